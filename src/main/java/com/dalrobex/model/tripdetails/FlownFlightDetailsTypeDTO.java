package com.dalrobex.model.tripdetails;

import java.io.Serializable;

/**
 * This has no ignoreUnknown, so extra JSON keys fail under a mapper with default settings.
 */
public class FlownFlightDetailsTypeDTO implements Serializable {
   public FlownFlightDetailsDTO[] flownFlightsDetails;
}
