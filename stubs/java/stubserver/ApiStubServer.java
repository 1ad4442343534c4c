/*
 * Stand-in for the app's server, which can't be had here: a small HTTP server (the JDK's
 * com.sun.net.httpserver and Gson) that answers every call the app makes through ApiServices,
 * working on data held in memory and seeded from stubs/data/seed.json, and serves the pictures under
 * upload/ from stubs/data/upload (plain placeholders). It is not the real server.
 * Run it alone with: mvn -q test-compile exec:java (port 8080, or -Dexec.args=PORT).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class ApiStubServer {

    /** The data the server works on: arrays "distributor", "transaksi" and "reward". */
    public final JsonObject data;
    private HttpServer server;

    public ApiStubServer() {
        data = new JsonParser().parse(new InputStreamReader(
                ApiStubServer.class.getResourceAsStream("/seed.json"), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** Starts on 127.0.0.1 (port 0 takes a free one) and returns the base URL for api.base.url. */
    public String start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        String path = exchange.getRequestURI().getPath().substring(1);
        InputStream file = path.startsWith("upload/") ? ApiStubServer.class.getResourceAsStream("/" + path) : null;
        JsonObject answer = file != null ? null : answer(path, form);
        byte[] bytes = file != null ? file.readAllBytes()
                : (answer != null ? answer : reply("1", "Not found")).toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", file != null ? "image/jpeg" : "application/json");
        exchange.sendResponseHeaders(file != null || answer != null ? 200 : 404, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    synchronized JsonObject answer(String path, Map<String, String> form) {
        if (path.equals("dis/login")) {
            JsonObject dis = find("distributor", "dis_username", form.get("username"));
            if (dis == null || !dis.get("dis_password").getAsString().equals(form.get("password"))) {
                return reply("1", "Username atau password salah");
            }
            return reply("0", "Login berhasil", "data_distributor", dis);
        }
        if (path.equals("dis/register")) {
            return register(form);
        }
        if (path.startsWith("dis/forgotpassword/")) {
            JsonObject dis = find("distributor", "dis_username", lastSegment(path));
            return dis == null ? reply("1", "Username tidak ditemukan")
                    : reply("0", "Password dikirim ke email", "transaksi", dis);
        }
        if (path.equals("dis/getalldis")) {
            return reply("0", "OK", "distributor", data.getAsJsonArray("distributor"));
        }
        if (path.equals("dis/getreward")) {
            return reply("0", "OK", "data_reward", data.getAsJsonArray("reward"));
        }
        if (path.startsWith("dis/getmytransaksi/")) {
            JsonArray mine = new JsonArray();
            for (JsonElement t : data.getAsJsonArray("transaksi")) {
                if (t.getAsJsonObject().get("dis_id").getAsString().equals(lastSegment(path))) {
                    mine.add(t);
                }
            }
            return mine.size() == 0 ? reply("0", "Tidak ada transaksi") : reply("0", "OK", "data_transaksi", mine);
        }
        if (path.equals("buy/distributorverify")) {
            JsonObject t = find("transaksi", "transaksi_id", form.get("transaksi_id"));
            if (t == null) {
                return reply("1", "Transaksi tidak ditemukan");
            }
            t.addProperty("transaksi_status", "1");
            return reply("0", "Transaksi terverifikasi");
        }
        if (path.startsWith("dis/update/location") || path.startsWith("dis/postupdate/produk/")) {
            JsonObject dis = find("distributor", "dis_id", form.get("dis_id"));
            if (dis == null) {
                return reply("1", "Distributor tidak ditemukan");
            }
            if (path.endsWith("location")) {
                for (JsonObject o : new JsonObject[]{dis, dis.getAsJsonArray("dis_posisi").get(0).getAsJsonObject()}) {
                    o.addProperty("disposisi_lat", form.get("disposisi_lat"));
                    o.addProperty("disposisi_lng", form.get("disposisi_lng"));
                }
                return reply("0", "Lokasi diperbarui");
            }
            JsonArray produk = dis.getAsJsonArray("dis_produk");
            boolean harga = path.endsWith("harga");
            String key = harga ? "harga" : "disproduk_stok";
            produk.get(0).getAsJsonObject().addProperty(key, form.get(harga ? "harga_coklat" : "coklat"));
            produk.get(1).getAsJsonObject().addProperty(key, form.get(harga ? "harga_greentea" : "greentea"));
            return reply("0", harga ? "Harga diperbarui" : "Stok diperbarui", "dis_produk", produk);
        }
        return null;
    }

    private JsonObject register(Map<String, String> form) {
        if (find("distributor", "dis_username", form.get("username")) != null) {
            return reply("1", "Username sudah dipakai");
        }
        JsonArray all = data.getAsJsonArray("distributor");
        String id = String.valueOf(all.get(all.size() - 1).getAsJsonObject().get("dis_id").getAsInt() + 1);
        JsonObject dis = new JsonObject();
        dis.addProperty("dis_id", id);
        String[][] fields = {{"dis_username", "username"}, {"dis_password", "password"},
                {"dis_firstname", "firstname"}, {"dis_lastname", "lastname"}, {"dis_nohp", "nohp"},
                {"dis_alamat", "alamat"}, {"dis_email", "email"}, {"no_rek", "no_rek"},
                {"nama_bank", "nama_bank"}, {"pemilik_bank", "pemilik_bank"},
                {"disposisi_lat", "disposisi_lat"}, {"disposisi_lng", "disposisi_lng"}};
        for (String[] f : fields) {
            dis.addProperty(f[0], form.get(f[1]));
        }
        dis.addProperty("dis_status", "1");
        JsonObject posisi = new JsonObject();
        posisi.addProperty("dis_id", id);
        posisi.addProperty("disposisi_lat", form.get("disposisi_lat"));
        posisi.addProperty("disposisi_lng", form.get("disposisi_lng"));
        JsonArray posisiList = new JsonArray();
        posisiList.add(posisi);
        dis.add("dis_posisi", posisiList);
        JsonArray produk = new JsonArray();
        for (String rasa : new String[]{"1", "2"}) {
            JsonObject p = new JsonObject();
            p.addProperty("dis_id", id);
            p.addProperty("id_rasa", rasa);
            p.addProperty("harga", "0");
            p.addProperty("disproduk_stok", "0");
            produk.add(p);
        }
        dis.add("dis_produk", produk);
        all.add(dis);
        return reply("0", "Registrasi berhasil", "data_distributor", dis);
    }

    private JsonObject find(String table, String key, String value) {
        for (JsonElement e : data.getAsJsonArray(table)) {
            JsonElement v = e.getAsJsonObject().get(key);
            if (v != null && !v.isJsonNull() && v.getAsString().equals(value)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static String lastSegment(String path) {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    private static JsonObject reply(String status, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("message", message);
        return o;
    }

    private static JsonObject reply(String status, String message, String key, JsonElement payload) {
        JsonObject o = reply(status, message);
        if (payload.isJsonObject()) {
            JsonArray list = new JsonArray();
            list.add(payload);
            payload = list;
        }
        o.add(key, payload);
        return o;
    }

    public static void main(String[] args) throws IOException {
        String url = new ApiStubServer().start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Stand-in server at " + url + " (start the app with -Dapi.base.url=" + url + ")");
    }
}
