/*
 * Lets the user pick which map to open. The school image starts MapActivity with flag "1", and the
 * shop image with flag "2", which set its title and request type. The tv_xq text opens
 * HouseActivity, and the back container closes this screen. Views and clicks are wired by
 * MapTypeActivity_ViewBinding.
 */
package com.welvonex.volunteerforyidecommunity.mapmanager;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.welvonex.volunteerforyidecommunity.BaseActivity;
import com.welvonex.volunteerforyidecommunity.R;

public class MapTypeActivity extends BaseActivity {
    ImageView school;
    ImageView shops;
    LinearLayout campaignDetailsBack;
    TextView tvXq;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map_type);
        ButterKnife.bind(this);
    }


    public void onViewClicked(View view) {
        // Built before the switch but used only by the school and shop cases; tv_xq starts a
        // separate intent.
        Intent intent = new Intent(this, MapActivity.class);
        switch (view.getId()) {
            case R.id.school:
                intent.putExtra("flag","1");
                startActivity(intent);
                break;
            case R.id.shops:
                intent.putExtra("flag","2");
                startActivity(intent);
                break;
            case R.id.tv_xq:
                startActivity(new Intent(this,HouseActivity.class));
                break;
        }
    }

    /**
     * Reached from the back container through its binding.
     */
    public void onViewClicked() {
        finish();
    }

}
