/*
 * Turns the home menu row into eight tappable tiles, each of which opens a screen. The constructor
 * finds each tile by id and registers this holder as the click listener they share. onClick
 * switches on the id of the tapped view, builds an explicit Intent for the matching activity and
 * starts it from the Activity passed in. The tiles home_hfindp and home_pfindh both open
 * HouseFindPeopleActivity.
 */
package com.welvonex.volunteerforyidecommunity.home.holder;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import com.welvonex.volunteerforyidecommunity.R;
import com.welvonex.volunteerforyidecommunity.SocialWorkStyle.SocialWorkClassActivity;
import com.welvonex.volunteerforyidecommunity.SpecialService.SpecialServiceActivity;
import com.welvonex.volunteerforyidecommunity.account.ui.SignInActivity;
import com.welvonex.volunteerforyidecommunity.guide.ui.GuideActivity;
import com.welvonex.volunteerforyidecommunity.hfindpeople.HouseFindPeopleActivity;
import com.welvonex.volunteerforyidecommunity.mapmanager.MapTypeActivity;
import com.welvonex.volunteerforyidecommunity.volunteerteam.ui.TeamActivity;

public class MenuHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    /**
     * Used both as the Intent's context and to launch it; starting from an Activity, rather than
     * the application context, needs no new-task flag.
     */
    private Activity mContext;
    public RelativeLayout mGuide;
    public RelativeLayout mTeam;
    public RelativeLayout home_map;
    public RelativeLayout home_sg;
    public RelativeLayout rl_mrdk;
    public RelativeLayout home_rl_service;
    public RelativeLayout mHfindp;
    public RelativeLayout mPfindh;

    public MenuHolder(View itemView, Activity context) {
        super(itemView);
        mContext = context;
        // Each id must exist in home_ph_layout, because the registration below calls a method on
        // every tile found here.
        mGuide = itemView.findViewById(R.id.home_rl_guide);
        mTeam = itemView.findViewById(R.id.home_rl_team);
        home_sg = itemView.findViewById(R.id.home_sg);
        home_map = itemView.findViewById(R.id.home_map);
        home_rl_service = itemView.findViewById(R.id.home_rl_service);
        rl_mrdk = itemView.findViewById(R.id.rl_mrdk);
        mHfindp = itemView.findViewById(R.id.home_hfindp);
        mPfindh = itemView.findViewById(R.id.home_pfindh);
        // Only these eight tiles get the listener, and onClick has a case for exactly their ids.
        mGuide.setOnClickListener(this);
        mTeam.setOnClickListener(this);
        home_map.setOnClickListener(this);
        home_sg.setOnClickListener(this);
        rl_mrdk.setOnClickListener(this);
        home_rl_service.setOnClickListener(this);
        mHfindp.setOnClickListener(this);
        mPfindh.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Every registered tile has a case below, so a click from any of them replaces this null
        // with a real Intent.
        Intent intent = null;
        switch (v.getId()) {
            case R.id.home_rl_guide:
                intent = new Intent(mContext, GuideActivity.class);
                break;
            case R.id.home_rl_team:
                intent = new Intent(mContext, TeamActivity.class);
                break;
            case R.id.home_sg:
                intent = new Intent(mContext, SocialWorkClassActivity.class);
                break;
            case R.id.home_map:
                intent = new Intent(mContext, MapTypeActivity.class);
                break;
            case R.id.home_rl_service:
                intent = new Intent(mContext, SpecialServiceActivity.class);
                break;
            case R.id.rl_mrdk:
                intent = new Intent(mContext, SignInActivity.class);
                break;
            // These two ids fall through to one case and so share a destination.
            case R.id.home_hfindp:
            case R.id.home_pfindh:
                intent = new Intent(mContext, HouseFindPeopleActivity.class);
                break;
        }
        // A single launch after the switch serves every case, so a new tile needs only its own
        // case that sets the Intent.
        mContext.startActivity(intent);
    }
}
