/*
 * Robolectric tests for the tab fragments. showTab selects a tab, runs the main looper so that the
 * swapped-in fragment is attached, and returns its grid; cell binds one laid-out row. Video tabs 0
 * to 6 read 动态 files and start ClassifyDownLoadActivity with the entity, while wallpaper tabs 7
 * onwards read myclassify files and start TwoClassifyDownLoadActivity with imgBig.
 * server.requested records the paths fetched. Other tests rebuild the activity from saved state
 * and place fragments that have an unknown name.
 */
package com.evraria.module_main.fragment

import android.os.Bundle
import android.os.Looper.getMainLooper
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.evraria.lib_base.model.BaseViewModelFragment
import com.evraria.module_main.MediaServer
import com.evraria.module_main.R
import com.evraria.module_main.activity.ClassifyDownLoadActivity
import com.evraria.module_main.activity.MainActivity
import com.evraria.module_main.activity.TwoClassifyDownLoadActivity
import com.evraria.module_main.asset
import com.evraria.module_main.databinding.FragmentClassifyHomeBinding
import com.evraria.module_main.databinding.ItemClassifyHomeBinding
import com.evraria.module_main.entity.MainWallpaperEntity
import com.evraria.module_main.entity.TwoWallPaperEntity
import com.evraria.module_main.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The category tabs of the launcher, each with its fragment, reading the real assets.
 */
@RunWith(RobolectricTestRunner::class)
class ClassifyFragmentsTest {

    /**
     * A fixed port, unlike MediaServer() elsewhere; the assertions expect the images named in the
     * assets to be requested from this server.
     */
    private val server = MediaServer(8866)
    /**
     * A field, so each test method gets its own resumed MainActivity.
     */
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    @After
    fun stopServer() = server.close()

    private fun showTab(position: Int): RecyclerView {
        activity.binding.mainTab.getTabAt(position)!!.select()
        shadowOf(getMainLooper()).idle()
        // Both fragment kinds use classifyHomeRy, so the same lookup serves video and wallpaper
        // tabs.
        return activity.binding.mainContainer.findViewById(R.id.classifyHomeRy)
    }

    /**
     * findViewHolderForAdapterPosition gives null for a row that is not laid out, so the !!
     * requires every row of the category to be on screen.
     */
    private fun cell(grid: RecyclerView, position: Int) =
        ItemClassifyHomeBinding.bind(grid.findViewHolderForAdapterPosition(position)!!.itemView)

    @Test
    fun videoCategoriesShowTitlesAndDownloadedCovers() {
        // Tab i maps to the file at index i: for example, tab 5 reads 动物.json although its label
        // is 可爱动物.
        val files = listOf("动漫", "情侣", "游戏", "美女", "小清新", "动物", "3D")
        files.forEachIndexed { tab, file ->
            val grid = showTab(tab)
            val entries = asset<MainWallpaperEntity>("动态/$file.json")
            assertEquals(entries.size, grid.adapter!!.itemCount)
            entries.forEachIndexed { position, entry ->
                val cell = cell(grid, position)
                assertEquals(entry.title, cell.classifyHomeTv.text.toString())
                // Covers load asynchronously, so this waits for the drawable before the server's
                // log is checked.
                waitUntil { cell.classifyHomeSi.drawable != null }
                // Only the file name is compared: a cover URL ending in /x.png must have produced
                // a request for /x.png.
                assertTrue("/" + entry.cover.substringAfterLast('/') in server.requested)
                cell.root.performClick()
                // Popping the intent after every click leaves the queue empty for the next row's
                // intent.
                val started = shadowOf(activity).nextStartedActivity
                assertEquals(ClassifyDownLoadActivity::class.java.name, started.component!!.className)
                assertEquals(entry, started.getSerializableExtra("KEY_WALLPAPER_URL", MainWallpaperEntity::class.java))
            }
        }
    }

    @Test
    fun wallpaperCategoriesShowTheirImages() {
        // Index 0 here is tab 7, so 动漫 at index 1 is tab 8, the second 动漫 tab.
        val files = listOf("风景", "动漫", "汽车", "宠物", "海贼王", "海绵宝宝", "猫和老鼠", "神奇宝贝", "蜡笔小新", "其他")
        files.forEachIndexed { index, file ->
            val grid = showTab(7 + index)
            var entries = asset<TwoWallPaperEntity>("myclassify/$file.json")
            // Only the 动漫 wallpaper tab joins two files, in this order, so positions past the
            // first file's size come from 动漫女人物.json.
            if (file == "动漫") {
                entries = entries + asset<TwoWallPaperEntity>("myclassify/动漫女人物.json")
            }
            assertEquals(entries.size, grid.adapter!!.itemCount)
            entries.forEachIndexed { position, entry ->
                val cell = cell(grid, position)
                waitUntil { cell.classifyHomeSi.drawable != null }
                cell.root.performClick()
                val started = shadowOf(activity).nextStartedActivity
                assertEquals(TwoClassifyDownLoadActivity::class.java.name, started.component!!.className)
                assertEquals(entry.imgBig, started.getStringExtra("KEY_WALLPAPER_URL"))
            }
            // Checked once every cell has shown its image: each img must have been fetched,
            // matched by file name.
            assertTrue(entries.all { "/" + it.img.substringAfterLast('/') in server.requested })
        }
    }

    @Test
    fun recreatedScreenRestoresEachFragmentWithItsCategory() {
        // Maps a tab index to its expected row count: tab 6 is the 3D video category and tab 8 is
        // the two-file wallpaper category.
        val cases = mapOf(
            6 to asset<MainWallpaperEntity>("动态/3D.json").size,
            8 to (asset<TwoWallPaperEntity>("myclassify/动漫.json") +
                    asset<TwoWallPaperEntity>("myclassify/动漫女人物.json")).size
        )
        for ((tab, count) in cases) {
            // Neither screen is made visible, so no cell is laid out and no image is fetched.
            val shown = Robolectric.buildActivity(MainActivity::class.java).create().start()
            shown.get().binding.mainTab.getTabAt(tab)!!.select()
            shadowOf(getMainLooper()).idle()
            val state = Bundle()
            // The activity's saved state includes its fragments, among them the one now in
            // mainContainer.
            shown.saveInstanceState(state)
            // The system rebuilds the shown fragment from the saved state, before the activity's
            // own first tab replaces it.
            val recreated = Robolectric.buildActivity(MainActivity::class.java).create(state)
            // The cast fixes only the binding type, so one check serves both fragment kinds.
            @Suppress("UNCHECKED_CAST")
            val restored = recreated.get().supportFragmentManager.findFragmentById(R.id.mainContainer)
                    as BaseViewModelFragment<FragmentClassifyHomeBinding, *>
            // The count must match the category that was saved, such as the size of 3D.json for
            // tab 6, not the size of the first tab's file.
            recreated.start()
            assertEquals(count, restored.binding.classifyHomeRy.adapter!!.itemCount)
        }
    }

    @Test
    fun unknownNameLeavesTheGridEmpty() {
        // An unknown name must give an empty grid, not an error, for both fragment kinds.
        for (fragment in listOf<Fragment>(HomeClassifyFragment("未知"), TwoClassifyFragment("未知"))) {
            // commitNow runs the replacement at once, so the grid can be read without idling the
            // looper.
            activity.supportFragmentManager.beginTransaction().replace(R.id.mainContainer, fragment).commitNow()
            val grid = activity.binding.mainContainer.findViewById<RecyclerView>(R.id.classifyHomeRy)!!
            assertEquals(0, grid.adapter!!.itemCount)
        }
    }
}
