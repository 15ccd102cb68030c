// Part of the fleet platform's stand-in (FleetServer): the requests of enterprise, accreditation, wallet, invoices, coupons and renewal (jobs 73-89).
// OCR reads back the "Key=Value" lines of the uploaded file; e-sign authorisation is a link on the stand-in; payment orders stay unpaid.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.UUID;

import static java.nio.charset.StandardCharsets.UTF_8;

final class WalletApi {
    private static final long DAY = 24L * 3600 * 1000, DUE = 30 * DAY;

    private WalletApi() {
    }

    static void register(FleetServer s) {
        s.on("user/addDetails.do", r -> {
            JsonObject d = details(s, s.signedIn(r));
            for (String k : new String[]{"nickname", "mobile", "idCardNum", "idCardImage", "bankName", "bankAccountNum",
                    "bankAccount", "province", "city", "district", "address"}) d.addProperty(k, r.p(k));
            d.addProperty("verified", Boolean.parseBoolean(r.p("verified")));
            if (!r.p("idType").isEmpty()) d.addProperty("idType", Integer.parseInt(r.p("idType")));
            return true;
        });
        s.on("user/uploadIdCardOcr.do", r -> ocr(s, r));
        s.on("enterprise/uploadBizLicenseOcr.do", r -> ocr(s, r));
        s.on("model/uploadImageList.do", r -> {
            List<String> urls = new ArrayList<>();
            // Repeated "file" parts arrive as file, file#1, file#2, ... in the order sent.
            r.files.keySet().stream().sorted(Comparator.comparing(String::length).thenComparing(k -> k)).forEach(k -> urls.add(upload(s, r, k)));
            return urls;
        });
        s.on("lease/fddGetUserAuthUrl.do", r -> authUrl(s, r, "uid", s.signedIn(r).get("uid").getAsString()));
        s.on("lease/fddGetCorpAuthUrl.do", r -> authUrl(s, r, "uscc", enterprise(s, r, r.p("uscc")).get("uscc").getAsString()));
        s.on("lease/fddAuthorize.do", r -> {
            JsonObject t = s.find("fddTickets", "ticket", r.p("ticket"));
            if (t == null) throw new FleetServer.Fail("400", "Unknown authorisation");
            if (t.has("uid")) details(s, s.find("users", "uid", t.get("uid").getAsString())).addProperty("fddOpenUserId", "fdd-u" + t.get("uid").getAsString());
            else s.find("enterprises", "uscc", t.get("uscc").getAsString()).addProperty("fddOpenCorpId", "fdd-c" + t.get("uscc").getAsString());
            s.list("fddTickets").remove(t);
            return true;
        });
        s.on("lease/listPersonalIDType.do", r -> s.list("personalIdTypes"));
        s.on("enterprise/getEnterpriseByUscc.do", r -> enterprise(s, r, r.p("uscc")));
        s.on("enterprise/bindEnterprise.do", r -> {
            JsonObject u = s.signedIn(r), e = s.find("enterprises", "uscc", r.p("uscc"));
            if (r.p("enterpriseName").isEmpty() || r.p("uscc").isEmpty()) throw new FleetServer.Fail("400", "Name and credit code are required");
            if (e != null && !e.get("appid").equals(u.get("appid"))) throw new FleetServer.Fail("400", "Enterprise is bound to another company");
            if (e == null) {
                e = new JsonObject();
                e.addProperty("enid", FleetServer.nextId(s.list("enterprises"), "enid", 10));
                e.add("appid", u.get("appid"));
                e.addProperty("fddOpenCorpId", "");
                e.addProperty("taxInfo", "");
                s.list("enterprises").add(e);
            }
            for (String k : new String[]{"enterpriseName", "uscc", "bizLicenseImage", "legalPersonName", "legalPersonMobile",
                    "bankName", "bankAccountNum", "bankAccount"}) e.addProperty(k, r.p(k));
            e.addProperty("legalPersonIdCardImage", r.p("bizLicenseImage"));
            return true;
        });
        s.on("enterprise/taxBasicData.do", r -> s.list("taxBasic").get(0));
        s.on("enterprise/updateTaxInfo.do", r -> {
            JsonObject e = s.find("enterprises", "enid", r.p("enid"));
            if (e == null || !e.get("appid").equals(s.signedIn(r).get("appid"))) throw new FleetServer.Fail("400", "No such enterprise");
            JsonParser.parseString(r.p("taxInfo")).getAsJsonArray();
            e.addProperty("taxInfo", r.p("taxInfo"));
            return true;
        });

        s.on("purse/getWallet.do", r -> {
            JsonObject w = wallet(s, s.signedIn(r)).deepCopy();
            w.addProperty("couponNum", coupons(s, s.signedIn(r), 0, "").size());
            return w;
        });
        s.on("purse/listBillRecord.do", r -> {
            int type = Integer.parseInt(r.p("billType")), status = Integer.parseInt(r.p("status"));
            JsonArray out = new JsonArray();
            for (JsonElement e : mine(s, "bills", s.signedIn(r))) {
                float flow = e.getAsJsonObject().get("flow").getAsFloat();
                if ((type == 1 && flow < 0) || (type == 2 && flow > 0)) continue;
                if (status >= 0 && e.getAsJsonObject().get("status").getAsInt() != status) continue;
                out.add(e);
            }
            return page(r, out);
        });
        s.on("purse/recharge.do", r -> {
            JsonObject u = s.signedIn(r), order = new JsonObject();
            double amount = Double.parseDouble(r.p("amount"));
            if (amount <= 0) throw new FleetServer.Fail("400", "Amount must be positive");
            String id = UUID.randomUUID().toString().replace("-", "");
            order.addProperty("orderid", id);
            order.add("appid", u.get("appid"));
            order.add("uid", u.get("uid"));
            order.addProperty("amount", amount);
            order.addProperty("paid", false);
            s.list("orders").add(order);
            // The pay request here has an empty appid and sign and a fixed partnerid. A real
            // WeChat Pay app payment request carries the merchant's app id and partner id and a
            // signature over its other fields, and the payment is refused without a valid
            // signature.
            JsonObject pay = new JsonObject();
            pay.addProperty("appid", "");
            pay.addProperty("partnerid", "stand-in");
            pay.addProperty("prepayid", id);
            pay.addProperty("package", "Sign=WXPay");
            pay.addProperty("noncestr", id.substring(0, 16));
            pay.addProperty("timestamp", System.currentTimeMillis() / 1000);
            pay.addProperty("sign", "");
            return pay;
        });
        s.on("invoice/addInvoiceApply.do", r -> {
            JsonObject u = s.signedIn(r), e = s.find("enterprises", "enid", r.p("enid"));
            if (r.p("mail").isBlank()) throw new FleetServer.Fail("400", "An e-mail address is required");
            if (e == null || !e.get("appid").equals(u.get("appid"))) throw new FleetServer.Fail("400", "No such enterprise");
            List<JsonObject> bills = new ArrayList<>();
            float amount = 0;
            for (String bid : r.p("bids").split(",")) {
                JsonObject b = s.find("bills", "bid", bid);
                if (b == null || !b.get("appid").equals(u.get("appid")) || b.get("flow").getAsFloat() >= 0 || b.get("status").getAsInt() != 0)
                    throw new FleetServer.Fail("400", "Bill " + bid + " cannot be invoiced");
                bills.add(b);
                amount += b.get("flow").getAsFloat();
            }
            bills.forEach(b -> b.addProperty("status", 1));
            JsonObject inv = new JsonObject();
            inv.addProperty("iaid", FleetServer.nextId(s.list("invoices"), "iaid", 8000));
            inv.add("appid", u.get("appid"));
            inv.add("uid", u.get("uid"));
            inv.add("nickname", u.get("nickname"));
            inv.add("enid", e.get("enid"));
            inv.add("enterpriseName", e.get("enterpriseName"));
            inv.addProperty("bids", r.p("bids"));
            inv.addProperty("amount", amount);
            inv.addProperty("mobile", r.p("mobile"));
            inv.addProperty("mail", r.p("mail"));
            inv.addProperty("status", 0);
            inv.addProperty("invoiceUrl", "");
            inv.addProperty("posttime", System.currentTimeMillis());
            s.list("invoices").add(inv);
            return true;
        });
        s.on("invoice/listInvoice.do", r -> page(r, mine(s, "invoices", s.signedIn(r))));
        s.on("invoice/getInvoice.do", r -> {
            JsonObject inv = s.find("invoices", "iaid", r.p("iaid"));
            if (inv == null || !inv.get("appid").equals(s.signedIn(r).get("appid"))) throw new FleetServer.Fail("400", "No such invoice");
            JsonObject out = inv.deepCopy();
            JsonArray bills = new JsonArray();
            for (String bid : inv.get("bids").getAsString().split(",")) bills.add(s.find("bills", "bid", bid));
            out.add("billRecords", bills);
            return out;
        });
        s.on("coupon/listCoupon.do", r -> {
            JsonArray category = r.json.getAsJsonObject().getAsJsonArray("category");
            return coupons(s, s.signedIn(r), r.json.getAsJsonObject().get("originalAmount").getAsFloat(),
                    category.isEmpty() ? "" : category.get(0).getAsString());
        });
        s.on("device/listRenewalDevice.do", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : s.list("renewals")) {
                JsonObject d = s.find("devices", "hid", e.getAsJsonObject().get("hid").getAsString());
                if (d == null || !d.get("appid").equals(s.signedIn(r).get("appid"))) continue;
                if (e.getAsJsonObject().get("effectiveTime").getAsLong() > System.currentTimeMillis() + DUE) continue;
                JsonObject vo = d.deepCopy();
                vo.add("name", d.get("hostname"));
                vo.add("effectiveTime", e.getAsJsonObject().get("effectiveTime"));
                out.add(vo);
            }
            return page(r, out);
        });
        s.on("purse/renewDevice.do", r -> {
            JsonObject u = s.signedIn(r), w = wallet(s, u);
            List<JsonObject> due = new ArrayList<>();
            for (String hid : r.p("hids").split(",")) {
                JsonObject d = s.find("devices", "hid", hid), renewal = s.find("renewals", "hid", hid);
                if (d == null || renewal == null || !d.get("appid").equals(u.get("appid"))) throw new FleetServer.Fail("400", "Device " + hid + " cannot be renewed");
                due.add(renewal);
            }
            float price = w.get("deviceAnnualFee").getAsFloat() * due.size();
            JsonArray used = new JsonArray();
            List<JsonObject> spent = new ArrayList<>();
            for (String cid : r.p("cids").isEmpty() ? new String[0] : r.p("cids").split(",")) {
                JsonObject c = s.find("coupons", "id", cid);
                if (c == null || !coupons(s, u, price, "设备续费").contains(c)) throw new FleetServer.Fail("400", "Coupon " + cid + " cannot be used");
                price = c.get("reductionType").getAsInt() == 3 ? price * c.get("discount").getAsFloat() : Math.max(0, price - c.get("amount").getAsFloat());
                used.add(c.get("name"));
                spent.add(c);
            }
            float money = w.get("money").getAsFloat();
            if (price > money) throw new FleetServer.Fail("400", "Insufficient balance");
            w.addProperty("money", money - price);
            long now = System.currentTimeMillis();
            for (JsonObject c : spent) {
                c.addProperty("status", 2);
                c.addProperty("usedtime", now);
            }
            for (JsonObject e : due) e.addProperty("effectiveTime", Math.max(now, e.get("effectiveTime").getAsLong()) + 365 * DAY);
            JsonObject bill = new JsonObject();
            bill.addProperty("bid", FleetServer.nextId(s.list("bills"), "bid", 7000));
            bill.add("appid", u.get("appid"));
            bill.add("uid", u.get("uid"));
            bill.addProperty("category", 1);
            bill.addProperty("record", "Device renewal x" + due.size());
            bill.addProperty("renewDevice", r.p("hids"));
            bill.addProperty("originalAmount", w.get("deviceAnnualFee").getAsFloat() * due.size());
            bill.addProperty("flow", -price);
            bill.addProperty("balance", money - price);
            bill.addProperty("status", 0);
            bill.addProperty("posttime", now);
            bill.add("couponList", used);
            s.list("bills").add(bill);
            return true;
        });
    }

    /** The user's stored details, created empty (with the account's name and mobile) on first use. */
    private static JsonObject details(FleetServer s, JsonObject u) {
        JsonObject d = s.find("userDetails", "uid", u.get("uid").getAsString());
        if (d == null) {
            d = new JsonObject();
            d.add("uid", u.get("uid"));
            d.add("nickname", u.get("nickname"));
            d.add("mobile", u.get("mobile"));
            d.addProperty("idCardNum", "");
            d.addProperty("fddOpenUserId", "");
            d.addProperty("verified", false);
            s.list("userDetails").add(d);
        }
        return d;
    }

    private static JsonObject wallet(FleetServer s, JsonObject u) {
        JsonObject w = s.find("wallets", "appid", u.get("appid").getAsString());
        if (w == null) throw new FleetServer.Fail("400", "No wallet");
        return w;
    }

    private static JsonObject enterprise(FleetServer s, FleetServer.Req r, String uscc) {
        JsonObject e = s.find("enterprises", "uscc", uscc);
        if (e == null || !e.get("appid").equals(s.signedIn(r).get("appid"))) throw new FleetServer.Fail("400", "No such enterprise");
        return e;
    }

    /** The records of one kind that belong to the user's company. */
    private static JsonArray mine(FleetServer s, String kind, JsonObject u) {
        JsonArray out = new JsonArray();
        for (JsonElement e : s.list(kind)) if (e.getAsJsonObject().get("appid").equals(u.get("appid"))) out.add(e);
        return out;
    }

    /** Usable coupons of the user's company: unused, still valid, in the category and reached by the amount when those are given. */
    private static JsonArray coupons(FleetServer s, JsonObject u, float amount, String category) {
        JsonArray out = new JsonArray();
        for (JsonElement e : mine(s, "coupons", u)) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("status").getAsInt() != 1 || c.get("validtime").getAsLong() < System.currentTimeMillis()) continue;
            if (!category.isEmpty() && !c.getAsJsonArray("category").contains(new JsonPrimitive(category))) continue;
            if (amount > 0 && c.get("conditionAmount").getAsFloat() > amount) continue;
            out.add(c);
        }
        return out;
    }

    private static JsonArray page(FleetServer.Req r, JsonArray all) {
        int page = r.p("pageId").isEmpty() ? 1 : Integer.parseInt(r.p("pageId")), size = r.p("size").isEmpty() ? 20 : Integer.parseInt(r.p("size"));
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) out.add(all.get(i));
        return out;
    }


    /** Stores an uploaded file part and gives its address on the stand-in. */
    private static String upload(FleetServer s, FleetServer.Req r, String part) {
        return s.store(r, r.params.get(part), r.files.get(part));
    }

    /** Stores the upload and reads back the "Key=Value" lines its file holds (an unreadable picture gives none). */
    private static JsonObject ocr(FleetServer s, FleetServer.Req r) {
        JsonObject ocr = new JsonObject(), out = new JsonObject();
        for (String line : new String(r.files.get("file"), UTF_8).split("\\R")) {
            String[] kv = line.split("=", 2);
            if (kv.length == 2 && kv[0].matches("\\w+")) ocr.addProperty(kv[0], kv[1].trim());
        }
        out.addProperty("url", upload(s, r, "file"));
        out.add("ocr", ocr);
        return out;
    }

    /** An authorisation link on the stand-in; opening it authorises the user or enterprise. */
    private static String authUrl(FleetServer s, FleetServer.Req r, String key, String value) {
        JsonObject t = new JsonObject();
        String ticket = UUID.randomUUID().toString().replace("-", "");
        t.addProperty("ticket", ticket);
        t.addProperty(key, value);
        s.list("fddTickets").add(t);
        return "http://" + r.ex.getRequestHeaders().getFirst("Host") + "/lease/fddAuthorize.do?ticket=" + ticket;
    }
}
