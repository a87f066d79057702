/*
 * Stand-in for the feed server behind MainActivity's feed URL, which can't be reached here: a
 * small HTTP server on this machine that answers every GET with the feed file it was started
 * with. Not compiled into the app. Run it as a single-file program:
 *
 *     java stubs/feedserver/FeedServer.java stubs/feedserver/feed.xml [port]
 *
 * It prints the port it listens on (an ephemeral one when none is given). The app's request goes
 * to it through the JVM settings -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=<port>.
 */
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;

public class FeedServer {

    public static void main(String[] args) throws Exception {
        byte[] feed = Files.readAllBytes(Paths.get(args[0]));
        int port = args.length > 1 ? Integer.parseInt(args[1]) : 0;
        HttpServer server = HttpServer.create(
                new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            System.out.println(exchange.getRequestMethod() + " " + exchange.getRequestURI());
            int status = "GET".equals(exchange.getRequestMethod()) ? 200 : 405;
            exchange.sendResponseHeaders(status, status == 200 ? feed.length : -1);
            try (OutputStream out = exchange.getResponseBody()) {
                if (status == 200) {
                    out.write(feed);
                }
            }
        });
        server.start();
        System.out.println("Feed server on 127.0.0.1:" + server.getAddress().getPort());
    }
}
