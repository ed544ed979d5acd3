/*
 * Runs the trip-history screen end to end against the replacement backend. The helper creates
 * finished trips while the backend's step time is zero and then restores it. The tests sign in,
 * open the history from the drawer, and check several things: paging, the details screen, the chat
 * transcript, the report and the invoice mail. The second test stores a broken token so the list
 * request fails, checks the retry controls, then puts the good token back and expects the empty
 * view. AppHost holds the app across calls, so close runs after each test.
 */
package com.lornetia.user

import android.content.Intent
import android.content.IntentFilter
import android.content.ComponentName
import android.view.View
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lornetia.user.HomeTest.Companion.destination
import com.lornetia.user.HomeTest.Companion.text
import com.lornetia.user.data.SessionPreferences
import com.lornetia.user.data.model.User
import com.lornetia.user.ui.historial.HistorialAdapter
import com.lornetia.user.ui.home.HomeActivity
import com.lornetia.user.ui.trip.chat.ChatActivity
import okhttp3.FormBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The paged trip history, a trip's details (chat transcript, report, invoice by e-mail), the empty and failed list. */
@RunWith(RobolectricTestRunner::class)
class HistoryTest {
    /**
     * JUnit calls this after every test, whether the test passed or failed.
     */
    @After
    fun close() = AppHost.close()

    /**
     * The getter reads the preferences on every access, so it returns the token stored at that
     * moment. The !! fails the test when no token is stored.
     */
    private val token get() = SessionPreferences(AppHost.app).getToken()!!

    /** Trips to the places, each driven to "Finalizado" by polling the active trip; a chat line on the first. */
    private fun finishedTrips(user: User, vararg places: String) {
        val backend = AppHost.startBackend()
        // With a step time of zero, each poll of the active trip moves the trip on at once. This
        // is how the four polls below finish each trip before the next request.
        backend.setStepMillis(0)
        places.forEachIndexed { i, place ->
            val id = TripTest.requestedTrip(place, 19.30, -99.60).get("id").asInt
            // Only the first trip, Viaje 1, gets this chat line. The details part of the test
            // later opens Viaje 1 and waits for this text in its transcript.
            if (i == 0) AppHost.call("chat/message/", FormBody.Builder().add("text", "Lo espero en la entrada").add("trip", "$id").add("user", "${user.id}").build())
            // The helper relies on four polls to end each trip before the next trip is requested.
            repeat(4) { AppHost.call("user/user/${user.id}/get_active_trip/") }
        }
        // Restores the step time from the system property replacement.backend.stepMillis, or 4000
        // ms when the property is unset. After this, the app's own polls no longer move trips on
        // at once.
        backend.setStepMillis(java.lang.Long.getLong("replacement.backend.stepMillis", 4000L))
    }

    @Test
    fun historyPagesOpensATripReportsItAndAsksForTheInvoice() {
        // Pins the clock's hour to 15. Both the list rows and the details date are checked for
        // 15:mm later.
        AppHost.clockAt(15)
        val user = AppHost.signIn()
        // Creates seven trips named Viaje 1 to Viaje 7 in that order, so Viaje 7 is the newest.
        finishedTrips(user, *Array(7) { "Viaje ${it + 1}" })
        AppHost.launch()
        AppHost.waitUntil("home") { AppHost.current is HomeActivity }
        AppHost.drawer("nav_history")

        // The list keeps loading pages of two as it scrolls, newest first, each trip once.
        val list = AppHost.view("recyclerTripHistory") as RecyclerView
        // Only the first adapter of the ConcatAdapter is read. It holds the trips, and its
        // snapshot is compared below.
        val trips = (list.adapter as ConcatAdapter).adapters[0] as HistorialAdapter
        AppHost.waitUntil("first page") { trips.itemCount > 0 }
        // Fewer than seven items right after the first page shows that the list is paged rather
        // than loaded in one go.
        assertTrue(trips.itemCount < 7)
        // Each check scrolls 300 px further, which lets the list ask for more pages, until the
        // oldest trip, Viaje 1, is on screen.
        AppHost.waitUntil("the last trip") {
            list.scrollBy(0, 300)
            AppHost.screen().contains("textViewTo: Viaje 1")
        }
        // Exactly seven entries, in the order Viaje 7 down to Viaje 1, show newest-first order
        // with no page loaded twice.
        assertEquals((7 downTo 1).map { "Viaje $it" }, trips.snapshot().map { it!!.dropoff_address!!.address })
        // Some row must show the pinned hour as " 15:" followed by two digits and "hrs".
        assertTrue(AppHost.screen(), Regex(" 15:\\d\\dhrs").containsMatchIn(AppHost.screen()))

        AppHost.clickText("Viaje 1")
        // Waits for both the nav destination and the bound drop-off text, since the destination
        // can change before the fragment fills its fields.
        AppHost.waitUntil("details") { destination() == R.id.historialDetailsFragment && text("textViewTodetails") == "Viaje 1" }
        assertEquals("Juan", text("textViewDriverName"))
        // The date must be three space-separated groups: two digits, two digits and a four-digit
        // year. It is followed by the pinned hour as 15:mm and "hrs".
        assertTrue(text("textViewDate"), text("textViewDate").matches(Regex("\\d\\d \\d\\d \\d{4} 15:\\d\\dhrs")))

        AppHost.click("imageViewMessage")
        AppHost.waitUntil("chat transcript") { AppHost.current is ChatActivity && AppHost.screen().contains("Lo espero en la entrada") }
        // Going back from the chat returns to HomeActivity, which hosts the details fragment.
        AppHost.current!!.onBackPressed()
        AppHost.waitUntil("back to the details") { AppHost.current is HomeActivity }

        // The report: a type, the typed complaint, sent.
        AppHost.click("buttonAclarar")
        // The review types come from the backend, so one of their labels is awaited before
        // anything is clicked.
        AppHost.waitUntil("review types") { AppHost.screen().contains("Vehículo sucio") }
        // Sending before any type is chosen must be refused with the selecciona_review_queja
        // toast.
        AppHost.click("buttonEnviar")
        assertEquals(AppHost.app.getString(R.string.selecciona_review_queja), AppHost.toast())
        (AppHost.view("recyclerReviewsTypes") as RecyclerView).getChildAt(1).findViewById<View>(R.id.radioButtonDefault).performClick()
        // The complaint is typed after the second row's radio button is clicked. Both values are
        // then checked on the backend's last review.
        AppHost.type("editTextQueja", "Dio una vuelta de más")
        AppHost.click("buttonEnviar")
        AppHost.waitUntil("report sent") { AppHost.screen().contains(AppHost.app.getString(R.string.aclaracion_enviada)) }
        // The backend keeps the reviews it received, and the last one must be this report.
        val report = AppHost.startBackend().reviews().last()
        // The row at child index 1 must arrive as type 2.
        assertEquals(2, report["type"])
        assertEquals("Dio una vuelta de más", report["comment"])
        AppHost.click("buttonEntendido")

        // The invoice: without a mail app a message; with one, a mail to billing about this trip.
        AppHost.click("buttonBill")
        // With no activity for a mailto SENDTO intent, the app shows the no_email toast instead.
        AppHost.waitUntil("no mail app") { AppHost.toast() == AppHost.app.getString(R.string.no_email) }
        // Registers a compose activity with Robolectric's package manager, with a SENDTO filter
        // for the mailto scheme, so the next click finds a mail app.
        shadowOf(AppHost.app.packageManager).addActivityIfNotPresent(ComponentName("mail.app", "mail.app.Compose"))
        shadowOf(AppHost.app.packageManager).addIntentFilterForActivity(ComponentName("mail.app", "mail.app.Compose"),
            IntentFilter(Intent.ACTION_SENDTO).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("mailto") })
        AppHost.click("buttonBill")
        // AppHost.external is read for the intent the app sent out of itself.
        AppHost.waitUntil("mail") { AppHost.external?.action == Intent.ACTION_SENDTO }
        assertEquals("facturacion@empresa.example", AppHost.external!!.getStringArrayExtra(Intent.EXTRA_EMAIL)!![0])
        // Only the "Servicio:" marker in the subject is checked, not the rest of the subject text.
        assertTrue(AppHost.external!!.getStringExtra(Intent.EXTRA_SUBJECT)!!.contains("Servicio:"))
    }

    @Test
    fun aFailedListRetriesAndAnEmptyHistorySaysSo() {
        AppHost.signIn()
        val good = token
        AppHost.launch()
        AppHost.waitUntil("home") { AppHost.current is HomeActivity }
        // Runs the app for 1000 ms first, so home's own requests go out with the good token before
        // it is replaced.
        AppHost.run(1000)
        // The history request made after this carries the expired token and fails.
        SessionPreferences(AppHost.app).setToken("Token expired")
        AppHost.drawer("nav_history")
        // Both the retry button and the error text must be visible together.
        AppHost.waitUntil("retry") { AppHost.view("button_retry").isShown && AppHost.view("text_view_error").isShown }

        // The good token is put back before the retry. This user has no trips, so the retried list
        // comes back empty.
        SessionPreferences(AppHost.app).setToken(good)
        AppHost.click("button_retry")
        AppHost.waitUntil("empty history") { AppHost.view("textViewEmpty").isShown }
    }
}
