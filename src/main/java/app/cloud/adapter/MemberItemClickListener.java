/*
 * Forwards a tap on a member row to the adapter's itemClickListener with the row position. It
 * casts that listener to ShareGroupMemberClickListener, so a listener of any other type throws
 * ClassCastException on click.
 */
package app.cloud.adapter;

import android.view.View;

import app.cloud.listener.ShareGroupMemberClickListener;

public class MemberItemClickListener implements View.OnClickListener {
    public final MemberAdapter adapter;
    public final int position;
    public MemberItemClickListener(MemberAdapter adapter,int position){
        this.adapter = adapter;
        this.position = position;
    }
    @Override
    public void onClick(View v) {
        ((ShareGroupMemberClickListener) adapter.itemClickListener).onItemClick(position);
    }
}
