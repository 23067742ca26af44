/*
 * Inflates the layout id a subclass returns and binds that subclass's ButterKnife fields to the
 * view. It then calls initView and initData, in that order, before returning the view. Bound views
 * therefore exist by the time either hook runs, and mUnbinder holds the binding.
 */
package com.yg.live_common.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Fragment基类：加载布局，绑定控件，再初始化
 */
public abstract class BaseFragment extends Fragment {
    protected Unbinder mUnbinder;

    protected abstract int setLayoutResouceId();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(setLayoutResouceId(), container, false);
        mUnbinder = ButterKnife.bind(this, view);
        initView(savedInstanceState);
        initData(savedInstanceState);
        return view;
    }

    protected void initView(Bundle savedInstanceState) {
    }

    protected void initData(Bundle savedInstanceState) {
    }
}
