/*
 * Drives the home screen. It shows a map centred on the device, a list of saved addresses, a
 * notification badge and an origin and destination picker fed by Places autocomplete, and it opens
 * the trip screen once both ends are set. HomeViewModel requests are started from
 * showCountDown(false) and again from onResume, and their answers arrive through LiveData observed
 * in onViewCreated. Location fixes write lat and lng, and updateMyPosition turns these into a
 * camera move and a reverse-geocoding request whose answer may fill the origin. originAddress and
 * destinyAddress are written by item taps, autocomplete picks, activity results and navigation
 * arguments, and navigateToTrip reads them.
 */
package com.lornetia.user.ui.home

import android.annotation.SuppressLint
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Intent
import android.content.IntentFilter
import android.location.Location
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.RuntimeExecutionException
import com.google.android.gms.tasks.Task
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.model.RectangularBounds
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse
import com.google.android.libraries.places.api.net.PlacesClient
import com.google.android.libraries.places.widget.Autocomplete
import com.google.android.libraries.places.widget.AutocompleteActivity
import com.google.gson.Gson
import com.lornetia.user.BaseFragment
import com.lornetia.user.R
import com.lornetia.user.data.api.responses.AddressMapResponse
import com.lornetia.user.data.api.responses.NotificationsResponse
import com.lornetia.user.data.model.ActiveTrip
import com.lornetia.user.data.model.Address
import com.lornetia.user.data.model.AddressData
import com.lornetia.user.databinding.FragmentHomeBinding
import com.lornetia.user.ui.address.add.AddAddressActivity
import com.lornetia.user.ui.search.AUTOCOMPLETE_DESTINY_REQUEST_CODE
import com.lornetia.user.ui.search.AUTOCOMPLETE_ORIGIN_REQUEST_CODE
import com.lornetia.user.utils.safeNavigate
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.launch

/**
 * Acts as its own map callback (onMapReady) and as the listener of the saved-address list
 * (onItemTap), so both routes end in the same fields and in navigateToTrip.
 */
@AndroidEntryPoint
class HomeFragment : BaseFragment(), OnMapReadyCallback, AddressHomeAdapter.AdapterListener {

    /**
     * Set in onCreateView and cleared in onDestroyView; any binding access outside that span
     * throws.
     */
    private var _binding: FragmentHomeBinding? = null
    /**
     * Assigned in onViewCreated, which always runs before onDestroyView removes location updates
     * through it.
     */
    private lateinit var fusedLocationClient: FusedLocationProviderClient
    /**
     * Kept across view recreations, so the same map fragment is placed back into the new view's
     * container.
     */
    private var mapFragment: SupportMapFragment? = null
    /**
     * Null until onMapReady runs, which is why the map code reaches it through mMap?.
     */
    private var mMap: GoogleMap? = null
    /**
     * Written by updateMyPosition for each usable fix; onMapReady declares a local of the same
     * name and leaves this field alone.
     */
    private var myMarker: LatLng? = null
    /**
     * Coordinates are kept as strings, and "0" means no fix yet. A real zero coordinate becomes
     * "0.0" through Double.toString, so it does not match the sentinel.
     */
    private var lat = "0"
    private var lng = "0"
    /**
     * Used only by onMapReady for the first camera position, before any device fix is known.
     */
    private var latBase = "19.292222"
    private var lngBase = "-99.653889"
    /**
     * Held so that onDestroyView can cancel a running countdown whose ticks write into the
     * binding.
     */
    private var countDownTimer: CountDownTimer? = null
    private val homeViewModel: HomeViewModel by viewModels()
    private lateinit var addressAdapter: AddressHomeAdapter
    /**
     * Set by casting the host activity in onViewCreated; the cast throws if the fragment is hosted
     * by any other activity.
     */
    lateinit var homeActivity: HomeActivity
    lateinit var activeTrip: ActiveTrip
    /**
     * Text of the picked address. An empty origin text lets reverse-geocoded map results keep
     * replacing the origin.
     */
    var autoCompleteDestinyAddres = ""
    var autoCompleteOriginAddres = ""
    /**
     * Assigned in onViewCreated after the autocomplete adapter is built; its click callback reads
     * them only later, when a prediction is tapped.
     */
    lateinit var autoCompleteOriginEditext: TextView
    lateinit var autoCompleteDestinyEditext: TextView
    /**
     * Trip ends shared by every selection path; navigateToTrip needs both to be non-null.
     */
    var originAddress: Address? = null
    var destinyAddress: Address? = null
    /**
     * The origin and destiny arguments are optional. When both are present the picker opens
     * prefilled, and when origin is present getLastLocation is skipped.
     */
    private val args: HomeFragmentArgs by navArgs()
    /**
     * Created in onViewCreated; getAutoComplete reaches it with ?. so a late response finds
     * nothing to fill if it is unset.
     */
    private var autocompleteAdapter: AutocompleteAdapter? = null

    /**
     * Lazy, so the client is created on first use. That happens only after Places.initialize has
     * run in onViewCreated, because the text watchers, the argument prefill and prediction taps
     * are all wired or fired after it.
     */
    private val placesClient: PlacesClient by lazy {
        Places.createClient(requireActivity())
    }

    /**
     * Non-null view of _binding, valid from onCreateView until onDestroyView.
     */
    val binding: FragmentHomeBinding
        get() = _binding!!

    /**
     * Inflates without attaching to the container, since the fragment manager adds the returned
     * root itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        _binding = FragmentHomeBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Throws ClassCastException if the host activity is not a HomeActivity.
        homeActivity = requireActivity() as HomeActivity

        //a pending default notification opens the notifications screen
        if (sessionPreferences.getNotificationType() != null &&
            sessionPreferences.getNotificationType() == "default"
        ) {
            // The pending type is reset before navigating, so the redirect happens only once per
            // notification.
            sessionPreferences.resetNotificationType()
            //redirect to home_notifications
            val action = HomeFragmentDirections.homeNotifications()
            safeNavigate(findNavController(), action)
        }

        // The map fragment is created once, and its map is asked for with each view, since a new
        // view has a new map; onMapReady fires later, so mMap stays null until then and map calls
        // go through mMap?.
        if (mapFragment == null) {
            mapFragment = SupportMapFragment.newInstance()
        }
        mapFragment!!.getMapAsync(this)

        // Taps on saved addresses come back to this fragment through onItemTap.
        addressAdapter = AddressHomeAdapter(this, requireActivity())

        binding.includeTrip.includeAddress.recyclerAddress.layoutManager =
            LinearLayoutManager(requireActivity())
        binding.includeTrip.includeAddress.recyclerAddress.adapter = addressAdapter
        // The list does not scroll on its own and moves with its enclosing layout instead.
        binding.includeTrip.includeAddress.recyclerAddress.setNestedScrollingEnabled(false)

        binding.includeTrip.includeAddress.addAddress.setOnClickListener {
            val action = HomeFragmentDirections.homeProfileAddress()
            safeNavigate(findNavController(), action)
        }

        // These observer classes receive the binding and this fragment, so they can change the
        // views and call back into the fragment.
        homeViewModel.responseActiveTripLiveData.observe(
            viewLifecycleOwner,
            HomeFragmentActiveTripObserver(binding, this)
        )

        homeViewModel.responseAddressLiveData.observe(
            viewLifecycleOwner,
            HomeFragmentAddressObserver(binding, this)
        )

        homeViewModel.responseNotificationsLiveData.observe(
            viewLifecycleOwner, object : Observer<NotificationsResponse> {

                override fun onChanged(response: NotificationsResponse) {

                    // The badge shows the number of results and is hidden when there are none; for
                    // example, three results show "3".
                    binding.bagdeIcon.visibility = if (response.results.isNotEmpty()){
                        View.VISIBLE
                    }else {View.GONE}

                    binding.bagdeIcon.text = response.results.size.toString()
                }
            }
        )

        // Menu and back clicks are handled by separate listener classes that receive the binding
        // and this fragment.
        binding.imageViewMenu.setOnClickListener(HomeFragmentMenuClickListener(binding, this))

        binding.includeTrip.includeAddress.actionBack.setOnClickListener(
            HomeFragmentBackClickListener(
                binding,
                this
            )
        )

        binding.imageViewNotificationsBell.setOnClickListener {
            safeNavigate(findNavController(), HomeFragmentDirections.homeNotifications())
        }

        binding.includeTrip.textViewOrigin.setOnClickListener {
            goToSelectAddress()
        }

        binding.includeTrip.includeAddress.actions.addLocation.setOnClickListener {
            // Opens the add-address screen through BaseFragment.loadActivity.
            loadActivity(AddAddressActivity(), false)
        }

        binding.includeTrip.includeAddress.pinLocation.setOnClickListener {

            // The pin screen receives the current origin and may receive a null destination. With
            // no origin yet, the R.string.no_connection toast is shown instead.
            if (originAddress != null) {
                val action = HomeFragmentDirections.homePinAddress(originAddress, destinyAddress)
                safeNavigate(findNavController(), action)
            } else {
                showToast(
                    getString(R.string.no_connection),
                    requireActivity(), false
                )
            }
        }

        // replace rather than add, so placing the retained map fragment in a new view does not
        // stack a second copy.
        childFragmentManager
            .beginTransaction()
            .replace(R.id.maps, mapFragment!!)
            .commit()

        fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireActivity())

        // An unauthorized answer closes the progress dialog and opens the session-expired dialog;
        // an error answer closes it and shows the message as a toast.
        homeViewModel.unauthorizedLiveData.observe(viewLifecycleOwner, Observer { response ->

            dialog!!.dismiss()
            dialogExpiredSession()

        })

        homeViewModel.errorLiveData.observe(viewLifecycleOwner, Observer { response ->

            dialog!!.dismiss()
            showToast(response, requireActivity(), false)
        })

        // Places must be initialized before placesClient is first read; the guard keeps it from
        // being initialized again on each new view.
        if (!Places.isInitialized()) {
            Places.initialize(requireActivity().applicationContext, getString(R.string.api_key_places))
        }

        // Picking a destination fills its field and opens the trip at once when an origin already
        // exists. Picking an origin only fills the field and waits for a destination.
        val itemClickListener: (address: Address, isEnd: Boolean) -> Unit = { address, isEnd ->

            if (isEnd) {

                autoCompleteDestinyEditext.text = address.address
                autoCompleteDestinyAddres = address.address
                destinyAddress = address

                if (originAddress != null) {
                   navigateToTrip()
                }

            } else {

                autoCompleteOriginEditext.text = address.address
                autoCompleteOriginAddres = address.address
                originAddress = address
            }
        }
        // A prediction carries only its place id: the place's coordinates are fetched before it is used.
        autocompleteAdapter = AutocompleteAdapter(onClick = { address, isEnd ->
            placesClient.fetchPlace(FetchPlaceRequest.newInstance(address.place_id!!, listOf(Place.Field.LAT_LNG)))
                .addOnSuccessListener { itemClickListener(address.copy(latitude = it.place.latLng!!.latitude, longitude = it.place.latLng!!.longitude), isEnd) }
                .addOnFailureListener(HomeFragmentAutoCompleteFailureListener)
        })
        // The prediction list is shared by both fields; each setItems call tells the adapter which
        // field its rows belong to.
        binding.includeTrip.includeAddress.recyclerResults.layoutManager =
            LinearLayoutManager(requireContext())
        binding.includeTrip.includeAddress.recyclerResults.adapter = autocompleteAdapter

        // The watcher fires on every change, including programmatic setText calls, so prefilling
        // or picking an address also starts a new prediction request.
        autoCompleteOriginEditext = binding.includeTrip.includeAddress.selectAddress.autoCompleteOrigin
        autoCompleteOriginEditext.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

                getAutoComplete(
                    s.toString(),
                    placesClient,
                    false
                )
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }
        })

        // Same as the origin watcher, except that its predictions are marked as destination
        // candidates.
        autoCompleteDestinyEditext = binding.includeTrip.includeAddress.selectAddress.autoCompleteDestiny
        autoCompleteDestinyEditext.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

                getAutoComplete(
                    s.toString(),
                    placesClient,
                    true
                )
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }
        })

        homeViewModel.responseMapLiveData.observe(
            viewLifecycleOwner, object : Observer<AddressMapResponse> {
                override fun onChanged(response: AddressMapResponse) {

                    if (response.results.isNotEmpty()) {

                        // The reverse-geocoded first result becomes the origin only while
                        // autoCompleteOriginAddres is empty. It is not set here, so later map
                        // results keep replacing this origin until the user picks one, or types
                        // in the field (it then holds other text than the last geocoded one).
                        if (autoCompleteOriginAddres.isEmpty() && autoCompleteOriginEditext.text.toString()
                                .let { it.isEmpty() || it == originAddress?.address }) {

                            // Built from the first geocoding result, whose formatted address
                            // serves as both name and address.
                            originAddress = Address(
                                address = response.results[0].formatted_address,
                                name = response.results[0].formatted_address,
                                lat = response.results[0].geometry.location.lat,
                                lng = response.results[0].geometry.location.lng
                            )
                            autoCompleteOriginEditext.text = originAddress!!.address
                        }
                    }
                }

            })

        // Starts the trip, address, location and notification loads and hides the panels. It must
        // run before goToSelectAddress below, because it sets the address panel to INVISIBLE.
        showCountDown(false)

        // Both arguments must be present; a lone origin or destination is ignored here, although a
        // lone origin still stops getLastLocation.
        if (args.origin != null && args.destiny != null) {

            originAddress = args.origin
            destinyAddress = args.destiny

            // A name equal to "Inicio" (or "Destino" for the destination) is replaced by the full
            // address in the field.
            binding.includeTrip.includeAddress.selectAddress.autoCompleteOrigin.setText(if (originAddress!!.name == "Inicio") originAddress!!.address else originAddress!!.name)
            binding.includeTrip.includeAddress.selectAddress.autoCompleteDestiny.setText(if (destinyAddress!!.name == "Destino") destinyAddress!!.address else destinyAddress!!.name)

            goToSelectAddress()

            // Asks for destination predictions for the destination's name, so the shared result
            // list holds destination candidates even though setText has already fired both
            // watchers.
            getAutoComplete(destinyAddress!!.name, placesClient, true)
        }
    }

    /**
     * Shows the address picker and hides the card; showingDrawer drops to false while the picker
     * is open.
     */
    private fun goToSelectAddress() {
        binding.includeTrip.includeAddress.root.visibility = View.VISIBLE
        binding.cardView.visibility = View.GONE
        showingDrawer = false
    }

    /**
     * Each call uses a new session token, so separate keystrokes do not share a Places session.
     * Responses can arrive in any order, and whichever lands last fills the list. Predictions
     * carry no coordinates, so they are stored as 0.0 with their place_id, and the adapter's click
     * handler fetches the real LAT_LNG before the address is used.
     */
    private fun getAutoComplete(query: String, client: PlacesClient, isDestiny: Boolean) {

        val token = AutocompleteSessionToken.newInstance()
        // predictions are limited to a box around Mexico
        val bounds = RectangularBounds.newInstance(
            LatLngBounds.Builder()
                .include(LatLng(32.640531, -117.006888))
                .include(LatLng(15.390136, -86.232312))
                .build()
        )

        val request =
            FindAutocompletePredictionsRequest.builder()
                .setLocationRestriction(bounds)
                .setCountry("MX")
                .setCountries("MX")
                .setSessionToken(token)
                .setQuery(query)
                .build()

        client.findAutocompletePredictions(request)
            .addOnSuccessListener(object : OnSuccessListener<FindAutocompletePredictionsResponse> {
                override fun onSuccess(response: FindAutocompletePredictionsResponse) {

                    val listAddress =
                        response.autocompletePredictions.map { autocompletePrediction ->

                            Address(
                                name = autocompletePrediction.getPrimaryText(null).toString(),
                                address = autocompletePrediction.getFullText(null).toString(),
                                lat = 0.0,
                                lng = 0.0,
                                place_id = autocompletePrediction.placeId
                            )
                        }
                    // Logs the whole mapped list as JSON on each response.
                    Log.d("Autocomplete", Gson().toJson(listAddress))

                    // isDestiny travels with the items, so a tapped row is routed back to the
                    // field that requested it.
                    autocompleteAdapter?.setItems(
                        listAddress,
                        isDestiny
                    )
                }
            })
            .addOnFailureListener(HomeFragmentAutoCompleteFailureListener)
    }

    @SuppressLint("NewApi")
    override
    /**
     * Handles results from the autocomplete screens, keyed by the origin and destiny request
     * codes. On RESULT_OK the Address comes under the extra "adr" and fills the matching field and
     * stored address. Unlike a list pick, this does not navigate to the trip. RESULT_ERROR shows
     * the no-connection toast.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == AUTOCOMPLETE_ORIGIN_REQUEST_CODE) {

            if (resultCode == Activity.RESULT_OK) {

                data!!.getParcelableExtra<Address>("adr")!!.let {

                    autoCompleteOriginAddres = it.address
                    originAddress = it
                    // Setting the text fires the origin watcher, which requests predictions for
                    // the new text.
                    autoCompleteOriginEditext.text = autoCompleteOriginAddres
                }

            } else if (resultCode == AutocompleteActivity.RESULT_ERROR) {

                val status = Autocomplete.getStatusFromIntent(data!!)
                showToast(getString(R.string.no_connection), requireActivity(), false)
            }

        } else if (requestCode == AUTOCOMPLETE_DESTINY_REQUEST_CODE) {

            if (resultCode == Activity.RESULT_OK) {

                data!!.getParcelableExtra<Address>("adr")!!.let {

                    autoCompleteDestinyAddres = it.address
                    destinyAddress = it
                    autoCompleteDestinyEditext.text = autoCompleteDestinyAddres
                }

            } else if (resultCode == AutocompleteActivity.RESULT_ERROR) {

                val status = Autocomplete.getStatusFromIntent(data!!)
                showToast(getString(R.string.no_connection), requireActivity(), false)
            }
        }
    }

    /**
     * true shows the coming-soon panel and starts the countdown. false starts the data and
     * location loads and hides the coming-soon panel, the address picker and the trip layout.
     */
    private fun showCountDown(showing: Boolean) {

        if (showing) {

            binding.comingsoon.root.visibility = View.VISIBLE
            binding.layoutViaje.visibility = View.GONE
            binding.includeTrip.includeAddress.root.visibility = View.INVISIBLE

            initCoundown()

        } else {

            getActiveTrip()
            address()
            getLastLocation()
            getNotifications()

            binding.comingsoon.root.visibility = View.INVISIBLE
            binding.includeTrip.includeAddress.root.visibility = View.INVISIBLE
            binding.layoutViaje.visibility = View.GONE
        }
    }

    /**
     * Reverse-geocodes the current lat and lng; the answer arrives through responseMapLiveData and
     * may become the origin.
     */
    private fun addressMapName() {
        // Launched in the view's lifecycle scope, so the request is cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            homeViewModel.mapAddress(lat, lng)
        }
    }

    private fun address() {
        viewLifecycleOwner.lifecycleScope.launch {
            homeViewModel.address()
        }
    }

    /**
     * The answer goes to the active-trip observer set up in onViewCreated.
     */
    internal fun getActiveTrip() {
        viewLifecycleOwner.lifecycleScope.launch {
            homeViewModel.activeTrip()
        }
    }

    /**
     * The answer drives the notification badge observer.
     */
    internal fun getNotifications() {
        viewLifecycleOwner.lifecycleScope.launch {
            homeViewModel.getNotifications()
        }
    }

    @SuppressLint("MissingPermission")
    private fun getLastLocation() {

        if (args.origin == null) {
            if (checkPermissions() && isLocationEnabled()) {

                try {
                    fusedLocationClient.lastLocation.addOnCompleteListener(
                        requireActivity()
                    ) { task: Task<Location?> ->

                        try {
                            // task.result throws RuntimeExecutionException when the task failed;
                            // that case is only printed.
                            val result = task.result
                            if (result == null) {
                                requestNewLocationData()
                            } else {

                                lat = result.latitude.toString()
                                lng = result.longitude.toString()

                                homeViewModel.updatePositionPreferences(lat, lng)

                                updateMyPosition()
                            }

                        } catch (e: RuntimeExecutionException) {
                            e.printStackTrace()
                        }
                    }

                } catch (e: SecurityException) {
                    e.printStackTrace()
                }

            } else {
                showToast(getString(R.string.location_error), requireActivity(), false)
            }
        }
    }

    @SuppressLint("MissingPermission")
    private fun requestNewLocationData() {
        val mLocationRequest = LocationRequest()
        mLocationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        mLocationRequest.interval = 1000
        mLocationRequest.fastestInterval = 1000
        mLocationRequest.numUpdates = 1000
        try {
            fusedLocationClient.requestLocationUpdates(
                mLocationRequest, mLocationCallback,
                Looper.myLooper()
            )
        } catch (e: SecurityException) {
            e.printStackTrace()
        }
    }

    /**
     * Turns on zoom controls and the my-location layer and pads the map's edges. It does nothing
     * while mMap is null, and a missing location permission surfaces as a caught
     * SecurityException.
     */
    private fun activateMyLocation() {

        try {

            mMap?.let {
                it.uiSettings.isZoomControlsEnabled = true
                it.isMyLocationEnabled = true
                it.setPadding(0, 800, 0, 200)
            }

        } catch (e: SecurityException) {
            e.printStackTrace()
        }
    }

    /**
     * First centres at zoom 17 on the base coordinates, then moves to the device fix if one
     * arrived before the map was ready.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap

        activateMyLocation()

        val myMarker: LatLng = LatLng(latBase.toDouble(), lngBase.toDouble())
        mMap!!.animateCamera(CameraUpdateFactory.newLatLngZoom(myMarker, 17f))

        updateMyPosition()
    }

    /**
     * Clears all map overlays. Only when both lat and lng hold a fix does it request the
     * reverse-geocoded name and centre the camera there at zoom 17, so every fix costs one
     * geocoding request. Parse failures are caught and printed.
     */
    private fun updateMyPosition() {
        try {

            mMap?.let {

                it.clear()

                if (lat != "0" && lng != "0") {
                    addressMapName()
                    if (mMap != null) {

                        myMarker = LatLng(lat.toDouble(), lng.toDouble())
                        mMap!!.animateCamera(CameraUpdateFactory.newLatLngZoom(myMarker, 17f))
                    }
                }
            }


        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Starts true and is set false by goToSelectAddress.
     */
    var showingDrawer = true

    /**
     * The receiver is registered in onResume and removed here, so broadcasts are handled only
     * while the fragment is resumed.
     */
    override fun onPause() {
        super.onPause()
        LocalBroadcastManager.getInstance(requireActivity())
            .unregisterReceiver(mMessageReceiver)
    }

    /**
     * Repeats the loads that onViewCreated started, so on first display each request runs twice.
     * updateMyPosition runs before the asynchronous location lookup answers, so it uses the
     * previous lat and lng.
     */
    override fun onResume() {
        super.onResume()

        getActiveTrip()

        getLastLocation()
        updateMyPosition()

        address()

        getNotifications()

        binding.layoutViaje.visibility = View.GONE

        // Has no effect on the map while mMap is still null, which is the case on first display.
        activateMyLocation()

        // Listens for local broadcasts with the action "my-event", which
        // HomeFragmentMessageReceiver handles.
        LocalBroadcastManager.getInstance(requireActivity()).registerReceiver(
            mMessageReceiver,
            IntentFilter("my-event")
        );
    }

    /**
     * Inner class, so its ticks can write through the fragment's binding and call showCountDown.
     */
    inner class InitCoundownTimer(
        homeFragment: HomeFragment,
        val fmt: String,
        l: Long,
        millisInFuture: Long,
        countDownInterval: Long
    ) : CountDownTimer(millisInFuture, countDownInterval) {
        override fun onTick(millisUntilFinished: Long) {

            // Splits the remaining time. For example, 93,784,000 ms gives 93784 s, which is 1 day,
            // 2 h, 3 min and 4 s; the days fold into the hours, so the fields show 26, 03 and 04.
            val dif = millisUntilFinished / 1000
            val days = (dif / (24 * 3600)).toInt()
            val horas = (dif % (24 * 3600) / 3600)
            val minutos = (dif % 3600 / 60)
            val segundos = dif % 60

            // Hours include whole days, so this value can exceed two digits despite the %02d
            // padding.
            val hora = (horas + (days * 24))

            binding.comingsoon.include
                .timerText00
                .setText(String.format(fmt, hora))
            binding.comingsoon.include
                .timerText01
                .setText(String.format(fmt, minutos))
            binding.comingsoon.include
                .timerText02
                .setText(String.format(fmt, segundos))
        }

        override fun onFinish() {
            // When the countdown ends, the normal home screen and its data loads take over.
            showCountDown(false)
        }
    }

    /**
     * Counts down from now to a fixed end instant parsed in the default locale and time zone. When
     * that instant has passed, the difference is not positive and the timer finishes at once,
     * calling showCountDown(false).
     */
    fun initCoundown() {
        val currentTime = Calendar.getInstance().time

        val simpleDateFormat = SimpleDateFormat("dd/MM/yyyy hh:mm:ss", Locale.getDefault())
        val endDate = simpleDateFormat.parse("16/08/2021 00:00:00")

        val difference: Long = endDate.time - currentTime.time

        countDownTimer =
            InitCoundownTimer(
                this,
                "%02d",
                difference,
                difference,
                1000
            )
        countDownTimer!!.start()
    }

    /**
     * A saved address becomes the destination and the trip opens right away, provided an origin is
     * set.
     */
    override fun onItemTap(_address: AddressData) {
        destinyAddress = _address.address

        navigateToTrip()
    }

    /**
     * Callers set destinyAddress before calling, since it is dereferenced with !!. A missing
     * origin only shows a toast.
     */
    fun navigateToTrip() {

        if (originAddress == null) {
            showToast(
                getString(R.string.debe_seleccionar_una_direccion_origin),
                requireActivity(), false
            )
        } else {
            safeNavigate(findNavController(), HomeFragmentDirections.homeTrip(originAddress!!, destinyAddress!!))
        }
    }

    /**
     * Each fix is stored, saved to preferences and shown on the map, which also triggers a
     * reverse-geocoding request.
     */
    private val mLocationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {

            val mLastLocation = locationResult.lastLocation

            lat = mLastLocation.latitude.toString()
            lng = mLastLocation.longitude.toString()

            homeViewModel.updatePositionPreferences(lat, lng)

            updateMyPosition()
        }
    }

    /**
     * Stops the timer and location updates, whose callbacks write to the view that is being
     * destroyed, and lets the view go.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        countDownTimer?.cancel()
        fusedLocationClient.removeLocationUpdates(mLocationCallback)
        _binding = null
    }

    /**
     * Built when the fragment is constructed and shared by the register and unregister calls,
     * which must refer to the same instance.
     */
    private val mMessageReceiver: BroadcastReceiver = HomeFragmentMessageReceiver(this)
}
