// Stand-in for Volley's HurlStack: HTTP over HttpURLConnection.
package com.android.volley.toolbox;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** Sends a GET and reads the body; a status outside 2xx is an IOException. */
public class HurlStack {

    public String executeRequest(String url, int timeoutMs) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(timeoutMs);
        connection.setReadTimeout(timeoutMs);
        try {
            int status = connection.getResponseCode();
            // A status outside 2xx throws here; Volley's HurlStack returns any status in its
            // response and leaves the error to BasicNetwork.
            if (status < 200 || status > 299) {
                throw new IOException("HTTP " + status + " for " + url);
            }
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    body.write(buffer, 0, n);
                }
            }
            return body.toString(StandardCharsets.UTF_8.name());
        } finally {
            connection.disconnect();
        }
    }
}
