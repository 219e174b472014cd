/*
 * Handles a long press on an image row by casting the adapter's longClickListener to
 * PersonalCloudPicShowActivity.PicItemListener and opening that listener's activity's action popup
 * for the bound position. It returns true to consume the press.
 */
package app.cloud.adapter;

import android.view.View;

import com.lorrinor.file.Home.Activity.PersonalCloudPicShowActivity;

public class PicLongClickListener implements View.OnLongClickListener {
    public final PicAdapter adapter;
    public final int position;

    public PicLongClickListener(PicAdapter picAdapter, int position) {
        adapter = picAdapter;
        this.position = position;
    }

    @Override
    public boolean onLongClick(View view) {
        PicAdapter.PicLongClickCallback MmLongClickCallBack=adapter.longClickListener;
        PersonalCloudPicShowActivity.PicItemListener picItemListener=(PersonalCloudPicShowActivity.PicItemListener)MmLongClickCallBack;
        PersonalCloudPicShowActivity.openActionPopup(picItemListener.activity,position);
        return true;
    }
}
