/*
 * Builds the banner carousel at the head of the home list from banner data. The constructor copies
 * the carousel URL of each entry, in order, into its own list, then finds the banner view and
 * configures it. The banner plays on its own, switching every 3000 ms, and loads each URL through
 * GlideUtils. With an empty list the view is never looked up or configured, so it keeps whatever
 * its layout sets.
 */
package com.welvonex.volunteerforyidecommunity.home.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.welvonex.volunteerforyidecommunity.R;
import com.welvonex.volunteerforyidecommunity.home.responseBean.BannerData;
import com.yg.live_common.net.imageload.GlideUtils;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

public class HeadHolder extends RecyclerView.ViewHolder {

    /**
     * A copy owned by this holder, so later changes to the caller's list do not reach the banner.
     */
    private List<String> images = new ArrayList<>();
    private Banner banner;

    public HeadHolder(View itemView, List<BannerData> bannerData) {
        super(itemView);
        // An empty list skips all setup and leaves banner null, so initView may only run after the
        // lookup below.
        if (bannerData.size() > 0) {
            for (int i = 0; i < bannerData.size(); i++) {
                images.add(bannerData.get(i).getCarouselUrl());
            }
            banner = itemView.findViewById(R.id.banner);
            initView();
        }


    }

    private void initView() {
        banner.setBannerStyle(2);
        banner.setIndicatorGravity(7);
        banner.isAutoPlay(true);
        banner.setDelayTime(3000);
        banner.setImages(images, new Banner.OnLoadImageListener() {
            @Override
            public void OnLoadImage(ImageView imageView, Object o) {
                System.out.println("加载中");
                // The banner passes back the elements of images, which are all Strings, so the
                // cast holds.
                GlideUtils.setImage(((String) o), imageView);
                System.out.println("加载完");
            }
        });
        banner.setOnBannerClickListener(new Banner.OnBannerClickListener() {
            @Override
            public void OnBannerClick(View view, int position) {

            }
        });
    }
}
