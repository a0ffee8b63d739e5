/*
 * Robolectric tests for the launcher screen. They check the tab titles and that the first tab
 * shows HomeClassifyFragment, and that tab 8 swaps in TwoClassifyFragment with the rows of two
 * asset files. They also check that the three entry buttons open ClassifySecScreen with their own
 * label as TITLE_NAME, that a home cover sends its entity to ClassifyDownLoadActivity, and that
 * the banner holds three images.
 */
package com.evraria.module_main.activity

import android.os.Looper.getMainLooper
import com.evraria.module_main.R
import com.evraria.module_main.asset
import com.evraria.module_main.entity.MainWallpaperEntity
import com.evraria.module_main.entity.TwoWallPaperEntity
import com.evraria.module_main.fragment.HomeClassifyFragment
import com.evraria.module_main.fragment.TwoClassifyFragment
import com.evraria.module_main.tapRow
import com.google.android.material.imageview.ShapeableImageView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    /**
     * A field initializer, and JUnit makes a fresh instance for each test method, so every test
     * gets its own resumed activity.
     */
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    @Test
    fun startShowsTheTabsAndReachesEachCollection() {
        // Runs posted work so the tab strip and the first fragment are in place before they are
        // read.
        shadowOf(getMainLooper()).idle()
        val tabs = activity.binding.mainTab
        // 动漫 appears twice: at index 0 among the video categories (tabs 0 to 6) and at index 8
        // among the wallpaper categories (tabs 7 onwards).
        assertEquals(
            listOf("动漫", "情侣", "游戏", "美女", "小清新", "可爱动物", "3D",
                "风景", "动漫", "汽车", "宠物", "海贼王", "海绵宝宝", "猫和老鼠", "神奇宝贝", "蜡笔小新", "其他"),
            (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() }
        )
        val fragments = activity.supportFragmentManager
        assertTrue(fragments.findFragmentById(R.id.mainContainer) is HomeClassifyFragment)

        // The second 动漫 is the wallpaper category: both of its files, not the video list.
        tabs.getTabAt(8)!!.select()
        // The fragment swap is posted, so the looper must run before the container is queried.
        shadowOf(getMainLooper()).idle()
        val wallpapers = fragments.findFragmentById(R.id.mainContainer) as TwoClassifyFragment
        val expected = asset<TwoWallPaperEntity>("myclassify/动漫.json") +
                asset<TwoWallPaperEntity>("myclassify/动漫女人物.json")
        assertEquals(expected.size, wallpapers.binding.classifyHomeRy.adapter!!.itemCount)

        // Each entry button passes its own visible text as TITLE_NAME, so changing a button's
        // label changes the title that ClassifySecScreen receives.
        for (entry in listOf(activity.binding.mainEmoji, activity.binding.mainAvatar, activity.binding.mainWallpaper)) {
            entry.performClick()
            val started = shadowOf(activity).nextStartedActivity
            assertEquals(ClassifySecScreen::class.java.name, started.component!!.className)
            assertEquals(entry.text.toString(), started.getStringExtra("TITLE_NAME"))
        }
    }

    @Test
    fun homeCoverOpensTheVideoScreenWithItsEntry() {
        val entries = asset<MainWallpaperEntity>("动态/动漫.json")
        // mainRy has exactly one row per entry of 动态/动漫.json.
        assertEquals(entries.size, activity.binding.mainRy.adapter!!.itemCount)
        tapRow(activity.binding.mainRy, 1)
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(ClassifyDownLoadActivity::class.java.name, started.component!!.className)
        // Compared with equals, so the entity must arrive field for field as it was read from the
        // asset; getSerializableExtra with a class argument needs API 33 or later.
        assertEquals(entries[1], started.getSerializableExtra("KEY_WALLPAPER_URL", MainWallpaperEntity::class.java))
    }

    @Test
    fun bannerShowsItsImages() {
        val banner = activity.binding.mainBanner
        // realCount counts the images given to the banner, three here.
        assertEquals(3, banner.realCount)
        // ViewPager2 keeps its pages in an inner RecyclerView, its first child, so the current
        // page's view is found through that RecyclerView's layout manager.
        val shown = (banner.viewPager2.getChildAt(0) as androidx.recyclerview.widget.RecyclerView)
            .layoutManager!!.findViewByPosition(banner.currentItem)!!
            .findViewById<ShapeableImageView>(R.id.mainTwoBanner)!!
        // createdFromResId tells which drawable resource the image came from; the current page
        // must show main_banner_red.
        assertEquals(R.drawable.main_banner_red, shadowOf(shown.drawable).createdFromResId)
    }
}
