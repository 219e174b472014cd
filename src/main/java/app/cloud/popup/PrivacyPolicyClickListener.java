/*
 * Opens WebViewActivity from the agreement popup's host Activity. It passes the policy page
 * address as the "httpPath" extra plus a title extra, and leaves the popup open underneath.
 */
package app.cloud.popup;

import android.content.Intent;
import android.view.View;

import com.lorrinor.file.Home.Activity.WebViewActivity;

/**
 * 描述 隐私协议
 */
public class PrivacyPolicyClickListener implements View.OnClickListener {
    public final AgreementPopup popup;

    public PrivacyPolicyClickListener(AgreementPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(AgreementPopup.getActivity(popup), WebViewActivity.class);
        intent.putExtra("httpPath", "https://portal.example/policy");
        intent.putExtra("title", "");
        AgreementPopup.getActivity(popup).startActivity(intent);
    }
}
