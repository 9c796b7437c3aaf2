/*
 * Starts the real service through main on a free port, checks that its check endpoint answers OK
 * over HTTP, and checks the system properties main sets. A second test checks that configure adds
 * the application class as a source.
 */
package com.calvatro.third;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.URI;

import org.junit.jupiter.api.Test;
import org.springframework.boot.builder.SpringApplicationBuilder;

class ThirdAuthApiServiceApplicationTest {

	@Test
	void mainStartsServiceThatAnswersCheck() throws Exception {
		int port;
		// Port 0 makes the OS choose a free port, and the socket closes again before main binds
		// that port.
		try (ServerSocket socket = new ServerSocket(0)) {
			port = socket.getLocalPort();
		}
		ThirdAuthApiServiceApplication.main(new String[] { "--server.port=" + port });
		// Reads the whole body and decodes it with the platform default charset.
		String body = new String(URI.create("http://localhost:" + port + "/check/").toURL().openStream().readAllBytes());
		assertEquals("OK", body);
		assertTrue(System.getProperty("global.config.path").endsWith("../../env"));
		assertEquals(InetAddress.getLocalHost().getHostAddress(), System.getProperty("grayGroup"));
		// A failed start reaches the caller instead of returning normally
		assertThrows(RuntimeException.class, () -> ThirdAuthApiServiceApplication.main(new String[] { "--server.port=" + port }));
	}

	@Test
	void warConfigureAddsApplicationSource() {
		// Calls configure directly on a fresh builder, outside any servlet container.
		SpringApplicationBuilder builder = new ThirdAuthApiServiceApplication().configure(new SpringApplicationBuilder());
		assertTrue(builder.build().getAllSources().contains(ThirdAuthApiServiceApplication.class));
	}
}
