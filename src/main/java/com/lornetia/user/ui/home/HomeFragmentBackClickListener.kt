/*
 * Handles the back tap. It clears the chosen destination and its text, hides the keyboard and
 * restores the header's menu state: menu icon, address panel hidden, card shown.
 */
package com.lornetia.user.ui.home

import android.view.View

import androidx.core.content.ContextCompat

import com.lornetia.user.R
import com.lornetia.user.databinding.FragmentHomeBinding
import com.lornetia.user.utils.Constant

internal class HomeFragmentBackClickListener(
    private val binding: FragmentHomeBinding,
    private val fragment: HomeFragment
) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.destinyAddress = null
        fragment.autoCompleteDestinyEditext.setText("")
        Constant.hideSoftKeyBoard(
            fragment.requireContext(),
            fragment.binding.root
        )
        fragment.binding.imageViewMenu.setImageDrawable(
            ContextCompat.getDrawable(
                fragment.requireActivity(),
                R.drawable.ic_menu
            )
        )
        // INVISIBLE hides the panel but keeps the space it takes in the layout.
        binding.includeTrip.includeAddress.root.visibility = View.INVISIBLE
        fragment.binding.cardView.visibility = View.VISIBLE
        // With this flag set, HomeFragmentMenuClickListener opens the drawer on the next menu tap.
        fragment.showingDrawer = true
    }
}
