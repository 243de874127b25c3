// Stand-in for the app's backend (API, DNS-JSON resolver, server list, app icons) on
// https://127.0.0.1:8443 with the self-signed certificate stubs/backend/backend.p12 and the data of
// stubs/backend/backend.properties. State (users, ad counts) lives while it runs.
// Start (after the build): java -cp target/classes backend.Backend [port]   (default 8443)
//   POST /service/api.php            Helper's form: signup, login, show_ads, show_ads2, show_ads_reward
//   GET /resolve?name=...&type=TXT   {"Answer":[{"data": base64 of the JSON array of API hosts}]}
//   GET /service/servers.csv         iso,name,id lines, # comments, * at the end
//   GET /static/<file>               files of stubs/backend/static (app icons, ad page)
//   GET /counts                      logins and ads counted, one "function username [ad]=count" a line
package backend;

import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

public class Backend {

    public static final int PORT = 8443;
    static final String DIR = System.getProperty("backend.dir", "stubs/backend");
    public static final Properties data = new Properties();
    static final Set<String> users = ConcurrentHashMap.newKeySet();
    static final Map<String, Integer> counts = new ConcurrentHashMap<>();
    static HttpsServer server;

    // Starts the backend on 127.0.0.1:port in background threads (once; later calls get the same).
    public static synchronized HttpsServer start(int port) throws Exception {
        if (server != null) return server;
        try (InputStream in = new FileInputStream(DIR + "/backend.properties")) {
            data.load(in);
        }
        server = HttpsServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 50);
        server.setHttpsConfigurator(new HttpsConfigurator(tls()));
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r);
            t.setDaemon(true);
            return t;
        }));
        server.createContext("/service/api.php", ex -> reply(ex, 200, api(form(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)))));
        // A DNS-JSON resolver answers GET alone.
        server.createContext("/resolve", ex -> {
            if (ex.getRequestMethod().equals("GET")) reply(ex, 200, resolve(form(ex.getRequestURI().getRawQuery()).get("name")));
            else reply(ex, 405, "GET only");
        });
        server.createContext("/service/servers.csv", ex -> reply(ex, 200, servers()));
        server.createContext("/counts", ex -> {
            StringBuilder s = new StringBuilder();
            new TreeMap<>(counts).forEach((k, v) -> s.append(k).append('=').append(v).append('\n'));
            reply(ex, 200, s.toString());
        });
        server.createContext("/static/", ex -> {
            Path file = Paths.get(DIR, "static", Paths.get(ex.getRequestURI().getPath()).getFileName().toString());
            if (Files.isRegularFile(file)) reply(ex, 200, Files.readAllBytes(file)); else reply(ex, 404, "not found");
        });
        server.start();
        return server;
    }

    // A server-side TLS context with the certificate of backend.p12 (password changeit).
    public static SSLContext tls() throws Exception {
        char[] password = "changeit".toCharArray();
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(DIR + "/backend.p12")) {
            keys.load(in, password);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keys, password);
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(kmf.getKeyManagers(), null, null);
        return context;
    }

    // How often function (login or an ad) was called for username (and ad, for show_ads; else null).
    public static int count(String function, String username, String ad) {
        return counts.getOrDefault(function + " " + username + (ad == null ? "" : " " + ad), 0);
    }

    static String api(Map<String, String> f) {
        String function = String.valueOf(f.get("function"));
        String username = f.get("username");
        switch (function) {
            case "signup":
                synchronized (users) {
                    String name = "user" + (users.size() + 1);
                    users.add(name);
                    return "{\"status\":\"OK\",\"info\":{\"username\":" + q(name) + "}}";
                }
            case "login":
                counts.merge(function + " " + username, 1, Integer::sum);
                String country = f.get("country");
                if (!users.contains(username) || data.getProperty("country." + country) == null) {
                    return "{\"status\":\"ERROR\",\"info\":\"unknown username or country\"}";
                }
                StringBuilder info = new StringBuilder();
                for (String key : new TreeSet<>(data.stringPropertyNames())) {
                    String field = key.substring(key.indexOf('.') + 1);
                    if (!key.startsWith("login.") || field.contains(".")) continue;
                    info.append(info.length() == 0 ? "" : ",").append(q(field)).append(':')
                            .append(q(data.getProperty("login." + country + "." + field, data.getProperty(key))));
                }
                return "{\"status\":\"OK\",\"info\":{" + info + "}}";
            case "show_ads":
            case "show_ads2":
            case "show_ads_reward":
                counts.merge(function + " " + username + (function.equals("show_ads") ? " " + f.get("ad") : ""), 1, Integer::sum);
                return "{\"status\":\"OK\"}";
            default:
                return "{\"status\":\"ERROR\",\"info\":\"unknown function\"}";
        }
    }

    static String resolve(String name) {
        String hosts = data.getProperty("txt." + name);
        if (hosts == null) return "{\"Status\":3}";
        String b64 = Base64.getEncoder().encodeToString(hosts.getBytes(StandardCharsets.UTF_8));
        return "{\"Status\":0,\"Answer\":[{\"name\":" + q(name + ".") + ",\"type\":16,\"data\":" + q(b64) + "}]}";
    }

    static String servers() {
        StringBuilder s = new StringBuilder("# iso,name,id\n");
        new TreeMap<>(data).forEach((k, v) -> {
            if (k.toString().startsWith("country.")) s.append(v).append(',').append(k.toString().substring(8)).append('\n');
        });
        return s.append("*\n").toString();
    }

    // Helper sends its form fields without URL encoding, so they are split as they come.
    static Map<String, String> form(String body) {
        Map<String, String> f = new HashMap<>();
        if (body == null) return f;
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) f.put(pair.substring(0, eq), pair.substring(eq + 1));
        }
        return f;
    }

    static String q(String s) {
        return "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    static void reply(HttpExchange ex, int code, String body) throws java.io.IOException {
        reply(ex, code, body.getBytes(StandardCharsets.UTF_8));
    }

    static void reply(HttpExchange ex, int code, byte[] body) throws java.io.IOException {
        ex.getRequestBody().readAllBytes();
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : PORT;
        start(port);
        System.out.println("Backend on https://127.0.0.1:" + port);
    }
}
