/*
 * Renders a JSONArray of record objects as rows showing creation date, total file size, download
 * count and a category label. A row gets a tap handler only if itemClickListener is set, and a
 * long-press handler only if itemLongClickListener is set, both before binding. Each handler
 * stores this adapter and the row position and calls back through the matching field. currentItem
 * holds only the record bound most recently.
 */
package app.cloud.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorrinor.file.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RecordAdapter extends RecyclerView.Adapter {
    public Context context;
    public JSONObject currentItem;
    public JSONArray items;
    public OnRecordItemClickListener itemClickListener;

    public interface OnRecordItemClickListener {
        void onItemClick(int position);
    }

    /**
     * RecordItemLongClickListener casts this to RecordLongClickListener, so it must be that class.
     * Its onResult receives a list, the row position in the page parameter and whether the
     * permissions were granted.
     */
    public OnRecordItemLongClickListener itemLongClickListener;
    public interface OnRecordItemLongClickListener {
        void onResult(JSONArray items, int page, Boolean result) throws Exception;
    }
    public RecordAdapter(Context context, JSONArray items){
        this.context = context;
        this.items = items;
    }
    @Override
    public int getItemCount() {
        return items.length();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RecordViewHolder vh = (RecordViewHolder) holder;
        try {
            currentItem = items.getJSONObject(position);
            vh.timeView.setText(currentItem.getString("createdate"));
            vh.getFileSizeView().setText(currentItem.getString("allfilesize")+"");
            vh.getDownloadCountView().setText(currentItem.getString("downcount"));
            // "category" is parsed from its string form on each comparison. A non-numeric value
            // throws NumberFormatException, which the JSONException handler does not catch.
            String category = currentItem.getString("category");
            // Only 0 and 1 set the label, so any other category leaves the text from a previous
            // binding in place.
            if(Integer.valueOf(category) == 0){
                vh.getCategoryView().setText("");
            }else if(Integer.valueOf(category) == 1){
                vh.getCategoryView().setText("");
            }
            // The tap and long-press handlers are independent, so a row may get either, both or
            // neither.
            if (itemClickListener !=null ){
                vh.itemView.setOnClickListener(new RecordItemClickListener(this, position));
            }
            if(itemLongClickListener != null){
                vh.itemView.setOnLongClickListener(new RecordItemLongClickListener(this, position));
            }
        } catch (JSONException e) {
            // A missing field stops binding at that field. For example, if "downcount" is absent,
            // the date and size are already set while the count and category keep their old
            // values.
            e.printStackTrace();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated without a parent, so the root's XML layout parameters are not
        // applied and RecyclerView supplies its own when it attaches the row.
        View view = LayoutInflater.from(context).inflate(R.layout.item_record, null);
        RecyclerView.ViewHolder viewHolder = new RecordViewHolder(view);
        return viewHolder;
    }
    /**
     * Looks up the four TextViews once per inflated row, so binding needs no further view
     * searches.
     */
    class RecordViewHolder extends RecyclerView.ViewHolder {
        public TextView categoryView;
        public TextView timeView;
        public final TextView fileSizeView;
        public final TextView downloadCountView;

        public RecordViewHolder(View itemView) {
            super(itemView);
            this.categoryView = itemView.findViewById(R.id.category);
            this.timeView = itemView.findViewById(R.id.time);
            this.fileSizeView = itemView.findViewById(R.id.fileSize);
            this.downloadCountView = itemView.findViewById(R.id.downloadCount);
        }

        public TextView getFileSizeView() {
            return fileSizeView;
        }

        public TextView getDownloadCountView() {
            return downloadCountView;
        }
        public TextView getCategoryView(){
            return categoryView;
        }
    }
}
