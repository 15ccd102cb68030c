// Part of the fleet platform's stand-in (FleetServer): the requests of adding devices and car types, fleet statistics and rankings (jobs 44-52).
package stubs.server;

final class StatisticsApi {
    private StatisticsApi() {
    }

    static void register(FleetServer s) {
    }
}
