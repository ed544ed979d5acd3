/*
 * Exposes the fragment's activeTrip as a second mutable property reference, built the same way.
 * Get and set touch the field directly.
 */
package com.lornetia.user.ui.home

import com.lornetia.user.data.model.ActiveTrip

import kotlin.jvm.internal.MutablePropertyReference0Impl

internal class HomeFragmentActiveTripReferenceTwo(
    private val fragment: HomeFragment
) : MutablePropertyReference0Impl(
    fragment,
    HomeFragment::class.java,
    "activeTrip",
    "getActiveTrip()Lcom/lornetia/user/data/model/ActiveTrip;",
    0
) {
    override fun get(): Any? {
        return fragment.activeTrip
    }

    /**
     * The cast throws for null or any non-ActiveTrip value.
     */
    override fun set(activeTrip: Any?) {
        fragment.activeTrip = activeTrip as ActiveTrip
    }
}
