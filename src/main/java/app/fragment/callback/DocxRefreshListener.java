/*
 * Links the SmartRefresh pull-to-refresh gesture to the fragment. Each onRefresh ignores its
 * RefreshLayout argument and calls the static PersonalDocxShowFragment.loadFileList with the
 * fragment stored at construction.
 */
package app.fragment.callback;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorrinor.file.Home.Fragment.PersonalDocxShowFragment;

public class DocxRefreshListener implements OnRefreshListener {

  public final PersonalDocxShowFragment fragment;

  public DocxRefreshListener(PersonalDocxShowFragment fragment) {
    this.fragment = fragment;
  }
  @Override
  public void onRefresh(RefreshLayout refresh) {
    PersonalDocxShowFragment.loadFileList(fragment);
  }
}
