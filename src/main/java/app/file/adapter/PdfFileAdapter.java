/*
 * Binds JSON files into rows that show "file_name" and "create_time". When callback is set at bind
 * time, each row gets a PdfItemClickListener carrying its position, and that listener casts
 * callback to PDfFileListActivity.FileItemClickListener. currentItem is overwritten on every bind
 * and holds the file bound last.
 */
package app.file.adapter;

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

public class PdfFileAdapter extends RecyclerView.Adapter {

    public PdfItemCallback callback;
    /**
     * Indexed by adapter position; each element needs "file_name" and "create_time".
     */
    public JSONArray files;
    public JSONObject currentItem;
    public Context context;

    public PdfFileAdapter(Context context, JSONArray files) {
        this.context = context;
        this.files = files;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Passing the parent with false lets the root's layout parameters be resolved against the
        // RecyclerView, which then attaches the view itself.
        View child = inflater.inflate(R.layout.item_file_pdf,parent,false);
        return new PdfFileViewHolder(child);
    }

    @Override
    public int getItemCount() {
        return this.files.length();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PdfFileViewHolder vh = (PdfFileViewHolder) holder;
        try {
            currentItem = files.getJSONObject(position);
            (vh.getTitleView()).setText(currentItem.getString("file_name"));
            (vh.getTimeView()).setText(currentItem.getString("create_time"));
            // Rows bound while callback is null get no click listener.
            if (callback != null ) {
                ((PdfFileViewHolder)holder).itemView.setOnClickListener(new PdfItemClickListener(this, position));
            }
        } catch (JSONException e) {
            // If "create_time" is missing, the title set just before stays while the time view
            // keeps its previous text.
            e.printStackTrace();
        }

    }

    /**
     * PdfItemClickListener casts it to the concrete listener type it
     * needs.
     */
    public interface PdfItemCallback {
        /**
         * Receives the row's adapter position captured at bind time.
         */
        void onItemClick(int position);
    }

    class PdfFileViewHolder extends RecyclerView.ViewHolder {

        public TextView titleView;
        public TextView timeView;

        public PdfFileViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.pf_title);
            timeView = itemView.findViewById(R.id.pf_time);
        }

        TextView getTitleView() {
            return titleView;
        }

        TextView getTimeView() {
            return timeView;
        }
    }
}
