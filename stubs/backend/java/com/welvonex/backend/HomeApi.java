package com.welvonex.backend;

import java.io.IOException;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The backend replacement's Home paths (see ../shared/API.md): banners, guides, the daily check-in,
 * points records and addUserIntegral (types 1, 2, 4). A seed picture "#RRGGBB" is stored as a PNG.
 */
final class HomeApi {
    static class Banner {
        String carouselId, carouselNo, carouselUrl;
    }

    static class Img {
        String guidanceId, guidanceImgId, guidanceImgSort, guidanceImgUrl;
    }

    static class Guide {
        String guidanceId, guidanceName, guidanceDescription;
        List<Img> tGuidanceImgList;
    }

    static class Seed {
        List<Banner> banners;
        List<Guide> guides;
    }

    private final Backend b;
    private final Seed s;
    /** userId -> days with a daily check-in */
    private final Map<String, Set<LocalDate>> signIns = new HashMap<>();
    /** "userId/activityId" of running campaigns already rewarded for viewing */
    private final Set<String> viewed = new HashSet<>();

    private HomeApi(Backend b) throws IOException {
        this.b = b;
        s = b.seed("home", Seed.class).get(0);
        for (Banner x : s.banners) {
            x.carouselUrl = b.picture(x.carouselUrl);
        }
        for (Guide g : s.guides) {
            for (Img i : g.tGuidanceImgList) {
                i.guidanceImgUrl = b.picture(i.guidanceImgUrl);
            }
        }
    }

    static void register(Backend b) throws IOException {
        HomeApi a = new HomeApi(b);
        b.route("home_banner", c -> a.s.banners);
        b.route("event_guide", c -> Backend.page(a.s.guides, c.page()));
        b.route("queryMonthSignInByUserId", c -> {
            Set<LocalDate> days = a.days(a.user(c));
            LocalDate today = LocalDate.now();
            List<Integer> month = new ArrayList<>();
            for (LocalDate d : days) {
                if (d.getYear() == today.getYear() && d.getMonth() == today.getMonth()) {
                    month.add(d.getDayOfMonth());
                }
            }
            Map<String, Object> m = new HashMap<>();
            m.put("sigin", days.contains(today));
            m.put("daysByMonth", month);
            return m;
        });
        b.route("addUserIntegral", a::addIntegral);
        b.route("queryIntegralGetInfoByUserId", c -> {
            Backend.User u = a.user(c);
            boolean gains = "2".equals(c.str("type"));
            List<Backend.PointRecord> l = new ArrayList<>();
            for (int i = b.points.size() - 1; i >= 0; i--) {
                Backend.PointRecord r = b.points.get(i);
                if (r.userId.equals(u.userId) && r.value > 0 == gains) {
                    l.add(r);
                }
            }
            return Backend.page(l, c.page());
        });
    }

    private Object addIntegral(Backend.Call c) throws Backend.Refused {
        Backend.User u = user(c);
        int value = c.num("value", 0);
        String aid = c.str("activityId");
        switch (c.str("type")) {
            case "1":
                if (!days(u).add(LocalDate.now())) {
                    throw new Backend.Refused("1", "今日已打卡");
                }
                b.addPoints(u, value, "每日打卡");
                return null;
            case "2":
                if (!CampaignApi.of(b).markSignIn(u.userId, aid)) {
                    throw new Backend.Refused("1", "未报名或已签到");
                }
                b.addPoints(u, value, "活动签到");
                return null;
            case "4":
                if (!CampaignApi.of(b).running(aid) || !viewed.add(u.userId + "/" + aid)) {
                    return false;
                }
                b.addPoints(u, value, "浏览活动");
                return true;
            default:
                throw new Backend.Refused("2", "参数错误");
        }
    }

    private Backend.User user(Backend.Call c) throws Backend.Refused {
        Backend.User u = b.user(c.str("userId"));
        if (u == null) {
            throw new Backend.Refused("2", "参数错误");
        }
        return u;
    }

    private Set<LocalDate> days(Backend.User u) {
        return signIns.computeIfAbsent(u.userId, k -> new HashSet<>());
    }
}
