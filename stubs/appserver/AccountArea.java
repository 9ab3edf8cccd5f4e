// Part of the app-server stand-in: accounts (app/customer/*). Keeps accounts, profiles, tokens,
// verification codes and uploaded pictures in memory; registers an account, checks passwords and
// codes, and answers the error codes the app handles.
package appserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public final class AccountArea {

    public static final int PASSWORD_ERROR = 100001004;
    public static final int PHONE_NOT_REGISTERED = 100001005;
    public static final int PHONE_EXISTS = 100001006;
    public static final int MAIL_NOT_REGISTERED = 100001007;
    public static final int MAIL_EXISTS = 100001008;
    public static final int OAUTH_UNKNOWN = 100001009;
    public static final int OAUTH_EXISTS = 100001010;
    public static final int CODE_ERROR = 100001021;
    public static final int CODE_EXPIRED = 100001030;

    /** How long a verification code stays valid. */
    public static final long CODE_LIFETIME = 10 * 60 * 1000L;

    /** Purposes a code is issued for: registering and resetting a password. */
    public static final String REGISTER = "REG";
    public static final String FORGET = "FORGET";

    public static final class Account {
        public final String userId;
        public final long bindId;
        public String mail = "";
        public String areaCode = "";
        public String phone = "";
        public String password = "";
        public String countryCode = "";
        public final Map<String, String> credentials = new LinkedHashMap<>();
        /** The profile as the app reads it (UserInfoBean's fields). */
        public final Map<String, Object> profile = new LinkedHashMap<>();

        Account(String userId, long bindId) {
            this.userId = userId;
            this.bindId = bindId;
        }
    }

    private static final class Code {
        final String value;
        final long expires;

        Code(String value, long expires) {
            this.value = value;
            this.expires = expires;
        }
    }

    private AppServer server;
    private final AtomicLong ids = new AtomicLong(10000);
    private final Random random = new Random();
    private final List<Account> accounts = new ArrayList<>();
    private final Map<String, Account> tokens = new ConcurrentHashMap<>();
    private final Map<String, Code> codes = new ConcurrentHashMap<>();
    /** Address (mail, or area code + phone) -> the last code sent there, as its inbox would show. */
    private final Map<String, String> outbox = new ConcurrentHashMap<>();
    private final Map<String, AppServer.Part> files = new ConcurrentHashMap<>();

    void register(AppServer server) {
        this.server = server;
        server.post("app/customer/login", this::login);
        server.post("app/customer/getInfo", call -> account(call).profile);
        server.post("app/customer/checkExist", this::checkExist);
        server.post("app/customer/sendVerifyCode", this::sendVerifyCode);
        server.post("app/customer/signIn", this::signIn);
        server.post("app/customer/register", this::resetPassword);
        server.post("app/customer/sendMail", call -> {
            String type = call.str("mailType");
            return send(call.str("mailAddr").toLowerCase(Locale.ROOT), true, purpose(type));
        });
        server.post("app/customer/sendSMS", call -> {
            String type = call.str("smsType");
            return send(call.str("areaCode") + call.str("phone"), false, purpose(type));
        });
        server.post("app/customer/updateInfo", this::updateInfo);
        server.post("app/customer/uploadPic", this::uploadPic);
        server.get("files/", name -> {
            AppServer.Part part = files.get(name);
            return part == null ? null : new AppServer.Reply(
                    part.contentType == null ? "application/octet-stream" : part.contentType, part.data);
        });
    }

    // ---- what other areas and runs use ----

    /** The account the call's token belongs to. */
    public synchronized Account account(AppServer.Call call) throws AppServer.ApiError {
        if (call.token == null) throw new AppServer.ApiError(AppServer.TOKEN_EMPTY, "token is empty");
        Account account = tokens.get(call.token);
        if (account == null) throw new AppServer.ApiError(AppServer.TOKEN_INVALID, "token is invalid");
        return account;
    }

    /** The last verification code sent to a mail address or to area code + phone. */
    public String lastCode(String address) {
        return outbox.get(address.toLowerCase(Locale.ROOT));
    }

    public synchronized Account findByMail(String mail) {
        for (Account a : accounts) if (!a.mail.isEmpty() && a.mail.equalsIgnoreCase(mail)) return a;
        return null;
    }

    public synchronized Account findByPhone(String areaCode, String phone) {
        for (Account a : accounts) {
            if (!a.phone.isEmpty() && a.phone.equals(phone) && (areaCode.isEmpty() || a.areaCode.equals(areaCode))) return a;
        }
        return null;
    }

    /** Checks and uses up a code sent for purpose to address. */
    public void checkCode(String purpose, String address, String value) throws AppServer.ApiError {
        String key = purpose + ":" + address.toLowerCase(Locale.ROOT);
        Code code = codes.get(key);
        if (code == null || !code.value.equals(value)) throw new AppServer.ApiError(CODE_ERROR, "verification code is wrong");
        if (server.now() > code.expires) throw new AppServer.ApiError(CODE_EXPIRED, "verification code has expired");
        codes.remove(key);
    }

    /** Sends a new code for purpose to address; isMail tells which existence rule applies. */
    public String send(String address, boolean isMail, String purpose) throws AppServer.ApiError {
        if (address.isEmpty()) throw new AppServer.ApiError(isMail ? MAIL_NOT_REGISTERED : PHONE_NOT_REGISTERED, "address is empty");
        boolean exists = isMail ? findByMail(address) != null : findByPhoneAddress(address) != null;
        if (REGISTER.equals(purpose) && exists) {
            throw new AppServer.ApiError(isMail ? MAIL_EXISTS : PHONE_EXISTS, "account is already registered");
        }
        if (FORGET.equals(purpose) && !exists) {
            throw new AppServer.ApiError(isMail ? MAIL_NOT_REGISTERED : PHONE_NOT_REGISTERED, "account is not registered");
        }
        String value = String.format(Locale.ROOT, "%06d", random.nextInt(1000000));
        codes.put(purpose + ":" + address.toLowerCase(Locale.ROOT), new Code(value, server.now() + CODE_LIFETIME));
        outbox.put(address.toLowerCase(Locale.ROOT), value);
        return "";
    }

    // ---- endpoints ----

    private synchronized Object login(AppServer.Call call) throws AppServer.ApiError {
        String signType = call.str("signType");
        Account account;
        if ("MAIL".equals(signType) || "PHONE".equals(signType)) {
            boolean mail = "MAIL".equals(signType);
            account = mail ? findByMail(call.str("mail")) : findByPhone(call.str("areaCode"), call.str("phone"));
            if (account == null) {
                throw new AppServer.ApiError(mail ? MAIL_NOT_REGISTERED : PHONE_NOT_REGISTERED, "account is not registered");
            }
            if (!account.password.equals(call.str("password"))) {
                throw new AppServer.ApiError(PASSWORD_ERROR, "password is wrong");
            }
        } else {
            account = findByCredential(signType, call.str("credential"));
            if (account == null) throw new AppServer.ApiError(OAUTH_UNKNOWN, "no account for this sign-in");
        }
        String token = UUID.randomUUID().toString();
        tokens.put(token, account);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("accesstoken", token);
        data.put("refreshToken", UUID.randomUUID().toString());
        return data;
    }

    private synchronized Object checkExist(AppServer.Call call) throws AppServer.ApiError {
        if ("PHONE".equals(call.str("signType"))) {
            if (findByPhone(call.str("areaCode"), call.str("phone")) == null) {
                throw new AppServer.ApiError(PHONE_NOT_REGISTERED, "account is not registered");
            }
        } else if (findByMail(call.str("mail")) == null) {
            throw new AppServer.ApiError(MAIL_NOT_REGISTERED, "account is not registered");
        }
        return "1";
    }

    private Object sendVerifyCode(AppServer.Call call) throws AppServer.ApiError {
        boolean mail = !"PHONE".equals(call.str("signType"));
        return send(mail ? call.str("mail") : call.str("areaCode") + call.str("phone"), mail, REGISTER);
    }

    /** Creates an account: with a code and a password, or with a third-party credential. */
    private synchronized Object signIn(AppServer.Call call) throws AppServer.ApiError {
        String signType = call.str("signType");
        Account account;
        if (call.has("credential")) {
            if (findByCredential(signType, call.str("credential")) != null) {
                throw new AppServer.ApiError(OAUTH_EXISTS, "this sign-in already has an account");
            }
            account = newAccount(call.str("countryCode"));
            account.credentials.put(signType, call.str("credential"));
        } else if ("PHONE".equals(signType)) {
            String address = call.str("areaCode") + call.str("phone");
            if (findByPhone(call.str("areaCode"), call.str("phone")) != null) {
                throw new AppServer.ApiError(PHONE_EXISTS, "account is already registered");
            }
            checkCode(REGISTER, address, call.str("smsCode"));
            account = newAccount(call.str("countryCode"));
            account.areaCode = call.str("areaCode");
            account.phone = call.str("phone");
            account.password = call.str("password");
        } else {
            String mail = call.str("mail");
            if (findByMail(mail) != null) throw new AppServer.ApiError(MAIL_EXISTS, "account is already registered");
            checkCode(REGISTER, mail, call.str("mailCode"));
            account = newAccount(call.str("countryCode"));
            account.mail = mail;
            account.password = call.str("password");
        }
        accounts.add(account);
        return account.userId;
    }

    /** Sets a new password with a code sent for FORGET (the app calls this "register"). */
    private synchronized Object resetPassword(AppServer.Call call) throws AppServer.ApiError {
        boolean phone = "PHONE".equals(call.str("signType"));
        Account account = phone ? findByPhone(call.str("areaCode"), call.str("phone")) : findByMail(call.str("mail"));
        if (account == null) {
            throw new AppServer.ApiError(phone ? PHONE_NOT_REGISTERED : MAIL_NOT_REGISTERED, "account is not registered");
        }
        if (phone) {
            checkCode(FORGET, call.str("areaCode") + call.str("phone"), call.str("smsCode"));
        } else {
            checkCode(FORGET, call.str("mail"), call.str("mailCode"));
        }
        account.password = call.str("password");
        return "";
    }

    private synchronized Object updateInfo(AppServer.Call call) throws AppServer.ApiError {
        Account account = account(call);
        for (String key : account.profile.keySet().toArray(new String[0])) {
            if (call.has(key) && !key.equals("userId") && !key.equals("bindId") && !key.equals("createTime")) {
                Object old = account.profile.get(key);
                String value = call.body.get(key).getAsString();
                account.profile.put(key, old instanceof Number ? (Object) (int) Double.parseDouble(value) : value);
            }
        }
        return "";
    }

    private Object uploadPic(AppServer.Call call) throws AppServer.ApiError {
        account(call);
        AppServer.Part part = call.part("file");
        if (part == null) throw new AppServer.ApiError(-1, "no file");
        String name = UUID.randomUUID() + "-" + (part.fileName == null ? "upload" : part.fileName);
        files.put(name, part);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("fileName", name);
        data.put("fileSize", part.data.length);
        data.put("fileUrl", server.url() + "files/" + name);
        return data;
    }

    // ---- helpers ----

    public synchronized Account findByCredential(String type, String credential) {
        if (credential.isEmpty()) return null;
        for (Account a : accounts) if (credential.equals(a.credentials.get(type))) return a;
        return null;
    }

    private Account findByPhoneAddress(String address) {
        for (Account a : accounts) if (!a.phone.isEmpty() && address.equals(a.areaCode + a.phone)) return a;
        return null;
    }

    private static String purpose(String type) {
        if (type.startsWith("REG")) return REGISTER;
        if (type.startsWith("FORGET")) return FORGET;
        return type;
    }

    private Account newAccount(String countryCode) {
        long id = ids.incrementAndGet();
        Account account = new Account(String.valueOf(id), 900000 + id);
        account.countryCode = countryCode;
        Map<String, Object> p = account.profile;
        p.put("userId", account.userId);
        p.put("bindId", account.bindId);
        p.put("nickName", "");
        p.put("avatar", "");
        p.put("sex", 0);
        p.put("age", 0);
        p.put("birth", "");
        p.put("stature", "");
        p.put("currentWeight", "");
        p.put("stepTarget", "0");
        p.put("kcalTarget", 0);
        p.put("sportTimeTarget", 0);
        p.put("countryCode", countryCode);
        p.put("countryName", new Locale("", countryCode).getDisplayCountry(Locale.ENGLISH));
        p.put("createTime", server.now() / 1000);
        return account;
    }
}
