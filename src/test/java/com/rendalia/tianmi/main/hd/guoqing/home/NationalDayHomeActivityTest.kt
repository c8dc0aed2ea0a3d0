/*
 * Checks the launcher screen. The manifest's launch intent must point to it, and the CP list loads
 * page by page with the most balloons first. The tabs swap the list for the reward panel and back,
 * and a row's details button starts the detail activity with that CP's member id.
 */
package com.rendalia.tianmi.main.hd.guoqing.home

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.rendalia.tianmi.R
import com.rendalia.tianmi.main.hd.guoqing.HDGQDetailActivity
import com.rendalia.tianmi.startStubServer
import com.rendalia.tianmi.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NationalDayHomeActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    private val server = startStubServer()

    @After
    fun stopServer() = server.shutdown()

    /**
     * Reads the boy name, girl name and balloon count of a bound row. The holder must be attached,
     * which is why the test scrolls before reading far rows.
     */
    private fun RecyclerView.row(position: Int): List<String> =
        findViewHolderForAdapterPosition(position)!!.itemView.let { row ->
            listOf(R.id.boyUserName, R.id.girlUserName, R.id.balloonCount).map { row.findViewById<TextView>(it).text.toString() }
        }

    @Test
    fun theLauncherShowsTheCpListPageByPageAndOpensACpsDetail() {
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(NationalDayHomeActivity::class.java.name, launch.component!!.className)
        val activity: Activity = Robolectric.buildActivity(NationalDayHomeActivity::class.java, launch).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        waitUntil("the first CPs") { list.childCount > 0 }
        // Most balloons first.
        assertEquals(listOf("小北", "糖糖", "1314甜豆"), list.row(0))
        assertEquals(listOf("子墨", "念念", "888甜豆"), list.row(1))

        // The server pages by ten: the last two come with page 2.
        waitUntil("the second page") {
            // Scrolling to the end on every round lets the list ask for the next page and bind its
            // last row. Twelve items with row 11 bound means both pages have arrived and rendered.
            list.scrollToPosition(list.adapter!!.itemCount - 1)
            list.adapter!!.itemCount == 12 && list.findViewHolderForAdapterPosition(11) != null
        }
        assertEquals(listOf("知远", "初夏", "20甜豆"), list.row(11))

        activity.findViewById<View>(R.id.tab2).performClick()
        assertTrue(activity.findViewById<View>(R.id.rewardLayout).isShown)
        assertTrue(!activity.findViewById<View>(R.id.cpLayout).isShown)
        waitUntil("the award image") { activity.findViewById<ImageView>(R.id.awardImage).drawable != null }
        activity.findViewById<View>(R.id.tab1).performClick()
        assertTrue(list.isShown)

        list.scrollToPosition(0)
        waitUntil("the top of the list") { list.findViewHolderForAdapterPosition(0) != null }
        // Row 0 is the CP with the most balloons, so its button must carry that CP's member id,
        // 102, in the "memberId" extra.
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.goDetails).performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(HDGQDetailActivity::class.java.name, started.component!!.className)
        assertEquals(102, started.getIntExtra("memberId", 0))
    }
}
