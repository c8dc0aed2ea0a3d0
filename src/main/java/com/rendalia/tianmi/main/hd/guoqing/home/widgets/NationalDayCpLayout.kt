/*
 * Shows a vertical, paged list of cells inside a self-inflating layout. The RecyclerView gets its
 * layout manager and a lazily created NationalDayHomeAdapter during init, and each list passed to
 * setCpList goes straight to that adapter.
 */
package com.rendalia.tianmi.main.hd.guoqing.home.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import com.rendalia.tianmi.basic.adapters.paging2.Cell
import com.rendalia.tianmi.databinding.ViewNationaldayCpLayoutBinding
import com.rendalia.tianmi.main.hd.guoqing.home.NationalDayHomeAdapter

class NationalDayCpLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {
    private val nationalDayHomeAdapter by lazy { NationalDayHomeAdapter() }

    /**
     * Passing this as the parent attaches the inflated views directly to this layout, so no extra
     * addView is needed.
     */
    private val binding = ViewNationaldayCpLayoutBinding
        .inflate(LayoutInflater.from(context), this)

    init {
        binding.recyclerView.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.adapter = nationalDayHomeAdapter
    }

    fun setCpList(cpList: PagedList<Cell>) {
        nationalDayHomeAdapter.submitList(cpList)
    }
}
