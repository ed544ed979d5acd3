/*
 * The fragment lets the user set a trip's origin and destination by moving a Google map under a
 * fixed point. It fills two text fields and their coordinates from the navigation arguments, then
 * centres the camera on one of them. Whenever the camera stops, the fragment geocodes the camera
 * target through the view model. The observer writes the result into whichever field has focus and
 * rebuilds that endpoint's Address, so focus decides which endpoint is being edited. onMapReady
 * uses the text fields that onViewCreated assigns.
 */
package com.lornetia.user.ui.address.add

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.livinglifetechway.quickpermissions_kotlin.runWithPermissions
import com.lornetia.user.BaseFragment
import com.lornetia.user.R
import com.lornetia.user.data.model.Address
import com.lornetia.user.databinding.FragmentPinAddressBinding
import com.lornetia.user.utils.Constant
import com.lornetia.user.utils.safeNavigate
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PinAddressFragment : BaseFragment(), OnMapReadyCallback {

    private var _binding: FragmentPinAddressBinding? = null
    /**
     * This is valid only between onCreateView and onDestroyView; reading it outside that window
     * throws, because _binding is null.
     */
    private val binding get() = _binding!!
    private val pinAddressViewModel: PinAddressViewModel by viewModels()
    private val args: PinAddressFragmentArgs by navArgs()
    /**
     * These start from the navigation arguments and are replaced by each geocoding result; both
     * are passed on when navigating back or forward.
     */
    private var originAddress : Address? = null
    private var destinyAddress : Address? = null

    private lateinit var originText: EditText
    private lateinit var destinyText: EditText

    /**
     * This is assigned in onMapReady, so centerPositionOfAddress checks isInitialized before
     * moving the camera.
     */
    lateinit var mMap: GoogleMap
    private var mapFragment: SupportMapFragment? = null
    /**
     * This holds the last coordinates for the endpoint, set from arguments or from the camera
     * target when it stops; the observer copies it into the rebuilt Address.
     */
    private var originLatLngMap: LatLng? = null
    private var destinyLatLngMap: LatLng? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPinAddressBinding.inflate(inflater, container, false)
         return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The map fragment survives view recreation, and the replace re-attaches it to the new
        // container. Its map is asked for with each view, so onMapReady binds the new map and fields.
        if (mapFragment == null) {
            mapFragment = SupportMapFragment.newInstance()
        }
        mapFragment?.getMapAsync(this)
        val transaction = childFragmentManager.beginTransaction()
        transaction.replace(R.id.maps, mapFragment!!).commit()

        // Show ToolBar Top
        binding.layoutToolbar.toolbarTitle.text = "Fijar ubicación"

        // AutoCompletes
        originText = binding.selectAddress.autoCompleteOrigin
        destinyText = binding.selectAddress.autoCompleteDestiny

        originAddress = args.originAddress
        destinyAddress = args.destinyAddress

        originAddress?.let {
            val originName = it.name
            // The observer stamps the default names "Inicio" and "Destino", and those show the
            // street address instead; an Address named "Casa" shows "Casa".
            originText.setText(if (originName == "Inicio") it.address else originName)
            originLatLngMap = LatLng(it.latitude, it.longitude)
        }
        destinyAddress?.let {
            val destinyName = it.name
            destinyText.setText(if (destinyName == "Destino") it.address else destinyName)
            destinyLatLngMap = LatLng(it.latitude, it.longitude)
        }

        //  Click Back ToolBar
        binding.layoutToolbar.actionBack.setOnClickListener {
            val toSearchAddress = PinAddressFragmentDirections.pinBackHome(originAddress, destinyAddress)
            findNavController().safeNavigate(toSearchAddress)
        }

        binding.buttonAddAddress.setOnClickListener {
            // Without both endpoints the click does nothing.
            if ((originAddress != null) && (destinyAddress != null)) {
                val pinAddressToCreateTrip = PinAddressFragmentDirections.pinAddressCreateTrip(originAddress!!, destinyAddress!!)
                findNavController().safeNavigate(pinAddressToCreateTrip)
             }
        }

        // Geocoding result for the pinned location
        pinAddressViewModel.responseMapLiveData.observe(viewLifecycleOwner) {
            // An empty result list leaves the fields and addresses unchanged.
            if (it.results.isNotEmpty()){
                val address = it.results[0].formatted_address
                // The field is chosen by focus when the response arrives; if neither field has
                // focus, the result goes to the destination.
                if (originText.hasFocus()){
                    originText.setText(address)
                    // No Address is built without coordinates; here they come from the camera stop
                    // that requested this lookup.
                    originLatLngMap?.let { latLng ->
                        originAddress = Address(
                            id = null,
                            name = "Inicio",
                            address = address,
                            latitude = latLng.latitude,
                            longitude = latLng.longitude
                        )
                    }
                } else {
                    destinyText.setText(address)
                    destinyLatLngMap?.let { latLng ->
                        destinyAddress = Address(
                            id = null,
                            name = getString(R.string.destino),
                            address = address,
                            latitude = latLng.latitude,
                            longitude = latLng.longitude
                        )
                    }
                }
            }
        }
        Constant.hideSoftKeyBoard(requireContext(), binding.root)
    }

    private fun getAddressByLocation(cords : LatLng){
        // The coroutine only starts the request; its result reaches the fragment through
        // responseMapLiveData.
        lifecycleScope.launch {
            pinAddressViewModel.mapAddress(cords.latitude.toString(), cords.longitude.toString())
        }
    }

    /**
     * runWithPermissions requests coarse location first and runs the block once it is granted; a
     * SecurityException is printed and the map keeps working without the location layer.
     */
    private fun activateMyLocation(googleMap: GoogleMap) = runWithPermissions(
        android.Manifest.permission.ACCESS_COARSE_LOCATION){
        try {
            googleMap.isMyLocationEnabled = true
            googleMap.uiSettings.isZoomControlsEnabled = true
        } catch (e: SecurityException) {
            e.printStackTrace()
        }
    }

    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap
        mMap.uiSettings.isZoomControlsEnabled = true
        mMap.uiSettings.isMyLocationButtonEnabled = true
        activateMyLocation(mMap)

        // Origin wins when it has coordinates. If only a destination was passed, the camera
        // centres there and the destination field takes focus, so the first camera stop geocodes
        // the destination.
        if (originLatLngMap != null){
            centerPositionOfAddress(originLatLngMap!!)
            originText.requestFocus()
        } else {
            destinyLatLngMap?.let { centerPositionOfAddress(it) }
            destinyText.requestFocus()
        }

        // Focusing a field flies the camera to that endpoint's stored point; the resulting camera
        // stop re-geocodes it for the same field.
        originText.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus){
                if (originLatLngMap != null){
                    originLatLngMap?.let { centerPositionOfAddress(it) }
                }
            }
        }
        destinyText.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus){
                if (destinyLatLngMap != null){
                    destinyLatLngMap?.let { centerPositionOfAddress(it) }
                }
            }
        }

        // This fires after every camera stop, including ones caused by animateCamera. It
        // overwrites the focused endpoint's coordinates and geocodes them; with no focus, the
        // destination is updated.
        mMap.setOnCameraIdleListener {
            val target = mMap.cameraPosition.target
            if (originText.hasFocus()){
                originLatLngMap = LatLng(target.latitude,target.longitude)
                originLatLngMap?.let { getAddressByLocation(it) }
            } else {
                destinyLatLngMap = LatLng(target.latitude,target.longitude)
                destinyLatLngMap?.let { getAddressByLocation(it) }
            }
        }
    }

    private fun centerPositionOfAddress(cords : LatLng){
        if (this::mMap.isInitialized){
            val latLng = LatLng(cords.latitude,cords.longitude)
            // The zoom level 14 is fixed and applies to both endpoints.
            mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 14F))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Only the binding is released; the map fragment and the coordinates stay in fields for
        // the next view.
        _binding = null
    }
}
