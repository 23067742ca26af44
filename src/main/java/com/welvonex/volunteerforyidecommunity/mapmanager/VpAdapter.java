/*
 * Builds ViewPager cards for map points, showing each point's name and its address in brackets.
 * The list is the activity's own object, not a copy. getCount therefore follows that list as the
 * activity clears and refills it, and notifyDataSetChanged must be called after a change. Each
 * page's key is its inflated view, so isViewFromObject compares by identity.
 */
package com.welvonex.volunteerforyidecommunity.mapmanager;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvonex.volunteerforyidecommunity.R;

import java.util.List;

public class VpAdapter extends PagerAdapter {

    private Context context;
    /**
     * Shared with MapActivity; positions here match the activity's marker indexes.
     */
    private List<MapInfo> addressInfoLists;

    public VpAdapter(Context context,List<MapInfo> addressInfoLists){
        this.addressInfoLists = addressInfoLists;
        this.context = context;
    }
    @Override
    public int getCount() {
        return addressInfoLists.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view ==object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object given here is the view returned by instantiateItem, so it can be removed
        // directly.
        container.removeView((View)object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Inflated with no parent, then added to the container by hand below.
        View view = LayoutInflater.from(context).inflate(R.layout.tip_map_layout, null);
        TextView tv_adress= view.findViewById(R.id.tv_adress);
        TextView adress = view.findViewById(R.id.adress);
        tv_adress.setText(addressInfoLists.get(position).getMapName());
        // Brackets are placed around the address; a null address prints as "(null)".
        adress.setText("("+addressInfoLists.get(position).getMapAddress()+")");
        container.addView(view);
        return view;
    }
}
