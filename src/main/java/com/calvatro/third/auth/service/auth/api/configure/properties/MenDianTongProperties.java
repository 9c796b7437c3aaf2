/*
 * Declares Spring Boot binding under the men-dian-tong-properties prefix; it has no fields to
 * fill.
 */
package com.calvatro.third.auth.service.auth.api.configure.properties;

import org.springframework.boot.context.properties.ConfigurationProperties;

@ConfigurationProperties(prefix = "men-dian-tong-properties")
public class MenDianTongProperties {
}
