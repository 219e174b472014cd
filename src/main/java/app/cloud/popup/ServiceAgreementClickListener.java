/*
 * Opens WebViewActivity on the host Activity with the service agreement address in the "httpPath"
 * extra and a title extra. Unlike the exit and agree buttons, it leaves the agreement popup open.
 */
package app.cloud.popup;

import android.content.Intent;
import android.view.View;

import com.lorrinor.file.Home.Activity.WebViewActivity;

/**
 * 描述 服务协议
 */
public class ServiceAgreementClickListener implements View.OnClickListener {
    public final AgreementPopup popup;

    public ServiceAgreementClickListener(AgreementPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(AgreementPopup.getActivity(popup), WebViewActivity.class);
        intent.putExtra("httpPath", "https://portal.example/service");
        intent.putExtra("title", "");
        AgreementPopup.getActivity(popup).startActivity(intent);
    }
}
