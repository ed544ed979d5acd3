/*
 * Covers the home screen and the screens it leads to. A location fix fills the origin field. A
 * typed destination gives predictions, and picking one moves to the trip fragment with the chosen
 * Address. An origin the user typed is kept when a later fix arrives. Without location permission,
 * home shows a toast. A push reloads the notification badge, and the search screen returns its
 * result to home. The companion's text and destination are imported by other test classes to read
 * fields and the current navigation destination.
 */
package com.lornetia.user

import android.content.Intent
import android.location.LocationManager
import android.os.Looper
import com.google.android.gms.maps.model.LatLng
import com.lornetia.user.data.model.Address
import com.lornetia.user.ui.search.SearchActivity
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.navigation.findNavController
import com.lornetia.user.ui.home.HomeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Home with the device fix reverse-geocoded into the origin, the badge, a push; a typed destination goes to the trip screen; the search screen's result. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {
    @After
    fun close() = AppHost.close()

    @Test
    fun homeShowsTheGeocodedFixAndATypedDestinationGoesToTheTrip() {
        AppHost.signIn()
        AppHost.launchAt(19.2919, -99.6557)
        // The origin shows the fix as latitude and longitude with five decimals: 19.2919 and
        // -99.6557 become "19.29190, -99.65570".
        AppHost.waitUntil("origin from the fix") { text("autoCompleteOrigin") == "19.29190, -99.65570" }

        // In each test here, the address fields are typed into only after textViewOrigin is
        // clicked.
        AppHost.click("textViewOrigin")
        AppHost.type("autoCompleteDestiny", "Cosmovitral")
        AppHost.waitUntil("predictions") { AppHost.screen().contains("Cosmovitral Jardín Botánico") }
        AppHost.clickText("Cosmovitral Jardín Botánico")
        AppHost.waitUntil("trip screen") { destination() == R.id.tripFragment }
        // The picked place reaches the trip fragment as the Parcelable argument destinyAddress on
        // the current back-stack entry.
        val destiny = (AppHost.current as FragmentActivity).findNavController(R.id.nav_host_fragment_content_main)
            .currentBackStackEntry!!.arguments!!.getParcelable<Address>("destinyAddress")!!
        // The coordinates must match the prediction's place within 1e-6 degrees.
        assertEquals(19.2933, destiny.latitude, 1e-6)
        assertEquals(-99.6536, destiny.longitude, 1e-6)
    }

    @Test
    fun anOriginTypedWhileTheDeviceMovesIsKept() {
        AppHost.signIn()
        // Turns on the GPS provider in Robolectric's location manager before launch, so fixes
        // given later have an enabled provider.
        shadowOf(AppHost.app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        AppHost.launch()
        AppHost.waitUntil("home") { AppHost.current is HomeActivity }
        AppHost.allow()
        AppHost.fix(19.2919, -99.6557)
        AppHost.waitUntil("origin from the fix") { text("autoCompleteOrigin") == "19.29190, -99.65570" }

        AppHost.click("textViewOrigin")
        AppHost.type("autoCompleteOrigin", "Cosmo")
        // One second of main-looper time passes between the typing and the new fix.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        AppHost.fix(19.2933, -99.6536)
        AppHost.run(1000)
        // The typed "Cosmo" must survive the fix; the field must not become "19.29330, -99.65360".
        assertEquals("Cosmo", text("autoCompleteOrigin"))
    }

    @Test
    fun withoutLocationPermissionHomeSaysSoAndAPickedDestinationWaitsForAnOrigin() {
        AppHost.signIn()
        AppHost.launch()
        AppHost.waitUntil("home") { AppHost.current is HomeActivity }
        // Half a second is enough for the missing-permission toast to appear.
        AppHost.run(500)
        // There is neither launchAt nor allow here, so home has no permission and shows
        // location_error.
        assertEquals(AppHost.app.getString(R.string.location_error), ShadowToast.getTextOfLatestToast())

        AppHost.click("textViewOrigin")
        AppHost.type("autoCompleteDestiny", "Zocalo")
        AppHost.waitUntil("predictions") { AppHost.screen().contains("Zócalo") }
        AppHost.clickText("Zócalo")
        // Only the start of the text is checked, since the field can hold more than the place
        // name.
        assertTrue(text("autoCompleteDestiny").startsWith("Zócalo"))
        // With no origin yet, picking a destination keeps the app on nav_home instead of opening
        // the trip.
        assertEquals(R.id.nav_home, destination())
    }

    @Test
    fun aPushReloadsTheNotificationsBadge() {
        AppHost.signIn()
        AppHost.launch()
        // The welcome notification alone gives a badge of 1. "bagde_icon" is the view's id as
        // written.
        AppHost.waitUntil("badge for the welcome notification") { AppHost.screen().contains("bagde_icon: 1") }

        // The server makes a notification (a coupon added elsewhere) and FCM delivers the push.
        AppHost.call("trip-management/coupon/", "{\"code\":\"BIENVENIDA\"}")
        AppHost.push("title" to "Cupón", "body" to "agregado")
        // The badge count goes from 1 to 2 only when the app asks the server again.
        AppHost.waitUntil("badge after the push") { AppHost.screen().contains("bagde_icon: 2") }
    }

    @Test
    fun searchScreenReturnsThePickedAddressAsHomesDestination() {
        AppHost.signIn()
        AppHost.launchAt(19.2919, -99.6557)
        AppHost.waitUntil("origin from the fix") { text("autoCompleteOrigin") == "19.29190, -99.65570" }

        // Nothing in the app starts the search screen; home is the caller its result is shaped for (11: destination).
        val home = (AppHost.current as FragmentActivity).supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments.first()
        // The result comes back to the fragment itself under request code 11, the code the comment
        // above gives for the destination.
        home.startActivityForResult(Intent(AppHost.current, SearchActivity::class.java), 11)
        AppHost.waitUntil("search screen") { AppHost.current is SearchActivity }
        AppHost.drag(LatLng(19.3371, -99.5660))
        // The search screen's own field shows the dragged map position, formatted the same way as
        // a fix.
        AppHost.waitUntil("geocoded") { text("autoCompleteOrigin") == "19.33710, -99.56600" }
        AppHost.click("buttonRequestRide")
        // Back on home, the dragged position lands in the destination field, not in the origin.
        AppHost.waitUntil("destination on home") { AppHost.current is HomeActivity && text("autoCompleteDestiny") == "19.33710, -99.56600" }
    }

    /**
     * Both helpers read whatever activity AppHost.current holds at the moment of the call.
     */
    companion object {
        /** The field's text; empty while the screen that has it is not shown yet. */
        fun text(idName: String) = runCatching { (AppHost.view(idName) as TextView).text.toString() }.getOrDefault("")

        /**
         * Returns null when the nav controller has no destination. It throws when the current
         * activity is not a FragmentActivity with this nav host.
         */
        fun destination() = (AppHost.current as FragmentActivity).findNavController(R.id.nav_host_fragment_content_main).currentDestination?.id
    }
}
