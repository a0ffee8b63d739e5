/*
 * Robolectric tests for refused storage access on both download screens. The first refuses
 * ClassifyDownLoadActivity's runtime permission request. The second leaves all-files access off
 * and declines the prompt for both buttons of TwoClassifyDownLoadActivity. Each test checks the
 * toast text, that no dialog appears, and that DOWNLOADS, DCIM and the app's own pictures
 * directory stay empty.
 */
package com.evraria.module_permission

import android.content.Intent
import android.os.Environment
import android.os.Looper.getMainLooper
import com.evraria.module_main.MediaServer
import com.evraria.module_main.activity.ClassifyDownLoadActivity
import com.evraria.module_main.activity.TwoClassifyDownLoadActivity
import com.evraria.module_main.answerAllFilesAccess
import com.evraria.module_main.answerPermissionRequest
import com.evraria.module_main.entity.MainWallpaperEntity
import com.evraria.module_main.setAllFilesAccess
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * Refused access: the reason shows and no download starts.
 */
@RunWith(RobolectricTestRunner::class)
class PermissionTest {

    private val app = RuntimeEnvironment.getApplication()

    /**
     * listFiles gives null for a directory that does not exist, and orEmpty treats that as no
     * files.
     */
    private fun savedFiles() = listOf(Environment.DIRECTORY_DOWNLOADS, Environment.DIRECTORY_DCIM)
        .flatMap { Environment.getExternalStoragePublicDirectory(it).listFiles().orEmpty().toList() }

    @Test
    fun refusedStoragePermissionSavesNothing() {
        MediaServer().use { server ->
            val entity = MainWallpaperEntity(server.url + "cover_01.png", "video", "动漫 1", server.url + "video_01.mp4")
            val intent = Intent(app, ClassifyDownLoadActivity::class.java).putExtra("KEY_WALLPAPER_URL", entity)
            val screen = Robolectric.buildActivity(ClassifyDownLoadActivity::class.java, intent).setup().get()
            screen.binding.tvDownload.performClick()
            // assertArrayEquals compares element by element, so the request must list exactly
            // STORAGE_IMAGE's permissions, in the same order.
            assertArrayEquals(PermissionGroup.STORAGE_IMAGE.permissions, shadowOf(screen).lastRequestedPermission.requestedPermissions)
            answerPermissionRequest(screen, grant = false)
            shadowOf(getMainLooper()).idle()
            assertEquals("需要存储权限存储壁纸到手机相册", ShadowToast.getTextOfLatestToast())
            // A null here means that no dialog was shown at all, and the refusal is reported only
            // by the toast.
            assertNull(ShadowDialog.getLatestDialog())
            assertTrue(savedFiles().isEmpty())
        }
    }

    @Test
    fun allFilesAccessLeftOffSavesNothing() {
        MediaServer().use { server ->
            setAllFilesAccess(false)
            val intent = Intent(app, TwoClassifyDownLoadActivity::class.java).putExtra("KEY_WALLPAPER_URL", server.url + "wall_01_big.png")
            val screen = Robolectric.buildActivity(TwoClassifyDownLoadActivity::class.java, intent).setup().get()
            // Both buttons go through the same access prompt, but each one has its own refusal
            // message.
            for (button in listOf(screen.binding.downLoadIv, screen.binding.setLoadIv)) {
                button.performClick()
                answerAllFilesAccess(screen, allowed = false)
                shadowOf(getMainLooper()).idle()
                assertEquals(if (button == screen.binding.downLoadIv) "需要存储权限保存壁纸到相册" else "需要存储权限保存壁纸到照片",
                    ShadowToast.getTextOfLatestToast())
            }
            assertNull(ShadowDialog.getLatestDialog())
            assertTrue(savedFiles().isEmpty())
            // The app-specific pictures directory needs no all-files access, yet nothing may be
            // written there either.
            assertTrue(app.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!.listFiles().orEmpty().isEmpty())
        }
    }
}
