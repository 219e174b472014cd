/*
 * Fills the personal cloud folder list from a server reply. A "200" reply carries an object with a
 * folder array and a parentID. The array is saved on the fragment, and parentID is written to the
 * static PersonalColudFragment.parentId, which every instance shares. A non-empty array is shown
 * through a FileGridAdapter that is created once and reused across refreshes. The fragment's list
 * flag picks both the adapter's viewMode and which of the fragment's two layout managers is
 * attached. Empty lists, "400" and any other code show the error view, and the last two also show
 * a toast.
 */
package app.cloud.file.listener;

import android.view.View;

import com.lorrinor.file.CloudDisk.ItemShowFragment.PersonalColudFragment;
import com.lorrinor.file.MyApplication;

import app.cloud.adapter.FileGridAdapter;
import e.q.a.c.e_2;
import e.q.a.g.a_2;

import es.dmoral.toasty.Toasty;

import org.json.JSONException;
import org.json.JSONObject;

public class PersonalCloudLoadCallback extends e_2 {
    public final PersonalColudFragment personalCloudFragment;

    public PersonalCloudLoadCallback(PersonalColudFragment personalCloudFragment) {
        this.personalCloudFragment = personalCloudFragment;
    }

    /**
     * After forwarding response.b to e.q.a.i.a_2.a and calling c(false), this gives the same
     * hidden-list, visible-error state used by the empty and error branches below.
     */
    @Override
    public void a(a_2<String> response) {
        e.q.a.i.a_2.a(response.b);

        //结束加载
        personalCloudFragment.personalCloudRefreshLayout.c(false);

        personalCloudFragment.personalCloudFolderRv.setVisibility(View.GONE);
        personalCloudFragment.personalCloudFolderError.setVisibility(View.VISIBLE);
    }

    @Override
    public void b(a_2<String> response) {
        String body = response.a;

        //结束加载
        personalCloudFragment.personalCloudRefreshLayout.c();

        try {
            JSONObject object = new JSONObject(body);

            String errCode = object.getString("errcode");

            if (errCode.equals("200")) {
                // Here data is an object, not an array as in the other load callbacks. A missing
                // folder or parentID key throws, and the catch leaves the views unchanged.
                JSONObject data = object.getJSONObject("data");

                PersonalColudFragment.setFolderList(personalCloudFragment, data.getJSONArray("folder"));
                // parentId is set before the emptiness check, so an empty folder still updates the
                // shared static value.
                PersonalColudFragment.parentId = data.getInt("parentID");

                if (PersonalColudFragment.getFolderList(personalCloudFragment).length() > 0) {
                    // The adapter is created only when none exists, so one instance survives
                    // refreshes; its items, viewMode and both listeners are overwritten on every
                    // reply.
                    if (PersonalColudFragment.getFolderAdapter(personalCloudFragment) == null) {
                        PersonalColudFragment.setFolderAdapter(personalCloudFragment, new FileGridAdapter(personalCloudFragment.getActivity()));
                    }

                    // view mode: 0 in grid mode, 1 otherwise
                    if (PersonalColudFragment.isPerListShow(personalCloudFragment)) {
                        PersonalColudFragment.getFolderAdapter(personalCloudFragment).viewMode = 0;
                        // The layout managers come from the fragment, so the same instances are
                        // attached again on each refresh instead of new ones being built.
                        personalCloudFragment.personalCloudFolderRv.setLayoutManager(PersonalColudFragment.getGridLayoutManager(personalCloudFragment));
                    } else {
                        PersonalColudFragment.getFolderAdapter(personalCloudFragment).viewMode = 1;
                        personalCloudFragment.personalCloudFolderRv.setLayoutManager(PersonalColudFragment.getLinearLayoutManager(personalCloudFragment));
                    }

                    // items is replaced before setAdapter, so the RecyclerView binds the new array
                    // when the adapter is attached.
                    PersonalColudFragment.getFolderAdapter(personalCloudFragment).items = PersonalColudFragment.getFolderList(personalCloudFragment);
                    personalCloudFragment.personalCloudFolderRv.setAdapter(PersonalColudFragment.getFolderAdapter(personalCloudFragment));

                    // New inner-class listeners are created for each reply and tied to this
                    // fragment instance through the outer.new syntax.
                    PersonalColudFragment.getFolderAdapter(personalCloudFragment).clickListener = personalCloudFragment.new ItemClickListener();
                    PersonalColudFragment.getFolderAdapter(personalCloudFragment).longClickListener = personalCloudFragment.new ItemMoreClickListener();

                    personalCloudFragment.personalCloudFolderRv.setVisibility(View.VISIBLE);
                    personalCloudFragment.personalCloudFolderError.setVisibility(View.GONE);
                } else {
                    personalCloudFragment.personalCloudFolderRv.setVisibility(View.GONE);
                    personalCloudFragment.personalCloudFolderError.setVisibility(View.VISIBLE);
                }
            } else if (errCode.equals("400")) {
                // A "400" reply shows the server's errmsg, while any other code falls to the fixed
                // "数据异常请稍后再试" message.
                personalCloudFragment.personalCloudFolderRv.setVisibility(View.GONE);
                personalCloudFragment.personalCloudFolderError.setVisibility(View.VISIBLE);

                Toasty.a(MyApplication.context, object.getString("errmsg")).show();
            } else {
                personalCloudFragment.personalCloudFolderRv.setVisibility(View.GONE);
                personalCloudFragment.personalCloudFolderError.setVisibility(View.VISIBLE);

                Toasty.a(MyApplication.context, "数据异常请稍后再试").show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
