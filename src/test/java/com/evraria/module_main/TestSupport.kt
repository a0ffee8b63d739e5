/*
 * Lets screen tests run end to end on the JVM. Media comes from a local HTTP server over
 * stubs/media, and background threads get real time while the paused main looper is advanced by
 * hand. Permission and all-files answers are delivered the way the system would, which leaves the
 * outcome to the screen's own check.
 */
package com.evraria.module_main

import android.app.Activity
import android.app.AppOpsManager
import android.content.pm.PackageManager
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sun.net.httpserver.HttpServer
import org.junit.Assert.assertEquals
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import java.io.Closeable
import java.io.File
import java.net.InetSocketAddress
import java.time.Duration
import java.util.Collections

/**
 * Serves stubs/media over HTTP, as the media stand-in does; port 8866 is the one the assets name.
 * Paths it is asked for are kept in [requested].
 */
class MediaServer(port: Int = 0) : Closeable {
    /**
     * Synchronized because the server's thread adds paths while the test thread reads and clears
     * them.
     */
    val requested: MutableList<String> = Collections.synchronizedList(mutableListOf())

    private val server = HttpServer.create(InetSocketAddress(port), 0).apply {
        createContext("/") { exchange ->
            requested.add(exchange.requestURI.path)
            // A request for /cover_03.png resolves to stubs/media/cover_03.png, relative to the
            // working directory.
            val file = File("stubs/media", exchange.requestURI.path)
            if (file.isFile) {
                exchange.sendResponseHeaders(200, file.length())
                exchange.responseBody.use { out -> file.inputStream().use { it.copyTo(out) } }
            } else {
                exchange.sendResponseHeaders(404, -1)
            }
            exchange.close()
        }
        start()
    }

    /**
     * Declared after server, since properties are initialized in order. It holds the bound port,
     * so port 0 still yields a usable address.
     */
    val url = "http://localhost:${server.address.port}/"

    override fun close() = server.stop(0)
}

fun media(name: String): ByteArray = File("stubs/media", name).readBytes()

/** Lets time pass on the main looper, as on a device, until [condition] holds. */
fun waitUntil(condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 15_000
    while (!condition()) {
        check(System.currentTimeMillis() < end) { "Timed out" }
        // The real sleep lets server and download threads progress; the looper step then runs
        // main-thread posts that fall due within the next 20 ms.
        Thread.sleep(20)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
    }
}

inline fun <reified T> asset(path: String): List<T> {
    val json = RuntimeEnvironment.getApplication().assets.open(path).reader().readText()
    // reified keeps T, so the TypeToken carries a List of the real element type for Gson.
    return Gson().fromJson(json, object : TypeToken<List<T>>() {}.type)
}

/** Makes, binds and taps row [position] as the list would. */
fun tapRow(list: RecyclerView, position: Int) {
    val adapter = list.adapter!!
    // A fresh holder is made and bound, so the rows need not be laid out; the click reaches
    // whatever listener the bind set.
    val holder = adapter.createViewHolder(list, adapter.getItemViewType(position))
    adapter.bindViewHolder(holder, position)
    holder.itemView.performClick()
}

/** Answers the activity's last permission request as the system does once the user chose. */
fun answerPermissionRequest(activity: Activity, grant: Boolean) {
    val request = shadowOf(activity).lastRequestedPermission
    val permissions = request.requestedPermissions
    if (grant) {
        shadowOf(activity.application).grantPermissions(*permissions)
    }
    val result = if (grant) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
    // The recorded request code goes back so the activity routes the answer to whoever asked; on
    // denial nothing is granted.
    activity.onRequestPermissionsResult(request.requestCode, permissions, IntArray(permissions.size) { result })
}

/** All-files access as its settings screen sets it: SDK 35 reads it from app ops. */
fun setAllFilesAccess(allowed: Boolean) {
    val app = RuntimeEnvironment.getApplication()
    // Environment.isExternalStorageManager() reads the first external volume.
    ShadowEnvironment.addExternalDir("sdcard")
    app.getSystemService(AppOpsManager::class.java)!!.setMode(
        AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, app.applicationInfo.uid, app.packageName,
        if (allowed) AppOpsManager.MODE_ALLOWED else AppOpsManager.MODE_DEFAULT
    )
}

/** The user leaves the all-files settings screen that the activity opened, with [allowed] set. */
fun answerAllFilesAccess(activity: Activity, allowed: Boolean) {
    // nextStartedActivityForResult takes the request off the shadow's queue, and receiveResult
    // needs that same intent to match it.
    val request = shadowOf(activity).nextStartedActivityForResult
    assertEquals(android.provider.Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, request.intent.action)
    // Access is set before the result arrives because the screen checks again on it;
    // RESULT_CANCELED is what leaving settings by back gives.
    setAllFilesAccess(allowed)
    shadowOf(activity).receiveResult(request.intent, Activity.RESULT_CANCELED, null)
}
