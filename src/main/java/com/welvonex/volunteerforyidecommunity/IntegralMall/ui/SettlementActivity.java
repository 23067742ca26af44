/*
 * Shows the order passed in the intent extra "orderVo": one row per cart item (description ×
 * count, price), plus the order total. Tapping commit builds an AddOrderCart from the stored user
 * id and the items' goods ids, sends it through OrderPresenter and shows a loading state. The
 * presenter answers through addOrderRsp or showFaile. On success the returned code is saved as
 * "cartCount", two EventBus events are posted, OrderFeedBackActivity is opened and this screen
 * finishes. Views and the click handler are wired by SettlementActivity_ViewBinding during
 * ButterKnife.bind.
 */
package com.welvonex.volunteerforyidecommunity.IntegralMall.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.welvonex.volunteerforyidecommunity.BaseActivity;
import com.welvonex.volunteerforyidecommunity.IntegralMall.bean.AddOrderCart;
import com.welvonex.volunteerforyidecommunity.IntegralMall.bean.AddOrderCartRsp;
import com.welvonex.volunteerforyidecommunity.IntegralMall.bean.CartListData;
import com.welvonex.volunteerforyidecommunity.IntegralMall.bean.OrderDetailsRsp;
import com.welvonex.volunteerforyidecommunity.IntegralMall.bean.OrderListRsp;
import com.welvonex.volunteerforyidecommunity.IntegralMall.bean.OrderVo;
import com.welvonex.volunteerforyidecommunity.IntegralMall.contarct.OrderContarct;
import com.welvonex.volunteerforyidecommunity.IntegralMall.presenter.OrderPresenter;
import com.welvonex.volunteerforyidecommunity.R;
import com.welvonex.volunteerforyidecommunity.campaignsee.contact.CamPaignContact;
import com.welvonex.volunteerforyidecommunity.me.event.BaseEvent;
import com.welvonex.volunteerforyidecommunity.me.event.Events;
import com.yg.live_common.utils.SharedPreferencesUtil;
import com.yg.live_common.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

//结算页面

public class SettlementActivity extends BaseActivity implements OrderContarct.View {

    /**
     * Holds one inflated item_order row per cart item; it stays null until ButterKnife.bind runs.
     */
    LinearLayout l_layout;
    TextView tvHj;
    TextView commit;

    LinearLayout campaign_back;
    /**
     * Read once in onCreate; both initView and the commit click walk its cart item list, so the
     * extra must be present.
     */
    private OrderVo orderVo;
    /**
     * Goods ids sent with the order; the commit click refills it from the cart items.
     */
    List<String>goodsIds=new ArrayList<>();
    private OrderContarct.Presenter presenter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settlement);
        // Binding must come before initView, which writes into l_layout and tvHj; those fields are
        // null until then.
        ButterKnife.bind(this);
        // There is no null check here, so a missing "orderVo" extra makes initView throw.
        orderVo = (OrderVo) getIntent().getSerializableExtra("orderVo");

        initView();

        // Only the commit click uses the presenter, and no click can be handled before onCreate
        // returns.
        presenter = new OrderPresenter(this,this);

    }

    private void initView() {
        // Rows are appended in list order; a two-item cart gives two rows under whatever l_layout
        // already holds.
        for (int i = 0; i < orderVo.getCartItemBeanList().size(); i++) {
            CartListData cartListData = orderVo.getCartItemBeanList().get(i);
            // Inflating with a null parent leaves the row's root layout attributes unresolved; the
            // row is attached to l_layout afterwards.
            View inflate = ((LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE)).inflate(R.layout.item_order, null);
            TextView tv_text = inflate.findViewById(R.id.tv_text);
            TextView tv_price = inflate.findViewById(R.id.tv_price);
            // For example, description "Tea" with count 3 shows as "Tea X 3".
            tv_text.setText(cartListData.getGoodmiaoshu() + " X " + cartListData.getScCount());
            tv_price.setText(cartListData.getScPrice() + "元");
            l_layout.addView(inflate);
        }
        // The total shown is taken from orderVo as given; it is not summed from the rows above.
        tvHj.setText(orderVo.getTotalPrice() + "元");


    }


    /**
     * Receives clicks from both the back button and commit, as wired in the view binding.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.campaign_back:
                finish();
                break;

            case R.id.commit:

                AddOrderCart addOrderCart=new AddOrderCart();
                // The user id comes from the "id" preference and falls back to an empty string
                // when none is stored.
                addOrderCart.setScUserid(SharedPreferencesUtil.getString("id",""));
                addOrderCart.setIds(goodsIds);
                // goodsIds starts empty on each commit, and each cart item adds its goods id to it; it
                // is the list set as the order's ids.
                goodsIds.clear();
                for(CartListData item:orderVo.getCartItemBeanList()){
                    goodsIds.add(item.getScGoodsid());
                }
                // The result arrives later through addOrderRsp on success or showFaile on failure;
                // both hide the loading state.
                presenter.addOrderCart(addOrderCart);
                showLoading("正在提交");

                break;

        }
    }

    @Override
    public void addOrderRsp(AddOrderCartRsp addOrderCartRsp) {
        // getData() is dereferenced directly, so a response without data throws here.
        String code = addOrderCartRsp.getData().getCode();
        // A null code is stored as "0", so "cartCount" always receives a string.
        if(code==null){
            SharedPreferencesUtil.saveString("cartCount", "0");
        }else{
            SharedPreferencesUtil.saveString("cartCount", code);

        }
        hideLoading();
        // The count is saved before either event is posted, so subscribers that read "cartCount"
        // see the new value. Two separate event objects go out, first tjcg and then gxgwcsl.
        BaseEvent baseEvent=new BaseEvent();
        baseEvent.setEventId(Events.tjcg);
        EventBus.getDefault().post(baseEvent);



        BaseEvent cartCountEvent=new BaseEvent();
        cartCountEvent.setEventId(Events.gxgwcsl);
        EventBus.getDefault().post(cartCountEvent);
        hideLoading();
        // Finishing after the start removes this screen from the back stack, so Back from the
        // feedback page does not return to a submitted order.
        startActivity(new Intent(this,OrderFeedBackActivity.class));
        finish();

    }

    @Override
    public void OrderDetailsRsp(OrderDetailsRsp orderDetailsRsp) {

    }

    @Override
    public void orderListRsp(OrderListRsp rsp) {

    }

    @Override
    public void showFaile() {
        // The screen stays open, so the user can tap commit again.
        ToastUtil.showShort(this, "下单失败");
        hideLoading();

    }




        /**
         * Left empty; the presenter is created directly in onCreate instead.
         */
        @Override
        public void setPresenter(CamPaignContact.Presenter presenter) {

        }
    }
