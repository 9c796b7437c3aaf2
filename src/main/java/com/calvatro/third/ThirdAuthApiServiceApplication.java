/*
 * Starts the Spring Boot service, either standalone through main or inside a servlet container
 * through configure, and also serves a GET /check/ endpoint that returns "OK". On the standalone
 * path, main first sets up Log4j2 through the OCC client, then fills in the global.config.path and
 * grayGroup system properties if they are missing, and only then starts Spring.
 */
package com.calvatro.third;

import com.calvatro.swift.occ.client.extend.OccLog4j2AutoConfiguration;
import com.calvatro.swift.occ.client.model.dto.ClientFileDto;
import com.calvatro.swift.occ.client.spring.boot.annotation.EnableOccClient;
import com.calvatro.third.auth.service.auth.api.configure.HikariConfig;
import com.calvatro.third.auth.service.auth.api.configure.properties.DuoDianAppProperties;
import com.calvatro.third.auth.service.auth.api.configure.properties.JiuZhouYiDingProperties;
import com.calvatro.third.auth.service.auth.api.configure.properties.LianSuoErpProperties;
import com.calvatro.third.auth.service.auth.api.configure.properties.MenDianTongProperties;
import com.calvatro.third.auth.service.auth.api.configure.properties.ZhiYaoYunProperties;

import java.net.InetAddress;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.builder.SpringApplicationBuilder;
import org.springframework.boot.context.properties.EnableConfigurationProperties;
import org.springframework.boot.web.servlet.support.SpringBootServletInitializer;
import org.springframework.transaction.annotation.EnableTransactionManagement;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@EnableOccClient(pool = "third-auth")
@EnableTransactionManagement
@EnableConfigurationProperties({
		// Each listed class is registered as a bean bound to external configuration properties.
		ZhiYaoYunProperties.class,
		JiuZhouYiDingProperties.class,
		MenDianTongProperties.class,
		LianSuoErpProperties.class,
		DuoDianAppProperties.class,
		HikariConfig.class
})
@SpringBootApplication(scanBasePackages = {
		"com.calvatro.third.sms.service",
		"com.calvatro.third.auth.service.auth.api",
		"com.calvatro.third"
})
@RestController
@RequestMapping("/check")
public class ThirdAuthApiServiceApplication extends SpringBootServletInitializer {

	// Combined with the class-level mapping, this answers GET /check/ with the plain text OK.
	@GetMapping("/")
	public String ok(){
		return "OK";
	}

	public static void main( String[] args ) throws Exception {
		initLocalLog4jConf();
		// Must run before SpringApplication.run so the system properties it sets exist when the
		// context reads its environment.
		setGlobalConfigPath();
		SpringApplication.run(ThirdAuthApiServiceApplication.class, args);
	}
	@Override
	protected SpringApplicationBuilder configure(SpringApplicationBuilder application) {
		// Used only for WAR deployment, where main is not called, so the logging and config-path
		// setup above is skipped.
		return application.sources(ThirdAuthApiServiceApplication.class);
	}

	private static void initLocalLog4jConf() throws Exception {
		ClientFileDto dto = new ClientFileDto();
		OccLog4j2AutoConfiguration.initLog4j2(dto, "");
	}

	// Without an explicit global.config.path, use the env directory two levels above the classpath root
	private static void setGlobalConfigPath() throws Exception {
		String globalConfigPath = System.getProperty("global.config.path");
		// An explicit -Dglobal.config.path wins, and then grayGroup is not set either.
		if (globalConfigPath == null) {
			InetAddress addr = InetAddress.getLocalHost();
			System.setProperty("grayGroup", addr.getHostAddress());
			// The classpath root path ends with a slash, e.g. /app/target/classes/, so appending
			// gives /app/target/classes/../../env, which resolves to /app/env.
			String path = ThirdAuthApiServiceApplication.class.getClassLoader().getResource("").getPath();
			String envPath = path + "../../env";
			System.setProperty("global.config.path", envPath);
		}
	}
}
