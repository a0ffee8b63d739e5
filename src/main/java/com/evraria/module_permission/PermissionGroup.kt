/*
 * Each constant's permission array is chosen once, when the enum is first loaded, from the running
 * SDK level.
 */
package com.evraria.module_permission

import android.Manifest
import android.os.Build

/**
 * The permissions each kind of access needs on the running SDK level.
 */
enum class PermissionGroup(val permissions: Array<String>) {
    /**
     * SDK 33 and up ask only for READ_MEDIA_IMAGES; older levels ask for both read and write
     * external storage.
     */
    STORAGE_IMAGE(
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arrayOf(Manifest.permission.READ_MEDIA_IMAGES)
        } else {
            arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
    ),

    /**
     * From SDK 30 on, all-files access is granted on its own settings screen, not by a request.
     */
    STORAGE_MANAGE_EXTERNAL(
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            arrayOf(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
        } else {
            arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
    )
}
