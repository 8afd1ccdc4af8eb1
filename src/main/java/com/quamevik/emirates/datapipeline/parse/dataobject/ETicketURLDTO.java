/*
 * Holds a single string read from the eticketURL key.
 */
package com.quamevik.emirates.datapipeline.parse.dataobject;

/**
 * ETicketURL data 
 * {
 *  "eticketURL":"skywardsklfdskldfklfmsdkfsdkfdsikf"
 * }
 * 
 *
 */
public class ETicketURLDTO {

    public String eticketURL;

}
