/*
 * Applies string results to PersonalDocxShowFragment through the overrides a and b. The b path
 * parses resp.a as JSON and, when errcode is "200" and the data array is non-empty, puts a
 * DownloadListAdapter on the fragment's RecyclerView and shows content. Otherwise it passes false
 * to showContent, except on a JSON parse error.
 */
package app.fragment.callback;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.cloud.adapter.DownloadListAdapter;

import com.lorrinor.file.Home.Fragment.PersonalDocxShowFragment;
import com.lorrinor.file.MyApplication;

import e.q.a.g.a_2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DocxListCallback extends e.q.a.c.e_2 {

  public final PersonalDocxShowFragment fragment;

  public DocxListCallback(PersonalDocxShowFragment fragment) {
    this.fragment = fragment;
  }
  @Override
  public void a(a_2<String> resp) {
    e.q.a.i.a_2.a(resp.b);
    fragment.docRefreshLayout.c(false);
    PersonalDocxShowFragment.showContent(fragment,false);
  }

  @Override
  public void b(a_2<String> resp) {
    // This call comes before the try block, so docRefreshLayout.c() still runs when resp.a is not
    // valid JSON.
    fragment.docRefreshLayout.c();
    try {
      JSONObject jsonObj = new JSONObject(resp.a);
      String errcode=jsonObj.getString("errcode");
      if (errcode.equals("200")){
        // getJSONArray throws if "data" is missing or is not an array. Control then goes to the
        // catch, and content visibility stays as it was.
        JSONArray array=jsonObj.getJSONArray("data");
        // An empty array, such as {"errcode":"200","data":[]}, takes the else branch instead of
        // building an empty adapter.
        if (array.length()>0){
          //创建布局管理
          fragment.docRv.setLayoutManager(new LinearLayoutManager(MyApplication.context));
          //设置适配器
          PersonalDocxShowFragment.setAdapter(fragment,new DownloadListAdapter(MyApplication.context,array));
          //显示在recyclerview
          fragment.docRv.setAdapter(PersonalDocxShowFragment.getAdapter(fragment));
          PersonalDocxShowFragment.showContent(fragment,true);
        }else {
          PersonalDocxShowFragment.showContent(fragment,false);
        }
      }else {
        PersonalDocxShowFragment.showContent(fragment,false);
      }
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }
}
