/*
 * Binds each reward box with the current balloon count and the last index, picking girl or boy
 * rows by the user's gender; holder events go to the BaseAdapter listener.
 */
package com.rendalia.tianmi.main.hd.guoqing.widgets

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.rendalia.tianmi.basic.adapters.BaseAdapter
import com.rendalia.tianmi.bean.hd.GqMoonCakeInfo
import com.rendalia.tianmi.tools.Util

/**
 * The reward boxes, each against the current balloon count; girls get the girl rows.
 */
class HDGQRewardAdapter : BaseAdapter() {
    private val dataList = mutableListOf<GqMoonCakeInfo>()
    private var currentBalloonCount = 0

    /**
     * Changes no rows by itself; shown rows keep the old count until they are rebound.
     */
    fun setCurrentBalloonCount(count: Int) {
        currentBalloonCount = count
    }

    fun set(list: List<GqMoonCakeInfo>?) {
        dataList.clear()
        dataList.addAll(list.orEmpty())
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = dataList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Reads itemListener only when an event fires, so a listener set later still receives it.
        val callback = { type: String, data: Any? -> itemListener?.invoke(type, data) ?: Unit }
        return if (Util.self().gender == 2) HDGQRewardGirlViewHolder(parent, callback)
        else HDGQRewardBoyViewHolder(parent, callback)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // itemCount - 1 is the last index, for example 4 for five boxes.
        when (holder) {
            is HDGQRewardGirlViewHolder -> holder.bind(dataList[position], currentBalloonCount, itemCount - 1)
            is HDGQRewardBoyViewHolder -> holder.bind(dataList[position], currentBalloonCount, itemCount - 1)
        }
    }
}
