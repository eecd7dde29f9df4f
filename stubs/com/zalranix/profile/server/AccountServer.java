package com.zalranix.profile.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * STAND-IN for the account server (the real one can't be had): a small working server on this
 * machine that serves the actions of com.zalranix.profile.network.RequestApi at
 * {@code system_v2.php?action=...} and keeps what it is sent (in memory, and in a JSON file when
 * one is given). The app finds it through its address setting: the string resource
 * {@code server_api_url}, or the system property {@code account.server.url}.
 *
 * <p>Sign-in takes the id token of the Google Sign-In stand-in ("standin-id-token:" + e-mail).
 * Every other action needs the auth token that login handed out in the Authorization header, else
 * it answers 401. A promo code is valid when the server was given it and nobody used it yet.
 * Booleans go out as 1 and 0, the form the app's Gson reads (network/converter/BooleanSerializer).
 *
 * <p>Run alone: {@code java com.zalranix.profile.server.AccountServer PORT [DATA_FILE] [PROMO...]}.
 */
public final class AccountServer {
    static final String TOKEN_PREFIX = "standin-id-token:";

    /** One account, as kept. */
    static final class Account {
        int userId;
        String email;
        String authToken;
        int invitedUsers;
        boolean hasPromoCode;
        long backupTime;
        String backup;
        String syncData;
        long lastSyncTimestamp;
    }

    /** Everything the server keeps. */
    static final class State {
        int nextUserId = 1;
        Map<String, Account> accounts = new LinkedHashMap<>();
        Set<String> promoCodes = new HashSet<>();
        Set<String> usedPromoCodes = new HashSet<>();
    }

    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private final File dataFile;
    private State state = new State();
    private HttpServer server;

    public AccountServer(File dataFile, String... promoCodes) {
        this.dataFile = dataFile;
        if (dataFile != null && dataFile.length() > 0) {
            try {
                state = gson.fromJson(new String(Files.readAllBytes(dataFile.toPath()), StandardCharsets.UTF_8), State.class);
            } catch (IOException e) {
                throw new IllegalStateException("cannot read " + dataFile, e);
            }
        }
        for (String code : promoCodes) {
            state.promoCodes.add(code);
        }
    }

    /** Starts on the loopback address; port 0 picks a free one. Returns the base URL to set. */
    public String start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/system_v2.php", this::handle);
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
        }
    }

    /** The account kept for an e-mail (null if none): for a look at what the server was sent. */
    public synchronized Account account(String email) {
        for (Account account : state.accounts.values()) {
            if (account.email.equals(email)) {
                return account;
            }
        }
        return null;
    }

    /** The kept backup of an e-mail's account, as the JSON text it was sent (null if none). */
    public synchronized String backupOf(String email) {
        Account account = account(email);
        return account != null ? account.backup : null;
    }

    /** Sets how many friends an account invited (the server counts invites, not the app). */
    public synchronized void setInvitedUsers(String email, int count) {
        account(email).invitedUsers = count;
        save();
    }

    private void handle(HttpExchange exchange) throws IOException {
        String query = exchange.getRequestURI().getQuery();
        String action = "";
        if (query != null) {
            for (String part : query.split("&")) {
                if (part.startsWith("action=")) {
                    action = part.substring("action=".length());
                }
            }
        }
        byte[] bytes = exchange.getRequestBody().readAllBytes();
        String text = new String(bytes, StandardCharsets.UTF_8);
        JsonObject body = text.isEmpty() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
        Object[] answer;
        synchronized (this) {
            if (action.equals("login")) {
                answer = login(body);
            } else {
                Account account = byToken(exchange.getRequestHeaders().getFirst("Authorization"));
                answer = account == null ? new Object[]{401, result(401, "Unauthorized")} : act(action, account, body);
            }
            save();
        }
        byte[] out = gson.toJson(answer[1]).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders((Integer) answer[0], out.length);
        try (OutputStream stream = exchange.getResponseBody()) {
            stream.write(out);
        }
    }

    private Object[] login(JsonObject body) {
        String token = string(body, "id_token");
        if (token == null || !token.startsWith(TOKEN_PREFIX) || token.length() == TOKEN_PREFIX.length()) {
            return new Object[]{401, result(401, "Invalid id token")};
        }
        String email = token.substring(TOKEN_PREFIX.length());
        Account account = account(email);
        boolean firstLogin = account == null;
        if (firstLogin) {
            account = new Account();
            account.userId = state.nextUserId++;
            account.email = email;
            account.authToken = UUID.randomUUID().toString();
            state.accounts.put(account.authToken, account);
        }
        JsonObject out = user(account);
        out.addProperty("user_id", account.userId);
        out.addProperty("auth_token", account.authToken);
        out.addProperty("first_login", firstLogin ? 1 : 0);
        out.addProperty("data", account.syncData == null ? "" : account.syncData);
        return new Object[]{200, out};
    }

    private Object[] act(String action, Account account, JsonObject body) {
        switch (action) {
            case "get_user":
                return new Object[]{200, user(account)};
            case "get_backup": {
                JsonObject out = new JsonObject();
                out.addProperty("data", account.backup);
                return new Object[]{200, out};
            }
            case "set_backup":
                account.backup = gson.toJson(body.get("data"));
                account.backupTime = System.currentTimeMillis();
                return new Object[]{200, result(100, "OK")};
            case "sync_data": {
                JsonElement data = body.get("data");
                if (data != null && !data.isJsonNull()) {
                    account.syncData = gson.toJson(data);
                    account.lastSyncTimestamp = System.currentTimeMillis();
                }
                JsonObject out = new JsonObject();
                out.addProperty("last_sync_timestamp", account.lastSyncTimestamp);
                out.addProperty("data", account.syncData);
                return new Object[]{200, out};
            }
            case "check_promo_code": {
                String code = string(body, "promo_code");
                if (code == null || !state.promoCodes.contains(code)) {
                    return new Object[]{404, result(102, "Promo code is not valid")};
                }
                if (state.usedPromoCodes.contains(code)) {
                    return new Object[]{409, result(101, "Promo code is already used")};
                }
                state.usedPromoCodes.add(code);
                account.hasPromoCode = true;
                return new Object[]{200, result(100, "OK")};
            }
            case "removeAccount":
                state.accounts.remove(account.authToken);
                return new Object[]{200, result(100, "OK")};
            default:
                return new Object[]{400, result(400, "Unknown action " + action)};
        }
    }

    private Account byToken(String token) {
        return token == null ? null : state.accounts.get(token);
    }

    private static JsonObject user(Account account) {
        JsonObject out = new JsonObject();
        out.addProperty("invited_users", account.invitedUsers);
        out.addProperty("has_promo_code", account.hasPromoCode ? 1 : 0);
        out.addProperty("backup_time", account.backupTime);
        return out;
    }

    private static JsonObject result(int code, String message) {
        JsonObject out = new JsonObject();
        out.addProperty("code", code);
        out.addProperty("message", message);
        return out;
    }

    private static String string(JsonObject body, String name) {
        JsonElement element = body.get(name);
        return element == null || element.isJsonNull() ? null : element.getAsString();
    }

    private void save() {
        if (dataFile == null) {
            return;
        }
        try {
            Files.write(dataFile.toPath(), gson.toJson(state).getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException("cannot write " + dataFile, e);
        }
    }

    public static void main(String[] args) throws IOException {
        String[] promoCodes = new String[Math.max(0, args.length - 2)];
        System.arraycopy(args, Math.min(2, args.length), promoCodes, 0, promoCodes.length);
        AccountServer server = new AccountServer(args.length > 1 ? new File(args[1]) : null, promoCodes);
        System.out.println(server.start(args.length > 0 ? Integer.parseInt(args[0]) : 8321));
    }
}
