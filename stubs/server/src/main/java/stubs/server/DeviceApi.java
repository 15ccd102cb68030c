// Part of the fleet platform's stand-in (FleetServer): the requests of the device list, details, remote control and authorisation (jobs 20-34).
package stubs.server;

final class DeviceApi {
    private DeviceApi() {
    }

    static void register(FleetServer s) {
    }
}
