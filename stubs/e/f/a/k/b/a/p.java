/*
 * Stand-in for the AndroidRichEditor library fork: the image style, which puts an image into the
 * editor at the cursor.
 */
package e.f.a.k.b.a;

import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;

import com.chinalwb.are.AREditText;
import com.chinalwb.are.spans.AreImageSpan;

public class p {
    public final AREditText editText;

    public p(AREditText editText) {
        this.editText = editText;
    }

    /**
     * Inserts the image at the cursor, on a line of its own; it shows a placeholder until the
     * picture is loaded from the URL or content URI.
     */
    public void a(String url, AreImageSpan.ImageType type) {
        Editable text = editText.getEditableText();
        int start = Math.max(0, editText.getSelectionStart());
        AreImageSpan span = new AreImageSpan(editText.placeholder(), url, type, false);
        SpannableStringBuilder image = new SpannableStringBuilder("\uFFFC\n");
        image.setSpan(span, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        editText.toolEditing = true;
        text.insert(start, image);
        editText.toolEditing = false;
        editText.loadImage(span, url);
    }
}
