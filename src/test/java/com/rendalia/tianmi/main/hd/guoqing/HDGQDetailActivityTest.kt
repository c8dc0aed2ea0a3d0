/*
 * Drives the CP detail screen against the local server. Each test opens it through the activity's
 * static start() and waits for the reward boxes, then checks the rendering, claiming, reloads, a
 * refused claim and a lost connection. JUnit builds a new instance per test, so every test gets
 * its own server loaded fresh from the data file, which is shut down afterwards. A local-broadcast
 * receiver registered at construction records every state-refresh intent; tests use it as a
 * completion signal and to prove that none was sent.
 */
package com.rendalia.tianmi.main.hd.guoqing

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.rendalia.tianmi.R
import com.rendalia.tianmi.basic.api.ApiRespListener
import com.rendalia.tianmi.basic.api.api2
import com.rendalia.tianmi.startStubServer
import com.rendalia.tianmi.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class HDGQDetailActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    private val server = startStubServer()
    private val stateRefreshes = mutableListOf<Intent>()

    init {
        LocalBroadcastManager.getInstance(app).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                stateRefreshes += intent
            }
        }, IntentFilter("com.rendalia.tianmi.actionHD51StateRefresh"))
    }

    @After
    fun stopServer() = server.shutdown()

    /**
     * Going through start() means the intent and its extras come from the activity's own helper.
     * The shadow application only records it, so it is taken from there and built by hand.
     */
    private fun open(memberId: Int): HDGQDetailActivity {
        HDGQDetailActivity.start(app, memberId)
        val intent = shadowOf(app).nextStartedActivity
        return Robolectric.buildActivity(HDGQDetailActivity::class.java, intent).setup().get().also {
            // The detail loads asynchronously, so the helper returns only once the adapter holds
            // boxes.
            waitUntil("the reward boxes") { it.boxes().adapter!!.itemCount > 0 }
        }
    }

    private fun HDGQDetailActivity.boxes() = findViewById<RecyclerView>(R.id.recyclerView)

    private fun HDGQDetailActivity.box(position: Int) =
        boxes().findViewHolderForAdapterPosition(position)!!.itemView

    private fun HDGQDetailActivity.statusIcon(position: Int) =
        box(position).findViewById<ImageView>(R.id.viewStatusIcon)

    /**
     * Using the activity as owner returns the activity's own ViewModel instance, so tests read
     * exactly what the screen renders from.
     */
    private fun HDGQDetailActivity.detail() = ViewModelProvider(this)[HDGQViewModel::class.java].detail

    @Test
    fun showsTheMembersCpDetail() {
        val activity = open(101)
        assertEquals("阿杰", activity.findViewById<TextView>(R.id.nicknameLeft).text)
        assertEquals("小雨", activity.findViewById<TextView>(R.id.nicknameRight).text)
        assertEquals("今日消耗：666甜豆", activity.findViewById<TextView>(R.id.valueCount).text)
        // Each box's text is the day's consumption over the box's threshold.
        assertEquals(
            listOf("666/100", "666/300", "666/520", "666/1314"),
            (0..3).map { activity.box(it).findViewById<TextView>(R.id.viewText).text.toString() }
        )
        // Box 1 is opened, 2 and 3 can be claimed, 4 is out of reach.
        assertEquals(listOf(false, true, true, false), (0..3).map { activity.statusIcon(it).isEnabled })
        // Connectors: reached boxes from first to middle, then the last one, not reached.
        assertEquals(
            listOf(R.mipmap.hd_guoqing_line_4, R.mipmap.hd_guoqing_line_5, R.mipmap.hd_guoqing_line_5, R.mipmap.hd_guoqing_line_2),
            (0..3).map { shadowOf(activity.box(it).findViewById<View>(R.id.viewLine).background).createdFromResId }
        )
        // Images arrive through Glide on other threads, so they are awaited after the text checks
        // rather than assumed.
        waitUntil("the background, rule and status images") {
            activity.findViewById<ImageView>(R.id.topImage).drawable != null &&
                activity.findViewById<ImageView>(R.id.ruleContent).drawable != null &&
                (0..3).all { activity.statusIcon(it).drawable != null }
        }
    }

    @Test
    fun claimingABoxShowsItOpenedAtOnce() {
        val activity = open(101)
        // Position 1 is box 2: 666 is at least 300 and it is not yet opened, so its icon is
        // enabled and clicking it claims it.
        activity.statusIcon(1).performClick()
        waitUntil("the state refresh broadcast") { stateRefreshes.isNotEmpty() }
        // No reload: box 2 is disabled from the local copy, the other rows are as they were.
        assertEquals(listOf(false, false, true, false), (0..3).map { activity.statusIcon(it).isEnabled })
        // The ViewModel's map is keyed by member id. Status 1 now marks the first two boxes
        // opened, updated in place without fetching the detail again.
        assertEquals(listOf(1, 1, 0, 0), activity.detail().value!![101]!!.moonCakeBags!!.map { it.status })
    }

    @Test
    fun aBroadcastOrAPullReloadsTheScreen() {
        val activity = open(101)
        // The CP's other device opens boxes; only a reload shows them here.
        fun openElsewhere(boxId: Int) {
            var done = false
            // Calls the API client directly with the CP's uuid, bypassing the screen, so the
            // screen's copy goes stale until something reloads it.
            api2.gameHdGqOpenBox("cp-1", boxId, object : ApiRespListener<Any?>() {
                override fun onSuccess(t: Any?) { done = true }
            })
            // done is set only by the listener; waitUntil keeps pumping until it has run.
            waitUntil("box $boxId opened on the server") { done }
        }
        openElsewhere(2)
        // Position 1 is still enabled because nothing has reloaded the screen yet.
        assertTrue(activity.statusIcon(1).isEnabled)
        // The refresh-info broadcast is one reload trigger; the pull-to-refresh below is the
        // other.
        LocalBroadcastManager.getInstance(app).sendBroadcast(Intent("com.rendalia.tianmi.HDRefreshInfo"))
        waitUntil("box 2 shown as opened") { !activity.statusIcon(1).isEnabled }

        openElsewhere(3)
        assertTrue(activity.statusIcon(2).isEnabled)
        val refreshLayout = activity.findViewById<SwipeRefreshLayout>(R.id.refreshLayout)
        // The listener is a private field of SwipeRefreshLayout, so it is read by reflection and
        // called directly rather than simulating a drag.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener")
            .apply { isAccessible = true }.get(refreshLayout) as SwipeRefreshLayout.OnRefreshListener
        listener.onRefresh()
        waitUntil("box 3 shown as opened") { !activity.statusIcon(2).isEnabled }
    }

    @Test
    fun aRefusedClaimToastsTheServersMessageAndChangesNothing() {
        // Member 105's CP has too few beans for box 3, so the server refuses the claim with code 1
        // and its message.
        val activity = open(105)
        val before = activity.detail().value
        // Box 3 needs 520 and this CP has 300.
        ViewModelProvider(activity)[HDGQViewModel::class.java].gameHdGqOpenBox("cp-5", 3, 105)
        // The refusal reaches the user only as a toast carrying the server's message.
        waitUntil("the server's answer") { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("甜豆不足，还不能开启这个宝箱", ShadowToast.getTextOfLatestToast())
        // The very same object must remain: no new detail was posted and no refresh broadcast went
        // out.
        assertSame(before, activity.detail().value)
        assertEquals(emptyList<Intent>(), stateRefreshes)
    }

    @Test
    fun noAnswerFromTheServerToastsAndLeavesTheScreenAsItWas() {
        val activity = open(101)
        val before = activity.detail().value
        // With the server gone, the reload fails at the connection, which gives the generic
        // network toast instead of a server message.
        server.shutdown()
        LocalBroadcastManager.getInstance(app).sendBroadcast(Intent("com.rendalia.tianmi.HDRefreshInfo"))
        waitUntil("the failed reload") { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("网络异常，请稍后重试", ShadowToast.getTextOfLatestToast())
        assertSame(before, activity.detail().value)
        assertEquals("今日消耗：666甜豆", activity.findViewById<TextView>(R.id.valueCount).text)
    }

    @Test
    fun startWithoutAMemberOrAContextStartsNothing() {
        // A null member id or a null context must make start() return without starting anything.
        HDGQDetailActivity.start(app, null)
        HDGQDetailActivity.start(null, 101)
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
