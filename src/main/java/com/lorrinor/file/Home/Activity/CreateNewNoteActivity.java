/*
 * A note screen that hosts a rich text editor in full expand mode, with its toolbar shown at the
 * top. Back and commit clicks go through one handler. Results from activities the editor starts
 * are passed on to the editor.
 */
package com.lorrinor.file.Home.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.chinalwb.are.AREditor;
import com.lorrinor.file.R;

import common.helper.ActivityHelper;

public class CreateNewNoteActivity extends AppCompatActivity {

    @BindView(R.id.areditor)
    public AREditor areditor;

    /**
     * One method serves both buttons and tells them apart by view id.
     */
    @OnClick({R.id.create_note_back, R.id.create_note_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.create_note_back:
                finish();
                break;
            case R.id.create_note_commit:
                areditor.getHtml();
                break;
        }
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The editor gets every result, whatever its request code.
        areditor.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHelper.setUp(this, R.layout.create_new_note, this, this, true);
        // The editor is used right after setUp, so that call must already have assigned areditor,
        // or these lines throw.
        areditor.setExpandMode(AREditor.ExpandMode.FULL);
        areditor.setHideToolbar(false);
        areditor.setToolbarAlignment(AREditor.ToolbarAlignment.TOP);
    }

}
