package com.lornetia.user

import android.os.Looper
import android.widget.RatingBar
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.SupportMapFragment
import com.google.gson.JsonParser
import com.lornetia.user.HomeTest.Companion.destination
import com.lornetia.user.HomeTest.Companion.fix
import com.lornetia.user.HomeTest.Companion.text
import com.lornetia.user.data.SessionPreferences
import okhttp3.FormBody
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Jobs 13, 14, 17: request a trip (payment, prices, route, coupons), find a driver (accepted, cancelled, timed out), rate it. */
@RunWith(RobolectricTestRunner::class)
class TripTest {
    @After
    fun normalSteps() = AppHost.startBackend().setStepMillis(4000)

    @Test
    fun tripScreenShowsCardPricesRouteAndCouponsAndRequestsTheTrip() {
        toTrip(card = true, coupon = "BIENVENIDA")
        AppHost.waitUntil("card and prices") {
            text("textViewNamePlusCard") == "Ana Ruiz\n**** **** **** 4242" && (AppHost.view("recyclerAutos") as RecyclerView).adapter!!.itemCount == 3
        }
        // The route arrived: the map frames the origin and the destination.
        var lat = 0.0
        map().getMapAsync { lat = it.cameraPosition.target.latitude }
        assertTrue("camera at $lat", lat > 19.30 && lat < 19.33)

        // Eligible coupons open by themselves; the chosen one is discounted.
        AppHost.waitUntil("eligible coupons") { AppHost.screen().contains("textViewCodigo: BIENVENIDA") }
        AppHost.click("radioButtonDefault")
        AppHost.click("textViewDialogAceptar")
        AppHost.waitUntil("discount") { text("textViewCouponTitle").endsWith("- $50.00") }

        // A typed code: an unknown one is refused, a valid one applied.
        redeem("NOEXISTE")
        AppHost.waitUntil("refused") { AppHost.toast() == "El cupón no existe" }
        redeem("DESCUENTO10")
        AppHost.waitUntil("typed discount") { text("textViewCouponTitle").startsWith("Cupón (DESCUENTO10) - $") }

        AppHost.click("requestTravel")
        AppHost.waitUntil("finding a driver") { destination() == R.id.findingDriverFragment }
        AppHost.run(500)
        assertEquals(R.id.findingDriverFragment, destination())
    }

    @Test
    fun aSecondTripIsRefusedAndTheSearchIsCancelledByButtonOrTimeOut() {
        AppHost.startBackend().setStepMillis(3_600_000)
        toTrip(before = { seedTrip(it) })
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
        AppHost.click("textViewOrigin")
        AppHost.clickText("Aeropuerto")
        AppHost.waitUntil("price") { destination() == R.id.tripFragment && text("requestTravel").startsWith("Pedir viaje $ ") }
        AppHost.click("requestTravel")
        AppHost.waitUntil("searching") { text("textViewStatus") == "Buscando conductor…" }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5))
        AppHost.waitUntil("timed out") { text("textViewStatus") == "Viaje cancelado" }
        AppHost.waitUntil("home") { destination() == R.id.nav_home }
    }

    @Test
    fun anAcceptedTripLeavesTheSearchForItsDetails() {
        AppHost.startBackend().setStepMillis(3_600_000)
        toTrip()
        AppHost.waitUntil("price") { text("requestTravel").startsWith("Pedir viaje $ ") }
        AppHost.click("requestTravel")
        AppHost.waitUntil("searching") { text("textViewStatus") == "Buscando conductor…" }
        AppHost.startBackend().setStepMillis(0)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        AppHost.waitUntil("accepted") { text("textViewStatus") == "Conductor encontrado" }
        AppHost.waitUntil("trip details") { destination() == R.id.tripDetailsFragment }
    }

    @Test
    fun aFinishedTripIsRatedWithAComplaintAndHomeFollows() {
        AppHost.startBackend().setStepMillis(0)
        val token = toHome { seedTrip(it) }
        AppHost.waitUntil("active trip") { AppHost.view("continueTrip").isShown }
        AppHost.click("continueTrip")
        AppHost.waitUntil("review") { destination() == R.id.tripReviewFragment && text("textViewDriverName").isNotEmpty() }

        (AppHost.view("ratingBarTrip") as RatingBar).rating = 2f
        AppHost.click("buttonCalificate")
        AppHost.waitUntil("complaint types") { AppHost.screen().contains("Vehículo sucio") }
        AppHost.click("buttonEnviar")
        assertEquals("Selecciona un motivo o escribe un comentario.", AppHost.toast())
        AppHost.clickText("Vehículo sucio")
        AppHost.type("editTextQueja", "Olía a humo")
        AppHost.click("buttonEnviar")
        AppHost.waitUntil("rated") { text("textViewTitle") == "Servicio calificado" }
        AppHost.click("buttonEntendido")
        AppHost.waitUntil("home") { destination() == R.id.nav_home }
        assertEquals("{\"active_or_not_rated_trip\":null,\"timeResponse\":0}", call(token, "GET", "user/user/${userId()}/get_active_or_not_rated_trip/", null))
    }

    companion object {
        private val json = "application/json".toMediaType()

        /** The backend's answer to a signed-in call. */
        fun call(token: String, method: String, path: String, body: RequestBody?): String =
            OkHttpClient().newCall(Request.Builder().url(BuildConfig.API_BASE_URL + path).header("Authorization", token)
                .method(method, body).build()).execute().use { it.body!!.string() }

        fun userId() = SessionPreferences(AppHost.app).getID()!!

        /** A signed-in passenger with a default saved address (and a card or coupon), on home at the cathedral. */
        fun toHome(card: Boolean = false, coupon: String? = null, before: (String) -> Unit = {}): String {
            val user = AppHost.signIn()
            val token = SessionPreferences(AppHost.app).getToken()!!
            call(token, "POST", "trip-management/user-address/", ("{\"address\":{\"name\":\"Aeropuerto\",\"address\":\"Aeropuerto de Toluca\"," +
                "\"latitude\":19.3371,\"longitude\":-99.566},\"default\":true,\"user\":${user.id}}").toRequestBody(json))
            if (card) call(token, "POST", "trip-management/user-payment-method/", FormBody.Builder().add("owner", "Ana Ruiz")
                .add("token", "pm_visa_4242").add("default", "true").add("client", "${user.id}").add("is_active", "true").build())
            coupon?.let { call(token, "POST", "trip-management/coupon/", "{\"code\":\"$it\"}".toRequestBody(json)) }
            before(token)
            fix(19.2919, -99.6557)
            AppHost.launch()
            try { AppHost.waitUntil("origin") { text("autoCompleteOrigin") == "19.29190, -99.65570" } } catch (e: AssertionError) {
                val a = AppHost.current as androidx.fragment.app.FragmentActivity
                System.out.println("DEBUG dest=" + runCatching { destination() }.toString() + " frags=" + a.supportFragmentManager.fragments + " prim=" + a.supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.fragments + " origin=" + runCatching { text("autoCompleteOrigin") } + " shown=" + runCatching { AppHost.view("autoCompleteOrigin").isShown })
                throw e }
            return token
        }

        /** Home's default address starts the trip screen. */
        fun toTrip(card: Boolean = false, coupon: String? = null, before: (String) -> Unit = {}): String {
            val token = toHome(card, coupon, before)
            AppHost.click("textViewOrigin")
            AppHost.waitUntil("default address") { AppHost.screen().contains("Aeropuerto") }
            AppHost.clickText("Aeropuerto")
            AppHost.waitUntil("trip screen") { destination() == R.id.tripFragment }
            return token
        }

        /** A trip the passenger asked for elsewhere (another phone), paid in cash. */
        fun seedTrip(token: String) {
            val payments = call(token, "GET", "trip-management/user-payment-method/?client=${userId()}&is_active=true", null)
            val cash = JsonParser.parseString(payments).asJsonObject.getAsJsonArray("results")[0].asJsonObject.get("id").asInt
            call(token, "POST", "trip-management/trip/", ("{\"originAddress\":{\"name\":\"Catedral\",\"address\":\"Catedral de Toluca\"," +
                "\"latitude\":19.2919,\"longitude\":-99.6557},\"destinyAddress\":{\"name\":\"Aeropuerto\",\"address\":\"Aeropuerto de Toluca\"," +
                "\"latitude\":19.3371,\"longitude\":-99.566},\"user\":${userId()},\"vehicle_category\":1,\"payment_method\":$cash}").toRequestBody(json))
        }

        /** The coupon link's dialog with the typed code. */
        fun redeem(code: String) {
            AppHost.click("textViewAddCoupon")
            AppHost.type("editTextAddCoupon", code)
            AppHost.click("buttonCanjear")
        }

        fun map(): SupportMapFragment =
            (AppHost.current as androidx.fragment.app.FragmentActivity).supportFragmentManager.primaryNavigationFragment!!
                .childFragmentManager.fragments.first().childFragmentManager.fragments.first { it is SupportMapFragment } as SupportMapFragment
    }
}
