/*
 * Receives WeChat payment results. The incoming intent goes to MyApplication.wxApi, which calls
 * back onResp, and only responses of the pay command type are handled. On success the action
 * depends on MyApplication.payType: 0 posts a recharge request with the stored token and user id,
 * while 1 to 4 post a SingleIntBox event on the default EventBus. Cancel and other failures only
 * show a message, and every pay response ends by finishing the activity.
 */
package com.lorrinor.file.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.lzy.okgo.request.PostRequest;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.lorrinor.file.MyApplication;

import app.cloud.event.SingleIntBox;

import app.util.CommonUtils;

import es.dmoral.toasty.Toasty;

import app.common.base.callback.PayCallback;

import org.greenrobot.eventbus.EventBus;

/**
 * 类描述:微信支付回调
 */
public class WXPayEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d("WxLoginData", "1");
        MyApplication.wxApi.handleIntent(getIntent(), this);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        // setIntent comes first so that the handler reads the new intent, not the one the activity
        // was started with.
        MyApplication.wxApi.handleIntent(getIntent(), this);
    }


    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp resp) {
        Log.d("WxLoginData", "" + resp.getType());
        // Responses of any other type are logged but neither handled nor finished, so the activity
        // stays open.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            switch (resp.errCode) {
                case BaseResp.ErrCode.ERR_OK:
                    Toasty.c(MyApplication.appContext, "支付成功").show();
                    // 按支付类型通知服务端或发送事件
                    int flag = MyApplication.payType;
                    // A payType outside 0 to 4 matches no case, so a successful payment is then
                    // only shown as a message.
                    switch (flag) {
                        case 0:
                            String rechargeUrl = MyApplication.baseUrl + MyApplication.rechargePath;
                            // The token and user id come from saved settings through CommonUtils,
                            // and PayCallback receives this activity.
                            new PostRequest<String>(rechargeUrl)
                                    .params("token", CommonUtils.getStringSetting(MyApplication.appContext, "token"))
                                    .params("userID", CommonUtils.getStringSetting(MyApplication.appContext, "id"))
                                    .execute(new PayCallback(WXPayEntryActivity.this));
                            break;
                        case 1:
                            // Each payType from 1 to 4 posts its own distinct fixed value.
                            EventBus.getDefault().post(new SingleIntBox(200));
                            break;
                        case 2:
                            EventBus.getDefault().post(new SingleIntBox(300));
                            break;
                        case 3:
                            EventBus.getDefault().post(new SingleIntBox(400));
                            break;
                        case 4:
                            EventBus.getDefault().post(new SingleIntBox(500));
                            break;
                    }
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    Toasty.b(MyApplication.appContext, "取消支付").show();
                    break;
                default:
                    Toasty.a(MyApplication.appContext, "支付失败").show();
                    break;
            }
            // This sits inside the type check, so it runs after success, cancel and failure alike.
            finish();
        }
    }
}
