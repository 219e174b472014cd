/*
 * Handles the server's answer about the company certification state for CloudDeskTop. It first
 * closes the wait popup. For errcode 200 it saves Regionid to settings and acts on ApproveState,
 * and for 400 it asks the user to certify. The popups it opens get a flag of 0, 1 or 3, the same
 * values CloudDeskTopApproveClickListener switches on.
 */
package app.ui.desktop;

import android.content.Intent;

import com.lorrinor.file.MyApplication;
import com.lorrinor.file.PrivateCloud.Activity.ComponyDeskTopActivity;
import com.lorrinor.file.PrivateCloud.Fragment.CloudDeskTop;

import http.callback.ResponseCallback;
import http.model.HttpResponse;

import es.dmoral.toasty.Toasty;

import app.util.CommonUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class ApproveStatusCallback extends ResponseCallback {
    public final CloudDeskTop fragment;

    public ApproveStatusCallback(CloudDeskTop fragment) {
        this.fragment=fragment;
    }

    @Override
    public void onSuccess(HttpResponse<String> parser) {
        // Dismissed before parsing, so the popup closes even when the body is not valid JSON or
        // the errcode is neither 200 nor 400.
        CloudDeskTop.getWaitPopup(this.fragment).dismiss();
        try {
            JSONObject object = new JSONObject(parser.body);
            String code = object.getString("errcode");

            if (code.equals("200")) {
                JSONObject data = object.getJSONObject("data");
                int flag = data.getInt("ApproveState");
                String regionid = data.getString("Regionid");
                // Stored before the switch, so the region is saved for every ApproveState value,
                // including values the switch ignores.
                CommonUtils.putStringSetting(MyApplication.context, "Regionid", regionid);

                // States 0 and 1 show an explanatory popup, 2 opens ComponyDeskTopActivity, and 3
                // and 4 show a short toast; any other value does nothing further.
                switch (flag) {
                    case 0:
                        CloudDeskTop.showInputPopupOf(this.fragment, "温馨提示", "企业认证审核中,暂无法使用此功能。认证后我们将提供企业定制化服务。", "确定", flag);
                        break;
                    case 1:
                        CloudDeskTop.showInputPopupOf(this.fragment, "温馨提示", "企业认证审核未通过,暂无法使用此功能。请重新提交认证资料。", "去补充", flag);
                        break;
                    case 2: {
                        this.fragment.startActivity(new Intent(fragment.getContext(), ComponyDeskTopActivity.class));
                        break;
                    }
                    case 3: {
                        Toasty.b(MyApplication.context, "企业数据设置中,请等待").show();

                        break;
                    }
                    case 4: {
                        Toasty.a(MyApplication.context, "企业服务已过期请及时续费").show();
                    }
                    break;
                }
            } else if (code.equals("400")) {
                CloudDeskTop.showInputPopupOf(this.fragment, "温馨提示", "您还未进行企业认证,暂无法使用此功能。认证完成即可使用企业定制化服务。", "去认证", 3);

            }

        } catch (JSONException e) {
            e.printStackTrace();
        }


    }


}
