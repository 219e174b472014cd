/*
 * Click handler for a reply's second thumbnail. It casts the adapter's imageListener to
 * WorkOrderImageItemListener and calls openImage with the bound position and image number 2.
 */
package app.adapter;

import android.view.View;

import app.user.listener.WorkOrderImageItemListener;

public class ReplyImageTwoListener implements View.OnClickListener {

    public final ReplyAdapter adapter;
    public final int position;

    public ReplyImageTwoListener(ReplyAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        ((WorkOrderImageItemListener) adapter.imageListener).openImage(position, 2);
    }
}
