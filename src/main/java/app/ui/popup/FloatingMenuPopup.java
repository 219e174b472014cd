/*
 * Shows a full-screen popup with a rotating icon and three buttons that slide in, each opening an
 * upload or local-file screen for a logged-in user. One shared instance keeps the views of the
 * most recent popup in its fields. show2 rebuilds them on every call, and hide and the click
 * listeners act on whatever show2 created last. Offsets are computed once from the first
 * activity's density. hide plays the reverse animations and waits 300 ms before dismissing the
 * window through PopupDismissRunnable, which also nulls popupWindow.
 */
package app.ui.popup;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.lorrinor.file.Add.Activity.PictrueUpDateActivity;
import com.lorrinor.file.Add.Activity.VideoUpdateActivity;
import com.lorrinor.file.CloudDisk.Activity.LocalFileListActivity;
import com.lorrinor.file.MyApplication;
import com.lorrinor.file.R;

import app.util.CommonUtils;

import es.dmoral.toasty.Toasty;

public class FloatingMenuPopup {
    /**
     * The instance is created when InstanceHolder is first loaded, and every caller shares it,
     * including its view fields.
     */
    public static class InstanceHolder {
        public static FloatingMenuPopup instance = new FloatingMenuPopup();
    }
    public View popupView;
    public PopupWindow popupWindow;
    public RelativeLayout container;
    public ImageView rotateIcon;
    public LinearLayout pictureButton, videoButton, fileButton;
    /**
     * Null until the first show2. Afterwards it holds the slide-in keyframes in pixels for
     * translationY.
     */
    public float[] offsets = null;
    /**
     * largeOffset (310 dp) is where hide sends the buttons; smallOffset (210 dp) is the first
     * keyframe of the slide-in.
     */
    public int largeOffset = 0;
    public int smallOffset = 0;

    public void show2(Activity activity, View pannelRoot) {
        //设置contentView
        popupView = LayoutInflater.from(activity).inflate(R.layout.group_popup_layout, null);
        // MATCH_PARENT in both directions makes the popup cover the window, so the container
        // receives taps anywhere outside the buttons.
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        popupWindow.setFocusable(false);
        // With clipping disabled, the window may extend past the screen bounds.
        popupWindow.setClippingEnabled(false);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(false);
        // Computed only once, so later activities reuse the first density. At density 3.0,
        // largeOffset = 930 and smallOffset = 630, so a button starts 630 px down, passes 60, -30
        // and -30, and settles at 0. The 60 and -30 keyframes are raw pixels, not scaled by
        // density.
        if (null == offsets) {
            largeOffset = dpToPx(activity, 310);
            smallOffset = dpToPx(activity, 210);
            offsets = new float[5];
            offsets[0] = smallOffset;
            offsets[1] = 60;
            offsets[2] = -30;
            offsets[3] = -30;
            offsets[4] = 0;
        }
        // Views are looked up in the newly inflated popupView, replacing those of any earlier
        // popup.
        container = (RelativeLayout) popupView.findViewById(R.id.floatingLayout);
        rotateIcon = (ImageView) popupView.findViewById(R.id.fab_icon);
        pictureButton = (LinearLayout) popupView.findViewById(R.id.fileBtn);
        videoButton = (LinearLayout) popupView.findViewById(R.id.fileBtn2);
        fileButton = (LinearLayout) popupView.findViewById(R.id.fileBtn3);
        // Index 0 on the container only closes the menu; indexes 1 to 3 open the picture upload,
        // video upload and local file screens.
        container.setOnClickListener(new FloatingMenuPopup.FloatingMenuClickListener(0,activity));
        pictureButton.setOnClickListener(new FloatingMenuPopup.FloatingMenuClickListener(1,activity));
        videoButton.setOnClickListener(new FloatingMenuPopup.FloatingMenuClickListener(2,activity));
        fileButton.setOnClickListener(new FloatingMenuPopup.FloatingMenuClickListener(3,activity));
        if (null != popupWindow && !popupWindow.isShowing()) {
            // When a navigation bar exists, the popup is raised by its height so the
            // bottom-anchored content sits above it.
            if (CommonUtils.hasNavigationBar(activity)) {
                popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                int bottomHeight = CommonUtils.getNavigationBarHeight(activity);
                popupWindow.showAtLocation(pannelRoot, Gravity.BOTTOM, 0, bottomHeight);
            } else {
                popupWindow.showAtLocation(pannelRoot, Gravity.BOTTOM, 0, 0);
            }
            // The icon turns from 0 to 135 degrees here, and hide turns it from 135 back to 0.
            ObjectAnimator rotation = ObjectAnimator.ofFloat(rotateIcon, "rotation", new float[]{0.0f, 135.0f});
            rotation.setDuration(200);
            rotation.start();
            animateOffsets(pictureButton, 500, offsets);
            // videoButton's 430 ms run finishes 70 ms before the other two buttons.
            animateOffsets(videoButton, 430, offsets);
            animateOffsets(fileButton, 500, offsets);
        }

    }

    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating. For example, 210 dp at density
     * 2.75 gives 577.5 + 0.5 = 578.
     */
    public static int dpToPx(Context context,float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) ((float)dp * density + 0.5f);
    }

    /**
     * Non-static inner class so onClick can call the enclosing instance's hide(). index selects
     * the action, and context is the activity given to show2.
     */
    private class FloatingMenuClickListener implements View.OnClickListener {
        public int index;
        public Context context;

        public FloatingMenuClickListener(int i,Context aContext) {
            index = i;
            context = aContext;
        }

        @Override
        public void onClick(View v) {
            Intent intent;
            switch (index) {
                case 0: {
                    hide();
                    break;
                }
                case 1: {
                    // Without a login, the menu stays open and only a toast is shown.
                    if (CommonUtils.isLoggedIn()){
                        intent = new Intent(context, PictrueUpDateActivity.class);
                        // The new screen starts before hide(), so the close animation runs as it
                        // opens.
                        context.startActivity(intent);
                        hide();
                    }else {
                        Toasty.d(MyApplication.context, "请先登录").show();
                    }
                    break;
                }
                case 2: {
                    if (CommonUtils.isLoggedIn()){
                        intent = new Intent(context, VideoUpdateActivity.class);
                        context.startActivity(intent);
                        hide();
                    }else {
                        Toasty.d(MyApplication.context, "请先登录").show();
                    }
                    break;
                }
                case 3: {
                    if (CommonUtils.isLoggedIn()){
                        intent = new Intent(context,LocalFileListActivity.class);
                        // The "personal" type extra tells LocalFileListActivity which listing to
                        // show; only this button sets it.
                        intent.putExtra("type","personal");
                        context.startActivity(intent);
                        hide();
                    }else {
                        Toasty.d(MyApplication.context, "请先登录").show();
                    }

                    break;
                }
            }
        }
    }

    /**
     * Does nothing before the first show2, while rotateIcon and container are still null. After a
     * dismissal these fields still hold the old views, so another hide animates them again and
     * posts a dismissal that finds popupWindow null and does nothing.
     */
    public void hide() {
        if (null != rotateIcon && null != container) {
            ObjectAnimator rotation = ObjectAnimator.ofFloat(rotateIcon, "rotation", new float[]{135.0f, 0.0f});
            rotation.setDuration(300);
            rotation.start();
            // Buttons slide down from rest to largeOffset, 100 dp past where the slide-in began.
            animateOffset(pictureButton, 300, largeOffset);
            animateOffset(videoButton, 200, largeOffset);
            animateOffset(fileButton, 300, largeOffset);
            // The 300 ms delay matches the longest close animation, so the window closes only
            // after the icon and the two 300 ms buttons stop moving.
            container.postDelayed(new PopupDismissRunnable(this), 300);
        }

    }

    /**
     * Always animates from 0, so it assumes the button is at its rest position.
     */
    public final void animateOffset(View btn, int duration, int offset) {
        ObjectAnimator translationY = ObjectAnimator.ofFloat(btn, "translationY", new float[]{0.0f, offset});
        translationY.setDuration(duration);
        translationY.start();
    }

    /**
     * Each value in offsets becomes a keyframe, and ObjectAnimator spaces keyframes evenly over
     * the duration.
     */
    public final void animateOffsets(View btn, int duration, float[] offsets) {
        ObjectAnimator translationY = ObjectAnimator.ofFloat(btn, "translationY", offsets);
        translationY.setDuration(duration);
        translationY.start();
    }
}
