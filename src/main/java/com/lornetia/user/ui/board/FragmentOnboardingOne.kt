/*
 * First onboarding page: shows its layout and, when tapped, calls next() on the hosting
 * BoardActivity to move on or finish.
 */
package com.lornetia.user.ui.board

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lornetia.user.BaseFragment
import com.lornetia.user.databinding.FragmentOnboardingOneBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FragmentOnboardingOne : BaseFragment() {

    /**
     * The cast ties this page to BoardActivity; under any other host the first tap throws.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentOnboardingOneBinding.inflate(inflater, container, false)
        // A tap on the page moves on, as a swipe does.
        binding.root.setOnClickListener {
            (requireActivity() as BoardActivity).next()
        }
        return binding.root
    }
}
