/*
 * Shows the registration layout and does nothing more: it has no view binding, listeners or
 * requests.
 */
package com.welvonex.volunteerforyidecommunity.account.ui;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.welvonex.volunteerforyidecommunity.R;

public class RegisterActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
    }
}
