/*
 * Header of a detail page with two independent setters. `setBackgroundImage` loads a background
 * image scaled to screen width and keeps its aspect ratio. `setData` fills in two circular
 * avatars, their nicknames and today's consumption count.
 */
package com.rendalia.tianmi.main.hd.guoqing.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.rendalia.tianmi.bean.hd.GqDetailInfo
import com.rendalia.tianmi.bean.hd.GqImageInfo
import com.rendalia.tianmi.databinding.LayoutGqHdDetailTopBinding
import com.rendalia.tianmi.tools.Util
import com.rendalia.tianmi.tools.ViewUtil

class HDGQDetailTopLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    private val binding = LayoutGqHdDetailTopBinding.inflate(LayoutInflater.from(context), this)


    /**
     * Does nothing when `backgroundUrl` is null.
     */
    fun setBackgroundImage(data: GqImageInfo) {
        data.backgroundUrl?.also {
            val screenWidth = Util.screenWidth
            // Scales to screen width; for example, width 1080 and an image of 750×400 give a ratio
            // of 1.44 and a height of 576.
            val ratio = screenWidth * 1f / it.width
            val imageHeight = (ratio * it.height).toInt()
            ViewUtil.loadThumbnails(binding.topImage, it.imgUrl, screenWidth, imageHeight)

            val constraintLayoutParams = binding.topImage.layoutParams as LayoutParams
            // The "H,w:h" ratio lets the constraint layout derive the view's height from its
            // width, so the displayed height matches the loaded size.
            constraintLayoutParams.dimensionRatio = "H,${it.width}:${it.height}"
            binding.topImage.layoutParams = constraintLayoutParams
        }
    }

    fun setData(data: GqDetailInfo?) {
        // Null data leaves the header showing whatever it had before.
        data ?: return
        ViewUtil.loadThumbnails(
            binding.boyAvatar,
            data.boyProfilePicture,
            Util.dpToPx(60),
            transformations = ViewUtil.getTransformCropCircle()
        )
        binding.nicknameLeft.text = data.boyNickName

        ViewUtil.loadThumbnails(
            binding.girlAvatar,
            data.girlProfilePicture,
            Util.dpToPx(60),
            transformations = ViewUtil.getTransformCropCircle()
        )
        binding.nicknameRight.text = data.girlNickName
        // Shows today's consumption with the `balloonCount` from the data.
        binding.valueCount.text = "今日消耗：${data.balloonCount}甜豆"
    }
}
