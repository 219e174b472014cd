/*
 * Fills the work order list from the reply in response.a. With errcode "200" and a non-empty data
 * array, it builds a new adapter, stores it on the activity, attaches it to the RecyclerView and
 * shows the list. An empty array, or a non-200 code (which also shows a fetch-failed toast), shows
 * the error view and hides the list. A JSON error changes neither view.
 */
package app.user.listener;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.WorkOrderAdapter;

import com.lorrinor.file.MyApplication;
import com.lorrinor.file.User.activity.WorkOrderActivity;

import e.q.a.c.e_2;
import e.q.a.g.a_2;

import es.dmoral.toasty.Toasty;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WorkOrderListCallback extends e_2 {
	public final WorkOrderActivity activity;

	public WorkOrderListCallback(WorkOrderActivity activity) {
		this.activity = activity;
	}

	@Override
	public void b(a_2<String> response) {
		try {
			JSONObject jsonObject = new JSONObject(response.a);
			if (jsonObject.getString("errcode").equals("200")) {
				JSONArray data = jsonObject.getJSONArray("data");
				if (data.length() > 0) {
					// A new layout manager and adapter are set on every successful load, replacing
					// whatever the list showed before.
					activity.userWorkOrderRv.setLayoutManager(new LinearLayoutManager(activity));
					WorkOrderActivity.setAdapter(this.activity, new WorkOrderAdapter(activity, data));
					// The adapter is read back through getAdapter, so the list uses the instance
					// that was just stored on the activity.
					activity.userWorkOrderRv.setAdapter(WorkOrderActivity.getAdapter(this.activity));
					activity.userWorkOrderError.setVisibility(View.GONE);
					activity.userWorkOrderRv.setVisibility(View.VISIBLE);
				}else {
					// Zero orders is not treated as an error code. It only switches the visible
					// view, without a toast.
					activity.userWorkOrderError.setVisibility(View.VISIBLE);
					activity.userWorkOrderRv.setVisibility(View.GONE);
				}
			} else {
				Toasty.a(MyApplication.context, "数据获取失败").show();
				activity.userWorkOrderError.setVisibility(View.VISIBLE);
				activity.userWorkOrderRv.setVisibility(View.GONE);
			}
		} catch (JSONException e) {
			// On a parse error the visibility of both views stays as it was.
			e.printStackTrace();
		}
	}
}
