/*
 * Holds a nickname, picture, balloon total and rule, award and top image strings, none nullable.
 */
package com.rendalia.tianmi.bean.hd.nationalDay

data class NationalDayInfoBean(
    val nickName: String,
    val profilePicture: String,
    val totalBalloonNum: Int,
    val ruleExplainImg: String,
    val awardExplainImg: String,
    val topImage: String
)
