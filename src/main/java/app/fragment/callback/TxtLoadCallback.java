/*
 * Loads the personal text-document list into the fragment's txtRv from a JSON response. In b, an
 * errcode of "200" with a non-empty data array creates a DocumentAdapter, stores it through
 * setAdapter and sets it on txtRv before showContent(true). An empty array or a different errcode
 * calls showContent(false). The a path passes response.b to e.q.a.i.a_2.a, calls c(false) and
 * hides the content.
 */
package app.fragment.callback;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lorrinor.file.Home.Fragment.PersonalTxtShowFragment;
import com.lorrinor.file.MyApplication;

import app.cloud.adapter.DocumentAdapter;
import e.q.a.g.a_2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TxtLoadCallback extends e.q.a.c.e_2 {
    public final PersonalTxtShowFragment fragment;

    public TxtLoadCallback(PersonalTxtShowFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(a_2<String> response) {
        e.q.a.i.a_2.a(response.b);
        // The a path passes false to c, while b calls c with no argument.
        fragment.txtRefreshLayout.c(false);
        PersonalTxtShowFragment.showContent(fragment, false);
    }

    @Override
    public void b(a_2<String> response) {
        fragment.txtRefreshLayout.c();
        try {
            JSONObject obj = new JSONObject(response.a);
            if (obj.getString("errcode").equals("200")) {
                JSONArray arr = obj.getJSONArray("data");
                if (arr.length() > 0) {
                    // The application context keeps this step independent of whether the fragment
                    // is still attached.
                    fragment.txtRv.setLayoutManager(new LinearLayoutManager(MyApplication.context));
                    PersonalTxtShowFragment.setAdapter(fragment, new DocumentAdapter(MyApplication.context, arr));
                    fragment.txtRv.setAdapter(PersonalTxtShowFragment.getAdapter(fragment));
                    PersonalTxtShowFragment.showContent(fragment, true);
                } else {
                    PersonalTxtShowFragment.showContent(fragment, false);
                }
            } else {
                PersonalTxtShowFragment.showContent(fragment, false);
            }
        } catch (JSONException e) {
            // A parse error skips showContent, leaving the previous view in place.
            e.printStackTrace();
        }
    }
}
