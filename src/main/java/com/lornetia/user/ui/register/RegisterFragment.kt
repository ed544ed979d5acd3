/*
 * Collects a new user's registration details, passes them to RegisterViewModel, and moves on to
 * phone verification when registration succeeds. The phone number and prefix arrive as navigation
 * arguments and go unchanged both to the register call and to the verification destination.
 * Tapping continue reads every field and calls sendData, which shows the progress dialog and
 * launches register in the view's lifecycle scope. Results come back through three LiveData
 * streams: registerState carries per-field validation errors, responseLiveData signals success,
 * and errorLiveData carries a message shown as a toast. The dialog is dismissed on success, on
 * each reported error and on each non-null field error.
 */
package com.lornetia.user.ui.register

import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.lornetia.user.R
import com.lornetia.user.databinding.FragmentRegisterBinding
import com.lornetia.user.ui.settings.DocsActivity
import com.lornetia.user.utils.Constant
import com.lornetia.user.utils.safeNavigate
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.launch

@AndroidEntryPoint
class RegisterFragment : Hilt_RegisterFragment() {

    private val registerViewModel: RegisterViewModel by viewModels()

    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment holds no views between a
     * view being destroyed and the next one being created.
     */
    private var _binding: FragmentRegisterBinding? = null

    private val args: RegisterFragmentArgs by navArgs()

    /**
     * Throws if read before onCreateView or after onDestroyView, so it must only be used while the
     * view exists.
     */
    private val binding get() = _binding!!

    /**
     * Stays empty until the picker sets it in yyyy-MM-dd form; register receives whatever it holds
     * at submit time.
     */
    private var birthDay = ""
    /**
     * Assigned from the navigation arguments in onCreateView; reading it before that throws
     * because it is lateinit.
     */
    private lateinit var prefix: String
    private lateinit var phone: String

    /**
     * Keeps the last picked date so the picker reopens on it; starts at the current date and time.
     */
    var cal = Calendar.getInstance()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        _binding = FragmentRegisterBinding.inflate(inflater, container, false)

        // Stored in fields because sendData and the success observer read them later, outside this
        // method.
        phone = args.phone
        prefix = args.prefix

        // The listener returns togglePassWord's result, which decides whether the touch event is
        // consumed.
        binding.editTextPassword.setOnTouchListener { v, event ->
            Constant.togglePassWord(binding.editTextPassword, event)
        }

        binding.editTextPasswordR.setOnTouchListener { v, event ->
            Constant.togglePassWord(binding.editTextPasswordR, event)
        }

        binding.textViewBirthDay.setOnClickListener {
            getBirthDay()
        }

        // Raw field values are read at click time; validation happens in the view model and comes
        // back through registerState.
        binding.buttonContinuar.setOnClickListener {
            var name = binding.editTextTextPersonName.text.toString()
            var last_name = binding.editTextTextPersonLastName.text.toString()
            var email = binding.editTextTextPersonEmail.text.toString()
            var password = binding.editTextPassword.text.toString()
            var passwordR = binding.editTextPasswordR.text.toString()
            var aviso = binding.checkBoxAviso.isChecked
            var terminos = binding.checkBoxTerminos.isChecked
            sendData(name, last_name, email, password, passwordR, aviso, terminos)
        }

        binding.imageViewBack.setOnClickListener {
            requireActivity().onBackPressed()
        }

        binding.imageViewWhatsapp.setOnClickListener {
            var phone = getString(R.string.whatsapp_soporte)
            var message = getString(R.string.whatsapp_soporte_messages)
            soporteWhatsapp(phone, message)
        }

        // Each non-null error is handled in turn, so several messages can appear at once. Because
        // every field error calls requestFocus, focus ends on the last failing field in this
        // order: with both a name and an email error, the email field keeps focus.
        registerViewModel.registerState.observe(viewLifecycleOwner) { state ->
            state?.let {
                if (it.nameError != null) {
                    if (dialog != null) {
                        dialog!!.dismiss()
                    }
                    binding.editTextTextPersonName.setError(getString(it.nameError!!))
                    binding.editTextTextPersonName.requestFocus()
                }

                if (it.lastNameError != null) {
                    if (dialog != null) {
                        dialog!!.dismiss()
                    }
                    binding.editTextTextPersonLastName.setError(getString(it.lastNameError!!))
                    binding.editTextTextPersonLastName.requestFocus()
                }

                if (it.birthDayError != null) {
                    if (dialog != null) {
                        dialog!!.dismiss()
                    }
                    showToast(
                        getString(it.birthDayError!!),
                        requireActivity(),
                        false
                    )
                }

                if (it.phoneError != null) {
                    dialog?.dismiss()
                    showToast(getString(it.phoneError), requireActivity(), false)
                }

                if (it.emailError != null) {
                    if (dialog != null) {
                        dialog!!.dismiss()
                    }
                    binding.editTextTextPersonEmail.setError(getString(it.emailError!!))
                    binding.editTextTextPersonEmail.requestFocus()
                }

                if (it.passwordError != null) {
                    if (dialog != null) {
                        dialog!!.dismiss()
                    }
                    binding.editTextPassword.setError(getString(it.passwordError!!))
                    binding.editTextPassword.requestFocus()
                }

                if (it.passwordRError != null) {
                    if (dialog != null) {
                        dialog!!.dismiss()
                    }
                    binding.editTextPasswordR.setError(getString(it.passwordRError!!))
                    binding.editTextPasswordR.requestFocus()
                }


                if (it.passwordMatchError != null) {
                    if (dialog != null) {
                        dialog!!.dismiss()
                    }
                    showToast(
                        getString(it.passwordMatchError!!),
                        requireActivity(),
                        false
                    )
                }

                if (it.avisoError != null) {
                    if (dialog != null) {
                        dialog!!.dismiss()
                    }
                    showToast(
                        getString(it.avisoError!!),
                        requireActivity(),
                        false
                    )
                }

                if (it.terminosError != null) {
                    if (dialog != null) {
                        dialog!!.dismiss()
                    }
                    showToast(
                        getString(it.terminosError!!),
                        requireActivity(),
                        false
                    )
                }
            }
        }

        // Sends TYPE 1 from the notice link and TYPE 0 from the terms link below, and replaces the
        // default transition with the left_in and left_out animations.
        binding.textViewAviso.setOnClickListener {
            val intent = Intent(requireActivity(), DocsActivity::class.java)
            intent.putExtra("TYPE", 1)
            startActivity(intent)
            requireActivity().overridePendingTransition(
                R.animator.left_in,
                R.animator.left_out
            )
        }

        binding.textViewTerms.setOnClickListener {
            val intent = Intent(requireActivity(), DocsActivity::class.java)
            intent.putExtra("TYPE", 0)
            startActivity(intent)
            requireActivity().overridePendingTransition(
                R.animator.left_in,
                R.animator.left_out
            )
        }

        // The emitted value itself is ignored; the phone and prefix from the arguments are passed
        // to the verification destination.
        registerViewModel.responseLiveData.observe(viewLifecycleOwner) {
            if (dialog != null) {
                dialog!!.dismiss()
            }
            val direction =
                RegisterFragmentDirections.registerVerification(phone, prefix)
            findNavController().safeNavigate(direction)
        }
        // Failures that are not tied to a field arrive here as a message and are shown as a toast
        // after the dialog closes.
        registerViewModel.errorLiveData.observe(viewLifecycleOwner) {
            if (dialog != null) {
                dialog!!.dismiss()
            }
            showToast(it, requireActivity(), false)
        }

        return binding.root
    }

    internal fun sendData(
        name: String,
        last_name: String,
        email: String,
        password: String,
        passwordR: String,
        aviso: Boolean,
        terminos: Boolean
    ) {
        // The dialog is only shown if it already exists; nothing in this method creates it.
        if (dialog != null) {
            dialog!!.show()
        }
        // The coroutine belongs to the view's lifecycle, so it is cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            registerViewModel.register(
                name,
                last_name,
                email,
                phone,
                password,
                passwordR,
                aviso,
                terminos,
                prefix,
                birthDay
            )
        }
    }

    /**
     * Writes the picked date into cal and formats it as yyyy-MM-dd with Locale.US, so the digits
     * do not depend on the device locale. For example, picking 5 March 2000 arrives as monthOfYear
     * 2, because months are zero-based, and is shown as 2000-03-05.
     */
    val dateSetListener = DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
        cal?.set(Calendar.YEAR, year)
        cal?.set(Calendar.MONTH, monthOfYear)
        cal?.set(Calendar.DAY_OF_MONTH, dayOfMonth)
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        binding.textViewBirthDay.text = simpleDateFormat.format(cal!!.time)
        // birthDay is read back from the label, so the submitted value always matches the text on
        // screen.
        birthDay = binding.textViewBirthDay!!.text.toString()
    }
    /**
     * Opens the picker on cal's stored date, which is today until a date has been picked.
     */
    private fun getBirthDay() {
        val datePickerDialog = DatePickerDialog(
            requireActivity(),
            dateSetListener,
            cal!!.get(Calendar.YEAR),
            cal!!.get(Calendar.MONTH),
            cal!!.get(Calendar.DAY_OF_MONTH)
        )
        val currentTime = System.currentTimeMillis()
        // Caps selection at the current moment so a future birthday cannot be chosen; there is no
        // lower limit.
        datePickerDialog.datePicker.maxDate = currentTime
        datePickerDialog.show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy can be released; any later access to
        // binding throws.
        _binding = null
    }

}
