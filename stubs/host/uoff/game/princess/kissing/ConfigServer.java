/*
 * Stand-in for the ad config server behind http://config.example/showad1.jsp (an ad service,
 * not rebuilt here), test class path only. It listens on 127.0.0.1 and points the JVM's HTTP
 * proxy setting at itself while open, so ADUtil keeps its URL. /showad1.jsp is answered with the
 * lines of the given file, or 404 where there is no such file; the last query asked is kept.
 */
package uoff.game.princess.kissing;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;

public class ConfigServer implements AutoCloseable {

	private final HttpServer server;
	private final String proxyPort = System.getProperty("http.proxyPort");
	public volatile String query;

	public ConfigServer(Path lines) throws IOException {
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		server.createContext("/showad1.jsp", exchange -> {
			query = exchange.getRequestURI().getRawQuery();
			if (!Files.isRegularFile(lines)) {
				exchange.sendResponseHeaders(404, -1);
			} else {
				byte[] body = Files.readAllBytes(lines);
				exchange.sendResponseHeaders(200, body.length);
				try (OutputStream out = exchange.getResponseBody()) {
					out.write(body);
				}
			}
			exchange.close();
		});
		server.start();
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
	}

	@Override
	public void close() {
		server.stop(0);
		System.setProperty("http.proxyPort", proxyPort);
	}
}
