// Stand-in for the app's remote content hosts (www.content-host.example, www.apps-host.example): a local HTTP proxy.
package contentserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Answers the app's requests to its example hosts from the sample files under data/ (the folder
 * stubs/contentserver/data, or the system property contentserver.data). The app reaches it as its
 * HTTP proxy: {@link #pointJvmHere()} sets http.proxyHost/http.proxyPort, which Volley's
 * HttpURLConnection, Glide and Picasso's OkHttp all honour, so no request leaves this machine.
 *
 * Data layout, data/<host>/<path>:
 *  - a file is served as it is (images, zips, JSON), for GET and POST alike;
 *  - a folder asked for as <folder>.zip is zipped on the fly under a top folder of its own name;
 *  - <path>.json is served for <path> (a list endpoint written out as a file);
 *  - the endpoints below are built from folders:
 *    www.content-host.example/json_data/pic_mixsticker.php: one entry per folder of
 *      www.content-host.example/stickers/ (a sticker pack: its images, pack.properties with id and
 *      in_app, and <pack>.png beside the folder as its banner and thumb);
 *    www.apps-host.example/appdata/all_native_data.php: {"data":[...]}, one entry per
 *      www.apps-host.example/apps/<package>.properties (title, desc), icon and banner <package>.png.
 * POST list requests must carry the form the app sends (an appkey), else 400.
 */
public class ContentServer {
    public static final String CONTENT_HOST = "www.content-host.example";
    public static final String APPS_HOST = "www.apps-host.example";

    public final File root;
    public final List<String> requests = new CopyOnWriteArrayList<>();
    private HttpServer server;

    public ContentServer(File root) {
        this.root = root;
    }

    public static ContentServer start() throws IOException {
        ContentServer contentServer = new ContentServer(new File(System.getProperty("contentserver.data",
                "stubs/contentserver/data")));
        // Unlike the hosts it imitates, this binds to the loopback address only, on port 0, so the
        // OS picks a free port on each start. port() and pointJvmHere() therefore work only on an
        // instance returned by start(), because the constructor leaves server null.
        contentServer.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        contentServer.server.createContext("/", contentServer::handle);
        contentServer.server.start();
        return contentServer;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    // The setting that points the app's HTTP traffic at this server
    public ContentServer pointJvmHere() {
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(port()));
        System.setProperty("http.nonProxyHosts", "");
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String host = exchange.getRequestURI().getHost();
            if (host == null) {
                host = exchange.getRequestHeaders().getFirst("Host");
            }
            host = host == null ? "" : host.replaceAll(":\\d+$", "");
            String path = URLDecoder.decode(exchange.getRequestURI().getRawPath(), "UTF-8");
            Map<String, String> form = parseForm(readAll(exchange.getRequestBody()));
            requests.add(exchange.getRequestMethod() + " " + host + path + (form.isEmpty() ? "" : " " + form));
            File hostDir = new File(root, host);
            File file = new File(hostDir, path);
            if (!file.getCanonicalPath().startsWith(hostDir.getCanonicalPath())) {
                send(exchange, 403, "text/plain", "forbidden".getBytes(StandardCharsets.UTF_8));
                return;
            }
            String built = build(host, path);
            boolean listRequest = built != null || new File(hostDir, path + ".json").isFile();
            if (listRequest && "POST".equals(exchange.getRequestMethod()) && !form.containsKey("appkey")) {
                send(exchange, 400, "text/plain", "missing appkey".getBytes(StandardCharsets.UTF_8));
            } else if (built != null) {
                send(exchange, 200, "application/json", built.getBytes(StandardCharsets.UTF_8));
            } else if (file.isFile()) {
                send(exchange, 200, type(file.getName()), Files.readAllBytes(file.toPath()));
            } else if (new File(hostDir, path + ".json").isFile()) {
                send(exchange, 200, "application/json", Files.readAllBytes(new File(hostDir, path + ".json").toPath()));
            } else if (path.endsWith(".zip") && new File(hostDir, path.substring(0, path.length() - 4)).isDirectory()) {
                send(exchange, 200, "application/zip", zip(new File(hostDir, path.substring(0, path.length() - 4))));
            } else {
                send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private String build(String host, String path) throws IOException, JSONException {
        if (CONTENT_HOST.equals(host) && path.equals("/json_data/pic_mixsticker.php")) {
            return stickerPacks().toString();
        }
        if (APPS_HOST.equals(host) && path.equals("/appdata/all_native_data.php")) {
            return new JSONObject().put("data", promotedApps()).toString();
        }
        return null;
    }

    private JSONArray stickerPacks() throws IOException, JSONException {
        JSONArray packs = new JSONArray();
        String base = "http://" + CONTENT_HOST + "/stickers/";
        for (File pack : sorted(new File(root, CONTENT_HOST + "/stickers"))) {
            if (!pack.isDirectory()) {
                continue;
            }
            Properties info = properties(new File(pack, "pack.properties"));
            String name = pack.getName();
            packs.put(new JSONObject()
                    .put("id", info.getProperty("id"))
                    .put("banner", base + name + ".png")
                    .put("link", base + name + ".zip")
                    .put("name", name)
                    .put("total", String.valueOf(images(pack).size()))
                    .put("thumb", base + name + ".png")
                    .put("in_app", info.getProperty("in_app", "free")));
        }
        return packs;
    }

    private JSONArray promotedApps() throws IOException, JSONException {
        JSONArray apps = new JSONArray();
        String base = "http://" + APPS_HOST + "/apps/";
        for (File file : sorted(new File(root, APPS_HOST + "/apps"))) {
            if (!file.getName().endsWith(".properties")) {
                continue;
            }
            String pkg = file.getName().substring(0, file.getName().length() - ".properties".length());
            Properties info = properties(file);
            apps.put(new JSONObject()
                    .put("package_name", pkg)
                    .put("app_link", "market://details?id=" + pkg)
                    .put("native_banner", base + pkg + ".png")
                    .put("native_icon", base + pkg + ".png")
                    .put("native_title", info.getProperty("title"))
                    .put("native_desc", info.getProperty("desc")));
        }
        return apps;
    }

    private static List<File> images(File folder) {
        List<File> images = new ArrayList<>();
        for (File file : sorted(folder)) {
            if (file.getName().endsWith(".png") || file.getName().endsWith(".jpg")) {
                images.add(file);
            }
        }
        return images;
    }

    private static List<File> sorted(File folder) {
        File[] files = folder.listFiles();
        if (files == null) {
            return new ArrayList<>();
        }
        Arrays.sort(files);
        return Arrays.asList(files);
    }

    private static Properties properties(File file) throws IOException {
        Properties properties = new Properties();
        if (file.isFile()) {
            try (InputStream in = new FileInputStream(file)) {
                properties.load(in);
            }
        }
        return properties;
    }

    private static byte[] zip(File folder) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            addToZip(zip, folder, folder.getName() + "/");
        }
        return bytes.toByteArray();
    }

    private static void addToZip(ZipOutputStream zip, File folder, String prefix) throws IOException {
        zip.putNextEntry(new ZipEntry(prefix));
        zip.closeEntry();
        for (File file : sorted(folder)) {
            if (file.isDirectory()) {
                addToZip(zip, file, prefix + file.getName() + "/");
            } else if (!file.getName().equals("pack.properties")) {
                zip.putNextEntry(new ZipEntry(prefix + file.getName()));
                zip.write(Files.readAllBytes(file.toPath()));
                zip.closeEntry();
            }
        }
    }

    private static Map<String, String> parseForm(String body) throws IOException {
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return form;
    }

    private static String readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            bytes.write(buffer, 0, n);
        }
        return bytes.toString("UTF-8");
    }

    private static String type(String name) {
        if (name.endsWith(".png")) {
            return "image/png";
        }
        if (name.endsWith(".jpg")) {
            return "image/jpeg";
        }
        if (name.endsWith(".json")) {
            return "application/json";
        }
        return name.endsWith(".zip") ? "application/zip" : "application/octet-stream";
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    // Runs the server alone until stopped: java contentserver.ContentServer
    public static void main(String[] args) throws IOException {
        ContentServer contentServer = start();
        System.out.println("content server on 127.0.0.1:" + contentServer.port() + " (use it as the HTTP proxy)");
    }
}
