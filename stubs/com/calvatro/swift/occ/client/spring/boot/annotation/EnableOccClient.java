// Stand-in for the OCC config-center client: no config center runs here.
package com.calvatro.swift.occ.client.spring.boot.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface EnableOccClient {
	String pool();
}
