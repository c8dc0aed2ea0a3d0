package com.rendalia.tianmi.stubs

import com.google.gson.Gson
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import java.io.File

/**
 * Stands in for the app's server, which can't be had here. It holds the event's state in memory,
 * loaded from gq-data.json in dir, and computes every answer from it, in the envelope
 * {code, msg, data} that api2 reads (code 0 is success). It also serves the PNGs of dir/images.
 */
class StubServer(private val dir: File = File("stubs")) {
    private class Member(val id: Int, val nickName: String, val picture: String, val gender: Int, val points: List<Int>?)
    private class Cp(val memberId: Int, val boyId: Int, val girlId: Int, val dbUuid: String, val balloonCount: Int, val opened: MutableSet<Int>)
    private class Box(val id: Int, val giftIcon: String, val threshold: Int)
    private class Image(val file: String, val width: Int, val height: Int)
    private class Images(val background: Image, val top: String, val rule: String, val award: String)
    private class Data(
        val selfMemberId: Int, val pageSize: Int, val images: Images, val boxes: List<Box>,
        val awards: List<String>, val members: List<Member>, val cps: List<Cp>
    )

    private class Refused(msg: String) : Exception(msg)

    private val gson = Gson()
    private val data = File(dir, "gq-data.json").reader().use { gson.fromJson(it, Data::class.java) }
    private val server = MockWebServer()

    /**
     * The server's address, ending in "/". Kept at start: MockWebServer.url() takes the lock that
     * shutdown() holds, so answers must not call it.
     */
    lateinit var url: String
        private set

    fun start(port: Int = 0): StubServer {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = answer(request)
        }
        server.start(port)
        url = server.url("/").toString()
        return this
    }

    fun shutdown() = server.shutdown()

    private fun image(name: String) = url + "images/" + name

    private fun member(id: Int) = data.members.firstOrNull { it.id == id } ?: throw Refused("用户不存在")

    @Synchronized
    private fun answer(request: RecordedRequest): MockResponse {
        val path = request.requestUrl!!.encodedPath.removePrefix("/")
        if (path.startsWith("images/")) {
            val file = File(dir, path)
            return if (file.isFile) MockResponse().setHeader("Content-Type", "image/png").setBody(Buffer().write(file.readBytes()))
            else MockResponse().setResponseCode(404)
        }
        val form = ("http://form/?" + request.body.readUtf8()).toHttpUrl()
        fun param(name: String) = form.queryParameter(name) ?: throw Refused("缺少参数$name")
        fun intParam(name: String) = param(name).toIntOrNull() ?: throw Refused("参数错误$name")
        val envelope = try {
            val result: Any? = when (path) {
                "game/dragonBoat/homePageGq" -> data.images.background.let {
                    mapOf("backgroundUrl" to mapOf("imgUrl" to image(it.file), "width" to it.width, "height" to it.height))
                }
                "game/dragonBoat/cpDetailGq" -> detail(cp(intParam("memberId")))
                "game/hdGq/openBox" -> openBox(param("dbUuid"), intParam("boxId"))
                "game/dragonBoat/cpListGq" -> {
                    val page = intParam("page")
                    data.cps.sortedByDescending { it.balloonCount }
                        .drop((page - 1) * data.pageSize).take(data.pageSize).map { detail(it) - "moonCakeBags" }
                }
                "game/dragonBoat/girlRankGq" -> girlRank(intParam("dayId"))
                "game/dragonBoat/nationalDayInfoGq" -> member(data.selfMemberId).let { self ->
                    mapOf(
                        "nickName" to self.nickName, "profilePicture" to image(self.picture),
                        "totalBalloonNum" to data.cps.filter { self.id == it.boyId || self.id == it.girlId }.sumOf { it.balloonCount },
                        "ruleExplainImg" to image(data.images.rule), "awardExplainImg" to image(data.images.award),
                        "topImage" to image(data.images.top)
                    )
                }
                else -> return MockResponse().setResponseCode(404)
            }
            mapOf("code" to 0, "msg" to "", "data" to result)
        } catch (e: Refused) {
            mapOf("code" to 1, "msg" to e.message)
        }
        return MockResponse().setHeader("Content-Type", "application/json").setBody(gson.toJson(envelope))
    }

    private fun cp(memberId: Int) = data.cps.firstOrNull { it.memberId == memberId } ?: throw Refused("CP不存在")

    /**
     * boxStatus: 0 below the box's threshold, 1 reached and not opened, 2 opened.
     */
    private fun detail(cp: Cp): Map<String, Any?> {
        val boy = member(cp.boyId)
        val girl = member(cp.girlId)
        return mapOf(
            "cpStatus" to 1, "memberId" to cp.memberId, "dbUuid" to cp.dbUuid, "balloonCount" to cp.balloonCount,
            "boyNickName" to boy.nickName, "boyProfilePicture" to image(boy.picture),
            "girlNickName" to girl.nickName, "girlProfilePicture" to image(girl.picture),
            "moonCakeCount" to cp.opened.size,
            "moonCakeBags" to data.boxes.map { box ->
                val opened = box.id in cp.opened
                mapOf(
                    "id" to box.id, "status" to if (opened) 1 else 0, "giftDescIcon" to image(box.giftIcon),
                    "balloonCount" to box.threshold,
                    "boxStatus" to if (opened) 2 else if (cp.balloonCount >= box.threshold) 1 else 0
                )
            }
        )
    }

    private fun openBox(dbUuid: String, boxId: Int): Any? {
        val cp = data.cps.firstOrNull { it.dbUuid == dbUuid } ?: throw Refused("CP不存在")
        val box = data.boxes.firstOrNull { it.id == boxId } ?: throw Refused("宝箱不存在")
        if (cp.balloonCount < box.threshold) throw Refused("甜豆不足，还不能开启这个宝箱")
        if (!cp.opened.add(boxId)) throw Refused("宝箱已经开启过了")
        return null
    }

    /**
     * The girls with points on that day, most first; the signed-in member's row gives her rank, or
     * "未上榜" when she has none.
     */
    private fun girlRank(dayId: Int): Map<String, Any?> {
        if (dayId !in 1..7) throw Refused("日期不存在")
        fun points(m: Member) = m.points?.getOrNull(dayId - 1) ?: 0
        val ranked = data.members.filter { it.gender == 2 && points(it) > 0 }.sortedByDescending { points(it) }
        val self = member(data.selfMemberId)
        val selfRank = ranked.indexOf(self) + 1
        return mapOf(
            "rankList" to ranked.mapIndexed { index, m ->
                mapOf(
                    "rank" to index + 1, "profilePicture" to image(m.picture), "nickName" to m.nickName,
                    "pointsRemark" to "积分：${points(m)}", "awardContent" to data.awards.getOrElse(index) { "" }
                )
            },
            "selfRankInfo" to mapOf(
                "rankingPos" to if (selfRank > 0) "$selfRank" else "未上榜",
                "profilePicture" to image(self.picture), "nickName" to self.nickName,
                "pointsRemark" to "积分：${points(self)}", "points" to "${points(self)}"
            )
        )
    }
}
