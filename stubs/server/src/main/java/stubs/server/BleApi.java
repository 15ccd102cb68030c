// Part of the fleet platform's stand-in (FleetServer): the requests of Bluetooth keys, lock tasks and unlock logs (jobs 68-72, 132-134).
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class BleApi {
    private BleApi() {
    }

    static void register(FleetServer s) {
        // A device found nearby over Bluetooth, by the SN in its advertised name.
        s.on("device/getInfoByBleSn.do", r -> device(s, r, "sn", r.p("sn")));
        // The device's Bluetooth key (appkey, masterSecret), kept per device in the store.
        s.on("device/SyncByBle.do", r -> {
            JsonObject key = s.find("bleKeys", "sn", device(s, r, "sn", r.p("sn")).get("sn").getAsString());
            if (key == null) throw new FleetServer.Fail("400", "The device has no Bluetooth key");
            return key;
        });
    }

    /** A device of the signed-in user's company, found by one of its fields. */
    private static JsonObject device(FleetServer s, FleetServer.Req r, String field, String value) {
        JsonObject d = s.find("devices", field, value);
        JsonElement appid = s.signedIn(r).get("appid");
        if (d == null || !d.get("appid").equals(appid)) throw new FleetServer.Fail("400", "No such device");
        return d;
    }
}
