/*
 * Robolectric tests of the passenger's trip flow. Each test seeds the backend with call(),
 * launches at fixed coordinates, clicks views by id name and polls with AppHost.waitUntil for
 * screens, texts and toasts. toHome seeds a default address and optionally a card and a coupon,
 * then runs before(), and only after that launches, so whatever before() creates already exists
 * when the app starts. toTrip adds startTrip to reach the trip screen. setStepMillis is set to
 * TripDetailsTest.HOUR while a trip state must hold, and to 0 just before the next state is
 * awaited.
 */
package com.lornetia.user

import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.SupportMapFragment
import androidx.fragment.app.FragmentActivity
import com.lornetia.user.AppHost.call
import com.google.gson.JsonObject
import com.lornetia.user.HomeTest.Companion.destination
import com.lornetia.user.HomeTest.Companion.text
import com.lornetia.user.data.SessionPreferences
import okhttp3.FormBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Request a trip (payment, prices, route, coupons), find a driver (accepted, cancelled, timed out), rate it. */
@RunWith(RobolectricTestRunner::class)
class TripTest {
    /**
     * JUnit runs this after every test, passed or failed, so AppHost is closed before the next
     * test signs in and launches again.
     */
    @After
    fun close() = AppHost.close()

    @Test
    fun tripScreenShowsCardPricesRouteAndCouponsAndRequestsTheTrip() {
        toTrip(card = true, coupon = "BIENVENIDA")
        AppHost.waitUntil("card and prices") {
            // The card seeded by toHome must be the one shown: owner Ana Ruiz and the 1881 that
            // ends its token, with three items in recyclerAutos.
            text("textViewNamePlusCard") == "Ana Ruiz\n**** **** **** 1881" && (AppHost.view("recyclerAutos") as RecyclerView).adapter!!.itemCount == 3
        }
        // The route arrived: the map frames the origin and the destination.
        AppHost.waitUntil("route framed") {
            var lat = 0.0
            // getMapAsync hands the map over in a callback, so run(50) gives the looper time to
            // call it. Until then lat stays 0.0, the check fails and waitUntil tries again.
            map().getMapAsync { lat = it.cameraPosition.target.latitude }
            AppHost.run(50)
            // Origin 19.2919 and destination 19.3371 each lie outside this band, while a camera
            // centred between them, at about 19.3145, lies inside, so only a view framing both
            // passes.
            lat > 19.30 && lat < 19.33
        }

        // Eligible coupons open by themselves; the chosen one is discounted.
        AppHost.waitUntil("eligible coupons") { AppHost.screen().contains("textViewCodigo: BIENVENIDA") }
        AppHost.click("radioButtonDefault")
        AppHost.click("textViewDialogAceptar")
        AppHost.waitUntil("discount") { text("textViewCouponTitle").endsWith("- $50.00") }

        // A typed code: an unknown one is refused, a valid one applied.
        redeem("NOEXISTE")
        AppHost.waitUntil("refused") { AppHost.toast() == "El cupón no existe" }
        redeem("DESCUENTO10")
        // Only the prefix is checked, leaving the amount after $ open. toHome seeds only
        // BIENVENIDA, so DESCUENTO10 has to exist on the backend already.
        AppHost.waitUntil("typed discount") { text("textViewCouponTitle").startsWith("Cupón (DESCUENTO10) - $") }

        AppHost.click("requestTravel")
        AppHost.waitUntil("finding a driver") { destination() == R.id.findingDriverFragment }
    }

    @Test
    fun aSecondTripIsRefusedAndTheSearchIsCancelledByButtonOrTimeOut() {
        // Set before requestedTrip runs, so the trip it creates is expected to stay searching
        // while home and the search screen are checked.
        AppHost.startBackend().setStepMillis(TripDetailsTest.HOUR)
        toTrip(before = { requestedTrip() })
        AppHost.waitUntil("cash and price") { text("textViewNamePlusCard") == "Efectivo" && text("requestTravel").startsWith("Pedir viaje $ ") }
        AppHost.click("requestTravel")
        AppHost.waitUntil("refused") { AppHost.toast() == "Ya tienes un viaje en curso" }

        // Home offers the active trip; its search is cancelled by the button.
        AppHost.click("imageViewBack")
        AppHost.waitUntil("home") { destination() == R.id.nav_home }
        AppHost.click("continueTrip")
        AppHost.waitUntil("finding a driver") { destination() == R.id.findingDriverFragment }
        AppHost.click("buttonCancel")
        AppHost.waitUntil("cancelled") { text("textViewStatus") == "Viaje cancelado" }
        AppHost.waitUntil("home") { destination() == R.id.nav_home }

        // A new request that nobody takes is cancelled after five minutes.
        startTrip()
        AppHost.waitUntil("price") { text("requestTravel").startsWith("Pedir viaje $ ") }
        AppHost.click("requestTravel")
        AppHost.waitUntil("searching") { text("textViewStatus") == "Buscando conductor…" }
        // idleFor advances the main looper's clock by five minutes and runs the tasks that fall
        // due in that span, so the search timeout fires without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5))
        AppHost.waitUntil("timed out") { text("textViewStatus") == "Viaje cancelado" }
        AppHost.waitUntil("home") { destination() == R.id.nav_home }
    }

    @Test
    fun anAcceptedTripLeavesTheSearchForItsDetails() {
        AppHost.startBackend().setStepMillis(TripDetailsTest.HOUR)
        toTrip()
        AppHost.waitUntil("price") { text("requestTravel").startsWith("Pedir viaje $ ") }
        AppHost.click("requestTravel")
        AppHost.waitUntil("searching") { text("textViewStatus") == "Buscando conductor…" }
        // Step 0 lets the backend move the trip on, and idleFor then runs the app's main-looper
        // work delayed by up to five seconds.
        AppHost.startBackend().setStepMillis(0)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        AppHost.waitUntil("accepted") { text("textViewStatus") == "Conductor encontrado" }
        AppHost.startBackend().setStepMillis(TripDetailsTest.HOUR)
        // Left before the search screen moves on by itself: home stays, and its banner leads on.
        AppHost.current!!.onBackPressed()
        // After 2.5 s of looper time, assertEquals checks home at that instant instead of polling,
        // so a late move by the search screen fails here.
        AppHost.run(2500)
        assertEquals(R.id.nav_home, destination())
        AppHost.waitUntil("active trip") { AppHost.view("continueTrip").isShown }
        AppHost.click("continueTrip")
        AppHost.waitUntil("trip details") { destination() == R.id.tripDetailsFragment }
    }

    @Test
    fun aFinishedTripIsRatedWithAComplaintAndHomeFollows() {
        toHome { TripDetailsTest.acceptedTrip() }
        AppHost.waitUntil("active trip") { AppHost.view("continueTrip").isShown }
        AppHost.click("continueTrip")
        AppHost.waitUntil("trip details") { destination() == R.id.tripDetailsFragment }
        // Step 0 lets the accepted trip run to its end; the 20000 ms limit leaves room for that,
        // and the driver name check waits until the review screen has its data.
        AppHost.startBackend().setStepMillis(0)
        AppHost.waitUntil("review", 20000) { destination() == R.id.tripReviewFragment && text("textViewDriverName").isNotEmpty() }

        AppHost.stars(2f)
        AppHost.click("buttonCalificate")
        AppHost.waitUntil("complaint types") { AppHost.screen().contains("Vehículo sucio") }
        AppHost.click("buttonEnviar")
        // Sending with no reason and no comment is refused at once, so the toast is read without
        // waiting.
        assertEquals("Selecciona un motivo o escribe un comentario.", AppHost.toast())
        AppHost.clickText("Vehículo sucio")
        AppHost.type("editTextQueja", "Olía a humo")
        AppHost.click("buttonEnviar")
        AppHost.waitUntil("rated") { text("textViewTitle") == "Servicio calificado" }
        AppHost.click("buttonEntendido")
        AppHost.waitUntil("home") { destination() == R.id.nav_home }
        // The backend must no longer report an active or unrated trip: the field has to be present
        // and JSON null, since a missing field gives null from get and would throw here.
        assertTrue(call("user/user/${SessionPreferences(AppHost.app).getID()}/get_active_or_not_rated_trip/").asJsonObject["active_or_not_rated_trip"].isJsonNull)
    }

    companion object {
        /** A signed-in passenger with a saved default address (and a card, a coupon), on home at the cathedral. */
        fun toHome(card: Boolean = false, coupon: String? = null, before: () -> Unit = {}) {
            val user = AppHost.signIn()
            call("trip-management/user-address/", "{\"address\":{\"name\":\"Aeropuerto\",\"address\":\"19.33710, -99.56600\"," +
                "\"latitude\":19.3371,\"longitude\":-99.566},\"default\":true,\"user\":${user.id}}")
            if (card) call("trip-management/user-payment-method/", FormBody.Builder().add("owner", "Ana Ruiz")
                .add("token", "pm_visa_1881").add("default", "true").add("client", "${user.id}").build())
            coupon?.let { call("trip-management/coupon/", "{\"code\":\"$it\"}") }
            before()
            // The launch point is the Catedral origin that requestedTrip posts; a filled origin
            // field is the sign that home is ready.
            AppHost.launchAt(19.2919, -99.6557)
            AppHost.waitUntil("origin") { text("autoCompleteOrigin").isNotEmpty() }
        }

        fun toTrip(card: Boolean = false, coupon: String? = null, before: () -> Unit = {}) {
            toHome(card, coupon, before)
            startTrip()
        }

        /** Home's default address starts the trip screen. */
        fun startTrip() {
            AppHost.click("textViewOrigin")
            AppHost.waitUntil("default address") { AppHost.screen().contains("Aeropuerto") }
            AppHost.clickText("Aeropuerto")
            AppHost.waitUntil("trip screen") { destination() == R.id.tripFragment }
        }

        /** A cash trip from the cathedral the passenger asked for elsewhere (another phone), waiting for a driver. */
        fun requestedTrip(to: String = "19.33710, -99.56600", lat: Double = 19.3371, lng: Double = -99.566): JsonObject {
            // getID()!! throws unless a session is stored, so this must run after toHome's signIn,
            // as it does inside before().
            val user = SessionPreferences(AppHost.app).getID()!!
            // results[0] is the first active payment method; its one caller here seeds no card,
            // and the trip screen then shows Efectivo.
            val cash = call("trip-management/user-payment-method/?client=$user&is_active=true").asJsonObject["results"].asJsonArray[0].asJsonObject["id"]
            return call("trip-management/trip/", "{\"originAddress\":{\"name\":\"Catedral\",\"address\":\"19.29190, -99.65570\",\"latitude\":19.2919," +
                "\"longitude\":-99.6557},\"destinyAddress\":{\"name\":\"$to\",\"address\":\"$to\",\"latitude\":$lat," +
                "\"longitude\":$lng},\"user\":$user,\"vehicle_category\":1,\"payment_method\":$cash}").asJsonObject
        }

        /** The coupon link's dialog with the typed code. */
        fun redeem(code: String) {
            AppHost.click("textViewAddCoupon")
            AppHost.type("editTextAddCoupon", code)
            AppHost.click("buttonCanjear")
        }

        /**
         * Walks from the activity's primary navigation fragment to its first child fragment, then
         * to the SupportMapFragment among that fragment's children; !! or first() throws if any
         * step is missing.
         */
        fun map(): SupportMapFragment =
            (AppHost.current as FragmentActivity).supportFragmentManager.primaryNavigationFragment!!
                .childFragmentManager.fragments.first().childFragmentManager.fragments.first { it is SupportMapFragment } as SupportMapFragment
    }
}
