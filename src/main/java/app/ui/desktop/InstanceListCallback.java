/*
 * Parses the instance list response for CloudDeskTop and, for errcode 200, hands the data array to
 * CloudDeskTop.loadCategoriesOf. Any other errcode, or a body that fails to parse, changes nothing
 * beyond printing a stack trace.
 */
package app.ui.desktop;

import com.lorrinor.file.PrivateCloud.Fragment.CloudDeskTop;

import http.callback.ResponseCallback;
import http.model.HttpResponse;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class InstanceListCallback extends ResponseCallback {

    public final CloudDeskTop target;

    public InstanceListCallback(CloudDeskTop target) {

        this.target=target;
    }

    @Override
    public void onSuccess(HttpResponse<String> parser) {
        JSONObject object = null;
        try {
            object = new JSONObject(parser.body);
            // errcode is read with getString, which converts a numeric 200 in the JSON to "200",
            // so both forms match the check below.
            String code = object.getString("errcode");
            if (code.equals("200")) {
                JSONArray data = object.getJSONArray("data");
                // Categories load only for a non-empty list when isAdded() returns true; otherwise the
                // response is dropped.
                if(data.length()>0 && this.target.isAdded() ) {
                    CloudDeskTop.loadCategoriesOf(target, data);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


}
