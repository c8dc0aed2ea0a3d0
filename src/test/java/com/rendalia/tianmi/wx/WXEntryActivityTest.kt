/*
 * Tests the WeChat login callback activity with intents built by the SDK's own sender, so they
 * carry the fields that handleIntent expects. A local-broadcast receiver records the "code" extra
 * of every login-callback broadcast. A successful answer must broadcast its code; a cancel or a
 * denial must toast and broadcast the userCancelled marker. In every case the activity must
 * finish.
 */
package com.rendalia.tianmi.wx

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import zyx.unico.sdk.wxapi.WXEntryActivity

@RunWith(RobolectricTestRunner::class)
class WXEntryActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    private val codes = mutableListOf<String?>()

    init {
        LocalBroadcastManager.getInstance(app).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                codes += intent.getStringExtra("code")
            }
        }, IntentFilter("wxLoginCallback"))
    }

    /**
     * Has the SDK itself build the intent that WeChat sends back, then starts WXEntryActivity with it.
     */
    private fun answer(resp: SendAuth.Resp): WXEntryActivity {
        // send() starts the target activity through the given context. Robolectric only records
        // that start, so the intent is then taken from the shadow application.
        MMessageActV2.send(app, MMessageActV2.Args().apply {
            targetPkgName = app.packageName
            targetClassName = WXEntryActivity::class.java.name
            content = "weixin://sendresp?appid=YOUR_WECHAT_APP_ID"
            // WeChat marks what it sends back with its token, which handleIntent checks.
            bundle = Bundle().also { resp.toBundle(it) }.apply { putString("wx_token_key", "com.tencent.mm.openapi.token") }
        })
        val intent = shadowOf(app).nextStartedActivity
        return Robolectric.buildActivity(WXEntryActivity::class.java, intent).setup().get()
    }

    @Test
    fun okLoginBroadcastsItsCodeAndFinishes() {
        val activity = answer(SendAuth.Resp().apply { errCode = BaseResp.ErrCode.ERR_OK; code = "code-123" })
        assertEquals(listOf<String?>("code-123"), codes)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun cancelledOrDeniedLoginToastsAndBroadcastsUserCancelled() {
        // Both error codes must go through the same branch. codes accumulates across the loop, so
        // a final size of 2 proves exactly one broadcast per answer.
        for (err in listOf(BaseResp.ErrCode.ERR_USER_CANCEL, BaseResp.ErrCode.ERR_AUTH_DENIED)) {
            val activity = answer(SendAuth.Resp().apply { errCode = err })
            assertEquals("取消微信登录操作", ShadowToast.getTextOfLatestToast())
            assertEquals("userCancelled", codes.last())
            assertTrue(activity.isFinishing)
        }
        assertEquals(2, codes.size)
    }
}
