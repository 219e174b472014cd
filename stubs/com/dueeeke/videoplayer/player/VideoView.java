/*
 * Stand-in for the DKVideoPlayer library's VideoView: a frame holding the platform VideoView and
 * a controller; it plays a URL, follows the activity's pause and resume, and can go full screen
 * (Back leaves full screen first).
 */
package com.dueeeke.videoplayer.player;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.ActivityInfo;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dueeeke.videocontroller.StandardVideoController;

public class VideoView extends FrameLayout {
    public static final int STATE_IDLE = 0, STATE_PREPARING = 1, STATE_PLAYING = 2, STATE_PAUSED = 3,
            STATE_COMPLETED = 4, STATE_ERROR = 5;

    public FrameLayout playerContainer;
    public android.widget.VideoView surface;
    public StandardVideoController controller;
    public String url;
    public int state = STATE_IDLE;
    public boolean fullScreen;

    public VideoView(Context context) {
        this(context, null);
    }

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0xFF000000);
        playerContainer = new FrameLayout(context);
        playerContainer.setBackgroundColor(0xFF000000);
        addView(playerContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        surface = new android.widget.VideoView(context);
        playerContainer.addView(surface, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        surface.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                if (state == STATE_PREPARING) {
                    setState(STATE_PLAYING);
                }
            }
        });
        surface.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                setState(STATE_COMPLETED);
            }
        });
        surface.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                setState(STATE_ERROR);
                return true;
            }
        });
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVideoController(StandardVideoController controller) {
        if (this.controller != null) {
            playerContainer.removeView(this.controller);
        }
        this.controller = controller;
        if (controller != null) {
            playerContainer.addView(controller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            controller.setMediaPlayer(this);
        }
    }

    /** Starts playing the URL, or goes on from where it was paused or had finished. */
    public void start() {
        if (url == null) {
            return;
        }
        if (state == STATE_IDLE || state == STATE_ERROR) {
            setState(STATE_PREPARING);
            surface.setVideoURI(Uri.parse(url));
            surface.start();
        } else if (state != STATE_PLAYING && state != STATE_PREPARING) {
            surface.start();
            setState(STATE_PLAYING);
        }
    }

    public void pause() {
        if (state == STATE_PLAYING || state == STATE_PREPARING) {
            surface.pause();
            setState(STATE_PAUSED);
        }
    }

    public void resume() {
        if (state == STATE_PAUSED) {
            surface.start();
            setState(STATE_PLAYING);
        }
    }

    public void release() {
        surface.stopPlayback();
        if (fullScreen) {
            stopFullScreen();
        }
        setState(STATE_IDLE);
    }

    public boolean isPlaying() {
        return state == STATE_PLAYING;
    }

    public int getCurrentPosition() {
        return surface.getCurrentPosition();
    }

    public int getDuration() {
        return surface.getDuration();
    }

    public void seekTo(int position) {
        surface.seekTo(position);
    }

    public int getCurrentPlayState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
        if (controller != null) {
            controller.onPlayStateChanged(state);
        }
    }

    /** Returns true when Back was used to leave full screen. */
    public boolean onBackPressed() {
        if (fullScreen) {
            stopFullScreen();
            return true;
        }
        return false;
    }

    public Activity getActivity() {
        Context context = getContext();
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }

    public boolean isFullScreen() {
        return fullScreen;
    }

    /** Moves the player over the whole window in landscape. */
    public void startFullScreen() {
        Activity activity = getActivity();
        if (fullScreen || activity == null) {
            return;
        }
        fullScreen = true;
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        removeView(playerContainer);
        decor.addView(playerContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        if (controller != null) {
            controller.onFullScreenChanged(true);
        }
    }

    public void stopFullScreen() {
        Activity activity = getActivity();
        if (!fullScreen || activity == null) {
            return;
        }
        fullScreen = false;
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        decor.removeView(playerContainer);
        addView(playerContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        if (controller != null) {
            controller.onFullScreenChanged(false);
        }
    }
}
