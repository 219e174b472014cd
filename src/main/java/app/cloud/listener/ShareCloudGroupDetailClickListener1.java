/*
 * Forwards each click that passes the debounce in ButterKnife's DebouncingOnClickListener to the
 * activity's onViewClicked with the clicked view; the binding given to the constructor is not
 * kept.
 */
package app.cloud.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lorrinor.file.CloudDisk.Activity.ShareCloudGroupDetailActivity;
import com.lorrinor.file.CloudDisk.Activity.ShareCloudGroupDetailActivity_ViewBinding;

public class ShareCloudGroupDetailClickListener1 extends DebouncingOnClickListener {
  public final ShareCloudGroupDetailActivity activity;
  public ShareCloudGroupDetailClickListener1 (ShareCloudGroupDetailActivity_ViewBinding binding, ShareCloudGroupDetailActivity activity){
    this.activity = activity;
  }

  @Override
  public void doClick(final View v) {
    activity.onViewClicked(v);
  }
}
