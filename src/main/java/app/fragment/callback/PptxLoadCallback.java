/*
 * Loads the personal PPTX list into the fragment's pptRv from a JSON response. In b, an errcode of
 * "200" with a non-empty data array gets a new PptListAdapter, stored through setAdapter and set
 * on pptRv, and then showContent(true) is called. An empty array or another errcode calls
 * showContent(false), while a parse error is only printed. The a path passes response.b to
 * e.q.a.i.a_2.a and hides the content.
 */
package app.fragment.callback;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lorrinor.file.Home.Fragment.PersonalPptxShowFragment;
import com.lorrinor.file.MyApplication;

import app.cloud.adapter.PptListAdapter;
import e.q.a.g.a_2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PptxLoadCallback extends e.q.a.c.e_2 {
    public final PersonalPptxShowFragment fragment;

    public PptxLoadCallback(PersonalPptxShowFragment personalPptxShowFragment) {
        this.fragment = personalPptxShowFragment;
    }

    @Override
    public void a(a_2<String> response) {
        e.q.a.i.a_2.a(response.b);
        // Here c is called with false, whereas b calls c with no argument.
        fragment.pptRefreshLayout.c(false);
        PersonalPptxShowFragment.showContent(fragment, false);
    }

    @Override
    public void b(a_2<String> response) {
        fragment.pptRefreshLayout.c();
        try {
            JSONObject obj = new JSONObject(response.a);
            if (obj.getString("errcode").equals("200")) {
                JSONArray arr = obj.getJSONArray("data");
                if (arr.length() > 0) {
                    // The application context is used, so building the list does not need the
                    // fragment to be attached to an activity.
                    fragment.pptRv.setLayoutManager(new LinearLayoutManager(MyApplication.context));
                    PersonalPptxShowFragment.setAdapter(fragment, new PptListAdapter(MyApplication.context, arr));
                    fragment.pptRv.setAdapter(PersonalPptxShowFragment.getAdapter(fragment));
                    PersonalPptxShowFragment.showContent(fragment, true);
                } else {
                    PersonalPptxShowFragment.showContent(fragment, false);
                }
            } else {
                PersonalPptxShowFragment.showContent(fragment, false);
            }
        } catch (JSONException e) {
            // On a parse error showContent is not called, so the fragment keeps whichever view it
            // showed before.
            e.printStackTrace();
        }
    }
}
