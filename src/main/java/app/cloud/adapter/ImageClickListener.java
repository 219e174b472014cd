package app.cloud.adapter;

import android.view.View;

/**
 * Forwards an image tap, with its bind-time position, to the adapter's click listener.
 */
public class ImageClickListener implements View.OnClickListener {

    public final ImageAdapter adapter;
    public final int position;


    public ImageClickListener(ImageAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // clickListener is non-null here, because the adapter only attaches this listener when one
        // is set.
        adapter.clickListener.onItemClick(position);
    }
}
