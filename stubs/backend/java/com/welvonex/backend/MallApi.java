/*
 * Serves the mall paths from memory: goods come from the "mall" seed with each picture passed
 * through Backend's picture, while exchanges, per-user carts and orders live only in this
 * instance. An exchange checks stock and the user's points, lowers igRemainingQuantity, charges
 * the points through addPoints and puts the record first in the list, unclaimed until lingqu marks
 * it. Cart lines are found by goods id per userId, and every cart change ends in cartCount, which
 * recomputes User.scCounts from the line counts. An order takes the named lines out of the cart
 * and uses the first line's goods address. It shares the ids counter with exchanges, so its number
 * is a yyyyMMddHHmmss stamp followed by that counter. queryOrder totals price times count with
 * BigDecimal; given an order number, it returns the header merged with the first line, then one
 * row per further line.
 */
package com.welvonex.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The backend replacement's Mall paths (see ../shared/API.md): goods (points and yuan prices; their
 * categories are CampaignApi's ziDian "1"), exchanges and their records, the cart and orders.
 * A seed picture "#RRGGBB" is stored as a PNG.
 */
final class MallApi {
    static class Goods {
        String igId, igClassify, igImg, igContent, igValue, igPrice, igQuantity, igRemainingQuantity, igUnit, igType,
                igAddress;
    }

    static class Exchange {
        String ieId, ieGoodsId, goodImg, goodContent, goodAddress, ieValue, ieCount, igType, ieCreateTime;
        transient String userId;
        transient boolean claimed;
    }

    static class Line {
        String scGoodsid, goodmiaoshu, url, scPrice, scCount;
    }

    static class Order {
        String odOrderNum, scCreateTime, address;
        Backend.User user;
        List<Line> lines;
    }

    static class Seed {
        List<Goods> goods;
    }

    private final Backend b;
    private final List<Goods> goods;
    private final List<Exchange> exchanges = new ArrayList<>();
    private final Map<String, List<Line>> carts = new HashMap<>();
    private final List<Order> orders = new ArrayList<>();
    private int ids;

    private MallApi(Backend b) throws IOException {
        this.b = b;
        goods = b.seed("mall", Seed.class).get(0).goods;
        for (Goods g : goods) {
            g.igImg = b.picture(g.igImg);
        }
    }

    static void register(Backend b) throws IOException {
        MallApi a = new MallApi(b);
        b.route("api/mall/queryIntegralGoodsInfo", a::goodsList);
        b.route("api/mall/integralExchange", a::exchange);
        b.route("api/mall/queryIntegralExchangeInfoByUserId", c -> {
            List<Exchange> l = new ArrayList<>();
            for (Exchange e : a.exchanges) {
                if (e.userId.equals(c.user.userId) && (c.str("type").isEmpty() || c.str("type").equals(e.claimed ? "2" : "1"))) {
                    l.add(e);
                }
            }
            return Backend.page(l, c.page());
        });
        b.route("api/mall/lingqu", c -> {
            for (Exchange e : a.exchanges) {
                if (e.ieId.equals(c.str("ieId")) && e.userId.equals(c.user.userId) && !e.claimed) {
                    e.claimed = true;
                    return null;
                }
            }
            throw new Backend.Refused("1", "没有待领取的记录");
        });
        b.route("api/mall/addshopcart", c -> {
            for (JsonElement e : c.body.getAsJsonArray("idscounts")) {
                JsonObject o = e.getAsJsonObject();
                Line l = a.line(c.user, o.get("goodId").getAsString(), true);
                l.scCount = String.valueOf(Integer.parseInt(l.scCount) + Math.max(1, o.get("count").getAsInt()));
            }
            return a.cartCount(c.user);
        });
        b.route("api/mall/updateshopcart", c -> {
            a.line(c.user, c.str("scGoodsid"), false).scCount = String.valueOf(Math.max(1, c.num("scCount", 1)));
            return a.cartCount(c.user);
        });
        b.route("api/mall/deleteshopcart", c -> {
            a.cart(c.user).remove(a.line(c.user, c.str("scGoodsid"), false));
            return a.cartCount(c.user);
        });
        b.route("api/mall/shopcartList", c -> b.gson.toJsonTree(Backend.page(a.cart(c.user), c.page())));
        b.route("api/mall/addorder", a::addOrder);
        b.route("api/mall/queryorder", a::queryOrder);
    }

    private Goods goods(String igId) throws Backend.Refused {
        for (Goods g : goods) {
            if (g.igId.equals(igId)) {
                return g;
            }
        }
        throw new Backend.Refused("2", "没有该商品");
    }

    private Object goodsList(Backend.Call c) {
        List<JsonElement> l = new ArrayList<>();
        for (Goods g : goods) {
            if ((c.str("igClassify").isEmpty() || c.str("igClassify").equals(g.igClassify))
                    && (c.str("type").isEmpty() || c.str("type").equals(g.igType))) {
                JsonObject o = b.gson.toJsonTree(g).getAsJsonObject();
                o.addProperty("exchangeByUser", "0");
                for (Exchange e : exchanges) {
                    if (e.userId.equals(c.user.userId) && e.ieGoodsId.equals(g.igId)) {
                        o.addProperty("exchangeByUser", "1");
                    }
                }
                l.add(o);
            }
        }
        return Backend.page(l, c.page());
    }

    private Object exchange(Backend.Call c) throws Backend.Refused {
        Goods g = goods(c.str("goodsId"));
        int count = Math.max(1, c.num("count", 1));
        int cost = Integer.parseInt(g.igValue) * count;
        int left = Integer.parseInt(g.igRemainingQuantity) - count;
        if (left < 0) {
            throw new Backend.Refused("12", "库存不足");
        }
        if (c.user.userIntegral < cost) {
            throw new Backend.Refused("12", "积分不足");
        }
        g.igRemainingQuantity = String.valueOf(left);
        b.addPoints(c.user, -cost, "兑换" + g.igContent);
        Exchange e = new Exchange();
        e.ieId = String.valueOf(++ids);
        e.ieGoodsId = g.igId;
        e.goodImg = g.igImg;
        e.goodContent = g.igContent;
        e.goodAddress = g.igAddress;
        e.ieValue = String.valueOf(cost);
        e.ieCount = String.valueOf(count);
        e.igType = g.igType;
        e.ieCreateTime = String.valueOf(System.currentTimeMillis());
        e.userId = c.user.userId;
        exchanges.add(0, e);
        return null;
    }

    private List<Line> cart(Backend.User u) {
        return carts.computeIfAbsent(u.userId, k -> new ArrayList<>());
    }

    private Line line(Backend.User u, String goodsId, boolean add) throws Backend.Refused {
        for (Line l : cart(u)) {
            if (l.scGoodsid.equals(goodsId)) {
                return l;
            }
        }
        if (!add) {
            throw new Backend.Refused("1", "购物车中没有该商品");
        }
        Goods g = goods(goodsId);
        Line l = new Line();
        l.scGoodsid = g.igId;
        l.goodmiaoshu = g.igContent;
        l.url = g.igImg;
        l.scPrice = g.igPrice;
        l.scCount = "0";
        cart(u).add(l);
        return l;
    }

    /** The user's cart count (pieces), kept in User.scCounts, as the cart paths' data. */
    private Map<String, String> cartCount(Backend.User u) {
        u.scCounts = 0;
        for (Line l : cart(u)) {
            u.scCounts += Integer.parseInt(l.scCount);
        }
        return Collections.singletonMap("code", String.valueOf(u.scCounts));
    }

    private Object addOrder(Backend.Call c) throws Backend.Refused {
        Order o = new Order();
        o.lines = new ArrayList<>();
        for (JsonElement id : c.body.getAsJsonArray("ids")) {
            o.lines.add(line(c.user, id.getAsString(), false));
        }
        if (o.lines.isEmpty()) {
            throw new Backend.Refused("1", "没有选择商品");
        }
        cart(c.user).removeAll(o.lines);
        Date now = new Date();
        o.odOrderNum = new SimpleDateFormat("yyyyMMddHHmmss").format(now) + (++ids);
        o.scCreateTime = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(now);
        o.user = c.user;
        o.address = goods(o.lines.get(0).scGoodsid).igAddress;
        orders.add(0, o);
        return cartCount(c.user);
    }

    private Object queryOrder(Backend.Call c) {
        String num = c.str("odOrderNum");
        List<Map<String, String>> rows = new ArrayList<>();
        for (Order o : orders) {
            if (num.isEmpty() ? o.user == c.user : o.odOrderNum.equals(num)) {
                Map<String, String> head = new HashMap<>();
                BigDecimal total = BigDecimal.ZERO;
                int pieces = 0;
                for (Line l : o.lines) {
                    total = total.add(new BigDecimal(l.scPrice).multiply(new BigDecimal(l.scCount)));
                    pieces += Integer.parseInt(l.scCount);
                }
                head.put("odOrderNum", o.odOrderNum);
                head.put("scCreateTime", o.scCreateTime);
                head.put("scPricouZong", total.toString());
                head.put("scCountszong", String.valueOf(pieces));
                head.put("url", o.lines.get(0).url);
                head.put("userName", o.user.userName);
                head.put("odConsigneePhone", o.user.userMobile);
                head.put("odConsigneeaddress", o.address);
                rows.add(head);
                for (int i = 0; !num.isEmpty() && i < o.lines.size(); i++) {
                    Map<String, String> r = i == 0 ? head : new HashMap<>();
                    r.put("goodmiaoshu", o.lines.get(i).goodmiaoshu);
                    r.put("scCount", o.lines.get(i).scCount);
                    r.put("scPrice", o.lines.get(i).scPrice);
                    r.put("url", o.lines.get(i).url);
                    if (i > 0) {
                        rows.add(r);
                    }
                }
            }
        }
        return num.isEmpty() ? Backend.page(rows, c.page()) : rows;
    }
}
