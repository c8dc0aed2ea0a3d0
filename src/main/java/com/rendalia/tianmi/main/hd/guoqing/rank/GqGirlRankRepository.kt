/*
 * Fetches a day's girl rank into two LiveData fields; request must be called to fill them.
 */
package com.rendalia.tianmi.main.hd.guoqing.rank

import androidx.lifecycle.MutableLiveData
import com.rendalia.tianmi.basic.api.ApiRespListener
import com.rendalia.tianmi.basic.api.api2
import com.rendalia.tianmi.bean.hd.GqGirlRankInfo
import com.rendalia.tianmi.bean.hd.GqRankItemInfo
import com.rendalia.tianmi.bean.hd.GqSelfRankInfo

/**
 * One day's girl rank. GqGirlRankRepository[id] gives the one repository kept for that day id.
 */
class GqGirlRankRepository private constructor(private val id: Int) {
    companion object {
        /**
         * Never cleared, so each day's repository and its last values last for the whole process.
         */
        private val repositories = mutableMapOf<Int, GqGirlRankRepository>()

        operator fun get(id: Int): GqGirlRankRepository =
            repositories.getOrPut(id) { GqGirlRankRepository(id) }
    }

    val dataList = MutableLiveData<MutableList<GqRankItemInfo>>()
    val selfRankInfo = MutableLiveData<GqSelfRankInfo>()

    fun request() {
        api2.gameDragonBoatGirlRankGq(id, object : ApiRespListener<GqGirlRankInfo>() {
            override fun onSuccess(t: GqGirlRankInfo) {
                // A null rankList becomes an empty list, clearing the shown rows.
                dataList.value = t.rankList.orEmpty().toMutableList()
                // A missing selfRankInfo leaves the earlier value in place.
                t.selfRankInfo?.also { selfRankInfo.value = it }
            }
        })
    }
}
