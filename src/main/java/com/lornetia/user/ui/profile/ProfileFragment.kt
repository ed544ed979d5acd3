/*
 * Shows the signed-in user's profile and billing details and handles editing, password change,
 * billing navigation, verification and logout. onCreateView wires LiveData observers on
 * ProfileViewModel, then starts the profile and billing requests; each request shows `dialog`
 * first, and each observer dismisses it when a result, error or unauthorized signal arrives.
 * Profile results are cached in `user` and drawn by setData, and billing results are cached in
 * `billingData` and drawn by setDataBilling. Logout runs as confirmation dialog, then logout(),
 * then the logout observer, which clears session preferences and opens LoginActivity.
 */
package com.lornetia.user.ui.profile

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.lornetia.user.R
import com.lornetia.user.data.model.BillingData
import com.lornetia.user.data.model.User
import com.lornetia.user.databinding.FragmentProfileBinding
import com.lornetia.user.ui.login.LoginActivity
import com.lornetia.user.ui.profile.edit.EditProfileActivity
import com.lornetia.user.ui.wizard.seconstep.WizardSecondStepActivity
import com.lornetia.user.utils.Constant
import com.lornetia.user.utils.safeNavigate
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ProfileFragment : Hilt_ProfileFragment() {

    private lateinit var binding: FragmentProfileBinding
    private val profileViewModel: ProfileViewModel by viewModels()
    /**
     * Stays null until the first profile response arrives, and the edit and password buttons do
     * nothing while it is null.
     */
    private var user : User? = null
    /**
     * Holds the last billing response, which is also passed straight to setDataBilling.
     */
    private var billingData : BillingData? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentProfileBinding.inflate(inflater, container, false)

        // Observers are bound to viewLifecycleOwner, so they are removed when the view is
        // destroyed and registered again when it is recreated.
        profileViewModel.responseProfileLiveData.observe(viewLifecycleOwner){
            dialog!!.dismiss()
            user = it
            setData()
        }

        profileViewModel.responseLogoutLiveData.observe(viewLifecycleOwner){
            dialog!!.dismiss()
            profileViewModel.logoutSessionPreferences()
            loadActivity(LoginActivity(),true)
        }

        // Session expiry is reported on its own channel from other errors and opens the
        // expired-session dialog instead of a toast.
        profileViewModel.unauthorizedLiveData.observe(viewLifecycleOwner){
            dialog!!.dismiss()
            dialogExpiredSession()
        }

        profileViewModel.errorLiveData.observe(viewLifecycleOwner){
            dialog!!.dismiss()
            showToast(it,requireActivity(),false)
        }

        profileViewModel.responseBillingLiveData.observe(viewLifecycleOwner){
            dialog!!.dismiss()
            billingData = it
            setDataBilling(it)

        }

        binding.buttonEditar.setOnClickListener {
            // The user is handed to EditProfileActivity as an extra named "USER", so the button
            // does nothing until a profile has loaded.
            if(user != null){
                val intent = Intent(requireActivity(), EditProfileActivity::class.java)
                intent.putExtra("USER", user)
                startActivity(intent)
                requireActivity().overridePendingTransition(
                    R.animator.left_in,
                    R.animator.left_out
                )
            }
        }

        binding.layoutToolbar.toolbarTitle.text = getString(R.string.profile_header)


        binding.layoutToolbar.actionBack.setOnClickListener {
            requireActivity().onBackPressed()
        }
        binding.layoutToolbar.actionLogout.visibility = View.VISIBLE
        binding.layoutToolbar.actionLogout.setOnClickListener {
            logoutDialog()
        }

        binding.buttonFacturacion.setOnClickListener {
            val action = ProfileFragmentDirections.profileBilling()
            findNavController().safeNavigate(action)
        }

        binding.buttonPassword.setOnClickListener {
            user?.let { findNavController().safeNavigate(ProfileFragmentDirections.profileEditPassword(it)) }
        }

        // The "PROFILE" extra set to true opens the second wizard step from the profile screen.
        binding.textViewVerificado.setOnClickListener {
            val intent = Intent(requireActivity(), WizardSecondStepActivity::class.java)
            intent.putExtra("PROFILE",true)
            startActivity(intent)
            requireActivity().overridePendingTransition(
                R.animator.left_in,
                R.animator.left_out
            )
        }

        // Both requests show `dialog` and run concurrently, and whichever response comes first
        // dismisses it.
        getProfile()
        billing()
        return binding.root
    }

    private fun setData(){
        // Safe calls turn a missing field into the literal text "null", for example "Ana null"
        // when last_name is null.
        binding.textViewProfileNameCard.text = "${user?.name} ${user?.last_name}"
        binding.userPhone.text = "${user?.phone_number}"
        binding.userDate.text = "${user?.birth_date}"
        binding.userMail.text = "${user?.email}"
        // A trustworthy client sees the verified label. Otherwise the label is made INVISIBLE,
        // which keeps its layout space. The `!!` reads require these flags to be non-null.
        if(user!!.is_client_trustworthy!!){
            binding.textViewVerificado.visibility = View.VISIBLE
        }else{
            if(user!!.is_client_pending!! || user!!.is_client_rejected!! || !user!!.is_client_trustworthy!!){
                binding.textViewVerificado.visibility = View.INVISIBLE
            }
        }

        // The rating text is left as it is when the rating is null, and otherwise it is formatted
        // to 2 decimals.
        if(user!!.rating != null) {
            binding.textViewDriverRating.text =
                Constant.formatDecimals(user!!.rating!!, 2)
        }

        Glide.with(requireActivity())
            .load(user?.avatar)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(binding.imageViewProfile)
    }

    fun setDataBilling(billingData: BillingData){
        // Each string resource takes the value as its format argument, and the result is parsed as
        // HTML in legacy mode so markup in the resource is rendered.
        binding.facRazonSocial.text = HtmlCompat.fromHtml(getString(R.string.fac_razon,billingData.business_name),HtmlCompat.FROM_HTML_MODE_LEGACY)
        binding.facRFC.text = HtmlCompat.fromHtml(getString(R.string.fac_rfc,billingData.rfc),HtmlCompat.FROM_HTML_MODE_LEGACY)
        binding.facDomicilio.text = HtmlCompat.fromHtml(getString(R.string.fac_domicilio,billingData.tax_residence),HtmlCompat.FROM_HTML_MODE_LEGACY)
        binding.facEmail.text = HtmlCompat.fromHtml(getString(R.string.fac_mail,billingData.email),HtmlCompat.FROM_HTML_MODE_LEGACY)

    }

    private fun billing(){
        dialog?.show()
        // lifecycleScope belongs to the fragment, not its view, so the request is cancelled only
        // when the fragment itself is destroyed.
        lifecycleScope.launch {
            profileViewModel.billing()
        }
    }

    private fun getProfile(){
        dialog?.show()
        lifecycleScope.launch {
            profileViewModel.profile()
        }
    }

    private fun logout(){
        dialog?.show()
        lifecycleScope.launch {
            profileViewModel.logout()
        }
    }

    private fun logoutDialog(){
        // This local `dialog` shadows the fragment's loading `dialog` inside this method.
        val dialog = MaterialDialog(requireActivity()).customView(
            R.layout.dialog_generic_two_buttons,
            noVerticalPadding = true,
            dialogWrapContent = false
        )

        val customView: View = dialog.getCustomView()

        val textViewTitle = customView.findViewById<TextView>(R.id.textViewTitle)
        val textViewDesc = customView.findViewById<TextView>(R.id.textViewDesc)
        val buttonCancel = customView.findViewById<TextView>(R.id.buttonCancel)
        val buttonConfirm = customView.findViewById<TextView>(R.id.buttonEntendido)

        textViewTitle.text = getString(R.string.cerrar_sesion)
        textViewDesc.text = getString(R.string.cerrar_sesion_confirm)
        buttonConfirm.text = getString(R.string.continuar)

        buttonCancel.setOnClickListener {
            dialog.dismiss()
        }

        // The confirmation dialog is closed before logout() shows the loading `dialog`, so both
        // are not on screen at once.
        buttonConfirm.setOnClickListener {
            dialog.dismiss()
            logout()
        }

        dialog.show()
    }

    override fun onResume() {
        super.onResume()
        // Refetches the profile whenever the fragment resumes, for example after returning from
        // EditProfileActivity. On first display this comes right after the request made in
        // onCreateView.
        getProfile()
    }
}
