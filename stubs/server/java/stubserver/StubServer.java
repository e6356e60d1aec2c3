// Stand-in for the shop's back-end (API, IM, parcel tracking, APK download) for local runs and tests; state in memory, seeded from stubs/server/seed.json.
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.function.Predicate;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class StubServer {

    interface H { Object on(Req r) throws Exception; }

    static class Fail extends RuntimeException { Fail(String m) { super(m); } }

    static class Req {
        final Map<String, String> p = new HashMap<>();
        byte[] body; JSONObject json; String fileName; byte[] file;
        String s(String k) { String v = p.get(k); return v == null ? "" : v.trim(); }
        int i(String k) { try { return (int) Double.parseDouble(s(k)); } catch (Exception e) { return 0; } }
        double d(String k) { try { return Double.parseDouble(s(k)); } catch (Exception e) { return 0; } }
    }

    private static StubServer running;
    final Map<String, H> routes = new HashMap<>();
    final Map<String, byte[]> uploads = new LinkedHashMap<>();
    final Map<String, String[]> sms = new HashMap<>();
    final Map<String, Long> verified = new HashMap<>();
    final JSONObject tokens = new JSONObject();
    final JSONObject db;
    final Random rnd = new Random();
    final long flashSaleEnd;
    byte[] apk;
    HttpServer http;
    ImServer im;

    public static synchronized StubServer start(int port, int wsPort) throws Exception {
        stop();
        StubServer s = new StubServer(Paths.get(System.getProperty("stubserver.seed", "stubs/server/seed.json")));
        s.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        s.http.createContext("/", s::serve);
        s.http.start();
        s.im = new ImServer(s, wsPort);
        s.im.begin();
        running = s;
        return s;
    }

    public static synchronized void stop() {
        if (running == null) return;
        running.http.stop(0);
        running.im.end();
        running = null;
    }

    public int getPort() { return http.getAddress().getPort(); }

    public int getWsPort() { return im.getPort(); }

    public String lastSms(String mobile) { String[] c = sms.get(mobile); return c == null ? null : c[0]; }

    public Map<String, byte[]> uploads() { return uploads; }

    public static void main(String[] args) throws Exception {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080, args.length > 1 ? Integer.parseInt(args[1]) : 10002);
        System.out.println("stub server http://127.0.0.1:" + s.getPort() + "/api/  ws://127.0.0.1:" + s.getWsPort() + "/oim");
    }

    StubServer(Path seed) throws Exception {
        db = JSON.parseObject(new String(Files.readAllBytes(seed), StandardCharsets.UTF_8));
        flashSaleEnd = System.currentTimeMillis() + db.getLongValue("flashSaleHours") * 3600_000L;
        JSONArray cats = new JSONArray();
        for (JSONObject t : all("types")) flatten(cats, t.getJSONArray("cats"), 0, t.getIntValue("type_id"));
        db.put("cats", cats);
        long now = System.currentTimeMillis() / 1000;
        for (JSONObject o : all("orders")) if (o.getLongValue("create_time") <= 0) o.put("create_time", now + o.getLongValue("create_time"));
        Path f = seed.toAbsolutePath().getParent().getParent().getParent().resolve(db.getJSONObject("app").getString("file"));
        apk = Files.exists(f) ? Files.readAllBytes(f) : zip("version.txt", db.getJSONObject("app").getString("version"));
        routes();
    }

    void routes() {
        r("index/apk/download.do", r -> { JSONObject a = db.getJSONObject("app");
            return ok(obj("version", a.get("version"), "isNew", a.get("isNew"), "apkurl", "{base}download/" + a.get("version") + ".apk")); });
        r("cms/getContent.do", r -> { JSONObject c = db.getJSONObject("contents").getJSONObject(r.s("dataid"));
            check(c != null, "内容不存在"); return ok(c); });
        // accounts
        r("shop/member/login_a.do", r -> { JSONObject m = one("members", x -> r.s("username").equals(x.getString("cname")) || r.s("username").equals(x.getString("mobile")));
            check(m != null && m.getString("password").equals(r.s("password")), "用户名或密码错误"); return login(m, ""); });
        r("shop/member/sms-login.do", r -> { checkCode(r.s("mobile"), r.s("validcode")); JSONObject m = byMobile(r.s("mobile"));
            if (m == null) m = newMember(r.s("mobile"), r.s("mobile"), r.s("mobile"), ""); return login(m, r.s("friendid")); });
        r("shop/member/one_click_login.do", r -> { JSONObject m = byMobile(r.s("mobile")); check(m != null, "该手机号未注册"); return login(m, r.s("friendid")); });
        r("shop/member/register.do", r -> { check(!r.s("username").isEmpty() && !r.s("password").isEmpty(), "请输入用户名和密码");
            check(one("members", x -> r.s("username").equals(x.getString("cname")) || r.s("username").equals(x.getString("mobile"))) == null, "用户名已经存在");
            JSONObject m = newMember(r.s("username"), r.s("username").matches("1\\d{10}") ? r.s("username") : "", r.s("username"), r.s("password"));
            invite(m, r.s("friendid")); return env(1, "注册成功", null); });
        r("shop/ex_member/send_sms.do", r -> { check(r.s("mobile").matches("1\\d{10}"), "输入的手机号码格式不正确");
            String code = String.format("%06d", rnd.nextInt(1000000));
            sms.put(r.s("mobile"), new String[]{code, "" + (System.currentTimeMillis() + db.getLongValue("smsMinutes") * 60_000L)});
            System.out.println("[短信] " + r.s("mobile") + " 验证码：" + code); return env(1, "发送成功", null); });
        r("shop/ex_member/check_vc.do", r -> { checkCode(r.s("mobile"), r.s("code")); verified.put(r.s("mobile"), System.currentTimeMillis() + 600_000L);
            return env(1, "验证成功", null); });
        r("shop/member/is-login.do", r -> { JSONObject m = me(r);
            return ok(m == null ? obj("state", 0) : obj("state", 1, "name", m.get("name"), "mobile", m.get("mobile"), "cemail", m.get("cemail"), "cname", m.get("cname"))); });
        r("shop/member/getMember.do", r -> ok(user(need(r), r.s("APP_TOKENS_VALUE"))));
        r("shop/member/logout.do", r -> { tokens.remove(r.s("APP_TOKENS_VALUE")); return env(1, "退出成功", null); });
        r("shop/member/cleanuser.do", r -> { JSONObject m = need(r); db.getJSONArray("members").remove(m); dropTokens(m); return env(1, "注销成功", null); });
        r("shop/member/change-password.do", r -> { JSONObject m = need(r); check(m.getString("password").equals(r.s("oldpassword")), "原密码错误");
            return setPassword(m, r); });
        r("shop/member/change-password-m.do", r -> { Long v = verified.remove(r.s("mobile")); check(v != null && v > System.currentTimeMillis(), "请先验证手机号");
            JSONObject m = byMobile(r.s("mobile")); check(m != null, "该手机号未注册"); return setPassword(m, r); });
        r("shop/ex_member/update_member_info_b.do", r -> { JSONObject m = need(r); check(!r.s("name").isEmpty(), "请输入昵称");
            check(r.s("idcard").matches("\\d{17}[\\dXx]"), "输入身份证不合法"); m.put("name", r.s("name")); m.put("idcart", r.s("idcard").toUpperCase());
            return env(1, "修改成功", null); });
        // catalogue
        r("shop/cat/get-type.do", r -> ok(list(all("types").stream().map(t -> obj("type_id", t.get("type_id"), "name", t.get("name"))))));
        r("shop/cat/get-cat-type.do", r -> ok(list(all("cats").stream()
                .filter(c -> c.getIntValue("parent_id") == r.i("catid") && (r.i("catid") > 0 || c.getIntValue("type_id") == r.i("typeid")))
                .map(c -> obj("cat_id", c.get("cat_id"), "name", c.get("name"))))));
        r("shop/cat/get-good-list.do", r -> ok(obj("result", page(goodsQuery(r), r).stream().map(this::goodsRow).collect(Collectors.toList()))));
        r("shop/cat/get-param-list-typeid.do", r -> { JSONObject p = one("params", x -> x.getIntValue("type_id") == r.i("typeid"));
            return ok(obj("attrList", p == null ? new JSONArray() : p.get("attrList"))); });
        r("shop/goods/get-detail.do", r -> { JSONObject g = goods(r.i("goodid")); check(g != null, "商品不存在"); JSONObject m = me(r);
            if (m != null) { db.getJSONArray("footprints").removeIf(o -> mine(m).test((JSONObject) o) && ((JSONObject) o).getIntValue("goods_id") == g.getIntValue("goods_id"));
                add("footprints", "id", obj("member", m.get("userid"), "goods_id", g.get("goods_id"), "time", System.currentTimeMillis())); }
            return ok(detail(g)); });
        r("shop/adv/get-advlist.do", r -> ok(obj("advList", list(all("adverts").stream().filter(a -> a.getIntValue("acid") == r.i("acid"))))));
        r("shop/admin/health_ask/get-doctor-list.do", r -> { List<JSONObject> l = all("doctors").stream()
                .filter(d -> (d.getString("name") + d.getString("hospital_depart") + d.getString("doctorlv")).contains(r.s("findkey"))).collect(Collectors.toList());
            return ok(obj("data", page(l, Math.max(1, r.i("p")), r.i("s") > 0 ? r.i("s") : 20), "total", l.size())); });
        r("shop/store/get-goodlist.do", r -> ok(obj("result", page(all("goods").stream().filter(g -> g.getIntValue("store_id") == r.i("storeid")
                && g.getString("name").contains(r.s("keyword"))).collect(Collectors.toList()), r).stream().map(this::goodsRow).collect(Collectors.toList()))));
        r("shop/ex_member/getFlashSaleFinishTime.do", r -> ok(obj("finishtime", flashSaleEnd)));
        // cart, favourites, stores, footprints
        r("shop/cart/add-goods.do", r -> { JSONObject m = need(r); check(goods(r.i("goodsid")) != null, "商品不存在");
            JSONObject c = one("carts", x -> mine(m).test(x) && x.getIntValue("goods_id") == r.i("goodsid"));
            if (c != null) c.put("num", c.getIntValue("num") + Math.max(1, r.i("num")));
            else add("carts", "id", obj("member", m.get("userid"), "goods_id", r.i("goodsid"), "num", Math.max(1, r.i("num"))));
            return env(1, "加入购物车成功", null); });
        r("shop/cart/get-cart-data.do", r -> { JSONObject m = need(r); Map<String, JSONArray> shops = new LinkedHashMap<>();
            for (JSONObject c : mineOf("carts", m)) { JSONObject g = goods(c.getIntValue("goods_id"));
                shops.computeIfAbsent(store(g).getString("name"), k -> new JSONArray()).add(obj("id", c.get("id"), "goods_id", g.get("goods_id"), "product_id", g.get("goods_id"),
                        "name", g.get("name"), "image_default", img(g), "price", g.get("price"), "discount_rate", rate(m, g), "num", c.get("num"), "typeflag", g.get("typeflag"))); }
            return ok(obj("cartgoodlist", list(shops.entrySet().stream().map(e -> obj("name", e.getKey(), "cartGoodlist", e.getValue()))))); });
        r("shop/cart/delete.do", r -> removeMine("carts", "id", r.i("cartid"), need(r), "删除成功"));
        r("shop/favorite/list.do", r -> { JSONObject m = need(r); List<JSONObject> l = mineOf("favorites", m);
            JSONObject res = obj("recordsTotal", l.size(), "data", page(l, r).stream().map(f -> { JSONObject g = goods(f.getIntValue("goods_id"));
                return obj("favorite_id", f.get("favorite_id"), "goods_id", g.get("goods_id"), "name", g.get("name"), "price", g.get("price"), "buy_count", g.getIntValue("buy_count"),
                        "big", img(g), "typeflag", g.get("typeflag")); }).collect(Collectors.toList()));
            res.put("result", 1); return res; });
        r("shop/favorite/add-goods.do", r -> { JSONObject m = need(r); check(goods(r.i("goodid")) != null, "商品不存在");
            check(one("favorites", x -> mine(m).test(x) && x.getIntValue("goods_id") == r.i("goodid")) == null, "已收藏过该商品");
            add("favorites", "favorite_id", obj("member", m.get("userid"), "goods_id", r.i("goodid"))); return env(1, "收藏成功", null); });
        r("shop/store/get_attention_alist.do", r -> ok(obj("result", list(mineOf("attentions", need(r)).stream()
                .map(a -> obj("aid", a.get("aid"), "storeid", a.get("storeid"), "storeName", one("stores", s -> s.getIntValue("id") == a.getIntValue("storeid")).get("name")))))));
        r("shop/ex_member/tracelist.do", r -> { List<JSONObject> l = mineOf("footprints", need(r)).stream()
                .sorted(Comparator.comparingLong(f -> -f.getLongValue("time"))).map(f -> goods(f.getIntValue("goods_id")))
                .filter(g -> g.getString("name").contains(r.s("sname"))).collect(Collectors.toList());
            return ok(obj("result", page(l, r).stream().map(g -> obj("goods_id", g.get("goods_id"), "goodsModel", obj("goods_id", g.get("goods_id"), "name", g.get("name"),
                    "price", g.get("price"), "big", img(g), "typeflag", g.get("typeflag")))).collect(Collectors.toList()), "total", l.size())); });
        // orders and payment
        r("shop/order/create_n.do", this::createOrder);
        r("shop/order/m_create_re.do", r -> { JSONObject m = need(r); check(r.d("nums") > 0, "请输入充值金额");
            JSONObject o = newOrder(m, r.d("nums"), 5); o.put("recharge", true); return env(1, "创建订单成功", obj("order", obj("order_id", o.get("order_id"), "bonus_id", 0))); });
        r("shop/payment/execute.do", this::pay);
        r("shop/ex_order/member_orderlist.do", r -> orders(r, o -> o.getIntValue("pay_status") == 1 && o.getIntValue("status") != 7 && o.getIntValue("status") != 6));
        r("shop/ex_order/m_nopay_order.do", r -> orders(r, o -> o.getIntValue("pay_status") == 0 && o.getIntValue("status") <= 1));
        r("shop/ex_order/m_problem_order.do", r -> orders(r, o -> o.getIntValue("status") == 7));
        r("shop/ex_order/member_order_status_num.do", r -> { List<JSONObject> l = myOrders(need(r));
            return ok(obj("nopay", l.stream().filter(o -> o.getIntValue("pay_status") == 0 && o.getIntValue("status") <= 1).count(),
                    "paid", l.stream().filter(o -> o.getIntValue("pay_status") == 1 && o.getIntValue("status") < 6).count(),
                    "problem", l.stream().filter(o -> o.getIntValue("status") == 7).count())); });
        r("shop/ex_member/getCancelOrderTime.do", r -> { need(r); return env(1, db.getString("cancelOrderMinutes"), null); });
        r("shop/ex_order/get_order_detail.do", r -> { JSONObject o = order(r.i("order_id")); check(o != null, "订单不存在"); JSONObject d = orderRow(o);
            d.put("logiModel", o.containsKey("logi_code") ? obj("code", o.get("logi_code"), "name", o.get("logi_name")) : null); return ok(d); });
        r("shop/ex_order/subscribe_orderLs.do", r -> ok(obj("result", list(myOrders(need(r)).stream().filter(o -> o.getIntValue("orderTypeflag") == 1 && o.getIntValue("status") != 6)
                .map(o -> obj("order_id", o.get("order_id"), "name", goods(o.getJSONArray("items").getJSONObject(0).getIntValue("goods_id")).get("name"),
                        "exinfo", o.getString("exinfo"), "create_time", o.get("create_time")))))));
        r("shop/ex_order/update_order_exinfo.do", r -> { JSONObject o = myOrder(r); check(o.getIntValue("orderTypeflag") == 1 && o.getIntValue("pay_status") == 0, "该订单不能修改");
            check(!r.s("exinfo").isEmpty(), "预约信息不能为空"); o.put("exinfo", r.s("exinfo")); shipFrom(o, r); return env(1, "修改成功", null); });
        r("shop/order/cancel.do", r -> { JSONObject o = myOrder(r); check(o.getIntValue("pay_status") == 0 && o.getIntValue("status") <= 1, "该订单不能取消");
            check(!r.s("reason").isEmpty(), "请填写理由再提交"); o.put("status", 6); o.put("cancel_reason", r.s("reason"));
            JSONObject mc = one("memberCoupons", c -> c.getIntValue("id") == o.getIntValue("mc_id")); if (mc != null) mc.put("is_use", 0);
            return env(1, "取消订单成功", null); });
        r("shop/sell-back/return-money_app.do", r -> { r.p.put("order_id", r.s("orderid")); JSONObject o = myOrder(r);
            check(o.getIntValue("pay_status") == 1 && o.getIntValue("status") >= 2 && o.getIntValue("status") <= 5, "该订单不能申请售后");
            check(!r.s("reason").isEmpty(), "退款原因不能为空！"); o.put("status", 7); o.put("orderStatus", "退款申请中"); o.put("tradestatus_name", "待审核");
            o.put("sellback_reason", r.s("reason")); o.put("sellback_remark", r.s("remark")); return env(1, "提交成功，会有人联系你！", null); });
        r("shop/ex_order/uploaderrlog.do", r -> { check(r.file != null, "没有文件"); String n = r.fileName.isEmpty() ? "log-" + System.currentTimeMillis() + ".zip" : r.fileName;
            uploads.put(n, r.file); return env(1, "上传成功", obj("name", n, "size", r.file.length)); });
        // member centre
        r("shop/member-address/list.do", r -> { List<JSONObject> l = mineOf("addresses", need(r)).stream().map(this::addr).collect(Collectors.toList());
            return ok(obj("addressList", l, "defaultAddress", l.stream().filter(a -> a.getIntValue("def_addr") == 1).findFirst().orElse(null))); });
        r("shop/member-address/getDefaultAddr.do", r -> ok(obj("defaultAddress", mineOf("addresses", need(r)).stream()
                .filter(a -> a.getIntValue("def_addr") == 1).map(this::addr).findFirst().orElse(null))));
        r("shop/member-address/addn.do", r -> { JSONObject m = need(r); JSONObject a = add("addresses", "addr_id", obj("member", m.get("userid"), "def_addr", 0));
            fillAddr(a, r); if (r.i("def_addr") == 1 || mineOf("addresses", m).size() == 1) setDefault(m, a); return env(1, "提交成功", addr(a)); });
        r("shop/member-address/uaddr.do", r -> { JSONObject a = myAddr(r); fillAddr(a, r); return env(1, "提交成功", addr(a)); });
        r("shop/member-address/delete.do", r -> removeMine("addresses", "addr_id", r.i("addr_id"), need(r), "删除地址成功！"));
        r("shop/member-address/set-def-address.do", r -> { setDefault(need(r), myAddr(r)); return env(1, "设置地址成功！", null); });
        r("shop/ex_member/getPurse.do", r -> ok(obj("moneys", need(r).getDoubleValue("moneys"))));
        r("shop/ex_member/mPurselist.do", r -> { List<JSONObject> l = mineOf("purse", need(r)); Collections.reverse(l);
            return ok(list(l.stream().map(p -> obj("flag", p.get("flag"), "moneys", p.get("moneys"), "createtimeStr", p.get("createtimeStr"))))); });
        r("shop/ex_member/member_point.do", r -> ok(obj("point", need(r).getIntValue("point"))));
        r("shop/ex_member/member_coupon_ls1.do", r -> ok(list(mineOf("memberCoupons", need(r)).stream().map(mc -> { JSONObject c = coupon(mc);
            return obj("id", mc.get("id"), "coupon_id", c.getString("coupon_id"), "name", c.get("name"), "value", c.getString("value"), "nums", 1, "endtime", c.get("endtime"),
                    "flag", expired(c) ? 1 : 0, "typeflag", c.get("typeflag"), "is_use", mc.get("is_use")); }))));
        r("shop/ex_member/member_coupon_goodslist.do", r -> { JSONObject m = need(r);
            JSONObject mc = one("memberCoupons", x -> mine(m).test(x) && coupon(x).getString("coupon_id").equals(r.s("cid")) && coupon(x).getIntValue("typeflag") == 0);
            check(mc != null, "没有该兑换劵"); JSONArray gs = coupon(mc).getJSONArray("goods");
            return ok(list(gs.stream().map(id -> { JSONObject g = goods((Integer) id); boolean used = one("exchanges", e -> e.getIntValue("mc") == mc.getIntValue("id")
                    && e.getIntValue("goods_id") == (Integer) id) != null;
                return obj("id", mc.getIntValue("id") * 10000 + (Integer) id, "goodsid", id, "goodsname", g.get("name"), "imgSrc", img(g),
                        "price", g.get("price"), "mktprice", g.get("mktprice"), "is_use", used ? 1 : 0); }))); });
        r("shop/ex_member/opera_member_coupon.do", r -> { JSONObject m = need(r); JSONObject mc = one("memberCoupons", x -> mine(m).test(x) && x.getIntValue("id") == r.i("mcid") / 10000);
            int gid = r.i("mcid") % 10000; check(mc != null && coupon(mc).getIntValue("typeflag") == 0 && coupon(mc).getJSONArray("goods").contains(gid), "兑换劵不存在");
            check(mc.getIntValue("is_use") == 0 && !expired(coupon(mc)), "该兑换劵已使用或已过期");
            check(!r.s("name").isEmpty() && r.s("mobile").matches("1\\d{10}"), "请填写姓名和正确的手机号");
            mc.put("is_use", 1); add("exchanges", "id", obj("member", m.get("userid"), "mc", mc.get("id"), "goods_id", gid, "name", r.s("name"), "mobile", r.s("mobile"),
                    "ctext", r.s("ctext"), "time", now()));
            return env(1, "提交成功，会有人联系你！", null); });
        r("shop/ex_member/list-goods-member0.do", r -> ok(list(mineOf("exchanges", need(r)).stream().map(e -> { JSONObject g = goods(e.getIntValue("goods_id"));
            return obj("goods_id", g.get("goods_id"), "name", g.get("name"), "imgSrc", img(g), "price", g.get("price"), "ratePrice", 0); }))));
        r("shop/ex_member/relist.do", r -> { JSONObject m = need(r); check(m.getIntValue("lv_id") == 5, "对不起！内部人员才能查看");
            return ok(list(all("members").stream().filter(x -> x.getIntValue("inviter") == m.getIntValue("userid") && x.getString("name").contains(r.s("name")))
                    .map(x -> obj("member_id", x.get("userid"), "name", x.get("name"), "nums", myOrders(x).stream().filter(o -> o.getIntValue("pay_status") == 1).count(),
                            "points", x.get("point"))))); });
        r("shop/ex_member/list-order-member.do", r -> { String ym = String.format("%04d-%02d", r.i("y"), r.i("m"));
            JSONObject x = one("members", mm -> mm.getIntValue("userid") == r.i("memberid")); check(x != null, "会员不存在");
            return ok(list(myOrders(x).stream().filter(o -> o.getIntValue("pay_status") == 1 && date(o).startsWith(ym))
                    .map(o -> obj("sn", o.get("sn"), "paymoney", amount(o), "createTimeStr", date(o), "orderGoodsBaseLs", list(o.getJSONArray("items").stream()
                            .map(it -> { JSONObject g = goods(((JSONObject) it).getIntValue("goods_id")); return obj("name", g.get("name"), "imgSrc", img(g)); })))))); });
        // parcel tracking (kuaidi100 shape)
        r("poll/query.do", r -> { JSONObject k = db.getJSONObject("kuaidi"), q = JSON.parseObject(r.s("param"));
            if (!md5(r.s("param") + k.getString("key") + k.getString("customer")).equalsIgnoreCase(r.s("sign")) || !k.getString("customer").equals(r.s("customer")))
                return obj("result", false, "returnCode", "601", "message", "验证签名失败");
            JSONObject s = one("shipments", x -> x.getString("com").equals(q.getString("com")) && x.getString("num").equals(q.getString("num")));
            if (s == null) return obj("result", false, "returnCode", "500", "message", "查询无结果，请隔段时间再查");
            return obj("message", "ok", "status", "200", "state", s.get("state"), "ischeck", "3".equals(s.getString("state")) ? "1" : "0", "com", s.get("com"), "nu", s.get("num"),
                    "data", list(s.getJSONArray("data").stream().map(d -> obj("time", ((JSONObject) d).get("time"),
                            "ftime", ((JSONObject) d).get("time"), "context", ((JSONObject) d).get("context"))))); });
    }

    void r(String path, H h) { routes.put(path, h); }

    void serve(HttpExchange x) throws IOException {
        String path = x.getRequestURI().getPath().replaceAll("^/+(api/)?|/+$", "");
        Object out;
        try {
            Req r = new Req();
            r.body = readAll(x.getRequestBody());
            String ct = String.valueOf(x.getRequestHeaders().getFirst("Content-Type"));
            parseForm(r.p, x.getRequestURI().getRawQuery());
            if (ct.contains("multipart/")) multipart(r, ct.replaceAll(".*boundary=\"?([^\";]+).*", "$1"));
            else if (ct.contains("json") || (r.body.length > 0 && r.body[0] == '{')) r.json = JSON.parseObject(new String(r.body, StandardCharsets.UTF_8));
            else parseForm(r.p, new String(r.body, StandardCharsets.UTF_8));
            String hdr = x.getRequestHeaders().getFirst("APP_TOKENS_VALUE");
            if (hdr != null && r.s("APP_TOKENS_VALUE").isEmpty()) r.p.put("APP_TOKENS_VALUE", hdr);
            H h = routes.get(path);
            if (h == null && path.startsWith("download/")) { send(x, 200, apk, "application/vnd.android.package-archive"); return; }
            if (h == null && path.startsWith("statics/")) { statics(x, path); return; }
            if (h == null) { send(x, 404, "not found".getBytes(), "text/plain"); return; }
            synchronized (this) {
                try { out = h.on(r); } catch (Fail f) { out = env(0, f.getMessage(), null); }
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(x, 500, String.valueOf(e).getBytes(StandardCharsets.UTF_8), "text/plain");
            return;
        }
        String host = x.getRequestHeaders().getFirst("Host");
        String text = out instanceof String ? (String) out : JSON.toJSONString(out, SerializerFeature.DisableCircularReferenceDetect, SerializerFeature.WriteMapNullValue);
        send(x, 200, text.replace("{base}", "http://" + (host == null ? "127.0.0.1:" + getPort() : host) + "/").getBytes(StandardCharsets.UTF_8),
                "application/json;charset=UTF-8");
    }

    static void statics(HttpExchange x, String path) throws IOException {
        if (path.endsWith(".html")) { send(x, 200, ("<html><body><h3>" + path + "</h3></body></html>").getBytes(StandardCharsets.UTF_8), "text/html;charset=UTF-8"); return; }
        BufferedImage img = new BufferedImage(240, 160, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(new Color(path.hashCode() | 0x808080));
        g.fillRect(0, 0, 240, 160);
        g.dispose();
        ByteArrayOutputStream o = new ByteArrayOutputStream();
        ImageIO.write(img, path.endsWith(".png") ? "png" : "jpg", o);
        send(x, 200, o.toByteArray(), path.endsWith(".png") ? "image/png" : "image/jpeg");
    }

    static void send(HttpExchange x, int code, byte[] b, String type) throws IOException {
        x.getResponseHeaders().set("Content-Type", type);
        x.sendResponseHeaders(code, b.length == 0 ? -1 : b.length);
        x.getResponseBody().write(b);
        x.close();
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream o = new ByteArrayOutputStream();
        in.transferTo(o);
        return o.toByteArray();
    }

    static void parseForm(Map<String, String> p, String s) {
        if (s == null || s.isEmpty()) return;
        for (String kv : s.split("&")) {
            int e = kv.indexOf('=');
            if (e > 0) p.put(dec(kv.substring(0, e)), dec(kv.substring(e + 1)));
        }
    }

    static String dec(String s) {
        try { return URLDecoder.decode(s, "UTF-8"); } catch (Exception e) { return s; }
    }

    static void multipart(Req r, String boundary) {
        String all = new String(r.body, StandardCharsets.ISO_8859_1);
        for (String part : all.split("--" + Pattern.quote(boundary))) {
            int h = part.indexOf("\r\n\r\n");
            if (h < 0) continue;
            String head = part.substring(0, h), data = part.substring(h + 4, Math.max(h + 4, part.length() - 2));
            String name = head.replaceAll("(?s).*\\bname=\"([^\"]*)\".*", "$1");
            if (head.contains("filename=")) {
                r.fileName = dec(new String(head.replaceAll("(?s).*filename=\"([^\"]*)\".*", "$1").getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
                r.file = data.getBytes(StandardCharsets.ISO_8859_1);
            } else r.p.put(name, new String(data.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
        }
    }

    // ---- state helpers

    List<JSONObject> all(String name) {
        List<JSONObject> l = new ArrayList<>();
        for (Object o : db.getJSONArray(name)) l.add((JSONObject) o);
        return l;
    }

    JSONObject one(String name, Predicate<JSONObject> f) { return all(name).stream().filter(f).findFirst().orElse(null); }

    JSONObject add(String name, String idKey, JSONObject o) {
        o.put(idKey, all(name).stream().mapToInt(x -> x.getIntValue(idKey)).max().orElse(0) + 1);
        db.getJSONArray(name).add(o);
        return o;
    }

    static Predicate<JSONObject> mine(JSONObject m) { return x -> x.getIntValue("member") == m.getIntValue("userid"); }

    List<JSONObject> mineOf(String name, JSONObject m) { return all(name).stream().filter(mine(m)).collect(Collectors.toList()); }

    Object removeMine(String name, String idKey, int id, JSONObject m, String msg) {
        check(db.getJSONArray(name).removeIf(o -> mine(m).test((JSONObject) o) && ((JSONObject) o).getIntValue(idKey) == id), "记录不存在");
        return env(1, msg, null);
    }

    static JSONObject obj(Object... kv) {
        JSONObject o = new JSONObject(true);
        for (int i = 0; i < kv.length; i += 2) o.put((String) kv[i], kv[i + 1]);
        return o;
    }

    static JSONArray list(Stream<?> s) { return new JSONArray(s.collect(Collectors.toList())); }

    static JSONObject env(int result, String message, Object data) { return obj("result", result, "message", message, "data", data); }

    static JSONObject ok(Object data) { return env(1, "成功", data); }

    static void check(boolean c, String msg) { if (!c) throw new Fail(msg); }

    static <T> List<T> page(List<T> l, Req r) { return page(l, Math.max(1, r.i("pageno")), r.i("pageSize") > 0 ? r.i("pageSize") : 20); }

    static <T> List<T> page(List<T> l, int no, int size) {
        int from = Math.min(l.size(), (no - 1) * size);
        return new ArrayList<>(l.subList(from, Math.min(l.size(), from + size)));
    }

    static String now() { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()); }

    static String date(JSONObject o) { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(o.getLongValue("create_time") * 1000)); }

    static String md5(String s) throws Exception {
        StringBuilder b = new StringBuilder();
        for (byte x : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) b.append(String.format("%02X", x));
        return b.toString();
    }

    static byte[] zip(String name, String text) throws IOException {
        ByteArrayOutputStream o = new ByteArrayOutputStream();
        try (ZipOutputStream z = new ZipOutputStream(o)) {
            z.putNextEntry(new ZipEntry(name));
            z.write(text.getBytes(StandardCharsets.UTF_8));
        }
        return o.toByteArray();
    }

    void flatten(JSONArray out, JSONArray cats, int parent, int type) {
        if (cats == null) return;
        for (Object o : cats) {
            JSONObject c = (JSONObject) o;
            out.add(obj("cat_id", c.get("cat_id"), "name", c.get("name"), "parent_id", parent, "type_id", type));
            flatten(out, c.getJSONArray("cats"), c.getIntValue("cat_id"), type);
        }
    }

    // ---- members and session

    JSONObject me(Req r) {
        JSONObject t = tokens.getJSONObject(r.s("APP_TOKENS_VALUE"));
        if (t == null || t.getLongValue("exp") < System.currentTimeMillis()) return null;
        return one("members", m -> m.getIntValue("userid") == t.getIntValue("member"));
    }

    JSONObject need(Req r) {
        JSONObject m = me(r);
        check(m != null, "用户登录超时，请重新登录");
        return m;
    }

    JSONObject byMobile(String mobile) { return one("members", m -> mobile.equals(m.getString("mobile"))); }

    JSONObject newMember(String cname, String mobile, String name, String password) {
        JSONObject m = add("members", "userid", obj("cname", cname, "mobile", mobile, "name", name, "password", password, "idcart", "", "cemail", "",
                "lv_id", 1, "inviter", 0, "moneys", 0.0, "point", 0));
        System.out.println("[会员] 新会员 " + cname + " id " + m.get("userid"));
        return m;
    }

    boolean invite(JSONObject m, String friendid) {
        String f = friendid.replaceAll(":.*", "").trim();
        JSONObject by = f.isEmpty() ? null : one("members", x -> f.equals(x.getString("mobile")) || f.equals(x.getString("userid")));
        if (by == null || by == m) return false;
        if (m.getIntValue("inviter") != 0) return true;
        m.put("inviter", by.get("userid"));
        return false;
    }

    Object login(JSONObject m, String friendid) {
        String token = Long.toHexString(rnd.nextLong()) + Long.toHexString(System.nanoTime());
        tokens.put(token, obj("member", m.get("userid"), "exp", System.currentTimeMillis() + db.getLongValue("tokenHours") * 3600_000L));
        return env(1, invite(m, friendid) ? "已存在邀请人！" : "登录成功", user(m, token));
    }

    JSONObject user(JSONObject m, String token) {
        return obj("APP_TOKENS_VALUE", token, "name", m.get("name"), "cname", m.get("cname"), "mobile", m.get("mobile"), "cemail", m.get("cemail"),
                "imuserid", im.idOf(m.getString("cname")), "userid", m.get("userid"), "idcart", m.get("idcart"), "lv_id", m.get("lv_id"));
    }

    void dropTokens(JSONObject m) { tokens.values().removeIf(t -> ((JSONObject) t).getIntValue("member") == m.getIntValue("userid")); }

    void checkCode(String mobile, String code) {
        String[] c = sms.get(mobile);
        check(c != null && Long.parseLong(c[1]) > System.currentTimeMillis(), "验证码已失效，请重新获取");
        check(c[0].equals(code), "验证码错误");
        sms.remove(mobile);
    }

    Object setPassword(JSONObject m, Req r) {
        check(r.s("newpassword").length() >= 6, "新密码至少6位");
        check(r.s("newpassword").equals(r.s("re_passwd")), "两次输入新密码不相同");
        m.put("password", r.s("newpassword"));
        dropTokens(m);
        return env(1, "修改成功,请重新登录", null);
    }

    // ---- goods

    JSONObject goods(int id) { return one("goods", g -> g.getIntValue("goods_id") == id); }

    JSONObject store(JSONObject g) { return one("stores", s -> s.getIntValue("id") == g.getIntValue("store_id")); }

    static double rate(JSONObject m, JSONObject g) {
        int lv = m == null ? 0 : m.getIntValue("lv_id");
        return lv == 2 || lv == 5 ? g.getDoubleValue("goodsrate") : 1;
    }

    Set<Integer> subtree(int cat) {
        Set<Integer> s = new HashSet<>();
        s.add(cat);
        for (boolean grew = true; grew; ) {
            grew = false;
            for (JSONObject c : all("cats")) grew |= s.contains(c.getIntValue("parent_id")) && s.add(c.getIntValue("cat_id"));
        }
        return s;
    }

    List<JSONObject> goodsQuery(Req r) {
        Set<Integer> cats = r.i("catid") > 0 ? subtree(r.i("catid")) : null;
        String[] pr = r.s("vprices").split(",");
        Stream<JSONObject> s = all("goods").stream()
                .filter(g -> r.i("typeid") <= 0 || g.getIntValue("type_id") == r.i("typeid"))
                .filter(g -> cats == null || cats.contains(g.getIntValue("cat_id")))
                .filter(g -> g.getString("name").contains(r.s("keyword")))
                .filter(g -> pr.length < 2 || (g.getDoubleValue("price") >= Double.parseDouble(pr[0]) && g.getDoubleValue("price") <= Double.parseDouble(pr[1])));
        for (String kv : r.s("vkeyword").split(",")) {
            String[] a = kv.split(";", 2);
            if (a.length == 2) s = s.filter(g -> g.getJSONObject("attrs") != null && String.valueOf(g.getJSONObject("attrs").get(a[0])).contains(a[1]));
        }
        if (!r.s("vsort").isEmpty()) {
            Comparator<JSONObject> c = Comparator.comparingDouble(g -> g.getDoubleValue(r.s("vsort")));
            s = s.sorted("desc".equals(r.s("vorder")) ? c.reversed() : c);
        }
        return s.collect(Collectors.toList());
    }

    JSONObject goodsRow(JSONObject g) {
        JSONObject st = store(g);
        return obj("goods_id", g.get("goods_id"), "name", g.get("name"), "price", g.get("price"), "mktprice", g.get("mktprice"), "goodsrate", g.get("goodsrate"),
                "small", img(g), "big", img(g), "typeflag", g.get("typeflag"), "cat_id", g.get("cat_id"), "intro", g.getString("intro") == null ? "" : g.get("intro"),
                "buy_count", g.getIntValue("buy_count"), "promise_tag", g.getString("promise_tag") == null ? "" : g.get("promise_tag"),
                "storeModel", obj("id", st.getString("id"), "name", st.get("name"), "shoptypeflag", st.get("shoptypeflag"), "vaddress", st.get("vaddress")));
    }

    static String img(JSONObject g) { return "{base}statics/g" + g.get("goods_id") + ".jpg"; }

    JSONObject detail(JSONObject g) {
        JSONObject d = goodsRow(g), st = store(g);
        for (String k : new String[]{"ctext", "cusername", "fromplace", "toplace", "reachphone", "videourl"}) d.put(k, g.getString(k) == null ? "" : g.getString(k));
        if (d.getString("cusername").isEmpty()) d.put("cusername", st.get("name"));
        d.put("gallerlist", g.getJSONArray("gallerlist") == null ? list(Stream.of(obj("big", img(g)))) : g.get("gallerlist"));
        d.put("pricelist", g.getJSONArray("pricelist") == null ? new JSONArray() : g.get("pricelist"));
        JSONArray specs = new JSONArray();
        if (g.getJSONArray("speclist") != null) for (Object o : g.getJSONArray("speclist")) {
            JSONObject sp = (JSONObject) ((JSONObject) o).clone();
            sp.put("goodsrate", g.get("goodsrate"));
            sp.put("goodsid", g.get("goods_id"));
            specs.add(sp);
        }
        d.put("speclist", specs);
        d.put("storeModel", obj("id", st.getString("id"), "name", st.get("name"), "commentnums", st.get("commentnums"), "phonestr", st.get("phonestr"),
                "vaddress", st.get("vaddress"), "shoptypeflag", st.get("shoptypeflag")));
        return d;
    }

    // ---- addresses, coupons

    JSONObject addr(JSONObject a) { return obj("addr_id", a.get("addr_id"), "name", a.get("name"), "mobile", a.get("mobile"), "addr", a.get("addr"), "def_addr", a.get("def_addr")); }

    JSONObject myAddr(Req r) {
        JSONObject m = need(r), a = one("addresses", x -> mine(m).test(x) && x.getIntValue("addr_id") == r.i("addr_id"));
        check(a != null, "地址不存在");
        return a;
    }

    static void fillAddr(JSONObject a, Req r) {
        check(!r.s("linkman").isEmpty() && r.s("mobile").matches("1\\d{10}") && !r.s("addr").isEmpty(), "请填写完整的收货信息");
        a.put("name", r.s("linkman"));
        a.put("mobile", r.s("mobile"));
        a.put("addr", r.s("addr"));
    }

    void setDefault(JSONObject m, JSONObject a) {
        for (JSONObject x : mineOf("addresses", m)) x.put("def_addr", x == a ? 1 : 0);
    }

    JSONObject coupon(JSONObject mc) { return one("coupons", c -> c.getIntValue("coupon_id") == mc.getIntValue("coupon_id")); }

    static boolean expired(JSONObject c) { return c.getString("endtime").compareTo(now()) < 0; }

    boolean applyCoupon(JSONObject m, JSONObject o, int mcId) {
        JSONObject mc = one("memberCoupons", x -> mine(m).test(x) && x.getIntValue("id") == mcId);
        if (mc == null || mc.getIntValue("is_use") != 0 || coupon(mc).getIntValue("typeflag") != 1 || expired(coupon(mc))) return false;
        double v = coupon(mc).getDoubleValue("value");
        if (v > o.getDoubleValue("need_pay_money")) return false;
        mc.put("is_use", 1);
        o.put("mc_id", mcId);
        o.put("coupon_money", v);
        return true;
    }

    // ---- orders

    JSONObject order(int id) { return one("orders", o -> o.getIntValue("order_id") == id); }

    List<JSONObject> myOrders(JSONObject m) {
        return all("orders").stream().filter(mine(m)).filter(o -> !o.getBooleanValue("recharge"))
                .sorted(Comparator.comparingLong(o -> -o.getLongValue("create_time"))).collect(Collectors.toList());
    }

    JSONObject myOrder(Req r) {
        JSONObject m = need(r), o = order(r.i("order_id"));
        check(o != null && mine(m).test(o), "订单不存在");
        return o;
    }

    static double amount(JSONObject o) { return Math.max(0, o.getDoubleValue("need_pay_money") - o.getDoubleValue("coupon_money")); }

    Object orders(Req r, Predicate<JSONObject> f) {
        return ok(obj("result", page(myOrders(need(r)).stream().filter(f).collect(Collectors.toList()), r).stream().map(this::orderRow).collect(Collectors.toList())));
    }

    JSONObject orderRow(JSONObject o) {
        JSONObject d = (JSONObject) o.clone();
        for (String k : new String[]{"member", "items", "exinfo", "logi_code", "addr_id", "linkman", "mobile", "mc_id", "recharge"}) d.remove(k);
        JSONArray items = new JSONArray();
        for (Object x : o.getJSONArray("items")) {
            JSONObject it = (JSONObject) x, g = goods(it.getIntValue("goods_id"));
            items.add(obj("goods_id", g.getString("goods_id"), "name", g.get("name") + (it.containsKey("spec") ? " " + it.get("spec") : ""), "image", img(g),
                    "price", it.get("price"), "discount_rate", it.get("discount_rate"), "num", it.get("num"), "typeflag", g.get("typeflag"),
                    "order_id", o.getString("order_id"), "cusername", store(g).get("name")));
        }
        d.put("orderItemList", items);
        JSONArray kv = new JSONArray();
        for (String p : String.valueOf(o.getString("exinfo")).split(";")) {
            String[] a = p.split(",", 2);
            if (a.length == 2) kv.add(obj("name", a[0], "value", a[1]));
        }
        d.put("exinfoKvList", kv);
        JSONObject st = store(goods(o.getJSONArray("items").getJSONObject(0).getIntValue("goods_id")));
        d.put("ship_tel", st.get("phonestr"));
        for (String k : new String[]{"cancel_reason", "orderStatus", "tradestatus_name", "ship_name", "ship_mobile", "ship_addr", "logi_name", "ship_no"}) if (d.get(k) == null) d.put(k, "");
        if (d.getString("orderStatus").isEmpty()) d.put("orderStatus", new String[]{"待付款", "待付款", "待发货", "已发货", "已收货", "已完成", "已关闭", "无法使用"}[o.getIntValue("status")]);
        JSONObject a = one("addresses", x -> x.getIntValue("addr_id") == o.getIntValue("addr_id"));
        Map<String, String> ex = new HashMap<>();
        for (Object x : kv) ex.put(((JSONObject) x).getString("name"), ((JSONObject) x).getString("value"));
        String[][] ship = {{"ship_name", "name", "linkman", "联系人"}, {"ship_mobile", "mobile", "mobile", "手机"}, {"ship_addr", "addr", "-", "地址"}};
        for (String[] k : ship) if (d.getString(k[0]).isEmpty())
            d.put(k[0], a != null ? a.get(k[1]) : o.getString(k[2]) != null ? o.get(k[2]) : ex.getOrDefault(k[3], ex.getOrDefault(k[3] + "号", "")));
        return d;
    }

    JSONObject newOrder(JSONObject m, double total, int paymentId) {
        JSONObject o = add("orders", "order_id", obj("member", m.get("userid"), "status", 0, "pay_status", 0, "orderTypeflag", 0, "need_pay_money", total,
                "coupon_money", 0, "create_time", System.currentTimeMillis() / 1000, "items", new JSONArray()));
        o.put("sn", new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + o.get("order_id"));
        payment(o, paymentId);
        return o;
    }

    static void payment(JSONObject o, int id) {
        o.put("payment_id", id);
        o.put("payment_name", id == 6 ? "余额支付" : id == 5 ? "微信支付" : "");
    }

    void shipFrom(JSONObject o, Req r) {
        for (String k : new String[]{"ship_name", "ship_mobile", "ship_addr"}) o.remove(k);
        if (!r.s("linkman").isEmpty()) o.put("linkman", r.s("linkman"));
        if (!r.s("mobile").isEmpty()) o.put("mobile", r.s("mobile"));
    }

    Object createOrder(Req r) {
        JSONObject m = need(r);
        check(r.i("paymentId") == 5 || r.i("paymentId") == 6, "请选择付款方式");
        List<int[]> lines = new ArrayList<>();
        String[] nums = r.s("nums").split(",");
        if ("1".equals(r.s("flag"))) {
            String[] ids = r.s("cartids").split(",");
            for (int i = 0; i < ids.length; i++) {
                int cid = ids[i].trim().isEmpty() ? 0 : Integer.parseInt(ids[i].trim());
                JSONObject c = one("carts", x -> mine(m).test(x) && x.getIntValue("id") == cid);
                check(c != null, "购物车商品不存在");
                lines.add(new int[]{c.getIntValue("goods_id"), i < nums.length && !nums[i].trim().isEmpty() ? (int) Double.parseDouble(nums[i].trim()) : c.getIntValue("num"), cid});
            }
        } else {
            String[] ids = r.s("goodids").split(",");
            for (int i = 0; i < ids.length; i++) if (!ids[i].trim().isEmpty())
                lines.add(new int[]{(int) Double.parseDouble(ids[i].trim()), i < nums.length && !nums[i].trim().isEmpty() ? (int) Double.parseDouble(nums[i].trim()) : 1, 0});
        }
        check(!lines.isEmpty(), "请选择商品");
        JSONObject o = newOrder(m, 0, r.i("paymentId"));
        double total = 0;
        for (int[] l : lines) {
            JSONObject g = goods(l[0]);
            check(g != null && l[1] > 0, "商品不存在或数量有误");
            double price = g.getDoubleValue("price");
            JSONObject it = obj("goods_id", l[0], "num", l[1], "discount_rate", rate(m, g));
            if (r.i("specid") > 0 && g.getJSONArray("speclist") != null) {
                JSONObject sp = g.getJSONArray("speclist").stream().map(x -> (JSONObject) x).filter(x -> x.getIntValue("specid") == r.i("specid")).findFirst().orElse(null);
                check(sp != null, "房型不存在");
                price = sp.getDoubleValue("price");
                it.put("spec", sp.get("name"));
            }
            it.put("price", price);
            total += price * rate(m, g) * l[1];
            o.getJSONArray("items").add(it);
            g.put("buy_count", g.getIntValue("buy_count") + l[1]);
        }
        o.put("exinfo", r.s("exinfo"));
        o.put("remark", r.s("remark"));
        boolean booking = r.s("exinfo").contains("服务类型");
        o.put("orderTypeflag", booking ? 1 : 0);
        o.put("need_pay_money", booking ? 0 : Math.round(total * 100) / 100.0);
        JSONObject a = one("addresses", x -> mine(m).test(x) && x.getIntValue("addr_id") == r.i("addressId"));
        if (a != null) o.put("addr_id", a.get("addr_id"));
        shipFrom(o, r);
        if (r.i("mc_id") > 0 && !applyCoupon(m, o, r.i("mc_id"))) {
            db.getJSONArray("orders").remove(o);
            throw new Fail("优惠劵不可用");
        }
        for (int[] l : lines) if (l[2] > 0) db.getJSONArray("carts").removeIf(x -> ((JSONObject) x).getIntValue("id") == l[2]);
        return env(1, booking ? "预约成功" : "创建订单成功", obj("order", obj("order_id", o.get("order_id"), "bonus_id", 0)));
    }

    Object pay(Req r) throws Exception {
        JSONObject m = me(r);
        if (m == null) return "支付意外：用户登录超时，请重新登录";
        JSONObject o = order(r.i("orderid"));
        if (o == null || !mine(m).test(o)) return "支付意外：订单不存在";
        if (o.getIntValue("pay_status") == 1 || o.getIntValue("status") > 1) return "支付意外：订单状态不能支付";
        if (r.i("uflag") == 1) {
            check(r.d("goods_nums") > 0, "请输入金额");
            o.put("need_pay_money", r.d("goods_nums"));
        }
        if (r.i("mc_id") > 0 && o.getIntValue("mc_id") == 0) applyCoupon(m, o, r.i("mc_id"));
        double amount = amount(o);
        if (r.i("paymentid") == 5) {
            payment(o, 5);
            String nonce = Long.toHexString(rnd.nextLong()), ts = "" + System.currentTimeMillis() / 1000, prepay = "wx" + ts + o.get("order_id");
            // The appid and partnerid are fixed, and the sign is an MD5 of only the prepay id,
            // nonce and timestamp. WeChat Pay instead signs an app payment over all of its
            // parameters, sorted, together with the merchant's API key.
            return obj("appid", "YOUR_WECHAT_APP_ID", "partnerid", "stub-partner", "prepayid", prepay, "package", "Sign=WXPay", "noncestr", nonce, "timestamp", ts,
                    "sign", md5(prepay + nonce + ts), "total_fee", Math.round(amount * 100));
        }
        if (r.i("paymentid") != 6 || o.getBooleanValue("recharge")) return obj("code", 1, "msg", "不支持的支付方式");
        if (m.getDoubleValue("moneys") < amount) return obj("code", 1, "msg", "余额不足");
        amount = Math.round(amount * 100) / 100.0;
        m.put("moneys", Math.round((m.getDoubleValue("moneys") - amount) * 100) / 100.0);
        m.put("point", m.getIntValue("point") + (int) amount);
        add("purse", "id", obj("member", m.get("userid"), "flag", 0, "moneys", -amount, "createtimeStr", now(), "order_id", o.get("order_id")));
        payment(o, 6);
        o.put("status", 2);
        o.put("pay_status", 1);
        return obj("code", 0, "msg", "支付成功");
    }
}
