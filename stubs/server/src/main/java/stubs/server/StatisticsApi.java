// Part of the fleet platform's stand-in (FleetServer): the requests of adding devices and car types, fleet statistics and rankings (jobs 44-52).
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class StatisticsApi {
    // A device's statusCode is its 1-based place in the app's device_status_array.
    private static final int WORKING = 1, OFFLINE = 2, STANDBY = 3, ALARM = 7, SERVICE_DUE = 9;

    private StatisticsApi() {
    }

    static void register(FleetServer s) {
        s.on("device/getNtids.do", r -> hostTypes(s, s.signedIn(r)));
        s.on("model/list.do", r -> {
            int ntid = num(r.p("ntid"));
            List<JsonObject> models = new ArrayList<>();
            for (JsonObject m : company(s, "models", s.signedIn(r))) {
                if (ntid <= 0 || m.get("ntid").getAsInt() == ntid) models.add(m);
            }
            return page(models, r);
        });
        s.on("model/appAddModel.do", r -> {
            JsonObject u = s.signedIn(r);
            String ntid = r.p("ntid");
            JsonObject type = null;
            for (JsonElement t : hostTypes(s, u)) {
                if (t.getAsJsonObject().get("ntid").getAsString().equals(ntid)) type = t.getAsJsonObject();
            }
            if (type == null) throw new FleetServer.Fail("400", "Unknown host type");
            if (r.p("name").isEmpty() || !r.files.containsKey("file")) throw new FleetServer.Fail("400", "Name and picture are required");
            JsonObject m = new JsonObject();
            m.addProperty("mid", FleetServer.nextId(s.list("models"), "mid", 700));
            m.add("appid", u.get("appid"));
            m.add("ntid", type.get("ntid"));
            m.add("ntidName", type.get("name"));
            m.addProperty("name", r.p("name"));
            m.addProperty("image", image(s, r, m));
            s.list("models").add(m);
            return true;
        });
        s.on("model/AppUpdateModel.do", r -> {
            JsonObject m = model(s, s.signedIn(r), r.p("mid"));
            if (r.p("name").isEmpty()) throw new FleetServer.Fail("400", "Name is required");
            m.addProperty("name", r.p("name"));
            if (r.files.containsKey("file")) m.addProperty("image", image(s, r, m));
            return true;
        });
        s.on("model/delete.do", r -> s.list("models").remove(model(s, s.signedIn(r), r.p("mid"))));
        s.on("device/appAddDevice.do", r -> {
            JsonObject u = s.signedIn(r);
            JsonObject m = model(s, u, r.p("mid"));
            if (!m.get("ntid").getAsString().equals(r.p("ntid"))) throw new FleetServer.Fail("400", "The car type is not of this host type");
            JsonArray accessories = JsonParser.parseString(r.p("accessoryList")).getAsJsonArray();
            String gateway = accessories.size() > 0 ? accessories.get(0).getAsJsonObject().get("sn").getAsString() : "";
            if (gateway.isEmpty() || r.p("hsn").isEmpty() || r.p("name").isEmpty()) {
                throw new FleetServer.Fail("400", "Gateway, SN and name are required");
            }
            if (s.find("devices", "hsn", r.p("hsn")) != null || s.find("devices", "sn", gateway) != null) {
                throw new FleetServer.Fail("400", "Device already exists");
            }
            JsonObject d = new JsonObject();
            long id = FleetServer.nextId(s.list("devices"), "hid", 5000);
            d.addProperty("nid", id);
            d.addProperty("hid", id);
            d.addProperty("sn", gateway);
            d.addProperty("hsn", r.p("hsn"));
            d.addProperty("hostname", r.p("name"));
            d.add("ntid", m.get("ntid"));
            d.add("ntidName", m.get("ntidName"));
            d.add("mid", m.get("mid"));
            d.add("midName", m.get("name"));
            d.add("accessoryList", accessories);
            d.addProperty("vin", r.p("vin"));
            d.addProperty("engineNumber", r.p("engineNumber"));
            d.addProperty("remark", r.p("remark"));
            d.add("appid", u.get("appid"));
            d.add("uid", u.get("uid"));
            // A new device has not reported yet: offline and without a position.
            d.addProperty("statusCode", OFFLINE);
            d.addProperty("status", "Offline");
            s.list("devices").add(d);
            return true;
        });
        s.on("service/addDeviceBinding.do", r -> {
            JsonObject u = s.signedIn(r);
            if (r.p("sn").isEmpty() || r.p("submissionName").isEmpty() || !r.files.containsKey("file")) {
                throw new FleetServer.Fail("400", "Factory number, company name and photo are required");
            }
            JsonObject b = new JsonObject();
            b.add("uid", u.get("uid"));
            b.addProperty("sn", r.p("sn"));
            b.addProperty("submissionName", r.p("submissionName"));
            b.addProperty("imgType", num(r.p("imgType")));
            b.addProperty("file", r.p("file"));
            b.addProperty("size", r.files.get("file").length);
            s.list("bindings").add(b);
            return true;
        });
        s.on("device/getAppDeviceSNum.do", r -> {
            int[] n = new int[10];
            List<JsonObject> devices = company(s, "devices", s.signedIn(r));
            for (JsonObject d : devices) n[Math.min(9, Math.max(0, d.get("statusCode").getAsInt()))]++;
            JsonObject vo = new JsonObject();
            vo.addProperty("count", devices.size());
            vo.addProperty("work", n[WORKING]);
            vo.addProperty("wait", n[STANDBY]);
            vo.addProperty("warin", n[ALARM]);
            vo.addProperty("waitService", n[SERVICE_DUE]);
            vo.addProperty("offline", n[OFFLINE]);
            vo.addProperty("online", devices.size() - n[OFFLINE]);
            return vo;
        });
        s.on("device/getAppDeviceAddressList.do", r -> {
            JsonArray located = new JsonArray();
            for (JsonObject d : company(s, "devices", s.signedIn(r))) if (d.has("latitude")) located.add(d);
            return located;
        });
        s.on("statistics/getCountVO.do", r -> {
            List<JsonObject> devices = company(s, "devices", s.signedIn(r));
            JsonObject vo = new JsonObject();
            int count = devices.size();
            int month = worked(s, devices, Period.MONTH);
            vo.addProperty("count", count);
            vo.addProperty("todayWork", worked(s, devices, Period.TODAY));
            vo.addProperty("yWork", worked(s, devices, Period.YESTERDAY));
            vo.addProperty("mouthWork", month);
            vo.addProperty("mouthWorkPercent", count == 0 ? 0 : month * 100.0 / count);
            vo.addProperty("today", hours(s, devices, Period.TODAY));
            vo.addProperty("day", hours(s, devices, Period.YESTERDAY));
            vo.addProperty("mouth", hours(s, devices, Period.MONTH));
            vo.addProperty("nidCount", devices.stream().map(d -> d.get("ntid").getAsInt()).distinct().count());
            vo.addProperty("onlineCount", devices.stream().filter(d -> d.get("statusCode").getAsInt() != OFFLINE).count());
            vo.add("alarmNameCount", new JsonArray());
            return vo;
        });
        s.on("statistics/getDeviceWorkTimeBrandVo.do", r -> {
            JsonObject u = s.signedIn(r);
            Map<String, List<JsonObject>> brands = new LinkedHashMap<>();
            for (JsonObject d : company(s, "devices", u)) {
                JsonObject c = s.find("companies", "appid", d.get("appid").getAsString());
                brands.computeIfAbsent(c == null ? "" : c.get("brand").getAsString(), k -> new ArrayList<>()).add(d);
            }
            List<JsonObject> rows = new ArrayList<>();
            brands.forEach((brand, devices) -> {
                JsonObject row = new JsonObject();
                int count = devices.size();
                row.addProperty("brand", brand);
                row.addProperty("count", count);
                row.add("uid", u.get("uid"));
                row.addProperty("online", devices.stream().filter(d -> d.get("statusCode").getAsInt() != OFFLINE).count());
                for (Period p : Period.values()) {
                    int worked = worked(s, devices, p);
                    row.addProperty(p.field, worked);
                    row.addProperty(p.field + "Percent", count == 0 ? 0 : worked * 100f / count);
                }
                row.addProperty("countWork", row.get("mouthWork").getAsInt());
                rows.add(row);
            });
            String key = num(r.p("what")) == 6 ? "mouthWork" : num(r.p("what")) == 4 ? "weekWork" : "todayWork";
            Comparator<JsonObject> order = Comparator.comparingInt(o -> o.get(key).getAsInt());
            rows.sort("false".equals(r.p("desc")) ? order : order.reversed());
            return page(rows, r);
        });
        s.on("device/appaddressRank.do", r -> {
            String level = num(r.p("what")) == 1 ? "city" : "province";
            Map<String, Integer> counts = new LinkedHashMap<>();
            for (JsonObject d : company(s, "devices", s.signedIn(r))) {
                if (d.has(level)) counts.merge(d.get(level).getAsString(), 1, Integer::sum);
            }
            List<JsonObject> rows = new ArrayList<>();
            counts.forEach((name, count) -> {
                JsonObject row = new JsonObject();
                row.addProperty("name", name);
                row.addProperty("count", count);
                rows.add(row);
            });
            return page(ranked(rows, "count"), r);
        });
        s.on("device/getDeviceTimeRanks.do", r -> {
            Period period = new Period[]{Period.TODAY, Period.WEEK, Period.MONTH}[Math.min(2, Math.max(0, num(r.p("what"))))];
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject d : company(s, "devices", s.signedIn(r))) {
                JsonObject row = new JsonObject();
                row.add("hid", d.get("hid"));
                row.add("name", d.get("hostname"));
                row.addProperty("midName", d.has("midName") ? d.get("midName").getAsString() : d.get("ntidName").getAsString());
                row.addProperty("vin", d.has("vin") ? d.get("vin").getAsString() : "");
                row.addProperty("city", d.has("city") ? d.get("city").getAsString() : "");
                row.addProperty("count", Math.round(hours(s, List.of(d), period)));
                rows.add(row);
            }
            return page(ranked(rows, "count"), r);
        });
    }

    /** The days a work record ({"hid", "daysAgo", "hours"}) falls in, counted back from today. */
    private enum Period {
        TODAY("todayWork"), YESTERDAY("yWork"), WEEK("weekWork"), LAST_WEEK("yWeekWork"), MONTH("mouthWork");

        final String field;

        Period(String field) {
            this.field = field;
        }

        boolean holds(int daysAgo) {
            LocalDate today = LocalDate.now();
            int weekDay = today.getDayOfWeek().getValue() - 1;
            switch (this) {
                case TODAY: return daysAgo == 0;
                case YESTERDAY: return daysAgo == 1;
                case WEEK: return daysAgo <= weekDay;
                case LAST_WEEK: return daysAgo > weekDay && daysAgo <= weekDay + 7;
                default: return daysAgo < today.getDayOfMonth();
            }
        }
    }

    private static double hours(FleetServer s, List<JsonObject> devices, Period period) {
        double sum = 0;
        for (JsonElement e : s.list("works")) {
            JsonObject w = e.getAsJsonObject();
            if (w.has("daysAgo") && period.holds(w.get("daysAgo").getAsInt()) && devices.stream().anyMatch(d -> d.get("hid").equals(w.get("hid")))) {
                sum += w.get("hours").getAsDouble();
            }
        }
        return sum;
    }

    private static int worked(FleetServer s, List<JsonObject> devices, Period period) {
        return (int) devices.stream().filter(d -> hours(s, List.of(d), period) > 0).count();
    }

    /** The records of one kind that belong to the signed-in user's company (appid). */
    private static List<JsonObject> company(FleetServer s, String kind, JsonObject u) {
        List<JsonObject> own = new ArrayList<>();
        for (JsonElement e : s.list(kind)) {
            if (e.getAsJsonObject().get("appid").equals(u.get("appid"))) own.add(e.getAsJsonObject());
        }
        return own;
    }

    /** Host types: those of the company's devices and car types, in order of first use. */
    private static JsonArray hostTypes(FleetServer s, JsonObject u) {
        Map<String, JsonObject> types = new LinkedHashMap<>();
        List<JsonObject> owned = company(s, "devices", u);
        owned.addAll(company(s, "models", u));
        for (JsonObject o : owned) {
            JsonObject t = new JsonObject();
            t.add("ntid", o.get("ntid"));
            t.add("name", o.get("ntidName"));
            types.putIfAbsent(o.get("ntid").getAsString(), t);
        }
        JsonArray list = new JsonArray();
        types.values().forEach(list::add);
        return list;
    }

    private static JsonObject model(FleetServer s, JsonObject u, String mid) {
        JsonObject m = s.find("models", "mid", mid);
        if (m == null || !m.get("appid").equals(u.get("appid"))) throw new FleetServer.Fail("400", "No such car type");
        return m;
    }

    /** Stores an uploaded picture, keeps its size, and gives its address on the stand-in; the app reads a JSON array of URLs. */
    private static String image(FleetServer s, FleetServer.Req r, JsonObject m) {
        JsonArray urls = new JsonArray();
        urls.add(s.store(r, r.p("file"), r.files.get("file")));
        m.addProperty("imageSize", r.files.get("file").length);
        return urls.toString();
    }

    private static List<JsonObject> ranked(List<JsonObject> rows, String key) {
        rows.sort(Comparator.comparingDouble((JsonObject o) -> o.get(key).getAsDouble()).reversed());
        return rows;
    }


    private static int num(String s) {
        return s.isEmpty() ? 0 : Integer.parseInt(s);
    }

    /** One page of a list, by the app's pageId (from 1) and size. */
    private static JsonArray page(List<JsonObject> all, FleetServer.Req r) {
        int size = r.p("size").isEmpty() ? all.size() : num(r.p("size"));
        int from = Math.max(0, num(r.p("pageId")) - 1) * size;
        JsonArray out = new JsonArray();
        for (int i = from; i < Math.min(all.size(), from + size); i++) out.add(all.get(i));
        return out;
    }
}
