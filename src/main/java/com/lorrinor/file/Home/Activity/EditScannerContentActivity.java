/*
 * Lets the user edit text passed in through the "text" extra and send it back. Confirming wraps
 * the field's content in a StringHolder, posts it on the default EventBus and closes the screen,
 * while back closes the screen without posting anything. The edited text reaches whichever
 * subscriber listens for StringHolder on that bus.
 */
package com.lorrinor.file.Home.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorrinor.file.R;

import app.statusbar.core.StatusBarHelper;
import app.cloud.event.StringHolder;

import org.greenrobot.eventbus.EventBus;

public class EditScannerContentActivity extends AppCompatActivity {
    @BindView(R.id.file_edit_scanner_content_et)
    public EditText fileEditScannerContentEt;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_scanner_content);
        ButterKnife.bind(this);

        StatusBarHelper helper = StatusBarHelper.of(this);
        helper.setDarkFont(true);
        helper.apply();


//        获取intent传过来的值
        Intent intent = this.getIntent();
        String text = intent.getStringExtra("text");
        // Only non-empty text is copied into the field; otherwise the field keeps what the layout
        // gives it.
        if(!text.isEmpty()){
            fileEditScannerContentEt.setText(text);
        }
    }

    @OnClick({R.id.file_edit_scanner_back, R.id.file_edit_scanner_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.file_edit_scanner_back:
                finish();
                break;
            case R.id.file_edit_scanner_btn:
                // The event is posted before finish, so subscribers get it even though this screen
                // closes right after.
                StringHolder holder = new StringHolder(fileEditScannerContentEt.getText().toString());
                EventBus.getDefault().post(holder);
                finish();
                break;
        }
    }
}
