/*
 * Shows the user's billing details. On view creation it hides both actions, registers observers on
 * the view model's response, unauthorized and error LiveData, then shows the dialog and starts
 * viewModel.billing() in lifecycleScope. A response is kept in billingData, and setData switches
 * between an empty state with the add button and a filled card with the edit icon. Both actions
 * pass the stored billingData to BillingFragmentDirections and navigate with safeNavigate. Until a
 * response arrives, billingData is null and taps on either action do nothing.
 */
package com.lornetia.user.ui.profile.billing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.lornetia.user.data.model.BillingData
import com.lornetia.user.databinding.FragmentBillingBinding
import com.lornetia.user.utils.safeNavigate
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class BillingFragment : Hilt_BillingFragment() {
    /**
     * Holds the last response only; an error leaves any earlier value in place.
     */
    var billingData:BillingData?=null
    private val viewModel:BillingViewModel by viewModels()
    private lateinit var binding: FragmentBillingBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentBillingBinding.inflate(inflater, container, false)
        // Both actions start hidden, so neither can be tapped before setData decides which one
        // applies.
        binding.includeBill.imageViewEdit.visibility=View.GONE
        binding.buttonAddBill.visibility=View.GONE
        // Each of the three observers first dismisses the dialog shown by billing();
        // viewLifecycleOwner stops delivery once this view is destroyed.
        viewModel.responseLiveData.observe(viewLifecycleOwner){
            dialog!!.dismiss()
            binding.cardView.visibility=View.VISIBLE
            billingData=it
            setData(it)
        }
        viewModel.unauthorizedLiveData.observe(viewLifecycleOwner){
            dialog!!.dismiss()
            dialogExpiredSession()
        }
        viewModel.errorLiveData.observe(viewLifecycleOwner){
            dialog!!.dismiss()
            showToast(it,requireActivity(),false)
            // Only the card is hidden here; billingData and the action buttons keep their previous
            // state.
            binding.cardView.visibility=View.GONE
        }
        binding.imageViewBack.setOnClickListener {
            findNavController().navigateUp()
        }
        // In the empty state billingData is still passed, with its business_name null.
        binding.buttonAddBill.setOnClickListener {
            billingData?.let {
                val aux=BillingFragmentDirections.billingAdd(it)
                findNavController().safeNavigate(aux)
            }

        }
        binding.includeBill.imageViewEdit.setOnClickListener {
            billingData?.let {
                val aux=BillingFragmentDirections.billingEdit(it)
                findNavController().safeNavigate(aux)
            }
        }
        billing()
        return binding.root
    }


    /**
     * For example, business_name "X" shows the edit icon and the card, while null shows the add
     * button and the no-data text.
     */
    private fun setData(it: BillingData) {
        // No business name means no billing data has been registered yet
        if(it.business_name==null){
            binding.includeBill.imageViewEdit.visibility=View.GONE
            binding.buttonAddBill.visibility=View.VISIBLE
            binding.includeBill.textViewNoData.visibility=View.VISIBLE
            // INVISIBLE rather than GONE keeps the card's space in the layout.
            binding.includeBill.cardViewBillingData.visibility=View.INVISIBLE
        }
        else{
            binding.includeBill.imageViewEdit.visibility=View.VISIBLE
            binding.buttonAddBill.visibility=View.GONE
            binding.includeBill.textViewNoData.visibility=View.INVISIBLE
            binding.includeBill.cardViewBillingData.visibility=View.VISIBLE
        }

        // These fields are filled in both branches, so in the empty state they receive the null
        // fields behind an invisible card.
        binding.includeBill.textViewRazon.text=it.business_name
        binding.includeBill.textViewRfc.text=it.rfc
        binding.includeBill.textViewDomicilio.text=it.tax_residence
        binding.includeBill.textViewEmail.text=it.email


    }
    private fun billing() {
        dialog?.show()
        // lifecycleScope cancels this call if the fragment is destroyed before the view model
        // finishes.
        lifecycleScope.launch {
            viewModel.billing()
        }
    }

}
