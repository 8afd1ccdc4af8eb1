/*
 * Identifies a flight by travel date, origin, destination, tail number, flight number, aircraft
 * type and sub type, all kept as strings. The travel date is stored as text in the yyyyMMdd
 * pattern. Each constructor and travel-date setter parses or formats its input into that form, and
 * keeps the previous value when the input is null or cannot be parsed. isAvailable tells whether
 * enough fields are filled in to identify the flight.
 */
package aero.panasonic.inflight.services.metadata;

import aero.panasonic.inflight.services.utils.Log;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class FlightIdentifierAttrs
{
    private static final String TAG = "FlightIdentifierAttrs";
    /**
     * Starts empty and stays empty if no date is ever accepted, which makes isAvailable return
     * false.
     */
    private String travelDate = "";

    private String origin = "";

    private String destination = "";

    private String aircraftTailNumber = "";

    private String aircraftFlightNumber = "";

    private String aircraftType = "";

    /**
     * Set only through setAircraftSubType; no constructor takes it, and toString leaves it out.
     */
    private String aircraftFlightSubType = "";

    /**
     * Parses the text with the yyyyMMdd pattern and stores it through the Date setter. On a parse
     * error the stack trace is printed and travelDate stays empty, while the other fields are
     * still set.
     */
    public FlightIdentifierAttrs(String travelDate, String origin, String destination, String aircraftTailNumber,
            String aircraftFlightNumber, String aircraftType)
    {
        DateFormat df = new SimpleDateFormat("yyyyMMdd");
        try
        {
            setTravelDate(df.parse(travelDate));
        } catch (ParseException e)
        {
            e.printStackTrace();
        }
        this.origin = origin;
        this.destination = destination;
        this.aircraftTailNumber = aircraftTailNumber;
        this.aircraftFlightNumber = aircraftFlightNumber;
        this.aircraftType = aircraftType;
    }

    public FlightIdentifierAttrs(Date travelDate, String origin, String destination, String aircraftTailNumber,
            String aircraftFlightNumber, String aircraftType)
    {
        setTravelDate(travelDate);
        this.origin = origin;
        this.destination = destination;
        this.aircraftTailNumber = aircraftTailNumber;
        this.aircraftFlightNumber = aircraftFlightNumber;
        this.aircraftType = aircraftType;
    }

    /**
     * Requires a non-null, non-empty travel date, origin, destination and tail number; the flight
     * number, aircraft type and sub type are not checked.
     */
    public boolean isAvailable()
    {
        if (travelDate == null || travelDate.equals("") == true)
            return (false);

        if (origin == null || origin.equals("") == true)
            return (false);

        if (destination == null || destination.equals("") == true)
            return (false);

        if (aircraftTailNumber == null || aircraftTailNumber.equals("") == true)
            return (false);

        return (true);
    }

    /**
     * Parsing and then formatting again normalises the text. SimpleDateFormat parses leniently by
     * default, so a month of 13 rolls into the following year. The formatter's locale is built
     * from the default locale's three-letter language code. Null input or a parse error leaves the
     * stored date unchanged.
     */
    public void setTravelDate(String travelDate)
    {
        if (travelDate != null)
        {
            String strLang = Locale.getDefault().getISO3Language();
            Locale lo = new Locale(strLang);
            DateFormat df = new SimpleDateFormat("yyyyMMdd", lo);
            try
            {
                Date date = df.parse(travelDate);
                this.travelDate = df.format(date);
            } catch (ParseException e)
            {
                e.printStackTrace();
            }
        }
    }

    public void setTravelDate(Date travelDate)
    {
        if (travelDate != null)
        {
            // Formatting with Locale.US keeps the result in ASCII digits, whatever the device
            // locale.
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd", Locale.US);
            this.travelDate = dateFormat.format(travelDate);
            Log.v(TAG, "setTravelDate===>" + this.travelDate.toString());
        }
    }

    @Override
    public String toString()
    {
        return "FlightIdentifierAttrs{" +
                travelDate + ", " +
                origin + ", " +
                destination + ", " +
                aircraftTailNumber + ", " +
                aircraftFlightNumber + ", " +
                aircraftType + '}';
    }

    public String getAircraftFlightNumber()
    {
        return aircraftFlightNumber;
    }

    public String getAircraftFlightSubType()
    {
        return aircraftFlightSubType;
    }

    /**
     * Returns the value given as aircraftType to the constructors or to setAircraftType.
     */
    public String getAircraftFlightType()
    {
        return aircraftType;
    }

    public String getAircraftTailNumber()
    {
        return aircraftTailNumber;
    }

    public String getDestination()
    {
        return destination;
    }

    public String getOrigin()
    {
        return origin;
    }

    public String getTravelDate()
    {
        return travelDate;
    }

    public void setAircraftFlightNumber(String aircraftFlightNumber)
    {
        this.aircraftFlightNumber = aircraftFlightNumber;
    }

    public void setAircraftSubType(String aircraftFlightSubType)
    {
        this.aircraftFlightSubType = aircraftFlightSubType;
    }

    public void setAircraftTailNumber(String aircraftTailNumber)
    {
        this.aircraftTailNumber = aircraftTailNumber;
    }

    public void setAircraftType(String aircraftType)
    {
        this.aircraftType = aircraftType;
    }

    public void setDestination(String destination)
    {
        this.destination = destination;
    }

    public void setOrigin(String origin)
    {
        this.origin = origin;
    }

}
