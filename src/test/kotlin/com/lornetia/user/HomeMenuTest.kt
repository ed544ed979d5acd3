/*
 * Checks the home drawer against the replacement backend. The header shows the signed-in profile,
 * Ayuda sends a WhatsApp link out, and the FAQ and terms open DocsActivity. Loading the terms
 * fails once the backend is stopped. The second test stores an expired token before launch and
 * expects the expired-session dialog to lead back to login with the session cleared.
 */
package com.lornetia.user

import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import com.lornetia.user.HomeTest.Companion.destination
import com.lornetia.user.ui.home.HomeActivity
import com.lornetia.user.ui.login.LoginActivity
import com.lornetia.user.ui.settings.DocsActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.lornetia.user.data.SessionPreferences

/** The drawer header, the legal documents, WhatsApp support, and an expired session. */
@RunWith(RobolectricTestRunner::class)
class HomeMenuTest {
    @After
    fun close() = AppHost.close()

    @Test
    fun drawerShowsTheProfileOpensDocumentsAndWhatsApp() {
        AppHost.signIn()
        AppHost.launch()
        AppHost.waitUntil("home") { AppHost.current is HomeActivity }
        // The header fills in only after the profile is read, so the name is awaited rather than
        // asserted at once.
        AppHost.waitUntil("header") { HomeTest.text("textViewProfileName") == "Ana Ruiz" }

        AppHost.click("imageViewMenu")
        AppHost.clickText("Ayuda")
        assertEquals(Intent.ACTION_VIEW, AppHost.external!!.action)
        // Only the action and the wa.me host are checked, not the number or the message in the
        // link.
        assertEquals("wa.me", AppHost.external!!.data!!.host)

        AppHost.click("textViewFaqs")
        AppHost.waitUntil("FAQ") { AppHost.current is DocsActivity }
        AppHost.waitUntil("FAQ page") {
            // The WebView's last URL carries the document address in its url query parameter. Only
            // the ending of that address is compared.
            Uri.parse(shadowOf(AppHost.view("webView") as WebView).lastLoadedUrl.orEmpty()).getQueryParameter("url").orEmpty().endsWith("docs/faq.html")
        }

        // With the backend out of reach, the loading dialog goes with the error message.
        AppHost.startBackend().stop()
        AppHost.current!!.onBackPressed()
        AppHost.waitUntil("home") { AppHost.current is HomeActivity }
        AppHost.click("textViewTerminos")
        AppHost.waitUntil("error") { AppHost.current is DocsActivity && AppHost.toast() == AppHost.app.getString(R.string.no_connection) }
        // The loading dialog must be dismissed even though the request failed.
        assertFalse((AppHost.current as DocsActivity).dialog.isShowing)
    }

    @Test
    fun anUnauthorizedAnswerShowsTheExpiredSessionDialogAndReturnsToLogin() {
        AppHost.signIn()
        // The token is replaced before launch, so home's first authenticated request is answered
        // as unauthorized.
        SessionPreferences(AppHost.app).setToken("Token expired")
        AppHost.launch()
        AppHost.waitUntil("expired-session dialog") {
            AppHost.screen().contains(AppHost.app.getString(R.string.sesion_expired))
        }
        AppHost.click("buttonEntendido")
        AppHost.waitUntil("login") { AppHost.current is LoginActivity }
        // Returning to login must also clear the logged-in flag.
        assertEquals(false, SessionPreferences(AppHost.app).isLoggedIn())
    }
}
