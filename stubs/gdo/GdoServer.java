// Stand-in for GDO, the document manager: documents kept in memory. POST /gdo?tipus=&nom=&versio=
// (the bytes as body) answers the new id; GET /gdo/{id} the bytes, 404 when unknown.
package gdo;

import static java.net.HttpURLConnection.*;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import com.sun.net.httpserver.HttpServer;

public class GdoServer {
	private static final Map<String, byte[]> DOCUMENTS = new ConcurrentHashMap<>();
	private static final AtomicLong IDS = new AtomicLong();

	public static HttpServer start(int port) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/gdo", exchange -> {
			String path = exchange.getRequestURI().getPath();
			byte[] answer = DOCUMENTS.get(path.substring(path.lastIndexOf('/') + 1));
			if ("POST".equals(exchange.getRequestMethod())) {
				String id = "doc" + IDS.incrementAndGet();
				DOCUMENTS.put(id, exchange.getRequestBody().readAllBytes());
				answer = id.getBytes(StandardCharsets.UTF_8);
			}
			exchange.sendResponseHeaders(answer == null ? HTTP_NOT_FOUND : HTTP_OK, answer == null || answer.length == 0 ? -1 : answer.length);
			if (answer != null) exchange.getResponseBody().write(answer);
			exchange.close();
		});
		server.start();
		return server;
	}

	public static void main(String[] args) throws IOException {
		start(Integer.parseInt(args[0]));
	}
}
