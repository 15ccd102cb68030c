// Part of the fleet platform's stand-in (FleetServer): the requests of notices, promotions, invitations and feedback (jobs 106-110).
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class NoticeApi {
    private NoticeApi() {
    }

    static void register(FleetServer s) {
        s.on("message/list.do", r -> {
            JsonObject u = s.signedIn(r);
            int type = num(r, "typeCode"), read = num(r, "readSymbol");
            List<JsonObject> all = new ArrayList<>();
            for (JsonElement e : s.list("notices")) {
                JsonObject n = e.getAsJsonObject();
                int code = n.get("typeCode").getAsInt();
                // The invitation list (1001) holds the distributors' invitations (1004) too.
                if (n.get("uid").equals(u.get("uid")) && (type < 0 || code == type || type == 1001 && code == 1004)
                        && (read < 0 || n.get("readSymbol").getAsInt() == read)) all.add(n);
            }
            List<JsonObject> out = new ArrayList<>();
            // Answered as they stood; the unread ones listed are read from now on.
            for (JsonObject n : page(all, r)) {
                out.add(n.deepCopy());
                if (n.get("readSymbol").getAsInt() == 0) n.addProperty("readSymbol", 1);
            }
            return out;
        });
        s.on("warning/listVO.do", r -> {
            JsonObject u = s.signedIn(r);
            List<JsonObject> all = new ArrayList<>();
            for (JsonElement e : s.list("warnings")) {
                JsonObject w = e.getAsJsonObject(), d = s.find("devices", "hid", w.get("hid").getAsString()), vo = new JsonObject();
                if (d == null || !d.get("appid").equals(u.get("appid"))) continue;
                vo.add("name", d.get("hostname"));
                vo.add("hsn", d.get("hsn"));
                vo.add("posttime", w.get("posttime"));
                vo.add("warning", w);
                all.add(vo);
            }
            return page(all, r);
        });
        s.on("activity/appListActivity.do", r -> {
            JsonObject u = s.signedIn(r);
            long now = System.currentTimeMillis();
            List<JsonObject> all = new ArrayList<>();
            for (JsonElement e : s.list("activities")) {
                JsonObject a = e.getAsJsonObject().deepCopy();
                if (!a.get("appid").equals(u.get("appid")) || a.get("startDate").getAsLong() > now || a.get("endDate").getAsLong() < now) continue;
                // The stored link is a page of this stand-in.
                a.addProperty("linkUrl", "http://" + r.ex.getRequestHeaders().getFirst("Host") + "/" + a.get("linkUrl").getAsString());
                all.add(a);
            }
            return page(all, r);
        });
        for (String path : new String[]{"message/acceptInvite.do", "message/refuseInvite.do", "distributor/acceptInviteCustomer.do", "distributor/refuseInviteCustomer.do"}) {
            s.on(path, r -> {
                JsonObject u = s.signedIn(r), n = s.find("notices", "messageId", r.p("messageId"));
                if (n == null || !n.get("uid").equals(u.get("uid")) || n.get("readSymbol").getAsInt() > 1
                        || (n.get("typeCode").getAsInt() == 1004) != path.startsWith("distributor/")) throw new FleetServer.Fail("400", "No such invitation");
                boolean accept = path.contains("/accept");
                n.addProperty("readSymbol", accept ? 2 : 3);
                if (accept) {
                    JsonObject m = new JsonObject();
                    m.add("uid", u.get("uid"));
                    m.add("appid", n.get("appid"));
                    m.add("role", n.get("role"));
                    s.list("members").add(m);
                }
                return true;
            });
        }
        s.on("maintain/addFeedback.do", r -> {
            JsonObject u = s.signedIn(r), d = s.find("devices", "hid", r.p("hid")), f = new JsonObject();
            if (d == null || !d.get("appid").equals(u.get("appid")) && !d.get("uid").equals(u.get("uid"))) throw new FleetServer.Fail("400", "No such device");
            f.add("uid", u.get("uid"));
            for (String k : new String[]{"hid", "sn", "info", "description", "image"}) f.addProperty(k, r.p(k));
            f.addProperty("posttime", System.currentTimeMillis());
            s.list("feedbacks").add(f);
            return true;
        });
    }

    private static int num(FleetServer.Req r, String name) {
        return r.p(name).isEmpty() ? -1 : Integer.parseInt(r.p(name));
    }

    /** One page, newest first, by the app's pageId (from 1) and size. */
    private static List<JsonObject> page(List<JsonObject> all, FleetServer.Req r) {
        all.sort(Comparator.comparingLong((JsonObject o) -> o.get("posttime").getAsLong()).reversed());
        int size = r.p("size").isEmpty() ? all.size() : Integer.parseInt(r.p("size"));
        int from = Math.max(0, num(r, "pageId") - 1) * size;
        return all.subList(Math.min(from, all.size()), Math.min(all.size(), from + size));
    }
}
