/*
 * Fills a FilterPopupWindow's two price options from a response. The first two objects of the
 * parsed data array each feed a title, a duration, a current price and an optional struck-through
 * original price. On errcode "200" with a non-empty array, the menu layout is made visible. On any
 * other errcode it is made invisible but keeps its space. The views come from the static getters:
 * first, third, fifth and seventh for the first option, and second, fourth, sixth and eighth for
 * the second.
 */
package app.popup2;

import android.graphics.Paint;
import android.view.View;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PriceCallback extends e.q.a.c.e_2 {
    public final FilterPopupWindow popup;

    public PriceCallback(FilterPopupWindow popup) {
        this.popup = popup;
    }

    @Override
    public void b(e.q.a.g.a_2<String> response) {
        try {
            JSONObject object = new JSONObject(response.a);
            if (object.getString("errcode").equals("200")) {
                JSONArray data = object.getJSONArray("data");
                if (data.length() > 0) {
                    FilterPopupWindow.getMenuLayout(this.popup).setVisibility(View.VISIBLE);
                    JSONObject data1 = data.getJSONObject(0);
                    // A state of 0 shows comser_price as the struck original and be_price as the
                    // current price. Any other state hides the original and shows comser_price as
                    // current. Example: state 0, comser_price 30, be_price 20 gives the original
                    // label with 30 struck and 20 as price.
                    if (data1.getInt("state") == 0) {
                        FilterPopupWindow.getSeventhText(this.popup).getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                        FilterPopupWindow.getSeventhText(this.popup).setText("原价：" + data1.getString("comser_price") + "元");

                        FilterPopupWindow.getFifthText(this.popup).setText(data1.getString("be_price"));
                    } else {
                        FilterPopupWindow.getSeventhText(this.popup).setVisibility(View.GONE);
                        FilterPopupWindow.getFifthText(this.popup).setText(data1.getString("comser_price"));
                    }

                    FilterPopupWindow.getFirstText(this.popup).setText(data1.getString("title_srt"));
                    FilterPopupWindow.getThirdText(this.popup).setText(data1.getString("duration"));

                    JSONObject data2 = data.getJSONObject(1);
                    // The same rule as the first option, applied to the second object's views.
                    if (data2.getInt("state") == 0) {
                        FilterPopupWindow.getEighthText(this.popup).getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                        FilterPopupWindow.getEighthText(this.popup).setText("原价：" + data2.getString("comser_price") + "元");

                        FilterPopupWindow.getSixthText(this.popup).setText(data2.getString("be_price"));
                    } else {
                        FilterPopupWindow.getEighthText(this.popup).setVisibility(View.GONE);
                        FilterPopupWindow.getSixthText(this.popup).setText(data2.getString("comser_price"));
                    }

                    FilterPopupWindow.getSecondText(this.popup).setText(data2.getString("title_srt"));
                    FilterPopupWindow.getFourthText(this.popup).setText(data2.getString("duration"));
                }
            } else {
                // INVISIBLE hides the menu but keeps its layout space, unlike GONE.
                FilterPopupWindow.getMenuLayout(this.popup).setVisibility(View.INVISIBLE);
            }
        } catch (JSONException e) {
            // Parse failures are only logged, leaving any views already set as they are.
            e.printStackTrace();
        }
    }
}
