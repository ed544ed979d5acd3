/*
 * Lets the user pick an address, either by panning a Google map or through a Places autocomplete
 * overlay, and returns it to the calling activity. Once the map is ready, camera-idle events
 * become a flow. That flow is debounced and turned into reverse-geocoded addresses through
 * `AddAddressViewModel`, and each result overwrites `address` and fills the origin field. An
 * autocomplete result also overwrites `address` and moves the camera, which in turn sets off a new
 * camera-idle lookup. The request button returns whichever `address` was set last, under the extra
 * key "adr".
 */
package com.lornetia.user.ui.search

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.common.api.Status
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.Autocomplete
import com.google.android.libraries.places.widget.AutocompleteActivity
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode
import com.lornetia.user.BaseActivity
import com.lornetia.user.R
import com.lornetia.user.data.model.Address
import com.lornetia.user.databinding.ActivitySearchBinding
import com.lornetia.user.ui.address.add.AddAddressViewModel
import dagger.hilt.android.AndroidEntryPoint
import io.nlopez.smartlocation.SmartLocation
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

/**
 * Request codes that tell the two autocomplete results apart in `onActivityResult`; only the
 * origin code is launched in this class.
 */
const val AUTOCOMPLETE_ORIGIN_REQUEST_CODE = 10
const val AUTOCOMPLETE_DESTINY_REQUEST_CODE = 11

@AndroidEntryPoint
class SearchActivity : BaseActivity(), OnMapReadyCallback {
    lateinit var binding: ActivitySearchBinding
    lateinit var maps: GoogleMap
    /**
     * Set by both the camera-lookup flow and the autocomplete result; it stays uninitialized until
     * one of them succeeds.
     */
    lateinit var address: Address

    private val mapViewModel: AddAddressViewModel by viewModels()
    private val TAG = "SearchActivity"
    private var latBase = "19.292222"
    private var lngBase = "-99.653889"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySearchBinding.inflate(layoutInflater)
        setContentView(binding.root)

        //-------------------------Inicializacion de autocomplete-------------------------
        if (!Places.isInitialized()) {
            // Places must be initialized with the API key before `Autocomplete.IntentBuilder` or
            // `createClient` is used; the check avoids initializing it twice.
            Places.initialize(applicationContext, getString(R.string.api_key_places))
        }
        Places.createClient(this)

        //----------------maps-----------------------//
        val mapFragment = SupportMapFragment.newInstance()
        // `onMapReady` runs asynchronously after the fragment is attached, so `maps` is not usable
        // until then.
        mapFragment.getMapAsync(this)
        supportFragmentManager.beginTransaction()
            .replace(R.id.maps, mapFragment)
            .commitAllowingStateLoss()

        binding.autoCompleteOrigin.setOnClickListener {
            // These fields are the ones read from the returned `Place` in `onActivityResult`.
            val fieldsList = listOf(Place.Field.ID, Place.Field.NAME, Place.Field.ADDRESS, Place.Field.LAT_LNG)
            val intent =
                Autocomplete.IntentBuilder(AutocompleteActivityMode.OVERLAY, fieldsList).setCountry("MX")
                    .build(this)
            startActivityForResult(intent, AUTOCOMPLETE_ORIGIN_REQUEST_CODE) //aqui retorna la autocompletacion
        }

        binding.buttonRequestRide.setOnClickListener {
            // Without this check, pressing the button before any address is known would throw on
            // the lateinit property; instead the tap is ignored.
            if (this::address.isInitialized) {
                val returnIntent = Intent()
                returnIntent.putExtra("adr", this.address)
                setResult(RESULT_OK, returnIntent)
                finish()
            }
        }

        binding.imageViewMenu.setOnClickListener {
            finish()
        }

    }

    override fun onMapReady(googleMap: GoogleMap?) {
        if (googleMap == null)
            return

        this.maps = googleMap
        // Shows the blue location dot; this assumes location permission has already been granted.
        maps.isMyLocationEnabled = true

        lifecycleScope.launch {
            // Pipeline: camera-idle targets, then duplicates dropped, then 300 ms debounce, then
            // reverse geocoding. `transformLatest` cancels a lookup that is still running when a
            // newer position arrives, so only the newest position's address is applied.
            maps.flowCameraChange()
                .distinctUntilChanged()
                .debounce(300)
                .transformLatest { value ->
                    emitAll(
                        mapViewModel.getAddress(
                            value.latitude.toString(),
                            value.longitude.toString()
                        )
                    )
                }
                .onEach { addressResult ->
                    this@SearchActivity.address = Address(
                        null,
                        name = addressResult.formatted_address!!,
                        address = addressResult.formatted_address!!,
                        lat = addressResult.geometry.location.lat,
                        lng = addressResult.geometry.location.lng
                    )
                    // Overwrites the origin field with the geocoded text, so panning replaces any
                    // text chosen through autocomplete.
                    binding.autoCompleteOrigin.setText(addressResult.formatted_address)
                }
                .launchIn(lifecycleScope)
        }

        // Takes a single location fix and centers the map on it at zoom 17. The resulting
        // camera-idle event starts the first address lookup.
        SmartLocation.with(this).location().oneFix()
            .start {
                maps.moveCamera(
                    CameraUpdateFactory.newLatLngZoom(
                        LatLng(it.latitude, it.longitude),
                        17f
                    )
                )
            }
    }

    /**
     * Handles the autocomplete overlay result. Both request codes build `address` from the place
     * and move the camera to it at zoom 17.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == AUTOCOMPLETE_ORIGIN_REQUEST_CODE) {
            if (resultCode == RESULT_OK) { //Cuando los datos se recupera correctamente
                // `data` is only read on success or error results. A cancelled overlay matches
                // neither branch and leaves the state unchanged.
                val place: Place = Autocomplete.getPlaceFromIntent(data!!) //getPlace from Search view
                // Here the place name is stored as name and the full address as
                // address, while the camera path stores formatted_address in both.
                address = Address(
                    null,
                    name = place.name!!,
                    address = place.address!!,
                    lat = place.latLng!!.latitude,
                    lng = place.latLng!!.longitude
                )
                // Moving the camera fires camera-idle, so the geocoding flow can later replace the
                // `address` just built here.
                maps.moveCamera(
                    CameraUpdateFactory.newLatLngZoom(
                        LatLng(
                            place.latLng!!.latitude, place.latLng!!.longitude
                        ), 17f
                    )
                )


            } else if (resultCode == AutocompleteActivity.RESULT_ERROR) { //cuando se produce un error
                // Any autocomplete error is reported as a connection problem; the status is not
                // inspected in this branch.
                showToast(getString(R.string.no_connection), this, false)

            }
        } else if (requestCode == AUTOCOMPLETE_DESTINY_REQUEST_CODE) {
            // Same handling as the origin branch, for a destination request started elsewhere with
            // code 11.
            if (resultCode == RESULT_OK) { //Cuando los datos se recupera correctamente
                val place: Place = Autocomplete.getPlaceFromIntent(data!!)
                address = Address(
                    null,
                    name = place.name!!,
                    address = place.address!!,
                    lat = place.latLng!!.latitude,
                    lng = place.latLng!!.longitude
                )
                maps.moveCamera(
                    CameraUpdateFactory.newLatLngZoom(
                        LatLng(
                            place.latLng!!.latitude, place.latLng!!.longitude
                        ), 17f
                    )
                )
            } else if (resultCode == AutocompleteActivity.RESULT_ERROR) { //cuando se produce un error
                val status: Status = Autocomplete.getStatusFromIntent(data!!)
                showToast(getString(R.string.no_connection), this, false)
            }
        }
    }

    /**
     * Bridges the map's camera-idle callback into a cold Flow of camera targets. Only one idle
     * listener exists per map, so collecting this flow replaces any listener set earlier.
     */
    internal fun GoogleMap.flowCameraChange(): Flow<LatLng> {
        return callbackFlow {
            setOnCameraIdleListener {
                lifecycleScope.launch {
                    // Only targets north of the equator are sent. For example, latitude 19.29
                    // passes, while 0.0 or -5.0 is dropped, so those positions never trigger a
                    // lookup.
                    if (cameraPosition.target.latitude > 0.0)
                        send(cameraPosition.target)
                }
            }
            // When collection stops, the listener is swapped for a no-op so the callback stops
            // sending into the closed channel.
            awaitClose { setOnCameraIdleListener { } }
        }
    }
}
