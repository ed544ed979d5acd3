/*
 * Shows the user's saved addresses in a list, lets them make one the default by tapping it, and
 * lets them delete one after a confirmation dialog. Each action shows the dialog from getDialog()
 * and then calls a suspend method of the view model in a coroutine tied to the view lifecycle.
 * Results come back through LiveData observers, which dismiss that dialog and reload the whole
 * list. The list is also requested when the view is created and on every resume.
 */
package com.lornetia.user.ui.address

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.lornetia.user.R
import com.lornetia.user.data.model.AddressData
import com.lornetia.user.databinding.FragmentAddressBinding
import com.lornetia.user.ui.address.add.AddAddressActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AddressFragment : Hilt_AddressFragment(), AddressAdapter.AdapterListener {

    private lateinit var binding: FragmentAddressBinding
    private lateinit var addressAdapter: AddressAdapter
    private val addressViewModel: AddressViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentAddressBinding.inflate(inflater, container, false)
        binding.layoutToolbar.toolbarTitle.text = "Direcciones guardadas"

        // The fragment itself is the tap listener, which leads to onItemTap, while
        // deleteAddressConfirm is passed as the delete callback.
        addressAdapter = AddressAdapter(this, ::deleteAddressConfirm)
        binding.recyclerAddress.layoutManager = LinearLayoutManager(requireActivity())
        binding.recyclerAddress.adapter = addressAdapter

        with (addressViewModel) {
            // A successful set-default or delete triggers a full reload from the view model rather
            // than a local edit of the list.
            responseSetDefaultAddressLiveData.observe(viewLifecycleOwner) {
                getDialog()!!.dismiss()
                this@AddressFragment.address()
            }
            responseDeleteAddressLiveData.observe(viewLifecycleOwner) {
                getDialog()!!.dismiss()
                this@AddressFragment.address()
            }
            responseAddressLiveData.observe(viewLifecycleOwner) { response ->
                addressAdapter.submitList(response.results)
            }
            unauthorizedLiveData.observe(viewLifecycleOwner) { dialogExpiredSession() }
            // Errors dismiss the same dialog that setAddressDefault or deleteAddress opened, so a
            // failed request does not leave it showing.
            errorLiveData.observe(viewLifecycleOwner) { errorDesc ->
                getDialog()!!.dismiss()
                showToast(errorDesc, requireActivity(), false)
            }
        }

        binding.layoutToolbar.actionBack.setOnClickListener {
            requireActivity().onBackPressed()
        }

        binding.buttonAddAddress.setOnClickListener {
            loadActivity(AddAddressActivity(), false)
        }

        // On first display, onResume calls address() again, so the list is requested twice.
        address()

        return binding.root
    }

    private fun address() {
        // Because the coroutine runs in the view lifecycle scope, it is cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            addressViewModel.address()
        }
    }

    private fun setAddressDefault(addressId: Int) {
        getDialog()!!.show()

        viewLifecycleOwner.lifecycleScope.launch {
            addressViewModel.setAddressDefault(addressId)
        }
    }

    /**
     * Only the accept button starts the deletion, and it closes this confirmation dialog first.
     */
    private fun deleteAddressConfirm(addressData: AddressData) {
        val genericDialog = MaterialDialog(requireActivity())
            .customView(R.layout.dialog_generic_two_buttons, noVerticalPadding = true)
        val customView = genericDialog.getCustomView()
        val title = customView.findViewById<TextView>(R.id.textViewTitle)
        val desc = customView.findViewById<TextView>(R.id.textViewDesc)
        val cancel = customView.findViewById<TextView>(R.id.buttonCancel)
        val accept = customView.findViewById<TextView>(R.id.buttonEntendido)
        title.text = getString(R.string.eliminar_direccion)
        desc.text = getString(R.string.eliminar_direccion_des)
        accept.text = getString(R.string.continuar)
        cancel.setOnClickListener {
            genericDialog.dismiss()
        }
        accept.setOnClickListener {
            genericDialog.dismiss()
            deleteAddress(addressData.id)
        }
        genericDialog.show()
    }

    private fun deleteAddress(addressId: Int) {
        getDialog()!!.show()
        viewLifecycleOwner.lifecycleScope.launch {
            addressViewModel.deleteAddress(addressId)
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloading here refreshes the list when the user returns from another screen, such as the
        // add-address one.
        address()
    }

    /**
     * A tap on a row makes that address the default.
     */
    override fun onItemTap(_address: AddressData) {
        setAddressDefault(_address.id)
    }

}
