/*
 * Handles the package list response for an OrderPopup. The text in response.a is parsed as JSON.
 * When errcode reads as "200", the data array is stored on the popup and, if non-empty, wrapped in
 * a PackageAdapter set on the grid. Any other errcode shows a Toasty message and dismisses the
 * popup.
 */
package app.popup2;

import app.adapter.PackageAdapter;

import es.dmoral.toasty.Toasty;

import org.json.JSONException;
import org.json.JSONObject;

public class PackageListCallback extends e.q.a.c.e_2 {
    public final OrderPopup popup;

    public PackageListCallback(OrderPopup popup) {
        this.popup = popup;
    }

    @Override
    public void b(e.q.a.g.a_2<String> response) {
        try {
            JSONObject object = new JSONObject(response.a);
            // getString turns a numeric 200 into "200" as well, so either form in the JSON passes.
            if (object.getString("errcode").equals("200")) {
                OrderPopup.setPackages(this.popup, object.getJSONArray("data"));
                // An empty array is still stored, but no adapter is made, so the grid stays empty
                // and the popup's adapter stays null.
                if (OrderPopup.getPackages(this.popup).length() > 0) {
                    OrderPopup.setAdapter(this.popup, new PackageAdapter(OrderPopup.getActivity(this.popup),
                            OrderPopup.getPackages(this.popup)));
                    OrderPopup.getPackageGrid(this.popup).setAdapter(OrderPopup.getAdapter(
                            this.popup));
                }
            } else {
                Toasty.a(OrderPopup.getActivity(this.popup), "数据异常请稍后再试").show();
                this.popup.dismiss();
            }
        } catch (JSONException e) {
            // A parse failure or missing key is only logged, and the popup stays open with
            // whatever the grid showed.
            e.printStackTrace();
        }
    }
}
