/*
 * Collects a phone number and a country prefix, asks PreLoginViewModel whether the number is
 * registered, and navigates based on the answer. The click handler stores phone and prefix in
 * fields, shows a progress dialog and launches the check. The response observer dismisses the
 * dialog and passes those same fields as navigation arguments. Errors dismiss the dialog and show
 * a toast instead.
 */
package com.lornetia.user.ui.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.lornetia.user.BaseFragment
import com.lornetia.user.R
import com.lornetia.user.databinding.FragmentPreLoginBinding
import com.lornetia.user.utils.safeNavigate
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PreLoginFragment: BaseFragment() {

    private var _binding: FragmentPreLoginBinding? = null
    /**
     * The binding is only valid between onCreateView and onDestroyView, which clears the backing
     * field.
     */
    private val binding get() = _binding!!
    private val preLoginViewModel:PreLoginViewModel by viewModels()

    var phone = ""
    /**
     * This is the default prefix; each click with a non-empty number overwrites it with the
     * picker's selection.
     */
    var prefix = "+52"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPreLoginBinding.inflate(inflater,container,false)
        binding.apply {
            buttonContinuar.setOnClickListener {
                if(editTextTextPhoneNumber.text.toString().isEmpty()){
                    editTextTextPhoneNumber.error = getString(R.string.ingresa_numero)
                }else{
                    prefix = ccp.selectedCountryCodeWithPlus
                    phone = editTextTextPhoneNumber.text.toString()
                    checkRegister()
                }
            }
            imageViewWhatsapp.setOnClickListener {
                soporteWhatsapp(getString(R.string.whatsapp_soporte), getString(R.string.whatsapp_soporte_messages))
            }
        }

        preLoginViewModel.responseLiveData.observe(viewLifecycleOwner) {
            getDialog()?.dismiss()
            if (it != null) {
                // A response with both is_active and is_verified set goes to the login action; any
                // other response goes to registration.
                val options = if (it.is_active != null && it.is_verified != null) {
                    PreLoginFragmentDirections.loginPrelogin(phone, prefix)
                } else {
                    PreLoginFragmentDirections.loginRegister(phone, prefix)
                }
                safeNavigate(findNavController(), options)
            }
        }

        preLoginViewModel.errorLiveData.observe(viewLifecycleOwner){
            getDialog()!!.dismiss()
            showToast(it,requireActivity(),false)
        }

        return binding.root
    }

    fun checkRegister(){
        getDialog()?.show()
        lifecycleScope.launch {
            preLoginViewModel.checkRegister(phone, prefix)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Resets the cached response so that a recreated view does not navigate again. LiveData
        // would otherwise redeliver the old answer to the new observer, whose null check skips
        // this reset value.
        preLoginViewModel._responseLiveData.value = null
        _binding = null
    }
}
