/*
 * Lists .docx files from either the user's personal cloud or a group, and reports the chosen one
 * over EventBus. onCreate reads "type" from the intent and posts a request to the cloud or group
 * file URL, with CloudWordFileCallback2 or CloudWordFileCallback1 handling the response. The
 * static setFileArray and setupRecycler helpers serve code outside the class; setupRecycler builds
 * the adapter from fileArray, so it has to follow setFileArray. Tapping an item posts a StringBox
 * of type, id, name and groupId, then closes the screen.
 */
package com.lorrinor.file.Home.Activity;

import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.request.PostRequest;
import com.lorrinor.file.MyApplication;
import com.lorrinor.file.R;

import common.helper.ActivityHelper;
import app.listeners.CloudWordFileCallback1;
import app.listeners.CloudWordFileCallback2;
import app.file.adapter.WordFileAdapter;
import app.cloud.event.StringBox;
import app.util.CommonUtils;
import app.util.SpaceItemDecoration;

import es.dmoral.toasty.Toasty;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import org.greenrobot.eventbus.EventBus;

/**
 * @desc 选择云盘word文档
 */
public class SelectCloudWordFileActivity extends AppCompatActivity {

  @BindView(R.id.cloud_word_file_error)
  public LinearLayout cloudWordFileError;
  @BindView(R.id.cloud_word_file_rv)
  public RecyclerView cloudWordFileRv;

  /**
   * Null until setFileArray is called; both setupRecycler and item clicks read it.
   */
  public JSONArray fileArray;
  public WordFileAdapter adapter;
  public int type;   // 1代表云盘，2代表群组
  /**
   * Stays -1 for cloud selection, so the posted event then ends in "/-1".
   */
  public int groupId = -1;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ActivityHelper.setup(this, R.layout.activity_select_cloud_word_file,this,this, true);

    cloudWordFileRv.addItemDecoration(new SpaceItemDecoration(CommonUtils.dpToPx(MyApplication.context,5)));

    // A missing extra yields -1, which the default branch treats as bad data and closes.
    type = getIntent().getIntExtra("type",-1);
    switch (type){
      case 1: {
        String link = MyApplication.baseUrl + MyApplication.cloudWordFileUrl;
        // The cloud request filters by "fileType" set to docx.
        PostRequest request = new PostRequest<>(link).params("token", CommonUtils.getStringSetting(MyApplication.context,"token"))
                .params("userID", CommonUtils.getStringSetting(MyApplication.context,"id")).params("fileType","docx");
        request.execute(new CloudWordFileCallback2(this));
        break;
      }
      case 2: {
        groupId = getIntent().getIntExtra("id",-1);
        // A group request without a valid id closes the screen instead of posting.
        if(groupId != -1){
          String link = MyApplication.baseUrl + MyApplication.groupFileUrl;
          PostRequest request = new PostRequest<>(link).params("token", CommonUtils.getStringSetting(MyApplication.context,"token"))
                  .params("userID", CommonUtils.getStringSetting(MyApplication.context,"id")).params("groupID",groupId)
                  .params("file","docx");
          request.execute(new CloudWordFileCallback1(this));
        }else{
          finish();
          Toasty.a(MyApplication.context,"数据异常请稍后再试").show();
        }
        break;
      }
      default: {
        finish();
        Toasty.a(MyApplication.context,"数据异常请稍后再试").show();
      }
    }
  }

  @OnClick(R.id.cloud_word_file_list_back)
  public void onViewClicked() {
    finish();
  }

  /**
   * Inner, not static, because it reads fileArray, type and groupId of the enclosing activity at
   * click time.
   */
  public class ItemClickListener implements WordFileAdapter.WordFileCallback{
    @Override
    public void onItemClick(int position) {
      try {
        // position indexes fileArray directly, so the adapter must show entries in array order.
        JSONObject obj = fileArray.getJSONObject(position);
        int id = obj.getInt("id");
        String name = obj.getString("file_name");
        // Example: type 2, id 15, name report.docx, group 7 gives "2/15/report.docx/7"; a name
        // containing "/" yields extra segments for any receiver that splits on it.
        EventBus.getDefault().post(new StringBox(type+"/"+id+"/"+name+"/"+groupId));  //类型/文件id/文件名称/群组id
        finish();
      } catch (JSONException e) {
        e.printStackTrace();
      }
    }
  }

  /**
   * Returns its argument after storing it, so a caller can assign and pass it on in one
   * expression.
   */
  public static JSONArray setFileArray(SelectCloudWordFileActivity activity,JSONArray array){
    activity.fileArray = array;
    return array;
  }
  /**
   * Builds a vertical, non-reversed list whose adapter reads the current fileArray.
   */
  public static void setupRecycler(SelectCloudWordFileActivity activity){
    activity.cloudWordFileRv.setLayoutManager(new LinearLayoutManager(activity,LinearLayoutManager.VERTICAL,false));
    activity.adapter = new WordFileAdapter(activity, activity.fileArray);
    activity.cloudWordFileRv.setAdapter(activity.adapter);
    // activity.new is needed because ItemClickListener is an inner class tied to that activity
    // instance.
    activity.adapter.callback = activity.new ItemClickListener();
  }
  public static JSONArray getFileArray(SelectCloudWordFileActivity activity){
    return activity.fileArray;
  }
  public static int getType(SelectCloudWordFileActivity activity){
    return activity.type;
  }
  public static int getGroupId(SelectCloudWordFileActivity activity){
    return activity.groupId;
  }


}
