/*
 * Binds one row of a reward-tier list. The row shows the tier's gift icon, a "current/required"
 * progress text, a status icon chosen by `boxStatus`, and a connector line chosen by the row's
 * position and status. Tapping the status icon does not act directly: it passes the key
 * "HDGQReward" and the row's data to `adapterCallback`, and the adapter decides what happens.
 */
package com.rendalia.tianmi.main.hd.guoqing.widgets

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.rendalia.tianmi.R
import com.rendalia.tianmi.bean.hd.GqMoonCakeInfo
import com.rendalia.tianmi.databinding.ViewHdGqRewardBoyItemBinding
import com.rendalia.tianmi.tools.Util
import com.rendalia.tianmi.tools.ViewUtil
import com.rendalia.tianmi.tools.ViewUtil.Companion.setOnClickCallback

class HDGQRewardBoyViewHolder(
    parent: ViewGroup,
    val adapterCallback: (key: String, obj: Any?) -> Unit,
    private val viewBinding: ViewHdGqRewardBoyItemBinding = ViewHdGqRewardBoyItemBinding.inflate(
        LayoutInflater.from(parent.context), parent, false
    )
) : RecyclerView.ViewHolder(viewBinding.root) {

    /**
     * `currentBalloonCount` is the same value for every row, and `maxPosition` is the index of the
     * last row. For example, a count of 30 and a tier needing 50 shows "30/50".
     */
    fun bind(data: GqMoonCakeInfo, currentBalloonCount: Int, maxPosition: Int) {
        ViewUtil.load(viewBinding.viewIcon, data.giftDescIcon)
        viewBinding.viewText.text = "$currentBalloonCount/${data.balloonCount}"
        // 根据位置和领取状态设置连接线
        itemLines(data.boxStatus ?: 0, maxPosition)
        // Status 1 enables the icon with the `status2` image. Status 2 disables it with `status1`.
        // Any other value, including null, disables it with `status3`.
        when (data.boxStatus) {
            1 -> {
                viewBinding.viewStatusIcon.isEnabled = true
                ViewUtil.load(viewBinding.viewStatusIcon, R.mipmap.hd_guoqing_status2)
            }
            2 -> {
                viewBinding.viewStatusIcon.isEnabled = false
                ViewUtil.load(viewBinding.viewStatusIcon, R.mipmap.hd_guoqing_status1)
            }
            else -> {
                viewBinding.viewStatusIcon.isEnabled = false
                ViewUtil.load(viewBinding.viewStatusIcon, R.mipmap.hd_guoqing_status3)
            }
        }
        // The callback captures this bind's data, so a recycled holder reports the row it
        // currently shows.
        viewBinding.viewStatusIcon.setOnClickCallback {
            adapterCallback.invoke("HDGQReward", data)
        }
    }

    private fun itemLines(boxStatus: Int, maxPosition: Int) {
        if (boxStatus == 0) {
            when (absoluteAdapterPosition) {
                0 -> {
                    viewBinding.viewLine.background = Util.getDrawable(R.mipmap.hd_guoqing_line_1)
                }
                maxPosition -> {
                    viewBinding.viewLine.background = Util.getDrawable(R.mipmap.hd_guoqing_line_2)
                }
                else -> {
                    viewBinding.viewLine.background = Util.getDrawable(R.mipmap.hd_guoqing_line_3)
                }
            }
        } else {
            when (absoluteAdapterPosition) {
                0 -> {
                    viewBinding.viewLine.background = Util.getDrawable(R.mipmap.hd_guoqing_line_4)
                }
                maxPosition -> {
                    viewBinding.viewLine.background = Util.getDrawable(R.mipmap.hd_guoqing_line_6)
                }
                else -> {
                    viewBinding.viewLine.background = Util.getDrawable(R.mipmap.hd_guoqing_line_5)
                }
            }
        }
    }
}
