/*
 * Builds the view for a leaf node of a category tree: a row showing the category name, indented by
 * the node's depth. Tapping the row finishes the hosting activity and posts an EventBus event
 * carrying the category's name and id. The type string given at construction chooses which event
 * id is sent. createNodeView runs initView, then processLayoutByDepth, then bindModel, in that
 * order, because binding uses the views that initView looks up.
 */
package com.welvonex.volunteerforyidecommunity.interactive.adapter;

import android.app.Activity;
import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welvonex.volunteerforyidecommunity.R;
import com.welvonex.volunteerforyidecommunity.interactive.reponseBean.EventClassBean;
import com.welvonex.volunteerforyidecommunity.me.event.BaseEvent;
import com.welvonex.volunteerforyidecommunity.me.event.Events;
import com.unnamed.b.atv.model.TreeNode;

import org.greenrobot.eventbus.EventBus;

public class ContactsListHolder extends TreeNode.BaseNodeViewHolder<EventClassBean> {
    private RelativeLayout _imagePhone, _imageMessage;
    private TextView _nameTextView;
    private TextView _position;
    private TextView _phoneTextView;
    private LinearLayout container;
    private String type;

    private Activity _context;

    public ContactsListHolder(Context context, String type) {
        super(context);
        // The context must be an Activity. Any other Context fails this cast with a
        // ClassCastException at construction.
        _context = (Activity) context;
        this.type = type;
    }

    @Override
    public View createNodeView(final TreeNode node, final EventClassBean value) {
        final LayoutInflater inflater = LayoutInflater.from(context);
        final View view = inflater.inflate(R.layout.contacts_list_item, null, false);
        initView(view);
        processLayoutByDepth(node, view);
        bindModel(value);
        return view;
    }

    private void bindModel(final EventClassBean value) {
        _nameTextView.setText(value.getTypeName());

        container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish only schedules the activity's teardown, so the event below is still
                // posted during this same click.
                _context.finish();
                // Type "0" posts Events.up_type. Any other value, including null, posts
                // Events.Refresh_type. Both carry the same name and id.
                if ("0".equals(type)) {
                    BaseEvent baseEvent = new BaseEvent();
                    baseEvent.setEventId(Events.up_type);
                    baseEvent.setEventTypeName(value.getTypeName());
                    baseEvent.setEventTypeId(value.getTypeId());
                    EventBus.getDefault().post(baseEvent);

                } else {
                    BaseEvent baseEvent = new BaseEvent();
                    baseEvent.setEventId(Events.Refresh_type);
                    baseEvent.setEventTypeName(value.getTypeName());
                    baseEvent.setEventTypeId(value.getTypeId());
                    EventBus.getDefault().post(baseEvent);
                }
            }
        });

    }

    private void initView(View view) {
        _nameTextView = view.findViewById(R.id.name_text_view);
        container = view.findViewById(R.id.container);
        _position = view.findViewById(R.id.title_text_view);
        _phoneTextView = view.findViewById(R.id.phone_text_view);
        _imagePhone = view.findViewById(R.id.phone);
        _imageMessage = view.findViewById(R.id.sms);
    }

    private void processLayoutByDepth(TreeNode node, View view) {
        LinearLayout linearLayout = view.findViewById(R.id.container);
        // The cast assumes the container sits inside a RelativeLayout in contacts_list_item.
        // Otherwise it throws a ClassCastException.
        RelativeLayout.LayoutParams layoutParam = (RelativeLayout.LayoutParams) linearLayout.getLayoutParams();
        // 18 dp is converted to pixels for the screen density, so each tree level indents by the
        // same physical width. For example, at density 2.0 a node at depth 2 gets a left margin of
        // 2 × 36 = 72 px.
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 18, context.getResources().getDisplayMetrics());
        layoutParam.leftMargin = (int) (getDepth(node) * px);
        linearLayout.setLayoutParams(layoutParam);
    }

    /**
     * Counts the ancestors above the node's parent. A child of the root returns 0, because the
     * root's parent is null. A grandchild of the root returns 1: the loop steps from its parent to
     * the root once. The node must have a parent, or the first getParent call in the loop throws.
     */
    private int getDepth(TreeNode node) {
        int i = 0;
        TreeNode treeNode = node.getParent();
        while (treeNode.getParent() != null) {
            treeNode = treeNode.getParent();
            i++;
        }
        return i;
    }
}
