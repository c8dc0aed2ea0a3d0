/*
 * Holds two members' nicknames and pictures with balloon and moon cake counts and bags.
 */
package com.rendalia.tianmi.bean.hd

/**
 * Every field may be null.
 */
data class GqDetailInfo(
    val cpStatus: Int?,
    val boyNickName: String?,
    val boyProfilePicture: String?,
    val memberId: Int?,
    val girlNickName: String?,
    val girlProfilePicture: String?,
    val balloonCount: Int?,
    val moonCakeBags: List<GqMoonCakeInfo>?,
    val moonCakeCount: Int?,
    val dbUuid: String?,
)
