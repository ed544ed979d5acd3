/*
 * Returns the wrapped fragment on every call, as an owner producer.
 */
package com.lornetia.user.ui.home

import androidx.fragment.app.Fragment

internal class HomeFragmentViewModelOwnerLambda(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
