// Stand-in for the quick-permissions library (com.livinglifetechway.quickpermissions_kotlin), which
// no registry here serves. runWithPermissions runs the block at once when every permission is
// granted; otherwise a headless fragment requests the missing ones and runs the block once the
// answer grants them all (nothing runs when one is denied).
package com.livinglifetechway.quickpermissions_kotlin

import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

fun FragmentActivity.runWithPermissions(vararg permissions: String, callback: () -> Unit) =
    runWithPermissions(this, supportFragmentManager, permissions, callback)

fun Fragment.runWithPermissions(vararg permissions: String, callback: () -> Unit) =
    runWithPermissions(requireContext(), childFragmentManager, permissions, callback)

private fun runWithPermissions(
    context: Context,
    fragmentManager: FragmentManager,
    permissions: Array<out String>,
    callback: () -> Unit
) {
    val missing = permissions.filter {
        ContextCompat.checkSelfPermission(context, it) != PackageManager.PERMISSION_GRANTED
    }
    if (missing.isEmpty()) {
        callback()
        return
    }
    val request = PermissionRequestFragment()
    request.permissions = missing.toTypedArray()
    request.callback = callback
    fragmentManager.beginTransaction().add(request, null).commitAllowingStateLoss()
}

/** Asks for the permissions when created, runs the callback if all are granted, then leaves. */
class PermissionRequestFragment : Fragment() {

    internal var permissions: Array<String> = emptyArray()
    internal var callback: (() -> Unit)? = null

    private val launcher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { grants ->
            val granted = permissions.all { grants[it] == true }
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
            if (granted) {
                callback?.invoke()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null || callback == null) {
            // Re-created after the process or activity went away: the block is gone with it.
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
            return
        }
        launcher.launch(permissions)
    }
}
