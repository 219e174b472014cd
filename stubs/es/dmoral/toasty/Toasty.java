package es.dmoral.toasty;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Stand-in for the Toasty library: coloured short toasts. a = error, b = success, c = info,
 * d = warning. Each returns the Toast, which the caller shows.
 */
public class Toasty {

    public static final int ERROR_COLOR = Color.parseColor("#D50000");
    public static final int SUCCESS_COLOR = Color.parseColor("#388E3C");
    public static final int INFO_COLOR = Color.parseColor("#3F51B5");
    public static final int WARNING_COLOR = Color.parseColor("#FFA900");

    /** Error toast. */
    public static Toast a(Context context, CharSequence message) {
        return custom(context, message, ERROR_COLOR);
    }

    /** Success toast. */
    public static Toast b(Context context, CharSequence message) {
        return custom(context, message, SUCCESS_COLOR);
    }

    /** Info toast. */
    public static Toast c(Context context, CharSequence message) {
        return custom(context, message, INFO_COLOR);
    }

    /** Warning toast. */
    public static Toast d(Context context, CharSequence message) {
        return custom(context, message, WARNING_COLOR);
    }

    /** A toast whose text sits on a rounded background of the given colour. */
    public static Toast custom(Context context, CharSequence message, int color) {
        Toast toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
        float density = context.getResources().getDisplayMetrics().density;
        GradientDrawable background = new GradientDrawable();
        background.setColor(color);
        background.setCornerRadius(24 * density);
        TextView text = new TextView(context);
        text.setText(message);
        text.setTextColor(Color.WHITE);
        text.setTextSize(16);
        text.setGravity(Gravity.CENTER);
        int padding = (int) (12 * density);
        text.setPadding(2 * padding, padding, 2 * padding, padding);
        text.setBackground(background);
        toast.setView(text);
        return toast;
    }
}
