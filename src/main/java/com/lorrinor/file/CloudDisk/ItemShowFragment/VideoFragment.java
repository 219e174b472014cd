/*
 * Shows a list of videos from the server in one layout with loading, error and list views.
 * onCreateView binds the views, shows only the loading view, registers a VideoRefreshListener
 * built with this fragment on the refresh layout, and calls its no-argument a(). requestList posts
 * the stored token, the user id and time to the video list path, and the response goes to a
 * VideoDataCallback holding this fragment.
 */
package com.lorrinor.file.CloudDisk.ItemShowFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lzy.okgo.request.PostRequest;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorrinor.file.MyApplication;
import com.lorrinor.file.R;

import app.cloud.file.listener.VideoDataCallback;
import app.cloud.file.listener.VideoRefreshListener;
import app.util.CommonUtils;
import app.util.SpaceItemDecoration;
import app.statusbar.core.StatusBarHelper;

public class VideoFragment extends Fragment {


    @BindView(R.id.video_rv)
    public RecyclerView videoRv;
    @BindView(R.id.video_error)
    public LinearLayout videoError;
    @BindView(R.id.video_load)
    public LinearLayout videoLoad;
    @BindView(R.id.video_refreshLayout)
    public SmartRefreshLayout videoRefreshLayout;
    /**
     * Sent as the "time" parameter with every list request. Nothing in this class assigns it, so
     * the current value, possibly null, is posted.
     */
    public String time;

    /**
     * Joins baseUrl with the video list path and reads token and id from settings at call time, so
     * a changed login is used on the next call. The empty boolean arrays pass no flag to the
     * params varargs.
     */
    public final void requestList() {
        String index = MyApplication.baseUrl + MyApplication.videoListPath;
        PostRequest request = new PostRequest<>(index);
        request.params("token", CommonUtils.getStringSetting(
                MyApplication.context, "token"), new boolean[0]);
        request.params("userID", CommonUtils.getStringSetting(
                MyApplication.context, "id"), new boolean[0]);
        request.params("time", time, new boolean[0]);
        // Asynchronous: VideoDataCallback receives the result after this method has returned.
        request.execute(new VideoDataCallback(this));
    }

    /**
     * 重载
     */
    public static void reload(VideoFragment fragment) {
        // Static wrapper that reruns requestList on the given non-null fragment.
        fragment.requestList();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_video, container,
                false);
        // Must precede every use of the view fields, which are null until binding.
        ButterKnife.bind(this, view);
        StatusBarHelper statusBarHelper = StatusBarHelper.with(this);
        statusBarHelper.setTransparent(true);
        statusBarHelper.init();
        // Enters the loading state with the loading view shown and the error view and list hidden.
        videoLoad.setVisibility(View.VISIBLE);
        videoError.setVisibility(View.GONE);
        videoRv.setVisibility(View.GONE);
        // Registers the listener with this fragment before the no-argument a() below is called.
        videoRefreshLayout.a(new VideoRefreshListener(this));
        // Adds spacing from dpToPx of 5 dp to the newly inflated list.
        videoRv.addItemDecoration(new SpaceItemDecoration(CommonUtils.dpToPx(MyApplication.context, 5.0F)));
        videoRefreshLayout.a();
        return view;
    }

}
