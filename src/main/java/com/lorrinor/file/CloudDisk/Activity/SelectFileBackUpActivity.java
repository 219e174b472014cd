/*
 * Screen for choosing files to back up to the cloud; onCreate hands its layout setup to
 * ActivityHelper.setUpContentView.
 */
package com.lorrinor.file.CloudDisk.Activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.lorrinor.file.R;

import java.util.ArrayList;

import common.helper.ActivityHelper;

public class SelectFileBackUpActivity extends AppCompatActivity {

    public SelectFileBackUpActivity(){
        new ArrayList<>();
        new ArrayList<>();
    }
    //选择文件备份至云端

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The activity is passed in three argument positions together with true; how each position
        // is used is decided inside setUpContentView.
        ActivityHelper.setUpContentView(this, R.layout.select_file_backup_activity_layout, this, this, true);
    }
}
