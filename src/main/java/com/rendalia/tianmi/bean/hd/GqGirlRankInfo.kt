package com.rendalia.tianmi.bean.hd

/**
 * One day's girl rank and the viewer's own row in it.
 */
data class GqGirlRankInfo(val rankList: List<GqRankItemInfo>?, val selfRankInfo: GqSelfRankInfo?)

/**
 * rankingPos is the rank as text, or the server's words when the viewer is not ranked.
 */
data class GqSelfRankInfo(
    val rankingPos: String?,
    val profilePicture: String?,
    val nickName: String?,
    val pointsRemark: String?,
    val points: String?,
)
