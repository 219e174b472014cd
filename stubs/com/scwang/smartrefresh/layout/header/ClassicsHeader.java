/*
 * Stand-in for the SmartRefreshLayout 1.1 library: the classic pull-down header.
 */
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.internal.ClassicsAbstract;

public class ClassicsHeader extends ClassicsAbstract<ClassicsHeader> implements RefreshHeader {

    public ClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public String textOf(int state) {
        switch (state) {
            case STATE_RELEASE:
                return "释放立即刷新";
            case STATE_REFRESHING:
                return "正在刷新...";
            case STATE_FINISH:
                return "刷新完成";
            case STATE_FAIL:
                return "刷新失败";
            default:
                return "下拉可以刷新";
        }
    }
}
