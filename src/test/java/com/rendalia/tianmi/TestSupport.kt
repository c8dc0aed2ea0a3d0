/*
 * Helpers shared by the Robolectric tests. One starts a server and points the app's API client at
 * it, one pumps the paused main looper until a condition holds, and one gathers the text on
 * screen.
 */
package com.rendalia.tianmi

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.rendalia.tianmi.basic.api.api2
import com.rendalia.tianmi.stubs.StubServer
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Starts a fresh stub server, from the data file, and points the app at it.
 */
fun startStubServer(): StubServer = StubServer().start().also { api2.baseUrl = it.url }

/**
 * Runs the main looper, a frame at a time, until done() holds (the network and Glide answer on
 * other threads).
 */
fun waitUntil(what: String, done: () -> Boolean) {
    // The wait has a fixed 15-second budget; once it passes, check throws with the awaited thing
    // in its message.
    val end = System.currentTimeMillis() + 15_000
    while (!done()) {
        check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
        // Advancing the clock by one 16 ms frame runs posted and delayed main-thread work. The
        // sleep gives the other threads time to post their results.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        Thread.sleep(10)
    }
    // A final idle runs whatever the last round posted before the caller asserts.
    shadowOf(Looper.getMainLooper()).idle()
}

/**
 * The texts of the visible TextViews under view, in layout order.
 */
fun visibleTexts(view: View): List<String> = when {
    !view.isShown -> emptyList()
    view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
    view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
    else -> emptyList()
}
