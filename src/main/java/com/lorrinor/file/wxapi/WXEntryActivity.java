/*
 * Receives WeChat login results and starts the account lookup requests. onCreate and onNewIntent
 * hand the incoming intent to MyApplication.wxApi, which calls back onResp. On a successful auth
 * response, the code is exchanged for an access token by POST, and the reply goes to
 * AccessTokenCallback. fetchUserInfo and requestAccountData issue two further requests: one to the
 * user info endpoint and one to the app's own open-id login path, each with a callback that holds
 * this activity. Every non-success branch finishes the activity at once.
 */
package com.lorrinor.file.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lzy.okgo.request.PostRequest;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.lorrinor.file.MyApplication;

import app.common.base.callback.AccessTokenCallback;
import app.common.base.callback.UserOpenIdCallback;
import app.common.base.callback.UserInfoCallback;

import es.dmoral.toasty.Toasty;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    public String statusMessage = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // MyApplication.wxApi must already be set before this activity starts, because it is
        // dereferenced here without a null check.
        MyApplication.wxApi.handleIntent(getIntent(), this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent comes first so that getIntent returns the new intent rather than the one that
        // started the activity.
        setIntent(intent);
        MyApplication.wxApi.handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {
        switch (baseResp.errCode) {
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                statusMessage = "拒绝授权";
                Toasty.d(MyApplication.appContext, statusMessage).show();
                finish();
                break;
            case BaseResp.ErrCode.ERR_OK:
                statusMessage = "授权成功";
                // ERR_OK is assumed to come from a SendAuth request; any other response type would
                // throw ClassCastException here.
                SendAuth.Resp resp = (SendAuth.Resp) baseResp;
                String code = resp.code;
                // 用授权返回的code换取access_token
                new PostRequest<String>(MyApplication.wxApiUrl + "sns/oauth2/access_token?")
                        .params("appid", MyApplication.wxAppId)
                        .params("secret", MyApplication.wxAppSecret)
                        .params("code", code)
                        .params("grant_type", "authorization_code")
                        .execute(new AccessTokenCallback(WXEntryActivity.this));
                // Unlike the other branches, success does not call finish, so the activity stays
                // open while the token request runs with this activity passed to its callback.
                Toasty.c(MyApplication.appContext, statusMessage).show();
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                statusMessage = "取消授权";
                Toasty.d(MyApplication.appContext, statusMessage).show();
                finish();
                break;
            default:
                statusMessage = "授权失败";
                Toasty.d(MyApplication.appContext, statusMessage).show();
                finish();
                break;
        }
    }

    public final void fetchUserInfo(String access_token, String open_id) {
        new PostRequest<String>(MyApplication.wxApiUrl + "sns/userinfo?")
                .params("access_token", access_token)
                .params("openid", open_id)
                .execute(new UserInfoCallback(WXEntryActivity.this, open_id));
    }

    public final void requestAccountData(String openId, String unionId) {
        String url = MyApplication.baseUrl;
        String sendUrl = url + MyApplication.openIdLoginPath;
        new PostRequest<String>(sendUrl)
                .params("openid", openId)
                .execute(new UserOpenIdCallback(WXEntryActivity.this, unionId, openId));
    }

}
