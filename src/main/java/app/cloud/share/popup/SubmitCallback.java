/*
 * Handles the reply to the permission post sent by SubmitClickListener. b parses response.a and,
 * when errcode is "200", builds a Toasty message with Toasty.c, shows it and dismisses the owner's
 * popup. Any other code builds a message with Toasty.a instead and leaves the popup open.
 */
package app.cloud.share.popup;

import es.dmoral.toasty.Toasty;

import e.q.a.c.e_2;
import e.q.a.g.a_2;

import org.json.JSONException;
import org.json.JSONObject;

public class SubmitCallback extends e_2 {

    public final SubmitClickListener owner;

    public SubmitCallback(SubmitClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void b(a_2<String> response) {
        SubmitClickListener owner = this.owner;
        try {
            JSONObject jsonObject = new JSONObject(response.a);
            if (jsonObject.getString("errcode").equals("200")) {
                Toasty.c(SharePermissionPopup.getContext(owner.popup), "\u64cd\u4f5c\u6210\u529f,\u8bf7\u5237\u65b0\u9875\u9762").show();
                // The popup is reached through owner.popup, so this callback depends on the
                // listener that sent the request.
                owner.popup.dismiss();
            } else {
                Toasty.a(SharePermissionPopup.getContext(owner.popup), "\u64cd\u4f5c\u5931\u8d25\u8bf7\u91cd\u8bd5").show();
            }
        } catch (JSONException e) {
            // Malformed JSON or a missing errcode only prints the stack trace: no message is shown
            // and the popup stays open.
            e.printStackTrace();
        }
    }
}
