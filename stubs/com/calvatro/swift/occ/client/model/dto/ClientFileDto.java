// Stand-in for the OCC config-center client.
package com.calvatro.swift.occ.client.model.dto;

public class ClientFileDto {
}
