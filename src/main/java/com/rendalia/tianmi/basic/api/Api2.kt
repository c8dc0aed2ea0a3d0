/*
 * Sends every server call as an asynchronous OkHttp form POST and returns the parsed answer
 * through an ApiRespListener. The public methods only choose a path and parameters. post builds
 * the request and parses twice: first the envelope, then its data into the type the listener's
 * subclass declares. The shared api2 instance holds one client and one baseUrl for every caller.
 */
package com.rendalia.tianmi.basic.api

import android.os.Handler
import android.os.Looper
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.rendalia.tianmi.bean.hd.GqDetailInfo
import com.rendalia.tianmi.bean.hd.GqGirlRankInfo
import com.rendalia.tianmi.bean.hd.GqImageInfo
import com.rendalia.tianmi.bean.hd.nationalDay.NationalDayInfoBean
import okhttp3.Call
import okhttp3.Callback
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.IOException

/**
 * The app's server, one method per call. Each posts its parameters as a form to baseUrl + path and
 * reads the answer {code, msg, data}: code 0 hands data, parsed into the listener's type, to
 * onSuccess; anything else goes to onFailure with the server's msg. Both run on the main thread.
 */
class Api2 {
    /**
     * The server's address.
     */
    var baseUrl = "http://localhost:8080/"

    /**
     * data stays raw JSON so it can be parsed a second time once the listener's type is known.
     */
    private class Envelope(val code: Int, val msg: String?, val data: JsonElement?)

    /**
     * Shown when the server gives no answer that can be read.
     */
    private val noAnswer = "网络异常，请稍后重试"

    /**
     * One client serves all calls, so connections and threads are shared.
     */
    private val client = OkHttpClient()
    private val gson = Gson()
    /**
     * OkHttp calls back on its own threads, so this moves every listener call to the main thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    fun gameDragonBoatHomePageGq(listener: ApiRespListener<GqImageInfo>) =
        post("game/dragonBoat/homePageGq", mapOf(), listener)

    fun gameDragonBoatCpDetailGq(memberId: Int, listener: ApiRespListener<GqDetailInfo>) =
        post("game/dragonBoat/cpDetailGq", mapOf("memberId" to memberId), listener)

    fun gameHdGqOpenBox(dbUuid: String, boxId: Int, listener: ApiRespListener<Any?>) =
        post("game/hdGq/openBox", mapOf("dbUuid" to dbUuid, "boxId" to boxId), listener)

    /**
     * One day's girl rank; dayId 1..7.
     */
    fun gameDragonBoatGirlRankGq(dayId: Int, listener: ApiRespListener<GqGirlRankInfo>) =
        post("game/dragonBoat/girlRankGq", mapOf("dayId" to dayId), listener)

    fun gameDragonBoatNationalDayInfoGq(listener: ApiRespListener<NationalDayInfoBean>) =
        post("game/dragonBoat/nationalDayInfoGq", mapOf(), listener)

    /**
     * One page of the CP list, from page 1; an empty page is past the end.
     */
    fun gameDragonBoatCpListGq(page: Int, listener: ApiRespListener<List<GqDetailInfo>>) =
        post("game/dragonBoat/cpListGq", mapOf("page" to page), listener)

    private fun <T> post(path: String, params: Map<String, Any>, listener: ApiRespListener<T>) {
        val form = FormBody.Builder()
        // Values are sent as their toString text: memberId 5 is sent as "5".
        params.forEach { (key, value) -> form.add(key, value.toString()) }
        val request = Request.Builder().url(baseUrl + path).post(form.build()).build()
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                // A network failure reports code -1, which is outside the range of HTTP statuses.
                mainHandler.post { listener.onFailure(-1, noAnswer) }
            }

            override fun onResponse(call: Call, response: Response) {
                val envelope = try {
                    // use closes the response even when parsing throws; a missing body or
                    // malformed JSON ends as null.
                    response.use { gson.fromJson(it.body!!.charStream(), Envelope::class.java) }
                } catch (e: Exception) {
                    null
                }
                mainHandler.post {
                    when {
                        // An unreadable answer reports the HTTP status, such as 500, with the
                        // generic message.
                        envelope == null -> listener.onFailure(response.code, noAnswer)
                        envelope.code != 0 -> listener.onFailure(envelope.code, envelope.msg)
                        else -> listener.onSuccess(gson.fromJson<T>(envelope.data, listener.dataType))
                    }
                }
            }
        })
    }
}

/**
 * baseUrl is read on each call, so changing it here affects every later request.
 */
val api2 = Api2()
