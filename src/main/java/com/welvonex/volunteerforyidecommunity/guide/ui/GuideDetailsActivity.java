/*
 * Shows the images of one guide as pages in a ViewPager. In onCreate it subscribes to sticky
 * GuideDataBean events on RxBus, so it receives the guide that GuideActivity posted before opening
 * this screen, delivered on the main thread. Each delivery clears the image list, builds one
 * full-size ImageView per image entry, loads its URL through GlideUtils and sets a new adapter
 * over the list. The subscription lasts until onDestroy disposes of it.
 */
package com.welvonex.volunteerforyidecommunity.guide.ui;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welvonex.volunteerforyidecommunity.BaseActivity;
import com.welvonex.volunteerforyidecommunity.R;
import com.welvonex.volunteerforyidecommunity.guide.responsebean.GuidanceImgBean;
import com.welvonex.volunteerforyidecommunity.guide.responsebean.GuideDataBean;
import com.threshold.rxbus2.RxBus;
import com.yg.live_common.net.imageload.GlideUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class GuideDetailsActivity extends BaseActivity {

    /**
     * Backing list for the pager adapter. It is cleared and refilled on each event before a new
     * adapter is set.
     */
    private ArrayList<ImageView> mViewList;
    private Disposable subscription;

    @BindView(R.id.viewpager)
    ViewPager mViewPager;
    @BindView(R.id.guide_details_back)
    LinearLayout guideDetailsBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide_details);
        ButterKnife.bind(this);
        // The list must exist before getData subscribes, because each delivery clears and fills
        // it.
        mViewList = new ArrayList<>();
        getData();
    }

    private void initView(GuideDataBean data) {
        List<GuidanceImgBean> imgs = data.gettGuidanceImgList();
        for (int i = 0; i < imgs.size(); i++) {
            String guidanceImgUrl = imgs.get(i).getGuidanceImgUrl();
            ImageView imageView = new ImageView(GuideDetailsActivity.this);
            // FIT_XY stretches the image to fill the page without keeping its aspect ratio.
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            imageView.setLayoutParams(new android.view.ViewGroup.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.MATCH_PARENT));
            GlideUtils.setImage(guidanceImgUrl, imageView);
            mViewList.add(imageView);
        }
        // A new adapter makes the pager read the count again for the refilled list. For example,
        // three image entries give three pages.
        mViewPager.setAdapter(new AdapterViewpager());

    }

    private void getData() {
        subscription = RxBus.getDefault().ofStickyType(GuideDataBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<GuideDataBean>() {
                    @Override
                    public void accept(GuideDataBean guideDataBean) throws Exception {
                        // Clearing first keeps the views from an earlier event out of the new
                        // pages.
                        mViewList.clear();
                        initView(guideDataBean);
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing stops further sticky deliveries to this finished activity.
        subscription.dispose();
    }

    @OnClick(R.id.guide_details_back)
    public void onViewClicked() {
        finish();
    }

    public class AdapterViewpager extends PagerAdapter {
        @Override
        public int getCount() {
            return mViewList.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The page's own ImageView is returned as its key, so isViewFromObject can match it by
            // identity.
            container.addView(mViewList.get(position));
            return mViewList.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removing the view from the container lets the same instance be added again when the
            // page returns, because a view can have only one parent.
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }

}
