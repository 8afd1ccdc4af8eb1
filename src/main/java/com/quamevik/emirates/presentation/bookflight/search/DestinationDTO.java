/*
 * Package-private holder for a searched route, departure date and cabin class.
 */
package com.quamevik.emirates.presentation.bookflight.search;

import java.util.Date;

public class DestinationDTO
{
    String  departure;
    String  destination;
    Date departure_date;
    String  flight_class;
}
