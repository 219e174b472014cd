/*
 * Lists the stored user's pptx files in a RecyclerView inside a SmartRefreshLayout. onCreateView
 * binds the views and registers a PptxRefreshListener built on this fragment. requestFileList
 * posts the stored credentials with fileType "pptx" and passes the reply to a PptxLoadCallback.
 * Both objects work on the fragment through the static helpers, which expose the bound views and
 * pptAdapter.
 */
package com.lorrinor.file.Home.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lzy.okgo.request.PostRequest;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorrinor.file.MyApplication;
import com.lorrinor.file.R;

import app.statusbar.core.StatusBarHelper;
import app.cloud.adapter.PptListAdapter;
import app.fragment.callback.PptxLoadCallback;
import app.fragment.callback.PptxRefreshListener;
import app.util.CommonUtils;
import app.util.SpaceItemDecoration;

public class PersonalPptxShowFragment extends Fragment {
    @BindView(R.id.ppt_rv)
    public RecyclerView pptRv;
    @BindView(R.id.ppt_error)
    public LinearLayout pptError;
    @BindView(R.id.ppt_load)
    public LinearLayout pptLoad;
    @BindView(R.id.ppt_refreshLayout)
    public SmartRefreshLayout pptRefreshLayout;
    /**
     * Stays null until setAdapter runs; getAdapter returns whatever is currently stored.
     */
    public PptListAdapter pptAdapter;

    /**
     * 供刷新监听与请求回调访问
     */
    public static void loadFileList(PersonalPptxShowFragment fragment) {
        fragment.requestFileList();
    }

    public static PptListAdapter getAdapter(PersonalPptxShowFragment fragment) {
        return fragment.pptAdapter;
    }

    /**
     * Hands back the same adapter it stores, so the caller can chain the assignment.
     */
    public static PptListAdapter setAdapter(PersonalPptxShowFragment fragment, PptListAdapter adapter) {
        fragment.pptAdapter = adapter;
        return adapter;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // container supplies the layout parameters, and false leaves attaching the view to the
        // fragment manager.
        View inflate = inflater.inflate(R.layout.personal_ppt_fragment, container, false);
        // Fills the four annotated fields; every statement below depends on them being non-null.
        ButterKnife.bind(this, inflate);
        // The helper is built from the hosting activity and applied without a dark-font setting,
        // unlike the other three list fragments.
        StatusBarHelper.with(getActivity()).apply();
        pptRefreshLayout.e(false);
        pptRefreshLayout.a();
        pptRefreshLayout.a(new PptxRefreshListener(this));
        // The spacing of 5 passes through CommonUtils.dpToPx with the application context before
        // it reaches the decoration.
        pptRv.addItemDecoration(new SpaceItemDecoration(CommonUtils.dpToPx(MyApplication.context,5)));
        return inflate;
    }
    /**
     * token and id are read from stored values on every call, so each request uses whatever is
     * stored at that moment.
     */
    public final void requestFileList() {
        String url = MyApplication.baseUrl + MyApplication.userFileListPath;
        new PostRequest<String>(url)
                .params("token", CommonUtils.getStoredValue(MyApplication.context, "token"))
                .params("userID", CommonUtils.getStoredValue(MyApplication.context, "id"))
                .params("fileType", "pptx")
                .execute(new PptxLoadCallback(this));
    }
    /**
     * 根据是否有数据切换列表与错误页
     */
    public static void showContent(PersonalPptxShowFragment fragment, boolean isData){
        // The loading view is hidden in both branches, and false swaps the list for the error
        // page. Calling this after unbind throws, because the views are then null.
        if (isData){
            fragment.pptRv.setVisibility(View.VISIBLE);
            fragment.pptError.setVisibility(View.GONE);
            fragment.pptLoad.setVisibility(View.GONE);
        }else{
            fragment.pptRv.setVisibility(View.GONE);
            fragment.pptError.setVisibility(View.VISIBLE);
            fragment.pptLoad.setVisibility(View.GONE);
        }
    }
}
