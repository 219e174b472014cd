/*
 * Shows the current user's presentation list from the server in a pull-to-refresh RecyclerView.
 * onCreateView binds the views and shows only the loading panel. It then wires a
 * PptxRefreshListener and item spacing into the refresh layout before calling into it.
 * loadPptxList posts the token, user id and time to the presentation list endpoint, and
 * PptxLoadCallback handles the reply. Static helpers expose the load method and the PptListAdapter
 * field to classes that hold only the fragment.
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

import app.cloud.adapter.PptListAdapter;
import app.cloud.file.listener.PptxLoadCallback;
import app.cloud.file.listener.PptxRefreshListener;
import app.util.CommonUtils;
import app.util.SpaceItemDecoration;
import e.n.a.e_2;

public class PPTXFragment extends Fragment {
    @BindView(R.id.ppt_refresh_layout)
    public SmartRefreshLayout pptRefreshLayout;
    @BindView(R.id.ppt_rv)
    public RecyclerView pptRv;
    @BindView(R.id.ppt_error)
    public LinearLayout pptError;
    @BindView(R.id.ppt_load)
    public LinearLayout pptLoad;

    /**
     * Public so outside code can set it; its current value is posted unchanged with every load.
     */
    public String time;
    /**
     * Not constructed here; it stays null until setAdapter stores one.
     */
    public PptListAdapter adapter;

    public static void callLoadPptxList(PPTXFragment fragment) {
        fragment.loadPptxList();
    }

    public static PptListAdapter getAdapter(PPTXFragment fragment) {
        return fragment.adapter;
    }

    public static PptListAdapter setAdapter(PPTXFragment fragment, PptListAdapter adapter) {
        fragment.adapter = adapter;
        return adapter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_pptx, container, false);
        // Binding must precede every use of the bound fields below.
        ButterKnife.bind(this, view);

        // Unlike the other list fragments in this package, the helper is obtained from the host
        // activity, and a(true) is not called.
        e_2 statusBarHelper = e_2.a(getActivity());
        statusBarHelper.a();

        // Start with only the loading panel shown; the list and the error panel stay hidden until
        // data or a failure arrives.
        pptLoad.setVisibility(View.VISIBLE);
        pptError.setVisibility(View.GONE);
        pptRv.setVisibility(View.GONE);

        //设置刷新监听器
        PptxRefreshListener pptxRefreshListener = new PptxRefreshListener(PPTXFragment.this);
        pptRefreshLayout.a(pptxRefreshListener);
        //楼层之间加间距
        pptRv.addItemDecoration(new SpaceItemDecoration(CommonUtils.dpToPx(MyApplication.context,5.0F)));
        //加载
        pptRefreshLayout.a();

        return view;
    }

    /**
     * Reads the token and user id from settings on each call. The request is asynchronous, and its
     * result goes only to PptxLoadCallback.
     */
    public final void loadPptxList(){
        String url = MyApplication.baseUrl + MyApplication.pptListPath;
        new PostRequest(url)
                .params("token",CommonUtils.getStringSetting(MyApplication.context,"token"))
                .params("userID",CommonUtils.getStringSetting(MyApplication.context,"id"))
                .params("time", time)
                .execute(new PptxLoadCallback(PPTXFragment.this));
    }
}
