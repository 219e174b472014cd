/*
 * Supplies the default header for SmartRefreshLayout, building a fresh ClassicsHeader on every
 * call.
 */
package app.ui.handlers;

import android.content.Context;

import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.lorrinor.file.R;

public class RefreshHeaderCreator implements DefaultRefreshHeaderCreator {

    @Override
    public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
        // Hands the calling layout the color_bg and color_tv_title resource ids on each call,
        // before the header is created.
        layout.a(R.color.color_bg, R.color.color_tv_title);
        return new ClassicsHeader(context, null); //创建一个经典样式的头部
    }
}
