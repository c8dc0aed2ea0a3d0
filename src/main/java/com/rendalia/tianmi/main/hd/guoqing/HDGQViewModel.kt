/*
 * Holds the detail page's server data in two LiveData fields: the background image info and a map
 * from memberId to detail, so several members' details can coexist. Only the onSuccess overrides
 * write these fields. gameHdGqOpenBox patches an already loaded entry locally instead of fetching
 * it again.
 */
package com.rendalia.tianmi.main.hd.guoqing

import android.content.Intent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.rendalia.tianmi.basic.App
import com.rendalia.tianmi.basic.adapters.Collections
import com.rendalia.tianmi.basic.adapters.Collections.replaceIf
import com.rendalia.tianmi.basic.api.ApiRespListener
import com.rendalia.tianmi.basic.api.api2
import com.rendalia.tianmi.bean.hd.GqDetailInfo
import com.rendalia.tianmi.bean.hd.GqImageInfo

class HDGQViewModel : ViewModel() {
    val imageInfo = MutableLiveData<GqImageInfo>()
    fun requestImageInfo() {
        api2.gameDragonBoatHomePageGq(object : ApiRespListener<GqImageInfo>() {
            override fun onSuccess(t: GqImageInfo) {
                imageInfo.value = t
            }
        })
    }

    val detail = MutableLiveData<Map<Int, GqDetailInfo>>()
    fun requestGqInfoByMemberId(memberId: Int) {
        api2.gameDragonBoatCpDetailGq(memberId, object : ApiRespListener<GqDetailInfo>() {
            override fun onSuccess(t: GqDetailInfo) {
                super.onSuccess(t)
                // Passes the current map, or an empty one before the first result, along with
                // memberId and the response to Collections.insertOrReplace and publishes what it
                // returns.
                detail.value = Collections.insertOrReplace(
                    detail.value ?: emptyMap(),
                    memberId,
                    t
                )
            }
        })
    }

    fun gameHdGqOpenBox(dbUuid: String, boxId: Int, memberId: Int) {
        api2.gameHdGqOpenBox(dbUuid, boxId, object : ApiRespListener<Any?>() {
            override fun onSuccess(t: Any?) {
                // Skipped entirely unless detail already holds an entry for memberId; the copy
                // gives the bag whose id equals boxId status 1 and boxStatus 2, while other bags
                // get null from the lambda.
                detail.value?.get(memberId)?.let {
                    detail.value = Collections.insertOrReplace(
                        detail.value ?: emptyMap(),
                        memberId,
                        it.copy(
                            // Mark the opened box in the local copy
                            moonCakeBags = it.moonCakeBags?.replaceIf { bag ->
                                if (bag.id == boxId) bag.copy(status = 1, boxStatus = 2) else null
                            }
                        )
                    )
                    // This action differs from the one HDGQDetailActivity registers for, so it
                    // does not trigger that activity's refreshPage.
                    LocalBroadcastManager.getInstance(App.getInstance()).sendBroadcast(
                        Intent("com.rendalia.tianmi.actionHD51StateRefresh"))
                }
            }
        })
    }
}
