/*
 * Lets a view receive its presenter.
 */
package com.yg.live_common.base;

/**
 * 基类View
 *
 */
public interface BaseView<T> {
    void setPresenter(T presenter);//设置Presenter
}
