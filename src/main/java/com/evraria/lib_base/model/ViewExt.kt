/*
 * Throttles taps, and each call keeps its own last-tap time.
 */
package com.evraria.lib_base.model

import android.os.SystemClock
import android.view.View

/**
 * Passes on a tap, then drops further taps until [interval] milliseconds have passed.
 */
fun View.setOnFastClickListener(interval: Long = 500, onClick: (View) -> Unit) {
    // Starting at -interval lets the first tap pass: 200 - (-500) = 700, which is at least 500.
    var lastClick = -interval
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClick >= interval) {
            lastClick = now
            onClick(it)
        }
    }
}
