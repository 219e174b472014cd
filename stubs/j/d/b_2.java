/*
 * Stand-in for the SLF4J Logger under the shortened name the code imports: writes to the Android
 * log under the logger's name, with "{}" in a message replaced by the argument.
 */
package j.d;

import android.util.Log;

public class b_2 {
    public final String name;

    public b_2(String name) {
        this.name = name;
    }

    public void info(String message) {
        Log.i(name, message);
    }

    public void info(String format, Object arg) {
        Log.i(name, format.replaceFirst("\\{\\}", java.util.regex.Matcher.quoteReplacement(String.valueOf(arg))));
    }
}
