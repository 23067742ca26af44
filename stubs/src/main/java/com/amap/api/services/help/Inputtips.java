/* Stand-in for the AMap search SDK's Inputtips (AMap's cloud, a host that can't be reached here):
 * the places whose name or address holds the keyword, from the stand-in's own list PLACES. */
package com.amap.api.services.help;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Suggestions come from PLACES, not AMap's service: every place whose name or address contains the
 * keyword, in list order, reaches the listener on the main thread with rCode 1000.
 */
public class Inputtips {
    public static final List<Tip> PLACES = new ArrayList<>(Arrays.asList(
            new Tip("博学家园", "上海市浦东新区博学路1号", new LatLonPoint(31.156937, 121.518794)),
            new Tip("社区服务中心", "上海市浦东新区博学路88号", new LatLonPoint(31.1585, 121.5201)),
            new Tip("社区卫生服务站", "上海市浦东新区长青路12号", new LatLonPoint(31.1552, 121.5163)),
            new Tip("社区文化活动中心", "上海市浦东新区长青路50号", new LatLonPoint(31.1601, 121.515)),
            new Tip("临江公园", "上海市浦东新区临江路8号", new LatLonPoint(31.12262, 121.506799)),
            new Tip("临江菜市场", "上海市浦东新区临江路200号", new LatLonPoint(31.124, 121.509))));

    public interface InputtipsListener {
        void onGetInputtips(List<Tip> list, int rCode);
    }

    private final InputtipsQuery query;
    private InputtipsListener listener;

    public Inputtips(Context context, InputtipsQuery query) {
        this.query = query;
    }

    public void setInputtipsListener(InputtipsListener listener) {
        this.listener = listener;
    }

    public void requestInputtipsAsyn() {
        final List<Tip> tips = new ArrayList<>();
        for (Tip t : PLACES) {
            if (t.getName().contains(query.getKeyword()) || t.getAddress().contains(query.getKeyword())) {
                tips.add(t);
            }
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onGetInputtips(tips, 1000);
            }
        });
    }
}
