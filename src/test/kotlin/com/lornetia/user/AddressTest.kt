/*
 * Robolectric tests that start the app at a GPS fix near the first place and move the map with
 * AppHost.drag. They then wait for the geocoded text in the origin or destination field. They
 * cover saving addresses, choosing the default and deleting, and using a pinned destination to
 * reach the trip screen.
 */
package com.lornetia.user

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.model.LatLng
import com.lornetia.user.HomeTest.Companion.destination
import com.lornetia.user.HomeTest.Companion.text
import com.lornetia.user.ui.address.add.AddAddressActivity
import com.lornetia.user.ui.home.HomeActivity
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Pin on the map; saved addresses (add, make default, delete) and the default one on home. */
@RunWith(RobolectricTestRunner::class)
class AddressTest {
    @After
    fun close() = AppHost.close()

    /**
     * The text the app's geocoding shows for each place, in the form "lat, lng" with five
     * decimals; the fields are compared with these exact strings.
     */
    private val cathedral = "19.29190, -99.65570"
    private val airport = "19.33710, -99.56600"

    @Test
    fun addressesAreAddedMadeDefaultAndDeletedAndTheDefaultStartsATrip() {
        AppHost.signIn()
        // The device's fix matches the first place, so home's origin field is filled with its text
        // without any drag.
        AppHost.launchAt(19.2919, -99.6557)
        AppHost.waitUntil("origin") { text("autoCompleteOrigin") == cathedral }
        AppHost.click("imageViewMenu")
        AppHost.clickText("Direcciones")
        AppHost.waitUntil("addresses") { destination() == R.id.addressFragment }

        // With no place given, the map is left at the device's fix, so the first saved address is
        // the first place.
        addAddress(null, cathedral)
        addAddress(LatLng(19.3371, -99.5660), airport)
        // Tapping the second address's row makes it the default before the first one is deleted.
        AppHost.clickText(airport)
        AppHost.run(500)
        deleteRow(cathedral)
        AppHost.click("buttonEntendido")
        AppHost.waitUntil("deleted") { !AppHost.screen().contains(cathedral) }

        AppHost.current!!.onBackPressed()
        AppHost.waitUntil("home") { destination() == R.id.nav_home }
        AppHost.click("textViewOrigin")
        // screen() prefixes each text with its view's id name, so this matches only the
        // address_title view holding the airport text.
        AppHost.waitUntil("default address") { AppHost.screen().contains("address_title: $airport") }
        AppHost.clickText(airport)
        // Tapping the default address offered from the origin field opens the trip screen.
        AppHost.waitUntil("trip to it") { destination() == R.id.tripFragment }
    }

    @Test
    fun pinOnTheMapSetsTheDestinationGoesBackHomeAndConfirmsTheTrip() {
        AppHost.signIn()
        AppHost.launchAt(19.2919, -99.6557)
        AppHost.waitUntil("origin") { text("autoCompleteOrigin") == cathedral }
        AppHost.click("textViewOrigin")
        AppHost.click("pinLocation")
        AppHost.waitUntil("pin screen") { destination() == R.id.pinAddressFragment }
        // Focus decides which field the pinned place fills; with destination focused, the drag
        // sets the destination and leaves the origin alone.
        AppHost.view("autoCompleteDestiny").requestFocus()
        AppHost.drag(LatLng(19.3371, -99.5660))
        AppHost.waitUntil("pinned destination") { text("autoCompleteDestiny") == airport }

        // Back from the pin screen keeps both fields: the pinned destination, and the origin taken
        // from the fix.
        AppHost.click("action_back")
        AppHost.waitUntil("home with both") { destination() == R.id.nav_home && text("autoCompleteDestiny") == airport }
        assertFalse(text("autoCompleteOrigin").isEmpty())
        AppHost.click("pinLocation")
        AppHost.waitUntil("pin screen") { destination() == R.id.pinAddressFragment }
        // The second time on the pin screen, its confirm button goes straight to the trip screen,
        // since origin and destination are both set.
        AppHost.click("buttonAddAddress")
        AppHost.waitUntil("trip screen") { destination() == R.id.tripFragment }
    }

    /** AddAddressActivity: the map is moved to the place (or left at the device), geocoded, and saved. */
    private fun addAddress(place: LatLng?, shown: String) {
        AppHost.click("buttonAddAddress")
        AppHost.waitUntil("add address") { AppHost.current is AddAddressActivity }
        AppHost.waitUntil("map at the device") { text("autoCompleteOrigin") == cathedral }
        place?.let { AppHost.drag(it) }
        // Waits for the geocoded text of the final map position; for the first address this is the
        // same text as the device's fix.
        AppHost.waitUntil("geocoded") { text("autoCompleteOrigin") == shown }
        // On this screen the buttonRequestRide id saves the address. The wait below expects
        // HomeActivity again with the new text listed.
        AppHost.click("buttonRequestRide")
        AppHost.waitUntil("saved") { AppHost.current is HomeActivity && AppHost.screen().contains(shown) }
    }

    /** The delete button on the row that shows the address. */
    private fun deleteRow(shown: String) {
        val list = AppHost.view("recyclerAddress") as RecyclerView
        // Only laid-out rows are searched; first() throws if no row shows the text, which fails
        // the test.
        val row = (0 until list.childCount).map { list.getChildAt(it) }.first { row ->
            (row.findViewById<TextView>(R.id.textViewAddress)).text.toString() == shown
        }
        row.findViewById<View>(R.id.action_delete).performClick()
        // Gives the delete confirmation dialog time to appear before the caller taps its button.
        AppHost.run(100)
    }
}
