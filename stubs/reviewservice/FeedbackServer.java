// Stand-in for the feedback (review) web service that HomeActivity posts ratings to at
// R.string.feedback_url; the real service cannot be had here. It listens on this machine,
// decrypts each post with the app's key (extra.CryptLib), keeps it, and answers with an
// encrypted acknowledgement, as the app's response handler expects.
package reviewservice;

import com.ralrobex.phone.booster.extra.CryptLib;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class FeedbackServer implements AutoCloseable {
    /** The decrypted feedback posts, in the order they arrived. */
    public final List<String> received = new CopyOnWriteArrayList<>();
    private final HttpServer server;

    public FeedbackServer(int port, String key) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/feedback", exchange -> {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            int status;
            String answer;
            try {
                CryptLib crypt = new CryptLib();
                received.add(crypt.decryptCipherTextWithRandomIV(body, key));
                answer = crypt.encryptPlainTextWithRandomIV("{\"status\":\"ok\"}", key);
                status = 200;
            } catch (Exception e) {
                answer = "undecryptable feedback";
                status = 400;
            }
            byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(status, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
