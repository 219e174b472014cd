/*
 * Forwards clicks on ComponyApproveActivity views to onViewClicked on the held activity, after the
 * DebouncingOnClickListener base has filtered out taps that come too fast after the previous one.
 */
package app.user.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lorrinor.file.User.activity.ComponyApproveActivity;
import com.lorrinor.file.User.activity.ComponyApproveActivity_ViewBinding;

/**
 * 实名信息点击事件监听器
 */
public class ComponyApproveClickListener5 extends DebouncingOnClickListener {
    public final ComponyApproveActivity activity;

    public ComponyApproveClickListener5(ComponyApproveActivity_ViewBinding componyApproveActivity_viewBinding, ComponyApproveActivity componyApproveActivity) {
        this.activity = componyApproveActivity;
    }

    @Override
    public void doClick(View view) {
        // The tapped View goes through unchanged so the handler can tell widgets apart.
        activity.onViewClicked(view);
    }
}
