/*
 * Category picker screen that loads event types and shows them as an expandable tree. onCreate
 * binds views and, when online, creates the presenter, starts the load and shows a loading
 * indicator; when offline it shows a retry view. When the types arrive, buildTree clears the root
 * node, adds each category that has children as a section with its children nested below, attaches
 * the tree view on the first build, and expands everything. The All button posts a refresh event
 * with an empty type id and closes the screen.
 */
package com.welvonex.volunteerforyidecommunity.interactive;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welvonex.volunteerforyidecommunity.BaseActivity;
import com.welvonex.volunteerforyidecommunity.R;
import com.welvonex.volunteerforyidecommunity.interactive.adapter.ContactsListHolder;
import com.welvonex.volunteerforyidecommunity.interactive.adapter.ContactsSectionListHolder;
import com.welvonex.volunteerforyidecommunity.interactive.contract.ClassTypeActivityContract;
import com.welvonex.volunteerforyidecommunity.interactive.presenter.ClassTypeActivityPresenter;
import com.welvonex.volunteerforyidecommunity.interactive.reponseBean.EventClassBean;
import com.welvonex.volunteerforyidecommunity.interactive.reponseBean.EventTypeInfoResponse;
import com.welvonex.volunteerforyidecommunity.me.event.BaseEvent;
import com.welvonex.volunteerforyidecommunity.me.event.Events;
import com.welvonex.volunteerforyidecommunity.view.FPUIThreadBridge;
import com.welvonex.volunteerforyidecommunity.view.MultipleTiPLayout;
import com.unnamed.b.atv.model.TreeNode;
import com.unnamed.b.atv.view.AndroidTreeView;
import com.yg.live_common.utils.Util;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 分类选择页面
 */
public class ClassTypeActivity extends BaseActivity implements ClassTypeActivityContract.View {
    @BindView(R.id.contacts_list_view_container)
    FrameLayout _listViewContainer;
    EventClassBean resultBean;
    @BindView(R.id.guide_back)
    LinearLayout guideBack;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.stateful)
    MultipleTiPLayout stateful;
    /**
     * Created on the first build; later builds keep it and only repopulate the root.
     */
    private AndroidTreeView _treeView;
    private TreeNode _rootTreeNode;
    private ClassTypeActivityContract.Presenter presenter;

    ContactsListHolder contactsListHolder;
    ContactsSectionListHolder contactsSectionListHolder;
    /**
     * Read from the "type" extra in onCreate and handed to each leaf holder.
     */
    private String type = "0";

    @Override
    public void setPresenter(ClassTypeActivityContract.Presenter presenter) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_class_type);
        ButterKnife.bind(this);
        initView();

        type = getIntent().getStringExtra("type");
        // Only the exact string "0" hides All; a missing extra yields null and leaves the button
        // visible.
        if ("0".equals(type)) {
            tvAll.setVisibility(View.GONE);
        }

    }


    private void initView() {
        // The offline view's tap retries through getData.
        if (Util.isOnline(this)) {
            getData();
        } else {
            stateful.showOffline(clickListener);
        }
    }

    public void getData(){
        // A new presenter is made on every call, including each retry.
        presenter = new ClassTypeActivityPresenter(this);
        presenter.loadEventType();
        // The text passed here is the loading message (加载中, loading); hideLoading in
        // showLoadEventType closes it.
        showLoading("加载中...");
        // Each call creates a fresh root node, which buildTree fills when the types arrive.
        initTreeView();
    }

    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            getData();
        }
    };

    private void initTreeView() {
        _rootTreeNode = TreeNode.root();
    }


    @OnClick(R.id.guide_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.guide_back:
                finish();
                break;
        }
    }

    @Override
    public void showLoadEventType(EventTypeInfoResponse eventTypeInfoResponse) {
        hideLoading();
        stateful.showContent();
        List<EventClassBean> listdate = eventTypeInfoResponse.getData();
        // The data list moves into a new response object that buildTree reads; the list itself is
        // shared, not copied.
        EventTypeInfoResponse result = new EventTypeInfoResponse();
        result.setData(listdate);

        buildTree(result);

    }


    private void buildTree(final EventTypeInfoResponse response) {
        if (_rootTreeNode != null) {
            //this is done for resetting the tree when refreshing data
            try {
                List<TreeNode> rootChilds = _rootTreeNode.getChildren();
                // Deletes the first child on each pass until the list reports none left; an
                // exception is printed and the rebuild carries on with whatever remains.
                while (rootChilds.size() > 0) {
                    _rootTreeNode.deleteChild(_rootTreeNode.getChildren().get(0));
                }
            } catch (Exception err) {
                err.printStackTrace();
            }
        }
        List<EventClassBean> listdate = response.getData();
        // addLevelNode drops top-level categories that have no children, so a reply made only of
        // such categories produces an empty tree.
        for (EventClassBean bean : listdate) {
            addLevelNode(bean, _rootTreeNode);
        }
        // Only the first build creates the tree view and adds it to the container.
        if (_treeView == null) {
            _treeView = new AndroidTreeView(this, _rootTreeNode);
            // Adding the view goes through FPUIThreadBridge; a failure is printed and leaves the
            // container without the tree.
            FPUIThreadBridge.bridge(new FPUIThreadBridge.BridgeFunc() {
                @Override
                public void call() {


                    try {
                        View view = _treeView.getView();
                        _listViewContainer.addView(view);
                    } catch (Exception err) {
                        err.printStackTrace();

                    }
                }

                @Override
                public Object apply(Object from) throws Exception {
                    return null;
                }
            });
        }

        FPUIThreadBridge.bridge(new FPUIThreadBridge.BridgeFunc() {
            @Override
            public void call() {
                // Every build ends by expanding all nodes, so each section is shown open.
                _treeView.expandAll();
            }

            @Override
            public Object apply(Object from) throws Exception {
                return null;
            }
        });
    }

    private void addLevelNode(EventClassBean value, TreeNode parent) {

        // Only a category with a non-empty children list is added; any other category is dropped
        // and nothing is shown for it.
        if ((value.getChildren() != null && value.getChildren().size() != 0) || (value.getChildren() != null && value.getChildren().size() != 0)) {
            if (value.getChildren() == null && value.getChildren() == null) {
                return;
            }
            contactsSectionListHolder = new ContactsSectionListHolder(this);
            // Each section and each leaf gets its own holder, while the fields keep only the last
            // one made.
            TreeNode node = new TreeNode(value).setViewHolder(contactsSectionListHolder);
            parent.addChildren(node);
            List<EventClassBean> lstInfo = value.getChildren();
            for (EventClassBean child : lstInfo) {
                // A child with children recurses as a nested section, and the rest become leaves
                // that carry the type string. For example, A with child B, and B with child C,
                // gives section A, section B under it, and leaf C under B.
                if (child.getChildren() != null && child.getChildren().size() != 0) {
                    addLevelNode(child, node);
                } else {
                    contactsListHolder = new ContactsListHolder(this, type);
                    TreeNode leaf = new TreeNode(child).setViewHolder(contactsListHolder);
                    node.addChild(leaf);
                }
            }

        }
    }


    @OnClick(R.id.tv_all)
    public void onViewClicked() {
        // The All choice posts Refresh_type with the name 全部 (all) and an empty type id through
        // the default EventBus, then closes the screen.
        BaseEvent baseEvent = new BaseEvent();
        baseEvent.setEventId(Events.Refresh_type);
        baseEvent. setEventTypeName("全部");
        baseEvent. setEventTypeId("");
        EventBus.getDefault().post(baseEvent);
        finish();
    }
}
