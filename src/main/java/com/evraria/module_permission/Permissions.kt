/*
 * Gates an action on a PermissionGroup. When isGranted fails, a view-less PermissionFragment is
 * found or added under a fixed tag, and it asks either by runtime request or through the all-files
 * settings screen. The fragment holds the group, reason and action until the answer comes, then
 * checks again and either runs the action or shows the reason.
 */
package com.evraria.module_permission

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.Settings
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

private const val FRAGMENT_TAG = "module_permission"
private const val REQUEST_CODE = 1

/**
 * Runs [action] once every permission of [group] is held, asking the system first when one is
 * missing. On refusal [reason] is shown and [action] does not run.
 */
fun FragmentActivity.requestPermission(group: PermissionGroup, reason: String, action: () -> Unit) {
    if (isGranted(group)) {
        action()
        return
    }
    val fragment = supportFragmentManager.findFragmentByTag(FRAGMENT_TAG) as PermissionFragment?
        ?: PermissionFragment().also {
            // commitNow attaches the fragment before request runs, because request needs its
            // context.
            supportFragmentManager.beginTransaction().add(it, FRAGMENT_TAG).commitNow()
        }
    // A reused fragment has its stored group, reason and action overwritten, so only the latest
    // request is answered.
    fragment.request(group, reason, action)
}

private fun Context.isGranted(group: PermissionGroup): Boolean {
    if (isManageExternal(group)) {
        return Environment.isExternalStorageManager()
    }
    return group.permissions.all {
        ContextCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_GRANTED
    }
}

private fun isManageExternal(group: PermissionGroup): Boolean {
    // The SDK test comes first, so below SDK 30 the read and write fallback takes a runtime
    // request, and isExternalStorageManager, added in SDK 30, is never called there.
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R &&
            Manifest.permission.MANAGE_EXTERNAL_STORAGE in group.permissions
}

/**
 * Has no view; it receives the system's answer and hands it to the waiting action.
 */
class PermissionFragment : Fragment() {

    private lateinit var group: PermissionGroup
    private lateinit var reason: String
    private lateinit var action: () -> Unit

    fun request(group: PermissionGroup, reason: String, action: () -> Unit) {
        this.group = group
        this.reason = reason
        this.action = action
        if (isManageExternal(group)) {
            startActivityForResult(
                Intent(
                    Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                    Uri.parse("package:${requireContext().packageName}")
                ), REQUEST_CODE
            )
        } else {
            requestPermissions(group.permissions, REQUEST_CODE)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // The answer comes from checking again, not from grantResults, so the same isGranted rule
        // decides before and after. The settings screen's result code is likewise ignored.
        answer(requireContext().isGranted(group))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        answer(requireContext().isGranted(group))
    }

    private fun answer(granted: Boolean) {
        if (granted) {
            action()
        } else {
            Toast.makeText(requireContext(), reason, Toast.LENGTH_SHORT).show()
        }
    }
}
