// Stand-in for the app's HTTPS content hosts (channel lists, EPG, logos, streams, internet check): a static-file server.
package devserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Serves one folder per host: a request for https://host/a/b.json answers the file root/host/a/b.json
 * (a folder answers its index.html). An empty file answers 204 No Content, a missing one 404. In .json
 * files each ${now+M} or ${now-M} becomes the epoch seconds of the server's start minute plus or minus M
 * minutes, so the EPG events lie around the current time.
 */
public final class StandInServer {
    private static final Pattern TIME = Pattern.compile("\\$\\{now([+-]\\d+)}");
    private static final Map<String, String> TYPES = Map.of("json", "application/json", "png", "image/png",
            "html", "text/html; charset=utf-8", "m3u8", "application/vnd.apple.mpegurl", "mpd", "application/dash+xml");

    private final Path root;
    private final long startMinuteSeconds;
    private final HttpsServer server;

    public StandInServer(Path root, int port, Path keyStore, char[] password) throws IOException, GeneralSecurityException {
        this.root = root.toAbsolutePath().normalize();
        long now = System.currentTimeMillis() / 1000L;
        this.startMinuteSeconds = now - now % 60L;
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(keyStore)) {
            keys.load(in, password);
        }
        KeyManagerFactory factory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        factory.init(keys, password);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(factory.getKeyManagers(), null, null);
        server = HttpsServer.create(new InetSocketAddress(InetAddress.getByName(System.getProperty("standin.address", "127.0.0.1")), port), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.setExecutor(Executors.newCachedThreadPool(task -> {
            Thread thread = new Thread(task, "stand-in-server");
            thread.setDaemon(true);
            return thread;
        }));
        server.createContext("/", this::handle);
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }


    public void handle(HttpExchange exchange) throws IOException {
        try (exchange) {
            String host = String.valueOf(exchange.getRequestHeaders().getFirst("Host")).replaceFirst(":\\d+$", "").toLowerCase(Locale.ROOT);
            Path hostDir = root.resolve(host).normalize();
            Path file = hostDir.resolve(exchange.getRequestURI().getPath().substring(1)).normalize();
            if (Files.isDirectory(file)) {
                file = file.resolve("index.html");
            }
            if (!file.startsWith(hostDir) || !Files.isRegularFile(file)) {
                exchange.sendResponseHeaders(404, -1);
                return;
            }
            byte[] body = Files.readAllBytes(file);
            if (body.length == 0) {
                exchange.sendResponseHeaders(204, -1);
                return;
            }
            String name = file.getFileName().toString();
            String extension = name.substring(name.lastIndexOf('.') + 1);
            if (extension.equals("json")) {
                body = fillTimes(new String(body, StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8);
            }
            exchange.getResponseHeaders().set("Content-Type", TYPES.getOrDefault(extension, "application/octet-stream"));
            boolean head = exchange.getRequestMethod().equals("HEAD");
            exchange.sendResponseHeaders(200, head ? -1 : body.length);
            if (!head) {
                exchange.getResponseBody().write(body);
            }
        }
    }

    public String fillTimes(String text) {
        Matcher matcher = TIME.matcher(text);
        StringBuilder out = new StringBuilder();
        while (matcher.find()) {
            matcher.appendReplacement(out, Long.toString(startMinuteSeconds + 60L * Long.parseLong(matcher.group(1))));
        }
        return matcher.appendTail(out).toString();
    }
}
