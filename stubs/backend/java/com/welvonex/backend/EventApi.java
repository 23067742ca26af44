package com.welvonex.backend;

import com.google.gson.JsonElement;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The backend replacement's Event paths (see ../shared/API.md): the type tree, reports, the list,
 * details, verifying and handling, and the messages made when an event is assigned to someone.
 * Seed events are reported, then moved on by their steps [type, isFake, content] as saveEventInfo
 * would; seed times are hours ago, a picture "#RRGGBB" is stored as a PNG.
 */
final class EventApi {
    static class Type {
        String typeId, typeName;
        List<Type> children;
    }

    static class Pic {
        String url;
    }

    static class Info {
        String userName, userMobile, infoContent;
        List<Pic> picList = new ArrayList<>();
    }

    static class Event {
        String eventId, eventTypeId, typeName, eventAddress, eventLongitude, eventLatitude, eventStatus,
                hcUserIds, clUserIds = "", createTime;
        Info reportInfo;
        List<Info> hcInfo1List = new ArrayList<>(), hcInfo2List = new ArrayList<>(),
                clInfo1List = new ArrayList<>(), clInfo2List = new ArrayList<>();
    }

    static class Message {
        transient String userId;
        String messageContent, messageType, createTime;
    }

    static class SeedEvent {
        String userId, eventTypeId, eventAddress, eventLatitude, eventLongitude, content, pic;
        int hours;
        List<List<String>> steps;
    }

    static class Seed {
        List<Type> types;
        List<SeedEvent> events;
    }

    private final Backend b;
    private final List<Type> types;
    /** newest first */
    private final List<Event> events = new ArrayList<>();
    private final List<Message> messages = new ArrayList<>();

    private EventApi(Backend b) throws IOException {
        this.b = b;
        Seed s = b.seed("event", Seed.class).get(0);
        types = s.types;
        long now = System.currentTimeMillis();
        try {
            for (SeedEvent x : s.events) {
                List<String> pics = x.pic == null ? new ArrayList<>() : Arrays.asList(b.picture(x.pic));
                Event e = report(b.user(x.userId), x.eventTypeId, x.eventAddress, x.eventLatitude, x.eventLongitude,
                        x.content, pics, now - x.hours * 3600000L);
                for (List<String> step : x.steps) {
                    String by = ("1".equals(step.get(0)) ? e.hcUserIds : e.clUserIds).split(",")[0];
                    save(b.user(by), e, step.get(0), step.get(2), new ArrayList<>(), step.get(1));
                }
            }
        } catch (Backend.Refused r) {
            throw new IOException("bad event seed", r);
        }
    }

    static void register(Backend b) throws IOException {
        EventApi a = new EventApi(b);
        b.route("eventTypeList", c -> a.types);
        b.route("eventReport", c -> a.report(c.user, c.str("eventTypeId"), c.str("eventAddress"), c.str("eventLatitude"),
                c.str("eventLongitude"), c.str("content"), images(c), System.currentTimeMillis()).eventId);
        b.route("eventList", c -> {
            String me = c.user.userId;
            boolean mine = "1".equals(c.str("isAll")) && (role(c.user, "16") || role(c.user, "17"));
            List<Map<String, String>> l = new ArrayList<>();
            for (Event e : a.events) {
                if ((!mine || has(e.hcUserIds, me) || has(e.clUserIds, me))
                        && (c.str("eventTypeId").isEmpty() || c.str("eventTypeId").equals(e.eventTypeId))
                        && (c.str("eventStatus").isEmpty() || c.str("eventStatus").equals(e.eventStatus))) {
                    Map<String, String> row = new LinkedHashMap<>();
                    row.put("eventId", e.eventId);
                    row.put("typeName", e.typeName);
                    row.put("infoContent", e.reportInfo.infoContent);
                    row.put("eventAddress", e.eventAddress);
                    row.put("createTime", e.createTime);
                    row.put("url", e.reportInfo.picList.isEmpty() ? "" : e.reportInfo.picList.get(0).url);
                    row.put("eventStatus", e.eventStatus);
                    row.put("hcUserIds", e.hcUserIds);
                    row.put("clUserIds", e.clUserIds);
                    l.add(row);
                }
            }
            return Backend.page(l, c.page());
        });
        b.route("queryEventDetailById", c -> a.event(c.str("eventId")));
        b.route("saveEventInfo", c -> a.save(c.user, a.event(c.str("eventId")), c.str("type"), c.str("content"),
                images(c), c.str("isFake")).eventId);
        b.route("myMessageList", c -> {
            List<Message> l = new ArrayList<>();
            for (Message m : a.messages) {
                if (m.userId.equals(c.str("userId"))) {
                    l.add(m);
                }
            }
            return Backend.page(l, c.page());
        });
    }

    private Event report(Backend.User u, String typeId, String address, String lat, String lng, String content,
                         List<String> images, long time) throws Backend.Refused {
        Type t = leaf(types, typeId);
        if (t == null || content.isEmpty()) {
            throw new Backend.Refused("2", "请选择事件类型并填写描述");
        }
        Event e = new Event();
        e.eventId = String.valueOf(events.size() + 1);
        e.eventTypeId = typeId;
        e.typeName = t.typeName;
        e.eventAddress = address;
        e.eventLatitude = lat;
        e.eventLongitude = lng;
        e.createTime = String.valueOf(time);
        e.reportInfo = info(u, content, images);
        e.eventStatus = "2";
        e.hcUserIds = assign(e, e.hcInfo1List, "16", "1", "核查");
        events.add(0, e);
        return e;
    }

    /** Verify (type "1": isFake "" true, "0" untrue, "1" out of scope) or handle (type "2") an event. */
    private Event save(Backend.User u, Event e, String type, String content, List<String> images, String isFake)
            throws Backend.Refused {
        boolean verify = "1".equals(type);
        if (!(verify ? "2" : "5").equals(e.eventStatus) || !has(verify ? e.hcUserIds : e.clUserIds, u.userId)) {
            throw new Backend.Refused("1", "该事件不在您的待办中");
        }
        if (content.isEmpty()) {
            throw new Backend.Refused("2", "请填写描述");
        }
        if (verify) {
            e.hcInfo2List.add(info(u, content, images));
            e.eventStatus = "0".equals(isFake) ? "4" : "1".equals(isFake) ? "7" : "5";
            if ("5".equals(e.eventStatus)) {
                e.clUserIds = assign(e, e.clInfo1List, "17", "2", "处理");
            }
        } else {
            e.clInfo2List.add(info(u, content, images));
            e.eventStatus = "6";
        }
        return e;
    }

    /** Assigns the event to every user of the role, with a message for each; gives their ids. */
    private String assign(Event e, List<Info> people, String role, String messageType, String what) {
        List<String> ids = new ArrayList<>();
        for (Backend.User u : b.users) {
            if (role(u, role)) {
                ids.add(u.userId);
                people.add(info(u, null, new ArrayList<>()));
                Message m = new Message();
                m.userId = u.userId;
                m.messageType = messageType;
                m.messageContent = "事件《" + e.typeName + "》（" + e.eventAddress + "）待您" + what;
                m.createTime = String.valueOf(System.currentTimeMillis());
                messages.add(0, m);
            }
        }
        return String.join(",", ids);
    }

    private Event event(String id) throws Backend.Refused {
        for (Event e : events) {
            if (e.eventId.equals(id)) {
                return e;
            }
        }
        throw new Backend.Refused("2", "事件不存在");
    }

    private static Info info(Backend.User u, String content, List<String> images) {
        Info i = new Info();
        i.userName = u.userName;
        i.userMobile = u.userMobile;
        i.infoContent = content;
        for (String url : images) {
            Pic p = new Pic();
            p.url = url;
            i.picList.add(p);
        }
        return i;
    }

    private static Type leaf(List<Type> list, String id) {
        for (Type t : list) {
            Type f = t.children == null || t.children.isEmpty() ? (t.typeId.equals(id) ? t : null) : leaf(t.children, id);
            if (f != null) {
                return f;
            }
        }
        return null;
    }

    private static List<String> images(Backend.Call c) {
        List<String> l = new ArrayList<>();
        if (c.body != null && c.body.has("images")) {
            for (JsonElement x : c.body.getAsJsonArray("images")) {
                l.add(x.getAsString());
            }
        }
        return l;
    }

    private static boolean role(Backend.User u, String role) {
        return has(u.userType, role);
    }

    private static boolean has(String ids, String id) {
        return Arrays.asList(ids.split(",")).contains(id);
    }
}
