/*
 * Handles the reply to a company instance order. It always closes the fragment's agreement dialog
 * first, then opens ComponyDesktopListActivity only when errcode is 200.
 */
package app.instance.listener;

import android.content.Intent;

import com.lorrinor.file.PrivateCloud.Activity.ComponyDesktopListActivity;
import com.lorrinor.file.PrivateCloud.ItemFragment.ComponyInstanceFragment;

import org.json.JSONException;
import org.json.JSONObject;

import http.callback.ResponseCallback;
import http.model.HttpResponse;

/**
 * Dismisses the dialog and, when the order succeeded, opens the desktop list.
 */
public class ComponyOrderCallback extends ResponseCallback {

    public final ComponyInstanceFragment fragment;

    public ComponyOrderCallback(ComponyInstanceFragment fragment){
        super();
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(HttpResponse<String> response) {
        // The dialog is dismissed before parsing, so it closes even when the body is not valid
        // JSON or the order fails.
        ComponyInstanceFragment.getAgreementDialog(fragment).dismiss();
        try {
            JSONObject jsonObject = new JSONObject(response.body);
            if (jsonObject.getString("errcode").equals("200")){
                // Any errcode other than 200 leaves the user on the fragment with no message.
                fragment.startActivity(new Intent(fragment.getActivity(),ComponyDesktopListActivity.class), null);
            }
        }catch (JSONException e){
            e.printStackTrace();
        }
    }
}
