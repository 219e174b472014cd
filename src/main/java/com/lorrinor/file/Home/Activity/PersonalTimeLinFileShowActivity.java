/*
 * Shows the files attached to one timeline record in a three-column grid. onCreate parses a JSON
 * string from the "data" intent extra. It takes the record's "content" as the title and the
 * "filePath" array as the list source. setupList then builds the adapter, installs a
 * TimeLineFileItemListener as its callback, and switches between the grid and the error view.
 * Static helpers let outside listener classes read filePaths and open a PhotoPopup for a chosen
 * path and name.
 */
package com.lorrinor.file.Home.Activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorrinor.file.MyApplication;
import com.lorrinor.file.R;

import common.helper.ActivityHelper;
import app.cloud.share.popup.PhotoPopup;
import app.listeners.TimeLineFileItemListener;
import app.file.adapter.FileListAdapter;
import app.util.CommonUtils;
import app.util.SpaceItemDecoration;

import es.dmoral.toasty.Toasty;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * @desc 个人云盘时间线文件
 */
public class PersonalTimeLinFileShowActivity extends AppCompatActivity{

  @BindView(R.id.per_timelin_fileshow_title)
  public TextView perTimelinFileshowTitle;
  @BindView(R.id.per_timelin_fileshow_rv)
  public RecyclerView perTimelinFileshowRv;
  @BindView(R.id.per_timelin_fileshow_error)
  public LinearLayout perTimelinFileshowError;

  /**
   * Parsed intent payload, expected to hold a "record" object and a "filePath" array.
   */
  public JSONObject data;
  /**
   * Backs the grid; it stays null unless the extra parses, so setupList must run only after it is
   * set.
   */
  public JSONArray filePaths;
  public FileListAdapter adapter;
  /**
   * Replaced on every showPopup call, so it holds only the most recent popup.
   */
  public PhotoPopup popup;

  public static JSONArray getFilePaths(PersonalTimeLinFileShowActivity activity){
    return activity.filePaths;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ActivityHelper.setup(this, R.layout.activity_personal_timelin_fileshow,this,this, true);

    perTimelinFileshowRv.addItemDecoration(new SpaceItemDecoration(CommonUtils.dpToPx(MyApplication.context,5)));

    String jsonStr = getIntent().getStringExtra("data");
    // A missing or empty extra closes the activity instead of rendering anything.
    if(jsonStr == null || jsonStr.isEmpty()){
      finish();
      Toasty.a(MyApplication.context,"数据异常请稍后再试").show();
    }else{
      // If the string is not valid JSON or a key is absent, the exception is printed, setupList
      // never runs and the grid is left without adapter or layout manager.
      try {
        data = new JSONObject(jsonStr);
        JSONObject object = data.getJSONObject("record");
        filePaths = data.getJSONArray("filePath");
        perTimelinFileshowTitle.setText(object.getString("content"));

        setupList();
      } catch (JSONException e) {
        e.printStackTrace();
      }
    }
  }

  public final void setupList(){
    perTimelinFileshowRv.setLayoutManager(new GridLayoutManager(this,3));
    // The adapter reads the same JSONArray held in filePaths, which getFilePaths also returns to
    // outside code.
    adapter = new FileListAdapter(this,filePaths);
    perTimelinFileshowRv.setAdapter(adapter);
    adapter.callback = new TimeLineFileItemListener(this);

    // An empty array such as [] shows the error layout and hides the grid; any length of one or
    // more does the reverse.
    if(filePaths.length() > 0){
      perTimelinFileshowError.setVisibility(View.GONE);
      perTimelinFileshowRv.setVisibility(View.VISIBLE);
    }else{
      perTimelinFileshowError.setVisibility(View.VISIBLE);
      perTimelinFileshowRv.setVisibility(View.GONE);
    }
  }

  @OnClick(R.id.per_timelin_fileshow_back)
  public void onViewClicked() {
    finish();
  }

  /**
   * Static entry point for listener classes; it only forwards path and name to showPopup on the
   * given activity.
   */
  public static void showFilePopup(PersonalTimeLinFileShowActivity activity, String path, String name){
    activity.showPopup(path, name);
  }

  public final void showPopup(String path,String name){
    popup = new PhotoPopup(this,path,name);
    // A fresh, detached inflation of the same layout serves only as the anchor for showAtLocation,
    // centered with zero offsets.
    View rootView = LayoutInflater.from(this).inflate(R.layout.activity_personal_timelin_fileshow, null);
    popup.showAtLocation(rootView, Gravity.CENTER, 0, 0);
  }

}
