/*
 * Supplies the default footer for SmartRefreshLayout. Each call builds a new ClassicsFooter for
 * the given context and applies a(20.0F) to it before returning it.
 */
package app.ui.handlers;

import android.content.Context;

import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

public class RefreshFooterCreator implements DefaultRefreshFooterCreator {

    @Override
    public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
        return new ClassicsFooter(context, null).a(20.0F);//指定为经典Footer
    }
}
