// Part of the fleet platform's stand-in (FleetServer): the requests of the home tab (jobs 9-19).
package stubs.server;

final class HomeApi {
    private HomeApi() {
    }

    static void register(FleetServer s) {
    }
}
