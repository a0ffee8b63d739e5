/*
 * Drives ClassifyDownLoadActivity against a local MediaServer. One test shows the cover and checks
 * that the video restarts after finishing. It then saves the video through the permission request,
 * checks the progress dialog and the saved bytes, and saves again expecting success with no fetch.
 * The other test starts the screen with no entry.
 */
package com.evraria.module_main.activity

import android.content.Intent
import android.os.Environment
import android.os.Looper.getMainLooper
import android.view.View
import android.widget.TextView
import com.evraria.module_main.MediaServer
import com.evraria.module_main.answerPermissionRequest
import com.evraria.module_main.entity.MainWallpaperEntity
import com.evraria.module_main.media
import com.evraria.module_main.waitUntil
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowVideoView
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ClassifyDownLoadActivityTest {

    private fun build(entity: MainWallpaperEntity?) = Robolectric.buildActivity(
        ClassifyDownLoadActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), ClassifyDownLoadActivity::class.java)
            .putExtra("KEY_WALLPAPER_URL", entity)
    )

    @Test
    fun showsCoverLoopsVideoAndSavesItOnce() {
        MediaServer().use { server ->
            val entity = MainWallpaperEntity(server.url + "cover_03.png", "video", "情侣 1", server.url + "video_03.mp4")
            val screen = build(entity).setup().get()
            // The cover arrives asynchronously, so the test waits for a drawable before checking
            // the server log.
            waitUntil { screen.binding.ivPreview.drawable != null }
            assertTrue("/cover_03.png" in server.requested)
            val video = shadowOf(screen.binding.videoView)
            assertEquals(entity.videoUrl, video.videoURIString)
            // Stopping first shows that completion, not some earlier state, puts the video back in
            // START.
            screen.binding.videoView.stopPlayback()
            video.onCompletionListener.onCompletion(null)
            assertEquals(ShadowVideoView.START, video.currentVideoState)

            screen.binding.tvDownload.performClick()
            answerPermissionRequest(screen, grant = true)
            waitUntil { ShadowToast.getTextOfLatestToast() == "保存成功" }
            val dialog = ShadowDialog.getLatestDialog()
            // The dialog is dismissed but keeps its last message, so 100% shows that progress
            // reached the end.
            assertEquals("100%", dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
            assertFalse(dialog.isShowing)
            // The file is named by the last segment of the video URL and lands in the public
            // Downloads folder.
            val saved = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "video_03.mp4")
            assertArrayEquals(media("video_03.mp4"), saved.readBytes())

            // With the file there, success comes at once and nothing is fetched.
            server.requested.clear()
            ShadowToast.reset()
            screen.binding.tvDownload.performClick()
            shadowOf(getMainLooper()).idle()
            assertEquals("保存成功", ShadowToast.getTextOfLatestToast())
            assertTrue(server.requested.isEmpty())
        }
    }

    @Test
    fun withNoEntryTheScreenFinishes() {
        // Android starts no later step of an activity that finishes in onCreate.
        assertTrue(build(null).create().get().isFinishing)
    }
}
