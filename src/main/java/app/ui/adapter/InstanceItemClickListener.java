/*
 * Passes a row tap to the adapter's listener with the position fixed at bind time, reading the
 * listener field at tap time rather than at bind time.
 */
package app.ui.adapter;

import android.view.View;

public class InstanceItemClickListener implements View.OnClickListener {
    public final int position;
    public final InstanceAdapter adapter;
    public InstanceItemClickListener(InstanceAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
    @Override
    public void onClick(View p0) {
        this.adapter.listener.onAction(position);
    }
}
