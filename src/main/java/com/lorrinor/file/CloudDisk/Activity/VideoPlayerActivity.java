/*
 * Streams one remote video in a full player and offers Back and download controls. onCreate reads
 * the relative videoPath and the display videoName from the intent and shortens long names for the
 * title bar. It then builds the stream address from MyApplication.fileBaseUrl and starts playback
 * with a standard controller. The player follows the activity lifecycle: it is paused in onPause,
 * resumed in onResume and released in onDestroy.
 */
package com.lorrinor.file.CloudDisk.Activity;

import android.Manifest;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dueeeke.videocontroller.StandardVideoController;
import com.dueeeke.videoplayer.player.VideoView;
import com.lzy.okgo.OkGo;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.lorrinor.file.MyApplication;
import com.lorrinor.file.R;

import e.n.a.e_2;
import app.cloud.listener.VideoDownloadCallback;
import app.util.CommonUtils;

import java.io.File;

public class VideoPlayerActivity extends AppCompatActivity {

    @BindView(R.id.player)
    public VideoView player;
    @BindView(R.id.video_player_title)
    public TextView videoPlayerTitle;

    public String videoPath;
    public String videoName;
    public RxPermissions permissions;

    /**
     * Returns the full name from the intent, not the shortened title text.
     */
    public static String getVideoName(VideoPlayerActivity activity) {
        return activity.videoName;
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed() runs only when the player does not consume Back itself.
        if (!player.onBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_player);
        ButterKnife.bind(this);

        e_2 statusBar = e_2.a(this);
        statusBar.a(true);
        statusBar.a();

        permissions = new RxPermissions(this);

        videoPath = getIntent().getStringExtra("videoPath");
        videoName = getIntent().getStringExtra("videoName");

        // A missing videoName extra makes this length call throw. Names over 18 characters become
        // the first 5, three dots and the last 8, so a 20-character name shows as 16 characters;
        // names of 18 or fewer are shown whole.
        if (videoName.length() > 18) {
            String shortName = videoName.substring(0, 5) + "..." + videoName.substring(videoName.length() - 8, videoName.length());
            videoPlayerTitle.setText(shortName);
        } else {
            videoPlayerTitle.setText(videoName);
        }

        // The stream address is fileBaseUrl followed directly by videoPath, with no separator
        // added.
        player.setUrl(MyApplication.fileBaseUrl + videoPath);
        //创建控制器
        StandardVideoController controller = new StandardVideoController(this);
        // The controller title is the third segment of videoPath split on "/": "a/b/c.mp4" gives
        // "c.mp4", and "/v/c.mp4" also gives "c.mp4" because the leading slash yields an empty
        // first segment. A path with fewer than three segments throws.
        controller.setTitle(videoPath.split("/")[2]);
        //设置控制器
        player.setVideoController(controller);
        player.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The player is released after super.onDestroy so its resources are freed when the screen
        // goes away; nothing here uses it afterwards.
        player.release();
    }

    @Override
    public void onPause() {
        super.onPause();
        player.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        player.resume();
    }

    @OnClick({R.id.video_player_back, R.id.video_player_download})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.video_player_back:
                finish();
                break;
            case R.id.video_down:
                permissions.b(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .a(permission -> {
                            if (permission) {
                                String root;
                                if (Build.BRAND.equals("xiaomi")) {
                                    root = Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera/";
                                } else {
                                    Log.v("qwe", "002");
                                    root = Environment.getExternalStorageDirectory().getPath() + "/DCIM/";
                                }
                                String url = MyApplication.fileBaseUrl + videoPath;
                                OkGo.<File>get(url)
                                        .tag(this)
                                        .execute(new VideoDownloadCallback(this,
                                                root,
                                                videoName,
                                                root));
                            } else {
                                CommonUtils.showPermissionDialog(this);
                            }
                        });
                break;
            default:
                break;
        }
    }
}
