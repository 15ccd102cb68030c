// Part of the fleet platform's stand-in (FleetServer): the requests of the Me tab and settings (jobs 90-105).
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.UUID;

import static java.nio.charset.StandardCharsets.UTF_8;

final class UserApi {
    private UserApi() {
    }

    static void register(FleetServer s) {
        s.on("user/getDetails.do", r -> {
            JsonObject u = s.signedIn(r), d = s.find("userDetails", "uid", u.get("uid").getAsString());
            if (d == null) {
                d = new JsonObject();
                d.add("uid", u.get("uid"));
                d.add("mobile", u.get("mobile"));
                d.add("nickname", u.get("nickname"));
            }
            return d;
        });
        s.on("user/avatar.do", r -> {
            JsonObject u = s.signedIn(r);
            if (!r.files.containsKey("file")) throw new FleetServer.Fail("400", "No file");
            String url = s.store(r, r.p("file"), r.files.get("file"));
            u.addProperty("avatar", url);
            return url;
        });
        s.http.createContext("/mall/orders", ex -> FleetServer.send(ex, "<html><body><h1>Mall orders</h1></body></html>".getBytes(UTF_8), "text/html"));
        s.on("user/updateUserNickname.do", r -> {
            s.signedIn(r).addProperty("nickname", r.p("nickname"));
            return true;
        });
        // An invite QR points at join/<appSecret>: joining binds the user to that company.
        for (JsonElement e : s.list("companies")) {
            JsonObject c = e.getAsJsonObject();
            s.on("join/" + c.get("appSecret").getAsString(), r -> {
                s.signedIn(r).add("appid", c.get("appid"));
                return true;
            });
        }
        s.on("appScanLoginQRCode.do", r -> qrLogin(s, r));
        s.on("appConfirmLogin.do", r -> {
            JsonObject q = qrLogin(s, r);
            q.add("uid", s.signedIn(r).get("uid"));
            q.addProperty("token", UUID.randomUUID().toString().replace("-", ""));
            return q.get("token").getAsString();
        });
        s.on("user/closeAccount.do", r -> s.list("users").remove(s.signedIn(r)));
    }

    /** A login QR the platform issued to a browser, while no user has confirmed it. */
    private static JsonObject qrLogin(FleetServer s, FleetServer.Req r) {
        JsonObject q = s.find("qrLogins", "uuid", r.p("uuid"));
        if (q == null || q.has("uid")) throw new FleetServer.Fail("400", "The QR code has expired");
        return q;
    }
}
