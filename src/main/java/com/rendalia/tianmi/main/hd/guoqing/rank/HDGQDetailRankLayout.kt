/*
 * Shows one rank page per fixed date, with date tabs above a pager. On construction it builds the
 * tabs and gives the pager an adapter that creates a new HdGqGirlRankItemLayout for each page, set
 * with that date's requestId. It then opens the page whose label matches today's month and day.
 */
package com.rendalia.tianmi.main.hd.guoqing.rank

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.PagerAdapter
import com.rendalia.tianmi.databinding.LayoutGqHdDetailRankBinding
import com.rendalia.tianmi.tools.TimeDateUtil

class HDGQDetailRankLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {
    private val binding = LayoutGqHdDetailRankBinding
        .inflate(LayoutInflater.from(context), this)

    private val tabHelper by lazy { GqRankTabLayoutHelper() }

    /**
     * Labels must use the "MM.dd" form produced below, or no date will match today.
     */
    private val data: List<GqRankDateInfo> = listOf(
        GqRankDateInfo(1, "09.29"),
        GqRankDateInfo(2, "09.30"),
        GqRankDateInfo(3, "10.01"),
        GqRankDateInfo(4, "10.02"),
        GqRankDateInfo(5, "10.03"),
        GqRankDateInfo(6, "10.04"),
        GqRankDateInfo(7, "10.05")
    )

    init {
        set()
    }

    fun set() {
        tabHelper.setupCustomTab(binding.tab, binding.viewPager, data)
        binding.viewPager.setScrollable(false)

        binding.viewPager.adapter = object : PagerAdapter() {
            override fun getCount(): Int {
                return data.size
            }

            override fun isViewFromObject(view: View, any: Any): Boolean {
                // instantiateItem returns the page view itself as its key, so identity comparison
                // is enough.
                return view === any
            }

            override fun destroyItem(container: ViewGroup, position: Int, any: Any) {
                container.removeView(any as View)
            }

            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                // A new layout is built every time, so a page the pager has destroyed is rebuilt
                // and set again when it comes back.
                val girlRankItemLayout = HdGqGirlRankItemLayout(container.context)
                girlRankItemLayout.set(data[position].requestId)
                container.addView(girlRankItemLayout)
                return girlRankItemLayout
            }
        }

        val desc = TimeDateUtil.timeDesc(System.currentTimeMillis(), "MM.dd")

        // On 10.01 the text is "10.01", giving index 2, so page 2 opens and its tab is selected.
        // On any date outside the list the index is -1, and the pager stays on page 0.
        val firstIndex = data.indexOfFirst {
            it.display == desc
        }
        if (firstIndex >= 0)
            binding.viewPager.setCurrentItem(firstIndex, false)
    }

}
