package com.lornetia.user.ui.home

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * A push ("my-event") may change the active trip (a pending "trip" notification then opens its
 * details) and the unread notifications, so home reloads both.
 */
internal class HomeFragmentMessageReceiver(private val fragment: HomeFragment) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        fragment.getActiveTrip()
        fragment.getNotifications()
    }
}
