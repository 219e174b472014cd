package app.cloud.adapter;

import android.view.View;

/**
 * Forwards a row tap, with its bind-time position, to the adapter's click listener.
 */
public class GroupItemClickListener2 implements View.OnClickListener {

    public final GroupAdapter2 adapter;
    public final int position;

    public GroupItemClickListener2(GroupAdapter2 adapter, int position) {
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
