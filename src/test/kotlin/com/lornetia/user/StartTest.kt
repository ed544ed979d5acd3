/*
 * Checks where the app goes at start-up. A fresh install goes through the onboarding pages to
 * login, and a second launch goes straight to login. Preferences seeded with a launch flag, a
 * token and a user go to home.
 */
package com.lornetia.user

import com.lornetia.user.data.SessionPreferences
import com.lornetia.user.data.model.User
import com.lornetia.user.ui.board.BoardActivity
import com.lornetia.user.ui.home.HomeActivity
import com.lornetia.user.ui.login.LoginActivity
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Splash, onboarding on the first launch only, then login; home with a stored session. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    @After
    fun close() = AppHost.close()

    @Test
    fun firstLaunchShowsOnboardingThenLoginAndLaterLaunchesSkipIt() {
        AppHost.launch()
        AppHost.waitUntil("onboarding") { AppHost.current is BoardActivity }
        // Three page clicks take the user through every onboarding page.
        repeat(3) { AppHost.clickPage() }
        AppHost.waitUntil("login after onboarding") { AppHost.current is LoginActivity }

        // The second launch keeps the preferences written during the first, and that is what skips
        // onboarding.
        AppHost.launch()
        AppHost.waitUntil("login without onboarding") { AppHost.current is LoginActivity }
    }

    @Test
    fun storedSessionGoesHome() {
        SessionPreferences(AppHost.app).apply {
            // Writing the launch flag by hand stands in for a previous start, so onboarding is
            // skipped here too.
            setLaunch("1")
            setToken("Token abc")
            saveUser(User(1, "Ana", "Ruiz", "ana@example.com", "5512345678", null, null, 5.0, true, false, false, null))
        }
        AppHost.launch()
        AppHost.waitUntil("home") { AppHost.current is HomeActivity }
    }
}
