/*
 * Shows one product received in the "productsInfo" extra: its image, its content as title, and its
 * price followed by "元". A quantity field is stepped up and down by add and delete, never going
 * below 1. The add-cart button sends that quantity through CartPresenter. The presenter replies
 * through showCart or deleteCartRsp. Each reply stores the returned count under "cartCount" and
 * posts a gxgwcsl event. Receiving that event refreshes the cart badge here and on any other
 * registered screen. A tjcg event closes the activity. All clicks reach onViewClicked through
 * GoodsDetailsActivity_ViewBinding.
 */
package com.welvonex.volunteerforyidecommunity.IntegralMall.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.welvonex.volunteerforyidecommunity.BaseActivity;
import com.welvonex.volunteerforyidecommunity.IntegralMall.bean.AddCart;
import com.welvonex.volunteerforyidecommunity.IntegralMall.bean.AddCartBean;
import com.welvonex.volunteerforyidecommunity.IntegralMall.bean.AddCartRsp;
import com.welvonex.volunteerforyidecommunity.IntegralMall.bean.CartBean;
import com.welvonex.volunteerforyidecommunity.IntegralMall.bean.DeleteCartRsp;
import com.welvonex.volunteerforyidecommunity.IntegralMall.bean.ProductsInfo;
import com.welvonex.volunteerforyidecommunity.IntegralMall.bean.UpdateCartRsp;
import com.welvonex.volunteerforyidecommunity.IntegralMall.contarct.CartContarct;
import com.welvonex.volunteerforyidecommunity.IntegralMall.presenter.CartPresenter;
import com.welvonex.volunteerforyidecommunity.R;
import com.welvonex.volunteerforyidecommunity.campaignsee.contact.CamPaignContact;
import com.welvonex.volunteerforyidecommunity.me.event.BaseEvent;
import com.welvonex.volunteerforyidecommunity.me.event.Events;
import com.yg.live_common.net.imageload.GlideUtils;
import com.yg.live_common.utils.SharedPreferencesUtil;
import com.yg.live_common.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GoodsDetailsActivity extends BaseActivity implements CartContarct.View {

    ImageView addDeath;
    ImageView reduceDeath;
    TextView etDeath;
    RelativeLayout addCart;
    LinearLayout campaign_back;
    RelativeLayout shopCart;
    TextView tvTitle;
    TextView tv_jf;
    RelativeLayout rl_sc;
    ImageView pic;
    TextView tvNumProduct;
    private Double wojf=0.00;
    ProductsInfo productsInfo;
    private CartContarct.Presenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_details);
        // Binding has to come first, because every view field below is assigned by
        // GoodsDetailsActivity_ViewBinding.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        // The caller must supply a ProductsInfo under "productsInfo"; if the extra is missing, the
        // field is null and the next line throws.
        productsInfo = (ProductsInfo) getIntent().getSerializableExtra("productsInfo");
        GlideUtils.setImage(productsInfo.getIgImg(),pic);
        tvTitle.setText(productsInfo.getIgContent());
        tv_jf.setText(productsInfo.getIgPrice() + "元");
        presenter = new CartPresenter(this,this);
        // With no stored count, the default "" is not "0", so the badge is shown with empty text.
        String cartCount = SharedPreferencesUtil.getString("cartCount", "");
        if (!cartCount.equals("0")){
            tvNumProduct.setText(cartCount);
            tvNumProduct.setVisibility(View.VISIBLE);
        }else {
            tvNumProduct.setVisibility(View.GONE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BaseEvent baseEvent) {
        // The two checks are independent ifs, so an event is tested against both ids.
        if (baseEvent.getEventId() == Events.tjcg) {
            finish();
        }
        // Re-reads the shared count, defaulting to "0". The badge hides at "0", as in onCreate.
        if (baseEvent.getEventId()== Events.gxgwcsl){
            String cartCount = SharedPreferencesUtil.getString("cartCount", "0");
            tvNumProduct.setText(cartCount);
            tvNumProduct.setVisibility(cartCount.equals("0") ? View.GONE : View.VISIBLE);
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Both steppers act on the quantity text in etDeath.
            case R.id.add_death:
                add(etDeath);
                break;
            case R.id.reduce_death:
                delete(etDeath);
                break;
            case R.id.shop_cart:
                startActivity(new Intent(this,CartActivity.class));
                break;
            case R.id.campaign_back:
                finish();
                break;
            // Integer.parseInt needs etDeath to hold an integer. The request carries a single
            // AddCartBean with this product's id and the chosen count, for the user stored under
            // "id".
            case R.id.add_cart:
                String goodId=productsInfo.getIgId();
                String userId=SharedPreferencesUtil.getString("id","");
                int count = Integer.parseInt(etDeath.getText().toString());
                    List<AddCartBean> ids=new ArrayList<>();
                    AddCartBean addCartBean=new AddCartBean();
                    addCartBean.setCount(String.valueOf(count));
                    addCartBean.setGoodId(goodId);
                    ids.add(addCartBean);
                    AddCart addCart=new AddCart();
                    addCart.setScUserid(userId);
                    addCart.setIdscounts(ids);
                    presenter.addCart(addCart);
                break;
        }
    }
    /**
     * Called by the binding for rl_sc right after onViewClicked; onViewClicked has no case for
     * rl_sc, so only this finish takes effect.
     */
    public void onViewClicked2(View view) {
        finish();
    }
    /**
     * A value below 1 is raised to 1 before the increment, so "0" becomes "2" and "3" becomes "4".
     */
    private void add(TextView tvCountProduct) {


        int beforeDeath = Integer.parseInt(tvCountProduct.getText().toString());
        if (beforeDeath < 1) {
            beforeDeath = 1;
        }
        int lastDeath = beforeDeath +1;

        tvCountProduct.setText(lastDeath+"");

    }
    /**
     * The count never falls below 1: "1" stays "1" and "5" becomes "4".
     */
    private void delete(TextView tvCountProduct) {
        int beforeDeath = Integer.parseInt(tvCountProduct.getText().toString());
        if(beforeDeath<=1){
            tvCountProduct.setText(1+"");
        }else {
            int lastDeath = beforeDeath - 1;
            tvCountProduct.setText(lastDeath+"");
        }

    }

    @Override
    public void showCart(AddCartRsp rsp) {
        AddCartRsp.CartRsp data = rsp.getData();
        tvNumProduct.setText(data.getCode());
        tvNumProduct.setVisibility(View.VISIBLE);
        SharedPreferencesUtil.saveString("cartCount",data.getCode());
        BaseEvent baseEvent = new BaseEvent();
        baseEvent.setEventId(Events.gxgwcsl);
        EventBus.getDefault().post(baseEvent);
        ToastUtil.showShort(this,"已成功加入购物车");
    }

    @Override
    public void deleteCartRsp(DeleteCartRsp rsp) {
        DeleteCartRsp.CartRsp data = rsp.getData();
        tvNumProduct.setText(data.getCode());
        if (!data.getCode().equals("0")){
            tvNumProduct.setVisibility(View.VISIBLE);
        }else {
            tvNumProduct.setVisibility(View.GONE);
        }
        SharedPreferencesUtil.saveString("cartCount",data.getCode());

        BaseEvent baseEvent = new BaseEvent();
        baseEvent.setEventId(Events.gxgwcsl);
        EventBus.getDefault().post(baseEvent);
        ToastUtil.showShort(this,"已成功加入购物车");
    }

    @Override
    public void shopListCart(CartBean cartBean) {

    }

    @Override
    public void setPresenter(CamPaignContact.Presenter presenter) {

    }

    @Override
    public void UpdateCartRsp(UpdateCartRsp rsp) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate.
        EventBus.getDefault().unregister(this);
    }
}
