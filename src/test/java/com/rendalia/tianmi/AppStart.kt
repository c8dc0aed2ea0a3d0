/*
 * Runs a full launch without a device. It resolves the launcher activity from the package manager,
 * builds it through its lifecycle against the local server, and waits until the list has rows and
 * the top background has a drawable. It then prints the visible texts and renders the decor view
 * into a PNG. Native graphics mode and the fixed 360x720dp xhdpi qualifier make the screenshot
 * real pixels of a known size.
 */
package com.rendalia.tianmi

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.recyclerview.widget.RecyclerView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Starts the app as Android does (the manifest's launcher activity) against the stub server, prints
 * the texts on its screen and writes a screenshot to target/app-start.png. Not a test: run it with
 * mvn -q test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class AppStart {
    @Test
    fun start() {
        val server = startStubServer()
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // The class name is known only at run time from the manifest, so the cast to Activity
        // cannot be checked.
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(launch.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(type, launch).setup().get()
        val root = activity.window.decorView
        waitUntil("the screen's data") {
            root.findViewById<RecyclerView>(R.id.recyclerView).childCount > 0 &&
                activity.findViewById<android.widget.ImageView>(R.id.topBackground).drawable != null
        }
        println("Started ${type.name}; the screen shows:")
        visibleTexts(root).forEach { println("  $it") }
        // setup() has laid the decor view out, so its width and height set the bitmap size.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/app-start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: target/app-start.png")
        server.shutdown()
    }
}
