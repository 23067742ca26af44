/*
 * Shows a screen that only inflates the activity_house_find_people layout when created; it keeps
 * no state and handles no input.
 */
package com.welvonex.volunteerforyidecommunity.hfindpeople;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.welvonex.volunteerforyidecommunity.R;

public class HouseFindPeopleActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_house_find_people);
    }
}
