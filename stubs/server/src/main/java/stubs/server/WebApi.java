// Part of the fleet platform's stand-in (FleetServer): what the app's web pages open (jobs 111-117), here the
// documents a page previews, served under /docs/ from the seed data folder (manual.pdf, a one-page PDF).
package stubs.server;

import java.io.InputStream;

final class WebApi {
    private WebApi() {
    }

    static void register(FleetServer s) {
        s.http.createContext("/docs/", ex -> {
            String name = ex.getRequestURI().getPath().substring(6);
            try (InputStream in = name.matches("[\\w-]+\\.pdf") ? WebApi.class.getResourceAsStream(name) : null) {
                FleetServer.send(ex, in == null ? null : in.readAllBytes(), "application/pdf");
            }
        });
    }
}
