/*
 * Shows one row per CP from a PagedList, with both partners' circular avatars, names and balloon
 * count, and opens that CP's detail screen on tap. New lists are diffed in the background,
 * matching rows by memberId.
 */
package com.rendalia.tianmi.main.hd.guoqing.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.rendalia.tianmi.basic.adapters.paging2.Cell
import com.rendalia.tianmi.bean.hd.GqDetailInfo
import com.rendalia.tianmi.databinding.ActivityNationaldayHomeCpItemBinding
import com.rendalia.tianmi.main.hd.guoqing.HDGQDetailActivity
import com.rendalia.tianmi.tools.Util
import com.rendalia.tianmi.tools.ViewUtil
import com.rendalia.tianmi.tools.ViewUtil.Companion.setOnClickCallback

/**
 * The CP list: each Cell holds one CP's GqDetailInfo.
 */
class NationalDayHomeAdapter : PagedListAdapter<Cell, NationalDayHomeAdapter.CpViewHolder>(
    object : DiffUtil.ItemCallback<Cell>() {
        /**
         * The same memberId means the same row, even when other fields changed.
         */
        override fun areItemsTheSame(oldItem: Cell, newItem: Cell) =
            (oldItem.data as GqDetailInfo).memberId == (newItem.data as GqDetailInfo).memberId

        /**
         * Cell is a data class, so this compares the wrapped data with its equals.
         */
        override fun areContentsTheSame(oldItem: Cell, newItem: Cell) = oldItem == newItem
    }
) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = CpViewHolder(
        ActivityNationaldayHomeCpItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    // A null item or other data binds nothing, so a recycled row keeps its earlier contents.
    override fun onBindViewHolder(holder: CpViewHolder, position: Int) {
        (getItem(position)?.data as? GqDetailInfo)?.also { holder.bind(it) }
    }

    class CpViewHolder(private val binding: ActivityNationaldayHomeCpItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(data: GqDetailInfo) {
            // Each avatar is decoded at 46 dp square and cropped to a circle.
            ViewUtil.loadThumbnails(
                binding.boyUserHead, data.boyProfilePicture, Util.dpToPx(46),
                transformations = ViewUtil.getTransformCropCircle()
            )
            binding.boyUserName.text = data.boyNickName
            ViewUtil.loadThumbnails(
                binding.girlUserHead, data.girlProfilePicture, Util.dpToPx(46),
                transformations = ViewUtil.getTransformCropCircle()
            )
            binding.girlUserName.text = data.girlNickName
            // A missing count shows as 0.
            binding.balloonCount.text = "${data.balloonCount ?: 0}甜豆"
            // Set again on every bind, so a recycled row opens the CP it shows now.
            binding.goDetails.setOnClickCallback {
                HDGQDetailActivity.start(it.context, data.memberId)
            }
        }
    }
}
