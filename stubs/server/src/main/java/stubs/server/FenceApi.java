// Part of the fleet platform's stand-in (FleetServer): the requests of area measuring, expenses and electric fences (jobs 53-67).
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.locationtech.jts.geom.Coordinate;
import org.locationtech.jts.geom.GeometryFactory;

import java.util.ArrayList;
import java.util.List;

final class FenceApi {
    private FenceApi() {
    }

    static void register(FleetServer s) {
        // Area measuring: a count runs from start to finish; its area is the convex hull of the device's track in that time.
        s.on("cropper/getDeviceAreaCountStatus.do", r -> {
            device(s, r, r.p("hid"));
            for (JsonElement e : s.list("areaCounts")) {
                JsonObject c = e.getAsJsonObject();
                if (c.get("hid").getAsString().equals(r.p("hid")) && c.get("endTime").getAsLong() == 0) return c;
            }
            return null;
        });
        s.on("cropper/startAreaCount.do", r -> {
            JsonObject d = device(s, r, r.p("hid"));
            if (d.get("statusCode").getAsInt() == 2) throw new FleetServer.Fail("400", "The device is offline");
            JsonObject c = new JsonObject();
            c.addProperty("amid", FleetServer.nextId(s.list("areaCounts"), "amid", 0));
            c.add("hid", d.get("hid"));
            c.add("nid", d.get("nid"));
            c.addProperty("beginTime", System.currentTimeMillis());
            c.addProperty("endTime", 0L);
            c.addProperty("areaMu", 0.0);
            c.addProperty("image", "");
            s.list("areaCounts").add(c);
            return c.get("amid").getAsLong();
        });
        s.on("cropper/finishAreaMuCount.do", r -> {
            JsonObject c = count(s, r);
            c.addProperty("endTime", System.currentTimeMillis());
            return true;
        });
        s.on("cropper/countAreaMu.do", r -> {
            JsonObject c = count(s, r);
            long end = c.get("endTime").getAsLong() > 0 ? c.get("endTime").getAsLong() : System.currentTimeMillis();
            List<Coordinate> points = new ArrayList<>();
            JsonArray track = device(s, r, c.get("hid").getAsString()).getAsJsonArray("track");
            for (JsonElement e : track == null ? new JsonArray() : track) {
                JsonObject p = e.getAsJsonObject();
                long t = p.get("time").getAsLong();
                if (t >= c.get("beginTime").getAsLong() && t <= end) {
                    points.add(new Coordinate(p.get("longitude").getAsDouble(), p.get("latitude").getAsDouble()));
                }
            }
            c.addProperty("areaMu", Math.round(squareMeters(points) / (10000.0 / 15) * 100) / 100.0);
            return c;
        });
        s.on("cropper/updateAreaMuCountImage.do", r -> {
            count(s, r).addProperty("image", r.p("imageUrl"));
            return true;
        });
        s.on("cropper/listAreaMuCount.do", r -> {
            device(s, r, r.p("hid"));
            JsonArray list = new JsonArray();
            for (JsonElement e : s.list("areaCounts")) {
                JsonObject c = e.getAsJsonObject();
                if (c.get("hid").getAsString().equals(r.p("hid")) && c.get("endTime").getAsLong() > 0) list.add(c);
            }
            return page(list, r);
        });
        // Expense items of a device.
        s.on("device/listDeviceExpense.do", r -> {
            device(s, r, r.p("hid"));
            JsonArray list = new JsonArray();
            for (JsonElement e : s.list("expenses")) {
                if (e.getAsJsonObject().get("hid").getAsString().equals(r.p("hid"))) list.add(e);
            }
            return page(list, r);
        });
        s.on("device/setDeviceExpense.do", r -> {
            JsonObject d = device(s, r, r.p("hid"));
            JsonObject x = s.find("expenses", "id", r.p("id"));
            if (x == null) {
                x = new JsonObject();
                x.addProperty("id", FleetServer.nextId(s.list("expenses"), "id", 0));
                x.add("hid", d.get("hid"));
                x.add("name", d.get("hostname"));
                x.add("hsn", d.get("hsn"));
                x.addProperty("posttime", System.currentTimeMillis());
                s.list("expenses").add(x);
            }
            x.addProperty("type", Integer.parseInt(r.p("type")));
            x.addProperty("amount", Float.parseFloat(r.p("amount")));
            x.addProperty("remarks", r.p("remarks"));
            return true;
        });
        s.on("device/delDeviceExpense.do", r -> {
            JsonObject x = s.find("expenses", "id", r.p("id"));
            if (x == null) return false;
            device(s, r, x.get("hid").getAsString());
            return s.list("expenses").remove(x);
        });

        // Electric fences of the signed-in user's company.
        s.on("fence/getFenceDeviceVOList.do", r -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : s.list("fences")) {
                JsonObject f = e.getAsJsonObject();
                if (f.get("appid").equals(s.signedIn(r).get("appid")) && f.get("name").getAsString().contains(r.p("name"))) {
                    JsonObject vo = new JsonObject();
                    for (String k : new String[]{"gid", "name", "principal", "pmobile", "desc", "time", "alarm"}) {
                        if (f.has(k)) vo.add(k, f.get(k));
                    }
                    vo.addProperty("deviceCount", f.getAsJsonArray("devices").size());
                    vo.add("fenceDetailsVo", details(f));
                    JsonObject alarm = f.has("alarm") && !f.get("alarm").getAsString().isEmpty()
                            ? JsonParser.parseString(f.get("alarm").getAsString()).getAsJsonObject() : null;
                    vo.addProperty("alarmNames", alarm == null ? "" : join(alarm.getAsJsonArray("name")));
                    vo.addProperty("alarmPhones", alarm == null ? "" : join(alarm.getAsJsonArray("phone")));
                    list.add(vo);
                }
            }
            return page(list, r);
        });
        s.on("fence/getGeoFence.do", r -> details(fence(s, r)));
        s.on("fence/getFenceManage.do", r -> {
            JsonObject f = fence(s, r), manage = new JsonObject(), vo = new JsonObject();
            manage.add("gid", f.get("gid"));
            manage.add("principal", f.get("principal"));
            manage.add("pmobile", f.get("pmobile"));
            vo.add("FenceManage", manage);
            JsonObject alarm = f.has("alarm") && !f.get("alarm").getAsString().isEmpty()
                    ? JsonParser.parseString(f.get("alarm").getAsString()).getAsJsonObject() : new JsonObject();
            vo.add("name", alarm.has("name") ? alarm.get("name") : new JsonArray());
            vo.add("phone", alarm.has("phone") ? alarm.get("phone") : new JsonArray());
            return vo;
        });
        s.on("fence/createFence.do", r -> {
            JsonObject u = s.signedIn(r), f = new JsonObject();
            f.addProperty("gid", FleetServer.nextId(s.list("fences"), "gid", 300));
            f.add("appid", u.get("appid"));
            f.add("uid", u.get("uid"));
            f.addProperty("enable", true);
            f.add("devices", new JsonArray());
            set(f, r);
            s.list("fences").add(f);
            return true;
        });
        s.on("fence/updateFenceManage.do", r -> {
            set(fence(s, r), r);
            return true;
        });
        s.on("fence/deleteFence.do", r -> s.list("fences").remove(fence(s, r)));
        s.on("fence/getDevicesByGid.do", r -> {
            JsonArray list = new JsonArray();
            for (JsonElement hid : fence(s, r).getAsJsonArray("devices")) {
                JsonObject vo = new JsonObject();
                vo.add("deviceVO", s.find("devices", "hid", hid.getAsString()));
                list.add(vo);
            }
            return page(list, r);
        });
        s.on("fence/addDeviceFence.do", r -> {
            JsonArray hids = fence(s, r).getAsJsonArray("devices");
            for (String hsn : r.p("hsn").split(",")) {
                JsonObject d = s.find("devices", "hsn", hsn);
                if (d == null || !d.get("appid").equals(s.signedIn(r).get("appid"))) throw new FleetServer.Fail("400", "No such device: " + hsn);
                if (!hids.contains(d.get("hid"))) hids.add(d.get("hid"));
            }
            return true;
        });
        s.on("fence/delDeviceFence.do", r -> {
            JsonArray hids = fence(s, r).getAsJsonArray("devices");
            for (int i = 0; i < hids.size(); i++) {
                if (hids.get(i).getAsString().equals(r.p("hid"))) {
                    hids.remove(i);
                    return true;
                }
            }
            return false;
        });
    }

    /** The devices of the signed-in user's company. */
    private static List<JsonObject> devices(FleetServer s, FleetServer.Req r) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : s.list("devices")) {
            if (e.getAsJsonObject().get("appid").equals(s.signedIn(r).get("appid"))) list.add(e.getAsJsonObject());
        }
        return list;
    }

    private static JsonObject device(FleetServer s, FleetServer.Req r, String hid) {
        for (JsonObject d : devices(s, r)) if (d.get("hid").getAsString().equals(hid)) return d;
        throw new FleetServer.Fail("400", "No such device");
    }

    private static JsonObject count(FleetServer s, FleetServer.Req r) {
        JsonObject c = s.find("areaCounts", "amid", r.p("amid"));
        if (c == null) throw new FleetServer.Fail("400", "No such area count");
        device(s, r, c.get("hid").getAsString());
        return c;
    }

    private static JsonObject fence(FleetServer s, FleetServer.Req r) {
        JsonObject f = s.find("fences", "gid", r.p("gid"));
        if (f == null || !f.get("appid").equals(s.signedIn(r).get("appid"))) throw new FleetServer.Fail("400", "No such fence");
        return f;
    }

    /** A create or update: a circle needs its centre and radius, a polygon three points at least. */
    private static void set(JsonObject f, FleetServer.Req r) {
        if (r.p("center").isEmpty() ? r.p("points").split(";").length < 3 : Double.parseDouble(r.p("radius")) <= 0) {
            throw new FleetServer.Fail("400", "The fence has no shape");
        }
        if (r.p("name").isEmpty()) throw new FleetServer.Fail("400", "The fence has no name");
        for (String k : new String[]{"name", "center", "radius", "points", "repeat", "alertCondition", "principal", "pmobile", "desc", "alarm", "time"}) {
            f.addProperty(k, r.p(k));
        }
    }

    private static JsonObject details(JsonObject f) {
        JsonObject d = new JsonObject();
        for (String k : new String[]{"gid", "appid", "uid", "name", "enable", "center", "radius", "points", "alertCondition", "repeat", "time", "desc"}) {
            if (f.has(k)) d.add(k, f.get(k));
        }
        return d;
    }

    private static String join(JsonArray a) {
        List<String> list = new ArrayList<>();
        for (JsonElement e : a) list.add(e.getAsString());
        return String.join(",", list);
    }

    private static JsonArray page(JsonArray all, FleetServer.Req r) {
        int size = r.p("size").isEmpty() ? 20 : Integer.parseInt(r.p("size"));
        int from = ((r.p("pageId").isEmpty() ? 1 : Integer.parseInt(r.p("pageId"))) - 1) * size;
        JsonArray page = new JsonArray();
        for (int i = from; i < Math.min(all.size(), from + size); i++) page.add(all.get(i));
        return page;
    }

    /** The convex hull's area of lng/lat points, on a plane around their first point. */
    private static double squareMeters(List<Coordinate> points) {
        if (points.size() < 3) return 0;
        double lat0 = Math.toRadians(points.get(0).y), m = Math.PI / 180 * 6378137.0;
        Coordinate[] plane = new Coordinate[points.size()];
        for (int i = 0; i < plane.length; i++) {
            plane[i] = new Coordinate(points.get(i).x * m * Math.cos(lat0), points.get(i).y * m);
        }
        return new GeometryFactory().createMultiPointFromCoords(plane).convexHull().getArea();
    }
}
