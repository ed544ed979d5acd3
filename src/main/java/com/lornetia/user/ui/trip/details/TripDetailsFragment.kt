package com.lornetia.user.ui.trip.details

import android.app.AlertDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Point
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.addCallback
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.fragment.findNavController
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.bumptech.glide.Glide
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.lornetia.user.R
import com.lornetia.user.data.model.ActiveTrip
import com.lornetia.user.data.model.EmergencyBody
import com.lornetia.user.databinding.FragmentTripDetailsBinding
import com.lornetia.user.ui.trip.chat.ChatActivity
import com.lornetia.user.utils.Constant
import com.lornetia.user.utils.MarkerAnimation
import com.lornetia.user.utils.safeNavigate
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch

@AndroidEntryPoint
class TripDetailsFragment : Hilt_TripDetailsFragment(), OnMapReadyCallback {
    private val viewModel: TripDetailsViewModel by viewModels()
    private lateinit var binding: FragmentTripDetailsBinding
    private var mapFragment: SupportMapFragment? = null
    private var mMap: GoogleMap? = null
    private lateinit var activeTrip: ActiveTrip
    private var markerRepartidor: Marker? = null
    private var markerRepartidorLatLng: LatLng? = null
    private var markerOrigin: Marker? = null
    private var markerDestiny: Marker? = null
    private var polyline: Polyline? = null
    private var bearing: Float? = null
    private var lines: String = ""
    private var oldLat: String = ""
    private var oldLng: String = ""
    private var lat: String = ""
    private var lng: String = ""
    private var countRequest: Int = 0
    private var countDown: CountDownTimer? = null
    private var countDownUserArrive: CountDownTimer? = null
    private var maxTimeArrive: Int = 0
    private var lastTwoStatusTripList: ArrayList<String> = arrayListOf()
    private var tripIniciado: Boolean = false
    private var timeResponseTrip: Long? = null

    private val mMessageReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            viewModel.activeTrip()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTripDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The map fragment instance is kept across view recreation, and getMapAsync is requested
        // once per instance. The replace below then reattaches it to the new container.
        if (mapFragment == null) {
            mapFragment = SupportMapFragment.newInstance()
            mapFragment!!.getMapAsync(this)
        }

        val fm: FragmentTransaction = childFragmentManager.beginTransaction()
        fm.replace(R.id.maps, mapFragment!!).commit()

        // Each background poll result lands here. A null trip means there is no active or unrated
        // trip, so polling stops and the cancellation dialog is shown. countRequest is incremented
        // after setData once the map is there, so the first result that finds the map builds the
        // markers, and later results only move the driver marker.
        viewModel.responseActiveTripBackgroundLiveData.observe(viewLifecycleOwner) {
            dialog!!.dismiss()
            if (it.active_or_not_rated_trip != null) {
                activeTrip = it.active_or_not_rated_trip
                timeResponseTrip = it.timeResponse
                setData()
                if (mMap != null) countRequest++
            } else {
                viewModel.tripBackgroundJob!!.cancel()
                canceladoTripDialog()
            }
        }

        viewModel.responseCancelTripLiveData.observe(viewLifecycleOwner) {
            dialog!!.dismiss()
            showToast(getString(R.string.viaje_cancelado), requireActivity(), true)
            backHome()
        }

        viewModel.responseRouteLiveData.observe(viewLifecycleOwner) {
            this.dialog!!.dismiss()
            // Only one route polyline is kept. The previous one is removed before the new overview
            // polyline is drawn.
            if (polyline != null) {
                polyline!!.remove()
            }
            if (it.routes.isNotEmpty()) {
                this.lines = it.routes[0].overview_polyline.points
                polyline =
                    mMap?.addPolyline(
                        PolylineOptions().addAll(Constant.decodePolyline(lines)).width(7f)
                            .color(ContextCompat.getColor(requireContext(), R.color.primary))
                    )

                // When the driver has arrived, the marker title is the status and the info window
                // is not reopened. Otherwise, the title is the first leg's duration text and it is
                // shown at once.
                if (activeTrip.status == "En encuentro") {
                    markerRepartidor?.title = activeTrip.status
                } else {
                    markerRepartidor?.title = it.routes[0].legs[0].duration.text
                    markerRepartidor?.showInfoWindow()
                }
            } else {
                showToast(getString(R.string.ruta_error), requireActivity(), false)
            }
        }

        viewModel.responseShareTripLiveData.observe(viewLifecycleOwner) {
            dialog!!.dismiss()
            shareIntent(getString(R.string.share_trip_desc) + " " + it.url)
        }

        viewModel.responseEmergencyLiveData.observe(viewLifecycleOwner) {
            if (it != null) {
                dialog!!.dismiss()
                emergencyDialogSuccess()
            }
        }

        viewModel.unauthorizedLiveData.observe(viewLifecycleOwner) {
            dialog!!.dismiss()
            dialogExpiredSession()
        }

        viewModel.errorLiveData.observe(viewLifecycleOwner) {
            dialog!!.dismiss()
            showToast(it, requireActivity(), false)
        }

        binding.imageViewBack.setOnClickListener { backHome() }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            backHome()
        }
        // The expand arrow is flipped by mirroring it vertically. It is 1 when collapsed and -1
        // when expanded.
        @Suppress("UNCHECKED_CAST")
        val bottomSheetBehavior = (binding.tripDetails.root.layoutParams as CoordinatorLayout.LayoutParams).behavior as BottomSheetBehavior<View>
        bottomSheetBehavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    binding.tripDetails.expandButton.scaleY = 1f
                } else if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                    binding.tripDetails.expandButton.scaleY = -1f
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })

        binding.tripDetails.expandButton.setOnClickListener {
            if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            } else {
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }

        // Settings must arrive before the trip is fetched, because setData reads maxTimeArrive to
        // compute the countdowns. This is the only place that starts the first fetch and the
        // background polling.
        viewModel.responseSettingsLiveData.observe(viewLifecycleOwner) {
            maxTimeArrive = it.maximun_time_vehicle_arrive
            tripDetails()
            updatingTripBackground()
        }

        // This is the entry point of the data flow: settings, then the trip, then background
        // updates.
        getSettings()
    }

    private fun setData() {
        // The review flag is stored before navigating, so the review is still pending if the user
        // leaves that screen.
        when (activeTrip.status) {
            "Finalizado" -> {
                sessionPreferences.setReviewPending()
                val action = TripDetailsFragmentDirections.tripReview()
                findNavController().safeNavigate(action)
            }
            "Cancelado" -> {
                // Polling is stopped first so that further responses do not reach setData and open
                // the dialog again.
                viewModel.tripBackgroundJob!!.cancel()
                canceladoTripDialog()
            }
            else -> {

                // Once the trip has started, the route runs from the driver to the drop-off.
                // Before that, it runs from the driver to the pickup. tripIniciado picks which
                // cancellation text canceladoTripDialog shows.
                if (activeTrip.status == "Iniciado") {
                    tripIniciado = true
                    binding.tripDetails.texViewCountdown.visibility = View.INVISIBLE
                    routes(
                        "${
                            activeTrip.driver.latitude
                        },${activeTrip.driver.longitude}",
                        "${
                            activeTrip.dropoff_address.latitude
                        },${activeTrip.dropoff_address.longitude}"
                    )
                } else {
                    routes(
                        "${
                            activeTrip.driver.latitude
                        },${activeTrip.driver.longitude}",
                        "${
                            activeTrip.pickup_address.latitude
                        },${activeTrip.pickup_address.longitude}"
                    )
                }
                binding.layoutDirections.textViewFrom.text = activeTrip.pickup_address.address
                binding.layoutDirections.textViewTo.text = activeTrip.dropoff_address.address

                if (activeTrip.status == "En encuentro") {
                    binding.tripDetails.textViewTripStatus.text =
                        getString(R.string.conductor_ha_llegado)

                    // Each timer is created at most once per fragment. Later poll results with the
                    // same status do not restart it. The remaining time comes from the trip's
                    // elapsed_time plus timeResponse, measured against maxTimeArrive. A
                    // non-positive result means time is already up, and no timer starts. The
                    // way-there countdown ends here, so it no longer writes the same text.
                    countDown?.cancel()
                    if (countDownUserArrive == null) {
                        val timeout = Constant.getRemainingTimeout(
                            activeTrip.elapsed_time + timeResponseTrip!!,
                            maxTimeArrive,
                        )
                        Log.d(
                            "Countdown:::",
                            "${activeTrip.elapsed_time}///$timeResponseTrip///$timeout///$maxTimeArrive"
                        )
                        if (timeout > 0) {
                            initCountdownToUserArrive(timeout)
                        }
                    }
                } else if (activeTrip.status == "Aceptado") {
                    binding.tripDetails.textViewTripStatus.text = "El conductor va en camino"
                    binding.tripDetails.texViewCountdown.visibility = View.INVISIBLE

                    if (countDown == null) {
                        val timeout = Constant.getRemainingTimeout(
                            activeTrip.elapsed_time + timeResponseTrip!!,
                            maxTimeArrive,
                        )
                        if (timeout > 0) {
                            initCoundown(timeout)
                        }
                    }
                } else {
                    // Any status other than "En encuentro" or "Aceptado" stops both timers and
                    // removes the countdown from the layout.
                    binding.tripDetails.textViewTripStatus.text = activeTrip.status
                    countDown?.cancel()
                    countDownUserArrive?.cancel()
                    binding.tripDetails.texViewCountdown.visibility = View.GONE
                }
                binding.tripDetails.textViewDriverName.text =
                    "${activeTrip.driver.name} ${activeTrip.driver.last_name}"
                binding.tripDetails.textViewDriverCar.text =
                    "${activeTrip.vehicle.brand} ${activeTrip.vehicle.model}"
                binding.tripDetails.textViewCarPlaca.text =
                    "Placa: ${activeTrip.vehicle.plate}"
                binding.tripDetails.textViewDriverRating.text =
                    Constant.formatDecimals(activeTrip.driver.rating, 1)
                binding.tripDetails.textViewTripCost.text =
                    "Total: $${Constant.formatDecimals(activeTrip.final_cost)}"
                activeTrip.payment_method?.let {
                    // A brand of "efectivo" means cash. Any other brand is shown as a card number
                    // behind a mask.
                    if (it.brand == "efectivo") {
                        binding.tripDetails.textViewPaymentMethod.text = "Efectivo"
                        binding.tripDetails.paymentIcon.setImageResource(R.drawable.ic_cash)
                    } else {
                        binding.tripDetails.textViewPaymentMethod.text = "**** ${it.card_number}"
                        binding.tripDetails.paymentIcon.setImageResource(R.drawable.ic_card)
                    }
                }
                @Suppress("UNCHECKED_CAST")
                val bottomSheetBehavior = (binding.tripDetails.root.layoutParams as CoordinatorLayout.LayoutParams).behavior as BottomSheetBehavior<View>

                // The collapsed sheet shows exactly the peek layout's current height.
                bottomSheetBehavior.peekHeight = binding.tripDetails.peekLayout.height
                Glide.with(requireActivity()).load(activeTrip.driver.photo).into(binding.tripDetails.imageViewDriver)
                binding.buttonTripAction.setOnClickListener { cancelarTripDialog() }

                binding.tripDetails.buttonShare.setOnClickListener {
                    shareTrip(
                        activeTrip.id
                    )
                }

                binding.tripDetails.buttonCall.setOnClickListener {
                    makeCall(activeTrip.driver.phone_number)
                }

                binding.tripDetails.buttonChat.setOnClickListener {
                    val i = Intent(requireActivity(), ChatActivity::class.java).apply {
                        putExtra("TRIP", activeTrip.id)
                    }
                    startActivity(i)
                    requireActivity().overridePendingTransition(R.animator.left_in, R.animator.left_out)
                }

                // decideToUpdateOrNot returns false on its first call. The camera is refitted only
                // when the status changes between two consecutive responses, and only once
                // updateMap has created the markers (it waits for the map).
                if (decideToUpdateOrNot(activeTrip.status) && markerRepartidor != null) {
                    if (activeTrip.status == "Iniciado") {
                        Constant.cameraTwoPositions(
                            markerRepartidor!!,
                            markerDestiny!!,
                            mMap!!,
                            60
                        )
                    } else {
                        Constant.cameraTwoPositions(
                            markerRepartidor!!,
                            markerOrigin!!,
                            mMap!!,
                            60
                        )
                    }
                }
            }
        }
        // The first response creates all markers through updateMap. Later responses only animate
        // the existing driver marker, so the markers are never added twice.
        if (countRequest == 0) {
            updateMap()
        } else {
            updateDriverPosition(activeTrip.driver.latitude, activeTrip.driver.longitude)
        }
        binding.fabEmergency.setOnClickListener { emergencyDialog() }
    }

    // True when the new status differs from the previous one.
    private fun decideToUpdateOrNot(status: String): Boolean {
        // Every call appends, and only the last two entries are compared. For example, "Aceptado",
        // "Aceptado", "En encuentro" returns false, false, true.
        lastTwoStatusTripList.add(status)
        return if (lastTwoStatusTripList.count() > 1) {
            val lastTwo = lastTwoStatusTripList.takeLast(2)
            if (lastTwo[0] != lastTwo[1]) {
                true
            } else {
                false
            }
        } else {
            false
        }
    }

    private fun tripDetails() {
        // The progress dialog shown here is dismissed by whichever observer receives the result or
        // the error.
        dialog!!.show()
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.activeTrip()
        }
    }

    private fun updatingTripBackground() {
        // A poll job is started only when the view model has none. Recreating the view reuses the
        // existing poller instead of starting a second one.
        if (viewModel.tripBackgroundJob == null) {
            viewModel.activeTripBackground()
        }
    }

    private fun emergencyCall(emergencyBody: EmergencyBody) {
        dialog!!.show()
        lifecycleScope.launch {
            viewModel.emergencyCall(emergencyBody)
        }
    }

    private fun getSettings() {
        lifecycleScope.launch {
            viewModel.settings()
        }
    }

    private fun emergencyDialog() {
        val dialog =
            MaterialDialog(requireActivity()).customView(
                R.layout.dialog_vertical_two_buttons,
                noVerticalPadding = true,
                dialogWrapContent = false
            )
        val v = dialog.getCustomView()
        val buttonSolicitar = v.findViewById<TextView>(R.id.buttonSolicitar)
        val buttonCancelar = v.findViewById<Button>(R.id.buttonCancelar)
        buttonCancelar.setOnClickListener { dialog.dismiss() }
        buttonSolicitar.setOnClickListener {
            dialog.dismiss()
            // activeTrip is lateinit. No emergency request is sent until a trip response has been
            // received.
            if(this::activeTrip.isInitialized){
                val body = EmergencyBody(
                    sessionPreferences.getLat()?.toDouble(),
                    sessionPreferences.getLng()?.toDouble(),
                    "1",
                    true,
                    sessionPreferences.getID()!!.toInt(),
                    activeTrip.driver.id
                )
                emergencyCall(body)
            }
        }

        dialog.show()
    }

    private fun emergencyDialogSuccess() {
        val dialog = MaterialDialog(requireActivity()).customView(
            R.layout.dialog_generic,
            noVerticalPadding = true,
            dialogWrapContent = false
        )
        val v = dialog.getCustomView()
        val title = v.findViewById<TextView>(R.id.textViewTitle)
        val desc = v.findViewById<TextView>(R.id.textViewDesc)
        val buttonEntendido = v.findViewById<TextView>(R.id.buttonEntendido)

        title.text = getString(R.string.asistencia_solicitada)
        desc.text = getString(R.string.asistencia_solicitada_desc)
        buttonEntendido.text = getString(R.string.entendido)
        buttonEntendido.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    private fun cancelarTripDialog() {

        val dialog = MaterialDialog(requireActivity()).customView(
            R.layout.dialog_cancel_trip,
            noVerticalPadding = true,
            dialogWrapContent = false
        )

        val v = dialog.getCustomView()
        val buttonContinuar = v.findViewById<Button>(R.id.buttonContinuar)
        val buttonCancelar = v.findViewById<Button>(R.id.buttonCancelar)



        buttonContinuar.setOnClickListener {
            dialog.dismiss()
        }


        buttonCancelar.setOnClickListener {
            dialog.dismiss()
            // Polling stops before the cancel request, so a poll result arriving meanwhile does
            // not run setData against the trip being cancelled.
            viewModel.tripBackgroundJob!!.cancel()
            cancelTrip()
        }
        dialog.show()
    }

    private fun canceladoTripDialog() {

        val dialog = MaterialDialog(requireActivity()).customView(
            R.layout.dialog_cancel_trip,
            noVerticalPadding = true,
            dialogWrapContent = false
        )

        val v = dialog.getCustomView()
        val title = v.findViewById<TextView>(R.id.textViewDialogTitle)
        val desc = v.findViewById<TextView>(R.id.textViewDesc)
        val buttonContinuar = v.findViewById<Button>(R.id.buttonContinuar)
        val buttonCancelar = v.findViewById<Button>(R.id.buttonCancelar)

        title.text = getString(R.string.el_conductor_ha_cancelado)
        if (tripIniciado) {
            desc.text = getString(R.string.el_conductor_ha_cancelado_desc2)
        } else {
            desc.text = getString(R.string.el_conductor_ha_cancelado_desc)
        }

        buttonContinuar.text = getString(R.string.contactanos)
        buttonCancelar.text = getString(R.string.otro_momento)

        buttonContinuar.setOnClickListener {
            val number = getString(R.string.whatsapp_soporte)
            val message = getString(R.string.whatsapp_soporte_messages)
            soporteWhatsapp(number, message)
        }

        buttonCancelar.setOnClickListener {
            dialog.dismiss()
            backHome()
        }

        // The dialog cannot be dismissed from outside. Only "otro momento" closes it and leaves,
        // while the contact button keeps it open.
        dialog.cancelable(false)
        dialog.show()
    }

    private fun shareTrip(id: Int) {
        dialog!!.show()
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.shareTrip(id)
        }
    }

    private fun routes(
        originLatLong: String,
        destinyLatLong: String,
    ) {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.route(originLatLong, destinyLatLong)
        }
    }

    private fun cancelTrip() {
        dialog?.show()
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.cancelTrip(activeTrip.id)
        }
    }

    private fun updateMap() {
        try {
            if (mMap != null) {

                val originLatLong = LatLng(activeTrip.pickup_address.latitude,activeTrip.pickup_address.longitude)
                val destinyLatLong = LatLng(activeTrip.dropoff_address.latitude, activeTrip.dropoff_address.longitude)
                oldLat = activeTrip.driver.latitude.toString()
                oldLng = activeTrip.driver.longitude.toString()
                lat = activeTrip.driver.latitude.toString()
                lng = activeTrip.driver.longitude.toString()

                // Here the old and current positions are the same point, so the first marker has
                // no movement to take a heading from.
                bearing = Constant.calculateBearing(
                    oldLat.toDouble(),
                    oldLng.toDouble(),
                    lat.toDouble(),
                    lng.toDouble()
                )

                markerRepartidorLatLng =
                    LatLng(lat.toDouble(), lng.toDouble())

                markerRepartidor = mMap!!.addMarker(
                    MarkerOptions()
                        .position(markerRepartidorLatLng!!)
                        .title("${activeTrip.arrival_data?.time} min")
                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_marker_car))
                        .rotation(bearing!!)
                        .flat(true)
                )
                markerRepartidor!!.showInfoWindow()

                markerOrigin = mMap!!.addMarker(
                    MarkerOptions()
                        .position(originLatLong)
                        .title(activeTrip.pickup_address.name)
                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_marker))
                        .snippet("")
                )

                markerDestiny = mMap!!.addMarker(
                    MarkerOptions()
                        .position(destinyLatLong)
                        .title(activeTrip.dropoff_address.name)
                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_marker_blue))
                        .snippet("")
                )

                if (activeTrip.status == "Iniciado") {
                    Constant.cameraTwoPositions(markerRepartidor!!, markerDestiny!!, mMap!!, 60)
                } else {
                    Constant.cameraTwoPositions(markerRepartidor!!, markerOrigin!!, mMap!!, 60)
                }

                if (activeTrip.status == "En encuentro") {
                    markerRepartidor?.title = activeTrip.status
                } else {
                    markerRepartidor?.title = "${activeTrip.arrival_data?.time} min"
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap
        mMap!!.uiSettings.isZoomControlsEnabled = true
        mMap!!.uiSettings.isMyLocationButtonEnabled = true
        mMap!!.setPadding(0, 0, 0, 50)

        // getInfoWindow always returns a view, so the Maps SDK uses it for the whole window and
        // does not fall back to getInfoContents.
        mMap!!.setInfoWindowAdapter(object : GoogleMap.InfoWindowAdapter {
            override fun getInfoWindow(marker: Marker): View? {
                val v: View = layoutInflater.inflate(R.layout.item_marker, null)
                val title: TextView = v.findViewById(R.id.textViewTitle)
                title.text = marker.title
                return v
            }

            override fun getInfoContents(marker: Marker): View? {
                return layoutInflater.inflate(R.layout.item_marker, null)
            }
        })

        // The camera is centered on a point offset from the marker by map_dx and map_dy pixels, so
        // the marker sits away from the screen center by that offset. Returning true consumes the
        // click, which is why the info window is opened explicitly.
        mMap!!.setOnMarkerClickListener { marker ->
            val markerWidth = resources.getDimensionPixelSize(R.dimen.map_dx)
            val markerHeight = resources.getDimensionPixelSize(R.dimen.map_dy)

            val proj = mMap!!.projection
            val markerPoint: Point = proj.toScreenLocation(marker.position)
            markerPoint.offset(markerWidth, markerHeight)
            val newLatLng: LatLng = proj.fromScreenLocation(markerPoint)

            mMap!!.animateCamera(CameraUpdateFactory.newLatLng(newLatLng))
            marker.showInfoWindow()
            true
        }

        // This generic starting view at zoom 17 stays until the first trip response places the
        // markers and refits the camera.
        mMap!!.moveCamera(CameraUpdateFactory.newLatLngZoom(Constant.generalLocation, 17f))


    }

    private fun updateDriverPosition(latitude: Double, longitude: Double) {
        if (markerRepartidor != null) {
            try {
                // The marker moves when latitude or longitude differs at formatCoordinates
                // precision.
                if (!Constant.formatCoordinates(lat.toDouble())
                        .equals(Constant.formatCoordinates(latitude)) || !Constant.formatCoordinates(
                        lng.toDouble()
                    ).equals(Constant.formatCoordinates(longitude))
                ) {
                    oldLat = lat
                    oldLng = lng
                    lat = latitude.toString()
                    lng = longitude.toString()

                    // The heading is computed from the previous to the new position at the same
                    // precision used for the comparison. The marker is rotated before it is
                    // animated to the new point.
                    bearing = Constant.calculateBearing(
                        Constant.formatCoordinates(oldLat.toDouble()).toDouble(),
                        Constant.formatCoordinates(oldLng.toDouble()).toDouble(),
                        Constant.formatCoordinates(lat.toDouble()).toDouble(),
                        Constant.formatCoordinates(lng.toDouble()).toDouble()
                    )
                    markerRepartidorLatLng =
                        LatLng(lat.toDouble(), lng.toDouble())

                    rotateMarker(markerRepartidor!!, bearing!!)
                    val markerAnimation = MarkerAnimation()
                    markerAnimation.animateMarkerToICS(
                        markerRepartidor!!,
                        markerRepartidorLatLng!!,
                    )
                }
            } catch (e: NumberFormatException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * This is paired with the registration in onResume, so the receiver is only registered while
     * the fragment is resumed.
     */
    override fun onPause() {
        super.onPause()
        LocalBroadcastManager.getInstance(
            requireActivity()
        ).unregisterReceiver(mMessageReceiver)
    }

    private fun backHome() {
        val action = TripDetailsFragmentDirections.tripBackHome()
        findNavController().safeNavigate(action)
    }

    override fun onResume() {
        super.onResume()
        LocalBroadcastManager.getInstance(
            requireActivity()
        ).registerReceiver(
            mMessageReceiver,
            IntentFilter("my-event")
        )
    }

    /**
     * Ticks fire every second. Minutes are taken modulo the hour. For example, 125,000 ms shows
     * "02:05", and 3,725,000 ms also shows "02:05", because the hour is dropped.
     */
    private fun initCountdownToUserArrive(time: Long) {
        countDownUserArrive =
            object : CountDownTimer(time, TimeUnit.SECONDS.toMillis(1)) {
                val FORMAT = "%02d:%02d"
                var minutes = 0L
                var seconds = 0L

                override fun onTick(msRemaining: Long) {
                    minutes =
                        TimeUnit.MILLISECONDS.toMinutes(msRemaining) -
                                TimeUnit.HOURS.toMinutes(
                                    TimeUnit.MILLISECONDS.toHours(
                                        msRemaining
                                    )
                                )
                    seconds =
                        TimeUnit.MILLISECONDS.toSeconds(msRemaining) -
                                TimeUnit.MINUTES.toSeconds(
                                    TimeUnit.MILLISECONDS.toMinutes(
                                        msRemaining
                                    )
                                )

                    // The countdown is made visible on every tick, since the "Aceptado" branch
                    // hides it.
                    binding.tripDetails.texViewCountdown.visibility = View.VISIBLE
                    binding.tripDetails.texViewCountdown.text = String.format(
                        FORMAT,
                        minutes,
                        seconds
                    )
                }

                override fun onFinish() {

                }
            }
        countDownUserArrive!!.start()
    }

    /**
     * Same format as initCountdownToUserArrive, but this timer never changes the countdown's
     * visibility.
     */
    private fun initCoundown(time: Long) {
        countDown =
            object : CountDownTimer(time, TimeUnit.SECONDS.toMillis(1)) {
                override fun onTick(msRemaining: Long) {
                    val minutes = TimeUnit.MILLISECONDS.toMinutes(msRemaining) -
                            TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(msRemaining))
                    val seconds = TimeUnit.MILLISECONDS.toSeconds(msRemaining) -
                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(msRemaining))
                    binding.tripDetails.texViewCountdown.text =
                        String.format("%02d:%02d", minutes, seconds)
                }

                override fun onFinish() {
                }
            }
        countDown!!.start()
    }

    /**
     * The timers' onTick writes to binding, so both timers stop together with the view; a new view
     * starts them again from the next trip response.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        countDown?.cancel()
        countDownUserArrive?.cancel()
        countDown = null
        countDownUserArrive = null
    }
}
