/*
 * Keeps a per-user cache of four kinds of event state and passes each one to a callback, calling
 * api2 only when the cache has no entry or the caller sets force. Each require method takes the
 * same path: with force false, a cached entry goes to the callback at once. Otherwise the
 * request's onSuccess stores the result under the user id, overwriting any earlier entry, and then
 * calls the callback. The callback runs only from the cache or from onSuccess. The shared instance
 * comes from get().
 */
package com.rendalia.tianmi.main.hd.house

import com.rendalia.tianmi.basic.api.ApiRespListener
import com.rendalia.tianmi.basic.api.api2
import com.rendalia.tianmi.bean.HDQiXiStateInfo
import com.rendalia.tianmi.bean.HDStateInfo
import com.rendalia.tianmi.bean.hd.HDGqStateInfo
import com.rendalia.tianmi.bean.hd.HDZqStateInfo

class HDFloatManager {
    /**
     * Each map is keyed by user id and is written only by its matching request's onSuccess.
     */
    private val hd51: MutableMap<Int, HDStateInfo> = mutableMapOf()
    private val hdQiXi: MutableMap<Int, HDQiXiStateInfo> = mutableMapOf()
    private val hdZq: MutableMap<Int, HDZqStateInfo> = mutableMapOf()
    private val hdGq: MutableMap<Int, HDGqStateInfo> = mutableMapOf()

    fun requireById(userId: Int, force: Boolean, callback: (info: HDStateInfo) -> Unit) {
        if (!force) {
            hd51[userId]?.also {
                callback.invoke(it)
                // This returns from requireById itself, not just from the lambda, so no request is
                // sent on a cache hit.
                return
            }
        }
        api2.loveHomeHome1v1Entrance(userId, object : ApiRespListener<HDStateInfo>() {
            override fun onSuccess(t: HDStateInfo) {
                hd51[userId] = t
                callback.invoke(t)
            }
        })
    }


    fun requireQiXiById(userId: Int, force: Boolean, callback: (info: HDQiXiStateInfo) -> Unit) {
        if (!force) {
            hdQiXi[userId]?.also {
                callback.invoke(it)
                return
            }
        }
        api2.gameDragonBoatQxPrivateChatIcon(userId, object : ApiRespListener<HDQiXiStateInfo>() {
            override fun onSuccess(t: HDQiXiStateInfo) {
                hdQiXi[userId] = t
                callback.invoke(t)
            }
        })
    }

    fun requireZqById(userId: Int, force: Boolean, callback: (info: HDZqStateInfo) -> Unit) {
        if (!force) {
            hdZq[userId]?.also {
                callback.invoke(it)
                return
            }
        }
        api2.gameDragonBoatZqPrivateChatIcon(userId, object : ApiRespListener<HDZqStateInfo>() {
            override fun onSuccess(t: HDZqStateInfo) {
                hdZq[userId] = t
                callback.invoke(t)
            }
        })
    }

    fun requireGQById(userId: Int, force: Boolean, callback: (info: HDGqStateInfo) -> Unit) {
        if (!force) {
            hdGq[userId]?.also {
                callback.invoke(it)
                return
            }
        }
        api2.gameDragonBoatGq(userId, object : ApiRespListener<HDGqStateInfo>() {
            override fun onSuccess(t: HDGqStateInfo?) {
                // A null result is not cached and not passed on, so the callback does not run.
                t ?: return
                hdGq[userId] = t
                callback.invoke(t)
            }
        })
    }

    companion object {
        @Volatile
        private var inst: HDFloatManager? = null
        fun get(): HDFloatManager {
            if (inst == null) {
                synchronized(this) {
                    if (inst == null) {
                        inst = HDFloatManager()
                    }
                }
            }
            return inst!!
        }
    }
}
