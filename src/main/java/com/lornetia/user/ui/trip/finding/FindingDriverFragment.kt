/*
 * Shows the rider a map while a driver is sought for a trip passed in by navigation, and reacts to
 * trip updates that the view model fetches in the background. The map loads asynchronously, so
 * markers and the route are drawn from the first active-trip response that arrives once the map is
 * ready. An accepted trip, a missing trip, or a completed cancel each lead, after two seconds, to
 * the next screen. A five-minute countdown cancels the trip when it ends, and the view model's
 * cancel result then ends the search through the same path as a manual cancel.
 */
package com.lornetia.user.ui.trip.finding

import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import com.lornetia.user.R
import com.lornetia.user.data.model.ActiveTrip
import com.lornetia.user.databinding.FragmentFindingDriverBinding
import com.lornetia.user.utils.Constant
import com.lornetia.user.utils.safeNavigate
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch

@AndroidEntryPoint
class FindingDriverFragment : Hilt_FindingDriverFragment(), OnMapReadyCallback {

    private val viewModel: FindingDriverViewModel by viewModels()
    private lateinit var binding: FragmentFindingDriverBinding
    /**
     * Kept across view recreation so the map is requested once and the same map fragment is placed
     * back into the new layout.
     */
    private var mapFragment: SupportMapFragment? = null
    private var mMap: GoogleMap? = null
    private var polyline: Polyline? = null

    /**
     * Decimal strings parsed in onMapReady to center the first camera view before any trip data
     * arrives.
     */
    private var latBase = "19.531194502334838"
    private var lngBase = "-99.15467459638305"
    private val args: FindingDriverFragmentArgs by navArgs()
    private lateinit var activeTrip: ActiveTrip

    private var countDown: CountDownTimer? = null
    // Runs the delayed navigations; what it still holds is dropped with the view.
    private val handler = Handler(Looper.getMainLooper())
    private var lines: String = ""

    // Number of active-trip responses received with the map ready; map and route are drawn only on
    // the first one
    var countRequest = 0

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentFindingDriverBinding.inflate(inflater, container, false)

        activeTrip = args.trip

        // Only the first view creation builds the map fragment and registers this class for
        // onMapReady.
        if (mapFragment == null) {
            mapFragment = SupportMapFragment.newInstance()
            mapFragment?.getMapAsync(this)
        }
        childFragmentManager.beginTransaction().replace(R.id.maps, mapFragment!!).commit()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.imageViewDone.visibility = View.INVISIBLE

        // Each route response removes the earlier polyline before drawing, so repeated responses
        // never stack routes; only the first route is decoded and drawn.
        viewModel.responseRouteLiveData.observe(viewLifecycleOwner) {
            dialog!!.dismiss()

            if (polyline != null)
                polyline?.remove()

            if (it.routes.isNotEmpty()) {
                lines = it.routes[0].overview_polyline.points


                polyline =  mMap?.addPolyline(
                    PolylineOptions()
                        .addAll(Constant.decodePolyline(lines))
                        .width(7f)
                        .color(ContextCompat.getColor(requireContext(), R.color.primary))
                )
            }else{
                showToast(getString(R.string.ruta_error),requireActivity(),false)
            }
        }

        // Cancelling the view model's polling job stops further active-trip responses from
        // navigating elsewhere once the cancel has succeeded.
        viewModel.responseCancelTripLiveData.observe(viewLifecycleOwner) {
            dialog!!.dismiss()

            viewModel.tripBackgroundJob?.cancel()

            backCancel(getString(R.string.viaje_cancelado))
        }

        // A null active_trip means no trip is active any more, and the search ends as a cancel.
        viewModel.responseActiveTripBackgroundLiveData.observe(viewLifecycleOwner) {
            dialog!!.dismiss()
            if (it.active_trip == null){
                backCancel(getString(R.string.driver_no_found))
            }else {

                if(countRequest == 0){
                    updateMap(it.active_trip)

                    // Builds "lat,lng" strings for pickup and dropoff, for example "19.5,-99.1".
                    // While the map is still null, each response requests the route again, because
                    // countRequest stays at 0.
                    routes("" + it.active_trip.pickup_address.latitude.toString() + "," + it.active_trip.pickup_address.longitude.toString(),"" + it.active_trip.dropoff_address.latitude.toString() + "," + it.active_trip.dropoff_address.longitude.toString())
                }

                if (it.active_trip.status == "Aceptado") {
                    binding.textViewStatus.text = getString(R.string.driver_found)
                    binding.progressBar.visibility = View.INVISIBLE
                    binding.imageViewDone.visibility = View.VISIBLE

                    handler.postDelayed({

                        val action =
                            FindingDriverFragmentDirections.findingingDriverTripDetails()
                        findNavController().safeNavigate(action)
                    }, 2000)
                }
            }

            // Counted once the map is there, so the map setup above runs for the first response
            // that can draw it, and only once.
            if (mMap != null) countRequest ++

        }

        viewModel.unauthorizedLiveData.observe(viewLifecycleOwner) {
            dialog!!.dismiss()
            dialogExpiredSession()
        }
        viewModel.errorLiveData.observe(viewLifecycleOwner) {
            dialog!!.dismiss()
            showToast(it, requireActivity(), false)
        }

        binding.buttonCancel.setOnClickListener {
            cancelTrip()

        }

        // Registered disabled, so it does not intercept back presses while in this state.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, false) { }

        // The job lives in the view model, so a recreated view reuses running polling instead of
        // starting a second loop.
        updatingTripBackground()

        initCoundown()
    }

    fun routes(origen: String, destino: String){

        viewLifecycleOwner.lifecycleScope.launch {
            // Runs in the view's lifecycle scope, so the request is cancelled if the view is
            // destroyed first.
            viewModel.route("$origen" ,"$destino")
        }

    }

    /**
     * Swaps the done icon for a close icon and hides the cancel button so the trip can't be
     * cancelled twice, then leaves after two seconds.
     */
    fun backCancel(message : String) {

        binding.textViewStatus.text = message
        binding.progressBar.visibility = View.INVISIBLE
        binding.imageViewDone.visibility = View.VISIBLE
        binding.buttonCancel.visibility = View.INVISIBLE


        binding.imageViewDone.setImageDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.ic_close));

        handler.postDelayed({

            val action = FindingDriverFragmentDirections.findingCancel()
            findNavController().safeNavigate(action)
        }, 2000)
    }

    private fun cancelTrip() {
        dialog?.show()
        // Uses the id from the navigation argument; the result arrives through
        // responseCancelTripLiveData.
        viewLifecycleOwner.lifecycleScope.launch { viewModel.cancelTrip(activeTrip.id) }

    }

    private fun updatingTripBackground() {
        if (viewModel.tripBackgroundJob == null)
            viewModel.activeTripBackground()
    }

    /**
     * Zoom level 10 shows a wide area around the base point until updateMap fits the camera to the
     * trip.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap

        val location = LatLng(latBase.toDouble(), lngBase.toDouble())
        mMap?.animateCamera(
            CameraUpdateFactory.newLatLngZoom(
                location,
                10f
            )
        )
    }

    fun updateMap(trip: ActiveTrip) {

        // A null marker makes the !! below throw; the exception is printed and swallowed, leaving
        // the map without a fitted camera.
        try {
            if (mMap != null) {

                val positioninit = LatLng(trip.pickup_address.latitude, trip.pickup_address.longitude)

                val positionFinish = LatLng(trip.dropoff_address.latitude, trip.dropoff_address.longitude)

                val initMarker = mMap!!.addMarker(
                    MarkerOptions()
                        .position(positioninit)
                        .title(trip.pickup_address.address)
                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_marker))
                        .snippet("")
                )

                val finishMarker = mMap!!.addMarker(
                    MarkerOptions()
                        .position(positionFinish)
                        .title(trip.dropoff_address.address)
                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_marker_blue))
                        .snippet("")
                )

                // Passes both markers and a value of 60 so that the camera can frame pickup and
                // dropoff together.
                Constant.cameraTwoPositions(initMarker!!, finishMarker!!, mMap!!, 60)

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    private fun initCoundown() {
        // Runs for 300000 ms (five minutes) with a tick each second; ending triggers cancelTrip.
        countDown = object : CountDownTimer(300000, 1000) {
            var minutes = 0L
            var seconds = 0L
            val FORMAT = "%02d:%02d"

            override fun onTick(millisUntilFinished: Long) {
                // Keeps only the minutes within the current hour; for 125000 ms this gives 2 - 0 =
                // 2.
                minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(
                    TimeUnit.MILLISECONDS.toHours(millisUntilFinished)
                )
                // Keeps only the seconds within the current minute; for 125000 ms this gives 125 -
                // 120 = 5.
                seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(
                    TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)
                )
            }

            override fun onFinish() {
                cancelTrip()
            }
        }

        countDown?.start()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Stops the timer so onFinish cannot call cancelTrip after the view is gone, and drops the
        // pending navigations, which would act on a screen that is gone.
        countDown?.cancel()
        handler.removeCallbacksAndMessages(null)
    }

}
