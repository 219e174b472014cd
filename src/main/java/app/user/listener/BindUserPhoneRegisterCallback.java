/*
 * Handles the server's reply to a registration request made from the phone-binding screen. Failure
 * dismisses the loading popup. Success parses the JSON body: errcode "200" stores the returned
 * user and token fields as settings, calls the activity's binding step, then opens MainActivity
 * and finishes the screen. Any other code shows the server's errmsg.
 */
package app.user.listener;

import android.content.Intent;

import app.util.CommonUtils;

import com.lorrinor.file.MainActivity;
import com.lorrinor.file.MyApplication;
import com.lorrinor.file.User.activity.BindUserPhoneActivity;

import e.q.a.c.e_2;
import e.q.a.g.a_2;

import es.dmoral.toasty.Toasty;

import org.json.JSONException;
import org.json.JSONObject;

public class BindUserPhoneRegisterCallback extends e_2 {
	/**
	 * Kept so each callback can reach the screen's loading popup, start the next screen and finish
	 * it.
	 */
	public final BindUserPhoneActivity activity;

	public BindUserPhoneRegisterCallback(BindUserPhoneActivity activity) {
		this.activity = activity;
	}

	/**
	 * Failure path: hands the response's b field to e.q.a.i.a_2.a, then dismisses the popup so the
	 * screen is not left blocked.
	 */
	@Override
	public void a(a_2<String> response) {
		e.q.a.i.a_2.a(response.b);
		BindUserPhoneActivity.getLoadingPopup(this.activity).dismiss();
	}

	@Override
	public void b(a_2<String> response) {
		try {
			JSONObject jsonObject = new JSONObject(response.a);
			// The errcode value is read as a string and compared with "200".
			if (jsonObject.getString("errcode").equals("200")) {
				Toasty.b(MyApplication.context, "注册成功");
				JSONObject data = jsonObject.getJSONObject("data");
				JSONObject user = data.getJSONObject("user");
				// Each lookup throws JSONException if its key is missing; settings already written
				// by then stay written, and the catch below only dismisses the popup.
				CommonUtils.putStringSetting(MyApplication.context, "id", user.getString("id"));
				CommonUtils.putStringSetting(MyApplication.context, "id", user.getString("id"));
				CommonUtils.putStringSetting(MyApplication.context, "vipstop", user.getString("vipstop"));
				CommonUtils.putStringSetting(MyApplication.context, "vipstart", user.getString("vipstart"));
				CommonUtils.putStringSetting(MyApplication.context, "account", user.getString("account"));
				CommonUtils.putStringSetting(MyApplication.context, "allsize", user.getString("allsize"));
				CommonUtils.putStringSetting(MyApplication.context, "usesize", user.getString("usesize"));
				CommonUtils.putStringSetting(MyApplication.context, "nike_name", user.getString("nike_name"));
				CommonUtils.putStringSetting(MyApplication.context, "vip", user.getString("vip"));
				CommonUtils.putStringSetting(MyApplication.context, "vipleve", user.getString("vipleve"));
				CommonUtils.putStringSetting(MyApplication.context, "avatar", user.getString("avatar"));
				CommonUtils.putStringSetting(MyApplication.context, "phoneNumber", user.getString("phone"));
				CommonUtils.putStringSetting(MyApplication.context, "token", data.getString("token"));
				CommonUtils.putBooleanSetting(MyApplication.context, "isNewUser", data.getBoolean("isNewUser"));
				CommonUtils.putStringSetting(MyApplication.context, "share_cloud_group", user.getString("show_share_group"));
				CommonUtils.putBooleanSetting(MyApplication.context, "isPermissionShow", true);
				CommonUtils.putStringSetting(MyApplication.context, "Verified", user.getString("is_verified"));
				CommonUtils.putStringSetting(MyApplication.context, "is_create_account", user.getString("is_create_account"));
				CommonUtils.putStringSetting(MyApplication.context, "is_reset_password", user.getString("is_reset_password"));
				// Login and first-run display flags are set last, after all user fields parsed
				// without error.
				CommonUtils.putBooleanSetting(MyApplication.context, "isLogin", true);
				CommonUtils.putBooleanSetting(MyApplication.context, "perListShow", false);
				CommonUtils.putBooleanSetting(MyApplication.context, "groupListShow", false);
				// Runs only after the token and user settings above are stored.
				BindUserPhoneActivity.doSubmitBinding(this.activity);
				BindUserPhoneActivity.getLoadingPopup(this.activity).dismiss();
				Intent intent_Main = new Intent(this.activity, MainActivity.class);
				// REORDER_TO_FRONT brings an existing MainActivity forward instead of stacking a
				// new copy.
				intent_Main.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
				this.activity.startActivity(intent_Main);
				this.activity.finish();
			} else {
				BindUserPhoneActivity.getLoadingPopup(this.activity).dismiss();
				// Non-200 replies show the server's own errmsg text.
				Toasty.a(MyApplication.context, jsonObject.getString("errmsg")).show();
			}
		} catch (JSONException e) {
			e.printStackTrace();
			BindUserPhoneActivity.getLoadingPopup(this.activity).dismiss();
		}
	}
}
