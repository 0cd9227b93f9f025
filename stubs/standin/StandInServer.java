/*
 * Stands in for the app's two servers, which cannot be reached from here: the host-list server
 * (CGPlayModel, GET /hosts/) and the auth server's device init (AuthModel, GET /api/v1/device/init).
 * JDK only, so it runs from the class folder: java -cp target/classes standin.StandInServer <port> <region>
 * The app's test hosts (assets/hosts.json, "test") name 127.0.0.1:18080.
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;

public final class StandInServer {
    private static final String INIT_PATH = "/api/v1/device/init";
    private static final String HOSTS_PATH = "/hosts/";

    private static final SecureRandom random = new SecureRandom();

    public static void main(String[] args) throws IOException {
        if (args.length != 2) {
            System.err.println("usage: StandInServer <port> <region, e.g. SGP>");
            System.exit(2);
        }
        int port = Integer.parseInt(args[0]);
        String region = args[1].toUpperCase();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> handle(exchange, region));
        server.start();
        System.out.println("stand-in server on 127.0.0.1:" + port + ", region " + region);
    }

    private static void handle(HttpExchange exchange, String region) throws IOException {
        String path = exchange.getRequestURI().getPath();
        int status = 200;
        String body;
        if (!"GET".equals(exchange.getRequestMethod())) {
            status = 405;
            body = error("Method not allowed");
        } else if (INIT_PATH.equals(path)) {
            body = initState(region);
        } else if (HOSTS_PATH.equals(path)) {
            body = hosts(ownAddress(exchange));
        } else {
            status = 404;
            body = error("Not found");
        }
        System.out.println(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " -> " + status);
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /**
     * An AuthResponse with the InitState of a device in the region: location, its tel code and a
     * fresh guest salt.
     */
    private static String initState(String region) {
        byte[] salt = new byte[16];
        random.nextBytes(salt);
        StringBuilder hex = new StringBuilder();
        for (byte b : salt) {
            hex.append(String.format("%02x", b));
        }
        return "{\"is_succ\":true,\"data\":{\"guest_salt\":\"" + hex + "\",\"notify_message\":\"\","
                + "\"location_config\":{\"location\":\"" + region + "\",\"tel_code\":\"" + telCode(region) + "\"},"
                + "\"enable_route\":false}}";
    }

    /**
     * The host list, every host naming this server as the request reached it.
     */
    private static String hosts(String address) {
        String url = "http://" + address;
        return "{\"hosts\":{\"oauth-global\":{\"GLOBAL\":\"" + url + "\",\"CHN\":\"" + url + "\"},"
                + "\"oauth\":\"" + url + "\",\"portal\":{\"COMMON\":\"" + url + "\"}}}";
    }

    private static String error(String description) {
        return "{\"is_succ\":false,\"error_data\":{\"error_description\":\"" + description + "\"}}";
    }

    /**
     * The Host header, or the local address the request came in on.
     */
    private static String ownAddress(HttpExchange exchange) {
        String host = exchange.getRequestHeaders().getFirst("Host");
        if (host != null && !host.isEmpty()) {
            return host;
        }
        InetSocketAddress local = exchange.getLocalAddress();
        return local.getAddress().getHostAddress() + ":" + local.getPort();
    }

    private static String telCode(String region) {
        switch (region) {
            case "SGP": return "65";
            case "MYS": return "60";
            case "AUS": return "61";
            case "NZL": return "64";
            case "USA": return "1";
            case "IND": return "91";
            default: return "86";
        }
    }
}
