/*
 * Shared constants and the start hook for presenters.
 */
package com.yg.live_common.base;

import android.content.Context;

import okhttp3.MediaType;

public interface BasePresenter {
    /**
     * An interface constant is set once, when the interface is first initialised; if that happens
     * before onCreate, it stays null.
     */
    Context context = BaseApplication.getContext();

    MediaType JSON = MediaType.parse("application/json;charset=utf-8");

    void start();//通过此方法启动View(开始方法)

}
