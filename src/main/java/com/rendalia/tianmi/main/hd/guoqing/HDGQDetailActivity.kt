/*
 * Shows the detail page for one memberId taken from the launching intent. HDGQViewModel supplies
 * the background image and a map of detail data keyed by member, and NationalDayHomeViewModel
 * supplies the rule image. onCreate registers a local broadcast receiver, sets up the views,
 * attaches LiveData observers and then calls refreshPage, which sends every request; results reach
 * the views only through those observers. When Util.self().gender is 2, two tabs switch between
 * the reward and rank sections and rank data is also requested; otherwise only the reward section
 * is added.
 */
package com.rendalia.tianmi.main.hd.guoqing

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.rendalia.tianmi.R
import com.rendalia.tianmi.basic.PureBaseActivity
import com.rendalia.tianmi.main.hd.guoqing.home.NationalDayHomeActivity
import com.rendalia.tianmi.main.hd.guoqing.home.NationalDayHomeViewModel
import com.rendalia.tianmi.main.hd.guoqing.rank.GqGirlRankRepository
import com.rendalia.tianmi.main.hd.guoqing.rank.HDGQDetailRankLayout
import com.rendalia.tianmi.main.hd.guoqing.widgets.HDGQRewardLayout
import com.rendalia.tianmi.tools.Util
import com.rendalia.tianmi.tools.ViewUtil.Companion.load
import com.rendalia.tianmi.tools.ViewUtil.Companion.setOnClickCallback
import com.rendalia.tianmi.widgets.Spanny
import com.rendalia.tianmi.widgets.VerticalImageSpan
import com.rendalia.tianmi.databinding.ActivityGqHdDetailBinding

class HDGQDetailActivity : PureBaseActivity() {
    companion object {
        /**
         * Does nothing when either argument is null, so callers may pass nullable values straight
         * through; the id travels as the memberId extra read below.
         */
        fun start(context: Context?, memberId: Int?) {
            context ?: return
            memberId ?: return
            context.startActivity(Intent(context, HDGQDetailActivity::class.java).apply {
                putExtra("memberId", memberId)
            })
        }
    }

    private val binding by lazy { ActivityGqHdDetailBinding.inflate(layoutInflater) }
    private val viewModel by viewModels<HDGQViewModel>()
    private val homeViewModel by viewModels<NationalDayHomeViewModel>()
    /**
     * Falls back to 0 when the activity is started without the memberId extra, and that 0 is then
     * used for the detail request and the map lookups.
     */
    private val memberId by lazy { intent.getIntExtra("memberId", 0) }
    /**
     * Decoded once and shared by every icon span built in updateSelected, so switching tabs does
     * not decode the bitmap again.
     */
    private val tabIconBmp by lazy {
        BitmapFactory.decodeResource(Util.getAppContext().resources, R.drawable.ic_hd_gq_tab)
    }
    private val hdgqRewardLayout by lazy { HDGQRewardLayout(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        // Registered here and unregistered in onDestroy with the same lazy receiver instance, so
        // the refresh action reloads the page for the activity's whole lifetime.
        LocalBroadcastManager.getInstance(Util.getAppContext()).registerReceiver(receiver, IntentFilter("com.rendalia.tianmi.HDRefreshInfo"))

        initialViews()
        viewModel.imageInfo.observe(this) {
            binding.topLayout.setBackgroundImage(it)
        }
        // it[memberId] is null until requestGqInfoByMemberId has stored an entry for this member,
        // so both setData calls receive null on any emission lacking that key.
        viewModel.detail.observe(this) {
            binding.topLayout.setData(it[memberId])
            hdgqRewardLayout.setData(it[memberId], memberId, viewModel)
        }
        homeViewModel.nationalDayInfoBeanLiveData.observe(this) {
            binding.ruleContent.load(it.ruleExplainImg)
        }

        refreshPage()
    }

    /**
     * Lazy, so register and unregister share one instance; it holds a strong reference to this
     * activity until it is unregistered.
     */
    private val receiver by lazy { Receiver(this) }

    // Reloads the page when the activity state changes elsewhere
    private class Receiver(private val activity: HDGQDetailActivity) : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            when (intent?.action) {
                "com.rendalia.tianmi.HDRefreshInfo" -> activity.refreshPage()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        LocalBroadcastManager.getInstance(Util.getAppContext()).unregisterReceiver(receiver)
    }

    private fun initialViews() {
        binding.toCpList.setOnClickCallback {
            NationalDayHomeActivity.start(it.context, memberId)
        }
        binding.refreshLayout.run {
            setColorSchemeResources(R.color.pull_refresh)
            // The spinner is cleared at once, not when responses arrive, because refreshPage
            // returns no completion signal to hook into.
            setOnRefreshListener {
                isRefreshing = false
                refreshPage()
            }
        }

        // Only this branch wires the tabs and adds the rank section; updateSelected(0) first shows
        // the reward section and styles the left tab as selected.
        if (Util.self().gender == 2) {
            updateSelected(0)
            binding.boyTabLayout.visibility = View.GONE
            binding.girlTabLayout.visibility = View.VISIBLE

            binding.girlTabLeft.setOnClickCallback {
                updateSelected(0)
            }
            binding.girlTabRight.setOnClickCallback {
                updateSelected(1)
            }

            binding.rewardLayout.addView(hdgqRewardLayout)
            binding.rankLayout.addView(HDGQDetailRankLayout(this))
        } else {
            // No tabs and no rank layout are set up here, so rankLayout stays empty and
            // updateSelected is never called.
            binding.boyTabLayout.visibility = View.VISIBLE
            binding.girlTabLayout.visibility = View.GONE

            binding.rewardLayout.addView(hdgqRewardLayout)
        }
    }

    /**
     * The selected tab gets icon spans on each side, white text and the shape_ff5400_30
     * background; the other gets plain text, #B983FF and a transparent background. Any position
     * other than 0 or 1 changes nothing.
     */
    private fun updateSelected(position: Int) {
        when (position) {
            0 -> {
                binding.rewardLayout.visibility = View.VISIBLE
                binding.rankLayout.visibility = View.GONE

                binding.girlTabLeft.text = Spanny()
                    .append("[icon]", VerticalImageSpan(this, tabIconBmp))
                    .append(" 任务奖励 ")
                    .append("[icon]", VerticalImageSpan(this, tabIconBmp))
                binding.girlTabLeft.setTextColor(Util.getColor("#FFFFFF"))
                binding.girlTabLeft.setBackgroundResource(R.drawable.shape_ff5400_30)
                binding.girlTabRight.text = Spanny().append("活动榜单")
                binding.girlTabRight.setTextColor(Util.getColor("#B983FF"))
                binding.girlTabRight.setBackgroundResource(android.R.color.transparent)
            }

            1 -> {
                binding.rewardLayout.visibility = View.GONE
                binding.rankLayout.visibility = View.VISIBLE

                binding.girlTabLeft.text = Spanny().append("任务奖励")
                binding.girlTabLeft.setTextColor(Util.getColor("#B983FF"))
                binding.girlTabLeft.setBackgroundResource(android.R.color.transparent)
                binding.girlTabRight.text = Spanny()
                    .append("[icon]", VerticalImageSpan(this, tabIconBmp))
                    .append(" 活动榜单 ")
                    .append("[icon]", VerticalImageSpan(this, tabIconBmp))
                binding.girlTabRight.setTextColor(Util.getColor("#FFFFFF"))
                binding.girlTabRight.setBackgroundResource(R.drawable.shape_ff5400_30)
            }
        }
    }

    /**
     * Public because Receiver calls it. The same method serves the first load, pull-to-refresh and
     * the broadcast, so any new request belongs here.
     */
    fun refreshPage() {
        homeViewModel.getCpFirstPage()

        viewModel.requestImageInfo()
        viewModel.requestGqInfoByMemberId(memberId)

        // Entries 1 through 7 of GqGirlRankRepository are requested only under the same gender
        // check that added HDGQDetailRankLayout.
        if (Util.self().gender == 2) {
            (1..7).forEach {
                GqGirlRankRepository[it].request()
            }
        }
    }
}
