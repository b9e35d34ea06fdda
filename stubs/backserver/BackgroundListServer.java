// Stand-in for the background-list server of app.template.TemplateLoadTask, which can't be had
// here: a small HTTP server on this machine that answers every path with
// {"success":1,"data":[{"back":"<file name>"}, ...]}, one entry for each image file in the folder it
// is given, or {"success":0} when it has none. Point the app at it with the JVM settings
// -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=<port>; the task's URL stays as it is.
// Run: java -cp target/classes backserver.BackgroundListServer <folder> <port>
package backserver;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public class BackgroundListServer {

    /** Starts the server on 127.0.0.1 at port (0 picks a free one) and returns it. */
    public static HttpServer start(File folder, int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            byte[] body = list(folder).getBytes(StandardCharsets.ISO_8859_1);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return server;
    }

    static String list(File folder) {
        File[] images = folder.listFiles((dir, name) -> name.matches("(?i).+\\.(png|jpe?g|webp)"));
        if (images == null || images.length == 0) {
            return "{\"success\":0}";
        }
        Arrays.sort(images);
        StringBuilder json = new StringBuilder("{\"success\":1,\"data\":[");
        for (int i = 0; i < images.length; i++) {
            json.append(i == 0 ? "" : ",").append("{\"back\":\"").append(images[i].getName().replace("\"", "\\\"")).append("\"}");
        }
        return json.append("]}").toString();
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = start(new File(args[0]), Integer.parseInt(args[1]));
        System.out.println("background list of " + args[0] + " on 127.0.0.1:" + server.getAddress().getPort());
    }
}
