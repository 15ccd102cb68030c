// Part of the fleet platform's stand-in (FleetServer): the requests of Bluetooth keys, lock tasks and unlock logs (jobs 68-72, 132-134).
package stubs.server;

final class BleApi {
    private BleApi() {
    }

    static void register(FleetServer s) {
    }
}
