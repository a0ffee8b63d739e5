/*
 * Checks ClassifyFinScreenActivity's thumbnail list. With the emoji kind it lists the 表情.json
 * images, a tap sets the download target, and saving fetches that image into DCIM with a delayed
 * toast. With no kind it lists the 女孩和仓鼠治愈系.json images.
 */
package com.evraria.module_main.activity

import android.content.Intent
import android.os.Environment
import android.os.Looper.getMainLooper
import com.evraria.module_main.MediaServer
import com.evraria.module_main.answerPermissionRequest
import com.evraria.module_main.asset
import com.evraria.module_main.media
import com.evraria.module_main.tapRow
import com.evraria.module_main.waitUntil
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
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ClassifyFinScreenActivityTest {

    private fun open(url: String, kind: String?): ClassifyFinScreenActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), ClassifyFinScreenActivity::class.java)
            .putExtra("IMG_URL", url).putExtra("String", kind)
        return Robolectric.buildActivity(ClassifyFinScreenActivity::class.java, intent).setup().get()
    }

    /** Taps every thumbnail and returns the download targets they set. */
    private fun targets(screen: ClassifyFinScreenActivity) =
        (0 until screen.binding.rvMore.adapter!!.itemCount).map {
            tapRow(screen.binding.rvMore, it)
            // Read after each tap, so the list holds each row's target in turn.
            screen.downloadUrl
        }

    @Test
    fun tappedThumbnailIsPreviewedAndSaved() {
        // Port 8866 because the asset URLs name it; the default random port would not match them.
        MediaServer(8866).use { server ->
            val emoji = asset<String>("表情.json")
            val screen = open(emoji[0], "表情包大全")
            waitUntil { screen.binding.finIv.drawable != null }
            val others = targets(screen)
            assertEquals(12, others.size)
            // Compared as sets, so order and duplicates in the asset do not matter.
            assertEquals(emoji.toSet(), others.toSet())

            // The last tap made its thumbnail the target.
            val chosen = others.last().substringAfterLast('/')
            server.requested.clear()
            screen.binding.tvDownload.performClick()
            answerPermissionRequest(screen, grant = true)
            // Waiting on the server log shows that the chosen thumbnail was fetched, not the first
            // image shown in the preview.
            waitUntil { "/$chosen" in server.requested }
            val dcim = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
            waitUntil { dcim.listFiles().orEmpty().isNotEmpty() }
            // The toast follows a second after the file is saved.
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(900))
            assertNull(ShadowToast.getTextOfLatestToast())
            waitUntil { ShadowToast.getTextOfLatestToast() == "保存成功" }
            val saved = dcim.listFiles()!!.single()
            // The saved name is 13 digits, a dash and the chosen file name.
            assertTrue(saved.name, saved.name.matches(Regex("\\d{13}-$chosen")))
            assertArrayEquals(media(chosen), saved.readBytes())
        }
    }

    @Test
    fun avatarsComeFromTheirOwnList() {
        val avatars = asset<String>("女孩和仓鼠治愈系.json")
        // No server runs here: only the targets are compared, and nothing waits for an image.
        val screen = open(avatars[0], null)
        assertEquals(avatars.toSet(), targets(screen).toSet())
    }
}
