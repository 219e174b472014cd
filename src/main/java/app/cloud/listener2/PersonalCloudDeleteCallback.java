/*
 * Handles the response to a file list request for PersonalColudRecycleFragment. It switches the
 * fragment among its list, loading and error views. Method b parses the body as JSON and branches
 * on errcode. A "200" with a non-empty data array fills the list through a new TrashAdapter, wired
 * to the fragment's item click and long click listeners. A "400" shows the server's errmsg in a
 * toast. Any other code shows a fixed toast. Method a passes the response's b field on, then shows
 * only the error view.
 */
package app.cloud.listener2;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.cloud.adapter.TrashAdapter;

import com.lorrinor.file.MyApplication;
import com.lorrinor.file.User.Fragment.PersonalColudRecycleFragment;

import es.dmoral.toasty.Toasty;

import org.json.JSONException;
import org.json.JSONObject;

public class PersonalCloudDeleteCallback extends e.q.a.c.e_2 {

    public final PersonalColudRecycleFragment fragment;
    /**
     * Stays null until the first load whose list is non-empty. After that it is replaced by a new
     * TrashAdapter on each such load.
     */
    public TrashAdapter adapter;

    public PersonalCloudDeleteCallback(PersonalColudRecycleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(e.q.a.g.a_2<String> response) {
        e.q.a.i.a_2.a(response.b);
        this.fragment.personalCloudDeleteRefreshLayout.c(false);
        this.fragment.personalCloudDeleteFileRv.setVisibility(View.GONE);
        this.fragment.personalCloudDeleteFileLoad.setVisibility(View.GONE);
        this.fragment.personalCloudDeleteFileError.setVisibility(View.VISIBLE);
    }

    @Override
    public void b(e.q.a.g.a_2<String> response) {
        // This is called before parsing, so it runs even when the body turns out not to be JSON.
        this.fragment.personalCloudDeleteRefreshLayout.c();
        try {
            JSONObject obj = new JSONObject(response.a);
            String errCode = obj.getString("errcode");
            if (errCode.equals("200")) {
                PersonalColudRecycleFragment.setFileList(this.fragment, obj.getJSONArray("data"));
                // An empty data array is handled like an error: only the error view shows, and no
                // toast appears.
                if (PersonalColudRecycleFragment.getFileList(this.fragment).length() > 0) {
                    this.fragment.personalCloudDeleteFileRv.setLayoutManager(
                            new LinearLayoutManager(this.fragment.getActivity()));
                    this.adapter = new TrashAdapter(this.fragment.getActivity(),
                            PersonalColudRecycleFragment.getFileList(this.fragment));
                    this.fragment.personalCloudDeleteFileRv.setAdapter(this.adapter);
                    // Both listeners are inner-class instances created through this.fragment.new,
                    // so they are bound to the same fragment that owns the list.
                    this.adapter.clickListener =
                            this.fragment.new ItemClickListener();
                    this.adapter.longClickListener =
                            this.fragment.new ItemMoreClickListener();
                    // Every errcode branch leaves exactly one of the list, loading and error views
                    // visible.
                    this.fragment.personalCloudDeleteFileRv.setVisibility(View.VISIBLE);
                    this.fragment.personalCloudDeleteFileLoad.setVisibility(View.GONE);
                    this.fragment.personalCloudDeleteFileError.setVisibility(View.GONE);
                } else {
                    this.fragment.personalCloudDeleteFileRv.setVisibility(View.GONE);
                    this.fragment.personalCloudDeleteFileLoad.setVisibility(View.GONE);
                    this.fragment.personalCloudDeleteFileError.setVisibility(View.VISIBLE);
                }
            } else if (errCode.equals("400")) {
                this.fragment.personalCloudDeleteFileRv.setVisibility(View.GONE);
                this.fragment.personalCloudDeleteFileLoad.setVisibility(View.GONE);
                this.fragment.personalCloudDeleteFileError.setVisibility(View.VISIBLE);
                Toasty.a(MyApplication.context, obj.getString("errmsg")).show();
            } else {
                this.fragment.personalCloudDeleteFileRv.setVisibility(View.GONE);
                this.fragment.personalCloudDeleteFileLoad.setVisibility(View.GONE);
                this.fragment.personalCloudDeleteFileError.setVisibility(View.VISIBLE);
                Toasty.a(MyApplication.context, "数据异常请稍后再试").show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
