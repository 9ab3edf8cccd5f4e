// Part of the app-server stand-in: the shared endpoints of the base layer — the app's latest
// version (app/appInfo/getAppVersion), advertisements, feedback (commitQA, queryIsHaveReply; each
// kept with the account whose token sent it, none when sent signed out) and log and image uploads,
// whose files it serves back under uploads/.
package appserver;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class CommonArea {

    private AppServer server;
    private final Gson gson = new Gson();
    private final Map<String, AppServer.Part> uploads = new ConcurrentHashMap<>();
    private final List<Object> feedback = new ArrayList<>();
    /** The account that sent each feedback, at the same place as it (null: sent signed out). */
    private final List<AccountArea.Account> senders = new ArrayList<>();
    private final List<Object> advertisements = new ArrayList<>();
    private Map<String, Object> latestVersion;
    private boolean replied;

    void register(AppServer server) {
        this.server = server;
        server.post("app/appInfo/getAppVersion", call -> latestVersion);
        server.post("app/advertisement/getAdvertisement", call -> new ArrayList<>(advertisements));
        server.post("app/feedback/commitQA", call -> {
            AccountArea.Account sender = call.token == null ? null : server.area(AccountArea.class).account(call);
            synchronized (feedback) {
                feedback.add(gson.fromJson(call.body, Object.class));
                senders.add(sender);
            }
            return "";
        });
        server.post("app/feedback/queryIsHaveReply", call -> replied);
        server.post("app/file/uploadImage", call -> store(call.part("file")));
        server.post("app/file/uploadLogs", call -> {
            Map<String, Object> data = new LinkedHashMap<>();
            List<Object> list = new ArrayList<>();
            AppServer.Part part = call.part("files");
            if (part != null) list.add(store(part));
            data.put("list", list);
            return data;
        });
        server.get("uploads/", name -> {
            AppServer.Part part = uploads.get(name);
            return part == null ? null : new AppServer.Reply(
                    part.contentType == null ? "application/octet-stream" : part.contentType, part.data);
        });
    }

    private Map<String, Object> store(AppServer.Part part) throws AppServer.ApiError {
        if (part == null) throw new AppServer.ApiError(-1, "no file");
        String name = UUID.randomUUID() + "-" + (part.fileName == null ? "upload" : part.fileName);
        uploads.put(name, part);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("fileName", name);
        data.put("fileSize", part.data.length);
        data.put("fileUrl", server.url() + "uploads/" + name);
        return data;
    }

    // ---- what runs use ----

    /** Publishes a version of the app, which getAppVersion answers from then on. */
    public void publishVersion(String versionNo, int buildCode, String packageUrl, String otaNote, boolean force) {
        Map<String, Object> version = new LinkedHashMap<>();
        version.put("versionNo", versionNo);
        version.put("buildCode", buildCode);
        version.put("packageUrl", packageUrl);
        version.put("otaNote", otaNote);
        version.put("isForce", force ? "1" : "0");
        latestVersion = version;
    }

    /** Takes the published version back: getAppVersion answers with no version again. */
    public void withdrawVersion() {
        latestVersion = null;
    }

    /** The feedback the app has sent, oldest first. */
    public List<Object> feedback() {
        synchronized (feedback) {
            return new ArrayList<>(feedback);
        }
    }

    /** The feedback one account has sent, oldest first. */
    public List<Object> feedback(AccountArea.Account account) {
        synchronized (feedback) {
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < feedback.size(); i++) if (senders.get(i) == account) list.add(feedback.get(i));
            return list;
        }
    }

    /** Marks the user's feedback as answered. */
    public void reply() {
        replied = true;
    }

    /** The bytes of an uploaded file, by the name in its URL. */
    public byte[] upload(String name) {
        AppServer.Part part = uploads.get(name);
        return part == null ? null : part.data;
    }
}
