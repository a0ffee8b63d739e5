/*
 * Plain JUnit tests for DownloadUtil, fetched through get() and run against a MediaServer. The
 * download helper turns the callback API into a blocking call. A CompletableFuture is completed by
 * either the success callback or the failure callback and read with a 10-second limit, while
 * reported percentages are collected into a list.
 */
package com.evraria.module_main.utils

import com.evraria.module_main.MediaServer
import com.evraria.module_main.media
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import java.io.File
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit

class DownloadUtilTest {

    @get:Rule
    val folder = TemporaryFolder()

    /** Downloads and returns the file, or the failure; [progress] collects what is reported. */
    private fun download(url: String?, dir: String?, progress: MutableList<Int> = mutableListOf()): Any {
        val result = CompletableFuture<Any>()
        DownloadUtil.get().download(url, dir, "saved.png", object : DownloadUtil.OnDownloadListener {
            override fun onDownloadSuccess(file: File) {
                result.complete(file)
            }

            override fun onDownloading(percent: Int) {
                progress.add(percent)
            }

            override fun onDownloadFailed(e: Exception) {
                result.complete(e)
            }
        })
        // get throws TimeoutException if neither callback fires within 10 s, so a download that
        // never reports fails the test instead of hanging it.
        return result.get(10, TimeUnit.SECONDS)
    }

    @Test
    fun savesIntoAMissingDirectoryWithProgress() {
        MediaServer().use { server ->
            val progress = mutableListOf<Int>()
            // DCIM/new does not exist yet, and the download is expected to create it.
            val dir = File(folder.root, "DCIM/new")
            val file = download(server.url + "wall_07_big.png", dir.path, progress) as File
            assertEquals(File(dir, "saved.png"), file)
            assertArrayEquals(media("wall_07_big.png"), file.readBytes())
            // Progress must end at 100 and never go down: 12, 40, 100 passes but 40, 12, 100
            // fails.
            assertEquals(100, progress.last())
            assertEquals(progress.sorted(), progress)
        }
    }

    @Test
    fun failuresReportAndLeaveNoFile() {
        MediaServer().use { server ->
            val dir = folder.root.path
            // Every case must fail: a missing file, a null directory, a malformed URL, a null URL,
            // and a port with nothing listening.
            for ((url, saveDir) in listOf(
                server.url + "missing.png" to dir,
                server.url + "wall_07_big.png" to null,
                "not a url" to dir,
                null to dir,
                "http://localhost:1/wall_07_big.png" to dir,
            )) {
                assertTrue("$url into $saveDir", download(url, saveDir) is Exception)
            }
            // No partial file may remain after any of these failures.
            assertFalse(File(dir, "saved.png").exists())
        }
    }
}
