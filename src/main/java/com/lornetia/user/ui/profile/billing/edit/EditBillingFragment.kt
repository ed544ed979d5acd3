/*
 * Shows an edit form prefilled from the BillingData navigation argument and sends the edited
 * values to EditBillingViewModel.updateBillingData when the save button is tapped. Saving shows
 * dialog first, and each result observer dismisses it. On success the fragment shows a toast and
 * navigates back; on an unauthorized result it calls dialogExpiredSession; on an error it shows
 * the message as a toast. Field-level validation errors arrive through billingState and are set on
 * the matching EditText.
 */
package com.lornetia.user.ui.profile.billing.edit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.lornetia.user.R
import com.lornetia.user.data.model.BillingData
import com.lornetia.user.databinding.FragmentEditBillingBinding
import com.lornetia.user.utils.Constant

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.launch

@AndroidEntryPoint
class EditBillingFragment : Hilt_EditBillingFragment() {

    private lateinit var binding: FragmentEditBillingBinding
    private val viewModel: EditBillingViewModel by viewModels()
    private val args by navArgs<EditBillingFragmentArgs>()
    private lateinit var billingData: BillingData

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentEditBillingBinding.inflate(inflater, container, false)
        // billingData must be assigned before setData runs, because setData copies it into the
        // fields that were just inflated.
        billingData = args.billingdata
        setData()
        binding.apply {
            // Each non-null error is applied on its own, so if several are set, the last
            // requestFocus in this order (the email field) keeps the focus; a null state is
            // ignored.
            viewModel.billingState.observe(viewLifecycleOwner) { billingState ->
                billingState?.let {
                    if (billingState.business_nameError != null) {
                        dialog?.dismiss()
                        editTextRazon.error = getString(billingState.business_nameError)
                        editTextRazon.requestFocus()
                    }
                    if (billingState.rfcError != null) {
                        dialog?.dismiss()
                        editTextRfc.error = getString(billingState.rfcError)
                        editTextRfc.requestFocus()
                    }
                    if (billingState.tax_residenceError != null) {
                        dialog?.dismiss()
                        editTextDomicilio.error = getString(billingState.tax_residenceError)
                        editTextDomicilio.requestFocus()
                    }
                    if (billingState.emailError != null) {
                        dialog?.dismiss()
                        editTextEmail.error = getString(billingState.emailError)
                        editTextEmail.requestFocus()
                    }
                }
            }
        }

        // These observers are bound to viewLifecycleOwner, so they stop when the view is destroyed
        // and are registered again on the next onCreateView.
        viewModel.responseLiveData.observe(viewLifecycleOwner) {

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
            // Hides the keyboard before navigating up so it does not stay open over the previous
            // screen.
            Constant.hideSoftKeyBoard(requireActivity(), binding.root)
            findNavController().navigateUp()
        }
        binding.buttonGuardar.setOnClickListener {
            updateBillingData()
        }

        return binding.root
    }


    private fun setData() {
        binding.editTextRazon.setText(billingData.business_name)
        binding.editTextRfc.setText(billingData.rfc)
        binding.editTextDomicilio.setText(billingData.tax_residence)
        binding.editTextEmail.setText(billingData.email)
    }

    // Update Billing Data

    private fun updateBillingData() {
        dialog?.show()
        // The field text is read when the button is tapped, and the call runs in the view's
        // lifecycle scope, so it is cancelled if the view is destroyed before the call finishes.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.updateBillingData(
                binding.editTextRazon.text.toString(),
                binding.editTextRfc.text.toString(),
                binding.editTextDomicilio.text.toString(),
                binding.editTextEmail.text.toString(),
            )
        }

    }


}
