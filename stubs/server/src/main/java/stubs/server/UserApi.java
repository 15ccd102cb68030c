// Part of the fleet platform's stand-in (FleetServer): the requests of the Me tab and settings (jobs 90-105).
package stubs.server;

final class UserApi {
    private UserApi() {
    }

    static void register(FleetServer s) {
    }
}
