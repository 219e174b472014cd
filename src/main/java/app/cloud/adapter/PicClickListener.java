/*
 * Forwards a tap on an image row to PicAdapter's clickListener with the position captured at bind
 * time.
 */
package app.cloud.adapter;

import android.view.View;

public class PicClickListener implements View.OnClickListener {
    public final PicAdapter adapter;
    public final int position;


    public PicClickListener(PicAdapter picAdapter, int position) {
        adapter = picAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.clickListener.onItemClick(position);
    }
}
