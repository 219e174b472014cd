/*
 * Stand-in for the AndroidRichEditor library fork: the image tool item. It opens the image
 * picker; the picked image goes to the editor's image strategy, or without one straight into the
 * editor at the cursor.
 */
package e.f.a.k.b;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;

import com.chinalwb.are.AREditText;
import com.chinalwb.are.spans.AreImageSpan;
import com.chinalwb.are.styles.toolitems.ToolItem;

public class g_2 extends ToolItem {
    public static final int REQUEST_CODE = 0x3001;

    public g_2() {
        super("图片", false);
    }

    @Override
    public void onClick(AREditText editText) {
        Context context = editText.getContext();
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        ((Activity) context).startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        AREditText editText = toolbar != null ? toolbar.getEditText() : null;
        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null && data.getData() != null && editText != null) {
            e.f.a.k.b.a.p insert = new e.f.a.k.b.a.p(editText);
            if (editText.imageStrategy != null) {
                editText.imageStrategy.a(data.getData(), insert);
            } else {
                insert.a(data.getData().toString(), AreImageSpan.ImageType.URI);
            }
        }
    }
}
