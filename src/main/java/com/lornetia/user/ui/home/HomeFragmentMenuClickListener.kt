/*
 * Handles a tap on the menu icon. While showingDrawer is true the tap opens homeActivity's drawer.
 * Otherwise it restores the header's menu state and sets the flag, so a second tap opens the
 * drawer. Unlike the back listener, it leaves the chosen destination untouched.
 */
package com.lornetia.user.ui.home

import android.view.View

import androidx.core.content.ContextCompat

import com.lornetia.user.R
import com.lornetia.user.databinding.FragmentHomeBinding

internal class HomeFragmentMenuClickListener(
    private val binding: FragmentHomeBinding,
    private val fragment: HomeFragment
) : View.OnClickListener {
    override fun onClick(v: View) {
        if (fragment.showingDrawer) {
            fragment.homeActivity.openDrawer()
        } else {
            fragment.binding.imageViewMenu.setImageDrawable(
                ContextCompat.getDrawable(
                    fragment.requireActivity(),
                    R.drawable.ic_menu
                )
            )
            binding.includeTrip.includeAddress.root.visibility = View.INVISIBLE
            fragment.binding.cardView.visibility = View.VISIBLE
            fragment.showingDrawer = true
        }
    }
}
