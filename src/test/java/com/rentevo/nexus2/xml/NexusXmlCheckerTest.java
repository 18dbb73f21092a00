/*
 * Checks NexusXmlChecker against a local HTTP server on a free port. /news returns well-formed XML
 * and every other path returns text that is not XML. The two URLs should therefore give a parsed
 * document and null, in the order they were passed.
 */
package com.rentevo.nexus2.xml;

import static org.junit.Assert.*;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.w3c.dom.Document;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

@RunWith(RobolectricTestRunner.class)
public class NexusXmlCheckerTest {
	@Test
	public void givesOneDocumentPerUrlAndNullWhereTheParseFails() throws Exception {
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", new HttpHandler() {
			public void handle(HttpExchange ex) throws java.io.IOException {
				byte[] body = (ex.getRequestURI().getPath().equals("/news") ? "<news><item/></news>" : "no xml").getBytes();
				ex.sendResponseHeaders(200, body.length);
				OutputStream out = ex.getResponseBody();
				out.write(body);
				out.close();
			}
		});
		server.start();
		try {
			String base = "http://127.0.0.1:" + server.getAddress().getPort();
			// get blocks up to 20 seconds for the array that doInBackground builds.
			Document[] docs = new NexusXmlChecker().execute(base + "/news", base + "/bad").get(20, TimeUnit.SECONDS);
			assertEquals("news", docs[0].getDocumentElement().getNodeName());
			assertNull(docs[1]);
		} finally {
			// stop(0) closes the server at once, even when an assertion fails.
			server.stop(0);
		}
	}
}
