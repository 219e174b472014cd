/*
 * Shows the activity_file_to_txt layout and does nothing more: it keeps no state and sets up no
 * handlers.
 */
package com.lorrinor.file.Home.Activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.lorrinor.file.R;

public class FileToTXTActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_file_to_txt);
    }
}
