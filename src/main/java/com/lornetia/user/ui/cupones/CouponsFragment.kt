/*
 * Shows the user's coupons in a list and lets them redeem a coupon code. onCreateView inflates the
 * layout, attaches a CouponsAdapter to the recycler, observes four LiveData streams from
 * CouponsViewModel, wires the back and redeem buttons, and then requests the list. Redeeming shows
 * dialog and calls the view model's addCoupons. A successful add clears the field and reloads
 * through coupons(), so the same list observer handles both the first load and each refresh. Error
 * and unauthorized results dismiss dialog and hide the shimmer.
 */
package com.lornetia.user.ui.cupones

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.lornetia.user.R
import com.lornetia.user.data.api.responses.CouponResponse
import com.lornetia.user.data.model.Coupon
import com.lornetia.user.databinding.FragmentCouponsBinding
import com.lornetia.user.utils.Constant
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CouponsFragment : Hilt_CouponsFragment() {

    private lateinit var binding: FragmentCouponsBinding
    /**
     * viewModels() scopes the view model to this fragment, so it outlives view recreation while
     * the fragment stays alive.
     */
    private val couponsViewModel: CouponsViewModel by viewModels()
    private lateinit var couponsAdapter: CouponsAdapter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentCouponsBinding.inflate(inflater, container, false)

        couponsAdapter = CouponsAdapter()
        binding.recyclerCoupons.layoutManager = LinearLayoutManager(requireActivity())
        binding.recyclerCoupons.adapter = couponsAdapter

        // Observers bound to viewLifecycleOwner are removed when the view is destroyed, so
        // registering them again in each onCreateView does not stack duplicates.
        couponsViewModel.responseAddCouponLiveData.observe(
            viewLifecycleOwner,
            object : Observer<Coupon> {
                override fun onChanged(t: Coupon) {
                    // Closes the dialog opened in addCoupons before the list reloads.
                    dialog!!.dismiss()
                    binding.editTextCouponCode.setText("")
                    showToast(
                        getString(R.string.cupon_agregado_exito),
                        requireActivity(),
                        true,
                    )
                    // Requests the list again so the newly added coupon appears through the list
                    // observer.
                    coupons()
                }
            },
        )

        couponsViewModel.responseCouponsLiveData.observe(viewLifecycleOwner, object : Observer<CouponResponse> {
            override fun onChanged(t: CouponResponse) {
                couponsAdapter.submitList(t.results)
                binding.shimmerViewContainer.setVisibility(View.GONE)
                // A list of size 0 shows the no-data text, and any other size hides it.
                binding.textViewNoData.setVisibility(if (t.results.isEmpty()) View.VISIBLE else View.GONE)
            }
        })

        couponsViewModel.unauthorizedLiveData.observe(
            viewLifecycleOwner,
            object : Observer<String> {
                override fun onChanged(t: String) {
                    binding.shimmerViewContainer.setVisibility(View.GONE)
                    dialog!!.dismiss()
                    dialogExpiredSession()
                }
            },
        )

        couponsViewModel.errorLiveData.observe(
            viewLifecycleOwner,
            object : Observer<String> {
                override fun onChanged(t: String) {
                    dialog!!.dismiss()
                    showToast(t, requireActivity(), false)
                    binding.shimmerViewContainer.setVisibility(View.GONE)
                }
            },
        )

        binding.imageViewBack.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                Constant.hideSoftKeyBoard(requireActivity(), binding.root)
                findNavController().navigateUp()
            }
        })

        binding.buttonCanjearCoupon.setOnClickListener {
            // Only an empty string is rejected here, so a code of spaces alone is still sent.
            if (binding.editTextCouponCode.text.toString().isEmpty()) {
                binding.editTextCouponCode.error = getString(R.string.field_empty)
            } else
                addCoupons(binding.editTextCouponCode.text.toString())
        }

        coupons()

        return binding.root
    }

    private fun coupons() {
        // The call runs in the view's lifecycle scope and is cancelled if the view is destroyed
        // first.
        viewLifecycleOwner.lifecycleScope.launch {
            couponsViewModel.coupons()
        }
    }

    private fun addCoupons(code: String) {
        // The dialog is shown before the launch, and the add-coupon, error and unauthorized
        // observers each dismiss it.
        dialog!!.show()
        viewLifecycleOwner.lifecycleScope.launch {
            couponsViewModel.addCoupons(code)
        }
    }
}
