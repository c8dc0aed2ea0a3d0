package com.rendalia.tianmi.bean.hd

/**
 * One reward box. balloonCount is the box's threshold; boxStatus is 0 below it, 1 reached and not
 * opened, 2 opened. status is 1 once the box is opened.
 */
data class GqMoonCakeInfo(
    val id: Int,
    val status: Int?,
    val giftDescIcon: String?,
    val balloonCount: Int?,
    val boxStatus: Int?,
)
