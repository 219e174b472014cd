/*
 * Stand-in for the SmartRefreshLayout 1.1 library: the classic pull-up footer.
 */
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.internal.ClassicsAbstract;

public class ClassicsFooter extends ClassicsAbstract<ClassicsFooter> implements RefreshFooter {

    public ClassicsFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public String textOf(int state) {
        switch (state) {
            case STATE_RELEASE:
                return "释放立即加载";
            case STATE_REFRESHING:
                return "正在加载...";
            case STATE_FINISH:
                return "加载完成";
            case STATE_FAIL:
                return "加载失败";
            default:
                return "上拉加载更多";
        }
    }
}
