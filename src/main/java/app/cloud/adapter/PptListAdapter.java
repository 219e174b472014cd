/*
 * Lists a JSONArray of file entries, each row showing the filename and a download button. Each
 * bind resets the button to enabled with its layout text, then attaches a DownloadClickListener
 * holding this adapter, the row position and the holder. That listener and its
 * DownloadStatusListener later write status text onto the same button.
 */
package app.cloud.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrinor.file.R;

import e.p.a.u;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PptListAdapter extends RecyclerView.Adapter{

    public Context context;
    public JSONArray items;
    public JSONObject currentItem;

    public PptListAdapter(Context context, JSONArray items){
        this.context = context;
        this.items = items;
        // The context goes to u.a once, when the adapter is built, before any row can be clicked
        // and reach u.b() in DownloadClickListener.
        u.a(context);
    }

    @Override
    public int getItemCount() {
        return items.length();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PptViewHolder pptViewHolder = (PptViewHolder) holder;
        // Holders are recycled, so a button disabled or relabelled by an earlier row's download is
        // reset here. DownloadStatusListener stops updating once the holder's adapter position no
        // longer matches.
        PptViewHolder.getDownloadButton(pptViewHolder).setEnabled(true);
        PptViewHolder.getDownloadButton(pptViewHolder).setText(pptViewHolder.defaultDownloadText);


        try{
            currentItem = items.getJSONObject(position);
            PptViewHolder.getNameView(pptViewHolder).setText(currentItem.getString("filename"));
            PptViewHolder.getDownloadButton(pptViewHolder).setOnClickListener(new DownloadClickListener(this,position, pptViewHolder));
        }catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_ppt_list, parent, false);
        return new PptViewHolder(view);
    }

    class PptViewHolder extends RecyclerView.ViewHolder{
        public TextView nameView,downloadButton;
        public CharSequence defaultDownloadText;

        public PptViewHolder(@NonNull View itemView) {
            super(itemView);

            nameView = itemView.findViewById(R.id.file_name_text);
            downloadButton = itemView.findViewById(R.id.download_btn);
            // Captured from the freshly inflated layout before any status text is written, so it
            // is the button's original label.
            defaultDownloadText = downloadButton.getText();
        }


        public static TextView getNameView(PptViewHolder pptViewHolder) {
            return pptViewHolder.nameView;
        }

        public static TextView getDownloadButton(PptViewHolder pptViewHolder) {
            return pptViewHolder.downloadButton;
        }

    }
}
