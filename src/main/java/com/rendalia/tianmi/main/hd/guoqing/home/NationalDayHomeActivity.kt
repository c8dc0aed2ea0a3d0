/*
 * Shows two tabs, the paged CP list and the award and rule images, with pull to refresh. onCreate
 * wires the tabs and refresh, observes the view model's info and page list, then asks for the
 * first page; refreshing repeats that same request. Each new PagedList goes to a
 * NationalDayCpLayout placed inside binding.cpLayout.
 */
package com.rendalia.tianmi.main.hd.guoqing.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.activity.viewModels
import com.rendalia.tianmi.R
import com.rendalia.tianmi.basic.PureBaseActivity
import com.rendalia.tianmi.databinding.ActivityNationaldayHomeBinding
import com.rendalia.tianmi.main.hd.guoqing.home.widgets.NationalDayCpLayout
import com.rendalia.tianmi.tools.ViewUtil.Companion.load
import com.rendalia.tianmi.tools.ViewUtil.Companion.setOnClickCallback

/**
 * The national day CP list, with its award and rule images; the app's launcher.
 */
class NationalDayHomeActivity : PureBaseActivity() {
    companion object {
        fun start(context: Context?, memberId: Int?) {
            // Starts nothing when either the context or memberId is null.
            context ?: return
            memberId ?: return
            context.startActivity(Intent(context, NationalDayHomeActivity::class.java).apply {
                putExtra("memberId", memberId)
            })
        }
    }

    /**
     * Lazy, so layoutInflater is first used inside onCreate, once the activity has its context.
     */
    private val binding by lazy { ActivityNationaldayHomeBinding.inflate(layoutInflater) }
    private val viewModel by viewModels<NationalDayHomeViewModel>()
    /**
     * One NationalDayCpLayout for the activity's life, added once in onCreate.
     */
    private val cpLayout by lazy { NationalDayCpLayout(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        binding.cpLayout.addView(cpLayout)
        binding.tab1.setOnClickCallback { selectTab(0) }
        binding.tab2.setOnClickCallback { selectTab(1) }
        // Sets both layouts' visibility before data arrives, so the reward images start hidden.
        selectTab(0)
        binding.refreshLayout.run {
            setColorSchemeResources(R.color.pull_refresh)
            setOnRefreshListener {
                // The spinner stops at once; fresh data reaches the screen through the observers.
                isRefreshing = false
                viewModel.getCpFirstPage()
            }
        }

        viewModel.nationalDayInfoBeanLiveData.observe(this) {
            binding.topBackground.load(it.topImage)
            binding.ruleContent.load(it.ruleExplainImg)
            // awardImage is found by id inside rewardLayout rather than through the binding.
            binding.rewardLayout.findViewById<ImageView>(R.id.awardImage).load(it.awardExplainImg)
        }
        viewModel.cpList.observe(this) {
            cpLayout.setCpList(it)
        }
        viewModel.getCpFirstPage()
    }

    /**
     * 0 shows the CP list, 1 the award and rule images.
     */
    private fun selectTab(position: Int) {
        binding.tab1.isSelected = position == 0
        binding.tab2.isSelected = position == 1
        binding.cpLayout.visibility = if (position == 0) View.VISIBLE else View.GONE
        binding.rewardLayout.visibility = if (position == 1) View.VISIBLE else View.GONE
    }
}
