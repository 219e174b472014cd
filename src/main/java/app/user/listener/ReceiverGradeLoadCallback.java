/*
 * Parses the string in response.a as JSON and chooses the visible view by errcode; for 200 it also
 * reads the integer data and fills and labels receiverGradeWaveBall from it. Any other errcode
 * changes nothing, and a JSONException is only printed.
 */
package app.user.listener;

import android.view.View;

import com.lorrinor.file.User.activity.ReceiverGradeActivity;

import e.q.a.c.e_2;
import e.q.a.g.a_2;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 根据 errcode 切换波浪球、未达成和已领取三种视图
 */
public class ReceiverGradeLoadCallback extends e_2 {

    public final ReceiverGradeActivity activity;

    public ReceiverGradeLoadCallback(ReceiverGradeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b(a_2<String> response) {
        try {
            JSONObject jsonObject = new JSONObject(response.a);
            String errcode = jsonObject.getString("errcode");
            if (errcode.equals("200")){
                // getInt throws JSONException when data is missing or not numeric, which skips
                // every visibility change below.
                int data = jsonObject.getInt("data");
                activity.receiverGradeWaveBall.setVisibility(View.VISIBLE);
                activity.receiverGradeNoLl.setVisibility(View.GONE);
                activity.receiverGradeOkLl.setVisibility(View.GONE);
                if (data == 0){
                    activity.receiverGradeWaveBall.setPercent(0.0);
                }else {
                    // Casting to double first avoids integer division: data 15 gives 0.5, data 30
                    // gives 1.0, and values above 30 give more than 1.0.
                    activity.receiverGradeWaveBall.setPercent((double) data /30);
                }
                activity.receiverGradeWaveBall.a(3, String.valueOf(data));


            }else if (errcode.equals("201")){
                activity.receiverGradeWaveBall.setVisibility(View.GONE);
                activity.receiverGradeNoLl.setVisibility(View.VISIBLE);
                activity.receiverGradeOkLl.setVisibility(View.GONE);
            }else if (errcode.equals("202")){
                activity.receiverGradeWaveBall.setVisibility(View.GONE);
                activity.receiverGradeNoLl.setVisibility(View.GONE);
                activity.receiverGradeOkLl.setVisibility(View.VISIBLE);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
