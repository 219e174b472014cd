/*
 * Butter Knife debounced click listener for ShareCloudGroupDeleteFileActivity: each click that
 * gets past the debounce is handed to the activity's onViewClicked with the clicked view, and the
 * binding argument is not stored.
 */
package app.user.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lorrinor.file.User.activity.ShareCloudGroupDeleteFileActivity;
import com.lorrinor.file.User.activity.ShareCloudGroupDeleteFileActivity_ViewBinding;

public class ShareGroupFileViewDebounceClick extends DebouncingOnClickListener {
  public final ShareCloudGroupDeleteFileActivity activity;

  public ShareGroupFileViewDebounceClick(ShareCloudGroupDeleteFileActivity_ViewBinding binding,
      ShareCloudGroupDeleteFileActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onViewClicked(view);
  }
}
