/*
 * On every global layout pass, calls FileBackUpFragment.checkKeyboardVisible with the root view
 * given at construction. It sets the search field's cursor visible when that returns true and
 * hidden otherwise. Because it runs on each layout, the cursor follows the check result after
 * every layout, not only when the keyboard opens or closes.
 */
package cloud.zenvevia;

import android.view.View;
import android.view.ViewTreeObserver;

import com.lorrinor.file.CloudDisk.Fragment.FileBackUpFragment;

/**
 * Shows the search field's cursor only while the keyboard is visible.
 */
public class SearchCursorVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final FileBackUpFragment fragment;
    public final View rootView;

    public SearchCursorVisibilityListener(FileBackUpFragment fragment, View rootView) {
        this.fragment = fragment;
        this.rootView = rootView;
    }

    @Override
    public void onGlobalLayout() {
        if (FileBackUpFragment.checkKeyboardVisible(fragment, rootView)) {
            fragment.personalCloudSerachEt.setCursorVisible(true);
        } else {
            fragment.personalCloudSerachEt.setCursorVisible(false);
        }
    }
}
