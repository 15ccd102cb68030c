// Part of the fleet platform's stand-in (FleetServer): the requests of a device's follow, attributes, archive, history, track, risk and warnings (jobs 35-43).
package stubs.server;

final class DeviceDetailsApi {
    private DeviceDetailsApi() {
    }

    static void register(FleetServer s) {
    }
}
