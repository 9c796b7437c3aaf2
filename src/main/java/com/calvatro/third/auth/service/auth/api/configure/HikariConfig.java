/*
 * Declares Spring Boot binding for hikari-config properties; with no fields, it binds nothing.
 */
package com.calvatro.third.auth.service.auth.api.configure;

import org.springframework.boot.context.properties.ConfigurationProperties;

@ConfigurationProperties(prefix = "hikari-config")
public class HikariConfig {
}
