/*
 * Records the tapped item of a ChoicePopupWindow's grid. The item's id is read from the popup's
 * data array at the same position, and the adapter gets that position plus the popup's current
 * kind and level before it redraws.
 */
package app.popup2;

import android.view.View;
import android.widget.AdapterView;

import org.json.JSONException;
import org.json.JSONObject;

public class GridItemClickListener implements AdapterView.OnItemClickListener {

    public final ChoicePopupWindow owner;

    public GridItemClickListener(ChoicePopupWindow owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        JSONObject lJSONObject = null;
        try {
            // The grid position indexes dataArray directly, because the adapter was built from
            // that same array.
            lJSONObject = ChoicePopupWindow.getDataArray(owner).getJSONObject(position);
            owner.selectedItemId = lJSONObject.getInt("id");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Kind and level are copied here too, so a SelectEvent that arrived before the grid loaded
        // still reaches the adapter.
        ChoicePopupWindow.getAdapter(owner).selectedState = owner.selectedKind;
        ChoicePopupWindow.getAdapter(owner).discount = owner.selectedLevel;
        ChoicePopupWindow.getAdapter(owner).selectedPosition = position;
        ChoicePopupWindow.getAdapter(owner).notifyDataSetChanged();
    }
}
