/*
 * Only sets the activity_approval_management layout on creation; it keeps no state and reads no
 * intent data.
 */
package com.garvoza.workorder.ui.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.garvoza.merchans.R;

public class ApprovalManagementActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_approval_management);
    }
}
