// Part of the fleet platform's stand-in (FleetServer): the requests of push binding and background work (jobs 118-131,
// 135-137): the push client ids bound to a signed-in user, and the IP-region lookup CountryUtils makes.
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class PushApi {
    private PushApi() {
    }

    static void register(FleetServer s) {
        s.on("push/bind.do", r -> {
            JsonObject u = s.session(r);
            if (u == null) throw new FleetServer.Fail("400", "Not signed in");
            unbind(s, r.p("regid"));
            JsonObject b = new JsonObject();
            b.add("uid", u.get("uid"));
            for (String key : new String[]{"platform", "regid", "deviceId", "appkey", "deviceSystem", "appVersion"}) {
                b.addProperty(key, r.p(key));
            }
            s.list("pushBindings").add(b);
            return true;
        });
        s.on("push/unbind.do", r -> unbind(s, r.p("regid")));
        // The region of the caller's address, as the store knows it.
        s.on("json", r -> {
            JsonObject region = s.find("ipRegions", "ip", r.ex.getRemoteAddress().getAddress().getHostAddress());
            if (region == null) throw new FleetServer.Fail("404", "Unknown address");
            return new FleetServer.Raw(region);
        });
    }

    private static boolean unbind(FleetServer s, String regid) {
        JsonObject b = s.find("pushBindings", "regid", regid);
        return b != null && s.list("pushBindings").remove(b);
    }
}
