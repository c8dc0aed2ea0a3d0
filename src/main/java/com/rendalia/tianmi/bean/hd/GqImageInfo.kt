/*
 * Background image answer of the homePageGq call, parsed by Gson.
 */
package com.rendalia.tianmi.bean.hd

data class GqImageInfo(val backgroundUrl: GqBackgroundUrl?)

/**
 * An image and its size in px.
 */
data class GqBackgroundUrl(val imgUrl: String?, val width: Int, val height: Int)
