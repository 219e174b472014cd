/*
 * Binds each JSON record in records to a row that shows its "filename" and an action view. Each
 * bind first resets the action view, then attaches a CloudFileDownloadClickListener that holds
 * this adapter, the row position and the holder. That listener reads records again when the row is
 * tapped, so records must keep the same order for as long as taps can arrive. currentItem is
 * overwritten on every bind and only ever holds the record bound last.
 */
package app.file.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorrinor.file.R;

import e.p.a.u;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CloudFileAdapter extends RecyclerView.Adapter {

    /**
     * Indexed by adapter position, both here and in CloudFileDownloadClickListener.onClick.
     */
    public JSONArray records;
    public JSONObject currentItem;
    public Context context;

    public CloudFileAdapter(Context context, JSONArray records) {
        this.context = context;
        this.records = records;
        u.a(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemView = View.inflate(context, R.layout.item_linear_file, null);

        return new CloudFileViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        return records.length();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        CloudFileViewHolder vh = (CloudFileViewHolder) holder;
        // Holders are reused, and a holder that a download disabled or relabelled would otherwise
        // carry that state onto a different row, so the enabled state and the inflated label are
        // both restored first.
        CloudFileViewHolder.getActionView(vh).setEnabled(true);
        CloudFileViewHolder.getActionView(vh).setText(vh.defaultActionText);
        try {
            currentItem = records.getJSONObject(i);
            CloudFileViewHolder.getNameView(vh).setText(currentItem.getString("filename"));
            CloudFileViewHolder.getActionView(vh).setOnClickListener(new CloudFileDownloadClickListener(this,i, vh));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    static class CloudFileViewHolder extends RecyclerView.ViewHolder {

        public TextView nameView;
        public TextView actionView;
        public CharSequence defaultActionText;

        public CloudFileViewHolder(View view) {
            super(view);
            nameView = view.findViewById(R.id.cf_name);
            actionView = view.findViewById(R.id.cf_down);
            // Captured from the freshly inflated layout, before any download can change the label,
            // so each bind can restore it.
            defaultActionText = actionView.getText();
        }

        public static TextView getNameView(CloudFileViewHolder viewHolder) {
            return viewHolder.nameView;
        }
        public static TextView getActionView(CloudFileViewHolder viewHolder) {
            return viewHolder.actionView;
        }

    }
}
