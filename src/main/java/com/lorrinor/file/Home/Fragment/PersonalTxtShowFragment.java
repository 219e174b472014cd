/*
 * Lists the stored user's txt files in a RecyclerView inside a SmartRefreshLayout. onCreateView
 * binds the views and registers a TxtRefreshListener built on this fragment. requestFileList posts
 * token, userID and fileType "txt", and hands the reply to a TxtLoadCallback. The listener and the
 * callback both go through the static helpers to reach the shared views and txtAdapter.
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
import app.cloud.adapter.DocumentAdapter;
import app.fragment.callback.TxtLoadCallback;
import app.fragment.callback.TxtRefreshListener;
import app.util.CommonUtils;
import app.util.SpaceItemDecoration;

public class PersonalTxtShowFragment extends Fragment {
    @BindView(R.id.txt_rv)
    public RecyclerView txtRv;
    @BindView(R.id.txt_error)
    public LinearLayout txtError;
    @BindView(R.id.txt_load)
    public LinearLayout txtLoad;
    @BindView(R.id.txt_refreshLayout)
    public SmartRefreshLayout txtRefreshLayout;
    /**
     * Unassigned until setAdapter is called, so getAdapter can return null before that.
     */
    public DocumentAdapter txtAdapter;

    /**
     * 供刷新监听与请求回调访问
     */
    public static void loadFileList(PersonalTxtShowFragment fragment) {
        fragment.requestFileList();
    }

    public static DocumentAdapter getAdapter(PersonalTxtShowFragment fragment) {
        return fragment.txtAdapter;
    }

    /**
     * Returns the adapter it assigned, which allows store-and-use in a single expression.
     */
    public static DocumentAdapter setAdapter(PersonalTxtShowFragment fragment, DocumentAdapter adapter) {
        fragment.txtAdapter = adapter;
        return adapter;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Passing container with false lets its layout parameters apply, while the fragment
        // manager does the attaching.
        View inflate = inflater.inflate(R.layout.personal_txt_fragment, container, false);
        // Binding has to happen first; txtRefreshLayout and txtRv are null until it does.
        ButterKnife.bind(this, inflate);
        StatusBarHelper statusBarHelper = StatusBarHelper.with(this);
        statusBarHelper.setDarkFont(true);
        statusBarHelper.apply();
        txtRefreshLayout.e(false);
        txtRefreshLayout.a(new TxtRefreshListener(this));
        txtRefreshLayout.a();
        // A new RecyclerView is inflated on each onCreateView, so the decoration is added once per
        // list instance.
        txtRv.addItemDecoration(new SpaceItemDecoration(CommonUtils.dpToPx(MyApplication.context,5)));
        return inflate;
    }
    /**
     * The URL is MyApplication.baseUrl followed by userFileListPath. The token and user id come
     * from stored values under "token" and "id" at the moment of the call.
     */
    public final void requestFileList() {
        String url = MyApplication.baseUrl + MyApplication.userFileListPath;
        new PostRequest<String>(url)
                .params("token", CommonUtils.getStoredValue(MyApplication.context, "token"))
                .params("userID", CommonUtils.getStoredValue(MyApplication.context, "id"))
                .params("fileType", "txt")
                .execute(new TxtLoadCallback(this));
    }
    /**
     * 根据是否有数据切换列表与错误页
     */
    public static void showContent(PersonalTxtShowFragment fragment, boolean isData){
        // Whichever branch runs, the loading view ends up gone; true reveals the list and false
        // the error page. The fields must be bound, or a NullPointerException follows.
        if (isData){
            fragment.txtRv.setVisibility(View.VISIBLE);
            fragment.txtError.setVisibility(View.GONE);
            fragment.txtLoad.setVisibility(View.GONE);
        }else{
            fragment.txtRv.setVisibility(View.GONE);
            fragment.txtError.setVisibility(View.VISIBLE);
            fragment.txtLoad.setVisibility(View.GONE);
        }
    }
}
