/*
 * Sets the visibility of a ChoicePopupWindow's emptyLayout from the JSON reply to the token and id
 * request the popup sends in its constructor. With errcode "200", the layout is shown when the
 * data array has entries and hidden when the array is empty.
 */
package app.popup2;

import android.view.View;

import org.json.JSONException;
import org.json.JSONObject;

import e.q.a.c.e_2;
import e.q.a.g.a_2;

public class VisibilityCallback extends e_2 {

    public final ChoicePopupWindow owner;

    public VisibilityCallback(ChoicePopupWindow owner) {
        this.owner = owner;
    }

    @Override
    public void b(a_2<String> pStringHttpResponse) {
        JSONObject lJSONObject = null;
        try {
            lJSONObject = new JSONObject(pStringHttpResponse.a);
            // Any other errcode, a non-JSON body or a missing key leaves the layout's visibility
            // as it was.
            if (lJSONObject.getString("errcode").equals("200")){
                if (lJSONObject.getJSONArray("data").length()>0){
                    ChoicePopupWindow.getEmptyLayout(owner).setVisibility(View.VISIBLE);
                    return;
                }else{
                    ChoicePopupWindow.getEmptyLayout(owner).setVisibility(View.GONE);
                    return;
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
