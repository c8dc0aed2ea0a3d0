/*
 * Pairs a date tab's label with the id passed to its rank page.
 */
package com.rendalia.tianmi.main.hd.guoqing.rank

data class GqRankDateInfo(val requestId: Int, val display: String)
