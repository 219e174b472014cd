/*
 * Records a grid selection in an OrderPopup. The clicked position's package id goes to selectedId,
 * and the same position becomes the adapter's selectedIndex, followed by a refresh that redraws
 * the highlighted background.
 */
package app.popup2;

import android.view.View;
import android.widget.AdapterView;

import org.json.JSONException;
import org.json.JSONObject;

public class PackageItemClickListener implements AdapterView.OnItemClickListener {
    public final OrderPopup popup;

    public PackageItemClickListener(OrderPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        try {
            // The popup's packages array is the same array PackageListCallback gave the adapter,
            // so grid positions index it directly.
            JSONObject currentItem = OrderPopup.getPackages(this.popup).getJSONObject(position);
            this.popup.selectedId = currentItem.getInt("id");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        OrderPopup.getAdapter(this.popup).selectedIndex = position;
        // Refreshing makes getView run again, so the previously selected cell loses bg_selectable
        // and the clicked one gains it.
        OrderPopup.getAdapter(this.popup).notifyDataSetChanged();
    }
}
