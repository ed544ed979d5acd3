/*
 * Shows a password-change screen for the user passed in through navigation arguments, filling the
 * header with that user's name, trust badge, rating and avatar. Tapping save opens the dialog and
 * hands the three field texts to the view model inside a coroutine. Results come back through four
 * LiveData streams observed in onCreateView. Validation state marks the matching fields. Success,
 * expired session and general error each dismiss the dialog and then go back, prompt or show a
 * toast.
 */
package com.lornetia.user.ui.profile.password

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.Glide
import com.lornetia.user.R
import com.lornetia.user.data.model.User
import com.lornetia.user.databinding.FragmentEditPasswordBinding
import com.lornetia.user.utils.Constant
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class EditPasswordFragment : Hilt_EditPasswordFragment() {

    private lateinit var binding: FragmentEditPasswordBinding
    private val editPasswordViewModel: EditPasswordViewModel by viewModels()
    private val args: EditPasswordFragmentArgs by navArgs()
    /**
     * Copied from the navigation arguments before setData reads it.
     */
    private var user: User? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View{
         binding = FragmentEditPasswordBinding.inflate(inflater, container,false)

        // Each password field passes its touch events to Constant.togglePassWord and returns that
        // result, which tells Android whether the touch was consumed.
        binding.editTextPasswordCurrent.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(view: View, event: MotionEvent): Boolean {
                return Constant.togglePassWord(binding.editTextPasswordCurrent, event)
            }
        })
        binding.editTextPasswordNew.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(view: View, event: MotionEvent): Boolean {
                return Constant.togglePassWord(binding.editTextPasswordNew, event)
            }
        })
        binding.editTextPasswordRe.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(view: View, event: MotionEvent): Boolean {
                return Constant.togglePassWord(binding.editTextPasswordRe, event)
            }
        })

        // Must run before setData, which reads user for the header views.
        user = args.user
        setData()

        editPasswordViewModel.passwordState.observe(viewLifecycleOwner, object : Observer<PasswordState> {
            override
            fun onChanged(state: PasswordState)
            {
                // Fields are handled in order, so when several errors are set the last one wins
                // focus: with errors on current and new, editTextPasswordNew ends up focused; the
                // match error only shows a toast.
                if (state != null) {
                    //display the error message of each invalid field
                    state.currentPasswordError?.let {
                        dialog?.dismiss()
                        binding.editTextPasswordCurrent.error = getString(it)
                        binding.editTextPasswordCurrent.requestFocus()
                    }
                    state.newPasswordError?.let {
                        dialog?.dismiss()
                        binding.editTextPasswordNew.error = getString(it)
                        binding.editTextPasswordNew.requestFocus()
                    }
                    state.newPasswordRError?.let {
                        dialog?.dismiss()
                        binding.editTextPasswordRe.error = getString(it)
                        binding.editTextPasswordRe.requestFocus()
                    }
                    state.passwordMatchError?.let {
                        dialog?.dismiss()
                        showToast(getString(it),requireActivity(),false)
                    }
                }
            }
        })

        // On success, the screen closes by a simulated back press after the toast.
        editPasswordViewModel.responseUpdateProfileLiveData.observe(viewLifecycleOwner, object : Observer<String> {
            override fun onChanged(s: String) {
                dialog!!.dismiss()
                showToast(getString(R.string.password_actualizado), requireActivity(), true)
                requireActivity().onBackPressed()
            }

        })

        editPasswordViewModel.unauthorizedLiveData.observe(viewLifecycleOwner, object : Observer<String> {
            override fun onChanged(s: String) {
                dialog!!.dismiss()
                dialogExpiredSession()
            }

        })

        // The view model's error text is shown as a toast.
        editPasswordViewModel.errorLiveData.observe(viewLifecycleOwner, object : Observer<String> {
            override fun onChanged(s: String) {
                dialog!!.dismiss()
                showToast(s!!, requireActivity(), false)
            }

        })

        // The texts are sent as typed, without trimming; all checks happen in the view model.
        binding.buttonSave.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                updatePassword(
                    binding.editTextPasswordCurrent.text.toString(),
                    binding.editTextPasswordNew.text.toString(),
                    binding.editTextPasswordRe.text.toString()
                )
            }

        })
        binding.buttonCancel.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                requireActivity().onBackPressed()
            }

        })
        return binding.root
    }

    private fun setData(){
        // Joins name and last name with one space.
        binding.textViewName.text = user?.name + " " + user?.last_name
        // The badge shows only when is_client_trustworthy is true; a null rating leaves the
        // layout's text unchanged.
        binding.textViewVerificado.visibility = if (user!!.is_client_trustworthy!!) View.VISIBLE else View.GONE
        if(user!!.rating != null){
            binding.textViewRating.text = user!!.rating!!.toString()
        }

        Glide.with(requireActivity())
            .load(user?.avatar)
            .into(binding.profileImage)
    }

    /**
     * The dialog opened here is dismissed by whichever observer above receives the result; the
     * coroutine belongs to the fragment's lifecycleScope, so it is cancelled when the fragment is
     * destroyed.
     */
    fun updatePassword(current_password: String,new_password: String,confirm_password : String){
        dialog?.show()
        lifecycleScope.launch{
            editPasswordViewModel.updatePassword(current_password,new_password,confirm_password)
        }
    }

}
