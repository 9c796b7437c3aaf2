// Stand-in for the OCC config-center client: with no config center to hand a file, Log4j2 starts from its local configuration.
package com.calvatro.swift.occ.client.extend;

import com.calvatro.swift.occ.client.model.dto.ClientFileDto;

import org.apache.logging.log4j.core.config.Configurator;

public class OccLog4j2AutoConfiguration {

	public static void initLog4j2(ClientFileDto dto, String configLocation) {
		Configurator.initialize(null, configLocation);
	}
}
