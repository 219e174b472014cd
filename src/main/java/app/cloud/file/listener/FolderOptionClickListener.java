/*
 * Confirms a delete from the fragment's delete popup. A click asks
 * PersonalColudFragment.callDeleteItem to remove itemId under parentId and then dismisses the
 * popup. Both ids are final, so each item needs its own listener.
 */
package app.cloud.file.listener;

import android.view.View;

import com.lorrinor.file.CloudDisk.ItemShowFragment.PersonalColudFragment;

public class FolderOptionClickListener implements View.OnClickListener{
    public final PersonalColudFragment folderFragment;
    public final int itemId;
    public final int parentId;

    public FolderOptionClickListener(PersonalColudFragment folderFragment, int itemId, int parentId) {
        this.folderFragment = folderFragment;
        this.itemId = itemId;
        this.parentId = parentId;
    }

    @Override
    public void onClick(View v) {
        PersonalColudFragment.callDeleteItem(folderFragment, itemId, parentId);
        PersonalColudFragment.getDeletePopup(folderFragment).dismiss();
    }
}
