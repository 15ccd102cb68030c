// Part of the fleet platform's stand-in (FleetServer): the requests of notices, promotions, invitations, feedback and web pages (jobs 106-117).
package stubs.server;

final class NoticeApi {
    private NoticeApi() {
    }

    static void register(FleetServer s) {
    }
}
