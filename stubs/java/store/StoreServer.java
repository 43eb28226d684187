package store;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.security.KeyStore;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Stand-in for the store's servers (no store server can be had here). It serves HTTPS on
 * 127.0.0.1:443 from a data folder: files by their path, whatever the host, and the two computed
 * answers: api1 (an app's APK for its name n&lt;i&gt;, the screenshot link for its token p&lt;i&gt;)
 * and api2 (the api1 link of the app whose Olds/&lt;name&gt;.json lists the token a&lt;k&gt;).
 * The JVM reaches it through the hosts file stubs/hosts and trusts its key through the trust store
 * the build makes under target/.
 */
public final class StoreServer {

    public static final int PORT = 443;
    private static final Pattern FIELD = Pattern.compile("\"([^\"]+)\"\\s*:\\s*\"((?:\\\\.|[^\"\\\\])*)\"");

    private static HttpsServer server;
    private static Path data;

    private StoreServer() {
    }

    /** Runs the stand-in alone: java -cp target/test-classes store.StoreServer [dataFolder]. */
    public static void main(String[] args) throws Exception {
        start(Path.of(args.length > 0 ? args[0] : "stubs/data"));
        System.out.println("store stand-in on https://127.0.0.1:" + PORT + " serving " + data);
    }

    /**
     * Starts the stand-in on a fresh copy of stubs/data under target/, unless something already
     * answers on the port. Returns the folder it serves, so a test may change its own copy.
     */
    public static synchronized Path ensureRunning() throws Exception {
        if (server == null && !answering()) {
            Path copy = Path.of("target/stub-data");
            copyTree(Path.of("stubs/data"), copy);
            start(copy);
        }
        return data != null ? data : Path.of("target/stub-data");
    }

    /**
     * Stops the stand-in this JVM started. Test classes may run in different Robolectric sandboxes,
     * each with its own copy of this class, so the running server is also kept in a system property.
     */
    public static synchronized void stop() {
        HttpsServer running = (HttpsServer) System.getProperties().remove(StoreServer.class.getName());
        if (running != null) {
            running.stop(0);
        }
        server = null;
    }

    private static boolean answering() {
        try (Socket s = new Socket("127.0.0.1", PORT)) {
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    private static void start(Path folder) throws Exception {
        data = folder.toAbsolutePath();
        KeyStore ks = KeyStore.getInstance("PKCS12");
        char[] pass = "changeit".toCharArray();
        try (FileInputStream in = new FileInputStream("target/stub-keystore.p12")) {
            ks.load(in, pass);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, pass);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);
        server = HttpsServer.create(new InetSocketAddress("127.0.0.1", PORT), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.createContext("/", StoreServer::handle);
        server.start();
        System.getProperties().put(StoreServer.class.getName(), server);
    }

    private static void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String a = query(ex.getRequestURI().getRawQuery(), "a");
            if (path.endsWith("/api1")) {
                api1(ex, a);
            } else if (path.endsWith("/api2")) {
                api2(ex, a);
            } else {
                Path file = data.resolve(path.substring(1)).normalize();
                if (path.equals("/")) {
                    send(ex, 200, "ok".getBytes(StandardCharsets.UTF_8));
                } else if (file.startsWith(data) && Files.isRegularFile(file)) {
                    send(ex, 200, Files.readAllBytes(file));
                } else {
                    send(ex, 404, new byte[0]);
                }
            }
        } catch (RuntimeException e) {
            send(ex, 500, String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** n&lt;i&gt; → the APK of that app; p&lt;i&gt; → the screenshot link as the data string. */
    private static void api1(HttpExchange ex, String a) throws IOException {
        String apps = read(data.resolve("appstore/apps.json"));
        int total = Integer.parseInt(field(apps, "总数"));
        for (int i = 0; i < total; i++) {
            if (a.equals(field(apps, "n" + i))) {
                send(ex, 200, Files.readAllBytes(data.resolve("appstore/apk/" + a + ".apk")));
                return;
            }
            if (a.equals(field(apps, "p" + i))) {
                String url = "https://api.store.example/appstore/shots/" + a + ".png";
                send(ex, 200, dataAnswer(url));
                return;
            }
        }
        send(ex, 404, new byte[0]);
    }

    /** a&lt;k&gt; of some Olds/&lt;name&gt;.json → the api1 link of that app. */
    private static void api2(HttpExchange ex, String a) throws IOException {
        String apps = read(data.resolve("appstore/apps.json"));
        try (Stream<Path> olds = Files.list(data.resolve("appstore/Olds"))) {
            for (Path old : (Iterable<Path>) olds::iterator) {
                String versions = read(old);
                int total = Integer.parseInt(field(versions, "总数"));
                for (int k = 0; k < total; k++) {
                    if (a.equals(field(versions, "a" + k))) {
                        String name = old.getFileName().toString().replaceAll("\\.json$", "");
                        send(ex, 200, dataAnswer(field(apps, "api1").replace("%a", name)));
                        return;
                    }
                }
            }
        }
        send(ex, 404, new byte[0]);
    }

    private static byte[] dataAnswer(String url) {
        String inner = "{\"url\":\"" + url + "\"}";
        return ("{\"data\":\"" + inner.replace("\"", "\\\"") + "\"}").getBytes(StandardCharsets.UTF_8);
    }

    /** The string value of a top-level key of a flat JSON object whose values are all strings. */
    private static String field(String json, String key) {
        Matcher m = FIELD.matcher(json);
        while (m.find()) {
            if (m.group(1).equals(key)) {
                return m.group(2).replace("\\\"", "\"").replace("\\\\", "\\");
            }
        }
        return null;
    }

    private static String query(String raw, String name) {
        if (raw == null) {
            return "";
        }
        for (String part : raw.split("&")) {
            int eq = part.indexOf('=');
            if (eq > 0 && part.substring(0, eq).equals(name)) {
                return URLDecoder.decode(part.substring(eq + 1), StandardCharsets.UTF_8);
            }
        }
        return "";
    }

    private static String read(Path p) throws IOException {
        return new String(Files.readAllBytes(p), StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange ex, int code, byte[] body) throws IOException {
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private static void copyTree(Path from, Path to) throws IOException {
        try (Stream<Path> all = Files.walk(from)) {
            for (Path p : (Iterable<Path>) all::iterator) {
                Path target = to.resolve(from.relativize(p).toString());
                if (Files.isDirectory(p)) {
                    Files.createDirectories(target);
                } else {
                    Files.copy(p, target, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }
}
