/*
 * Stand-in for Fast Android Networking's POST request: built with a JSON body, sent on a background
 * thread, its answer (or an ANError for a failed connection, a non-2xx answer or a body that is not
 * a JSON object) handed to the listener on the main thread.
 */
package com.androidnetworking.common;

import android.os.Handler;
import android.os.Looper;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

public class ANRequest {
    private final String url;
    private String body = "";
    private String contentType = "application/json; charset=utf-8";

    public ANRequest(String url) {
        this.url = url;
    }

    public ANRequest addJSONObjectBody(JSONObject jsonObject) {
        body = jsonObject.toString();
        return this;
    }

    public ANRequest setContentType(String contentType) {
        this.contentType = contentType;
        return this;
    }

    /**
     * The priority is ignored here; Fast Android Networking uses it to order requests in its
     * executor queue.
     */
    public ANRequest setPriority(Priority priority) {
        return this;
    }

    /**
     * The tag is dropped, so nothing can be cancelled by it, whereas the library lets
     * AndroidNetworking.cancel(tag) cancel tagged requests.
     */
    public ANRequest setTag(Object tag) {
        return this;
    }

    public ANRequest build() {
        return this;
    }

    public void getAsJSONObject(JSONObjectRequestListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        // Each call starts its own thread instead of using the library's thread pool.
        new Thread(() -> {
            try {
                JSONObject response = send();
                main.post(() -> listener.onResponse(response));
            } catch (ANError error) {
                main.post(() -> listener.onError(error));
            }
        }).start();
    }

    private JSONObject send() throws ANError {
        int code = 0;
        String answer = null;
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Content-Type", contentType);
            connection.setDoOutput(true);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
            code = connection.getResponseCode();
            InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream();
            answer = in == null ? "" : read(in);
            connection.disconnect();
        } catch (IOException e) {
            throw new ANError("connectionError", code, answer, e);
        }
        if (code / 100 != 2) {
            throw new ANError("responseFromServerError", code, answer, null);
        }
        try {
            return new JSONObject(answer);
        } catch (JSONException e) {
            throw new ANError("parseError", code, answer, e);
        }
    }

    private static String read(InputStream in) throws IOException {
        try (InputStream stream = in) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            stream.transferTo(bytes);
            return bytes.toString(StandardCharsets.UTF_8);
        }
    }
}
