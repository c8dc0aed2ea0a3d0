/*
 * Hosts the reward list: a vertical RecyclerView whose adapter is attached in init. setData fills
 * it with the detail's balloon count and moon-cake bags. It also wires row clicks to the view
 * model's box-opening request.
 */
package com.rendalia.tianmi.main.hd.guoqing.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.rendalia.tianmi.bean.hd.GqDetailInfo
import com.rendalia.tianmi.bean.hd.GqMoonCakeInfo
import com.rendalia.tianmi.databinding.ViewHdGqRewardBinding
import com.rendalia.tianmi.main.hd.guoqing.HDGQViewModel

class HDGQRewardLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {
    private val binding: ViewHdGqRewardBinding = ViewHdGqRewardBinding.inflate(LayoutInflater.from(context), this)

    private val hdgqRewardAdapter: HDGQRewardAdapter by lazy { HDGQRewardAdapter() }

    init {
        binding.recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.adapter = hdgqRewardAdapter
    }

    fun setData(bean: GqDetailInfo?, memberId: Int, viewModel: HDGQViewModel) {
        // With a null detail, the list keeps whatever data it was given before.
        if (bean == null) {
            return
        }
        // A null balloon count is shown as 0.
        hdgqRewardAdapter.setCurrentBalloonCount(bean.balloonCount ?: 0)
        hdgqRewardAdapter.set(bean.moonCakeBags)
        hdgqRewardAdapter.setListener { type, data ->
            // Clicking a reward box asks the view model to claim it
            if (type == "HDGQReward" && data is GqMoonCakeInfo) {
                // The click is ignored when dbUuid is null. The listener captures this bean and
                // memberId.
                viewModel.gameHdGqOpenBox(bean.dbUuid ?: return@setListener, data.id, memberId)
            }
        }
    }

}
