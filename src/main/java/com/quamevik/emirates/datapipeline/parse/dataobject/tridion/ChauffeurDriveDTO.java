/*
 * Binds a Tridion response whose destinationChauffuerDetails object becomes a HashMap: each JSON
 * property name keys a Destination, whose airport code and mileage are kept as text.
 */
package com.quamevik.emirates.datapipeline.parse.dataobject.tridion;

import java.util.HashMap;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/** Tridion ChauffeurDrive DTO, to be used for serialisation */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ChauffeurDriveDTO extends TridionBaseDTO {
    
    public HashMap<String, Destination> destinationChauffuerDetails;

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Destination {
        public String airportCode;
        public String mileage;
    }
}
