/*
 * Robolectric tests for the second-level list screen. Each test builds it from an intent carrying
 * TITLE_NAME, then checks the heading, the grid's column count and the intent that each tapped row
 * starts. tapAll taps rows in adapter order and pops one started intent per tap, so every tap must
 * start exactly one activity or the taps and intents fall out of step. The last test checks that a
 * second tap right after the first starts nothing, and that a tap after a 500 ms pause does.
 */
package com.evraria.module_main.activity

import android.content.Intent
import android.os.SystemClock
import androidx.recyclerview.widget.GridLayoutManager
import com.evraria.module_main.asset
import com.evraria.module_main.entity.TwoWallPaperEntity
import com.evraria.module_main.tapRow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ClassifySecScreenTest {

    private fun open(title: String): ClassifySecScreen {
        val intent = Intent(RuntimeEnvironment.getApplication(), ClassifySecScreen::class.java)
            .putExtra("TITLE_NAME", title)
        // setup() takes the activity through create, start, resume and visible, so the grid is
        // attached and its adapter is filled before any test reads it.
        return Robolectric.buildActivity(ClassifySecScreen::class.java, intent).setup().get()
    }

    /** Taps every row and returns the intents they started. */
    private fun tapAll(screen: ClassifySecScreen): List<Intent> {
        val list = screen.binding.secondRy
        return (0 until list.adapter!!.itemCount).map {
            tapRow(list, it)
            // nextStartedActivity removes the intent it returns, so each call yields the one
            // started by this tap; a tap that starts nothing yields null here.
            shadowOf(screen).nextStartedActivity
        }
    }

    private fun columns(screen: ClassifySecScreen) =
        (screen.binding.secondRy.layoutManager as GridLayoutManager).spanCount

    @Test
    fun eachTitleListsItsCollection() {
        val lines = asset<String>("text.json")

        val emoji = open("表情包大全")
        assertEquals("表情包大全", emoji.binding.secondTitle.text.toString())
        // Which line of text.json the subtitle shows is not fixed, so only membership is checked.
        assertTrue(emoji.binding.secondTx.text.toString() in lines)
        assertEquals(3, columns(emoji))
        val emojiTaps = tapAll(emoji)
        assertEquals(asset<String>("表情.json"), emojiTaps.map { it.getStringExtra("IMG_URL") })
        assertTrue(emojiTaps.all { it.component!!.className == ClassifyFinScreenActivity::class.java.name })
        assertTrue(emojiTaps.all { it.getStringExtra("String") == "表情包大全" })

        val avatars = open("精选头像")
        assertEquals(3, columns(avatars))
        val avatarTaps = tapAll(avatars)
        // Compared as sets, so neither the order nor any repeats of the avatar rows are checked.
        assertEquals(asset<String>("女孩和仓鼠治愈系.json").toSet(), avatarTaps.map { it.getStringExtra("IMG_URL") }.toSet())
        assertTrue(avatarTaps.all { it.component!!.className == ClassifyFinScreenActivity::class.java.name })
        // Avatar rows carry no String extra, unlike the emoji rows.
        assertNull(avatarTaps[0].getStringExtra("String"))

        val wallpapers = open("壁纸")
        assertTrue(wallpapers.binding.secondTx.text.toString() in lines)
        assertEquals(2, columns(wallpapers))
        val wallpaperTaps = tapAll(wallpapers)
        // Wallpaper rows pass imgBig under KEY_WALLPAPER_URL rather than IMG_URL, and go to a
        // different screen.
        assertEquals(asset<TwoWallPaperEntity>("壁纸.json").map { it.imgBig }.toSet(),
            wallpaperTaps.map { it.getStringExtra("KEY_WALLPAPER_URL") }.toSet())
        assertTrue(wallpaperTaps.all { it.component!!.className == TwoClassifyDownLoadActivity::class.java.name })
    }

    @Test
    fun quickSecondTapIsDropped() {
        val screen = open("表情包大全")
        val list = screen.binding.secondRy
        // Idling the main looper lets the grid lay out its rows, so position 0 has a view holder.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        row.performClick()
        row.performClick()
        // Two clicks back to back start exactly one activity: the first pop finds it and the
        // second finds none.
        assertTrue(shadowOf(screen).nextStartedActivity != null)
        assertNull(shadowOf(screen).nextStartedActivity)

        // SystemClock.sleep advances Robolectric's clock by 500 ms, and after that pause the next
        // click must start an activity again.
        SystemClock.sleep(500)
        row.performClick()
        assertFalse(shadowOf(screen).nextStartedActivity == null)
    }
}
