/*
 * Shows one past trip passed in through navigation arguments: it fills labels from the Trip, draws
 * pickup and dropoff markers and the route line on a Google map, and lets the user file a
 * clarification or request an invoice. Each action starts a view model call in a coroutine on the
 * view lifecycle scope, and the result comes back through a LiveData observer set up in
 * onViewCreated, which dismisses the shared progress dialog and updates the screen. The route may
 * arrive before or after the map is ready, so its encoded points are kept in lines and drawn by
 * whichever side finds the other already in place. Picking a review type in the dialog list sets
 * the id sent with the review and enables the complaint box.
 */
package com.lornetia.user.ui.historial.details

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import com.lornetia.user.BaseFragment
import com.lornetia.user.R
import com.lornetia.user.data.model.ReviewType
import com.lornetia.user.data.model.Trip
import com.lornetia.user.databinding.FragmentHistorialDetailsBinding
import com.lornetia.user.ui.trip.chat.ChatActivity
import com.lornetia.user.utils.Constant
import com.lornetia.user.utils.loadImage
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Implements OnMapReadyCallback so the SupportMapFragment created in onViewCreated reports back
 * through onMapReady, and the adapter listener so row taps in the review type list reach
 * onItemSelect.
 */
@AndroidEntryPoint
class HistorialDetailsFragment : BaseFragment(), OnMapReadyCallback,
    TripReviewReportUserAdapter.AdapterListener {

    /**
     * Holds the binding only between onCreateView and onDestroyView; binding force-unwraps it, so
     * reading it outside that window throws.
     */
    private var _binding: FragmentHistorialDetailsBinding? = null
    private val binding get() = _binding!!
    private val args: HistorialDetailsFragmentArgs by navArgs()
    private val historialDetailsViewModel: HistorialDetailsViewModel by viewModels()
    /**
     * Stays null until onMapReady; the route observer checks it to decide whether to draw now or
     * leave drawing to onMapReady.
     */
    private var mMap: GoogleMap? = null
    /**
     * Kept on the fragment instance, so a recreated view reuses the same map fragment and
     * getMapAsync is not requested again.
     */
    private var mapFragment: SupportMapFragment? = null
    /**
     * Encoded overview polyline of the first route; while empty, onMapReady draws no line.
     */
    private var lines: String = ""
    private var polyline: Polyline? = null
    private lateinit var reviewTypesAdapter: TripReviewReportUserAdapter
    private lateinit var dialogReviewTypes: MaterialDialog
    /**
     * Null until a row is picked in onItemSelect; reviewTrip force-unwraps it, so a review can
     * only be sent after a selection.
     */
    private var reviewType: Int? = null
    /**
     * Copied from editTextQueja each time the send button is pressed.
     */
    private var comments: String = ""
    private var ride: Trip? = null
    private lateinit var editTextQueja: EditText
    /**
     * The adapter is built with this same list, and onItemSelect maps a row position back to its
     * ReviewType through it, so its contents are replaced in place rather than reassigned.
     */
    private val reviewList = ArrayList<ReviewType>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentHistorialDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (mapFragment == null) {
            mapFragment = SupportMapFragment.newInstance()
            mapFragment!!.getMapAsync(this)
        }

        // Runs on every view creation, placing the map fragment into the maps container even when
        // it is being reused.
        childFragmentManager.beginTransaction().replace(R.id.maps, mapFragment!!).commit()

        // Must be set before setData and routes below, which force-unwrap it.
        ride = args.trip

        //Views
        dialogReviewTypes()
        setData()
        // Origin and destination are sent as "latitude,longitude" strings, for example
        // "19.4,-99.1".
        routes("${ride!!.pickup_address!!.latitude},${ride!!.pickup_address!!.longitude}", "${ride!!.dropoff_address!!.latitude},${ride!!.dropoff_address!!.longitude}")


        //Observers
        historialDetailsViewModel.responseBillingLiveData.observe(viewLifecycleOwner, { data ->
            dialog!!.dismiss()
            // The mail subject always carries the trip id, the session name and user id; the RFC
            // is appended only when the billing response has a business_name.
            var text =""
            if (data.business_name == null)  {
                text =
                 "${getString(R.string.aclaracion_desc)} Servicio:${ride?.id}, Usuario:${sessionPreferences.name!!}, ${sessionPreferences.getID()!!}"
            }else{
                text =
                  "${getString(R.string.aclaracion_desc)} Servicio:${ride?.id}, Usuario:${sessionPreferences.name!!}, ${sessionPreferences.getID()!!}, RFC: ${data.rfc}"
            }

            // Opens the mail composer with the subject just built.
            solicitarFactura(text)
        })

        historialDetailsViewModel.responseReviewTypesLiveData.observe(viewLifecycleOwner, {
            // Refills the shared list in place so the adapter rows and the positions used by
            // onItemSelect stay in step.
            reviewList.clear()
            reviewList.addAll(it.results)
            reviewTypesAdapter.submitList(reviewList)
            reviewTypesAdapter.notifyDataSetChanged()
            reviewTypesAdapter.submitList(it.results)
        })

        // A successful review closes the progress dialog and shows the confirmation dialog.
        historialDetailsViewModel.responseReviewTrip.observe(viewLifecycleOwner, {
            dialog?.dismiss()
            dialogReviewSuccessful()
        })

        // Unauthorized responses close the progress dialog and show the expired session dialog.
        historialDetailsViewModel.unauthorizedLiveData.observe(viewLifecycleOwner, {
            dialog!!.dismiss()
            dialogExpiredSession()
        })

        historialDetailsViewModel.errorLiveData.observe(viewLifecycleOwner, {
            dialog!!.dismiss()
            showToast(it, requireActivity(), false)
        })



        //Clicks

        binding.imageViewBack.setOnClickListener {
            requireActivity().onBackPressed()
        }

        binding.buttonAclarar.setOnClickListener {
            dialogReviewTypes.show()
        }

        binding.imageViewMessage.setOnClickListener {
            val intent = Intent(requireActivity(), ChatActivity::class.java)
            // These extras tell ChatActivity it was opened from the history screen and which trip
            // to load.
            intent.putExtra("FROMHISTORIAL", true)
            intent.putExtra("TRIP", ride!!.id)
            startActivity(intent)
            requireActivity().overridePendingTransition(R.animator.left_in, R.animator.left_out)
        }

        binding.buttonBill.setOnClickListener {
            billing()
        }

        // Any earlier polyline is removed first, so repeated responses do not stack lines on the
        // map. Only the first route is drawn. If the map is not ready yet, the points are kept in
        // lines and onMapReady draws them.
        historialDetailsViewModel.responseRouteLiveData.observe(viewLifecycleOwner, { response ->
            dialog!!.dismiss()
            if (polyline != null) {
                polyline!!.remove()
            }

            if (response.routes.isNotEmpty()) {
                lines = response.routes[0].overview_polyline.points
                if (mMap != null) {
                    polyline =
                        mMap!!.addPolyline(
                            PolylineOptions()
                                .addAll(Constant.decodePolyline(lines))
                                .width(7f)
                                .color(ContextCompat.getColor(requireContext(), R.color.primary))
                        )
                }
            } else {
                showToast(getString(R.string.ruta_error), requireActivity(), false)
            }
        })


    }

    private fun billing() {
        // The progress dialog shown here is closed by the billing or error observer.
        dialog?.show()
        viewLifecycleOwner.lifecycleScope.launch {
            historialDetailsViewModel.billing()
        }
    }

    fun solicitarFactura(subject: String) {
        // ACTION_SENDTO with a bare mailto: data uri limits the chooser to email apps;
        // resolveActivity returns null when none is installed, and a toast is shown instead.
        val intent = Intent(Intent.ACTION_SENDTO)
        intent.data = Uri.parse("mailto:")
        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf("facturacion@empresa.example"))
        intent.putExtra(Intent.EXTRA_SUBJECT, subject)

        if (intent.resolveActivity(requireActivity().packageManager) != null) {
            startActivity(intent)
        } else {
            showToast(getString(R.string.no_email), requireActivity(), false)
        }
    }

    /**
     * The result arrives through responseRouteLiveData, not as a return value.
     */
    private fun routes(origin: String, destination: String) {
        viewLifecycleOwner.lifecycleScope.launch {
            historialDetailsViewModel.route(
                origin, destination
            )
        }
    }

    private fun setData() {
        // Converts trip_date from the "yyyy-MM-dd HH:mm" pattern to "dd MM yyyy HH:mm" and appends
        // "hrs".
        binding.textViewDate.text = "${
            Constant.formatDate(
                ride!!.trip_date!!,
                "yyyy-MM-dd HH:mm",
                "dd MM yyyy HH:mm"
            )
        }hrs"

        binding.textViewCostValue.text = "${Constant.formatDecimals(ride!!.final_cost!!)}"
        binding.textViewCar.text = "${ride!!.vehicle!!.brand} ${ride!!.vehicle!!.model}"
        binding.textViewDriverName.text = ride!!.driver!!.name
        binding.textViewPlaca.text = "Placa: ${ride!!.vehicle!!.plate}"
        binding.textViewCalificacionValue.text = Constant.formatDecimals(ride!!.driver!!.rating)

        // Driver and vehicle photos are optional; with no url loadImage is not called and the
        // image view keeps its layout default.
        ride!!.driver!!.photo?.let {
            loadImage(
                binding.profileImage,
                requireActivity(),
                it,
                null
            )
        }

        ride!!.vehicle!!.photo?.let {
            loadImage(
                binding.imageViewCar,
                requireActivity(),
                it,
                null
            )
        }

        binding.textViewFromDetails.text = ride!!.pickup_address!!.address
        binding.textViewTodetails.text = ride!!.dropoff_address!!.address
    }

    /**
     * Requests the review type list; the response fills reviewList through
     * responseReviewTypesLiveData.
     */
    private fun reviewTypes() {
        viewLifecycleOwner.lifecycleScope.launch {
            historialDetailsViewModel.reviewTypes()
        }
    }

    /**
     * Sends the trip id, the selected review type, the trip's user id and the typed comments; the
     * progress dialog is closed by the responseReviewTrip or error observer.
     */
    fun reviewTrip() {
        dialog!!.show()
        viewLifecycleOwner.lifecycleScope.launch {
            historialDetailsViewModel.reviewTrip(ride?.id!!, reviewType!!, ride?.user!!.id, comments)
        }
    }

    /**
     * Adds pickup and dropoff markers, positions the camera from both, then draws the route if its
     * points were stored before the map became ready.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap
        mMap!!.uiSettings.isZoomControlsEnabled = true

        val passenger = LatLng(ride!!.pickup_address!!.latitude, ride!!.pickup_address!!.longitude)
        val destination =
            LatLng(ride!!.dropoff_address!!.latitude, ride!!.dropoff_address!!.longitude)

        val startMarker: Marker = mMap!!.addMarker(
            MarkerOptions()
                .position(passenger)
                .title(ride!!.pickup_address!!.name)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_marker_blue))
                .snippet("")
        )!!

        val endMarker: Marker = mMap!!.addMarker(
            MarkerOptions()
                .position(destination)
                .title(ride!!.dropoff_address!!.name)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_marker_blue))
                .snippet("")
        )!!

        Constant.cameraTwoPositions(startMarker, endMarker, mMap!!, 60)

        // Covers the case where the route response arrived first and its observer skipped drawing
        // because mMap was still null.
        if (lines.isNotEmpty()) {
            polyline = mMap!!.addPolyline(
                PolylineOptions()
                    .addAll(Constant.decodePolyline(lines))
                    .width(7f)
                    .color(ContextCompat.getColor(requireContext(), R.color.primary))
            )
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not held by the fragment.
        _binding = null
    }

    private fun dialogReviewTypes() {
        // Built once per view creation; it also assigns reviewTypesAdapter and editTextQueja,
        // which the review types observer and onItemSelect use, so it runs before the observers
        // are registered.
        dialogReviewTypes = MaterialDialog(requireActivity()).customView(
            viewRes = R.layout.dialog_review_types_report_user,
            noVerticalPadding = true
        )

        val rvReviewTypes =
            dialogReviewTypes.getCustomView().findViewById<RecyclerView>(R.id.recyclerReviewsTypes)
        val buttonEnviar =
            dialogReviewTypes.getCustomView().findViewById<Button>(R.id.buttonEnviar)
        val buttonSkip =
            dialogReviewTypes.getCustomView().findViewById<Button>(R.id.buttonSkip)
        val buttonContactar =
            dialogReviewTypes.getCustomView().findViewById<Button>(R.id.buttonContactar)
        editTextQueja =
            dialogReviewTypes.getCustomView().findViewById<EditText>(R.id.editTextQueja)

        // The adapter receives reviewList itself, so refilling that list and notifying the adapter
        // updates the rows.
        reviewTypesAdapter = TripReviewReportUserAdapter(reviewList, this)
        rvReviewTypes.layoutManager = LinearLayoutManager(requireActivity())
        rvReviewTypes.adapter = reviewTypesAdapter

        buttonContactar.setOnClickListener {
            soporteWhatsapp(
                getString(R.string.whatsapp_soporte),
                getString(R.string.whatsapp_soporte_messages)
            )
        }

        // The text is captured before either branch, so whatever is typed is sent. When the box
        // has been enabled by onItemSelect the review goes out at once; otherwise a review type
        // must be chosen first or a toast asks for one.
        buttonEnviar.setOnClickListener {
            comments = editTextQueja.text.toString()

            if (editTextQueja.isEnabled) {
                dialogReviewTypes.dismiss()
                reviewTrip()
            } else {
                if (reviewType == null) {

                    showToast(
                        getString(R.string.selecciona_review_queja),
                        requireActivity(),
                        false
                    )

                } else {
                    dialogReviewTypes.dismiss()
                    reviewTrip()
                }
            }

        }

        buttonSkip.setOnClickListener {
            dialogReviewTypes.dismiss()
        }

        // With cancel disabled, the dialog closes only through a valid send or the skip button.
        dialogReviewTypes.cancelable(false)
        // The review types are requested as soon as the dialog is built, so the list can be filled
        // before the user opens it.
        reviewTypes()
    }

    private fun dialogReviewSuccessful() {
        // A new local dialog on each call, separate from the review types field of the same name.
        val dialogReviewTypes = MaterialDialog(requireActivity()).customView(
            viewRes = R.layout.dialog_generic,
            noVerticalPadding = true
        )

        val textViewTitle =
            dialogReviewTypes.getCustomView().findViewById<TextView>(R.id.textViewTitle)
        val textViewDesc =
            dialogReviewTypes.getCustomView().findViewById<TextView>(R.id.textViewDesc)
        val buttonEntendido =
            dialogReviewTypes.getCustomView().findViewById<TextView>(R.id.buttonEntendido)

        textViewTitle.text = getString(R.string.info)
        textViewDesc.text = getString(R.string.aclaracion_enviada)
        buttonEntendido.text = getString(R.string.entendido)

        buttonEntendido.setOnClickListener {
            dialogReviewTypes.dismiss()
            dialogReviewTypes.dismiss()
        }

        dialogReviewTypes.cancelable(false)
        dialogReviewTypes.show()
    }

    /**
     * Records the id of the tapped review type and enables the complaint box, which also lets the
     * send button submit directly.
     */
    override fun onItemSelect(position: Int) {
        reviewType = reviewList[position].id
        editTextQueja.isEnabled = true
    }
}
