/*
 * Looks up the tapped image in a reply's reWorkOrderImg array and passes its img_path and img_name
 * to the detail activity's showImagePopup. The activity comes from the owning load callback.
 */
package app.user.listener;

import com.lorrinor.file.User.activity.WorkOrderDetailActivity;

import app.adapter.ReplyAdapter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// Opens a tapped reply image; imageNo counts from 1.
public class WorkOrderImageItemListener implements ReplyAdapter.OnReplyImageClickListener {
	public final WorkOrderDetailLoadCallback owner;
	/**
	 * Despite its name, this array holds reply objects indexed by replyNo, and each of them
	 * carries its own image list.
	 */
	public final JSONArray imageArray;

	public WorkOrderImageItemListener(WorkOrderDetailLoadCallback owner, JSONArray imageArray) {
		this.owner = owner;
		this.imageArray = imageArray;
	}

	@Override
	public void openImage(int replyNo, int imageNo) {
		try {
			// replyNo is used as a zero-based index. If it is out of range, or the keys are
			// missing, a JSONException is thrown and only a stack trace is printed.
			JSONObject jsonObject1 = this.imageArray.getJSONObject(replyNo);
			JSONArray jsonArray1 = jsonObject1.getJSONArray("reWorkOrderImg");
			// Because imageNo starts at 1, the first image in a reply, imageNo 1, reads index 0.
			WorkOrderDetailActivity.showImagePopup(this.owner.activity, jsonArray1.getJSONObject(imageNo - 1).getString("img_path"),
					jsonArray1.getJSONObject(imageNo - 1).getString("img_name"));
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
}
