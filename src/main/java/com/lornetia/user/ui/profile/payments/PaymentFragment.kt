/*
 * Shows the user's saved payment methods in a list and lets them add one, delete one or make one
 * the default. payments() asks the view model for the list, and the list observer passes the
 * results to the adapter. Row actions come back through the adapter: a delete stores the row in
 * the payment field and opens a confirmation, and a tap sets that row as the default. After a
 * delete or default change succeeds, the list is fetched again. A dialog from getDialog() is shown
 * before each change request and dismissed by whichever response observer fires.
 */
package com.lornetia.user.ui.profile.payments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.lornetia.user.R
import com.lornetia.user.data.model.Payment
import com.lornetia.user.databinding.FragmentPaymentsBinding
import com.lornetia.user.ui.wizard.seconstep.WizardSecondStepActivity
import com.lornetia.user.utils.safeNavigate
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PaymentFragment : Hilt_PaymentFragment(), PaymentsAdapter.AdapterListener {

    //region Global Variables
    private lateinit var paymentAdapter: PaymentsAdapter

    private val paymentViewModel: PaymentViewModel by viewModels()
    private lateinit var binding: FragmentPaymentsBinding
    /**
     * The payment currently being acted on. The adapter's delete callback and onItemTap set it,
     * the confirmation's accept button reads it, and a delete response clears it.
     */
    private var payment: Payment? = null
    //endregion

    //region Override Methods
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentPaymentsBinding.inflate(inflater, container, false)

        // The trailing lambda is the delete action. It stores the row before opening the
        // confirmation because the accept handler reads the field, not a parameter.
        paymentAdapter = PaymentsAdapter(this@PaymentFragment, requireActivity()) {
            payment = it
            deletePaymentConfirm()
        }

        val tvTitle: TextView = binding.layoutToolbar.toolbarTitle
        tvTitle.text = getString(R.string.payment)

        binding.recyclerPayments.layoutManager = LinearLayoutManager(requireActivity())
        binding.recyclerPayments.adapter = paymentAdapter


        // Observers are tied to viewLifecycleOwner, so they are removed when the view is destroyed
        // and registered again when it is recreated.
        paymentViewModel.responsePaymentsLiveData.observe(
            viewLifecycleOwner,
            Observer { response ->
                paymentAdapter.submitList(response.results)

            }
        )

        // The list is not edited in place: after a delete, the whole list is fetched again so the
        // removed card disappears.
        paymentViewModel.responseDeletePaymentLiveData.observe(viewLifecycleOwner, Observer {
            getDialog()!!.dismiss()
            payment = null
            payments()
        })

        // The list is refetched after a default change so it shows the new default as the server
        // reports it.
        paymentViewModel.responseSetDefaultPaymentLiveData.observe(viewLifecycleOwner, Observer { response ->
            getDialog()!!.dismiss()
            payments()
        })

        paymentViewModel.unauthorizedLiveData.observe(viewLifecycleOwner, Observer {
            getDialog()!!.dismiss()
            // The busy dialog is dismissed first so it does not stay under the session-expired
            // dialog.
            dialogExpiredSession()
        })

        paymentViewModel.errorLiveData.observe(
            viewLifecycleOwner,
            Observer { error ->
                getDialog()!!.dismiss()
                showToast(error, requireActivity(), false)
            }
        )



        binding.layoutToolbar.actionBack.setOnClickListener {
            findNavController().navigateUp()
        }

        binding.buttonAddPayment.setOnClickListener {

            val direction = PaymentFragmentDirections.paymentsAddPayment()
            findNavController().safeNavigate(direction)
        }

        // First load. onResume also calls payments(), which reloads the list when the user comes
        // back from the add-payment screen.
        payments()

        return binding.root
    }
    //endregion

    //region Help Methods
    private fun payments() {

        // The request runs in the view's lifecycle scope, so it is cancelled if the view is
        // destroyed before it finishes.
        viewLifecycleOwner.lifecycleScope.launch {
            paymentViewModel.payments()
        }
    }

    private fun setPaymentDefault(paymentId: Int) {

        // Shown before the request; the set-default, unauthorized or error observer dismisses it.
        getDialog()!!.show()

        viewLifecycleOwner.lifecycleScope.launch {
            paymentViewModel.setPaymentDefault(paymentId)
        }
    }

    /**
     * Only the accept button leads to a delete, and it uses the payment stored by the adapter
     * callback; cancel just closes the dialog.
     */
    private fun deletePaymentConfirm() {

        val dialog = MaterialDialog(requireActivity())
            .customView(R.layout.dialog_generic_two_buttons, noVerticalPadding = true, dialogWrapContent = false)

        val customView = dialog.getCustomView()

        val textViewDialogTitle = customView.findViewById<TextView>(R.id.textViewTitle)
        val textViewDialogDesc = customView.findViewById<TextView>(R.id.textViewDesc)
        val textViewDialogCancelar = customView.findViewById<TextView>(R.id.buttonCancel)
        val textViewDialogAceptar = customView.findViewById<TextView>(R.id.buttonEntendido)

        textViewDialogTitle.text = getString(R.string.eliminar_tarjeta)
        textViewDialogDesc.text = getString(R.string.eliminar_tarjeta_confirm)
        textViewDialogAceptar.text = getString(R.string.continuar)

        textViewDialogCancelar.setOnClickListener {
            dialog.dismiss()
        }

        textViewDialogAceptar.setOnClickListener {
            dialog.dismiss()
            // The dialog is closed before the delete starts, so only the busy dialog is visible
            // while the request runs.
            deletePayments(payment!!.id)
        }

        dialog.show()
    }

    private fun deletePayments(paymentId: Int) {

        getDialog()!!.show()

        viewLifecycleOwner.lifecycleScope.launch {
            paymentViewModel.deletePayments(paymentId)
        }
    }

    /**
     * Continue opens WizardSecondStepActivity with the "PROFILE" extra set to true and a left
     * slide transition; cancel just dismisses the dialog.
     */
    private fun paypmentUserNoVerifyDialog() {

        val dialog = MaterialDialog(requireActivity())
            .customView(R.layout.dialog_payment_user_no_verify, noVerticalPadding = true, dialogWrapContent = false)

        val customView = dialog.getCustomView()

        val buttonContinuar = customView.findViewById<Button>(R.id.buttonContinuar)
        val buttonCancelar = customView.findViewById<Button>(R.id.buttonCancelar)

        buttonContinuar.setOnClickListener {
            dialog.dismiss()

            val intent = Intent(requireActivity(), WizardSecondStepActivity::class.java)
            intent.putExtra("PROFILE", true)
            startActivity(intent)
            requireActivity().overridePendingTransition(
                R.animator.left_in,
                R.animator.left_out
            )
        }

        buttonCancelar.setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()

    }
    //endregion

    //region ViewHolder Clicks
    override fun onItemTap(_payment: Payment) {
        // Stored so the field matches the last tapped row; its id is then sent as the new default.
        payment = _payment

        setPaymentDefault(_payment.id)
    }

    override fun onItemUserNoVerifyTap() {
        paypmentUserNoVerifyDialog()
    }
    //endregion

    //region Override Methods
    override fun onResume() {
        super.onResume()
        payments()
    }
    //endregion
}
