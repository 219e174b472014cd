/*
 * Loads the personal spreadsheet list into the fragment's xlsxRv from a JSON response. In b, an
 * errcode of "200" with a non-empty data array builds a CloudFilesAdapter, stores it through
 * setAdapter and sets it on xlsxRv before showContent(true). Otherwise, an empty array or another
 * errcode calls showContent(false). The a path passes response.b to e.q.a.i.a_2.a, calls c(false)
 * and hides the content.
 */
package app.fragment.callback;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lorrinor.file.Home.Fragment.PersonalXlsxShowFragment;
import com.lorrinor.file.MyApplication;

import app.cloud.adapter.CloudFilesAdapter;
import e.q.a.g.a_2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class XlsxLoadCallback extends e.q.a.c.e_2 {
    public final PersonalXlsxShowFragment fragment;

    public XlsxLoadCallback(PersonalXlsxShowFragment personalXlsxShowFragment) {
        this.fragment = personalXlsxShowFragment;
    }

    @Override
    public void a(a_2<String> response) {
        e.q.a.i.a_2.a(response.b);
        // Unlike b, which calls c with no argument, this path passes false.
        fragment.xlsxRefreshLayout.c(false);
        PersonalXlsxShowFragment.showContent(fragment, false);
    }

    @Override
    public void b(a_2<String> response) {
        fragment.xlsxRefreshLayout.c();
        try {
            JSONObject obj = new JSONObject(response.a);
            if (obj.getString("errcode").equals("200")) {
                JSONArray arr = obj.getJSONArray("data");
                if (arr.length() > 0) {
                    // A fresh layout manager built on the application context is set each time a
                    // non-empty list arrives.
                    fragment.xlsxRv.setLayoutManager(new LinearLayoutManager(MyApplication.context));
                    PersonalXlsxShowFragment.setAdapter(fragment, new CloudFilesAdapter(MyApplication.context, arr));
                    fragment.xlsxRv.setAdapter(PersonalXlsxShowFragment.getAdapter(fragment));
                    PersonalXlsxShowFragment.showContent(fragment, true);
                } else {
                    PersonalXlsxShowFragment.showContent(fragment, false);
                }
            } else {
                PersonalXlsxShowFragment.showContent(fragment, false);
            }
        } catch (JSONException e) {
            // A malformed body is only printed, and showContent is left uncalled, so the prior
            // view stays.
            e.printStackTrace();
        }
    }
}
