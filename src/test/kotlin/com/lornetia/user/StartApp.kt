package com.lornetia.user

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command (README): starts the replacement backend, launches the launcher activity through its
 * intent, then plays the steps given in -Dsteps ("type <id> <text>", "click <id>", "page" (a tap on the shown page), "back", "wait <ms>",
 * separated by ';'), printing the screen after each and saving the last one as target/screen.png.
 * Its name keeps it out of the test run.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        AppHost.launch()
        AppHost.run(3000)
        println(AppHost.screen())
        for (step in System.getProperty("steps", "").split(';').map { it.trim() }.filter { it.isNotEmpty() }) {
            val words = step.split(' ', limit = 3)
            try {
                when (words[0]) {
                    "type" -> AppHost.type(words[1], words.getOrElse(2) { "" })
                    "click" -> AppHost.click(words[1])
                    "page" -> AppHost.clickPage()
                    "back" -> AppHost.current!!.onBackPressed()
                    "wait" -> AppHost.run(words[1].toLong())
                }
            } catch (e: AssertionError) {
                println(e.message)
            }
            AppHost.run(1500)
            println("> $step\n" + AppHost.screen())
        }
        val png = File("target/screen.png")
        println(if (AppHost.screenshot(png)) "screenshot: ${png.absolutePath}" else "no screenshot on this machine")
    }
}
