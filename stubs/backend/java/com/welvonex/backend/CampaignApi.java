package com.welvonex.backend;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The backend replacement's Campaign paths (see ../shared/API.md): campaigns, teams, categories,
 * social work, special services. Seed times are hours from now; a picture "#RRGGBB" is stored as a PNG.
 */
final class CampaignApi {
    static class Campaign {
        String activityId, activityTitle, activityAddr, activityContent, activityIntroduce, activityCoverUrl,
                activityStartTime, activityEndTime, activityMostNum, activityIsSignUp, activityIntegral;
    }

    static class Member {
        String userId, userName, userMobile;
    }

    static class Team {
        String volunteerId, volunteerName, volunteerAddress, volunteerServiceIntent, volunteerUserName,
                volunteerUserMobile, volunteerDepartmentId;
        Map<String, String> tDepartment;
        List<Member> tUserList;
    }

    static class Category {
        String ziDian, igID, igType, igName;
    }

    static class Social {
        String juweiId, eaId, eaTitle, eaIntroduce, eaCoverUrl, eaStartTime, activityContent, hengShu, xiangqingtuPian;
    }

    static class Service {
        String ssId, ssAddr, ssIntroduce, ssIsSignUp, ssStartTime, path;
    }

    static class Seed {
        List<Campaign> campaigns;
        List<Team> teams;
        List<Category> categories;
        List<Social> socials;
        List<Service> services;
    }

    private final Backend b;
    private final Seed s;
    /** activityId -> (userId -> isSignIn "0"/"1") */
    private final Map<String, Map<String, String>> signUps = new HashMap<>();

    private CampaignApi(Backend b) throws IOException {
        this.b = b;
        s = b.seed("campaign", Seed.class).get(0);
        long now = System.currentTimeMillis();
        for (Campaign c : s.campaigns) {
            c.activityStartTime = String.valueOf(now + Long.parseLong(c.activityStartTime) * 3600000L);
            c.activityEndTime = String.valueOf(now + Long.parseLong(c.activityEndTime) * 3600000L);
            c.activityCoverUrl = b.picture(c.activityCoverUrl);
            signUps.put(c.activityId, new HashMap<>());
        }
        for (Social e : s.socials) {
            e.eaStartTime = String.valueOf(now + Long.parseLong(e.eaStartTime) * 3600000L);
            e.eaCoverUrl = b.picture(e.eaCoverUrl);
            e.xiangqingtuPian = b.picture(e.xiangqingtuPian);
        }
        for (Service v : s.services) {
            v.ssStartTime = String.valueOf(now + Long.parseLong(v.ssStartTime) * 3600000L);
            v.path = b.picture(v.path);
        }
    }

    static void register(Backend b) throws IOException {
        CampaignApi a = new CampaignApi(b);
        b.areas.put(CampaignApi.class, a);
        b.route("activity_list_predict_and_review", c -> {
            List<Campaign> l = new ArrayList<>();
            for (Campaign x : a.s.campaigns) {
                if (a.ended(x) == "2".equals(c.str("type"))) {
                    l.add(x);
                }
            }
            return Backend.page(l, c.page());
        });
        b.route("userIsBmByActivityId", c -> a.signedUp(c.str("userId"), c.str("activityId")));
        b.route("activity_report_my_name", c -> a.signUp(c.str("activityId"), c.str("mobile")));
        b.route("my_participate_in_activity", c -> {
            List<JsonObject> l = new ArrayList<>();
            for (Campaign x : a.s.campaigns) {
                String in = a.signUps.get(x.activityId).get(c.str("userId"));
                if (in != null) {
                    JsonObject o = b.gson.toJsonTree(x).getAsJsonObject();
                    o.addProperty("isSignIn", in);
                    l.add(o);
                }
            }
            return Backend.page(l, c.page());
        });
        b.route("volunteer_team_list", c -> {
            List<Team> l = new ArrayList<>();
            for (Team t : a.s.teams) {
                if (t.volunteerName.contains(c.str("name"))) {
                    l.add(t);
                }
            }
            return Backend.page(l, c.page());
        });
        b.route("userIsAddVByVId", c -> a.member(a.team(c.str("volunteerId")), c.str("userId")));
        b.route("volunteer_team_report_my_name", c -> a.join(c.str("volunteerId"), c.str("mobile")));
        b.route("my_participate_in_volunteer_team", c -> {
            List<Team> l = new ArrayList<>();
            for (Team t : a.s.teams) {
                if (a.member(t, c.str("userId"))) {
                    l.add(t);
                }
            }
            return Backend.page(l, c.page());
        });
        b.route("queryGoodsCategory", c -> {
            List<Category> l = new ArrayList<>();
            for (Category g : a.s.categories) {
                if (c.str("ziDian").isEmpty() || g.ziDian.equals(c.str("ziDian"))) {
                    l.add(g);
                }
            }
            return l;
        });
        b.route("social_work_style", c -> {
            List<Social> l = new ArrayList<>();
            for (Social e : a.s.socials) {
                if (c.str("juweiId").isEmpty() || e.juweiId.equals(c.str("juweiId"))) {
                    l.add(e);
                }
            }
            return Backend.page(l, c.page());
        });
        b.route("specialServices", c -> Backend.page(a.s.services, c.page()));
    }

    /** This backend's campaigns, for HomeApi's addUserIntegral (types 2 and 4). */
    static CampaignApi of(Backend b) {
        return b.area(CampaignApi.class);
    }

    private boolean signedUp(String userId, String activityId) {
        Map<String, String> m = signUps.get(activityId);
        return m != null && m.containsKey(userId);
    }

    /** Sets isSignIn "1" for a signed-up user; false when not signed up or already signed in. */
    boolean markSignIn(String userId, String activityId) {
        if (!signedUp(userId, activityId) || "1".equals(signUps.get(activityId).get(userId))) {
            return false;
        }
        signUps.get(activityId).put(userId, "1");
        return true;
    }

    boolean running(String activityId) {
        Campaign c = campaign(activityId);
        long now = System.currentTimeMillis();
        return c != null && Long.parseLong(c.activityStartTime) < now && now < Long.parseLong(c.activityEndTime);
    }

    private Campaign campaign(String id) {
        for (Campaign c : s.campaigns) {
            if (c.activityId.equals(id)) {
                return c;
            }
        }
        return null;
    }

    private boolean ended(Campaign c) {
        return Long.parseLong(c.activityEndTime) <= System.currentTimeMillis();
    }

    private Object signUp(String activityId, String mobile) throws Backend.Refused {
        Campaign c = campaign(activityId);
        Backend.User u = b.userByMobile(mobile);
        if (c == null || u == null) {
            throw new Backend.Refused("2", "参数错误");
        }
        if (signedUp(u.userId, activityId)) {
            throw new Backend.Refused("7", "您已经报名该活动");
        }
        int n = Integer.parseInt(c.activityIsSignUp);
        if (n >= Integer.parseInt(c.activityMostNum)) {
            throw new Backend.Refused("1", "报名人数已满");
        }
        c.activityIsSignUp = String.valueOf(n + 1);
        signUps.get(activityId).put(u.userId, "0");
        return null;
    }

    private Team team(String id) {
        for (Team t : s.teams) {
            if (t.volunteerId.equals(id)) {
                return t;
            }
        }
        return null;
    }

    private boolean member(Team t, String userId) {
        if (t != null) {
            for (Member m : t.tUserList) {
                if (m.userId.equals(userId)) {
                    return true;
                }
            }
        }
        return false;
    }

    private Object join(String volunteerId, String mobile) throws Backend.Refused {
        Team t = team(volunteerId);
        Backend.User u = b.userByMobile(mobile);
        if (t == null || u == null) {
            throw new Backend.Refused("2", "参数错误");
        }
        if (member(t, u.userId)) {
            throw new Backend.Refused("7", "您已经报名该队伍");
        }
        Member m = new Member();
        m.userId = u.userId;
        m.userName = u.userName;
        m.userMobile = u.userMobile;
        t.tUserList.add(m);
        return null;
    }
}
