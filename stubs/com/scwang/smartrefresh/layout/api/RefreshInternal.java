/*
 * Stand-in for the SmartRefreshLayout 1.1 library: what the layout asks of its header and footer.
 */
package com.scwang.smartrefresh.layout.api;

import android.view.View;

public interface RefreshInternal {
    int STATE_NONE = 0;
    int STATE_PULL = 1;
    int STATE_RELEASE = 2;
    int STATE_REFRESHING = 3;
    int STATE_FINISH = 4;
    int STATE_FAIL = 5;

    /** The view the layout places above (header) or below (footer) its content. */
    View getView();

    /** Background colour first, then text colour. */
    void setPrimaryColors(int... colors);

    /** Shows the given STATE_ value. */
    void onStateChanged(int state);
}
