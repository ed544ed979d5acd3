/*
 * Follows an accepted trip against the replacement backend. acceptedTrip requests a trip and polls
 * it into acceptance with a step time of zero, then sets the step to HOUR so the trip stays put.
 * Tests open the details through home's banner. They move the trip on by zeroing the step time for
 * a poll, through arrive or directly, and deliver FCM messages through push. The app's polls run
 * on the main looper's clock, so settle idles without advancing it; whatever changes during settle
 * must come from a push. car reads the map's first marker through reflection.
 */
package com.lornetia.user

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.gson.JsonObject
import com.lornetia.user.AppHost.call
import com.lornetia.user.AppHost.push
import com.lornetia.user.HomeTest.Companion.destination
import com.lornetia.user.HomeTest.Companion.text
import com.lornetia.user.data.SessionPreferences
import com.lornetia.user.ui.home.HomeActivity
import com.lornetia.user.ui.trip.chat.ChatActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import kotlin.math.abs

/** Following the trip, the chat with the driver, push messages. */
@RunWith(RobolectricTestRunner::class)
class TripDetailsTest {
    /**
     * A getter, so startBackend is called on every use instead of once when the object is built.
     */
    private val backend get() = AppHost.startBackend()

    @After
    fun close() = AppHost.close()

    @Test
    fun theTripIsFollowedSharedCalledAlarmedAndEndsInTheRating() {
        AppHost.signIn()
        // Northward puts the drop-off due north of the pickup. Later, only the car's latitude
        // should change.
        val trip = acceptedTrip(northward = true)
        val driver = trip["driver"].asJsonObject
        openDetails(located = true)
        val screen = AppHost.screen()
        assertTrue(screen, screen.contains("textViewTripStatus: El conductor va en camino"))
        assertTrue(screen, screen.contains("textViewDriverName: ${driver["name"].asString} ${driver["last_name"].asString}"))
        assertTrue(screen, screen.contains("textViewCarPlaca: Placa: ${trip["vehicle"].asJsonObject["plate"].asString}"))
        // The title must hold the estimated time as a whole number of minutes.
        assertTrue(screen, Regex("textViewTitle: \\d+ min").containsMatchIn(screen))

        AppHost.click("buttonShare")
        AppHost.waitUntil("share sheet") { AppHost.external?.action == Intent.ACTION_CHOOSER }
        // The share text sits inside the chooser's EXTRA_INTENT, not on the chooser intent itself.
        val shared = AppHost.external!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        // The shared text is share_trip_desc, a space, then API_BASE_URL followed by share/.
        assertTrue(shared, shared.startsWith(AppHost.app.getString(R.string.share_trip_desc) + " " + BuildConfig.API_BASE_URL + "share/"))
        AppHost.click("buttonCall")
        assertEquals(Intent.ACTION_DIAL, AppHost.external!!.action)
        assertEquals("tel:" + driver["phone_number"].asString, AppHost.external!!.data.toString())
        alarm()
        // openDetails(located = true) stored a fix, so the alarm carries the cathedral's
        // coordinates, read back as strings.
        assertEquals(listOf("19.2919", "-99.6557"), backend.alarms().last().let { listOf(it["latitude"], it["longitude"]) })

        // The driver arrives half a second after a tick of the way-there countdown; from then on only the arrival countdown shows.
        val counting = text("texViewCountdown")
        // Idles in steps of 20 ms, up to 60 steps (1.2 s), until the countdown text changes, which
        // means a tick has just happened.
        for (i in 1..60) if (text("texViewCountdown") == counting) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        // Another 500 ms puts the arrival half-way between two ticks of the way-there countdown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        arrive()
        // The status push carries the trip id and the new status as a JSON string.
        push("status" to "{\"trip\":${trip["id"]},\"status\":\"En encuentro\"}", "title" to "Tu viaje", "body" to "Tu conductor llegó")
        // settle does not move the clock, so the status can only change through the push.
        settle("driver arrived") { AppHost.screen().contains("textViewTripStatus: " + AppHost.app.getString(R.string.conductor_ha_llegado)) }
        // Takes 75 samples, 20 ms apart, covering 1.5 s of main-looper time.
        val countdown = (1..75).map { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); text("texViewCountdown") }
        // The samples must never go up. Equal neighbours pass, and the comparison is on the text,
        // not on numbers.
        assertEquals(countdown.sortedDescending(), countdown)
        val pickup = trip["pickup_address"].asJsonObject
        AppHost.waitUntil("car moved to the pickup") {
            // The car counts as at the pickup when the summed absolute latitude and longitude
            // differences are below 1e-6.
            car()?.let { abs(it.latitude - pickup["latitude"].asDouble) + abs(it.longitude - pickup["longitude"].asDouble) < 1e-6 } == true
        }
        // A step time of zero lets the app's next poll start the trip.
        backend.setStepMillis(0)
        AppHost.waitUntil("trip started") { AppHost.screen().contains("textViewTripStatus: Iniciado") }
        // Due north to the drop-off only the latitude changes: the car follows.
        backend.setStepMillis(60_000)
        // A rise of more than 1e-4 degrees in latitude shows the marker followed the car
        // northward.
        AppHost.waitUntil("car heading north") { car()?.let { it.latitude > pickup["latitude"].asDouble + 1e-4 } == true }
        backend.setStepMillis(0)
        // Zeroing the step lets the trip finish. The rating screen gets up to 15000 ms to appear.
        AppHost.waitUntil("rating screen", 15000) { destination() == R.id.tripReviewFragment }
    }

    @Test
    fun anAlarmWithoutAStoredFixStillGoesOutAndACancelledTripGoesHome() {
        AppHost.signIn()
        acceptedTrip()
        openDetails()
        alarm()
        // Without a stored fix, the alarm is sent with no latitude key at all.
        assertTrue(backend.alarms().last().keys.none { it == "latitude" })

        AppHost.click("buttonTripAction")
        AppHost.click("buttonContinuar")
        // Continuar on the first dialog dismisses it and keeps the details open.
        assertEquals(R.id.tripDetailsFragment, destination())
        AppHost.click("buttonTripAction")
        AppHost.click("buttonCancelar")
        AppHost.waitUntil("home") { destination() == R.id.nav_home }
        // showedToast checks every toast shown, not only the latest one.
        assertTrue(ShadowToast.showedToast(AppHost.app.getString(R.string.viaje_cancelado)))
    }

    @Test
    fun theChatLoadsSendsMarksReadAndAPushBringsTheDriversNewMessage() {
        // Pins the clock's hour to 12, which the message time must show.
        AppHost.clockAt(12)
        AppHost.signIn()
        val trip = acceptedTrip()["id"].asInt
        openDetails()
        AppHost.click("buttonChat")
        AppHost.waitUntil("driver's greeting") { AppHost.current is ChatActivity && AppHost.screen().contains("textViewChatText: Hola, voy en camino.") }
        assertTrue(AppHost.screen(), Regex("texViewTime: 12:\\d\\d").containsMatchIn(AppHost.screen()))
        // The backend marks the greeting as read once the chat has loaded it.
        AppHost.waitUntil("greeting read") { messages(trip).all { it["is_read"].asBoolean } }

        AppHost.type("editextMessage", "Estoy en la puerta")
        AppHost.click("imageViewSend")
        // The send is complete when the message is shown and the input field has been emptied.
        AppHost.waitUntil("sent") { AppHost.screen().contains("textViewChatText: Estoy en la puerta") && text("editextMessage").isEmpty() }

        // The driver arrives and writes; the chat's own poll waits on the clock, which stands still: the push reloads it.
        arrive()
        // The sender push names the trip by trip_id. The photo is null here.
        push("sender" to "{\"trip_id\":$trip,\"name\":\"Conductor\",\"photo\":null}")
        settle("driver's new message") { AppHost.screen().contains("textViewChatText: Ya llegué, te espero.") }
        // While the chat is open, the push must not post a system notification.
        assertTrue(notifications().isEmpty())
    }

    @Test
    fun aNewTokenIsStoredAndPushesOpenTheTripAndReloadIt() {
        AppHost.signIn()
        val trip = acceptedTrip()["id"].asInt
        AppHost.newFcmToken("fcm-nuevo")
        // The new FCM token goes straight into the preferences, before any activity is launched.
        assertEquals("fcm-nuevo", SessionPreferences(AppHost.app).getTokenFCM())
        AppHost.launch()
        AppHost.waitUntil("home with the trip banner") { AppHost.current is HomeActivity && AppHost.view("continueTrip").isShown }

        push("status" to "{\"trip\":$trip,\"status\":\"Aceptado\"}", "title" to "Tu viaje", "body" to "El conductor va en camino")
        AppHost.waitUntil("trip details") { destination() == R.id.tripDetailsFragment && AppHost.screen().contains("El conductor va en camino") }
        // The notification must carry the push's title.
        assertEquals("Tu viaje", notifications().last().extras.getString(Notification.EXTRA_TITLE))
        // The channel named by the notification must exist in NotificationManager.
        assertTrue(AppHost.app.getSystemService(NotificationManager::class.java).getNotificationChannel(notifications().last().channelId) != null)

        // Cancelled elsewhere; details poll on the clock, which stands still: the push reloads them.
        call("trip-management/trip/$trip/cancel/", "{}")
        push("title" to "Aviso", "body" to "Tu viaje fue cancelado")
        // getBooleanExtra defaults to true here, so the result is false only when the intent has
        // TRIP set to false.
        assertEquals(false, shadowOf(notifications().last().contentIntent).savedIntent.getBooleanExtra("TRIP", true))
        settle("cancelled dialog") { AppHost.screen().contains(AppHost.app.getString(R.string.el_conductor_ha_cancelado)) }
        // A push without a status or sender is stored with the notification type "default".
        assertEquals("default", SessionPreferences(AppHost.app).getNotificationType())
        AppHost.click("buttonCancelar")
        // Cancelar on the cancelled dialog goes to the notifications screen because the stored
        // type is "default".
        AppHost.waitUntil("notifications, as the default push asked") { destination() == R.id.notificationsFragment }
    }

    /** Home's banner leads to the details of the accepted trip (located: home's location allowed, at the cathedral). */
    private fun openDetails(located: Boolean = false) {
        if (located) AppHost.launchAt(19.2919, -99.6557) else AppHost.launch()
        AppHost.waitUntil("home with the trip banner") { AppHost.current is HomeActivity && AppHost.view("continueTrip").isShown }
        AppHost.click("continueTrip")
        // The details count as loaded once the accepted status text is shown.
        AppHost.waitUntil("trip details") { AppHost.screen().contains("textViewTripStatus: El conductor va en camino") }
    }

    private fun alarm() {
        AppHost.click("fabEmergency")
        AppHost.click("buttonSolicitar")
        // The alarm is sent only after buttonSolicitar confirms it, and the screen then shows
        // asistencia_solicitada.
        AppHost.waitUntil("help on its way") { AppHost.screen().contains(AppHost.app.getString(R.string.asistencia_solicitada)) }
        AppHost.click("buttonEntendido")
    }

    /** The driver reaches the pickup (a poll by the server's other side moves the trip on). */
    private fun arrive() {
        // The step is set to zero for one poll only, then to HOUR, so the trip moves exactly one
        // stage.
        backend.setStepMillis(0)
        call("user/user/${SessionPreferences(AppHost.app).getID()}/get_active_trip/")
        backend.setStepMillis(HOUR)
    }

    /** Runs what is ready on the main thread without moving its clock (no timer or poll fires). */
    private fun settle(what: String, condition: () -> Boolean) {
        // Real time, not looper time: the wait ends after 10 s of wall clock.
        val end = System.currentTimeMillis() + 10000
        while (!condition()) {
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what; screen:\n${AppHost.screen()}")
            // idle runs only tasks that are already due, so delayed timers and polls stay pending.
            shadowOf(Looper.getMainLooper()).idle()
            // The sleep gives other threads time to deliver responses between idles.
            Thread.sleep(20)
        }
    }

    private fun notifications(): List<Notification> =
        shadowOf(AppHost.app.getSystemService(NotificationManager::class.java)).allNotifications

    /**
     * Reads the trip's messages from the backend, not from the screen, so the read flags are the
     * server's.
     */
    private fun messages(trip: Int) = call("chat/message/?trip=$trip").asJsonObject["messages"].asJsonArray.map { it.asJsonObject }

    /** The driver's car on the shown map (the first marker the details screen adds). */
    private fun car(): LatLng? {
        // Set inside the getMapAsync callback. It stays null if the callback has not run or the
        // map has no markers.
        var at: LatLng? = null
        val details = (AppHost.current as FragmentActivity).supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments.first()
        (details.childFragmentManager.fragments.first() as SupportMapFragment).getMapAsync { map ->
            @Suppress("UNCHECKED_CAST")
            at = (GoogleMap::class.java.getDeclaredField("markers").apply { isAccessible = true }.get(map) as List<Marker>).firstOrNull()?.position
        }
        // Running the app for 50 ms lets the map callback run before the value is returned.
        AppHost.run(50)
        return at
    }

    companion object {
        /**
         * One hour in milliseconds. As a step time it keeps the trip at its current stage for any
         * test's length.
         */
        const val HOUR = 3_600_000L

        /** A cash trip from the cathedral to the airport (or due north), made as the trip screen makes it, and accepted by the driver. */
        fun acceptedTrip(northward: Boolean = false): JsonObject {
            val user = SessionPreferences(AppHost.app).getID()!!
            // Northward keeps the longitude -99.6557 and sets the latitude to 19.3371, so the
            // drop-off is due north.
            val trip = if (northward) TripTest.requestedTrip("19.33710, -99.65570", 19.3371, -99.6557) else TripTest.requestedTrip()
            val backend = AppHost.startBackend()
            backend.setStepMillis(0)
            // With a step time of zero, this single poll is expected to return the trip already
            // accepted, driver included.
            val accepted = call("user/user/$user/get_active_trip/").asJsonObject["active_trip"].asJsonObject
            backend.setStepMillis(HOUR)
            // The accepted trip must be the one just requested, not some other active trip.
            assertEquals(trip["id"], accepted["id"])
            return accepted
        }
    }
}
