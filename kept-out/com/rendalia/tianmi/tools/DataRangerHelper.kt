/*
 * Wraps the AppLog analytics SDK. init builds an InitConfig with a channel, encryptor, endpoint,
 * A/B and auto-tracking and starts the SDK; bindUser sets the unique user ID; analytics forwards
 * named events with optional parameters. Each event is first checked by isEnableEvent. While
 * waitRemoteIdGet is true, enabled events are queued in waitEventList instead of being sent.
 * Switching the bound user to a different ID turns that flag on and drops anything already queued.
 */
package com.rendalia.tianmi.tools

import android.app.Application
import android.util.Log
import com.bytedance.applog.AppLog
import com.bytedance.applog.InitConfig
import com.bytedance.applog.UriConfig
import com.bytedance.applog.encryptor.EncryptorUtil
import com.rendalia.tianmi.basic.App
import org.json.JSONException
import org.json.JSONObject

object DataRangerHelper {

	const val EVENT_REGISTER = "register"
	const val EVENT_RECHARGE = "recharge"
	const val EVENT_FIRST_RECHARGE = "first_recharge"
	const val EVENT_CHATUP = "chatup"
	const val EVENT_REPLY_CHATUP = "reply_chatup"
	const val EVENT_CHAT = "chat"
	const val EVENT_SEND_GIFT = "sendGift"
	const val EVENT_ACTIVITY = "activity"

	const val EVENT_UI_BOY_TASK = "uiEnterBoyTask"		// 进入男生任务页面

	const val EVENT_BEAUTY_GIRL_ENTER = "beautyGirlEnter"	// 进入【约美女】
	const val EVENT_BEAUTY_GIRL_REFRESH = "beautyGirlRefresh"
	const val EVENT_BEAUTY_GIRL_VIDEO = "beautyGirlVideo"
	const val EVENT_BEAUTY_GIRL_INFO = "beautyGirlInfo"
	const val EVENT_BEAUTY_GIRL_CHAT_UP = "beautyGirlChatUp"

	const val EVENT_BOY_QUICK_REPLY = "boyQuickReply" //男生页面快捷回复按钮点击
	const val EVENT_REGISTER_COMPLETED = "registerCompleted" //注册完成
	const val EVENT_TIME_GIFT_PACK_BUY_SUCCESS = "timeGiftPackBuySuccess" //礼包购买成功
	const val EVENT_CLICK_GIFT_WALL_GO_RECHARGE = "clickGiftWallGoRecharge" //点击礼物墙充值按钮
	const val EVENT_CLICK_GO_GLAMOUR_START = "clickGoGlamourStart" //点击【开始魅力值之旅】
	const val EVENT_CLICK_HOME_TOP_VIEW = "clickHomeTopView" //点击首页顶部
	const val EVENT_FAKE_SUCCESS = "fakeSuccess" //购买假上码
	const val EVENT_CLICK_1V1_REMIND_CARD = "click1v1RemindCard" //点击1v1提醒卡片

	/**
	 * starup 事件
	 * @param context
	 */


	fun init(context: Application) {
		// The channel comes from channelSource when that is non-empty; an empty channelSource
		// falls back to App.instance.channel.
		val channel = if (Util.self().channelSource.isNotEmpty()) Util.self().channelSource else App.instance.channel
		Log.d("AppLogAnalytics", "init, channel:${channel}, channelSource:${Util.self().channelSource}")
		val initConfig = InitConfig(appId, channel)
		initConfig.encryptor = EncryptorUtil::encrypt
		initConfig.uriConfig = UriConfig.createByDomain("https://analytics.example", null)
		initConfig.isAbEnable = true
		//开启全埋点事件
		initConfig.isAutoTrackEnabled = true
		initConfig.isAutoStart = true
		// A non-empty OAID from the SDK is passed to App.instance.setOAID, so the !! cannot meet
		// null. A null or empty id is only logged and leaves the stored OAID unchanged.
		AppLog.setOaidObserver {
			if(it.id.isNullOrEmpty().not()){
				Log.d("AppLogAnalytics", "dataFinderOAID:${it.id}")
				App.instance.setOAID(it.id!!)
			} else {
				Log.d("AppLogAnalytics", "dataFinderOAID is: null")
			}
		}
		AppLog.addDataObserver(DataObserver())
		AppLog.init(context.applicationContext, initConfig)
	}

	class WaitEventBean(val name: String, val params: Map<String, Any>?)

	/**
	 * Holds the last ID passed to bindUser, or null before the first call; bindUser compares
	 * against it to detect a user switch.
	 */
	private var bindUserId: String? = null

	private const val appId = "YOUR_APP_ID"

	fun bindUser(userAccountId: String) {
		Log.d("AppLogAnalytics", "bindUser:" + userAccountId)
		AppLog.setUserUniqueID(userAccountId)
		// A first bind (null) or a repeat of the same ID leaves the queue alone. Going from "a" to
		// "b" sets waitRemoteIdGet and discards the queued events.
		if (bindUserId != null && bindUserId != userAccountId) {
			waitRemoteIdGet = true
			waitEventList.clear()
		}
		bindUserId = userAccountId
	}

	/**
	 * When true, analytics stores enabled events in waitEventList instead of sending them. Within
	 * this object only bindUser writes it, and only to true.
	 */
	var waitRemoteIdGet = false

	/**
	 * Queued events are kept in arrival order, each with its parameter map.
	 */
	val waitEventList = ArrayList<WaitEventBean>()

	fun analytics(eventName: String, eventParams: Map<String, Any>? = null) {

		// Disabled events are dropped with a log and never queued, even while waiting.
		if (isEnableEvent(eventName)) {
			if(waitRemoteIdGet){
				Log.d("AppLogAnalytics", "waitEvent.....")
				waitEventList.add(WaitEventBean(eventName, eventParams))
				return
			}
			Log.d("AppLogAnalytics", "onEvent3:" + eventName)
			if (eventParams == null) {
				AppLog.onEventV3(eventName)
			} else {
				// Parameters are copied key by key. If put throws a JSONException, for example on
				// a non-finite Double, copying stops and the event is still sent with the keys
				// added so far.
				val params = JSONObject()
				try {
					for (key in eventParams.keys) {
						params.put(key, eventParams[key])
					}
				} catch (e: JSONException) {
				}
				AppLog.onEventV3(eventName, params)
			}
		} else {
			Log.d("AppLogAnalytics", "ignore event:" + eventName)
		}
	}

	/**
	 * 配置开关决定数据采集
	 */
	private fun isEnableEvent(event: String): Boolean {
		// With the flag at 1 every event passes. Otherwise only the three events in filterList are
		// blocked: flag 0 with "recharge" gives false, and with "chat" gives true.
		if (AppConfigs.get().dataFinderReportEnable == 1 /*1为开启事件上报*/) {
			return true
		}
		val filterList = arrayListOf(
			EVENT_REGISTER,
			EVENT_RECHARGE,
			EVENT_FIRST_RECHARGE,
		)
		return !filterList.contains(event)
	}

}
