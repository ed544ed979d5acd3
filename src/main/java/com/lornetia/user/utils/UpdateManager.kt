/*
 * Fetches update info from Play's in-app update manager and checks it in the success callback. The
 * immediate flow starts only when an update is available and that update type is allowed; in every
 * other state nothing is shown.
 */
package com.lornetia.user.utils

import android.app.Activity
import android.content.IntentSender
import android.util.Log
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability

/**
 * Asks Play whether a newer version is published and, when it is, starts Play's immediate
 * (full-screen) update flow.
 */
object UpdateManager {

    /**
     * Play hands the flow's outcome back to the activity under this request code; nothing in this
     * object reads it.
     */
    private const val UPDATE_REQUEST_CODE = 500

    fun updateApp(activity: Activity) {
        val appUpdateManager = AppUpdateManagerFactory.create(activity)
        appUpdateManager.appUpdateInfo.addOnSuccessListener { info ->
            if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
                info.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)
            ) {
                try {
                    appUpdateManager.startUpdateFlowForResult(
                        info, AppUpdateType.IMMEDIATE, activity, UPDATE_REQUEST_CODE
                    )
                } catch (e: IntentSender.SendIntentException) {
                    // A flow that cannot start is only logged, and the app keeps running its
                    // installed version.
                    Log.e("UpdateManager", "update flow not started", e)
                }
            }
        }
    }
}
