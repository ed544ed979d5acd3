/*
 * Ties a Google map to AddAddressViewModel in a loop. Each time the camera settles, the centre
 * coordinates go to mapAddress, and the geocoded reply updates the pending Address and the address
 * field. The save button then sends that Address through addAddress. The four observers registered
 * in onCreate close the progress dialog on every outcome, then either finish, show the error or
 * open the expired-session dialog.
 */
package com.lornetia.user.ui.address.add

import android.os.Bundle
import androidx.activity.viewModels
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.lornetia.user.BaseActivity
import com.lornetia.user.R
import com.lornetia.user.data.model.Address
import com.lornetia.user.databinding.ActivitySearchBinding
import com.lornetia.user.utils.Constant
import dagger.hilt.android.AndroidEntryPoint

/**
 * Adds a saved address: the map centre is reverse-geocoded into the address field, and the button
 * saves that address and closes the screen. It shares the search screen's layout (map, address
 * field, button).
 */
@AndroidEntryPoint
class AddAddressActivity : BaseActivity(), OnMapReadyCallback {
    private lateinit var binding: ActivitySearchBinding
    private lateinit var maps: GoogleMap
    private val addAddressViewModel: AddAddressViewModel by viewModels()
    /**
     * Stays null until the first non-empty geocoding reply; each later reply replaces it.
     */
    private var address: Address? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySearchBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Relabels the shared layout's button for this screen.
        binding.buttonRequestRide.text = "Guardar dirección"

        val mapFragment = SupportMapFragment.newInstance()
        // The map arrives later through onMapReady; maps is only used from that point on.
        mapFragment.getMapAsync(this)
        supportFragmentManager.beginTransaction()
            .replace(R.id.maps, mapFragment)
            .commit()

        addAddressViewModel.responseMapLiveData.observe(this) {
            // An empty result list leaves the previous address and the field text unchanged. Only
            // the first result is used.
            if (it.results.isNotEmpty()) {
                val result = it.results[0]
                // name and address both get the formatted address, so the saved entry's name is
                // its full address text.
                address = Address(
                    name = result.formatted_address,
                    address = result.formatted_address,
                    latitude = result.geometry.location.lat,
                    longitude = result.geometry.location.lng
                )
                binding.autoCompleteOrigin.text = result.formatted_address
            }
        }
        addAddressViewModel.responseAddAddressLiveData.observe(this) {
            dialog.dismiss()
            finish()
        }
        addAddressViewModel.errorLiveData.observe(this) {
            dialog.dismiss()
            showToast(it, this, false)
        }
        addAddressViewModel.unauthorizedLiveData.observe(this) {
            dialog.dismiss()
            dialogExpiredSession()
        }

        // Does nothing until the map centre has been geocoded.
        binding.buttonRequestRide.setOnClickListener {
            address?.let {
                // The dialog shown here is dismissed by whichever of the success, error or
                // unauthorized observers fires.
                dialog.show()
                addAddressViewModel.addAddress(it)
            }
        }

        binding.imageViewMenu.setOnClickListener {
            finish()
        }
    }

    override fun onMapReady(googleMap: GoogleMap) {
        maps = googleMap
        // Set before the first camera move, so the starting position is geocoded as well as every
        // later pan. The coordinates go to the view model as strings.
        maps.setOnCameraIdleListener {
            val target = maps.cameraPosition.target
            addAddressViewModel.mapAddress(target.latitude.toString(), target.longitude.toString())
        }
        // Starts at the device position home stored, else at the general location.
        val lat = sessionPreferences.getLat()?.toDoubleOrNull()
        val lng = sessionPreferences.getLng()?.toDoubleOrNull()
        // Both stored values must parse as numbers. If either is missing or not numeric, the map
        // opens at Constant.generalLocation.
        val start = if (lat != null && lng != null) LatLng(lat, lng) else Constant.generalLocation
        // moveCamera jumps to zoom level 17 without animating.
        maps.moveCamera(CameraUpdateFactory.newLatLngZoom(start, 17f))
    }
}
