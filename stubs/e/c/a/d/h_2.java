/*
 * Stand-in for Android-PickerView's OptionsPickerView under the shortened names the code calls:
 * a(List) = setPicker, d() = show. The options are shown as a single-choice list in a dialog;
 * confirming reports the chosen index to the options' listener.
 */
package e.c.a.d;

import android.app.AlertDialog;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import e.c.a.b.a_2;

public class h_2<T> {
    public final a_2 options;
    public List<T> items = new ArrayList<>();
    public int selected;

    public h_2(a_2 options) {
        this.options = options;
        this.selected = options.h;
    }

    public void a(List<T> items) {
        this.items = items;
    }

    public void d() {
        ArrayAdapter<T> adapter = new ArrayAdapter<T>(options.t, android.R.layout.simple_list_item_single_choice, items) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView view = (TextView) super.getView(position, convertView, parent);
                view.setTextSize(TypedValue.COMPLEX_UNIT_SP, options.E);
                view.setTypeface(options.N);
                view.setLineSpacing(0, options.J);
                return view;
            }
        };
        int checked = selected >= 0 && selected < items.size() ? selected : -1;
        new AlertDialog.Builder(options.t)
                .setTitle(options.w)
                .setSingleChoiceItems(adapter, checked, (dialog, which) -> selected = which)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> {
                    if (selected >= 0 && selected < items.size() && options.a != null) {
                        options.a.a(selected, 0, 0, options.s);
                    }
                })
                .show();
    }
}
