/*
 * Collects the five card fields of an add-payment form and passes them to
 * AddPaymentViewModel.addCard, showing the base fragment's dialog while the call runs. Results
 * never come back as a return value; they arrive through four LiveData streams that are observed
 * on the view lifecycle before any click can start a request. Validation errors mark the matching
 * fields, success shows a toast and navigates up, an unauthorized response opens the
 * expired-session dialog, and other errors show a toast.
 */
package com.lornetia.user.ui.profile.payments.add

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.lornetia.user.BaseFragment
import com.lornetia.user.R
import com.lornetia.user.databinding.FragmentAddPaymentBinding
import com.lornetia.user.utils.Constant
import com.lornetia.user.utils.FourDigitCardFormatWatcher
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AddPaymentFragment : BaseFragment() {

    /**
     * Assigned in onCreateView, so every listener and observer below can use it.
     */
    private lateinit var binding: FragmentAddPaymentBinding
    private val addPaymentViewModel: AddPaymentViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentAddPaymentBinding.inflate(inflater, container, false)

        // Each field error is checked on its own, so several can be shown at once. Because
        // requestFocus runs in field order, the last failing field gets focus: with both the owner
        // and the zip-code errors set, the zip-code field ends up focused.
        addPaymentViewModel.cardState.observe(viewLifecycleOwner, Observer { state ->
            if (state != null) {
                if (state.cardOwnerError != null) {
                    getDialog()?.dismiss()
                    binding.editTextCardName.error = this.getString(state.cardOwnerError)
                    binding.editTextCardName.requestFocus()
                }
                if (state.cardNumberError != null) {
                    getDialog()?.dismiss()
                    binding.editTextCardNumber.error = this.getString(state.cardNumberError)
                    binding.editTextCardNumber.requestFocus()
                }
                if (state.cardDateError != null) {
                    getDialog()?.dismiss()
                    binding.editTextDate.error = this.getString(state.cardDateError)
                    binding.editTextDate.requestFocus()

                }
                if (state.cardCvcError != null) {
                    getDialog()?.dismiss()
                    binding.editTextCVC.error = this.getString(state.cardCvcError)
                    binding.editTextCVC.requestFocus()
                }


                if (state.cardCpError != null) {
                    getDialog()?.dismiss()
                    binding.editTextZipCode.error = this.getString(state.cardCpError)
                    binding.editTextZipCode.requestFocus()
                }
            }
        })

        // The emitted value is ignored here, and any emission counts as success.
        addPaymentViewModel.responseLiveData.observe(viewLifecycleOwner, {
            getDialog()!!.dismiss()
            showToast(getString(R.string.tarjeta_agregada_exito), requireActivity(), true)
            findNavController().navigateUp()
        })

        addPaymentViewModel.unauthorizedLiveData.observe(viewLifecycleOwner, {
            getDialog()!!.dismiss()
            dialogExpiredSession()
        })

        // The message is shown as given, with the false flag used for failures, unlike the true
        // flag used on success.
        addPaymentViewModel.errorLiveData.observe(viewLifecycleOwner, { errorMessage ->
            showToast(errorMessage, requireActivity(), false)
            getDialog()!!.dismiss()
        })

        binding.buttonAddCard.setOnClickListener {
            val owner = binding.editTextCardName.text.toString()
            val cardNumber = binding.editTextCardNumber.text.toString()
            val cardDate = binding.editTextDate.text.toString()
            val cardCvc = binding.editTextCVC.text.toString()
            val cardCp = binding.editTextZipCode.text.toString()
            addCard(owner, cardNumber, cardDate, cardCvc, cardCp)
        }

        // The keyboard is hidden first so it does not stay open after the screen is left.
        binding.imageViewBack.setOnClickListener {
            Constant.hideSoftKeyBoard(requireActivity(), binding.root)
            requireActivity().onBackPressed()
        }

        // The watcher gets the brand image view and the activity along with each edit of the card
        // number.
        binding.editTextCardNumber.addTextChangedListener(
            FourDigitCardFormatWatcher(
                binding.imageViewCardbrand,
                requireActivity()
            )
        )
        return binding.root
    }

    /**
     * The dialog is shown before the launch and is dismissed only by one of the observers.
     * Launching in viewLifecycleOwner's scope cancels the request if the view is destroyed.
     */
    fun addCard(
        owner: String, cardNumber: String, cardDate: String,
        cardCvc: String, cardCp: String
    ) {
        getDialog()?.show()

        viewLifecycleOwner.lifecycleScope.launch {
            addPaymentViewModel.addCard(owner, cardNumber, cardDate, cardCvc, cardCp)
        }
    }
}
