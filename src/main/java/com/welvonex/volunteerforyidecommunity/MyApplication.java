/*
 * Application class for the app; all of its behaviour comes from BaseApplication.
 */
package com.welvonex.volunteerforyidecommunity;

import com.yg.live_common.base.BaseApplication;

public class MyApplication extends BaseApplication {
}
