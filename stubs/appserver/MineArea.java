// Part of the app-server stand-in: the "mine" calls (bind info, change e-mail, change password,
// account deletion, the account's own feedback list, privacy-consent withdrawal, WeChat-sport QR
// ticket). Works on the accounts that AccountArea keeps, in memory; no fixed answers.
package appserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class MineArea {

    /** The old password given to changePwd is not the account's. */
    public static final int OLD_PASSWORD_ERROR = 100001020;
    /** The e-mail address is already bound to another account. */
    public static final int MAIL_BOUND = 100001011;

    private AppServer server;
    private final Set<AccountArea.Account> deleted = ConcurrentHashMap.newKeySet();
    /** Account -> the mail address it asked to bind (preBindAccount), until bindAccount. */
    private final Map<AccountArea.Account, String> pendingMail = new ConcurrentHashMap<>();
    /** Account -> the documents whose consent it withdrew. */
    private final Map<AccountArea.Account, List<String>> withdrawn = new ConcurrentHashMap<>();
    private final Map<AccountArea.Account, String> tickets = new ConcurrentHashMap<>();

    void register(AppServer server) {
        this.server = server;
        server.post("app/customer/getAccountBindInfo", this::bindInfo);
        server.post("app/customer/preBindAccount", this::preBind);
        server.post("app/customer/bindAccount", this::bind);
        server.post("app/customer/unBindAccount", this::unBind);
        server.post("app/customer/changePwd", this::changePwd);
        server.post("app/customer/logout", this::deleteAccount);
        server.post("app/feedback/getFeedbackList", call -> server.area(CommonArea.class).feedback(account(call)));
        server.post("app/appInfo/withdrawAppDocument", call -> {
            AccountArea.Account account = account(call);
            withdrawn.computeIfAbsent(account, a -> new ArrayList<>())
                    .add(call.str("documentType") + "/" + call.str("documentCode"));
            return "";
        });
        server.post("app/wechat/getQrCode", call -> {
            AccountArea.Account account = account(call);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("qrticket", tickets.computeIfAbsent(account,
                    a -> "wxsport:" + a.userId + ":" + UUID.randomUUID()));
            return data;
        });
    }

    private AccountArea.Account account(AppServer.Call call) throws AppServer.ApiError {
        AccountArea.Account account = server.area(AccountArea.class).account(call);
        if (deleted.contains(account)) throw new AppServer.ApiError(AppServer.TOKEN_INVALID, "account is deleted");
        return account;
    }

    private Object bindInfo(AppServer.Call call) throws AppServer.ApiError {
        AccountArea.Account account = account(call);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("bindMail", account.mail.isEmpty() ? "0" : "1");
        data.put("mail", account.mail);
        data.put("bindPhone", account.phone.isEmpty() ? "0" : "1");
        data.put("areaCode", account.areaCode);
        data.put("phone", account.phone);
        return data;
    }

    /** Checks that the new address is free and remembers it for bindAccount. */
    private Object preBind(AppServer.Call call) throws AppServer.ApiError {
        AccountArea.Account account = account(call);
        String mail = call.str("mail").toLowerCase(Locale.ROOT);
        AccountArea.Account other = server.area(AccountArea.class).findByMail(mail);
        if (other != null && other != account) throw new AppServer.ApiError(MAIL_BOUND, "mail is already bound");
        pendingMail.put(account, mail);
        return "";
    }

    /** Binds the new e-mail address with the code sent to it. */
    private Object bind(AppServer.Call call) throws AppServer.ApiError {
        AccountArea.Account account = account(call);
        AccountArea accounts = server.area(AccountArea.class);
        String mail = call.str("mail").toLowerCase(Locale.ROOT);
        AccountArea.Account other = accounts.findByMail(mail);
        if (other != null && other != account) throw new AppServer.ApiError(MAIL_BOUND, "mail is already bound");
        accounts.checkCode(call.str("smsType").isEmpty() ? "MINE_SMS_TYPE_CHANGE_EMAIL" : call.str("smsType"),
                mail, call.str("verifyCode"));
        account.mail = mail;
        pendingMail.remove(account);
        return "";
    }

    private Object unBind(AppServer.Call call) throws AppServer.ApiError {
        AccountArea.Account account = account(call);
        if ("PHONE".equals(call.str("bindType"))) {
            account.phone = "";
            account.areaCode = "";
        } else {
            account.mail = "";
        }
        return "";
    }

    private Object changePwd(AppServer.Call call) throws AppServer.ApiError {
        AccountArea.Account account = account(call);
        if (!account.password.equals(call.str("oldPassword"))) {
            throw new AppServer.ApiError(OLD_PASSWORD_ERROR, "old password is wrong");
        }
        account.password = call.str("newPassword");
        return "";
    }

    /** Deletes the account: it can no longer sign in, and its address is free again. */
    private Object deleteAccount(AppServer.Call call) throws AppServer.ApiError {
        AccountArea.Account account = account(call);
        deleted.add(account);
        account.mail = "";
        account.phone = "";
        account.areaCode = "";
        account.password = UUID.randomUUID().toString();
        account.credentials.clear();
        return "";
    }

    // ---- what runs use ----

    public boolean isDeleted(AccountArea.Account account) {
        return deleted.contains(account);
    }

    /** The documents (type/code) whose consent the account withdrew. */
    public List<String> withdrawn(AccountArea.Account account) {
        return new ArrayList<>(withdrawn.getOrDefault(account, new ArrayList<>()));
    }
}
