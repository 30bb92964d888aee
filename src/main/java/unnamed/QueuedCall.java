/*
 * Each run performs one blocking HttpURLConnection exchange: it sends the headers and an optional
 * UTF-8 body, then reads the whole answer into memory. The callback runs on the worker thread, and
 * only while cancelled is still false.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * An HTTP call that, when run, sends the request (POST when the template gives a body, else GET)
 * on its own thread and tells the callback the answer unless it was cancelled.
 */
public final class QueuedCall extends PendingCall {
    public final String url;
    public final HashMap headers;
    public final RequestTemplate template;
    public final ResponseCallback callback;

    public QueuedCall(NetworkClient client, String url, HashMap headers, RequestTemplate template, ResponseCallback callback) {
        super(client);
        this.url = url;
        this.headers = headers;
        this.template = template;
        this.callback = callback;
    }

    @Override
    public void run() {
        // Every call to run starts another thread, so running twice sends the request twice.
        new Thread(this::send).start();
    }

    private void send() {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            for (Object entry : headers.entrySet()) {
                // Keys and values go through String.valueOf, so a null becomes the text "null".
                connection.setRequestProperty(String.valueOf(((Map.Entry) entry).getKey()), String.valueOf(((Map.Entry) entry).getValue()));
            }
            String body = template == null ? null : template.buildRequestBody();
            if (body != null) {
                connection.setDoOutput(true);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body.getBytes(StandardCharsets.UTF_8));
                }
            }
            int status = connection.getResponseCode();
            ByteArrayOutputStream answer = new ByteArrayOutputStream();
            // Codes of 400 and above read the error stream, which may be null; the loop's null
            // check and try-with-resources both accept that and give an empty answer.
            try (InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream()) {
                byte[] buffer = new byte[4096];
                for (int n; in != null && (n = in.read(buffer)) > 0; ) {
                    answer.write(buffer, 0, n);
                }
            }
            // Cancelling does not stop the request; it only suppresses the callback. A 404 still
            // reaches onCallSucceeded, together with its error body.
            if (!cancelled) {
                callback.onCallSucceeded(status, answer.toString("UTF-8"));
            }
        } catch (Exception e) {
            // A bad URL, a connection error or a read failure all land here.
            if (!cancelled) {
                callback.onCallFailed(e);
            }
        }
    }
}
