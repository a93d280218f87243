/*
 * Stand-in for the app's server (URL.BASE_URL), which can't be had here: the three scripts the app
 * posts to, each taking the app's JSON body and answering {"status": "true"|"false", ...}. Members
 * start from stubs/host/members.json and are kept in memory. Run alone with
 * `mvn -q test-compile exec:exec@api` (port 8080, or -Dport=N); the tests and AppHost start it in-process.
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ApiServer {
    public static final String BASE_URL_PROPERTY = "drarano.base_url";

    private final JSONArray members;
    private final HttpServer http;

    private ApiServer(int port) throws IOException, JSONException {
        members = new JSONArray(new String(Files.readAllBytes(Paths.get("stubs/host/members.json")), StandardCharsets.UTF_8));
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/api/reference_list.php", exchange -> answer(exchange, this::referenceList));
        http.createContext("/api/member_register.php", exchange -> answer(exchange, this::register));
        http.createContext("/api/member_login.php", exchange -> answer(exchange, this::login));
        http.start();
    }

    /** Starts a server on a free port and points the app at it, unless the app already has an address. */
    public static void ensureRunning() throws IOException, JSONException {
        if (System.getProperty(BASE_URL_PROPERTY) == null) {
            ApiServer server = new ApiServer(0);
            System.setProperty(BASE_URL_PROPERTY, "http://127.0.0.1:" + server.http.getAddress().getPort() + "/api/");
        }
    }

    public static void main(String[] args) throws Exception {
        ApiServer server = new ApiServer(Integer.getInteger("port", 8080));
        System.out.println("API stand-in at http://127.0.0.1:" + server.http.getAddress().getPort() + "/api/");
    }

    private interface Script {
        JSONObject run(JSONObject body) throws JSONException;
    }

    private void answer(HttpExchange exchange, Script script) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String response;
        try {
            synchronized (members) {
                response = script.run(new JSONObject(body.isEmpty() ? "{}" : body)).toString();
            }
        } catch (JSONException e) {
            response = "{\"status\":\"false\",\"message\":\"Bad request\"}";
        }
        byte[] bytes = response.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private JSONObject referenceList(JSONObject body) throws JSONException {
        JSONArray result = new JSONArray();
        for (int i = 0; i < members.length(); i++) {
            JSONObject member = members.getJSONObject(i);
            result.put(new JSONObject()
                    .put("reference_id", member.getString("id"))
                    .put("reference_code", member.getString("code"))
                    .put("reference_name", member.getString("name"))
                    .put("reference_mobile", member.getString("mobile")));
        }
        return new JSONObject().put("status", "true").put("result", result);
    }

    private JSONObject register(JSONObject body) throws JSONException {
        if (find("id", body.optString("reference_id")) == null) {
            return refused("Unknown reference");
        }
        if (find("email", body.optString("email")) != null || find("mobile", body.optString("mobile")) != null) {
            return refused("Email or mobile already registered");
        }
        int id = members.length() + 1;
        members.put(new JSONObject()
                .put("id", String.valueOf(id))
                .put("name", body.optString("member_name"))
                .put("email", body.optString("email"))
                .put("mobile", body.optString("mobile"))
                .put("password", body.optString("password"))
                .put("code", String.format("DR%04d", id)));
        return new JSONObject().put("status", "true").put("message", "Registered");
    }

    private JSONObject login(JSONObject body) throws JSONException {
        JSONObject member = find("email", body.optString("email"));
        if (member == null || !member.getString("password").equals(body.optString("password"))) {
            return refused("Invalid email or password");
        }
        return new JSONObject().put("status", "true").put("result", new JSONObject()
                .put("id", member.getString("id"))
                .put("name", member.getString("name"))
                .put("email", member.getString("email"))
                .put("mobile", member.getString("mobile")));
    }

    private JSONObject find(String key, String value) throws JSONException {
        for (int i = 0; i < members.length(); i++) {
            if (members.getJSONObject(i).getString(key).equals(value)) {
                return members.getJSONObject(i);
            }
        }
        return null;
    }

    private static JSONObject refused(String message) throws JSONException {
        return new JSONObject().put("status", "false").put("message", message);
    }
}
