/*
 * Lists the stored user's xlsx files in a RecyclerView inside a SmartRefreshLayout. onCreateView
 * binds the views and gives the refresh layout an XlsxRefreshListener built on this fragment.
 * requestFileList posts the stored credentials with fileType "xlsx" and delivers the reply to an
 * XlsxLoadCallback. Both objects act on the fragment through the static helpers, sharing the bound
 * views and xlsxAdapter.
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
import app.cloud.adapter.CloudFilesAdapter;
import app.fragment.callback.XlsxLoadCallback;
import app.fragment.callback.XlsxRefreshListener;
import app.util.CommonUtils;
import app.util.SpaceItemDecoration;

public class PersonalXlsxShowFragment extends Fragment {
    @BindView(R.id.xlsx_rv)
    public RecyclerView xlsxRv;
    @BindView(R.id.xlsx_error)
    public LinearLayout xlsxError;
    @BindView(R.id.xlsx_load)
    public LinearLayout xlsxLoad;
    @BindView(R.id.xlsx_refreshLayout)
    public SmartRefreshLayout xlsxRefreshLayout;
    /**
     * Holds null until setAdapter stores a CloudFilesAdapter; getAdapter only reads this field.
     */
    public CloudFilesAdapter xlsxAdapter;

    /**
     * 供刷新监听与请求回调访问
     */
    public static void loadFileList(PersonalXlsxShowFragment fragment) {
        fragment.requestFileList();
    }

    public static CloudFilesAdapter getAdapter(PersonalXlsxShowFragment fragment) {
        return fragment.xlsxAdapter;
    }

    /**
     * Returns what it stored, so the caller can keep using the adapter in the same expression.
     */
    public static CloudFilesAdapter setAdapter(PersonalXlsxShowFragment fragment, CloudFilesAdapter adapter) {
        fragment.xlsxAdapter = adapter;
        return adapter;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // false avoids attaching the view to container, which the fragment manager does after this
        // method returns.
        View inflate = inflater.inflate(R.layout.personal_xlsx_fragment, container, false);
        // Every bound field used below is null until this call completes.
        ButterKnife.bind(this, inflate);
        StatusBarHelper statusBarHelper = StatusBarHelper.with(this);
        statusBarHelper.setDarkFont(true);
        statusBarHelper.apply();
        xlsxRefreshLayout.e(false);
        xlsxRefreshLayout.a(new XlsxRefreshListener(this));
        xlsxRefreshLayout.a();
        // onCreateView inflates a new xlsxRv each time, so decorations do not accumulate on one
        // list. The gap of 5 goes through CommonUtils.dpToPx first.
        xlsxRv.addItemDecoration(new SpaceItemDecoration(CommonUtils.dpToPx(MyApplication.context,5)));
        return inflate;
    }

    /**
     * This sends the same POST as the other list fragments, apart from fileType "xlsx" and the
     * XlsxLoadCallback. token and userID are read fresh from stored values on each call.
     */
    public final void requestFileList() {
        String url = MyApplication.baseUrl + MyApplication.userFileListPath;
        new PostRequest<String>(url)
                .params("token", CommonUtils.getStoredValue(MyApplication.context, "token"))
                .params("userID", CommonUtils.getStoredValue(MyApplication.context, "id"))
                .params("fileType", "xlsx")
                .execute(new XlsxLoadCallback(this));
    }
    /**
     * 根据是否有数据切换列表与错误页
     */
    public static void showContent(PersonalXlsxShowFragment fragment, boolean isData){
        // The loading view is gone after either branch, and the flag only chooses between list and
        // error page. The views must be bound, since null fields would throw here.
        if (isData){
            fragment.xlsxRv.setVisibility(View.VISIBLE);
            fragment.xlsxError.setVisibility(View.GONE);
            fragment.xlsxLoad.setVisibility(View.GONE);
        }else{
            fragment.xlsxRv.setVisibility(View.GONE);
            fragment.xlsxError.setVisibility(View.VISIBLE);
            fragment.xlsxLoad.setVisibility(View.GONE);
        }
    }
}
