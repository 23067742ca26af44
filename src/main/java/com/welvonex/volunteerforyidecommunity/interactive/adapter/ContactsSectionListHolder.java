/*
 * Builds the view for an expandable category node in the tree: a triangle icon indented by the
 * node's depth, followed by the category name. toggle switches the triangle between pointing right
 * and pointing down as the node collapses or expands, then hands on to the base class's own
 * toggle.
 */
package com.welvonex.volunteerforyidecommunity.interactive.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvonex.volunteerforyidecommunity.R;
import com.welvonex.volunteerforyidecommunity.interactive.reponseBean.EventClassBean;
import com.unnamed.b.atv.model.TreeNode;

public class ContactsSectionListHolder extends TreeNode.BaseNodeViewHolder<EventClassBean> {
    private ImageView _iconImageView;
    private TextView _nameTextView;

    public ContactsSectionListHolder(Context context) {
        super(context);
    }

    @Override
    public View createNodeView(TreeNode node, EventClassBean value) {
        final LayoutInflater inflater = LayoutInflater.from(context);
        final View view = inflater.inflate(R.layout.contacts_section_list_item, null, false);

        _iconImageView = view.findViewById(R.id.triangle_shape);

        // Every section starts with the collapsed icon. toggle depends on createNodeView having
        // set _iconImageView first.
        _iconImageView.setImageResource(R.drawable.icon_triangle_right);

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) _iconImageView.getLayoutParams();

        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 18, context.getResources().getDisplayMetrics());

        // The indent is 18 dp per level, the same scale the leaf rows use. For example, a child of
        // the root has depth 0 and gets no margin.
        layoutParams.leftMargin = (int) (getDepth(node) * px);

        _iconImageView.setLayoutParams(layoutParams);

        _nameTextView = view.findViewById(R.id.name_text_view);
        _nameTextView.setText(value.getTypeName());

        return view;
    }

    @Override
    public void toggle(boolean active) {
        if (active) {
            _iconImageView.setImageResource(R.drawable.icon_triangle_down);
        } else {
            _iconImageView.setImageResource(R.drawable.icon_triangle_right);
        }
        super.toggle(active);
    }

    /**
     * Counts the same way as the leaf holder: 0 for a child of the root, plus one for each level
     * below that. The node must have a parent.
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
