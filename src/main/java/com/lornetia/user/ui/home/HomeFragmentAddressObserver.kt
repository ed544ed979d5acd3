/*
 * Shows the user's default saved address as a tappable shortcut inside the trip panel, or hides it
 * when there is none. Name and address fill the item, and the AddressData itself is kept in the
 * view's tag so a tap hands it to fragment.onItemTap.
 */
package com.lornetia.user.ui.home

import android.view.View

import androidx.lifecycle.Observer

import com.lornetia.user.data.api.responses.AddressResponse
import com.lornetia.user.data.model.AddressData
import com.lornetia.user.databinding.FragmentHomeBinding

internal class HomeFragmentAddressObserver(
    private val binding: FragmentHomeBinding,
    private val fragment: HomeFragment
) : Observer<AddressResponse> {
    override fun onChanged(addressResponse: AddressResponse) {
        val includeAddressBinding =
            binding.includeTrip.includeAddress.includeFavoriteAddress
        // Comparing with true treats a null default flag as not default. If several results are
        // default, the first one wins, and an empty list yields null.
        val defaultAddress =
            addressResponse.results.firstOrNull { address -> address.default == true }
        if (defaultAddress != null) {
            includeAddressBinding.addressTitle.text = defaultAddress.address.name
            includeAddressBinding.addressDesc.text = defaultAddress.address.address
            includeAddressBinding.itemAddress.visibility = View.VISIBLE
            includeAddressBinding.itemAddress.tag = defaultAddress
            // The click reads the tag at tap time, so it passes the address tagged most recently.
            includeAddressBinding.itemAddress.setOnClickListener {
                fragment.onItemTap(
                    includeAddressBinding.itemAddress.tag as AddressData
                )
            }
        } else {
            // Clearing the listener means a hidden item cannot act on an address from an earlier
            // emission.
            includeAddressBinding.itemAddress.setOnClickListener(null)
            includeAddressBinding.itemAddress.visibility = View.GONE
        }
    }
}
