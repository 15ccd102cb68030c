// Part of the fleet platform's stand-in (FleetServer): the requests of the device list, details, remote control and authorisation (jobs 20-34).
// Device commands are not sent to any machine: each is recorded on the device in the store, and later reads show its effect.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

final class DeviceApi {
    /** The device filter's status labels (the app sends the Chinese ones) and the statusCode each stands for. */
    private static final Map<String, Integer> STATUS = Map.of("工作", 1, "离线", 2, "待机", 3, "报警", 7);

    private DeviceApi() {
    }

    /**
     * Runs once, when the handlers are registered. The seeded key is removed after use, so the
     * position time is fixed at that moment and not shifted again. For example, locatedMinutesAgo
     * 30 becomes locationTime = now − 1,800,000 ms.
     */
    static void register(FleetServer s) {
        // A seeded device reported its position locatedMinutesAgo before the stand-in started.
        for (JsonElement e : s.list("devices")) {
            JsonObject d = e.getAsJsonObject();
            if (d.has("locatedMinutesAgo")) d.addProperty("locationTime", System.currentTimeMillis() - d.remove("locatedMinutesAgo").getAsLong() * 60000);
        }
        // Both list paths share this handler. Filters cut the visible devices down to "list",
        // which is then paged. "followList" and the status counts are built from every visible
        // device, so they ignore the filters and paging.
        FleetServer.Api list = r -> {
            JsonObject u = s.signedIn(r);
            List<JsonObject> all = devices(s, u);
            List<JsonObject> shown = new ArrayList<>();
            // The search is case-insensitive and is matched against hostname, sn and hsn joined by
            // spaces. A search containing a space can therefore match across two fields.
            String search = r.p("searchx").toLowerCase();
            for (JsonObject d : all) {
                if (!search.isEmpty() && !(text(d, "hostname") + " " + text(d, "sn") + " " + text(d, "hsn")).toLowerCase().contains(search)) continue;
                // An unknown status label maps to -1, which matches no statusCode, so it shows no
                // devices. A device without statusCode reads as 0.
                if (!r.p("status").isEmpty() && STATUS.getOrDefault(r.p("status"), -1) != num(d, "statusCode")) continue;
                if (!same(r, "ntid", d) || !same(r, "mid", d) || !same(r, "equipmentNtid", d) || !same(r, "platformHeight", d)
                        || !same(r, "modelBrand", d) || !same(r, "powerSource", d) || !same(r, "city", d)) continue;
                // beginTime is inclusive. endTime is taken as the start of its day plus one day
                // and is exclusive, so the whole end day is kept. For example, endTime
                // 1,700,000,000,000 keeps installTime up to 1,700,086,399,999.
                if (!r.p("beginTime").isEmpty() && num(d, "installTime") < Double.parseDouble(r.p("beginTime"))) continue;
                if (!r.p("endTime").isEmpty() && num(d, "installTime") >= Double.parseDouble(r.p("endTime")) + 86400000L) continue;
                shown.add(seen(d, u));
            }
            JsonObject vo = new JsonObject();
            vo.add("list", page(r, shown));
            JsonArray follows = new JsonArray();
            // Adds the stored device objects, not seen() copies, so these entries carry no
            // per-user "follow" flag.
            for (JsonObject d : all) if (followed(d, u)) follows.add(d);
            vo.add("followList", follows);
            JsonObject count = new JsonObject();
            count.addProperty("count", all.size());
            // The keys are the ones the app reads, spelling included. Each holds the number of
            // visible devices with that statusCode.
            for (Map.Entry<String, Integer> e : Map.of("work", 1, "offline", 2, "wait", 3, "warin", 7).entrySet()) {
                count.addProperty(e.getKey(), all.stream().filter(d -> num(d, "statusCode") == e.getValue()).count());
            }
            // "online" is every device that is not offline (statusCode 2). Locked, unlocked,
            // dormant and alarm devices therefore count as online.
            count.addProperty("online", all.size() - count.get("offline").getAsInt());
            vo.add("appDeviceSNum", count);
            return vo;
        };
        s.on("device/getAppDeviceList.do", list);
        s.on("device/getAppDeviceListPure.do", list);
        // Returns the stored "installs" records, filtered only by an ntid when one is sent.
        s.on("model/listEquipmentNtid.do", r -> filter(s.list("installs"), i -> same(r, "ntid", i)));
        s.on("device/appdeviceVO.do", r -> seen(device(s, r), s.signedIn(r)));
        // Answers a copy of the device with "name" taken from hostname and "online" true unless
        // statusCode is 2. A "speed" in deviceInfos overrides the device's own speed.
        s.on("statistics/getDeviceBasicInfo.do", r -> {
            JsonObject d = device(s, r), vo = d.deepCopy();
            vo.add("name", d.get("hostname"));
            vo.addProperty("online", num(d, "statusCode") != 2);
            if (info(s, d).has("speed")) vo.add("speed", info(s, d).get("speed"));
            return vo;
        });
        // Takes only the listed device fields, with voltage renamed to batteryVoltage. The
        // deviceInfos fields are added last, so they overwrite any field of the same name.
        s.on("device/getDeviceInfo.do", r -> {
            JsonObject d = device(s, r), vo = new JsonObject();
            for (String k : new String[]{"hid", "sn", "status", "posttime", "powerMode", "speed", "appid"}) {
                if (d.has(k)) vo.add(k, d.get(k));
            }
            if (d.has("voltage")) vo.add("batteryVoltage", d.get("voltage"));
            info(s, d).entrySet().forEach(e -> vo.add(e.getKey(), e.getValue()));
            return vo;
        });
        // Adds the user's uid at most once and answers true even when it was already there.
        s.on("device/addMonitor.do", r -> {
            JsonArray by = monitors(nid(s, r));
            if (!by.contains(s.signedIn(r).get("uid"))) by.add(s.signedIn(r).get("uid"));
            return true;
        });
        // Answers Gson's remove result: true only when the uid was in the list.
        s.on("device/remMonitor.do", r -> monitors(nid(s, r)).remove(s.signedIn(r).get("uid")));
        // Lock types 2 and 33 unlock and every other type locks. An execuTime in the future turns
        // the command into a reserved task and leaves statusCode as it is. Otherwise the state
        // changes now: 5 for unlocked, 4 for locked.
        s.on("device/appDeviceLock.do", r -> {
            JsonObject d = device(s, r);
            int type = Integer.parseInt(r.p("lockType"));
            boolean later = !r.p("execuTime").isEmpty() && Long.parseLong(r.p("execuTime")) > System.currentTimeMillis();
            record(d, r, "lock", "lockType", "parmTod", "rand", "execuTime");
            event(s, d, r, type == 2 || type == 33 ? "Remote unlock" : "Remote lock", later);
            if (!later) state(d, type == 2 || type == 33 ? 5 : 4);
            else {
                // A timed lock is a reserved lock task of the user until it runs.
                JsonObject t = new JsonObject();
                t.addProperty("tid", FleetServer.nextId(s.list("lockTasks"), "tid", 0));
                t.add("hid", d.get("hid"));
                t.add("uid", s.signedIn(r).get("uid"));
                t.addProperty("command", type);
                // parmTod and rand are stored as ints, and only when sent.
                for (String f : new String[]{"parmTod", "rand"}) if (!r.p(f).isEmpty()) t.addProperty(f, Integer.parseInt(r.p(f)));
                t.addProperty("executionTime", Long.parseLong(r.p("execuTime")));
                t.addProperty("posttime", System.currentTimeMillis());
                s.list("lockTasks").add(t);
            }
            return "success";
        });
        // powerMode "0" is logged as performance mode and any other value as energy saving. The
        // number is stored on the device as well.
        s.on("engineer/controlPowerMode.do", r -> {
            JsonObject d = device(s, r);
            d.addProperty("powerMode", Integer.parseInt(r.p("powerMode")));
            record(d, r, "powerMode", "powerMode");
            event(s, d, r, "0".equals(r.p("powerMode")) ? "Performance mode" : "Energy saving mode", false);
            return "success";
        });
        // Sets the device's speed and records the command, but logs no risk-control event.
        s.on("freqConverter/setConverterRpm.do", r -> {
            JsonObject d = device(s, r);
            d.addProperty("speed", Integer.parseInt(r.p("speed")));
            record(d, r, "rpm", "speed");
            return "success";
        });
        // This command names the device by nid, not hid.
        s.on("device/restartDevice.do", r -> {
            JsonObject d = nid(s, r);
            record(d, r, "restart");
            event(s, d, r, "Restart device", false);
            return "success";
        });
        s.on("device/sendSleepModeCode.do", r -> {
            JsonObject d = device(s, r), u = s.signedIn(r);
            // The code is zero-padded to six digits, e.g. 4217 becomes "004217". It is stored
            // under the user's mobile, or the mail when the mobile is empty, and replaces any
            // earlier code for that contact.
            String code = String.format("%06d", (int) (Math.random() * 1000000));
            s.codes.put(text(u, "mobile").isEmpty() ? text(u, "mail") : text(u, "mobile"), code);
            record(d, r, "sleepCode");
            return "success";
        });
        s.on("device/controlSleepMode.do", r -> {
            JsonObject d = device(s, r), u = s.signedIn(r);
            String to = text(u, "mobile").isEmpty() ? text(u, "mail") : text(u, "mobile");
            // The code must be sent and equal the stored one. It is removed after a match, so each
            // code works once.
            if (r.p("randomCode").isEmpty() || !r.p("randomCode").equals(s.codes.get(to))) throw new FleetServer.Fail("400", "Wrong verification code");
            s.codes.remove(to);
            // This toggles the sleep state: a dormant device (6) wakes to standby (3), and any
            // other state goes to dormant.
            boolean sleep = num(d, "statusCode") != 6;
            record(d, r, sleep ? "sleep" : "wake");
            event(s, d, r, sleep ? "Sleep mode" : "Wake up", false);
            state(d, sleep ? 6 : 3);
            return "success";
        });
        s.on("auth/addAuthorize.do", r -> {
            if (!authorise(s, r, device(s, r))) throw new FleetServer.Fail("400", "Account does not exist");
            return true;
        });
        // hids is comma-separated. Hids the user cannot see, and grants to unknown accounts, are
        // skipped. The answer counts the grants made, e.g. "5,7,9" with 7 not visible gives 2.
        s.on("auth/batchaddAuthorize.do", r -> {
            int n = 0;
            for (String hid : r.p("hids").split(",")) {
                JsonObject d = visible(s, s.signedIn(r), hid);
                if (d != null && authorise(s, r, d)) n++;
            }
            return n;
        });
        // Grants made by the user (ownerId), paged.
        s.on("auth/getMyAuth.do", r -> {
            JsonObject u = s.signedIn(r);
            return page(r, filter(s.list("auths"), a -> num(a, "ownerId") == num(u, "uid")));
        });
        // Grants made to the user (uid), paged.
        s.on("auth/getAuthToMe.do", r -> {
            JsonObject u = s.signedIn(r);
            return page(r, filter(s.list("auths"), a -> num(a, "uid") == num(u, "uid")));
        });
        // Only the grant's owner or its grantee may cancel it. Anyone else gets false and nothing
        // changes. The answer is whether the grant was removed from "auths".
        s.on("auth/cancelAuth.do", r -> {
            JsonObject u = s.signedIn(r), a = s.find("auths", "auid", r.p("auid"));
            if (a == null || (num(a, "ownerId") != num(u, "uid") && num(a, "uid") != num(u, "uid"))) return false;
            // Cancelled from its auth notice: the notice shows it cancelled.
            JsonObject n = s.find("notices", "messageId", r.p("messageId"));
            // The notice is marked only when it belongs to the signed-in user.
            if (n != null && num(n, "uid") == num(u, "uid")) n.addProperty("readSymbol", 4);
            return s.list("auths").remove(a);
        });
    }

    /** The devices the user sees: those of the user's company or own, and those authorised to the user and not expired. */
    private static List<JsonObject> devices(FleetServer s, JsonObject u) {
        long now = System.currentTimeMillis();
        return filter(s.list("devices"), d -> num(d, "appid") == num(u, "appid") || num(d, "uid") == num(u, "uid")
                || !filter(s.list("auths"), a -> num(a, "hid") == num(d, "hid") && num(a, "uid") == num(u, "uid") && num(a, "effectiveTime") > now).isEmpty());
    }

    /**
     * Returns the visible device with that hid, or null when the user cannot see it.
     */
    private static JsonObject visible(FleetServer s, JsonObject u, String hid) {
        for (JsonObject d : devices(s, u)) if (text(d, "hid").equals(hid)) return d;
        return null;
    }

    /** The device the request names by hid, if the signed-in user sees it. */
    private static JsonObject device(FleetServer s, FleetServer.Req r) {
        JsonObject d = visible(s, s.signedIn(r), r.p("hid"));
        if (d == null) throw new FleetServer.Fail("400", "Device does not exist");
        return d;
    }

    /**
     * Like device(), but matches on the request's nid.
     */
    private static JsonObject nid(FleetServer s, FleetServer.Req r) {
        for (JsonObject d : devices(s, s.signedIn(r))) if (text(d, "nid").equals(r.p("nid"))) return d;
        throw new FleetServer.Fail("400", "Device does not exist");
    }

    /** The device's live readings, its "deviceInfos" record (none when it has no record). */
    private static JsonObject info(FleetServer s, JsonObject d) {
        JsonObject o = s.find("deviceInfos", "hid", text(d, "hid"));
        return o == null ? new JsonObject() : o.deepCopy();
    }

    /** The device as answered to a user: with that user's follow flag. */
    private static JsonObject seen(JsonObject d, JsonObject u) {
        JsonObject c = d.deepCopy();
        c.addProperty("follow", followed(d, u));
        return c;
    }

    private static boolean followed(JsonObject d, JsonObject u) {
        return d.has("followers") && d.getAsJsonArray("followers").contains(u.get("uid"));
    }

    /** The users watching the device's live data (its "monitor" pushes). */
    private static JsonArray monitors(JsonObject d) {
        if (!d.has("monitors")) d.add("monitors", new JsonArray());
        return d.getAsJsonArray("monitors");
    }

    /** Keeps a command on the device: its name, the given request fields and the time; the last one is also "lastCommand". */
    private static void record(JsonObject d, FleetServer.Req r, String command, String... fields) {
        JsonObject c = new JsonObject();
        c.addProperty("command", command);
        for (String f : fields) if (!r.p(f).isEmpty()) c.addProperty(f, r.p(f));
        c.addProperty("time", System.currentTimeMillis());
        if (!d.has("commands")) d.add("commands", new JsonArray());
        d.getAsJsonArray("commands").add(c);
        d.add("lastCommand", c);
    }

    /** Logs a command as an event of the device's risk-control log, still under way when it is set for later. */
    private static void event(FleetServer s, JsonObject d, FleetServer.Req r, String name, boolean later) {
        JsonObject u = s.signedIn(r), e = new JsonObject();
        e.add("hid", d.get("hid"));
        e.add("nid", d.get("nid"));
        e.add("appid", d.get("appid"));
        e.add("uid", u.get("uid"));
        e.add("nickname", u.get("nickname"));
        e.addProperty("eventName", name);
        e.addProperty("progress", later ? 1 : 3);
        e.addProperty("code", 200);
        e.addProperty("posttime", System.currentTimeMillis());
        s.list("ctrlEvents").add(e);
    }

    /** The device's state after a command: its statusCode, as the app's device_status_array numbers them. */
    private static void state(JsonObject d, int code) {
        d.addProperty("statusCode", code);
        d.addProperty("status", new String[]{"Working", "Offline", "Standby", "Locked", "Unlocked", "Dormant"}[code - 1]);
    }

    /**
     * The target is the user whose account equals toMobile. When platform is "1" (mail) the area
     * code is ignored. Otherwise areaCode must match with "+" removed, e.g. "+86" matches "86". If
     * several users match, the last one wins. The grant expires "hour" hours from now, e.g. 24
     * gives now + 86,400,000 ms.
     */
    private static boolean authorise(FleetServer s, FleetServer.Req r, JsonObject d) {
        JsonObject owner = s.signedIn(r), to = null;
        boolean mail = "1".equals(r.p("platform"));
        for (JsonElement e : s.list("users")) {
            JsonObject u = e.getAsJsonObject();
            if (text(u, "account").equals(r.p("toMobile")) && (mail || text(u, "areaCode").equals(r.p("areaCode").replace("+", "")))) to = u;
        }
        if (to == null) return false;
        JsonObject a = new JsonObject();
        a.addProperty("auid", FleetServer.nextId(s.list("auths"), "auid", 0));
        a.add("hid", d.get("hid"));
        a.add("hsn", d.get("hsn"));
        a.add("uid", to.get("uid"));
        a.add("nickname", to.get("nickname"));
        a.add("ownerId", owner.get("uid"));
        a.add("ownerNickname", owner.get("nickname"));
        a.addProperty("lockPrivilege", Integer.parseInt(r.p("lockPrivilege")));
        a.addProperty("posttime", System.currentTimeMillis());
        a.addProperty("effectiveTime", System.currentTimeMillis() + Long.parseLong(r.p("hour")) * 3600000L);
        s.list("auths").add(a);
        return true;
    }

    /** A request field, when sent, must equal the record's field of the same name. */
    private static boolean same(FleetServer.Req r, String key, JsonObject o) {
        String v = r.p(key);
        if (v.isEmpty()) return true;
        if (!o.has(key)) return false;
        try {
            return Double.parseDouble(v) == o.get(key).getAsDouble();
        } catch (NumberFormatException e) {
            return v.equals(o.get(key).getAsString());
        }
    }

    /**
     * Keeps the stored objects themselves, not copies.
     */
    private static List<JsonObject> filter(JsonArray a, Predicate<JsonObject> keep) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : a) if (keep.test(e.getAsJsonObject())) out.add(e.getAsJsonObject());
        return out;
    }

    /**
     * pageId counts from 1, and size defaults to the whole list. For example, pageId 2 with size
     * 10 gives items 10 to 19, or fewer at the end.
     */
    private static JsonArray page(FleetServer.Req r, List<JsonObject> all) {
        int size = r.p("size").isEmpty() ? all.size() : Integer.parseInt(r.p("size"));
        int from = r.p("pageId").isEmpty() ? 0 : (Integer.parseInt(r.p("pageId")) - 1) * size;
        JsonArray out = new JsonArray();
        for (int i = Math.max(from, 0); i < Math.min(from + size, all.size()); i++) out.add(all.get(i));
        return out;
    }

    /**
     * Missing or JSON-null fields read as "".
     */
    private static String text(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    /**
     * Missing or JSON-null fields read as 0.
     */
    private static double num(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsDouble() : 0;
    }
}
