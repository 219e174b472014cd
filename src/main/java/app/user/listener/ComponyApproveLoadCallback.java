/*
 * Fills the company approval form from the server's saved approval record and sets which buttons,
 * status text and OSS settings are visible. Errcode 200 copies the record into the form, loads the
 * license image from MyApplication.imageBaseUrl plus the stored path, and then branches on
 * data.state from "0" to "3". States 2 and 3 also call loadApproveInfo. Errcode 400 means there is
 * no record, so the form is opened for a fresh submission with state -1. Other codes hide the
 * action views and show a toast.
 */
package app.user.listener;

import android.view.View;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.lorrinor.file.MyApplication;
import com.lorrinor.file.User.activity.ComponyApproveActivity;

import e.q.a.c.e_2;
import e.q.a.g.a_2;

import es.dmoral.toasty.Toasty;

import org.json.JSONException;
import org.json.JSONObject;

public class ComponyApproveLoadCallback extends e_2 {
    public final ComponyApproveActivity activity;

    public ComponyApproveLoadCallback(ComponyApproveActivity activity) {
        this.activity = activity;
    }


    @Override
    public void b(a_2<String> response) {
        try {
            // getString throws if errcode or any field read below is missing. A partial record
            // therefore jumps to the catch, and views keep whatever the earlier lines already set.
            JSONObject jsonObject = new JSONObject(response.a);
            String errcode = jsonObject.getString("errcode");
            if (errcode.equals("200")) {
                //查询到用户有企业认证记录
                JSONObject data = jsonObject.getJSONObject("data");
                activity.approveComponyEt.setText(data.getString("compony_name"));//公司名
                activity.approveLegalEt.setText(data.getString("legal_name"));//法人姓名
                activity.approveApplyEt.setText(data.getString("apply_name"));//申请人姓名
                activity.approvePhoneEt.setText(data.getString("phone_number"));//手机号码
                activity.approveLicensenumberEt.setText(data.getString("license_number"));//营业执照号码
                // The picker row and the image view swap visibility. Here the stored image
                // replaces the picker, while the 400 branch does the reverse.
                activity.approveLicenseRl.setVisibility(View.GONE);
                ImageLoader.getInstance().displayImage(MyApplication.imageBaseUrl + data.getString("license_img"), activity.approveLicenseImg);
                activity.approveLicenseImg.setVisibility(View.VISIBLE);
                //判断用户认证状态
                if (data.getString("state").equals("0")) {
                    //待审核
                    ComponyApproveActivity.setApproveState(activity, 0);
                    // Pending review: the form is locked, both submit buttons are hidden, and the
                    // status text shows the server's desctext.
                    ComponyApproveActivity.setFormEnabled(activity, false);
                    activity.approveUpdateBtn.setVisibility(View.GONE);
                    activity.approveSubBtn.setVisibility(View.GONE);
                    activity.approveStateTv.setVisibility(View.VISIBLE);
                    activity.componyserPayBtn.setVisibility(View.GONE);
                    activity.aliyunSettingLl.setVisibility(View.GONE);
                    activity.componyserTipTv.setVisibility(View.GONE);
                    activity.approveStateTv.setText(data.getString("desctext"));
                } else if (data.getString("state").equals("1")) {
                    //未通过认证
                    ComponyApproveActivity.setApproveState(activity, 1);
                    // Rejected: setFormEnabled(true) reopens the form and the submit button is
                    // shown, so a corrected record can be sent again.
                    ComponyApproveActivity.setFormEnabled(activity, true);
                    activity.approveUpdateBtn.setVisibility(View.GONE);
                    activity.approveSubBtn.setVisibility(View.VISIBLE);
                    activity.approveStateTv.setVisibility(View.VISIBLE);
                    activity.componyserPayBtn.setVisibility(View.GONE);
                    activity.aliyunSettingLl.setVisibility(View.GONE);
                    activity.componyserTipTv.setVisibility(View.GONE);
                    activity.approveStateTv.setText(data.getString("desctext"));
                } else if (data.getString("state").equals("2")) {
                    //已通过认证
                    ComponyApproveActivity.setApproveState(activity, 2);
                    // Approved without the service: the pay button offers to open it at 14sp, the
                    // tip is shown, and loadApproveInfo runs after the views are set.
                    ComponyApproveActivity.setFormEnabled(activity, false);
                    activity.approveUpdateBtn.setVisibility(View.GONE);
                    activity.approveSubBtn.setVisibility(View.GONE);
                    activity.approveStateTv.setVisibility(View.GONE);
                    activity.componyserPayBtn.setVisibility(View.VISIBLE);
                    activity.componyserPayBtn.setText("开通企业服务");
                    activity.componyserPayBtn.setTextSize(14);
                    activity.aliyunSettingLl.setVisibility(View.GONE);
                    activity.componyserTipTv.setVisibility(View.VISIBLE);
                    ComponyApproveActivity.loadApproveInfo(activity);
                } else if (data.getString("state").equals("3")) {
                    //通过认证，且已开通企业服务
                    ComponyApproveActivity.setApproveState(activity, 3);
                    // Approved with the service active: the pay button's text and size are not set
                    // here, so they keep whatever was set last.
                    ComponyApproveActivity.setFormEnabled(activity, false);
                    activity.approveUpdateBtn.setVisibility(View.GONE);
                    activity.approveSubBtn.setVisibility(View.GONE);
                    activity.approveStateTv.setVisibility(View.GONE);
                    activity.componyserPayBtn.setVisibility(View.VISIBLE);
                    activity.aliyunSettingLl.setVisibility(View.GONE);
                    ComponyApproveActivity.loadApproveInfo(activity);
                }
            } else if (errcode.equals("400")) {
                // No record: state -1 with an editable form, the submit button shown, and the
                // license picker shown instead of the image.
                ComponyApproveActivity.setApproveState(activity, -1);
                ComponyApproveActivity.setFormEnabled(activity, true);
                activity.approveUpdateBtn.setVisibility(View.GONE);
                activity.approveSubBtn.setVisibility(View.VISIBLE);
                activity.approveLicenseRl.setVisibility(View.VISIBLE);
                activity.approveLicenseImg.setVisibility(View.GONE);
                activity.componyserPayBtn.setVisibility(View.GONE);
                activity.aliyunSettingLl.setVisibility(View.GONE);
            } else {
                // Any other errcode hides the action views and shows a fixed load-failure toast.
                // The form keeps its current contents.
                activity.approveUpdateBtn.setVisibility(View.GONE);
                activity.componyserPayBtn.setVisibility(View.GONE);
                activity.aliyunSettingLl.setVisibility(View.GONE);
                Toasty.a(MyApplication.context, "获取数据失败").show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
