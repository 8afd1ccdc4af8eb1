/*
 * Serializable entity wrapping retrieved trip data; unknown JSON properties are ignored when it is
 * read.
 */
package com.quamevik.emirates.database.model;

import com.quamevik.emirates.datapipeline.parse.dataobject.RetrievePnrDTO;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Entity for Trips info
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TripDetailsEntity extends BaseEntity implements Serializable {

    public RetrievePnrDTO trips;

}
