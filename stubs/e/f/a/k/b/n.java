/*
 * Stand-in for the AndroidRichEditor library fork: the numbered list tool item. It numbers the
 * selected lines ("1. ", "2. " ...) or, when they are numbered already, takes the numbers off.
 */
package e.f.a.k.b;

import android.text.Editable;

import com.chinalwb.are.AREditText;
import com.chinalwb.are.styles.toolitems.ToolItem;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class n extends ToolItem {
    public static final Pattern NUMBER = Pattern.compile("^\\d+\\. ");

    public n() {
        super("1.列表", false);
    }

    @Override
    public void onClick(AREditText editText) {
        Editable text = editText.getEditableText();
        String content = text.toString();
        int start = content.lastIndexOf('\n', Math.max(0, Math.min(editText.getSelectionStart(), editText.getSelectionEnd())) - 1) + 1;
        int end = Math.max(editText.getSelectionStart(), editText.getSelectionEnd());
        boolean numbered = NUMBER.matcher(content.substring(start)).find();
        int number = 1;
        editText.toolEditing = true;
        for (int lineStart = start; lineStart <= end && lineStart <= text.length(); ) {
            Matcher matcher = NUMBER.matcher(text.subSequence(lineStart, text.length()));
            int removed = matcher.find() ? matcher.end() : 0;
            text.delete(lineStart, lineStart + removed);
            end -= removed;
            if (!numbered) {
                String prefix = number++ + ". ";
                text.insert(lineStart, prefix);
                end += prefix.length();
            }
            int next = text.toString().indexOf('\n', lineStart);
            if (next < 0) {
                break;
            }
            lineStart = next + 1;
        }
        editText.toolEditing = false;
        setChecked(!numbered);
    }
}
