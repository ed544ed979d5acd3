/*
 * Supplies the fragment's arguments Bundle each time it is invoked and throws
 * IllegalStateException when the fragment has none.
 */
package com.lornetia.user.ui.home

import android.os.Bundle

import androidx.fragment.app.Fragment

internal class HomeFragmentNavArgsLambda(
    private val fragment: Fragment
) : () -> Bundle {
    override fun invoke(): Bundle {
        val arguments = fragment.arguments
        if (arguments != null) {
            return arguments
        }
        throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
