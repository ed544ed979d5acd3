/*
 * Shows a screen where the user types an email to recover a password, with back and WhatsApp
 * support buttons. Continue validates the field and calls recoverPassword, which shows `dialog`
 * and asks RecoverPasswordViewModel to send the request. The fragment observes the view model's
 * two LiveData streams through the view lifecycle. On success it dismisses `dialog` and opens a
 * non-cancelable MaterialDialog whose button closes the screen. On error it dismisses `dialog` and
 * shows a toast.
 */
package com.lornetia.user.ui.login.password

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.lornetia.user.R
import com.lornetia.user.databinding.FragmentRecoverPasswordBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class RecoverPasswordFragment : Hilt_RecoverPasswordFragment() {

    private var _binding: FragmentRecoverPasswordBinding? = null
    /**
     * The binding is only set between onCreateView and onDestroy; reading binding outside that
     * span makes checkNotNull throw IllegalStateException.
     */
    private val binding get() = checkNotNull(_binding)

    private val passwordViewModel: RecoverPasswordViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        _binding = FragmentRecoverPasswordBinding.inflate(inflater, container, false)

        binding.imageViewBack.setOnClickListener {
            requireActivity().onBackPressed()
        }
        binding.buttonContinuar.setOnClickListener {
            // Only a truly empty field is rejected; a value such as three spaces is not empty and
            // is sent as is.
            if (binding.editTextEmail.text.toString().isEmpty()){
                binding.editTextEmail.error = getString(R.string.field_empty)
            } else {
                recoverPassword(binding.editTextEmail.text.toString())
            }
        }
        binding.imageViewWhatsapp.setOnClickListener {
            soporteWhatsapp(getString(R.string.whatsapp_soporte), getString(R.string.whatsapp_soporte_messages))
        }
        // Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed; both
        // handlers first dismiss the `dialog` shown in recoverPassword.
        passwordViewModel.responseLiveData.observe(viewLifecycleOwner){
            dialog?.dismiss()
            val dialogSuccess = MaterialDialog(requireActivity())
                .customView(R.layout.dialog_generic, noVerticalPadding = true, dialogWrapContent = false)
            dialogSuccess.getCustomView().findViewById<TextView>(R.id.textViewTitle).text = getString(R.string.correo_enviado)
            dialogSuccess.getCustomView().findViewById<TextView>(R.id.textViewDesc).text = getString(R.string.correo_enviado_desc)
            dialogSuccess.getCustomView().findViewById<Button>(R.id.buttonEntendido).setOnClickListener {
                dialogSuccess.dismiss()
                requireActivity().onBackPressed()
            }
            // Tapping outside or pressing back cannot dismiss this dialog, so the only way out is
            // buttonEntendido, which also leaves the screen.
            dialogSuccess.cancelable(false)
            dialogSuccess.show()
        }
        passwordViewModel.errorLiveData.observe(viewLifecycleOwner){
            dialog?.dismiss()
            showToast(it, requireActivity(), false)
        }

        return binding.root
    }

    fun recoverPassword(email: String){
        dialog?.show()
        viewLifecycleOwner.lifecycleScope.launch {
            passwordViewModel.recoverPassword(email)
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        _binding = null
    }

}
