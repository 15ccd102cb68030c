// Part of the fleet platform's stand-in (FleetServer): the requests of a device's follow, attributes, archive, history, track, risk and warnings (jobs 35-43).
// The device list, info and basic info (with the follow flags and live readings these screens read) and image uploads are DeviceApi's and WalletApi's.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Map;
import java.util.TreeMap;

final class DeviceDetailsApi {
    private DeviceDetailsApi() {
    }

    static void register(FleetServer s) {
        s.on("device/followMyDevice.do", r -> follow(s, r, true));
        s.on("device/deleteFollow.do", r -> follow(s, r, false));
        s.on("device/update.do", r -> {
            device(s, r).addProperty("hostname", r.p("name"));
            return true;
        });
        // Answers a copy of the device's "xllExts" record, or an empty object when it has none.
        s.on("xll/getXllExt.do", r -> byHid(s, "xllExts", device(s, r)));
        s.on("device/getDeviceAnnex.do", r -> {
            JsonObject d = device(s, r), vo = new JsonObject();
            vo.add("hid", d.get("hid"));
            // A device without these fields answers them as JSON null, because Gson stores a null
            // value that way.
            vo.add("imageList", d.get("imageList"));
            vo.add("fileList", d.get("fileList"));
            return vo;
        });
        // Replaces both fields with the values as sent.
        s.on("device/addDeviceAnnex.do", r -> {
            JsonObject d = device(s, r);
            d.addProperty("imageList", r.p("imageList"));
            d.addProperty("fileList", r.p("fileList"));
            return true;
        });
        s.on("device/uploadArchivesPdf.do", r -> {
            s.signedIn(r);
            return s.store(r, r.p("file"), r.files.get("file"));
        });
        s.on("device/getAppDeviceDayOrMonthWorkS.do", r -> {
            JsonObject d = device(s, r);
            // Request times are milliseconds and records are seconds. Adding 86,399 keeps the
            // whole end day: end 1,700,000,000,000 keeps times up to 1,700,086,399.
            long begin = r.p("begin").isEmpty() ? 0 : Long.parseLong(r.p("begin")) / 1000;
            long end = r.p("end").isEmpty() ? Long.MAX_VALUE : Long.parseLong(r.p("end")) / 1000 + 86399;
            // Keyed by time in descending order, so the newest row comes first. In daily mode, two
            // records with the same time keep only the later one in the list.
            Map<Long, JsonObject> rows = new TreeMap<>((a, b) -> Long.compare(b, a));
            for (JsonElement e : s.list("constructions")) {
                JsonObject w = e.getAsJsonObject();
                long time = w.get("time").getAsLong();
                if (!w.get("hid").equals(d.get("hid")) || time < begin || time > end) continue;
                if (!"1".equals(r.p("type"))) {
                    rows.put(time, w);
                    continue;
                }
                // With type "1", records are grouped by month: a record on 15 March goes under
                // 00:00 on 1 March in the system zone. Counts are summed, and the day number goes
                // to "busy" when the record's busy array is non-empty, otherwise to "commonly".
                LocalDate day = Instant.ofEpochSecond(time).atZone(ZoneId.systemDefault()).toLocalDate();
                long month = day.withDayOfMonth(1).atStartOfDay(ZoneId.systemDefault()).toEpochSecond();
                JsonObject m = rows.computeIfAbsent(month, k -> {
                    JsonObject o = new JsonObject();
                    o.addProperty("time", k);
                    o.addProperty("count", 0f);
                    o.add("commonly", new JsonArray());
                    o.add("busy", new JsonArray());
                    return o;
                });
                m.addProperty("count", m.get("count").getAsFloat() + w.get("count").getAsFloat());
                m.getAsJsonArray(w.getAsJsonArray("busy").isEmpty() ? "commonly" : "busy").add(day.getDayOfMonth());
            }
            JsonArray list = new JsonArray();
            rows.values().forEach(list::add);
            return page(list, r);
        });
        s.on("device/getHisInfosByTwoGpsTime.do", r -> {
            JsonObject d = device(s, r), vo = new JsonObject();
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            // Both times are read in the system zone, and points and warnings within them are kept
            // inclusive of both ends, in store order. lineArray holds [longitude, latitude] pairs.
            long from = f.parse(r.p("stime")).getTime(), to = f.parse(r.p("etime")).getTime();
            JsonArray line = new JsonArray(), points = new JsonArray(), warnings = new JsonArray();
            for (JsonElement e : s.list("gpsPoints")) {
                JsonObject p = e.getAsJsonObject();
                long t = p.get("gpsTime").getAsLong();
                if (!p.get("hid").equals(d.get("hid")) || t < from || t > to) continue;
                JsonArray lngLat = new JsonArray();
                lngLat.add(p.get("longitude"));
                lngLat.add(p.get("latitude"));
                line.add(lngLat);
                points.add(p);
            }
            for (JsonElement e : s.list("warnings")) {
                JsonObject w = e.getAsJsonObject();
                long t = w.get("posttime").getAsLong();
                if (w.get("hid").equals(d.get("hid")) && t >= from && t <= to) warnings.add(w);
            }
            vo.add("lineArray", line);
            vo.add("pointDataList", points);
            vo.add("warning", warnings);
            return vo;
        });
        // Answers copies with the device's hostName and hsn added, in store order, paged.
        s.on("device/appListCtrlEventTx.do", r -> {
            JsonObject d = device(s, r);
            JsonArray list = new JsonArray();
            for (JsonElement e : s.list("ctrlEvents")) {
                JsonObject c = e.getAsJsonObject().deepCopy();
                if (!c.get("hid").equals(d.get("hid"))) continue;
                c.add("hostName", d.get("hostname"));
                c.add("hsn", d.get("hsn"));
                list.add(c);
            }
            return page(list, r);
        });
        // Each warning is wrapped with the device's hsn and name, then paged.
        s.on("warning/getWarningPage.do", r -> {
            JsonObject d = device(s, r);
            JsonArray list = new JsonArray();
            for (JsonElement e : s.list("warnings")) {
                JsonObject w = e.getAsJsonObject(), vo = new JsonObject();
                if (!w.get("hid").equals(d.get("hid"))) continue;
                vo.add("hsn", d.get("hsn"));
                vo.add("name", d.get("hostname"));
                vo.add("warning", w);
                list.add(vo);
            }
            return page(list, r);
        });
    }

    /** The request's device (hid), when it belongs to the signed-in user's company. */
    private static JsonObject device(FleetServer s, FleetServer.Req r) {
        JsonObject u = s.signedIn(r), d = s.find("devices", "hid", r.p("hid"));
        if (d == null || !d.get("appid").equals(u.get("appid"))) throw new FleetServer.Fail("400", "No such device");
        return d;
    }

    private static JsonObject byHid(FleetServer s, String kind, JsonObject device) {
        JsonObject o = s.find(kind, "hid", device.get("hid").getAsString());
        return o == null ? new JsonObject() : o.deepCopy();
    }

    private static JsonArray followers(JsonObject d) {
        if (!d.has("followers")) d.add("followers", new JsonArray());
        return d.getAsJsonArray("followers");
    }

    /**
     * Answers false, with no change, when the user already follows (or already does not follow)
     * the device. Otherwise it adds or removes the uid and answers true.
     */
    private static boolean follow(FleetServer s, FleetServer.Req r, boolean follow) {
        JsonElement uid = s.signedIn(r).get("uid");
        JsonArray f = followers(device(s, r));
        if (f.contains(uid) == follow) return false;
        if (follow) f.add(uid); else f.remove(uid);
        return true;
    }

    /** One page of a list, by the app's pageId (from 1) and size. */
    private static JsonArray page(JsonArray all, FleetServer.Req r) {
        int size = r.p("size").isEmpty() ? all.size() : Integer.parseInt(r.p("size"));
        int from = (r.p("pageId").isEmpty() ? 0 : Integer.parseInt(r.p("pageId")) - 1) * size;
        JsonArray out = new JsonArray();
        for (int i = from; i < Math.min(all.size(), from + size); i++) out.add(all.get(i));
        return out;
    }
}
