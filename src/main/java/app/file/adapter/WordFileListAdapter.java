/*
 * Lists the file and folder names of one directory as item_local_word_file rows. Each bind builds
 * a File from rootPath plus the name and shows its name and formatted modification time. Plain
 * files get the word icon with the arrow hidden, and anything else gets the folder icon with the
 * arrow shown. Taps are handled by WordFileClickListener2, which a bind attaches only when host is
 * non-null, so host must be set before rows are bound for them to respond.
 */
package app.file.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrinor.file.R;

import app.util.CommonUtils;

import java.io.File;
import java.util.ArrayList;

/**
 * 文件列表适配器
 */

public class WordFileListAdapter extends RecyclerView.Adapter {
    public Context context;
    /**
     * Bare names, not paths; each is resolved against rootPath when its row is bound.
     */
    public ArrayList<String> names;
    /**
     * Directory the names belong to; for example, the name "a.docx" with rootPath "/sdcard/Docs"
     * binds as "/sdcard/Docs/a.docx".
     */
    public String rootPath;
    /**
     * Not set by the constructor, and while it is null bound rows get no click listener.
     */
    public WordFileHost host;
    /**
     * This field and currentName are overwritten on every bind and describe only the latest row.
     */
    public File currentFile;

    public String currentName;

    /**
     * Has no methods; WordFileClickListener2 casts it to SelectLocaWordFileActivity.FileItemListener.
     */
    public interface WordFileHost {
    }

    public WordFileListAdapter(Context context, ArrayList<String> names, String rootPath) {
        this.context = context;
        this.names = names;
        this.rootPath = rootPath;

    }

    @Override
    public int getItemCount() {
        return names.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        WordFileViewHolder vh = (WordFileViewHolder) holder;
        currentName = names.get(position);
        currentFile = new File(rootPath + "/" + currentName);
        WordFileViewHolder.getNameView(vh).setText(currentFile.getName());
        WordFileViewHolder.getDateView(vh).setText(CommonUtils.formatDateTime(currentFile.lastModified()));

        // A name whose path no longer exists also fails isFile and is drawn as a folder.
        if (currentFile.isFile()) {
            WordFileViewHolder.getIconView(vh).setImageResource(R.mipmap.ic_file_word);
            WordFileViewHolder.getArrowView(vh).setVisibility(View.GONE);

        } else {
            WordFileViewHolder.getIconView(vh).setImageResource(R.mipmap.ic_file_folder);
            WordFileViewHolder.getArrowView(vh).setVisibility(View.VISIBLE);
        }
        // Rows bound while host is null are given no listener of their own.
        if (host != null) {
            vh.itemView.setOnClickListener(new WordFileClickListener2(this, position));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_local_word_file, parent, false);
        return new WordFileViewHolder(view);
    }

    /**
     * Looks up the four row views once per holder; the static getters give the enclosing adapter
     * access to them.
     */
    static class WordFileViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public ImageView iconView;
        public TextView dateView;
        public ImageView arrowView;

        public WordFileViewHolder(View v) {
            super(v);
            nameView = v.findViewById(R.id.local_word_file_name);
            iconView = v.findViewById(R.id.local_word_file_icon);
            dateView = v.findViewById(R.id.local_word_file_date);
            arrowView = v.findViewById(R.id.local_word_file_arrow);
        }

        public static ImageView getIconView(WordFileViewHolder holder) {
            return holder.iconView;
        }

        public static TextView getNameView(WordFileViewHolder holder) {
            return holder.nameView;
        }

        public static TextView getDateView(WordFileViewHolder holder) {
            return holder.dateView;
        }

        public static ImageView getArrowView(WordFileViewHolder holder) {
            return holder.arrowView;
        }
    }

}
