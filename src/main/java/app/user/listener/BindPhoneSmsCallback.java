/*
 * Parses the JSON text in response.a and branches on its errcode string. "200" starts the bind
 * activity's countdown timer. "400" shows a toast saying the phone number is already registered.
 * Any other code, or a JSON parse error, only prints a stack trace and leaves the screen
 * unchanged.
 */
package app.user.listener;

import com.lorrinor.file.MyApplication;
import com.lorrinor.file.User.activity.BindUserPhoneActivity;

import e.q.a.c.e_2;
import e.q.a.g.a_2;

import es.dmoral.toasty.Toasty;

import org.json.JSONException;
import org.json.JSONObject;

public class BindPhoneSmsCallback extends e_2 {
	public final BindUserPhoneActivity activity;

	public BindPhoneSmsCallback(BindUserPhoneActivity activity) {
		this.activity = activity;
	}

	@Override
	public void b(a_2<String> response) {
		try {
			JSONObject jsonObject = new JSONObject(response.a);
			String errCode = jsonObject.getString("errcode");
			if (errCode.equals("200")) {
				BindUserPhoneActivity.getCountDownTimer(activity).start();
			} else if (errCode.equals("400")) {
				Toasty.d(MyApplication.context, "手机号码已被注册").show();
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
}
