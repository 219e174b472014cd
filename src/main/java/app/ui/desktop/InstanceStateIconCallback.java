/*
 * Sets the icon and visibility of CloudDeskTop's cloudDesktopActionsUserInstanceLs from the
 * instance list response. For errcode 200 with a non-empty data array, it collects every
 * instance_state into a list, chooses one icon from the states present and shows the view. An
 * empty array or another errcode hides the view, and a parse error leaves it as it was.
 */
package app.ui.desktop;

import android.view.View;

import com.lorrinor.file.R;
import com.lorrinor.file.PrivateCloud.Fragment.CloudDeskTop;

import http.callback.ResponseCallback;
import http.model.HttpResponse;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class InstanceStateIconCallback extends ResponseCallback {
    public final CloudDeskTop target;

    public InstanceStateIconCallback(CloudDeskTop target) {
        this.target=target;
    }

    @Override
    public void onSuccess(HttpResponse<String> parser) {
        JSONObject object = null;
        try {
            object = new JSONObject(parser.body);
            String code = object.getString("errcode");
            // The states are collected first because the icon depends on the whole set of states,
            // not on any single instance.
            ArrayList<Integer> states = new ArrayList<>();
            if (code.equals("200")) {
                JSONArray data = object.getJSONArray("data");


                if (data.length() > 0) {
                    for (int i = 0; i < data.length(); i++) {
                        JSONObject elem = data.getJSONObject(i);
                        // An element without instance_state throws here and abandons the whole
                        // update, so the icon and visibility stay unchanged.
                        int state = elem.getInt("instance_state");
                        states.add(state);
                    }

                    // Branches are tested top to bottom and the first match wins: any 0 gives
                    // loaded_off, otherwise any 2 gives loaded_on, otherwise any 3 or 4 gives
                    // empty. For example, [2, 3] gives loaded_on and [0, 2] gives loaded_off.
                    if (states.contains(0)) {
                        this.target.cloudDesktopActionsUserInstanceLs.setIcon(R.mipmap.empbox_loaded_off_icon);
                    } else if (states.contains(2)) {
                        this.target.cloudDesktopActionsUserInstanceLs.setIcon(R.mipmap.empbox_loaded_on_icon);
                    } else if (states.contains(3) || states.contains(4)) {
                        this.target.cloudDesktopActionsUserInstanceLs.setIcon(R.mipmap.empbox_empty_icon);
                    } else if (states.contains(0) && states.contains(2) && states.contains(3)) {
                        this.target.cloudDesktopActionsUserInstanceLs.setIcon(R.mipmap.empbox_loaded_on_icon);
                    } else if (states.contains(0) && states.contains(2)) {
                        this.target.cloudDesktopActionsUserInstanceLs.setIcon(R.mipmap.empbox_loaded_on_icon);
                    } else if (states.contains(0) && states.contains(3)) {
                        this.target.cloudDesktopActionsUserInstanceLs.setIcon(R.mipmap.empbox_loaded_off_icon);

                    } else if (states.contains(2) && states.contains(3)) {
                        this.target.cloudDesktopActionsUserInstanceLs.setIcon(R.mipmap.empbox_loaded_on_icon);

                    } else {
                        // Reached when no state is 0, 2, 3 or 4, for example [1, 5] or [6].
                        this.target.cloudDesktopActionsUserInstanceLs.setIcon(R.mipmap.empbox_ready_on_icon);
                    }
                    this.target.cloudDesktopActionsUserInstanceLs.setVisibility(View.VISIBLE);
                } else {
                    this.target.cloudDesktopActionsUserInstanceLs.setVisibility(View.GONE);
                }
            } else {
                this.target.cloudDesktopActionsUserInstanceLs.setVisibility(View.GONE);

            }


        } catch (JSONException e) {
            e.printStackTrace();
        }


    }


}
