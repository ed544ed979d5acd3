/*
 * Collects a verification code for the phone number and prefix received as navigation arguments,
 * and turns button clicks into verification view-model calls. Each click handler shows the dialog
 * and then launches a view-model call in the view lifecycle scope. The results come back only
 * through three LiveData observers, and each one dismisses the dialog first. A verify response
 * opens WizardFirstStepActivity, a send response shows a confirmation toast, and an error shows
 * its message. phone and prefix are copied from args in onCreateView, so every handler that uses
 * them depends on that step having run.
 */
package com.lornetia.user.ui.register.code

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.lornetia.user.R
import com.lornetia.user.databinding.FragmentVerificationCodeBinding
import com.lornetia.user.ui.wizard.firststep.WizardFirstStepActivity
import com.lornetia.user.utils.safeNavigate
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class VerificationCodeFragment : Hilt_VerificationCodeFragment() {
    private var _binding: FragmentVerificationCodeBinding? = null
    /**
     * Valid only after onCreateView inflates the layout and until onDestroyView clears it; reading
     * it outside that window throws.
     */
    private val binding get() = _binding!!

    private val verificationCodeViewModel by viewModels<VerificationCodeViewModel>()
    private val args by navArgs<VerificationCodeFragmentArgs>()

    private var phone: String? = null
    private var prefix: String? = null
    /**
     * Starts empty and is overwritten from sessionPreferences on each verify attempt.
     */
    private var tokenFCM = ""

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentVerificationCodeBinding.inflate(inflater, container, false)
        phone = args.phone
        prefix = args.prefix

        binding.imageViewBack.setOnClickListener {
            // Hands the same phone and prefix back through the back_login action.
            val action = VerificationCodeFragmentDirections.backLogin(phone!!, prefix!!)
            findNavController().safeNavigate(action)
        }
        binding.buttonContinuar.setOnClickListener {
            val editText = binding.editTextTextCode
            // Only an empty field is rejected, so any non-empty text, including plain spaces,
            // reaches verifyCode.
            if (editText.text.toString().isEmpty()) {
                editText.error = getString(R.string.field_empty)
            } else {
                verifyCode(editText.text.toString())
            }
        }
        binding.buttonSendCode.setOnClickListener {
            sendCode()
        }
        // Observing with viewLifecycleOwner removes these observers when the view is destroyed, so
        // a recreated view registers fresh ones instead of stacking duplicates.
        verificationCodeViewModel.responseVerifyCodeLiveData.observe(viewLifecycleOwner) {
            dialog?.dismiss()
            // The emitted value is ignored, so any emission is handled as a successful
            // verification.
            loadActivity(WizardFirstStepActivity(), true)
        }
        verificationCodeViewModel.responseSendCodeLiveData.observe(viewLifecycleOwner) {
            dialog?.dismiss()
            showToast(getString(R.string.codigo_verificacion_enviado), requireActivity(), true)
        }
        verificationCodeViewModel.errorLiveData.observe(viewLifecycleOwner) {
            dialog?.dismiss()
            showToast(it, requireActivity(), false)
        }
        return binding.root
    }

    internal fun verifyCode(verificationCode: String) {
        dialog?.show()
        try {
            // If the stored token is null, the !! throws before the coroutine is launched, so no
            // request goes out and the catch branch reports no connection instead.
            tokenFCM = sessionPreferences.tokenFCM!!
            viewLifecycleOwner.lifecycleScope.launch {
                verificationCodeViewModel.verifyCode(phone!!, verificationCode, prefix!!, tokenFCM)
            }
        } catch (npe: NullPointerException) {
            npe.printStackTrace()
            dialog!!.dismiss()
            showToast(getString(R.string.no_connection), requireActivity(), false)
        }
    }

    /**
     * No result is handled here; the dialog shown below is dismissed by whichever observer fires
     * next.
     */
    private fun sendCode() {
        dialog?.show()
        viewLifecycleOwner.lifecycleScope.launch {
            verificationCodeViewModel.sendCode(phone!!, "sms", prefix!!)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
