/*
 * Shows one tab of a ranking: a vertical list of ranked entries plus a separate row with the
 * viewer's own rank. `set(tabId)` picks the `GqGirlRankRepository` entry for that tab and starts
 * its request. `onAttachedToWindow` subscribes to that repository's `dataList` and `selfRankInfo`,
 * sending list values to the nested adapter and self-rank values to the top row. Observers are
 * registered only on attach, so `set` has to run before the view is attached; if it runs later,
 * nothing is observed until the view is attached again.
 */
package com.rendalia.tianmi.main.hd.guoqing.rank

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rendalia.tianmi.R
import com.rendalia.tianmi.basic.adapters.BaseAdapter
import com.rendalia.tianmi.bean.hd.GqRankItemInfo
import com.rendalia.tianmi.databinding.ItemGqGirlRankItemBinding
import com.rendalia.tianmi.databinding.ViewGqGirlRankItemBinding
import com.rendalia.tianmi.tools.Util
import com.rendalia.tianmi.tools.ViewUtil
import com.rendalia.tianmi.tools.ViewUtil.Companion.observe

class HdGqGirlRankItemLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    /**
     * Stays null until `set` is called; the `?.` calls in `onAttachedToWindow` then register no
     * observers.
     */
    private var repository: GqGirlRankRepository? = null
    /**
     * Only read by the attach log line.
     */
    private var requestId: Int? = null
    /**
     * Although lazy, it is created during construction, because `init` assigns it to the list.
     */
    private val adapter: GqGirlRankItemAdapter by lazy { GqGirlRankItemAdapter() }

    /**
     * Inflates the layout with this view as its parent.
     */
    private val binding = ViewGqGirlRankItemBinding.inflate(LayoutInflater.from(context), this)

    init {
        // With no item animator, the full refresh from `notifyDataSetChanged` redraws rows without
        // change animations.
        binding.rankList.itemAnimator = null
        binding.rankList.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.rankList.adapter = adapter
    }

    /**
     * Records the tab, looks up its repository by id and starts loading; results only reach the
     * views through the observers added on attach.
     */
    fun set(tabId: Int) {
        Util.log("ZqGirlRankItemLayout set $tabId")
        this.requestId = tabId
        repository = GqGirlRankRepository[tabId]
        repository?.request()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        Util.log("ZqGirlRankItemLayout onAttachedToWindow $requestId")
        // Each emitted list replaces the adapter's whole content.
        repository?.dataList?.observe(this, { data ->
            adapter.set(data)
        })
        repository?.selfRankInfo?.observe(this, { data ->
            when (data.rankingPos?.toIntOrNull()) {
                1 -> {
                    binding.posImage.setImageResource(R.mipmap.zq_girl_rank_pos1)
                    // Clears any rank text left over from an earlier update.
                    binding.posText.text = ""
                }
                2 -> {
                    binding.posImage.setImageResource(R.mipmap.zq_girl_rank_pos2)
                    binding.posText.text = ""
                }
                3 -> {
                    binding.posImage.setImageResource(R.mipmap.zq_girl_rank_pos3)
                    binding.posText.text = ""
                }
                null -> {
                    // The transparent resource removes a medal image shown by an earlier value.
                    binding.posImage.setImageResource(android.R.color.transparent)
                    binding.posText.text = data.rankingPos
                    binding.posText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10F)
                }
                else -> {
                    binding.posImage.setImageResource(android.R.color.transparent)
                    binding.posText.text = data.rankingPos
                    binding.posText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16F)
                }
            }
            // Loads the avatar at 32dp and crops it to a circle.
            ViewUtil.loadThumbnails(
                binding.selfAvatar,
                data.profilePicture,
                Util.dpToPx(32),
                transformations = ViewUtil.getTransformCropCircle()
            )
            binding.text1.text = data.nickName
            binding.text2.text = data.pointsRemark
            // Hides the remark line when it is null or empty.
            binding.text2.visibility =
                if (!data.pointsRemark.isNullOrEmpty()) View.VISIBLE else View.GONE
            binding.text3.text = data.points
        })
    }

    /**
     * Holds its own copy of the rows, so later edits to the caller's list are not shown until the
     * next `set`.
     */
    class GqGirlRankItemAdapter : BaseAdapter() {
        private val dataList = mutableListOf<GqRankItemInfo>()

        /**
         * Copies the rows and then rebinds every row with `notifyDataSetChanged`, because no diff
         * is computed.
         */
        fun set(sourceList: MutableList<GqRankItemInfo>) {
            dataList.clear()
            dataList.addAll(sourceList)
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int {
            return dataList.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return GqGirlRankItemViewHolder(parent)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // Only holders of this type are bound; any other holder is left untouched.
            if (holder is GqGirlRankItemViewHolder) {
                holder.bind(dataList[position])
            }
        }
    }

    /**
     * By default the row binding is inflated with `attachToParent` set to false, because
     * `RecyclerView` attaches the row itself.
     */
    class GqGirlRankItemViewHolder(
        parent: ViewGroup,
        private val binding: ItemGqGirlRankItemBinding = ItemGqGirlRankItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(data: GqRankItemInfo) {
            // `rank` is numeric here: 1 to 3 show medal images, and any other value is shown as
            // its number. Unlike the self row, the text size is left as it is.
            when (data.rank) {
                1 -> {
                    binding.posImage.setImageResource(R.mipmap.zq_girl_rank_pos1)
                    binding.posText.text = ""
                }
                2 -> {
                    binding.posImage.setImageResource(R.mipmap.zq_girl_rank_pos2)
                    binding.posText.text = ""
                }
                3 -> {
                    binding.posImage.setImageResource(R.mipmap.zq_girl_rank_pos3)
                    binding.posText.text = ""
                }
                else -> {
                    binding.posImage.setImageResource(android.R.color.transparent)
                    binding.posText.text = data.rank.toString()
                }
            }
            ViewUtil.loadThumbnails(
                binding.avatar,
                data.profilePicture,
                Util.dpToPx(32),
                transformations = ViewUtil.getTransformCropCircle()
            )
            // The load still runs, but the avatar is hidden when there is no picture URL.
            binding.avatar.visibility =
                if (!data.profilePicture.isNullOrEmpty()) View.VISIBLE else View.GONE
            binding.text1.text = data.nickName
            binding.text2.text = data.pointsRemark
            binding.text2.visibility =
                if (!data.pointsRemark.isNullOrEmpty()) View.VISIBLE else View.GONE
            // The third column shows `awardContent`, while the self row shows `points`.
            binding.text3.text = data.awardContent
        }
    }

}
