/*
 * Builds one custom-view tab per date and keeps a TabLayout and ViewPager in step in both
 * directions. setupCustomTab clears old tabs and adds the new ones. It then attaches a styling
 * listener, a page-switching listener and a pager-to-tab listener, and finally applies the
 * selected look to the first tab. provideCustomTab sets the unselected look, and changeTabSelect
 * and changeTabNormal swap between the two looks. The three must keep styling the same text and
 * background views.
 */
package com.rendalia.tianmi.main.hd.guoqing.rank

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.rendalia.tianmi.R
import com.rendalia.tianmi.tools.Util
import com.google.android.material.tabs.TabLayout

class GqRankTabLayoutHelper {

    fun setupCustomTab(tabLayout: TabLayout, viewPager: ViewPager, tabs: List<GqRankDateInfo>) {
        tabLayout.removeAllTabs()
        var firstTab: TabLayout.Tab? = null
        tabs.forEachIndexed { index, tab ->
            val newTab = tabLayout.newTab()
            newTab.customView = provideCustomTab(tabLayout, tab)
            if (index == 0)
                firstTab = newTab
            // The first tab is marked selected while no listeners exist yet, so its selected style
            // is not applied here.
            tabLayout.addTab(newTab, index == 0)
        }

        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
                changeTabSelect(tab)
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                changeTabSelect(tab)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                changeTabNormal(tab)
            }
        })
        // A pager page change selects the matching tab, which in turn sets currentItem to that
        // same page through the listener below.
        viewPager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(tabLayout))
        // Switch the pager page when a tab is picked
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab ?: return
                viewPager.currentItem = tab.position
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }
        })

        // Selecting the already-selected first tab dispatches onTabReselected, which calls
        // changeTabSelect to give it the highlighted look.
        firstTab?.also {
            tabLayout.selectTab(it)
        }
    }

    private fun provideCustomTab(parent: ViewGroup, tab: GqRankDateInfo): View {
        val customView =
            LayoutInflater.from(parent.context).inflate(R.layout.tab_girl_rank_gq_date, null)
        // Integer division of the width left after 32dp. Example: 1080px screen at density 3 gives
        // (1080 - 96) / 7 = 140px per tab, whatever the tab count.
        val tabWidth = (Util.screenWidth - Util.dpToPx(32)) / 7
        customView.layoutParams = ViewGroup.LayoutParams(tabWidth, Util.dpToPx(42))
        customView.findViewById<TextView>(R.id.text).apply {
            setTextColor(Util.getColor("#E594B8"))
            // Set explicitly so a fresh tab matches the look changeTabNormal restores.
            paint.isFakeBoldText = false
            text = tab.display
        }
        customView.findViewById<ImageView>(R.id.stateBg).apply {
            setImageResource(R.drawable.shape_e3c89c_7)
        }
        return customView
    }

    private fun changeTabSelect(tab: TabLayout.Tab?) {
        val customView = tab?.customView ?: return
        val tv = customView.findViewById<TextView>(R.id.text)
        tv.setTextColor(Util.getColor("#FFFBE6"))
        tv.paint.isFakeBoldText = true
        // Changing the paint's bold flag directly does not request a redraw by itself.
        tv.invalidate()
        customView.findViewById<ImageView>(R.id.stateBg).apply {
            setImageResource(R.drawable.shape_ff5300_7)
        }
    }

    private fun changeTabNormal(tab: TabLayout.Tab?) {
        val customView = tab?.customView ?: return
        val tv = customView.findViewById<TextView>(R.id.text)
        tv.setTextColor(Util.getColor("#E594B8"))
        tv.paint.isFakeBoldText = false
        tv.invalidate()
        customView.findViewById<ImageView>(R.id.stateBg).apply {
            setImageResource(R.drawable.shape_e3c89c_7)
        }
    }
}
