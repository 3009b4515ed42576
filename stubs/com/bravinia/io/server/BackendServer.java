// Stand-in backend for runs and tests: the app's backend can't be had, so this small server speaks its protocol on
// loopback. One okhttp3 MockWebServer port serves the REST API (/api/...), the company logos (/images/...) and the two
// SignalR hubs (/userRegistrationSdk, /userNotification, see HubSession); a UDP port serves SNTP (see SntpResponder).
// It holds its own Ed25519 signing key, the SDK client the app logs in with, the users, companies, partnerships,
// requests and recovery records, and checks every key, signature and credential the app sends.
// Partner side for runs and tests: addCompany, partnershipQr, createRequest (pushed on GetMessages, and kept as the push
// to the user's notification key, see lastPush), requestStatus, notificationKey;
// recoveryQr gives the recovery QR text that a user scans on a new device.
// Standalone: java com.bravinia.io.server.BackendServer [port [ntpPort]] prints the settings (system properties).
package com.bravinia.io.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import org.bouncycastle.math.ec.rfc8032.Ed25519;

import java.io.IOException;
import java.net.InetAddress;
import java.net.URI;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

public final class BackendServer {

    /** REST base URL (replaces https://www.backend.example). */
    public static final String BACKEND_URL_PROPERTY = "bravinia.api.url";
    /** Hub base URL; the app appends "/" and the hub name (replaces https://www.private.example). */
    public static final String HUB_URL_PROPERTY = "bravinia.hub.url";
    /** Image base URL; the app appends "/<companyId>/<file>" (replaces https://www.cdn.example/images). */
    public static final String CDN_URL_PROPERTY = "bravinia.cdn.url";
    /** Base64 of the server's raw 32-byte Ed25519 public key (replaces the fixed key the app checks with). */
    public static final String SIGNING_KEY_PROPERTY = "bravinia.server.signing.key";
    /** NTP host (replaces time.google.com). */
    public static final String NTP_HOST_PROPERTY = "bravinia.ntp.host";
    /** NTP UDP port, read by the TrueTime stand-in. */
    public static final String NTP_PORT_PROPERTY = "truetime.ntp.port";
    /** Reachability probe host and TCP port (replace 8.8.8.8:53); this server's port accepts the connection. */
    public static final String PROBE_HOST_PROPERTY = "bravinia.probe.host";
    public static final String PROBE_PORT_PROPERTY = "bravinia.probe.port";

    /** The stand-in's own number for Android in /api/isapproved. */
    public static final int PLATFORM_ANDROID = 1;

    private static final Logger MOCK_WEB_SERVER_LOG = Logger.getLogger(MockWebServer.class.getName());
    private static final Gson GSON = new Gson();
    private static final String ACTIVE = "Active";

    final SecureRandom random = new SecureRandom();
    ScheduledExecutorService scheduler;

    private final InetAddress loopback;
    /**
     * A new random seed per instance, so the key that settings() reports changes on every run and
     * the app must be handed the current value.
     */
    private final byte[] signingSeed = randomBytes(Ed25519.SECRET_KEY_SIZE);
    private final byte[] signingPublicKey = new byte[Ed25519.PUBLIC_KEY_SIZE];
    private MockWebServer web;
    private SntpResponder ntp;

    private final Map<String, SdkClient> sdkClients = new HashMap<>();
    /** Access token to its owner, an SdkClient or a User. */
    private final Map<String, Object> tokens = new HashMap<>();
    private final Map<String, User> users = new HashMap<>();
    private final Map<String, Company> companies = new LinkedHashMap<>();
    /** Partnership QR code to company id; each code is used once. */
    private final Map<String, String> invitations = new HashMap<>();
    private final List<Connection> connections = new ArrayList<>();
    private final Map<String, Request> requests = new LinkedHashMap<>();
    private final Map<String, Recovery> recoveries = new HashMap<>();
    private final Map<String, String> attestNonces = new HashMap<>();
    private final List<HubSession> sessions = new CopyOnWriteArrayList<>();
    private List<Integer> approvedPlatforms = Collections.singletonList(PLATFORM_ANDROID);
    /**
     * Starts at 0, so any parsed app version passes until setPlatformPolicy raises it.
     */
    private int minimumAppVersion;

    public BackendServer() {
        try {
            loopback = InetAddress.getByAddress(new byte[]{127, 0, 0, 1});
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        Ed25519.generatePublicKey(signingSeed, 0, signingPublicKey, 0);
        // The company SDK client the app initialises with (CovrApp: INITIALIZER_INSTANCE.init(id, secret, ...)).
        SdkClient client = new SdkClient("userRegistrationSdk", "secret", token());
        sdkClients.put(client.id, client);
    }

    public static void main(String[] args) throws Exception {
        BackendServer server = new BackendServer();
        server.start(args.length > 0 ? Integer.parseInt(args[0]) : 0, args.length > 1 ? Integer.parseInt(args[1]) : 0);
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        for (Map.Entry<String, String> setting : server.settings().entrySet()) {
            System.out.println("-D" + setting.getKey() + "=" + setting.getValue());
        }
        String companyId = server.addCompany("Demo Partner", "https://partner.example", null);
        System.out.println("partnership QR text for company " + companyId + ": " + server.partnershipQr(companyId));
        System.out.flush();
        Thread.currentThread().join();
    }

    // ---------------------------------------------------------------- lifecycle and settings

    public void start() throws IOException {
        start(0, 0);
    }

    public synchronized void start(int port, int ntpPort) throws IOException {
        MOCK_WEB_SERVER_LOG.setLevel(Level.WARNING);
        scheduler = Executors.newSingleThreadScheduledExecutor(r -> {
            Thread thread = new Thread(r, "stand-in hub pings");
            thread.setDaemon(true);
            return thread;
        });
        web = new MockWebServer();
        web.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return BackendServer.this.dispatch(request);
            }
        });
        web.start(loopback, port);
        ntp = new SntpResponder(loopback, ntpPort);
    }

    public void stop() {
        if (ntp != null) {
            ntp.stop();
        }
        if (scheduler != null) {
            scheduler.shutdownNow();
        }
        if (web != null) {
            try {
                web.shutdown();
            } catch (IOException e) {
                System.err.println("stand-in server: " + e);
            }
        }
    }

    public String getBaseUrl() {
        return "http://" + loopback.getHostAddress() + ":" + web.getPort();
    }

    public String getHubUrl() {
        return getBaseUrl();
    }

    public String getCdnUrl() {
        return getBaseUrl() + "/images";
    }

    public String getNtpHost() {
        return loopback.getHostAddress();
    }

    public int getNtpPort() {
        return ntp.getPort();
    }

    public int getPort() {
        return web.getPort();
    }

    public String getSigningPublicKey() {
        return base64(signingPublicKey);
    }

    /** The system properties that point the app at this server. */
    public Map<String, String> settings() {
        Map<String, String> settings = new LinkedHashMap<>();
        settings.put(BACKEND_URL_PROPERTY, getBaseUrl());
        settings.put(HUB_URL_PROPERTY, getHubUrl());
        settings.put(CDN_URL_PROPERTY, getCdnUrl());
        settings.put(SIGNING_KEY_PROPERTY, getSigningPublicKey());
        settings.put(NTP_HOST_PROPERTY, getNtpHost());
        settings.put(NTP_PORT_PROPERTY, Integer.toString(getNtpPort()));
        settings.put(PROBE_HOST_PROPERTY, loopback.getHostAddress());
        settings.put(PROBE_PORT_PROPERTY, Integer.toString(getPort()));
        return settings;
    }

    // ---------------------------------------------------------------- partner side

    /** Sets how far the server's clock (as SNTP serves it) runs ahead of this machine's, in milliseconds. */
    public void setClockOffset(long milliseconds) {
        ntp.clockOffsetMs = milliseconds;
    }

    /** Adds a partner company with its own Ed25519 key; logoPng may be null. Returns the company id. */
    public synchronized String addCompany(String name, String websiteUrl, byte[] logoPng) {
        Company company = new Company();
        company.id = UUID.randomUUID().toString();
        company.name = name;
        // Keeps lowercase letters and digits only: Demo Partner becomes demopartner.
        company.userName = name.toLowerCase().replaceAll("[^a-z0-9]", "");
        company.websiteUrl = websiteUrl;
        // Only the host part of the URL; a malformed URL makes URI.create throw
        // IllegalArgumentException before the company is stored.
        company.websiteName = websiteUrl == null ? null : URI.create(websiteUrl).getHost();
        company.logo = logoPng == null ? null : "logo.png";
        company.logoPng = logoPng;
        company.seed = randomBytes(Ed25519.SECRET_KEY_SIZE);
        company.publicKey = new byte[Ed25519.PUBLIC_KEY_SIZE];
        Ed25519.generatePublicKey(company.seed, 0, company.publicKey, 0);
        company.created = now();
        companies.put(company.id, company);
        return company.id;
    }

    /** A one-time partnership QR text for the company, "code nonce", as the app scans it. */
    public synchronized String partnershipQr(String companyId) {
        company(companyId);
        String code = UUID.randomUUID().toString().replace("-", "");
        // Only this first token keys the invitation; addConnection needs it as QRCodeString and
        // removes it on success, so each code works once.
        invitations.put(code, companyId);
        return code + " " + UUID.randomUUID().toString().replace("-", "");
    }

    /** Ids of the users with an active partnership with the company, newest first. */
    public synchronized List<String> connectedUsers(String companyId) {
        List<String> ids = new ArrayList<>();
        // Newest first by created seconds; List.sort is stable, so connections from the same
        // second keep their list order.
        for (Connection connection : sorted(connections, c -> c.created)) {
            if (connection.company.id.equals(companyId) && ACTIVE.equals(connection.status)) {
                ids.add(connection.user.id);
            }
        }
        return ids;
    }

    /**
     * Makes a request of the company to a connected user, signs it as the company and as the server, and pushes it
     * to the user's open user-hub connections on GetMessages; for a user with a notification key it keeps the push it
     * would send that key (see lastPush). biometricType is null (no biometric block) or one of
     * none, accept, reject, all. Returns the request (transaction) id.
     */
    public synchronized String createRequest(String companyId, String userId, String title, String message,
                                             String accept, String reject, String biometricType, int maxAttempts,
                                             long validSeconds) {
        Company company = company(companyId);
        Connection connection = connection(users.get(userId), company);
        if (connection == null || !ACTIVE.equals(connection.status)) {
            throw new IllegalArgumentException("User " + userId + " has no partnership with company " + companyId);
        }
        if (biometricType != null && !Arrays.asList("none", "accept", "reject", "all").contains(biometricType)) {
            throw new IllegalArgumentException("Unknown biometric type " + biometricType);
        }
        Request request = new Request();
        request.id = UUID.randomUUID().toString();
        request.connection = connection;
        request.templateId = "default";
        request.created = now();
        request.updatedAt = request.created;
        request.validFrom = request.created;
        // Seconds, not milliseconds: created 1000 with validSeconds 60 gives 1060, and refresh
        // marks the request Expired only once now() exceeds 1060.
        request.validTo = request.created + validSeconds;
        request.title = title;
        request.message = message;
        request.accept = accept;
        request.reject = reject;
        request.biometricType = biometricType;
        request.maxAttempts = maxAttempts > 0 ? maxAttempts : 3;
        request.status = ACTIVE;
        // What the app checks (TransactionVerifier): the company's signature over its fields, in this order, and the
        // server's signature over id + created + the company signature text.
        String companyData = company.id + connection.id + request.templateId + request.validFrom + request.validTo
                + title + message + accept + reject;
        // The fields are joined with no separator, and a null title, message or answer text
        // becomes the word null, so the app must rebuild this exact string.
        request.companySignature = base64(sign(company.seed, company.publicKey, companyData.getBytes()));
        request.covrSignature = base64(signAsServer((request.id + request.created + request.companySignature).getBytes()));
        requests.put(request.id, request);

        JsonObject push = new JsonObject();
        push.add("Request", requestJson(request));
        push.addProperty("LockToken", UUID.randomUUID().toString());
        for (HubSession session : sessions) {
            // Matches the User object itself, so only that user's sessions that report isReady get
            // the push; the request stays reachable through ConsumerRequestsGet either way.
            if (session.user == connection.user && session.isReady()) {
                session.sendSealed("GetMessages", HubSession.envelope(push, null));
            }
        }
        if (connection.user.notificationKey != null) {
            // Computed after the request is stored, so the count already includes it.
            connection.user.lastPush = pushData(connection.user);
        }
        return request.id;
    }

    /** The notification key the user's device registered (NotificationHubRegistration), or null. */
    public synchronized String notificationKey(String userId) {
        return users.get(userId).notificationKey;
    }

    /** The data of the last push for the user's notification key: "text" and "count" (pending requests), or null. */
    public synchronized Map<String, String> lastPush(String userId) {
        return users.get(userId).lastPush;
    }

    /** The status of a request: Active, Expired, Accepted, Rejected or FailedBiometric. */
    public synchronized String requestStatus(String requestId) {
        Request request = requests.get(requestId);
        if (request == null) {
            throw new IllegalArgumentException("Unknown request " + requestId);
        }
        refresh(request);
        return request.status;
    }

    /** The text of the recovery QR code (the user recovery id) of the recovery registered with this picture, or null. */
    public synchronized String recoveryQr(byte[] picture) {
        for (Recovery recovery : recoveries.values()) {
            if (Arrays.equals(picture, recovery.picture)) {
                return recovery.id;
            }
        }
        return null;
    }

    /** Which platform numbers /api/isapproved approves, and the lowest app version (from the User-Agent) it serves. */
    public synchronized void setPlatformPolicy(List<Integer> approvedPlatforms, int minimumAppVersion) {
        this.approvedPlatforms = new ArrayList<>(approvedPlatforms);
        this.minimumAppVersion = minimumAppVersion;
    }

    // ---------------------------------------------------------------- REST

    private synchronized MockResponse dispatch(RecordedRequest request) {
        try {
            HttpUrl url = request.getRequestUrl();
            String path = url.encodedPath();
            // Checked before the method and path switch, so any path sent with Upgrade: websocket
            // goes to upgrade, which knows only the two hub paths.
            if ("websocket".equalsIgnoreCase(request.getHeader("Upgrade"))) {
                return upgrade(path, request.getHeader("Authorization"));
            }
            switch (request.getMethod() + " " + path) {
                case "POST /api/auth/loginSdk":
                    return loginSdk(body(request));
                case "POST /api/auth":
                    return login(body(request));
                case "GET /api/auth":
                    return checkToken(url.queryParameter("token"));
                case "POST /api/auth/logout":
                    return logout(request.getHeader("Authorization"), body(request));
                case "GET /api/isapproved":
                    return isApproved(request.getHeader("User-Agent"));
                case "GET /api/attest/nonce":
                    return attestNonce(url.queryParameter("deviceId"));
                case "POST /api/recovery/biometricRecovery":
                    return biometricRecovery(body(request));
                case "POST /api/recovery/biometricRecoveryStatus":
                    return biometricRecoveryStatus(body(request));
                default:
                    if ("GET".equals(request.getMethod()) && url.pathSize() == 3 && "images".equals(url.pathSegments().get(0))) {
                        return image(url.pathSegments().get(1), url.pathSegments().get(2));
                    }
                    return text(404, "Not found");
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            return text(500, e.toString());
        }
    }

    private MockResponse upgrade(String path, String authorization) {
        // A missing or non-Bearer header gives a null token, which no entry matches, so on a hub
        // path the upgrade is refused with 401.
        Object owner = tokens.get(bearer(authorization));
        if ("/userRegistrationSdk".equals(path)) {
            return owner instanceof SdkClient
                    ? new MockResponse().withWebSocketUpgrade(new HubSession(this, (SdkClient) owner, null))
                    : text(401, "Unauthorized");
        } else if ("/userNotification".equals(path)) {
            return owner instanceof User
                    ? new MockResponse().withWebSocketUpgrade(new HubSession(this, null, (User) owner))
                    : text(401, "Unauthorized");
        }
        return text(404, "Not found");
    }

    private MockResponse loginSdk(JsonObject body) {
        SdkClient client = sdkClients.get(str(body, "id"));
        if (client == null || !client.secret.equals(str(body, "secret"))) {
            return text(401, "Invalid company license credentials.");
        }
        return authResponse(client.id, newToken(client), client.sdkKey);
    }

    private MockResponse login(JsonObject body) {
        User user = users.get(str(body, "id"));
        if (user == null || !user.secret.equals(str(body, "secret"))) {
            return text(401, "Invalid client credentials.");
        }
        return authResponse(user.id, newToken(user), null);
    }

    private MockResponse authResponse(String id, String token, String sdkKey) {
        JsonObject response = new JsonObject();
        response.addProperty("id", id);
        response.addProperty("isSuccess", true);
        response.addProperty("accessToken", token);
        response.addProperty("status", ACTIVE);
        if (sdkKey != null) {
            response.addProperty("sdkKey", sdkKey);
        }
        return json(200, response);
    }

    private MockResponse checkToken(String query) {
        // The app sends the query value as "token=<access token>".
        String token = query != null && query.startsWith("token=") ? query.substring("token=".length()) : query;
        JsonObject response = new JsonObject();
        response.addProperty("isValid", token != null && tokens.containsKey(token));
        return json(200, response);
    }

    private MockResponse logout(String authorization, JsonObject body) {
        String token = bearer(authorization);
        Object owner = tokens.get(token);
        if (!(owner instanceof User)) {
            return text(401, "Unknown access token.");
        }
        User user = (User) owner;
        if (!token.equals(str(body, "AccessToken")) || !user.id.equals(str(body, "Id")) || !user.secret.equals(str(body, "Secret"))) {
            return text(401, "Invalid client credentials.");
        }
        tokens.remove(token);
        return new MockResponse().setResponseCode(200);
    }

    private MockResponse isApproved(String userAgent) {
        // The app's User-Agent reads "<name>//<version> (Android <release>; <maker> <model>) <package>".
        Matcher matcher = Pattern.compile("//(\\d+) \\((\\w+)").matcher(userAgent == null ? "" : userAgent);
        // For a User-Agent containing //42 (Android, group 1 is 42 and group 2 is Android. Without
        // a match the platform is null and the answer is 403, so parseInt below runs only after a
        // match.
        boolean found = matcher.find();
        Integer platform = found && "Android".equals(matcher.group(2)) ? PLATFORM_ANDROID : null;
        if (platform == null || !approvedPlatforms.contains(platform)) {
            return text(403, "Platform is not approved.");
        }
        if (Integer.parseInt(matcher.group(1)) < minimumAppVersion) {
            return text(426, "Upgrade required.");
        }
        JsonObject response = new JsonObject();
        response.add("platform", GSON.toJsonTree(approvedPlatforms));
        return json(200, response);
    }

    private MockResponse attestNonce(String deviceId) {
        if (deviceId == null || deviceId.isEmpty()) {
            return text(400, "deviceId is required.");
        }
        // 24 random bytes give 32 Base64 characters with no padding.
        String nonce = base64(randomBytes(24));
        attestNonces.put(nonce, deviceId);
        return json(200, new JsonPrimitive(nonce));
    }

    private MockResponse biometricRecovery(JsonObject body) {
        String recoveryId = str(body, "UserRecoveryId");
        byte[] picture = bytes(str(body, "Data"));
        Recovery recovery = recoveryId == null ? null : recoveries.get(recoveryId);
        if (recoveryId == null) {
            return restError(1401, "User recovery id is required.");
        } else if (picture == null || picture.length == 0) {
            return restError(1304, "Biometric data is required.");
        } else if (str(body, "BiometricType") == null) {
            return restError(1305, "Biometric type is required.");
        } else if (recovery == null) {
            return restError(1303, "User biometric subject id not found.");
        } else if (recovery.data == null) {
            return restError(1405, "Recovery package is not found.");
        } else if (!Arrays.equals(picture, recovery.picture)) {
            return restError(1302, "Biometric is not verified.");
        }
        // The flag lets one following biometricRecoveryStatus call through; that call clears it
        // whatever the status, so a second call gets 1406.
        recovery.verified = true;
        JsonObject recoveryPackage = new JsonObject();
        recoveryPackage.addProperty("data", recovery.data);
        recoveryPackage.addProperty("keyShard", recovery.keyShard);
        JsonArray companyKeys = new JsonArray();
        for (Connection connection : connections) {
            if (connection.user == recovery.user && ACTIVE.equals(connection.status)) {
                JsonObject item = new JsonObject();
                item.addProperty("companyId", connection.company.id);
                item.addProperty("companyPublicKey", base64(connection.company.publicKey));
                companyKeys.add(item);
            }
        }
        JsonObject data = new JsonObject();
        data.add("package", recoveryPackage);
        data.add("connections", companyKeys);
        return restData(data);
    }

    private MockResponse biometricRecoveryStatus(JsonObject body) {
        String recoveryId = str(body, "UserRecoveryId");
        Recovery recovery = recoveryId == null ? null : recoveries.get(recoveryId);
        if (recoveryId == null) {
            return restError(1401, "User recovery id is required.");
        } else if (recovery == null) {
            return restError(1303, "User biometric subject id not found.");
        } else if (!recovery.verified) {
            return restError(1406, "User is not in recovery mode.");
        }
        recovery.verified = false;
        if (!"SUCCESS".equals(str(body, "Status"))) {
            return restData(null);
        }
        // The identity moves to the new device: new secret, old tokens void, the old device key no longer counts.
        User user = recovery.user;
        // Clearing deviceKey makes postRecovery accept packages for this user without a signature
        // check from then on.
        user.secret = token();
        user.deviceKey = null;
        tokens.values().removeIf(owner -> owner == user);
        JsonObject data = new JsonObject();
        data.addProperty("id", user.id);
        data.addProperty("secret", user.secret);
        data.addProperty("sdkKey", user.sdkKey);
        return restData(data);
    }

    private MockResponse image(String companyId, String file) {
        Company company = companies.get(companyId);
        if (company == null || company.logoPng == null || !file.equals(company.logo)) {
            return text(404, "Not found");
        }
        return new MockResponse().setHeader("Content-Type", "image/png").setBody(new Buffer().write(company.logoPng));
    }

    // ---------------------------------------------------------------- hubs

    synchronized void sessionStarted(HubSession session) {
        sessions.add(session);
    }

    synchronized void sessionEnded(HubSession session) {
        sessions.remove(session);
    }

    /** Checks a PublicKeyExchange request and returns the client's X25519 public key. */
    synchronized byte[] checkKeyExchange(HubSession session, JsonObject request) throws HubError {
        String sdkKey = str(request, "SdkKey");
        // At Register the user gets the SDK key copied from the client, so both hubs expect the
        // same key for users of one client.
        if (sdkKey == null || !sdkKey.equals(session.client != null ? session.client.sdkKey : session.user.sdkKey)) {
            throw new HubError(1201, "Sdk key is invalid.");
        }
        byte[] clientKey = key32(str(request, "ClientPublicKeyBytesString"));
        if (clientKey == null) {
            throw new HubError(400, "ClientPublicKeyBytesString must be a Base64 X25519 public key.");
        }
        // On the user hub the key comes signed with the user's identity key.
        if (session.user != null && !verify(bytes(str(request, "ClientPublicKeyBytesStringSignature")), clientKey,
                session.user.identityKey)) {
            // A missing or non-Base64 signature lands here too, since bytes gives null and verify
            // returns false for null.
            throw new HubError(401, "Client public key signature is invalid.");
        }
        return clientKey;
    }

    /** Serves one decrypted hub call; request is null for calls without an argument. Returns the reply's Data. */
    synchronized JsonElement call(HubSession session, String target, JsonObject request) throws HubError {
        // An SDK client session can only Register; every other target answers 404.
        if (session.client != null) {
            if ("Register".equals(target)) {
                return register(session.client, need(request));
            } else if ("RegistrationRequestInfo".equals(target)) {
                throw new HubError(404, "Registration request not found.");
            }
            throw new HubError(404, "Unknown method " + target + ".");
        }
        User user = session.user;
        switch (target) {
            case "ConsumerMerchantQRCode":
                return addConnection(user, need(request));
            case "ConsumerMerchantsGet":
                return connectionsPage(user, need(request));
            case "ConsumerMerchantsIdPut":
                return markConnectionViewed(user, need(request));
            case "ConsumerRequestsGet":
                return requestsPage(user, need(request), false);
            case "ConsumerRequestsHistoryGet":
                return requestsPage(user, need(request), true);
            case "ConsumerRequestsIdGet":
                return requestJson(ownRequest(user, str(need(request), "TransactionId"), str(request, "CompanyId")));
            case "ConsumerRequestsIdAcceptGet":
                return answer(user, need(request), true);
            case "ConsumerRequestsIdAcceptDelete":
                return answer(user, need(request), false);
            case "BiometricVerify":
                return verifyBiometric(user, need(request));
            case "ConsumerRequestsHistoryViewGet":
                return unreadHistoryCount(user);
            case "ConsumerRequestsHistoryViewPut":
                return markHistoryViewed(user);
            case "NotificationHubRegistration":
                return registerNotificationKey(user, need(request));
            case "RegisterBiometricRecovery":
                return registerRecovery(user, need(request));
            case "PostRecovery":
                return postRecovery(user, need(request));
            default:
                throw new HubError(404, "Unknown method " + target + ".");
        }
    }

    private JsonElement register(SdkClient client, JsonObject request) throws HubError {
        String verificationType = str(request, "VerificationType");
        if (!"Seamless".equals(verificationType)) {
            throw new HubError(400, "Verification type " + verificationType + " is not supported.");
        }
        User user = new User();
        user.identityKey = key32(str(request, "PublicKey"));
        user.deviceKey = key32(str(request, "DevicePublicKey"));
        if (user.identityKey == null || user.deviceKey == null) {
            throw new HubError(400, "PublicKey and DevicePublicKey must be Base64 Ed25519 public keys.");
        }
        // Biometrics is optional; with no picture, BiometricVerify answers 1303 until
        // RegisterBiometricRecovery stores one.
        JsonObject biometrics = request.has("Biometrics") && request.get("Biometrics").isJsonObject()
                ? request.getAsJsonObject("Biometrics") : null;
        user.picture = bytes(str(biometrics, "data"));
        user.id = UUID.randomUUID().toString();
        user.secret = token();
        user.sdkKey = client.sdkKey;
        users.put(user.id, user);
        JsonObject response = new JsonObject();
        response.addProperty("Id", user.id);
        response.addProperty("Secret", user.secret);
        response.addProperty("AccessToken", newToken(user));
        response.addProperty("Status", ACTIVE);
        return response;
    }

    private JsonElement addConnection(User user, JsonObject request) throws HubError {
        String code = str(request, "QRCodeString");
        Company company = code == null ? null : companies.get(invitations.get(code));
        if (company == null) {
            throw new HubError(404, "The QR code is unknown or was already used.");
        }
        byte[] registrationKey = key32(str(request, "CompanyRegPublicKey"));
        String registrationSignature = str(request, "CompanyRegSignature");
        if (registrationKey == null || registrationSignature == null) {
            throw new HubError(400, "CompanyRegPublicKey and CompanyRegSignature are required.");
        }
        // The partnership key comes signed with the user's identity key.
        if (!verify(bytes(registrationSignature), registrationKey, user.identityKey)) {
            throw new HubError(401, "CompanyRegSignature does not match the user's public key.");
        }
        // Removed only after every check passes, so a rejected attempt leaves the code usable.
        invitations.remove(code);
        // Scanning a new code for a company that is already linked reuses the connection, replaces
        // its key and signature, and makes it unviewed and newest.
        Connection connection = connection(user, company);
        if (connection == null) {
            connection = new Connection();
            connection.id = UUID.randomUUID().toString();
            connection.user = user;
            connection.company = company;
            connections.add(connection);
        }
        connection.registrationKey = registrationKey;
        connection.registrationSignature = registrationSignature;
        connection.created = now();
        connection.status = ACTIVE;
        connection.viewed = false;
        JsonObject response = new JsonObject();
        response.addProperty("Id", connection.id);
        response.addProperty("UserName", user.id);
        response.addProperty("CreatedDate", Long.toString(connection.created));
        response.add("Merchant", companyJson(connection));
        response.addProperty("Satatus", connection.status);
        return response;
    }

    private JsonElement connectionsPage(User user, JsonObject request) throws HubError {
        List<JsonElement> items = new ArrayList<>();
        for (Connection connection : sorted(connections, c -> c.created)) {
            if (connection.user == user) {
                JsonObject item = new JsonObject();
                item.addProperty("Id", connection.id);
                item.addProperty("UserName", user.id);
                item.addProperty("CreatedDate", connection.created);
                item.add("Merchant", companyJson(connection));
                item.addProperty("Status", connection.status);
                items.add(item);
            }
        }
        return page(items, request, "Merchants");
    }

    private JsonElement markConnectionViewed(User user, JsonObject request) {
        Connection connection = connection(user, companies.get(str(request, "CompanyId")));
        if (connection != null) {
            connection.viewed = true;
        }
        JsonObject response = new JsonObject();
        response.addProperty("IsSucceeded", connection != null);
        return response;
    }

    private JsonElement requestsPage(User user, JsonObject request, boolean history) throws HubError {
        String status = str(request, "Status");
        List<JsonElement> items = new ArrayList<>();
        for (Request item : sorted(requests.values(), r -> r.created)) {
            if (item.connection.user == user) {
                refresh(item);
                boolean active = ACTIVE.equals(item.status);
                // History lists every request that is no longer Active. Otherwise a null Status
                // lists all requests, and any other value lists only the requests with that
                // status.
                if (history ? !active : (status == null || status.equals(item.status))) {
                    items.add(requestJson(item));
                }
            }
        }
        return page(items, request, "Requests");
    }

    private JsonElement answer(User user, JsonObject request, boolean accept) throws HubError {
        Request item = ownRequest(user, str(request, "Id"), null);
        refresh(item);
        if (!ACTIVE.equals(item.status)) {
            throw new HubError(409, "The request is " + item.status + ".");
        }
        if (biometricNeeded(item, accept) && !item.biometricPassed) {
            throw new HubError(1302, "Biometric is not verified.");
        }
        String signature = str(request, "Signature");
        if (signature == null) {
            throw new HubError(400, "Signature is required.");
        }
        // Signed by the partnership key over the answer word and the two signatures of the request.
        String signed = (accept ? "Accepted" : "Rejected") + item.companySignature + item.covrSignature;
        // For an accept, the signed text is Accepted followed by the company and server signature
        // texts, as Base64, with no separator.
        if (!verify(bytes(signature), signed.getBytes(), item.connection.registrationKey)) {
            throw new HubError(401, "The answer's signature does not match the partnership key.");
        }
        item.status = accept ? "Accepted" : "Rejected";
        item.clientSignature = signature;
        item.updatedAt = now();
        return requestJson(item);
    }

    private JsonElement verifyBiometric(User user, JsonObject request) throws HubError {
        Request item = ownRequest(user, str(request, "TransactionId"), null);
        refresh(item);
        if (!ACTIVE.equals(item.status)) {
            throw new HubError(409, "The request is " + item.status + ".");
        }
        byte[] picture = bytes(str(request, "Data"));
        if (picture == null || picture.length == 0) {
            throw new HubError(1304, "Biometric data is required.");
        } else if (user.picture == null) {
            throw new HubError(1303, "User biometric subject id not found.");
        }
        // The stand-in's biometric match: the very picture the user enrolled.
        boolean match = Arrays.equals(picture, user.picture);
        if (match) {
            item.biometricPassed = true;
        } else if (++item.biometricFailures >= item.maxAttempts) {
            item.status = "FailedBiometric";
            item.updatedAt = now();
        }
        JsonObject response = new JsonObject();
        response.addProperty("IsSucceeded", match);
        response.addProperty("RemainingCountAttempts", Math.max(item.maxAttempts - item.biometricFailures, 0));
        return response;
    }

    private JsonElement unreadHistoryCount(User user) {
        int count = 0;
        for (Request item : requests.values()) {
            if (item.connection.user == user) {
                refresh(item);
                if (!ACTIVE.equals(item.status) && !item.viewed) {
                    count++;
                }
            }
        }
        JsonObject response = new JsonObject();
        response.addProperty("Count", count);
        return response;
    }

    private JsonElement markHistoryViewed(User user) {
        for (Request item : requests.values()) {
            if (item.connection.user == user) {
                refresh(item);
                if (!ACTIVE.equals(item.status)) {
                    item.viewed = true;
                }
            }
        }
        JsonObject response = new JsonObject();
        response.addProperty("IsSucceeded", true);
        return response;
    }

    private JsonElement registerNotificationKey(User user, JsonObject request) throws HubError {
        String key = str(request, "NotificationKey");
        String tag = str(request, "Tag");
        if (key == null) {
            throw new HubError(400, "NotificationKey is required.");
        } else if (tag != null && !tag.equals(user.id)) {
            throw new HubError(400, "Tag does not name this user.");
        }
        user.notificationKey = key;
        user.notificationPlatform = str(request, "Platform");
        // Kept across re-registrations, so the same id comes back when the key changes.
        if (user.notificationRegistrationId == null) {
            user.notificationRegistrationId = UUID.randomUUID().toString();
        }
        return new JsonPrimitive(user.notificationRegistrationId);
    }

    private Map<String, String> pushData(User user) {
        int pending = 0;
        for (Request item : requests.values()) {
            if (item.connection.user == user) {
                refresh(item);
                if (ACTIVE.equals(item.status)) {
                    pending++;
                }
            }
        }
        Map<String, String> data = new LinkedHashMap<>();
        data.put("text", "Pending requests");
        data.put("count", Integer.toString(pending));
        return data;
    }

    private JsonElement registerRecovery(User user, JsonObject request) throws HubError {
        byte[] picture = bytes(str(request, "Data"));
        if (picture == null || picture.length == 0) {
            throw new HubError(1304, "Biometric data is required.");
        } else if (str(request, "BiometricType") == null) {
            throw new HubError(1305, "Biometric type is required.");
        }
        Recovery recovery = new Recovery();
        recovery.id = UUID.randomUUID().toString();
        recovery.user = user;
        recovery.picture = picture;
        recoveries.put(recovery.id, recovery);
        user.picture = picture;
        JsonObject response = new JsonObject();
        response.addProperty("UserRecoveryId", recovery.id);
        return response;
    }

    private JsonElement postRecovery(User user, JsonObject request) throws HubError {
        String recoveryId = str(request, "UserRecoveryId");
        String signature = str(request, "Signature");
        JsonObject recoveryPackage = request.has("Package") && request.get("Package").isJsonObject()
                ? request.getAsJsonObject("Package") : null;
        String data = str(recoveryPackage, "Data");
        String keyShard = str(recoveryPackage, "KeyShard");
        if (recoveryId == null) {
            throw new HubError(1401, "User recovery id is required.");
        } else if (signature == null) {
            throw new HubError(1402, "Signature is required.");
        } else if (data == null) {
            throw new HubError(1403, "Data is required.");
        } else if (keyShard == null) {
            throw new HubError(1404, "Key shard is required.");
        }
        Recovery recovery = recoveries.get(recoveryId);
        if (recovery == null || recovery.user != user) {
            throw new HubError(404, "Unknown user recovery id.");
        }
        // Signed by the device key over the package as plain Gson writes it; after a recovery the server holds no
        // device key of the new device.
        if (user.deviceKey != null) {
            Map<String, String> signed = new LinkedHashMap<>();
            signed.put("Data", data);
            signed.put("KeyShard", keyShard);
            // Gson escapes HTML-sensitive characters by default, so a Base64 padding = is written
            // as a six-character Unicode escape in the signed text; the map's insertion order puts
            // Data before KeyShard.
            if (!verify(bytes(signature), GSON.toJson(signed).getBytes(), user.deviceKey)) {
                throw new HubError(401, "The package signature does not match the device key.");
            }
        }
        recovery.data = data;
        recovery.keyShard = keyShard;
        JsonObject response = new JsonObject();
        response.addProperty("Result", true);
        return response;
    }

    // ---------------------------------------------------------------- model helpers

    private Company company(String companyId) {
        Company company = companyId == null ? null : companies.get(companyId);
        if (company == null) {
            throw new IllegalArgumentException("Unknown company " + companyId);
        }
        return company;
    }

    private Connection connection(User user, Company company) {
        for (Connection connection : connections) {
            if (connection.user == user && connection.company == company) {
                return connection;
            }
        }
        return null;
    }

    private Request ownRequest(User user, String requestId, String companyId) throws HubError {
        Request item = requestId == null ? null : requests.get(requestId);
        if (item == null || item.connection.user != user || (companyId != null && !companyId.equals(item.connection.company.id))) {
            throw new HubError(404, "Request not found.");
        }
        return item;
    }

    private void refresh(Request item) {
        // Only strictly after validTo, and updatedAt becomes the expiry time rather than the
        // moment the expiry was noticed.
        if (ACTIVE.equals(item.status) && now() > item.validTo) {
            item.status = "Expired";
            item.updatedAt = item.validTo;
        }
    }

    private static boolean biometricNeeded(Request item, boolean accept) {
        // A null or none type never needs a check; reject needs one only for a rejection.
        return "all".equals(item.biometricType) || (accept ? "accept" : "reject").equals(item.biometricType);
    }

    private static <T> List<T> sorted(Iterable<T> items, java.util.function.ToLongFunction<T> created) {
        List<T> list = new ArrayList<>();
        items.forEach(list::add);
        list.sort(Comparator.comparingLong(created).reversed());
        return list;
    }

    private static JsonObject page(List<JsonElement> items, JsonObject request, String listName) throws HubError {
        // Missing fields read as 0, so a request without PageSize gets 400.
        int number = integer(request, "PageNumber");
        int size = integer(request, "PageSize");
        if (number < 0 || size <= 0) {
            throw new HubError(400, "PageNumber must be 0 or more and PageSize more than 0.");
        }
        // With 25 items, PageNumber 2 and PageSize 10 give from 20, to 25 and HasNext false. The
        // long product avoids overflow, and the cap makes pages past the end empty.
        int from = (int) Math.min((long) number * size, items.size());
        int to = Math.min(from + size, items.size());
        JsonArray list = new JsonArray();
        items.subList(from, to).forEach(list::add);
        JsonObject response = new JsonObject();
        response.add(listName, list);
        response.addProperty("PageSize", size);
        response.addProperty("PageNumber", number);
        response.addProperty("HasNext", to < items.size());
        return response;
    }

    private JsonObject companyJson(Connection connection) {
        Company company = connection.company;
        JsonObject json = new JsonObject();
        json.addProperty("Id", company.id);
        json.addProperty("UserName", company.userName);
        json.addProperty("PublicKey", base64(company.publicKey));
        json.addProperty("CreatedDate", company.created);
        json.addProperty("CompanyId", company.id);
        json.addProperty("Name", company.name);
        json.addProperty("FullName", company.name);
        json.addProperty("WebsiteUrl", company.websiteUrl);
        json.addProperty("WebsiteName", company.websiteName);
        json.addProperty("Logo", company.logo);
        json.addProperty("Active", true);
        json.addProperty("IsViewed", connection.viewed);
        json.addProperty("Status", connection.status);
        return json;
    }

    private JsonObject requestJson(Request item) {
        JsonObject json = new JsonObject();
        json.addProperty("TransactionId", item.id);
        json.add("Company", companyJson(item.connection));
        json.addProperty("CompanyClientId", item.connection.id);
        json.addProperty("TemplateId", item.templateId);
        JsonObject template = new JsonObject();
        template.addProperty("LayoutType", 0);
        json.add("Template", template);
        json.addProperty("ValidTo", item.validTo);
        json.addProperty("ValidFrom", item.validFrom);
        json.addProperty("Status", item.status);
        json.addProperty("Created", item.created);
        json.addProperty("UpdatedAt", item.updatedAt);
        json.addProperty("AcceptHistoryMessage", "Accepted: " + item.title);
        json.addProperty("RejectHistoryMessage", "Rejected: " + item.title);
        json.addProperty("ExpiredHistoryMessage", "Expired: " + item.title);
        json.addProperty("FailedBiometricHistoryMessage", "Biometric check failed: " + item.title);
        JsonObject request = new JsonObject();
        request.addProperty("Title", item.title);
        request.addProperty("Message", item.message);
        request.addProperty("Accept", item.accept);
        request.addProperty("Reject", item.reject);
        json.add("Request", request);
        json.addProperty("IsViewed", item.viewed);
        JsonObject signatures = new JsonObject();
        signatures.addProperty("CompanySignature", item.companySignature);
        signatures.addProperty("CovrSignature", item.covrSignature);
        signatures.addProperty("ClientSignature", item.clientSignature);
        signatures.addProperty("RegistrationSignature", item.connection.registrationSignature);
        json.add("Signatures", signatures);
        if (item.biometricType != null) {
            JsonObject biometric = new JsonObject();
            biometric.addProperty("BiometricType", item.biometricType);
            biometric.addProperty("MaxAttemptCount", item.maxAttempts);
            json.add("Biometric", biometric);
        }
        return json;
    }

    private String newToken(Object owner) {
        String token = token();
        tokens.put(token, owner);
        return token;
    }

    private String token() {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(randomBytes(32));
    }

    private static long now() {
        return System.currentTimeMillis() / 1000L;
    }

    // ---------------------------------------------------------------- JSON, HTTP and crypto helpers

    static String str(JsonObject object, String name) {
        JsonElement element = object == null ? null : object.get(name);
        return element == null || element.isJsonNull() ? null : element.getAsString();
    }

    private static int integer(JsonObject object, String name) {
        JsonElement element = object.get(name);
        return element == null || element.isJsonNull() ? 0 : element.getAsInt();
    }

    private static JsonObject need(JsonObject request) throws HubError {
        if (request == null) {
            throw new HubError(400, "The request is missing.");
        }
        return request;
    }

    private static JsonObject body(RecordedRequest request) {
        try {
            // A body that is not JSON, or not a JSON object, reads as an empty object, so handlers
            // report its fields as missing.
            JsonElement body = JsonParser.parseString(request.getBody().readUtf8());
            return body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
        } catch (RuntimeException e) {
            return new JsonObject();
        }
    }

    private static MockResponse json(int code, JsonElement body) {
        return new MockResponse().setResponseCode(code)
                .setHeader("Content-Type", "application/json; charset=utf-8")
                .setBody(body.toString());
    }

    private static MockResponse text(int code, String body) {
        return new MockResponse().setResponseCode(code).setHeader("Content-Type", "text/plain; charset=utf-8").setBody(body);
    }

    /** The recovery endpoints answer 200 with a lowercase envelope {"data","errors"}. */
    private static MockResponse restData(JsonElement data) {
        JsonObject envelope = new JsonObject();
        envelope.add("data", data == null ? JsonNull.INSTANCE : data);
        envelope.add("errors", JsonNull.INSTANCE);
        return json(200, envelope);
    }

    private static MockResponse restError(int code, String description) {
        JsonObject error = new JsonObject();
        error.addProperty("code", code);
        error.addProperty("description", description);
        error.addProperty("severity", 1);
        JsonArray errors = new JsonArray();
        errors.add(error);
        JsonObject envelope = new JsonObject();
        envelope.add("data", JsonNull.INSTANCE);
        envelope.add("errors", errors);
        return json(200, envelope);
    }

    private static String bearer(String authorization) {
        return authorization != null && authorization.startsWith("Bearer ") ? authorization.substring("Bearer ".length()) : null;
    }

    byte[] randomBytes(int size) {
        byte[] bytes = new byte[size];
        random.nextBytes(bytes);
        return bytes;
    }

    static String base64(byte[] bytes) {
        return Base64.getEncoder().encodeToString(bytes);
    }

    static byte[] unbase64(String text) {
        return Base64.getDecoder().decode(text);
    }

    /** Base64 text as bytes, or null when it is absent or not Base64. */
    static byte[] bytes(String base64) {
        try {
            return base64 == null ? null : unbase64(base64);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /** A raw 32-byte key from Base64, or null. */
    static byte[] key32(String base64) {
        byte[] key = bytes(base64);
        return key != null && key.length == 32 ? key : null;
    }

    byte[] signAsServer(byte[] message) {
        return sign(signingSeed, signingPublicKey, message);
    }

    private static byte[] sign(byte[] seed, byte[] publicKey, byte[] message) {
        byte[] signature = new byte[Ed25519.SIGNATURE_SIZE];
        Ed25519.sign(seed, 0, publicKey, 0, message, 0, message.length, signature, 0);
        return signature;
    }

    static boolean verify(byte[] signature, byte[] message, byte[] publicKey) {
        // Length checks come first because Ed25519.verify reads fixed-size values at the given
        // offsets.
        if (signature == null || signature.length != Ed25519.SIGNATURE_SIZE || publicKey == null
                || publicKey.length != Ed25519.PUBLIC_KEY_SIZE) {
            return false;
        }
        try {
            return Ed25519.verify(signature, 0, publicKey, 0, message, 0, message.length);
        } catch (RuntimeException e) {
            return false;
        }
    }

    /** HKDF-SHA256 (RFC 5869) with no salt (32 zero bytes) and no info, 32 bytes out. */
    static byte[] hkdfSha256(byte[] inputKey) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(new byte[32], "HmacSHA256"));
            byte[] pseudoRandomKey = mac.doFinal(inputKey);
            mac.init(new SecretKeySpec(pseudoRandomKey, "HmacSHA256"));
            // One HKDF expand block, HMAC(PRK, 0x01), is exactly the 32 bytes SHA-256 gives, so no
            // further blocks are needed.
            return mac.doFinal(new byte[]{1});
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---------------------------------------------------------------- data

    static final class HubError extends Exception {
        final int code;

        HubError(int code, String description) {
            super(description);
            this.code = code;
        }
    }

    static final class SdkClient {
        final String id;
        final String secret;
        final String sdkKey;

        SdkClient(String id, String secret, String sdkKey) {
            this.id = id;
            this.secret = secret;
            this.sdkKey = sdkKey;
        }
    }

    static final class User {
        String id;
        String secret;
        String sdkKey;
        byte[] identityKey;
        byte[] deviceKey;
        byte[] picture;
        String notificationKey;
        String notificationPlatform;
        String notificationRegistrationId;
        Map<String, String> lastPush;
    }

    private static final class Company {
        String id;
        String name;
        String userName;
        String websiteUrl;
        String websiteName;
        String logo;
        byte[] logoPng;
        byte[] seed;
        byte[] publicKey;
        long created;
    }

    private static final class Connection {
        String id;
        User user;
        Company company;
        byte[] registrationKey;
        String registrationSignature;
        long created;
        String status;
        boolean viewed;
    }

    private static final class Request {
        String id;
        Connection connection;
        String templateId;
        long created;
        long updatedAt;
        long validFrom;
        long validTo;
        String title;
        String message;
        String accept;
        String reject;
        String biometricType;
        int maxAttempts;
        int biometricFailures;
        boolean biometricPassed;
        String status;
        boolean viewed;
        String companySignature;
        String covrSignature;
        String clientSignature;
    }

    private static final class Recovery {
        String id;
        User user;
        byte[] picture;
        String data;
        String keyShard;
        boolean verified;
    }
}
