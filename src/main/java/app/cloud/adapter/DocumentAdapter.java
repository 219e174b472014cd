package app.cloud.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrinor.file.R;

import lib.download.Downloader;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Adapter for documents with "filename" and "path", each row having a download button.
 */
public class DocumentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    public JSONArray items;
    public JSONObject item;
    public Context context;

    public DocumentAdapter(Context context, JSONArray items){
        this.context = context;
        this.items = items;
        // The downloader is set up when the adapter is built, before any tap can create a task.
        Downloader.setup(context);
    }

    @Override
    public int getItemCount() {
        return items.length();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int i) {
        DocumentViewHolder viewHolder = (DocumentViewHolder)holder;
        viewHolder.downloadButton.setEnabled(true);
        viewHolder.downloadButton.setText(viewHolder.defaultDownloadText);
        try {
            // item is a shared field that is overwritten on every bind.
            item = items.getJSONObject(i);
            viewHolder.titleView.setText(item.getString("filename"));
            // The holder is passed so the listener can update this row's button. The position is
            // the one from this bind.
            viewHolder.downloadButton.setOnClickListener(new DocumentDownloadClickListener(this,i,(DocumentViewHolder)holder));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View itemview = inflater.inflate(R.layout.item_document,viewGroup,false);
        return new DocumentViewHolder(itemview);
    }

    class DocumentViewHolder extends RecyclerView.ViewHolder {

        public TextView titleView;
        /**
         * The download "button" is a TextView, and its text carries the download state.
         */
        public TextView downloadButton;
        public CharSequence defaultDownloadText;

        public DocumentViewHolder(View itemView) {
            super(itemView);
            this.titleView = (TextView)itemView.findViewById(R.id.document_title);
            this.downloadButton = (TextView)itemView.findViewById(R.id.document_download);
            this.defaultDownloadText = this.downloadButton.getText();
        }

        /**
         * Static accessors that let other classes reach the row views.
         */
        public static TextView getTitleView(DocumentViewHolder holder){
            return holder.titleView;
        }
        public static TextView getDownloadButton(DocumentViewHolder holder){
            return holder.downloadButton;
        }

    }
}
