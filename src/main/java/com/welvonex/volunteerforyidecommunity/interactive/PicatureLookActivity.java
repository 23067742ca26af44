/*
 * Shows the images passed in the "images" extra, URLs or local paths, as full-screen ViewPager
 * pages. Each page is an ImageView that Glide loads, and the pager opens at the index given in the
 * "position" extra.
 */
package com.welvonex.volunteerforyidecommunity.interactive;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.welvonex.volunteerforyidecommunity.BaseActivity;
import com.welvonex.volunteerforyidecommunity.R;

import java.util.List;

/**
 * 查看图片：翻看images（网址或本地路径），从position开始，点击图片返回
 */
public class PicatureLookActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_picature_look);
        // This extra is required: without it images is null, and getCount throws
        // NullPointerException.
        final List<String> images = getIntent().getStringArrayListExtra("images");
        ViewPager pager = findViewById(R.id.vp_picature);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the page view itself as its key, so a plain identity
                // check is the match.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView iv = new ImageView(PicatureLookActivity.this);
                Glide.with(PicatureLookActivity.this).load(images.get(position)).into(iv);
                container.addView(iv);
                return iv;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Undoes instantiateItem's addView for each page the pager lets go.
                container.removeView((View) object);
            }
        });
        // The position arrives as a String. parseInt throws NumberFormatException if it is missing
        // or not a number. It is set after the adapter so the index refers to existing pages.
        pager.setCurrentItem(Integer.parseInt(getIntent().getStringExtra("position")));
    }
}
