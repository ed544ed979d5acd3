package com.lornetia.user.data

import android.app.Application
import androidx.preference.PreferenceManager
import com.lornetia.user.data.model.User
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SessionPreferencesTest {
    private val context = RuntimeEnvironment.getApplication()
    private val user = User(7, "Ana", "Lopez", "ana@example.com", "5512345678", null, null, 4.5,
        true, false, false, null)

    /** As LoginRepository and RegisterRepository store a session: the user, then "Token " + key. */
    private fun signIn(prefs: SessionPreferences) {
        prefs.saveUser(user)
        prefs.setToken("Token abc123")
    }

    @Test
    fun signedInOnlyOnceTheTokenIsStored() {
        val prefs = SessionPreferences(context)
        assertFalse(prefs.isLoggedIn())

        // A "Not Verified" login stores the user without a token: not signed in.
        prefs.saveUser(user)
        assertFalse(prefs.isLoggedIn())
        assertEquals("5512345678", prefs.phone)

        prefs.setToken("Token abc123")
        assertTrue(prefs.isLoggedIn())
        // Repositories send the token verbatim and the id as the user.
        assertEquals("Token abc123", SessionPreferences(context).token)
        assertEquals("7", SessionPreferences(context).ID)
    }

    @Test
    fun logoutClearsTheSessionButKeepsDeviceValues() {
        // The FCM token and the last position are written outside a session.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("TOKENFCM", "fcm-1").apply()
        val prefs = SessionPreferences(context)
        prefs.lat = "19.43"
        signIn(prefs)

        prefs.logout()

        val after = SessionPreferences(context)
        assertFalse(after.isLoggedIn())
        assertNull(after.token)
        assertNull(after.id)
        assertNull(after.name)
        assertEquals("fcm-1", after.tokenFCM)
        assertEquals("19.43", after.lat)
    }
}
