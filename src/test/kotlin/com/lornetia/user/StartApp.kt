package com.lornetia.user

import com.google.android.gms.maps.model.LatLng
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command (README): starts the replacement backend, launches the launcher activity through its
 * intent, then plays the steps given in -Dsteps, separated by ';' (the words are listed in the README), printing the screen
 * after each and saving the last one as target/screen.png.
 * Its name keeps it out of the test run.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        AppHost.launch()
        AppHost.run(3000)
        println(AppHost.screen() + AppHost.news())
        for (step in System.getProperty("steps", "").split(';').map { it.trim() }.filter { it.isNotEmpty() }) {
            val words = step.split(' ', limit = 3)
            val rest = step.substringAfter(' ', "")
            try {
                when (words[0]) {
                    "type" -> AppHost.type(words[1], words.getOrElse(2) { "" })
                    "click" -> AppHost.click(words[1])
                    "page" -> AppHost.clickPage()
                    "back" -> AppHost.current!!.onBackPressed()
                    "wait" -> AppHost.run(words[1].toLong())
                    "tap" -> AppHost.clickText(rest)
                    "code" -> AppHost.type(words[1], AppHost.startBackend().verificationCode(words[2])
                        ?: throw AssertionError("no code was sent to ${words[2]}"))
                    "mail" -> AppHost.type(words[1], AppHost.startBackend().temporaryPassword(words[2])
                        ?: throw AssertionError("no password-reset e-mail was sent to ${words[2]}"))
                    "allow" -> AppHost.allow()
                    "fix" -> AppHost.fix(words[1].toDouble(), words[2].toDouble())
                    "photo" -> AppHost.photo()
                    "map" -> AppHost.drag(LatLng(words[1].toDouble(), words[2].toDouble()))
                    "stars" -> AppHost.stars(words[1].toFloat())
                    "push" -> AppHost.push(*rest.split('|').map { it.substringBefore('=').trim() to it.substringAfter('=') }.toTypedArray())
                    else -> println("unknown step: $step")
                }
            } catch (e: AssertionError) {
                println(e.message)
            }
            AppHost.run(1500)
            println("> $step\n" + AppHost.screen() + AppHost.news())
        }
        val png = File("target/screen.png")
        println(if (AppHost.screenshot(png)) "screenshot: ${png.absolutePath}" else "no screenshot on this machine")
    }
}
