/*
 * Acts on the server's authorization check for a group chosen through LocalFileBackupActivity's
 * GroupSelectListener: only errcode "200", data 0 and the group's state 0 together open
 * SyncDataGroupSelectGroupFolderActivity; other outcomes show a message, except JSON errors, which
 * are only logged.
 */
package app.cloud.listener;

import android.content.Intent;

import com.lorrinor.file.CloudDisk.Activity.LocalFileBackupActivity;
import com.lorrinor.file.CloudDisk.Activity.SyncDataGroupSelectGroupFolderActivity;
import com.lorrinor.file.MyApplication;

import e.q.a.c.e_2;
import e.q.a.g.a_2;

import es.dmoral.toasty.Toasty;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 云盘文件同步执行逻辑
 */
public class SyncGroupCheckCallback extends e_2 {

    public final LocalFileBackupActivity.GroupSelectListener holder;
    public final JSONObject groupJson;

    public SyncGroupCheckCallback(LocalFileBackupActivity.GroupSelectListener holder, JSONObject groupJson) {
        this.holder = holder;
        this.groupJson = groupJson;
    }

    @Override
    public void b(a_2<String> response) {
        try {
            JSONObject jso = new JSONObject(response.a);
            if(jso.getString("errcode").equals("200")){
                //判断共享组的成员是否被授权过，如果被授权过则执行跳转逻辑，否的弹出提示信息
                int user_status = Integer.valueOf(jso.getString("data")).intValue();
                // data must be decimal integer text: "0" goes on to the lock check, while "1" or
                // any other number shows the not-authorized message.
                if(user_status == 0){
                    // state comes from the group JSON given at construction, not from this
                    // response; a value other than 0 shows the locked-group message.
                    if(groupJson.getInt("state")==0){
                        Intent i = new Intent(holder.activity, SyncDataGroupSelectGroupFolderActivity.class);
                        i.putExtra("groupID", LocalFileBackupActivity.getGroupID(holder.activity));
                        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        holder.activity.startActivity(i);
                    }else{
                        Toasty.a(MyApplication.context, "共享组为锁定状态禁止上传文件").show();
                    }
                }else{
                    Toasty.d(MyApplication.context, "未经授权无法创建").show();
                }
            }else{
                // Non-200 replies show the server's own errmsg text; if errmsg is absent the catch
                // just logs.
                Toasty.a(MyApplication.context, jso.getString("errmsg")).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
