/*
 * Shows a billing form pre-filled from the billingData navigation argument and hands the edited
 * values to AddBillingViewModel. Results come back only through the view model's LiveData
 * observers registered in onCreateView. addBilling shows the dialog before submitting, and each
 * outcome observer dismisses it. Success shows a toast and navigates up, an unauthorized result
 * opens the expired-session dialog, and an error message is shown as a toast.
 */
package com.lornetia.user.ui.profile.billing.add

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.lornetia.user.BaseFragment
import com.lornetia.user.R
import com.lornetia.user.data.model.BillingData
import com.lornetia.user.databinding.FragmentAddBillingBinding
import com.lornetia.user.utils.Constant
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AddBillingFragment : BaseFragment() {

    private lateinit var binding: FragmentAddBillingBinding
    private val viewModel: AddBillingViewModel by viewModels()
    private val args: AddBillingFragmentArgs by navArgs()
    /**
     * Assigned from args in onCreateView before setData reads it, so it must not be read earlier.
     */
    private lateinit var billingData: BillingData

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentAddBillingBinding.inflate(inflater, container, false)
        billingData = args.billingData
        setData()
        // Each non-null error field marks its own input and requests focus, and the checks run in
        // form order. If both rfc and email fail, both fields show errors and focus ends on email,
        // the last one checked.
        viewModel.billingState.observe(viewLifecycleOwner) {
            it?.business_nameError?.let {
                dialog?.dismiss()
                binding.editTextRazon.error = getString(it)
                binding.editTextRazon.requestFocus()
            }
            it?.rfcError?.let {
                dialog?.dismiss()
                binding.editTextRfc.error = getString(it)
                binding.editTextRfc.requestFocus()
            }
            it?.tax_residenceError?.let {
                dialog?.dismiss()
                binding.editTextDomicilio.error = getString(it)
                binding.editTextDomicilio.requestFocus()
            }
            it?.emailError?.let {
                dialog?.dismiss()
                binding.editTextEmail.error = getString(it)
                binding.editTextEmail.requestFocus()
            }
        }

        viewModel.responseLiveData.observe(viewLifecycleOwner) {
            // On success the user returns to the previous screen after a confirmation toast.
            dialog!!.dismiss()
            showToast(getString(R.string.datos_actualizados), requireActivity(), true)
            findNavController().navigateUp()
        }
        viewModel.unauthorizedLiveData.observe(viewLifecycleOwner) {
            dialog!!.dismiss()
            dialogExpiredSession()
        }
        viewModel.errorLiveData.observe(viewLifecycleOwner) {
            dialog!!.dismiss()
            showToast(it, requireActivity(), false)
        }

        binding.imageViewBack.setOnClickListener {
            // The keyboard is hidden before leaving so it does not stay open over the previous
            // screen.
            Constant.hideSoftKeyBoard(requireActivity(), binding.root)
            findNavController().navigateUp()
        }
        binding.buttonAgregar.setOnClickListener {
            addBilling()
        }

        return binding.root
    }

    private fun setData() {
        binding.apply {
            editTextRazon.setText(billingData.business_name)
            editTextRfc.setText(billingData.rfc)
            editTextDomicilio.setText(billingData.tax_residence)
            editTextEmail.setText(billingData.email)
        }
    }

    /**
     * Nothing is returned here, because the outcome reaches the observers in onCreateView, and
     * they close the dialog shown first.
     */
    private fun addBilling() {
        dialog?.show()
        // The view lifecycle scope cancels the call if the view is destroyed. The values are
        // passed as plain strings in the order business name, RFC, tax residence, email.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.addBillingData(
                binding.editTextRazon.text.toString(),
                binding.editTextRfc.text.toString(),
                binding.editTextDomicilio.text.toString(),
                binding.editTextEmail.text.toString(),
            )
        }
    }
}
