// Part of the app-server stand-in: the device settings' endpoints — the watch languages a project
// offers (app/device/getFontVersion) and its language packages (app/device/getLanguageVersion).
package appserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class SettingArea {

    private final Map<String, List<Map<String, Object>>> languages = new ConcurrentHashMap<>();
    private final Map<String, Map<String, Object>> packages = new ConcurrentHashMap<>();

    void register(AppServer server) {
        server.post("app/device/getFontVersion", call -> {
            List<Map<String, Object>> all = languages.getOrDefault(call.str("projectNo"), new ArrayList<>());
            String language = call.str("language");
            if (language.isEmpty()) return all;
            List<Map<String, Object>> one = new ArrayList<>();
            for (Map<String, Object> l : all) if (language.equals(l.get("language"))) one.add(l);
            return one;
        });
        server.post("app/device/getLanguageVersion", call -> {
            List<Object> list = new ArrayList<>();
            Map<String, Object> pack = packages.get(call.str("projectNo") + "/" + call.str("lang"));
            if (pack != null) list.add(pack);
            return list;
        });
    }

    /** Offers a watch language (code and display name) for a project. */
    public void offerLanguage(String projectNo, String language, String langName) {
        Map<String, Object> l = new LinkedHashMap<>();
        l.put("language", language);
        l.put("langName", langName);
        languages.computeIfAbsent(projectNo, k -> new ArrayList<>()).add(l);
    }

    /** Publishes the package of a language for a project: its file name, URL and MD5. */
    public void publishPackage(String projectNo, String language, String fileName, String url, String md5) {
        Map<String, Object> p = new LinkedHashMap<>();
        p.put("fileName", fileName);
        p.put("url", url);
        p.put("md5", md5);
        packages.put(projectNo + "/" + language, p);
    }
}
