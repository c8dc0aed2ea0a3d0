/*
 * Receives WeChat SDK callbacks and relays the outcome of a WeChat login back into the app.
 * onCreate hands the launching intent to the SDK, which calls onResp; that method sends a local
 * "wxLoginCallback" broadcast carrying either the auth code or "userCancelled", then closes the
 * activity.
 */
package zyx.unico.sdk.wxapi

import android.content.Intent
import android.os.Bundle

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import com.rendalia.tianmi.basic.PureBaseActivity
import com.rendalia.tianmi.tools.Util

class WXEntryActivity : PureBaseActivity(), IWXAPIEventHandler {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val iwxapi: IWXAPI = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true)
        iwxapi.registerApp("YOUR_WECHAT_APP_ID")
        // handleIntent passes the incoming result to onReq or onResp on this handler.
        iwxapi.handleIntent(intent, this)
    }

    override fun onResp(resp: BaseResp?) {
        if (resp?.type == ConstantsAPI.COMMAND_SENDAUTH) {
            // Any error code other than OK, not only a user cancel, goes to the else branch and is
            // reported as "userCancelled".
            if (resp.errCode == BaseResp.ErrCode.ERR_OK && resp is SendAuth.Resp) {
                LocalBroadcastManager.getInstance(this).sendBroadcast(Intent("wxLoginCallback").putExtra("code", resp.code))
            } else {
                Util.message.showToast("取消微信登录操作")
                LocalBroadcastManager.getInstance(this).sendBroadcast(Intent("wxLoginCallback").putExtra("code", "userCancelled"))
            }
        }
        // This runs for every response type, so the activity also finishes when the response is
        // not a login.
        supportFinishAfterTransition()
    }

    /**
     * Requests sent from WeChat are ignored.
     */
    override fun onReq(req: BaseReq?) {}
}
