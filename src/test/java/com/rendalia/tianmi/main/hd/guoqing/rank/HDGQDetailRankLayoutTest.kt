/*
 * Tests the girl-facing rank views of the detail screen. The signed-in user's gender is set to 2,
 * so the boy tabs are hidden and the screen offers rewards or a seven-day rank;
 * HdGqGirlRankItemLayout renders one day, including the viewer's own row. A selected tab is
 * recognised by the two VerticalImageSpan icons in its text. The gender lives on Util.self(),
 * shared across tests, so it is set in the constructor before any activity is built and reset
 * after each test.
 */
package com.rendalia.tianmi.main.hd.guoqing.rank

import android.text.Spanned
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.rendalia.tianmi.R
import com.rendalia.tianmi.main.hd.guoqing.HDGQDetailActivity
import com.rendalia.tianmi.main.hd.guoqing.widgets.HDGQRewardGirlViewHolder
import com.rendalia.tianmi.startStubServer
import com.rendalia.tianmi.tools.Util
import com.rendalia.tianmi.waitUntil
import com.rendalia.tianmi.widgets.VerticalImageSpan
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HDGQDetailRankLayoutTest {
    private val app = RuntimeEnvironment.getApplication()
    private val server = startStubServer()

    init {
        // Runs before any activity of the test is built, so the screen sees a girl from its first
        // layout.
        Util.self().gender = 2
    }

    @After
    fun tearDown() {
        // Puts the shared gender back to 1 so that later tests don't inherit the girl layout.
        Util.self().gender = 1
        server.shutdown()
    }

    private fun open(): HDGQDetailActivity {
        HDGQDetailActivity.start(app, 102)
        val intent = shadowOf(app).nextStartedActivity
        return Robolectric.buildActivity(HDGQDetailActivity::class.java, intent).setup().get()
    }

    /**
     * Exactly two image spans mark the selected tab. Plain text is not Spanned, which yields null
     * and so false.
     */
    private fun TextView.hasIcons() = (text as? Spanned)?.getSpans(0, text.length, VerticalImageSpan::class.java)?.size == 2

    /**
     * The rank rows that page shows.
     */
    private fun rows(page: View?) = page?.findViewById<RecyclerView>(R.id.rankList)?.let { list ->
        (0 until list.adapter!!.itemCount).mapNotNull { list.findViewHolderForAdapterPosition(it)?.itemView }
    }.orEmpty()

    /**
     * ViewPager keeps neighbouring pages as children laid side by side and scrolls to the current
     * one, so the child whose left edge equals scrollX is the one on screen.
     */
    private fun ViewPager.currentPage() = (0 until childCount).map { getChildAt(it) }.firstOrNull { it.left == scrollX }

    @Test
    fun aGirlSwitchesBetweenRewardsAndTheSevenDayRank() {
        val activity = open()
        val left = activity.findViewById<TextView>(R.id.girlTabLeft)
        val right = activity.findViewById<TextView>(R.id.girlTabRight)
        val rewards = activity.findViewById<View>(R.id.rewardLayout)
        val rank = activity.findViewById<View>(R.id.rankLayout)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.boyTabLayout).visibility)
        assertTrue(left.hasIcons() && !right.hasIcons() && rewards.isShown && !rank.isShown)
        waitUntil("the girl's reward rows") {
            activity.findViewById<RecyclerView>(R.id.recyclerView).findViewHolderForAdapterPosition(0) is HDGQRewardGirlViewHolder
        }

        right.performClick()
        assertTrue(right.hasIcons() && !left.hasIcons() && rank.isShown && !rewards.isShown)
        val tabs = activity.findViewById<TabLayout>(R.id.tab)
        assertEquals(
            listOf("09.29", "09.30", "10.01", "10.02", "10.03", "10.04", "10.05"),
            (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.customView!!.findViewById<TextView>(R.id.text).text.toString() }
        )

        val pager = activity.findViewById<ViewPager>(R.id.viewPager)
        // Tab 3 is the fourth day, and selecting it moves the pager to item 3. That day's rank
        // loads asynchronously, hence the wait on names.
        tabs.getTabAt(3)!!.select()
        assertEquals(3, pager.currentItem)
        fun names() = rows(pager.currentPage()).take(6).map { it.findViewById<TextView>(R.id.text1).text.toString() }
        waitUntil("day 4's rank") { names() == listOf("小雨", "念念", "可可", "安琪", "诗涵", "糖糖") }
        val day4 = rows(pager.currentPage())
        // The first three show their badge, the others their number; the first three win awards.
        assertEquals(listOf("", "", "", "4"), day4.take(4).map { it.findViewById<TextView>(R.id.posText).text.toString() })
        assertTrue(day4.take(3).all { it.findViewById<ImageView>(R.id.posImage).drawable != null })
        // Award text is taken by rank index from the award list, so rank 4 has none and its text3
        // is empty.
        assertEquals("国庆限定头像框×7天", day4[0].findViewById<TextView>(R.id.text3).text)
        assertEquals("", day4[3].findViewById<TextView>(R.id.text3).text)
    }

    /**
     * The viewer's own row: ranks 1..3 show a badge, a lower rank its number at 16dp, and no rank
     * the server's text at 10dp.
     */
    @Test
    fun theViewersOwnRowShowsBadgeNumberOrText() {
        val activity = open()
        // Builds a standalone layout for one day and attaches it under the activity's rank
        // container, so it is laid out and its request can complete.
        fun selfRow(day: Int) = HdGqGirlRankItemLayout(activity).also {
            it.set(day)
            activity.findViewById<FrameLayout>(R.id.rankLayout).addView(it)
        }.findViewById<View>(R.id.laySelf)

        val first = selfRow(1)
        waitUntil("day 1's own row") { first.findViewById<TextView>(R.id.text1).text == "糖糖" }
        assertEquals("", first.findViewById<TextView>(R.id.posText).text)
        // Drawables are compared by the resource id they were made from, since each load creates a
        // different instance.
        assertEquals(
            shadowOf(activity.getDrawable(R.mipmap.zq_girl_rank_pos1)).createdFromResId,
            shadowOf(first.findViewById<ImageView>(R.id.posImage).drawable).createdFromResId
        )

        val sixth = selfRow(4)
        waitUntil("day 4's own row") { sixth.findViewById<TextView>(R.id.posText).text == "6" }
        // textSize is in pixels, so the expected 16dp is 16 times the density.
        assertEquals(16f * activity.resources.displayMetrics.density, sixth.findViewById<TextView>(R.id.posText).textSize)
        assertEquals("60", sixth.findViewById<TextView>(R.id.text3).text)

        val unranked = selfRow(5)
        // The viewer is unranked on day 5, so the server's text is shown in place of a number, at
        // the smaller 10dp size.
        waitUntil("day 5's own row") { unranked.findViewById<TextView>(R.id.posText).text == "未上榜" }
        assertEquals(10f * activity.resources.displayMetrics.density, unranked.findViewById<TextView>(R.id.posText).textSize)
    }
}
