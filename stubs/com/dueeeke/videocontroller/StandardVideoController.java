/*
 * Stand-in for the DKVideoPlayer library's StandardVideoController: the controls laid over the
 * player (title in full screen, play/pause, progress bar with times, full-screen switch, load and
 * error messages). A tap on the video shows or hides them.
 */
package com.dueeeke.videocontroller;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.dueeeke.videoplayer.player.VideoView;

import java.util.Locale;

public class StandardVideoController extends FrameLayout {
    public VideoView player;
    public TextView titleView;
    public ImageView playButton;
    public TextView statusView;
    public LinearLayout bottomBar;
    public TextView currentTime;
    public TextView totalTime;
    public SeekBar seekBar;
    public TextView fullScreenButton;
    public boolean showing = true;
    public float density;

    public final Runnable progressUpdater = new Runnable() {
        @Override
        public void run() {
            updateProgress();
            if (player != null && player.isPlaying()) {
                postDelayed(this, 500);
            }
        }
    };

    public StandardVideoController(Context context) {
        this(context, null);
    }

    public StandardVideoController(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        int pad = (int) (10 * density);
        titleView = new TextView(context);
        titleView.setTextColor(0xFFFFFFFF);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        titleView.setSingleLine(true);
        titleView.setPadding(pad, pad, pad, pad);
        titleView.setBackgroundColor(0x66000000);
        titleView.setVisibility(GONE);
        addView(titleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
        playButton = new ImageView(context);
        playButton.setImageResource(android.R.drawable.ic_media_play);
        playButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (player == null) {
                    return;
                }
                if (player.isPlaying()) {
                    player.pause();
                } else {
                    player.start();
                }
            }
        });
        addView(playButton, new LayoutParams((int) (56 * density), (int) (56 * density), Gravity.CENTER));
        statusView = new TextView(context);
        statusView.setTextColor(0xFFFFFFFF);
        statusView.setVisibility(GONE);
        LayoutParams statusLp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        statusLp.topMargin = (int) (64 * density);
        addView(statusView, statusLp);
        bottomBar = new LinearLayout(context);
        bottomBar.setGravity(Gravity.CENTER_VERTICAL);
        bottomBar.setBackgroundColor(0x66000000);
        bottomBar.setPadding(pad, pad / 2, pad, pad / 2);
        currentTime = timeText(context);
        bottomBar.addView(currentTime);
        seekBar = new SeekBar(context);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                if (fromUser && player != null) {
                    player.seekTo(progress);
                    currentTime.setText(format(progress));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
            }
        });
        bottomBar.addView(seekBar, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        totalTime = timeText(context);
        bottomBar.addView(totalTime);
        fullScreenButton = timeText(context);
        fullScreenButton.setText("全屏");
        fullScreenButton.setPadding(pad, 0, 0, 0);
        fullScreenButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (player == null) {
                    return;
                }
                if (player.isFullScreen()) {
                    player.stopFullScreen();
                } else {
                    player.startFullScreen();
                }
            }
        });
        bottomBar.addView(fullScreenButton);
        addView(bottomBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setControlsShown(!showing);
            }
        });
        currentTime.setText(format(0));
        totalTime.setText(format(0));
    }

    public TextView timeText(Context context) {
        TextView text = new TextView(context);
        text.setTextColor(0xFFFFFFFF);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        return text;
    }

    public static String format(int millis) {
        int seconds = Math.max(0, millis) / 1000;
        return String.format(Locale.CHINA, "%02d:%02d", seconds / 60, seconds % 60);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setMediaPlayer(VideoView player) {
        this.player = player;
        onPlayStateChanged(player.getCurrentPlayState());
    }

    public void setControlsShown(boolean show) {
        showing = show;
        int visibility = show ? VISIBLE : GONE;
        playButton.setVisibility(visibility);
        bottomBar.setVisibility(visibility);
        titleView.setVisibility(show && player != null && player.isFullScreen() ? VISIBLE : GONE);
    }

    public void onFullScreenChanged(boolean fullScreen) {
        fullScreenButton.setText(fullScreen ? "退出全屏" : "全屏");
        titleView.setVisibility(fullScreen && showing ? VISIBLE : GONE);
    }

    public void onPlayStateChanged(int state) {
        playButton.setImageResource(state == VideoView.STATE_PLAYING || state == VideoView.STATE_PREPARING
                ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
        if (state == VideoView.STATE_PREPARING) {
            statusView.setText("正在加载...");
            statusView.setVisibility(VISIBLE);
        } else if (state == VideoView.STATE_ERROR) {
            statusView.setText("播放失败，请重试");
            statusView.setVisibility(VISIBLE);
        } else {
            statusView.setVisibility(GONE);
        }
        removeCallbacks(progressUpdater);
        if (state == VideoView.STATE_PLAYING) {
            post(progressUpdater);
        } else {
            updateProgress();
        }
    }

    public void updateProgress() {
        if (player == null || player.getCurrentPlayState() == VideoView.STATE_IDLE || player.getCurrentPlayState() == VideoView.STATE_PREPARING) {
            return;
        }
        int duration = Math.max(0, player.getDuration());
        int position = player.getCurrentPosition();
        seekBar.setMax(duration);
        seekBar.setProgress(position);
        currentTime.setText(format(position));
        totalTime.setText(format(duration));
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (player != null && player.isPlaying()) {
            post(progressUpdater);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(progressUpdater);
    }
}
