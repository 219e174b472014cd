/*
 * Hands each click on an AboutActivity view to that activity's onViewClicked, after the
 * DebouncingOnClickListener base has dropped repeat taps that arrive too quickly.
 */
package app.user.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lorrinor.file.User.activity.AboutActivity;
import com.lorrinor.file.User.activity.AboutActivity_ViewBinding;

public class AboutClickListener extends DebouncingOnClickListener {
    public final AboutActivity activity;

    public AboutClickListener(AboutActivity_ViewBinding aboutActivity_viewBinding, AboutActivity aboutActivity) {
        this.activity = aboutActivity;
    }

    @Override
    public void doClick(View view) {
        // The View goes on unchanged, so onViewClicked can tell which widget fired.
        activity.onViewClicked(view);
    }
}
