/*
 * Runs the screen where the user rates a finished trip. onViewCreated attaches a map, sets up
 * observers on the view model's LiveData and calls tripDetails. The trip response then requests
 * the route, fills the bottom sheet through setData and builds the review-types dialog, which in
 * turn requests the list of types. The map and the trip can arrive in either order, so onMapReady
 * and setData both call updateMap, and both the route observer and onMapReady can draw the line. A
 * rating of 3 or less passes through the dialog before reviewTrip sends it; the success dialog or
 * either skip button clears the pending review and navigates home.
 */
package com.lornetia.user.ui.trip.review

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.bumptech.glide.Glide
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED
import com.lornetia.user.R
import com.lornetia.user.data.model.ActiveTrip
import com.lornetia.user.data.model.ReviewType
import com.lornetia.user.databinding.FragmentTripReviewBinding
import com.lornetia.user.utils.Constant
import com.lornetia.user.utils.safeNavigate
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

/**
 * Serves as the map-ready callback and as the listener for the review-types adapter, whose taps
 * set reviewType.
 */
@AndroidEntryPoint
class TripReviewFragment : Hilt_TripReviewFragment(), OnMapReadyCallback,
    ReviewTypesAdapter.AdapterListener {

    private lateinit var binding: FragmentTripReviewBinding
    private val viewModel: TripReviewViewModel by viewModels()
    private lateinit var activeTrip: ActiveTrip
    /**
     * Star count rounded from the rating bar; 0 means nothing has been rated yet, and reviewTrip
     * refuses to send it.
     */
    private var rating = 0
    /**
     * Filled from the complaint field only when the dialog's send button is tapped, so a rating
     * above 3 is sent with an empty comment.
     */
    private var comment = ""
    /**
     * Encoded overview polyline of the first route, kept so onMapReady can draw it if the route
     * came back first; empty means no route yet.
     */
    private var lines = ""
    /**
     * Id of the review type last tapped in the dialog; stays null until a tap, and later taps
     * replace it.
     */
    private var reviewType: Int? = null
    private var mapFragment: SupportMapFragment? = null
    /**
     * Null until onMapReady; while it is null, updateMap draws nothing and the route observer's
     * addPolyline yields null.
     */
    private var mMap: GoogleMap? = null
    private var polyline: Polyline? = null
    /**
     * Both this and dialogReviewTypes are created in dialogReviewTypes() after the trip loads; the
     * review-types observer and the rate button use them, so those paths must not run before the
     * trip response.
     */
    private lateinit var reviewTypesAdapter: ReviewTypesAdapter
    private lateinit var dialogReviewTypes: MaterialDialog

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTripReviewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The field outlives the view, so a re-created view reuses the same map fragment and
        // getMapAsync runs only once per fragment instance.
        if (mapFragment == null) {
            mapFragment = SupportMapFragment.newInstance()
            mapFragment?.getMapAsync(this)
        }

        // replace runs on every view creation, so the map fragment is put back into R.id.maps each
        // time.
        childFragmentManager
            .beginTransaction()
            .replace(R.id.maps, mapFragment!!)
            .commit()

        viewModel.responseTripsLiveData.observe(viewLifecycleOwner) { response ->
            dialog!!.dismiss()
            // When the response has no active or unrated trip, the loading dialog is only
            // dismissed and the screen stays empty.
            if (response.active_or_not_rated_trip != null) {
                activeTrip = response.active_or_not_rated_trip
                // Origin and destination are sent as "lat,lng" text, e.g. latitude 10.5 and
                // longitude -20.25 give "10.5,-20.25".
                routes(
                    activeTrip.pickup_address.latitude.toString() + "," + activeTrip.pickup_address.longitude,
                    activeTrip.dropoff_address.latitude.toString() + "," + activeTrip.dropoff_address.longitude
                )
                setData()
                // Must run before the types list arrives, since it creates the adapter that the
                // types observer fills.
                dialogReviewTypes()
            }
        }
        viewModel.responseRouteLiveData.observe(viewLifecycleOwner) { response ->
            dialog!!.dismiss()
            // Removes the previous line so a repeated route response does not leave two lines on
            // the map.
            if (polyline != null) {
                polyline!!.remove()
            }
            // Only the first route is drawn. An empty list shows an error toast and leaves no line
            // on the map. Before the map is ready the points are kept, and onMapReady draws them.
            if (response.routes.isNotEmpty()) {
                lines = response.routes[0].overview_polyline.points
                polyline = mMap?.addPolyline(
                    PolylineOptions()
                        .addAll(Constant.decodePolyline(lines))
                        .width(7f)
                        .color(ContextCompat.getColor(requireContext(), R.color.primary))
                )
            }
            else
                showToast(getString(R.string.ruta_error), requireActivity(), false)
        }
        // reviewTypesAdapter is set in dialogReviewTypes before reviewTypes is requested, so this
        // list never arrives before the adapter exists.
        viewModel.responseReviewTypesLiveData.observe(viewLifecycleOwner) { response ->
            reviewTypesAdapter.submitList(response.results)
        }
        // On success a dialog opens whose button clears the pending review and leaves the screen.
        viewModel.responseReviewTrip.observe(viewLifecycleOwner) {
            dialog?.dismiss()
            dialogReviewSuccessful()
        }
        viewModel.unauthorizedLiveData.observe(viewLifecycleOwner) {
            dialog!!.dismiss()
            dialogExpiredSession()
        }
        viewModel.errorLiveData.observe(viewLifecycleOwner) {
            dialog!!.dismiss()
            showToast(it, requireActivity(), false)
        }

        // Swallows back presses while the review is pending
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner
        )
        {}

        BottomSheetBehavior.from(binding.tripReview.layoutBottomTripReview).state =
            STATE_EXPANDED

        // Starts the chain: everything else the screen shows follows from the trip response.
        tripDetails()
    }

    private fun tripDetails() {
        // The loading dialog stays up until one of the observers dismisses it.
        dialog!!.show()
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.activeTrip()
        }
    }

    private fun setData() {
        binding.tripReview.textViewCalificaTitle.text =
            getString(R.string.califica_tu_viaje) + " " + activeTrip.driver.name + " " + activeTrip.driver.last_name
        binding.tripReview.textViewTripCost.text = "Total: $" + Constant.formatDecimals(activeTrip.final_cost)
        binding.tripReview.textViewDriverName.text = activeTrip.driver.name + " " + activeTrip.driver.last_name
        binding.tripReview.textViewDriverCar.text = activeTrip.vehicle.brand + " " + activeTrip.vehicle.model
        binding.tripReview.textViewCarPlaca.text = "Placa: " + activeTrip.vehicle.plate
        binding.tripReview.textViewDriverRating.text = Constant.formatDecimals(activeTrip.driver.rating, 1)

        // Parses the trip date with the first pattern and shows it with the second; kk counts
        // hours 1 to 24, so a midnight time shows as 24.
        binding.tripReview.textViewTripDate.text = Constant.formatDate(
            activeTrip.trip_date,
            "yyyy-MM-dd HH:mm",
            "dd MMMM yyyy kk:mm"
        )
        binding.tripReview.textViewFrom.text = activeTrip.pickup_address.address
        binding.tripReview.textViewTo.text = activeTrip.dropoff_address.address

        Glide.with(requireActivity())
            .load(activeTrip.driver.photo)
            .into(binding.tripReview.imageViewDriver)

        // With no payment method, both payment views keep what the layout gives them. The brand
        // "efectivo" marks cash; any other brand shows the card number after four asterisks.
        if (activeTrip.payment_method != null) {
            if (activeTrip.payment_method!!.brand == "efectivo") {
                binding.tripReview.textViewPaymentMethod.text = "Efectivo"
                binding.tripReview.paymentIcon.setImageResource(R.drawable.ic_cash)
            } else {
                binding.tripReview.textViewPaymentMethod.text =
                    "**** " + activeTrip.payment_method!!.card_number
                binding.tripReview.paymentIcon.setImageResource(R.drawable.ic_card)
            }
        }

        // Tapping anywhere on the sheet expands it again after the user has collapsed it.
        binding.tripReview.root.setOnClickListener {
            BottomSheetBehavior.from(binding.tripReview.layoutBottomTripReview).state =
                STATE_EXPANDED
        }


        // The bar can report fractions; roundToInt rounds halves up, so 3.5 stars becomes 4 and
        // skips the dialog.
        binding.tripReview.ratingBarTrip.setOnRatingBarChangeListener { _, rated, _ ->
            rating = rated.roundToInt()
        }

        binding.tripReview.buttonCalificate.setOnClickListener {
            // Ratings from 0 to 3 go through the review-types dialog first; 4 and 5 are sent at
            // once. At 0 the dialog still opens, and reviewTrip shows the rate-your-trip error
            // once send is tapped.
            if (rating <= 3)
                dialogReviewTypes.show()
            else
                reviewTrip()
        }

        // Clears the pending-review flag before navigating, as the other exits do.
        binding.tripReview.buttonSkip.setOnClickListener {
            sessionPreferences.resetReviewPending()
            finishReview()
        }

        // Draws the markers now if the map is ready; otherwise onMapReady does it.
        updateMap()
    }

    private fun reviewTypes() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.reviewTypes()
        }
    }

    /**
     * Reached from the rate button for ratings above 3 and from the dialog's send button
     * otherwise; the type and comment may be null and empty on the first path.
     */
    fun reviewTrip() {
        if (rating == 0)
            showToast(getString(R.string.califica_tu_viaje_error), requireActivity(), false)
        else {
            dialog!!.show()
            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.reviewTrip(
                    rating,
                    activeTrip.id,
                    reviewType,
                    comment,
                    activeTrip.user.id
                )
            }
        }
    }

    private fun routes(origin: String, destination: String) {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.route(origin, destination)
        }
    }

    private fun updateMap() {
        // The catch also covers onMapReady running before the trip has loaded: reading the
        // lateinit activeTrip then throws, nothing is drawn, and setData calls this again once the
        // trip exists. Either order therefore adds the pair of markers once.
        try {
            if (mMap != null) {
                val mapOriginLatLng =
                    LatLng(
                        activeTrip.pickup_address.latitude,
                        activeTrip.pickup_address.longitude
                    )
                val mapDestinationLatLng =
                    LatLng(
                        activeTrip.dropoff_address.latitude,
                        activeTrip.dropoff_address.longitude
                    )
                var mOriginMarker = mMap!!.addMarker(
                    MarkerOptions()
                        .position(mapOriginLatLng)
                        .title(activeTrip.pickup_address.name)
                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_marker))
                        .snippet("")
                )
                var mDestinationMarker = mMap!!.addMarker(
                    MarkerOptions()
                        .position(mapDestinationLatLng)
                        .title(activeTrip.dropoff_address.name)
                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_marker_blue))
                        .snippet("")
                )

                Constant.cameraTwoPositions(
                    mOriginMarker!!,
                    mDestinationMarker!!,
                    mMap!!,
                    60
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun dialogReviewTypes() {
        // Built on each trip response but shown only from the rate button; because it is not
        // cancelable, it closes only through skip or send.
        dialogReviewTypes = MaterialDialog(requireActivity()).customView(
            R.layout.dialog_review_types,
            noVerticalPadding = true,
            dialogWrapContent = false
        )

        val customView = dialogReviewTypes.getCustomView()
        val recyclerReviewTypes = customView.findViewById<RecyclerView>(R.id.recyclerReviewsTypes)
        val buttonSkip = customView.findViewById<Button>(R.id.buttonSkip)
        val editTextQueja = customView.findViewById<EditText>(R.id.editTextQueja)
        val buttonEnviar = customView.findViewById<Button>(R.id.buttonEnviar)

        reviewTypesAdapter = ReviewTypesAdapter(this, requireActivity())
        recyclerReviewTypes.layoutManager = LinearLayoutManager(requireActivity())
        recyclerReviewTypes.adapter = reviewTypesAdapter

        buttonSkip.setOnClickListener {
            sessionPreferences.resetReviewPending()
            dialogReviewTypes.dismiss()
            finishReview()
        }

        buttonEnviar.setOnClickListener {
            comment = editTextQueja.text.toString()
            // Send needs a selected type or some complaint text; with neither, it shows a toast
            // and keeps the dialog open.
            if (reviewType == null && comment.isEmpty())
                showToast(getString(R.string.selecciona_review_queja), requireActivity(), false)
            else {
                dialogReviewTypes.dismiss()
                reviewTrip()
            }
        }

        dialogReviewTypes.cancelable(false)
        // Requested only after the adapter exists, so the types observer has a list to fill.
        reviewTypes()
    }

    private fun dialogReviewSuccessful() {
        val dialog = MaterialDialog(requireActivity()).customView(
            R.layout.dialog_generic,
            noVerticalPadding = true,
            dialogWrapContent = false
        )
        val customView = dialog.getCustomView()
        val textViewTitle = customView.findViewById<TextView>(R.id.textViewTitle)
        val textViewDesc = customView.findViewById<TextView>(R.id.textViewDesc)
        val buttonEntendido = customView.findViewById<TextView>(R.id.buttonEntendido)

        textViewTitle.text = getString(R.string.servicio_calificado)
        textViewDesc.text = getString(R.string.servicio_calificado_desc)
        buttonEntendido.text = getString(R.string.entendido)
        // The only way out of this non-cancelable dialog; it clears the pending review, then
        // navigates home.
        buttonEntendido.setOnClickListener {
            dialog.dismiss()
            sessionPreferences.resetReviewPending()
            finishReview()
        }
        dialog.cancelable(false)
        dialog.show()
    }

    private fun finishReview() {
        // Every exit from the screen goes through this one home action.
        safeNavigate(
            findNavController(),
            TripReviewFragmentDirections.tripReviewHome()
        )
    }

    /**
     * The !! that follows throws if the map arrives as null. A route that came first is drawn now.
     */
    override fun onMapReady(googleMap: GoogleMap?) {
        mMap = googleMap
        mMap!!.uiSettings.isZoomControlsEnabled = true
        if (lines.isNotEmpty()) {
            polyline = mMap!!.addPolyline(
                PolylineOptions()
                    .addAll(Constant.decodePolyline(lines))
                    .width(7f)
                    .color(ContextCompat.getColor(requireContext(), R.color.primary))
            )
        }
        // Called here as well, since setData may have run while the map was still null.
        updateMap()
    }

    override fun onItemTap(_model: ReviewType) {
        // Each tap replaces the previous choice, so only one type id is sent.
        reviewType = _model.id
    }

}
