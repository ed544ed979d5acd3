/*
 * Gets the ViewModelStore from whatever ownerProducer yields on each call. A result that is not a
 * ViewModelStoreOwner throws ClassCastException.
 */
package com.lornetia.user.ui.home

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class HomeFragmentViewModelStoreLambda(
    private val ownerProducer: () -> Any
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return (ownerProducer() as ViewModelStoreOwner).viewModelStore
    }
}
