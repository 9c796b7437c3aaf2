/*
 * Declares Spring Boot binding under the jiu-zhou-yi-ding-properties prefix; it has no fields to
 * fill.
 */
package com.calvatro.third.auth.service.auth.api.configure.properties;

import org.springframework.boot.context.properties.ConfigurationProperties;

@ConfigurationProperties(prefix = "jiu-zhou-yi-ding-properties")
public class JiuZhouYiDingProperties {
}
