/*
 * Pairs the map screen with its loader: the presenter takes a page request, and the view receives
 * the parsed list response.
 */
package com.welvonex.volunteerforyidecommunity.mapmanager;

import com.yg.live_common.base.BasePresenter;
import com.yg.live_common.base.BaseView;

public interface MapContract {
    interface View extends BaseView<MapContract.Presenter> {
        void showMapListInfo(MapInfoRp rp);

    }

    interface Presenter extends BasePresenter {
        /**
         * 地图点位信息数据
         */
        void loadMapListInfo(MapReq req);

    }
}
