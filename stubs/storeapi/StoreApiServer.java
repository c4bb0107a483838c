/*
 * Stand-in for the store API server, which can't be had here: serves the payment methods read
 * from the JSON file it is given, at GET /payment-methods, on the given port of this machine.
 * Start: java -cp target/classes storeapi.StoreApiServer <payment-methods.json> <port>
 */
package storeapi;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public final class StoreApiServer {

    public static HttpServer start(Path paymentMethodsFile, int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/payment-methods", exchange -> {
            byte[] body = Files.readAllBytes(paymentMethodsFile);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        start(Paths.get(args[0]), Integer.parseInt(args[1]));
        System.out.println("Store API stand-in: http://localhost:" + args[1] + "/payment-methods");
    }
}
