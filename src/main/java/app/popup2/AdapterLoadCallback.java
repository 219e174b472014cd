/*
 * Fills a ChoicePopupWindow's grid from the JSON reply to the request the popup sends first. When
 * errcode is "200", the data array is stored on the popup; if it has entries, it is wrapped in a
 * new CloudPlanAdapter and set on the grid view.
 */
package app.popup2;

import org.json.JSONException;
import org.json.JSONObject;

import app.adapter.CloudPlanAdapter;
import e.q.a.c.e_2;
import e.q.a.g.a_2;

public class AdapterLoadCallback extends e_2 {

    public final ChoicePopupWindow owner;

    public AdapterLoadCallback(ChoicePopupWindow owner) {
        this.owner = owner;
    }

    @Override
    public void b(a_2<String> pStringHttpResponse) {
        JSONObject lJSONObject = null;
        try {
            lJSONObject = new JSONObject(pStringHttpResponse.a);
            if (lJSONObject.getString("errcode").equals("200")){
                ChoicePopupWindow.setDataArray(owner, lJSONObject.getJSONArray("data"));
                // The array is stored even when it is empty, but only a non-empty one gets an
                // adapter.
                if (ChoicePopupWindow.getDataArray(owner).length()>0){
                    ChoicePopupWindow.setAdapter(owner, new CloudPlanAdapter(ChoicePopupWindow.getActivity(owner), ChoicePopupWindow.getDataArray(owner)));

                    ChoicePopupWindow.getGridView(owner).setAdapter(ChoicePopupWindow.getAdapter(owner));
                    return;
                }
            }
        } catch (JSONException e) {
            // A non-JSON body or a missing errcode or data key is only printed, and the grid is
            // left without an adapter.
            e.printStackTrace();
        }
    }
}
