package com.lornetia.user.ui.home

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

internal class HomeFragmentMessageReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
    }
}
