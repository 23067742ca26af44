/*
 * Shows the cart of the user whose id is stored under "id", page by page, and lets the user tick
 * lines, change counts and delete lines. queryCart records the requested page and asks
 * CartPresenter; the presenter answers through the View callbacks, which fill mData, the list that
 * the adapter, total() and settle() all read. Count changes are applied to mData first and sent to
 * the server afterwards, while deletes are sent first and the cart is reloaded from page 1 when
 * the reply comes. Each update or delete reply stores the server's cart count and announces it on
 * EventBus.
 */
package com.welvonex.volunteerforyidecommunity.IntegralMall.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melvebex.cartlayout.bean.ICartItem;
import com.melvebex.cartlayout.viewholder.CartViewHolder;
import com.welvonex.volunteerforyidecommunity.BaseActivity;
import com.welvonex.volunteerforyidecommunity.IntegralMall.bean.AddCartRsp;
import com.welvonex.volunteerforyidecommunity.IntegralMall.bean.CartBean;
import com.welvonex.volunteerforyidecommunity.IntegralMall.bean.CartListData;
import com.welvonex.volunteerforyidecommunity.IntegralMall.bean.DeleteCart;
import com.welvonex.volunteerforyidecommunity.IntegralMall.bean.DeleteCartRsp;
import com.welvonex.volunteerforyidecommunity.IntegralMall.bean.OrderVo;
import com.welvonex.volunteerforyidecommunity.IntegralMall.bean.QueryShopCartReq;
import com.welvonex.volunteerforyidecommunity.IntegralMall.bean.UpdateCart;
import com.welvonex.volunteerforyidecommunity.IntegralMall.bean.UpdateCartRsp;
import com.welvonex.volunteerforyidecommunity.IntegralMall.contarct.CartContarct;
import com.welvonex.volunteerforyidecommunity.IntegralMall.presenter.CartPresenter;
import com.welvonex.volunteerforyidecommunity.IntegralMall.viewholder.GroupViewHolder;
import com.welvonex.volunteerforyidecommunity.IntegralMall.viewholder.NormalViewHolder;
import com.welvonex.volunteerforyidecommunity.IntegralMall.viewholder.UndateLister;
import com.welvonex.volunteerforyidecommunity.R;
import com.welvonex.volunteerforyidecommunity.campaignsee.contact.CamPaignContact;
import com.welvonex.volunteerforyidecommunity.me.event.BaseEvent;
import com.welvonex.volunteerforyidecommunity.me.event.Events;
import com.welvonex.volunteerforyidecommunity.view.MultipleTiPLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.yg.live_common.net.imageload.GlideUtils;
import com.yg.live_common.utils.SharedPreferencesUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 购物车: a group row that picks all lines, then one row per line with check box, +/- and delete.
 * The picked lines and their total go to SettlementActivity as an OrderVo.
 */
public class CartActivity extends BaseActivity implements CartContarct.View, UndateLister {
    private CartContarct.Presenter presenter;
    /**
     * Lines loaded so far across pages; adapter row n (n at least 1) shows mData.get(n - 1), row 0
     * being the select-all row.
     */
    private List<CartListData> mData = new ArrayList<>();
    private CartAdapter adapter = new CartAdapter();
    private SmartRefreshLayout refreshLayout;
    private MultipleTiPLayout stateful;
    private TextView tvHj;
    /**
     * Last page asked for, set before the request so shopListCart knows whether to replace or
     * append.
     */
    private int pageNum = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cart);
        // Registered for the order-success event; onDestroy unregisters so the bus stops holding
        // this activity.
        EventBus.getDefault().register(this);
        presenter = new CartPresenter(this, this);
        refreshLayout = findViewById(R.id.refreshLayout);
        stateful = findViewById(R.id.stateful);
        tvHj = findViewById(R.id.tv_hj);
        RecyclerView rlList = findViewById(R.id.rl_list);
        rlList.setLayoutManager(new LinearLayoutManager(this));
        rlList.setAdapter(adapter);
        // Pull-to-refresh starts over at page 1, while load-more below asks for the page after the
        // last one requested.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                queryCart(1);
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                queryCart(pageNum + 1);
            }
        });
        findViewById(R.id.campaign_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.commit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                settle();
            }
        });
        // Loading state stays until the first reply calls showContent or showEmpty.
        stateful.showLoading();
        queryCart(1);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    //下单成功后刷新购物车
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BaseEvent baseEvent) {
        // Events with any other id are ignored here.
        if (baseEvent.getEventId() == Events.tjcg) {
            queryCart(1);
        }
    }

    private void queryCart(int page) {
        pageNum = page;
        QueryShopCartReq req = new QueryShopCartReq();
        // Page and user id travel as strings; an empty id is sent when none is stored.
        req.setPageNumber("" + page);
        req.setScUserid(SharedPreferencesUtil.getString("id", ""));
        presenter.queryshopcart(req);
    }

    @Override
    public void shopListCart(CartBean cartBean) {
        // Page 1 replaces the list and later pages append: 10 lines from page 1 and 4 from page 2
        // give 14, and a refresh brings it back to page 1's lines.
        if (pageNum < 2) {
            mData.clear();
        }
        mData.addAll(cartBean.getData());
        // Both are finished because this callback cannot tell whether a refresh or a load-more
        // asked for the data.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadmore();
        if (mData.isEmpty()) {
            stateful.showEmpty("购物车是空的");
        } else {
            stateful.showContent();
        }
        adapter.notifyDataSetChanged();
        // Recomputed from the checked flags that the loaded lines carry.
        tvHj.setText(total() + "元");
    }

    /**
     * Sums price times count over checked lines in BigDecimal, so decimal prices add exactly:
     * "2.50" by "3" and "1" by "2", both checked, give 9.50; with none checked the result is 0.
     * Both strings must be numeric, or the BigDecimal constructor throws NumberFormatException.
     */
    private BigDecimal total() {
        BigDecimal total = BigDecimal.ZERO;
        for (CartListData d : mData) {
            if (d.isChecked()) {
                total = total.add(new BigDecimal(d.getScPrice()).multiply(new BigDecimal(d.getScCount())));
            }
        }
        return total;
    }

    private void settle() {
        // Keeps list order; with nothing ticked settlement still opens, with an empty list and
        // total "0".
        List<CartListData> picked = new ArrayList<>();
        for (CartListData d : mData) {
            if (d.isChecked()) {
                picked.add(d);
            }
        }
        OrderVo orderVo = new OrderVo();
        orderVo.setCartItemBeanList(picked);
        orderVo.setTotalPrice(total().toString());
        // OrderVo goes in as a Serializable extra, so each CartListData inside it has to be
        // serializable too.
        startActivity(new Intent(this, SettlementActivity.class).putExtra("orderVo", orderVo));
    }

    private void changeCount(CartListData item, int by) {
        // Counts below 1 are refused: "1" minus 1 gives 0 and nothing changes or is sent; "3" plus
        // 1 stores "4", redraws, then sends it. A non-integer count makes parseInt throw.
        int count = Integer.parseInt(item.getScCount()) + by;
        if (count >= 1) {
            item.setScCount("" + count);
            adapter.notifyDataSetChanged();
            updateNum(item);
        }
    }

    @Override
    public void updateNum(ICartItem cartItem) {
        // The cast expects a CartListData, which is what changeCount passes.
        CartListData item = (CartListData) cartItem;
        UpdateCart updateCart = new UpdateCart();
        updateCart.setScUserid(SharedPreferencesUtil.getString("id", ""));
        updateCart.setScGoodsid(item.getScGoodsid());
        // The full new count is sent, not the change, so each tap carries the latest value.
        updateCart.setScCount(item.getScCount());
        presenter.updateshopcart(updateCart);
    }

    private void saveCount(String count) {
        // Saved before posting, so a subscriber that reads "cartCount" when the event arrives sees
        // the new value.
        SharedPreferencesUtil.saveString("cartCount", count);
        BaseEvent baseEvent = new BaseEvent();
        baseEvent.setEventId(Events.gxgwcsl);
        EventBus.getDefault().post(baseEvent);
    }

    @Override
    public void UpdateCartRsp(UpdateCartRsp updateCartRsp) {
        // The count was already changed locally; the reply only brings the server's cart count and
        // a fresh total.
        saveCount(updateCartRsp.getData().getCode());
        tvHj.setText(total() + "元");
    }

    @Override
    public void deleteCartRsp(DeleteCartRsp deleteCartRsp) {
        saveCount(deleteCartRsp.getData().getCode());
        // The line is not removed locally; reloading page 1 shows the server's list and drops any
        // later pages that were loaded.
        queryCart(1);
    }

    /**
     * Adding to the cart does not happen on this screen, so this callback does nothing.
     */
    @Override
    public void showCart(AddCartRsp addCartRsp) {

    }

    @Override
    public void setPresenter(CamPaignContact.Presenter presenter) {

    }

    private class CartAdapter extends RecyclerView.Adapter<CartViewHolder> {

        @Override
        public int getItemCount() {
            // No rows at all when the cart is empty, so the select-all row appears only with
            // lines: 3 lines give 4 rows.
            return mData.isEmpty() ? 0 : mData.size() + 1;
        }

        @Override
        public int getItemViewType(int position) {
            // Type 0 is the select-all row at the top, type 1 each cart line.
            return position == 0 ? 0 : 1;
        }

        @Override
        public CartViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            if (viewType == 0) {
                return new GroupViewHolder(inflater.inflate(R.layout.item_cart_group, parent, false), R.id.cb);
            }
            return new NormalViewHolder(inflater.inflate(R.layout.item_cart, parent, false), R.id.cb);
        }

        @Override
        public void onBindViewHolder(CartViewHolder holder, int position) {
            if (position == 0) {
                // Ticked only when each line is checked; mData is not empty here, since row 0
                // exists only when there are lines.
                boolean all = true;
                for (CartListData d : mData) {
                    all &= d.isChecked();
                }
                holder.mCheckBox.setChecked(all);
                // The box has already toggled when onClick runs, so its new state is copied to
                // each line and all rows are redrawn.
                holder.mCheckBox.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        for (CartListData d : mData) {
                            d.setChecked(holder.mCheckBox.isChecked());
                        }
                        notifyDataSetChanged();
                        tvHj.setText(total() + "元");
                    }
                });
                return;
            }
            // Shifted by one for the select-all row at position 0.
            CartListData item = mData.get(position - 1);
            NormalViewHolder h = (NormalViewHolder) holder;
            h.bindData(item);
            h.textView.setText(item.getGoodmiaoshu() + "\n" + item.getScPrice() + "元");
            ((TextView) h.itemView.findViewById(R.id.et_death)).setText(item.getScCount());
            GlideUtils.setImage(item.getUrl(), h.itemView.findViewById(R.id.iv_png));
            h.mCheckBox.setChecked(item.isChecked());
            // A new listener on each bind captures this row's item, since the holder may be reused
            // for another position.
            h.mCheckBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    item.setChecked(h.mCheckBox.isChecked());
                    // Only row 0 is redrawn, so the select-all box follows this change.
                    notifyItemChanged(0);
                    tvHj.setText(total() + "元");
                }
            });
            h.itemView.findViewById(R.id.add_death).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    changeCount(item, 1);
                }
            });
            h.itemView.findViewById(R.id.reduce_death).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    changeCount(item, -1);
                }
            });
            // The delete is sent at once; the row stays until deleteCartRsp reloads the cart.
            h.imgViewClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DeleteCart deleteCart = new DeleteCart();
                    deleteCart.setScUserid(SharedPreferencesUtil.getString("id", ""));
                    deleteCart.setScGoodsid(item.getScGoodsid());
                    presenter.deleteCart(deleteCart);
                }
            });
        }
    }
}
