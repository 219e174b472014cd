/*
 * Click handler for a reply's third thumbnail. It casts the adapter's imageListener to
 * WorkOrderImageItemListener and calls openImage with the bound position and image number 3.
 */
package app.adapter;

import android.view.View;

import app.user.listener.WorkOrderImageItemListener;

public class ReplyImageThreeListener implements View.OnClickListener {

    public final ReplyAdapter adapter;
    public final int position;

    public ReplyImageThreeListener(ReplyAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        ((WorkOrderImageItemListener) adapter.imageListener).openImage(position, 3);
    }
}
