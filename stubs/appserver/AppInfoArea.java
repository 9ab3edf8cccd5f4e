// Part of the app-server stand-in: app information (app/appInfo/*) and the H5 pages. Its region
// list points every region's API domain and H5 domain at this server, so picking a region points
// the app here; the H5 pages (agreement, privacy policy, feedback ...) are served under template/.
package appserver;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class AppInfoArea {

    private AppServer server;

    void register(AppServer server) {
        this.server = server;
        server.post("app/appInfo/getAppDomain", call -> domains());
        server.get("template/", page -> {
            if (!page.endsWith(".html")) return null;
            String title = page.substring(0, page.length() - 5).replace('/', ' ').replace('-', ' ');
            String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title
                    + "</title></head><body><h1>" + title + "</h1></body></html>";
            return new AppServer.Reply("text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        });
    }

    /** One entry for all regions (an empty countryCode list), pointing at this server. */
    public List<Map<String, Object>> domains() {
        List<Map<String, Object>> list = new ArrayList<>();
        Map<String, Object> domain = new LinkedHashMap<>();
        domain.put("appId", "app");
        domain.put("countryCode", new ArrayList<String>());
        domain.put("domain", server.url());
        domain.put("htmlFiveDomain", server.url().substring(0, server.url().length() - 1));
        domain.put("id", "1");
        list.add(domain);
        return list;
    }
}
