// Part of the fleet platform's stand-in (FleetServer): the requests of enterprise, accreditation, wallet, invoices, coupons and renewal (jobs 73-89).
package stubs.server;

final class WalletApi {
    private WalletApi() {
    }

    static void register(FleetServer s) {
    }
}
