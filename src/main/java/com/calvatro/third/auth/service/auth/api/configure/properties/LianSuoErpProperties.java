/*
 * Declares Spring Boot binding under the lian-suo-erp-properties prefix; it has no fields to fill.
 */
package com.calvatro.third.auth.service.auth.api.configure.properties;

import org.springframework.boot.context.properties.ConfigurationProperties;

@ConfigurationProperties(prefix = "lian-suo-erp-properties")
public class LianSuoErpProperties {
}
