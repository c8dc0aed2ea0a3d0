/*
 * One ranked row inside GqGirlRankInfo.rankList, parsed by Gson.
 */
package com.rendalia.tianmi.bean.hd

data class GqRankItemInfo(
    val rank: Int,
    val profilePicture: String?,
    val nickName: String?,
    val pointsRemark: String?,
    val awardContent: String?,
)
