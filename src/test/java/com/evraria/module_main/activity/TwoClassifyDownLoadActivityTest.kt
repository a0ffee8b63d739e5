/*
 * Robolectric tests for the single-wallpaper screen, opened with a KEY_WALLPAPER_URL that points
 * at a local MediaServer. Each test sets the all-files-access state before the activity is built,
 * clicks a button and waits for a toast. It then checks the result in DCIM or in WallpaperManager.
 * Each test instance has its own server, which is closed after the test.
 */
package com.evraria.module_main.activity

import android.app.WallpaperManager
import android.content.Intent
import android.os.Environment
import com.evraria.module_main.MediaServer
import com.evraria.module_main.answerAllFilesAccess
import com.evraria.module_main.media
import com.evraria.module_main.setAllFilesAccess
import com.evraria.module_main.waitUntil
import com.blankj.utilcode.util.UtilsFileProvider
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class TwoClassifyDownLoadActivityTest {

    private val server = MediaServer()

    @Before
    fun startUtilsProvider() {
        // Android creates the manifest's providers at start; Robolectric leaves that to the test.
        Robolectric.buildContentProvider(UtilsFileProvider::class.java).create()
    }

    @After
    fun stopServer() = server.close()

    private fun open(file: String, allFilesAccess: Boolean): TwoClassifyDownLoadActivity {
        // Applied before the screen is built, so the state is in place from its first lifecycle
        // step.
        setAllFilesAccess(allFilesAccess)
        val intent = Intent(RuntimeEnvironment.getApplication(), TwoClassifyDownLoadActivity::class.java)
            .putExtra("KEY_WALLPAPER_URL", server.url + file)
        return Robolectric.buildActivity(TwoClassifyDownLoadActivity::class.java, intent).setup().get()
    }

    /**
     * The download tests expect this directory to hold only what the test itself saved.
     */
    private fun dcim() = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)

    @Test
    fun downloadSavesThePictureToDcim() {
        val screen = open("wall_05_big.png", allFilesAccess = false)
        // Waits for the preview image to arrive from the server before download is clicked.
        waitUntil { screen.binding.ivPreview.drawable != null }
        screen.binding.downLoadIv.performClick()
        // Access was off at the start, so the click brings up the all-files prompt, and granting
        // it lets the download go ahead.
        answerAllFilesAccess(screen, allowed = true)
        waitUntil { ShadowToast.getTextOfLatestToast() == "下载成功" }
        val saved = dcim().listFiles()!!.single()
        // Only the name's shape is fixed, 32 lowercase hex digits then .png, so the exact name is
        // not checked.
        assertTrue(saved.name, saved.name.matches(Regex("[0-9a-f]{32}\\.png")))
        // Byte-for-byte equal to the file the server sent, so the picture is saved exactly as
        // downloaded.
        assertArrayEquals(media("wall_05_big.png"), saved.readBytes())
    }

    @Test
    fun missingPictureFailsAndLeavesNoFile() {
        // Access is already on and there is no wait for a preview, since this file never loads;
        // the click goes straight to a download that must fail.
        val screen = open("missing.png", allFilesAccess = true)
        screen.binding.downLoadIv.performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "下载失败" }
        // listFiles gives null when DCIM does not exist, and orEmpty counts that as zero files.
        assertEquals(0, dcim().listFiles().orEmpty().size)
    }

    @Test
    fun setWallpaperSetsTheHomeScreen() {
        val screen = open("wall_05_big.png", allFilesAccess = true)
        screen.binding.setLoadIv.performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "设置成功" }
        // The shadow WallpaperManager keeps the bitmap set for FLAG_SYSTEM, the home screen; a
        // non-null bitmap shows that the set call went through.
        assertNotNull(shadowOf(WallpaperManager.getInstance(screen)).getBitmap(WallpaperManager.FLAG_SYSTEM))
    }
}
