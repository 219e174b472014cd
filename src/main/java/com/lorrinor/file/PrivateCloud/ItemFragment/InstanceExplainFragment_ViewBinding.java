/*
 * Assigns InstanceExplainFragment's two image containers by id, and nulls them in unbind(), which
 * throws on a second call.
 */
package com.lorrinor.file.PrivateCloud.ItemFragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrinor.file.R;

public class InstanceExplainFragment_ViewBinding implements Unbinder {
    public InstanceExplainFragment target;

    public InstanceExplainFragment_ViewBinding(InstanceExplainFragment target, View source) {
        this.target = target;

        // Throws at bind time if either id is missing or is not a LinearLayout.
        target.explain_ll1 = Utils.findRequiredViewAsType(source, R.id.explain_ll1, "field 'explain_ll1'", LinearLayout.class);
        target.explain_ll2 = Utils.findRequiredViewAsType(source, R.id.explain_ll2, "field 'explain_ll2'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        InstanceExplainFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.explain_ll1 = null;
        target.explain_ll2 = null;
    }
}
