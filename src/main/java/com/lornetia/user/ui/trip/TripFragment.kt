/*
 * Shows a quote for a trip between the origin and destination addresses passed as navigation
 * arguments: it draws the route on a map, lists a priced option per vehicle category, lets the
 * user set a payment method and a coupon, and then creates the trip. onViewCreated registers
 * observers on the view model's LiveData and then starts three requests: payments, coupons dialog
 * setup, and the route. A payments response picks the default method and triggers a cost
 * calculation. The cost response fills the vehicle list and may fetch coupons. The shared coupon
 * field carries the chosen coupon id into every later cost calculation and into trip creation.
 */
package com.lornetia.user.ui.trip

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
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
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
import com.lornetia.user.BaseFragment
import com.lornetia.user.R
import com.lornetia.user.data.model.Address
import com.lornetia.user.data.model.CalculateCostTrip
import com.lornetia.user.data.model.Coupon
import com.lornetia.user.data.model.CouponsTripBody
import com.lornetia.user.data.model.CreateTripBody
import com.lornetia.user.data.model.Location
import com.lornetia.user.data.model.Payment
import com.lornetia.user.databinding.FragmentTripBinding
import com.lornetia.user.utils.Constant
import com.lornetia.user.utils.safeNavigate
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.roundToInt
import kotlinx.coroutines.launch

/**
 * Implements both adapters' listener interfaces. The vehicle list reports taps through onItemTap
 * and the coupon list reports choices through onItemSelect.
 */
@AndroidEntryPoint
class TripFragment : BaseFragment(), OnMapReadyCallback, VehiclesAdapter.AdapterListener,
    CouponOrderAdapter.AdapterLister {

    private lateinit var binding: FragmentTripBinding
    private val args: TripFragmentArgs by navArgs()
    /**
     * origin and destination are assigned in onViewCreated from the argument addresses;
     * calculateTripCost, couponsTrip and addCoupon read them, so calling those earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var origin: Location
    private var originAddress: Address? = null
    private lateinit var destination: Location
    private var destinyAddress: Address? = null
    private var calculateCostTrip: CalculateCostTrip? = null
    /**
     * Encoded overview polyline of the first route, empty until a route response arrives;
     * onMapReady checks it so a route that beat the map is still drawn.
     */
    private var lines: String = ""
    private var mMap: GoogleMap? = null
    private var lat = "19.292042"
    private var lng = "-99.656860"
    private var mapFragment: SupportMapFragment? = null
    private lateinit var vehiclesAdapter: VehiclesAdapter
    private val viewModel: TripViewModel by viewModels()
    private var polyline: Polyline? = null
    /**
     * Id of the coupon applied to cost requests; null means none. It is cleared by the cash
     * payment branch, by setData when the discount rounds to zero, and by the remove-coupon
     * dialog.
     */
    var coupon: Int? = null
    /**
     * Only assigned when a payments response contains a default entry, so it keeps its earlier
     * value, possibly null, otherwise.
     */
    var payment: Payment? = null
    /**
     * The same list instance is handed to CouponOrderAdapter, so clearing and refilling it here
     * changes the adapter's data, and onItemSelect indexes into it.
     */
    private val couponList: ArrayList<Coupon> = ArrayList()
    private lateinit var dialogCouponsView: View
    private lateinit var alertDialogCoupons: MaterialDialog
    private lateinit var couponAdapter: CouponOrderAdapter
    private var showedCuponDialog:Boolean = false

    /**
     * Code last typed into the add-coupon dialog, shown in the coupon title by setData.
     */
    private var lastCodeCoupon = ""


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FragmentTripBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The map fragment and its getMapAsync call are made once per fragment instance, but the
        // transaction below reattaches it to the maps container every time the view is recreated.
        if (mapFragment == null) {
            mapFragment = SupportMapFragment.newInstance()
            mapFragment!!.getMapAsync(this)
        }
        binding.textViewAddCoupon.visibility = View.GONE

        originAddress = args.originAddress
        destinyAddress = args.destinyAddress

        // Both argument addresses must be non-null; the !! throws otherwise.
        origin = Location(originAddress!!.latitude, originAddress!!.longitude)
        destination = Location(destinyAddress!!.latitude, destinyAddress!!.longitude)

        binding.includeAddress.textViewFrom.text = originAddress!!.address
        binding.includeAddress.textViewTo.text = destinyAddress!!.address

        binding.textViewAddCoupon.setOnClickListener { addCouponDialog() }

        vehiclesAdapter = VehiclesAdapter(this, requireActivity())

        binding.recyclerAutos.layoutManager =
            LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false)
        binding.recyclerAutos.adapter = vehiclesAdapter

        val transaction = childFragmentManager.beginTransaction()
        transaction.replace(R.id.maps, mapFragment!!).commit()

        // Coupons response: replaces the list contents and hides the progress dialog shown by the
        // request.
        viewModel.responseCouponsTripLiveData.observe(viewLifecycleOwner, Observer { response ->
            getDialog()!!.dismiss()

            couponList.clear()
            couponList.addAll(response)

            // The same couponList instance is passed each time, and notifyDataSetChanged forces
            // the rows to redraw.
            couponAdapter.submitList(couponList)
            couponAdapter.notifyDataSetChanged()

            // The coupon picker opens automatically only once
            if(couponList.size>0 && !showedCuponDialog){
                showedCuponDialog=true
                couponesDialog()
            }
        })

        // The created trip from the response is handed to the finding-driver destination.
        viewModel.responseCreateTripLiveData.observe(viewLifecycleOwner) { response ->
            getDialog()!!.dismiss()
            val action = TripFragmentDirections.tripFindingDriver(response)
            safeNavigate(findNavController(), action)
        }

        // A redeemed code's id becomes the active coupon, and costs are requested again so the
        // discount shows; that request's response closes the progress dialog.
        viewModel.responseAddCouponLiveData.observe(viewLifecycleOwner, Observer {
            coupon = it.id
            calculateTripCost()
        })


        // Cost response: one entry per vehicle category. The first entry becomes the selected
        // quote until the user taps another.
        viewModel.responseLiveData.observe(viewLifecycleOwner) {
            getDialog()!!.dismiss()
            if (it.isNotEmpty()) {
                vehiclesAdapter.submitList(it)
                calculateCostTrip = it[0]
                setData()
                // Coupons are fetched only when none is applied and the payment is a non-cash
                // method. For example, a default card with coupon null triggers couponsTrip, while
                // "efectivo" never does.
                if (coupon == null && payment != null && payment!!.brand != "efectivo") {
                    couponsTrip()
                }
            } else {
                showToast(
                    getString(R.string.no_data),
                    requireActivity(), false
                )
            }
        }

        viewModel.responsePaymentsLiveData.observe(viewLifecycleOwner) { response ->
            if (response.results.isNotEmpty()) {
                // The first entry flagged default wins; the loop stops there.
                for (i in response.results.indices) {
                    if (response.results[i].default) {
                        payment = response.results[i]
                        break
                    }
                }

                if (payment != null) {
                    // The cash method hides coupon entry and drops any applied coupon, since
                    // coupons are only offered for card payments.
                    if (payment!!.brand == "efectivo") {
                        binding.textViewNamePlusCard.text = "Efectivo"
                        binding.paymentIcon.setImageResource(R.drawable.ic_cash)
                        binding.textViewAddCoupon.visibility = View.GONE
                        coupon = null
                    } else {
                        binding.textViewNamePlusCard.text =
                            payment!!.owner + "\n**** **** **** " + payment!!.card_number
                        binding.paymentIcon.setImageResource(R.drawable.ic_card)
                        binding.textViewAddCoupon.visibility = View.VISIBLE
                    }
                }
            }
            // Runs whether or not a default was found, so every payments response, including the
            // one from onResume, recalculates costs.
            calculateTripCost()
        }

        viewModel.responseRouteLiveData.observe(viewLifecycleOwner) {
            getDialog()!!.dismiss()
            // The previous route line is removed before a new one is drawn, so only one line is
            // ever on the map.
            if (null != polyline)
                polyline!!.remove()

            if (it.routes.isNotEmpty()) {
                lines = it.routes[0].overview_polyline.points

                // If the map is not ready, mMap is null and polyline stays null; onMapReady later
                // draws from lines instead.
                polyline = mMap?.addPolyline(
                    PolylineOptions().addAll(Constant.decodePolyline(lines)).width(7F)
                        .color(ContextCompat.getColor(requireActivity(), R.color.primary))
                )
                updateMap()
            } else {
                showToast(
                    getString(R.string.ruta_error),
                    requireActivity(), false
                )
            }
        }

        viewModel.unauthorizedLiveData.observe(viewLifecycleOwner) {
            getDialog()!!.dismiss()
            dialogExpiredSession()
        }

        viewModel.errorLiveData.observe(viewLifecycleOwner) { message ->
            getDialog()!!.dismiss()
            showToast(
                message,
                requireActivity(), false
            )
        }


        // Opens the add-payment screen; on return, onResume reloads payments, so a new default
        // method is picked up.
        binding.layoutCard.setOnClickListener {
            val action = TripFragmentDirections.tripAddPayment()
            safeNavigate(findNavController(), action)
        }

        binding.imageViewBack.setOnClickListener {
            backHome()
        }

        // The callback is tied to the view lifecycle, so it is removed with the view. The system
        // back button and the on-screen back button both go home with the same addresses.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner
        ) { backHome() }

        payments()
        // This must run before a coupons response reaches its observer, which uses the lateinit
        // couponAdapter.
        initCouponsAdapterDialog()
        // Coordinates are sent as "lat,lng" strings, for example "19.3,-99.6".
        routes(
            "${originAddress!!.latitude},${originAddress!!.longitude}",
            "${destinyAddress!!.latitude},${destinyAddress!!.longitude}"
        )
    }

    private fun backHome() {
        val action = TripFragmentDirections.tripBackHome(originAddress, destinyAddress)
        safeNavigate(findNavController(), action)
    }

    /**
     * Shows the duration, discount and final cost of the selected quote and rebinds the request
     * button. It is called on every cost response and on every vehicle tap.
     */
    private fun setData() {
        calculateCostTrip!!.let {
            val duration = it.trip_data.duration
            binding.textViewTripDuration.visibility = View.VISIBLE
            binding.textViewTripDuration.text =
                "${it.trip_data.duration.roundToInt()} min"

            // The discount is rounded before the check. For example, 0.4 rounds to 0, so the
            // coupon is dropped, while 12.6 rounds to 13 and the title shows the code and amount.
            if (it.trip_data.discount.roundToInt() != 0) {
                val fare = Constant.formatDecimals(it.trip_data.discount)
                binding.textViewCouponTitle.text =
                    getString(R.string.cupon2) + " ($lastCodeCoupon)" + " - $$fare"

            } else {
                coupon = null
                binding.textViewCouponTitle.text = getString(R.string.cupon2)
            }

            binding.requestTravel.text = getString(R.string.pedir_viaje) +
                    " $ " +
                    Constant.formatDecimals(it.trip_data.final_cost)

            // The listener is replaced on each call; createTrip reads calculateCostTrip and
            // payment at click time, not at bind time.
            binding.requestTravel.setOnClickListener {
                if (payment == null)
                    showToast(
                        getString(R.string.payment_method_errpr),
                        requireActivity(), false
                    )
                else
                    createTrip()

            }
        }
    }


    /**
     * Asks the user to confirm removing the coupon. The button with id buttonSolicitar carries the
     * remove label and clears the coupon before recalculating; buttonCancelar only closes the
     * dialog.
     */
    private fun deleteCouponDialog() {
        val dialog = MaterialDialog(requireActivity())
            .customView(R.layout.dialog_vertical_two_buttons,
                scrollable = false, noVerticalPadding = true, dialogWrapContent = false)

        val customView = dialog.getCustomView()


        val title = customView.findViewById<TextView>(R.id.textViewTitle)
        val desc = customView.findViewById<TextView>(R.id.textViewDesc)
        val btnNegative = customView.findViewById<Button>(R.id.buttonSolicitar)
        val btnPositive = customView.findViewById<Button>(R.id.buttonCancelar)
        title.visibility = View.GONE
        desc.text = getString(R.string.quitar_cupon_desc)
        btnNegative.text = getString(R.string.quitar_cupon)


        btnPositive.setOnClickListener {
            dialog.dismiss()
        }

        btnNegative.setOnClickListener {
            dialog.dismiss()
            coupon = null
            calculateTripCost()

        }

        dialog.show()
    }

    private fun routes(origin: String, destination: String) {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.route(origin, destination)
        }
    }

    /**
     * Needs a selected quote; without one nothing is requested. The session id must be non-null
     * and parse as an Int, or toInt throws.
     */
    private fun couponsTrip() {

        if (calculateCostTrip != null) {
            val couponsTripBody = CouponsTripBody(
                origin = origin,
                vehicle_category = calculateCostTrip!!.vehicle_category.id,
                user = sessionPreferences.id!!.toInt()
            )

            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.couponsTrip(couponsTripBody)
            }
        }
    }


     /**
      * Shows the progress dialog, which the cost, unauthorized or error observers dismiss. The
      * current coupon, possibly null, is sent along.
      */
     fun calculateTripCost() {
        getDialog()!!.show()
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.calculateTripCost(origin, destination, coupon);
        }
    }

    /**
     * The caller checks payment first; the addresses and calculateCostTrip must also be set, or
     * the !! throws.
     */
    private fun createTrip() {
        getDialog()!!.show()
        val createTripBody = CreateTripBody(
            originAddress = originAddress!!,
            destinyAddress = destinyAddress!!,
            user = sessionPreferences.id!!.toInt(),
            vehicle_category = calculateCostTrip!!.vehicle_category.id,
            payment_method = payment!!.id,
            coupon = coupon
        )

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.createTrip(createTripBody);
        }
    }


    /**
     * Called from both onViewCreated and onResume, so payments are requested twice when the screen
     * first appears.
     */
    private fun payments() {
        getDialog()!!.show()
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.payments();
        }
    }

    /**
     * The code is sent with the origin; on success the responseAddCouponLiveData observer stores
     * the returned id.
     */
    private fun addCoupon(coupon: String) {
        getDialog()!!.show()
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.addCoupons(origin, coupon);
        }
    }


    /**
     * Adds origin and destination markers and frames both. Any exception is only printed, so a
     * failure leaves the map as it was.
     */
    private fun updateMap() {
        try {
            if (mMap != null) {
                val latLngA = LatLng(originAddress!!.latitude, originAddress!!.longitude)
                val latLngB = LatLng(destinyAddress!!.latitude, destinyAddress!!.longitude)

                val originMarker: Marker = mMap!!.addMarker(
                    MarkerOptions().position(latLngA)
                        .title(getString(R.string.mi_posicion))
                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_marker))
                        .snippet("")
                )

                val destinyMarker: Marker = mMap!!.addMarker(
                    MarkerOptions().position(latLngB)
                        .title(destinyAddress!!.name)
                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_marker_blue))
                        .snippet("")
                )

                Constant.cameraTwoPositions(originMarker, destinyMarker, mMap!!, 60)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * isMyLocationEnabled throws SecurityException if location permission has not been granted.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        this.mMap = googleMap
        this.mMap!!.uiSettings.isZoomControlsEnabled = true
        this.mMap!!.isMyLocationEnabled = true

        // The map starts on the fixed lat/lng at zoom 15 until a route arrives and updateMap
        // reframes it; a route that came before the map is drawn and framed now.
        val latLng = LatLng(lat.toDouble(), lng.toDouble())
        this.mMap!!.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15f))
        if (lines.isNotEmpty()) {
            polyline = this.mMap!!.addPolyline(
                PolylineOptions().addAll(Constant.decodePolyline(lines)).width(7F)
                    .color(ContextCompat.getColor(requireActivity(), R.color.primary))
            )
            updateMap()
        }
    }

    /**
     * A tapped vehicle becomes the selected quote. Only the display is refreshed; costs and
     * coupons are not requested again.
     */
    override fun onItemTap(_model: CalculateCostTrip) {
        calculateCostTrip = _model
        setData()
    }

    private fun addCouponDialog() {
        val addCouponDialog = MaterialDialog(requireActivity())
            .customView(R.layout.dialog_add_coupon,
                scrollable = false, noVerticalPadding = true, dialogWrapContent = false)

        val customView = addCouponDialog.getCustomView()
        val editText = customView.findViewById<EditText>(R.id.editTextAddCoupon)
        val btnNegative = customView.findViewById<Button>(R.id.buttonCanjear)
        val btnPositive = customView.findViewById<Button>(R.id.buttonCancelar)
        editText.setText("")

        btnPositive.setOnClickListener { addCouponDialog.dismiss() }
        btnNegative.setOnClickListener {

            // Only an empty field is rejected; a code of spaces is sent as typed.
            if (editText.text.toString().isNotEmpty()) {
                addCouponDialog.dismiss()
                lastCodeCoupon= editText.text.toString()
                addCoupon(editText.text.toString())
            } else {
                editText.error = getString(R.string.field_empty)
            }
        }
        addCouponDialog.show()

    }

    /**
     * Reloads payments each time the screen resumes, which in turn recalculates costs.
     */
    override fun onResume() {
        super.onResume()
        payments()

    }

    /**
     * Builds the coupons dialog and its list once per view; couponesDialog reuses them each time
     * it is shown.
     */
    private fun initCouponsAdapterDialog() {
        alertDialogCoupons = MaterialDialog(requireActivity())
            .customView(R.layout.dialog_coupon_trip,
                scrollable = true, noVerticalPadding = true, dialogWrapContent = true)

        dialogCouponsView = alertDialogCoupons.getCustomView()
        couponAdapter = CouponOrderAdapter(couponList, requireActivity(), this)
        val recyclerView: RecyclerView = dialogCouponsView.findViewById(R.id.recyclerViewCoupons)
        recyclerView.layoutManager = LinearLayoutManager(requireActivity())
        recyclerView.adapter = couponAdapter
    }

    /**
     * The listeners are reassigned on each show, so repeated opening does not stack handlers.
     */
    private fun couponesDialog() {
        val textViewCancel = dialogCouponsView.findViewById<TextView>(R.id.textViewDialogCancelar)
        val textViewAccept = dialogCouponsView.findViewById<TextView>(R.id.textViewDialogAceptar)
        val textViewNoData = dialogCouponsView.findViewById<TextView>(R.id.textViewNoData)

        // The no-data message is made INVISIBLE rather than GONE, so it keeps its space in the
        // layout.
        if (couponList.size == 0)
            textViewNoData.visibility = View.VISIBLE
        else
            textViewNoData.visibility = View.INVISIBLE

        textViewCancel.setOnClickListener {
            alertDialogCoupons.dismiss()
        }

        // Accept needs a coupon id, either picked in the list or already applied, and then
        // recalculates the cost with it.
        textViewAccept.setOnClickListener {
            if (coupon == null) {
                showToast(
                    getString(R.string.selecciona_cupones),
                    requireActivity(), false
                )
            } else {
                alertDialogCoupons.dismiss()
                calculateTripCost()
            }
        }
        alertDialogCoupons.show()
    }

    /**
     * Selection only records the id; the cost is not recalculated until the accept button is
     * pressed.
     */
    override fun onItemSelect(position: Int) {
        coupon = couponList[position].id
    }
}
