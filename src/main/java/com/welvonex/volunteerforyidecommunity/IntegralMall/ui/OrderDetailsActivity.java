/*
 * Shows one order's details. onCreate reads the order number passed under "orderId" and asks the
 * presenter for the details. The presenter's OrderDetailsRsp callback hands the reply to initView.
 * initView fills the header from the first entry and adds one inflated row per entry to llyout.
 * The list, add and failure callbacks do nothing on this screen.
 */
package com.welvonex.volunteerforyidecommunity.IntegralMall.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welvonex.volunteerforyidecommunity.BaseActivity;
import com.welvonex.volunteerforyidecommunity.IntegralMall.bean.AddOrderCartRsp;
import com.welvonex.volunteerforyidecommunity.IntegralMall.bean.OrderDetailsData;
import com.welvonex.volunteerforyidecommunity.IntegralMall.bean.OrderDetailsReq;
import com.welvonex.volunteerforyidecommunity.IntegralMall.bean.OrderDetailsRsp;
import com.welvonex.volunteerforyidecommunity.IntegralMall.bean.OrderListRsp;
import com.welvonex.volunteerforyidecommunity.IntegralMall.contarct.OrderContarct;
import com.welvonex.volunteerforyidecommunity.IntegralMall.presenter.OrderPresenter;
import com.welvonex.volunteerforyidecommunity.R;
import com.welvonex.volunteerforyidecommunity.campaignsee.contact.CamPaignContact;
import com.yg.live_common.net.imageload.GlideUtils;

import java.util.List;

public class OrderDetailsActivity extends BaseActivity implements OrderContarct.View {
    @BindView(R.id.campaign_details_back)
    LinearLayout campaignDetailsBack;
    @BindView(R.id.llyout)
    LinearLayout llyout;
    @BindView(R.id.order_no)
    TextView order_no;
    @BindView(R.id.order_time)
    TextView order_time;
    @BindView(R.id.tv_dept)
    TextView tv_dept;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_gys_phone)
    TextView tv_gys_phone;
    private OrderContarct.Presenter presenter;
    private String orderNum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_details);
        ButterKnife.bind(this);
        // If the extra is missing, orderNum is null and is sent in the request as is.
        orderNum=getIntent().getStringExtra("orderId");
        initData();
    }

    private void initData() {
      presenter=new OrderPresenter(OrderDetailsActivity.this, OrderDetailsActivity.this);
        OrderDetailsReq req=new OrderDetailsReq();
        req.setOdOrderNum(orderNum);
        presenter.orderDetails(req);
    }

    private void initView(OrderDetailsRsp rsp) {
        List<OrderDetailsData> data= rsp.getData();
        // The header fields come from the first entry, so the reply's list must hold at least one
        // entry.
        OrderDetailsData first=data. get(0);
        order_no.setText(first.getOdOrderNum());
        order_time.setText(first.getScCreateTime());
        // The department and supplier-phone texts are fixed strings, not read from the reply.
        tv_dept.setText("XXX居委");
        tv_name.setText(first.getUserName());
        tv_phone.setText(first.getOdConsigneePhone());
        tv_address.setText(first.getOdConsigneeaddress());
        tv_gys_phone.setText("XXXX供应商电话");
        // Each entry adds one row. Rows are never cleared first, so a second reply would add its
        // rows after the existing ones.
        for (int i = 0; i< data.size(); i++) {
            final OrderDetailsData item=data. get(i);
            //通过LayoutInflater的inflate方法获取item布局的View对象
            LayoutInflater inflater = (LayoutInflater)this.getSystemService(LAYOUT_INFLATER_SERVICE);
            // With no parent given, the row gets no layout params from llyout; it joins the layout
            // only through addView below.
            View itemView = inflater.inflate(R.layout.order_item_details_layout, null);
            TextView  tv_title=itemView.findViewById(R.id.tv_title);
            TextView  end_time=itemView.findViewById(R.id.end_time);
            TextView  address_info=itemView.findViewById(R.id.address_info);
            ImageView  iv_png=itemView.findViewById(R.id.iv_png);
            tv_title.setText(item.getGoodmiaoshu());
            end_time.setText("数量:  X  "+item.getScCount());
            address_info.setText("￥"+item.getScPrice());
            String url=item.getUrl();
            // The image is requested only for a non-null url; otherwise iv_png keeps what the row
            // layout defines.
            if (url!=null)
                GlideUtils.setImage(url,iv_png);
            //在布局中增加item布局
            llyout.addView(itemView);
        }
    }

    @Override
    public void orderListRsp(OrderListRsp rsp) {

    }

    @Override
    public void addOrderRsp(AddOrderCartRsp rsp) {

    }

    @Override
    public void OrderDetailsRsp(OrderDetailsRsp rsp) {
        initView(rsp);
    }

    @Override
    public void showFaile() {

    }

    @Override
    public void setPresenter(CamPaignContact.Presenter presenter) {

    }

    @OnClick(R.id.campaign_details_back)
    public void onViewClicked() {
        finish();
    }
}
