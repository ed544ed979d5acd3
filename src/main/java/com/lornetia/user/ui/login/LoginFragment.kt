/*
 * Collects the password for a phone and prefix passed in as navigation arguments, starts the login
 * through LoginViewModel and reacts to its three LiveData streams. sendData shows a progress
 * dialog, and whichever observer fires next dismisses it. Field and Firebase errors come from
 * loginState. Success comes from responseLiveData and opens HomeActivity. A message from
 * errorLiveData either leads to verification or is shown as a toast. The back key, the back arrow
 * and the recovery link all leave through safeNavigate.
 */
package com.lornetia.user.ui.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.lornetia.user.R
import com.lornetia.user.databinding.FragmentLoginBinding
import com.lornetia.user.ui.home.HomeActivity
import com.lornetia.user.utils.Constant
import com.lornetia.user.utils.safeNavigate
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class LoginFragment : Hilt_LoginFragment() {

    private var _binding: FragmentLoginBinding? = null
    /**
     * Valid only while _binding is set, from onCreateView until it is cleared; reading it while
     * _binding is null throws.
     */
    private val binding get() = _binding!!
    private var phone: String? = null
    private var prefix: String? = null
    private val loginViewModel by viewModels<LoginViewModel>()
    private val args by navArgs<LoginFragmentArgs>()
    /**
     * Filled from sessionPreferences just before each login call.
     */
    private var tokenFCM: String = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentLoginBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        phone = args.phone
        prefix = args.prefix
        // The Boolean that Constant.togglePassWord returns tells Android whether this touch is
        // consumed.
        binding.editTextPassword.setOnTouchListener { _, event ->
            Constant.togglePassWord(binding.editTextPassword, event)
        }

        binding.buttonContinuar.setOnClickListener {
            with(binding) {
                // An empty password only sets the field error, so no dialog opens and no login
                // starts.
                if (editTextPassword.text.toString().isEmpty()) {
                    editTextPassword.error = getString(R.string.ingresa_contrasena)
                } else sendData(editTextPassword.text.toString())
            }
        }

        binding.textViewForgotPass.setOnClickListener {
            val direction = LoginFragmentDirections.loginRecoverPassword()
            findNavController().safeNavigate(direction)
        }

        binding.imageViewBack.setOnClickListener {
            back()
        }
        binding.imageViewWhatsapp.setOnClickListener {
            soporteWhatsapp(
                getString(R.string.whatsapp_soporte), getString(R.string.whatsapp_soporte_messages)
            )
        }
        loginViewModel.loginState.observe(viewLifecycleOwner) {
            // Each non-null error in the state closes the dialog, and more than one error can
            // apply to the same state.
            it?.let { state ->
                if (state.userError != null) {
                    dialog?.dismiss()
                    showToast(getString(state.userError), requireActivity(), false)
                }
                if (state.passwordError != null) {
                    dialog?.dismiss()
                    with(binding) {
                        editTextPassword.error = getString(state.passwordError)
                    }
                }
                if (state.firebaseError != null) {
                    dialog?.dismiss()
                    showToast(getString(state.firebaseError), requireActivity(), false)
                }
            }
        }
        loginViewModel.responseLiveData.observe(viewLifecycleOwner) {
            dialog?.dismiss()
            loadActivity(HomeActivity(), true)
        }
        loginViewModel.errorLiveData.observe(viewLifecycleOwner) { errorMessage ->
            dialog?.dismiss()
            // The route is chosen by comparing the message text with the user_no_verify string, so
            // only that exact text leads to verification. Verification then uses the stored phone
            // and the prefix from the arguments.
            if (errorMessage == getString(R.string.user_no_verify)) {
                val direction = LoginFragmentDirections.loginVerification(
                    sessionPreferences.phone!!, prefix!!
                )
                findNavController().safeNavigate(direction)
            } else {
                showToast(errorMessage, requireActivity(), false)
            }
        }
        // This callback is tied to the view lifecycle and replaces the default back action with
        // navigation to the prelogin screen.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            back()
        }
    }

    private fun sendData(password: String) {
        val dialogProgress = dialog!!
        dialogProgress.show()
        // If the stored FCM token is null, its !! throws before the coroutine starts, so the catch
        // closes the dialog and shows the no-connection message instead.
        try {
            tokenFCM = sessionPreferences.tokenFCM!!
            // The login call runs in the view's lifecycle scope, so it is cancelled once the view
            // is destroyed.
            viewLifecycleOwner.lifecycleScope.launch {
                loginViewModel.login(phone!!, password, tokenFCM, prefix!!)
            }
        } catch (e: NullPointerException) {
            e.printStackTrace()
            dialog!!.dismiss()
            showToast(getString(R.string.no_connection), requireActivity(), false)
        }
    }

    private fun back() {
        val direction = LoginFragmentDirections.loginPrelogin()
        findNavController().safeNavigate(direction)
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }
}
