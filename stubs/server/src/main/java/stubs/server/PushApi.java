// Part of the fleet platform's stand-in (FleetServer): the requests of push binding and background work (jobs 118-131, 135-137).
package stubs.server;

final class PushApi {
    private PushApi() {
    }

    static void register(FleetServer s) {
    }
}
