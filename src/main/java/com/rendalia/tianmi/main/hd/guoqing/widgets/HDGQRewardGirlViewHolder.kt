/*
 * Binds one reward row: the gift icon, the progress text, a connecting line chosen from the row's
 * position and box status, and a status icon. Taps on the status icon go back through
 * adapterCallback with the tag "HDGQReward" and the row's data.
 */
package com.rendalia.tianmi.main.hd.guoqing.widgets

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.rendalia.tianmi.R
import com.rendalia.tianmi.bean.hd.GqMoonCakeInfo
import com.rendalia.tianmi.databinding.ViewHdGqRewardGirlItemBinding
import com.rendalia.tianmi.tools.Util
import com.rendalia.tianmi.tools.ViewUtil

class HDGQRewardGirlViewHolder(
    parent: ViewGroup,
    val adapterCallback: (type: String, data: Any) -> Unit,
    private val viewBinding: ViewHdGqRewardGirlItemBinding = ViewHdGqRewardGirlItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
) : RecyclerView.ViewHolder(viewBinding.root) {

    fun bind(data: GqMoonCakeInfo, currentBalloonCount: Int, maxPosition: Int) {
        ViewUtil.load(viewBinding.viewIcon, data.giftDescIcon)
        // Shows the shared progress against this box's threshold; for example, a current count of
        // 3 and a balloonCount of 10 give "3/10".
        viewBinding.viewText.text = "${currentBalloonCount}/${data.balloonCount}"

        // A null boxStatus counts as 0 when choosing the line, just as the else branch below
        // handles it.
        itemLines(data.boxStatus ?: 0, maxPosition)
        // Only status 1 leaves the icon enabled. Status 2 and any other value, including null,
        // disable it, each with its own image.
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

        ViewUtil.setOnClickCallback(viewBinding.viewStatusIcon) {
            adapterCallback.invoke("HDGQReward", data)
        }
    }

    private fun itemLines(boxStatus: Int, maxPosition: Int) {
        if (boxStatus == 0) {
            if (absoluteAdapterPosition == 0) {
                viewBinding.viewLine.background = Util.getDrawable(R.mipmap.hd_guoqing_line_1)
            } else if (absoluteAdapterPosition == maxPosition) {
                viewBinding.viewLine.background = Util.getDrawable(R.mipmap.hd_guoqing_line_2)
            } else {
                viewBinding.viewLine.background = Util.getDrawable(R.mipmap.hd_guoqing_line_3)
            }
        } else {
            if (absoluteAdapterPosition == 0) {
                viewBinding.viewLine.background = Util.getDrawable(R.mipmap.hd_guoqing_line_4)
            } else if (absoluteAdapterPosition == maxPosition) {
                viewBinding.viewLine.background = Util.getDrawable(R.mipmap.hd_guoqing_line_6)
            } else {
                viewBinding.viewLine.background = Util.getDrawable(R.mipmap.hd_guoqing_line_5)
            }
        }
    }
}
