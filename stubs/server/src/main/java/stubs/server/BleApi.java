// Part of the fleet platform's stand-in (FleetServer): the requests of Bluetooth keys, lock tasks and unlock logs (jobs 68-72, 132-134).
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class BleApi {
    private BleApi() {
    }

    static void register(FleetServer s) {
        // The signed-in user's bound company (the home tab loads it before it syncs stored unlock logs).
        s.on("user/getBindAppid.do", r -> s.find("companies", "appid", user(s, r).get("appid").getAsString()));
        // Device details, by hid: the reply on which the app pre-fetches the device's Bluetooth key.
        s.on("device/appdeviceVO.do", r -> device(s, r, "hid", r.p("hid")));
        // A device found nearby over Bluetooth, by the SN in its advertised name.
        s.on("device/getInfoByBleSn.do", r -> device(s, r, "sn", r.p("sn")));
        // The device's Bluetooth key (appkey, masterSecret), kept per device in the store.
        s.on("device/SyncByBle.do", r -> {
            JsonObject key = s.find("bleKeys", "sn", device(s, r, "sn", r.p("sn")).get("sn").getAsString());
            if (key == null) throw new FleetServer.Fail("400", "The device has no Bluetooth key");
            return key;
        });
        // The signed-in user's reserved lock tasks, a page at a time, soonest first.
        s.on("device/appListLockingTask.do", r -> {
            String uid = user(s, r).get("uid").getAsString();
            JsonArray mine = new JsonArray();
            s.list("lockTasks").forEach(e -> {
                if (e.getAsJsonObject().get("uid").getAsString().equals(uid)) mine.add(e);
            });
            mine.asList().sort((a, b) -> Long.compare(a.getAsJsonObject().get("executionTime").getAsLong(),
                    b.getAsJsonObject().get("executionTime").getAsLong()));
            int size = Integer.parseInt(r.p("size").isEmpty() ? "10" : r.p("size"));
            int from = (Integer.parseInt(r.p("pageId").isEmpty() ? "1" : r.p("pageId")) - 1) * size;
            JsonArray page = new JsonArray();
            for (int i = from; i < Math.min(from + size, mine.size()); i++) page.add(mine.get(i));
            return page;
        });
        s.on("device/delLockingTask.do", r -> {
            JsonObject task = s.find("lockTasks", "tid", r.p("tid"));
            if (task == null || !task.get("uid").equals(user(s, r).get("uid"))) throw new FleetServer.Fail("400", "No such lock task");
            return s.list("lockTasks").remove(task);
        });
    }

    private static JsonObject user(FleetServer s, FleetServer.Req r) {
        JsonObject u = s.session(r);
        if (u == null) throw new FleetServer.Fail("400", "Authentication failed.");
        return u;
    }

    /** A device of the signed-in user's company, found by one of its fields. */
    private static JsonObject device(FleetServer s, FleetServer.Req r, String field, String value) {
        JsonObject d = s.find("devices", field, value);
        JsonElement appid = user(s, r).get("appid");
        if (d == null || !d.get("appid").equals(appid)) throw new FleetServer.Fail("400", "No such device");
        return d;
    }
}
