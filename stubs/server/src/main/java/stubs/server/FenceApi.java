// Part of the fleet platform's stand-in (FleetServer): the requests of area measuring, expenses and electric fences (jobs 53-67).
package stubs.server;

final class FenceApi {
    private FenceApi() {
    }

    static void register(FleetServer s) {
    }
}
