// Part of the fleet platform's stand-in (FleetServer): the requests of the home tab (jobs 9-19).
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class HomeApi {
    private static final long DAY = 24 * 3600 * 1000L;

    private HomeApi() {
    }

    static void register(FleetServer s) {
        s.on("user/getBindAppid.do", r -> {
            JsonObject u = s.signedIn(r);
            return company(s, u.get("appid").getAsLong(), u.get("roleId").getAsInt());
        });
        s.on("user/listAppids.do", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject m : members(s, s.signedIn(r))) {
                JsonObject c = company(s, m.get("appid").getAsLong(), m.get("role").getAsInt());
                if (c != null) out.add(c);
            }
            return out;
        });
        s.on("user/changeBindAppid.do", r -> {
            JsonObject u = s.signedIn(r);
            for (JsonObject m : members(s, u)) {
                if (m.get("appid").getAsString().equals(r.p("bindAppid"))) {
                    u.add("appid", m.get("appid"));
                    u.add("roleId", m.get("role"));
                    return true;
                }
            }
            throw new FleetServer.Fail("400", "Not a member of this company");
        });
        s.on("host/listBanner.do", r -> {
            JsonObject u = s.signedIn(r);
            JsonArray out = new JsonArray();
            for (JsonElement e : s.list("banners")) {
                JsonObject b = e.getAsJsonObject();
                if (b.get("appid").equals(u.get("appid")) && b.get("category").getAsString().equals(r.p("category"))) out.add(b);
            }
            return out;
        });
        s.on("message/getUnreadCount.do", r -> {
            JsonObject u = s.signedIn(r), count = new JsonObject();
            for (int type = 1001; type <= 1004; type++) count.addProperty(String.valueOf(type), 0);
            for (JsonElement e : s.list("notices")) {
                JsonObject n = e.getAsJsonObject();
                String key = n.get("typeCode").getAsString();
                if (n.get("uid").equals(u.get("uid")) && n.get("readSymbol").getAsInt() == 0 && count.has(key)) {
                    count.addProperty(key, count.get(key).getAsInt() + 1);
                }
            }
            return count;
        });
        s.on("enterprise/listLessorEnterprise.do", r -> ofCompany(s, "enterprises", s.signedIn(r)));
        s.on("device/deviceTodoList.do", r -> {
            JsonObject u = s.signedIn(r);
            boolean unlock = "1".equals(r.p("todoType"));
            long now = System.currentTimeMillis();
            JsonArray out = new JsonArray();
            for (JsonObject d : ofCompany(s, "devices", u)) {
                // To unlock: the locked devices; to service: the devices whose service date has come.
                if (unlock ? d.get("statusCode").getAsInt() != 4 : !d.has("serviceTime") || d.get("serviceTime").getAsLong() > now) continue;
                JsonObject t = new JsonObject();
                t.add("hid", d.get("hid"));
                t.add("sn", d.get("sn"));
                t.add("hsn", d.get("hsn"));
                t.add("ntid", d.get("ntid"));
                t.add("appid", d.get("appid"));
                t.add("deviceName", d.get("hostname"));
                t.addProperty("modelImg", d.has("modelImg") ? d.get("modelImg").toString() : "[]");
                t.addProperty("lockDays", d.has("lockTime") ? (now - d.get("lockTime").getAsLong()) / DAY : 0);
                t.addProperty("serviceDays", d.has("serviceTime") ? (now - d.get("serviceTime").getAsLong()) / DAY : 0);
                out.add(t);
            }
            return page(out, r);
        });
        s.on("device/appListLockingTask.do", r -> {
            JsonObject u = s.signedIn(r);
            JsonArray out = new JsonArray();
            for (JsonElement e : s.list("lockTasks")) {
                JsonObject t = e.getAsJsonObject().deepCopy(), d = s.find("devices", "hid", t.get("hid").getAsString());
                if (!t.get("uid").getAsString().equals(r.p("uid")) || d == null || !d.get("appid").equals(u.get("appid"))) continue;
                t.add("hostName", d.get("hostname"));
                t.add("hsn", d.get("hsn"));
                t.add("modelName", d.get("ntidName"));
                out.add(t);
            }
            return page(out, r);
        });
        s.on("device/delLockingTask.do", r -> {
            JsonObject u = s.signedIn(r), t = s.find("lockTasks", "tid", r.p("tid"));
            if (t == null || !t.get("uid").equals(u.get("uid"))) throw new FleetServer.Fail("400", "No such locking task");
            s.list("lockTasks").remove(t);
            return true;
        });
        s.on("lease/todoTask2.do", r -> {
            JsonObject like = r.json != null && r.json.isJsonObject() ? r.json.getAsJsonObject().getAsJsonObject("variableLike") : null;
            String code = like == null ? "" : like.get("flowCategoryCode").getAsString();
            JsonArray out = new JsonArray();
            for (JsonObject t : ofCompany(s, "leaseTasks", s.signedIn(r))) {
                if (t.getAsJsonObject("processVariables").get("flowCategoryCode").getAsString().contains(code)) out.add(t);
            }
            return page(out, r);
        });
    }

    /** The company as the user sees it: the role is the user's in it. */
    private static JsonObject company(FleetServer s, long appid, int role) {
        JsonObject c = s.find("companies", "appid", appid);
        if (c == null) return null;
        c = c.deepCopy();
        c.addProperty("role", role);
        return c;
    }

    /** The companies the user has joined, with the role in each; the bound one is always among them. */
    private static List<JsonObject> members(FleetServer s, JsonObject u) {
        List<JsonObject> out = new ArrayList<>();
        JsonObject bound = new JsonObject();
        bound.add("appid", u.get("appid"));
        bound.add("role", u.get("roleId"));
        out.add(bound);
        for (JsonElement e : s.list("members")) {
            JsonObject m = e.getAsJsonObject();
            if (m.get("uid").equals(u.get("uid")) && !m.get("appid").equals(u.get("appid"))) out.add(m);
        }
        return out;
    }

    private static List<JsonObject> ofCompany(FleetServer s, String kind, JsonObject u) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : s.list(kind)) {
            if (e.getAsJsonObject().get("appid").equals(u.get("appid"))) out.add(e.getAsJsonObject());
        }
        return out;
    }

    private static JsonArray page(JsonArray all, FleetServer.Req r) {
        int size = r.p("size").isEmpty() ? all.size() : Integer.parseInt(r.p("size"));
        int from = (r.p("pageId").isEmpty() ? 0 : Integer.parseInt(r.p("pageId")) - 1) * size;
        JsonArray out = new JsonArray();
        for (int i = from; i < Math.min(all.size(), from + size); i++) out.add(all.get(i));
        return out;
    }
}
