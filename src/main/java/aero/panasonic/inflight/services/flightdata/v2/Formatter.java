/*
 * Converts raw flight-data strings into typed values: HHmm clock text into "HH:mm", several
 * compact date layouts into UTC Dates, signed or scaled integers and doubles, and packed
 * latitude/longitude strings into a Coordinate. Each public method null-checks its input and
 * delegates to one of a small set of private parsers, and its body decides which one; for example,
 * getOriginIcao reaches the ground-speed parser, which multiplies by 60. The private parsers
 * return null for empty, malformed or out-of-range input and do not throw. The date methods let
 * ParseException propagate. Nothing is shared between calls: each call builds its own
 * SimpleDateFormat.
 */
package aero.panasonic.inflight.services.flightdata.v2;

import aero.panasonic.inflight.services.utils.Log;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

final class Formatter
{
    /**
     * The null checks in the public wrappers matter because every private parser calls isEmpty or
     * length on its argument, which would throw on null.
     */
    public static String formatHoursMinutes(String stringValue)
    {
        String timeStamp = null;
        if(stringValue != null)
        {
            timeStamp = Formatter.getFlightState(stringValue);
        }
        return timeStamp;
    }
    private final static String[] flightStates = new String[] {
            "unknown_phase",
            "power_up",
            "engines_start",
            "take_off_power",
            "accelerating",
            "lift_off",
            "climb",
            "cruising",
            "descending",
            "approach",
            "go_around",
            "flare",
            "touchdown",
            "taxi_to_stop",
            "engines_stop",
            "maintenance" };

    /**
     * Reparses an HHmm string and reformats it with a colon: "0930" becomes "09:30". Strict
     * parsing turns out-of-range fields such as "2460" into null. Both formats use UTC, so the
     * round trip never shifts the clock time. DateFormat.parse(String) stops once the pattern is
     * matched, so trailing text, as in "093045", is ignored.
     */
    private static String getFlightState(String hhmmstring)
    {
        if(hhmmstring == null || hhmmstring.isEmpty()) return null;
        try
        {
            SimpleDateFormat sdf = new SimpleDateFormat("HHmm");
            sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
            sdf.setLenient(false);
            java.util.Date d = sdf.parse(hhmmstring);
            sdf = new SimpleDateFormat("HH:mm");
            sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
            return sdf.format(d);
        }
        catch (ParseException ex)
        {
            return null;
        }

    }

    public static String formatTimeUtc(String value) {
        if(value != null){
            return getFlightState(value);
        }else{
            return null;
        }
    }

    public static Integer getDistanceFromDeparture(String stringValue) {
        if(stringValue != null){
            return getDistanceCoveredPercentage(stringValue);
        }else{
            return null;
        }
    }

    public static String formatTime(String value)
    {
        if(value != null){
            return Formatter.getFlightState(value);
        }else{
            return null;
        }

    }

    public static Integer getOriginIcao(String stringValue)
    {
        if(stringValue != null){
            return getGroundSpeed(stringValue);
        }else{
            return null;
        }

    }

    public static Integer getOriginIata(String stringValue)
    {
        if(stringValue != null){
            return getFlightdataMach(stringValue);
        }else{
            return null;
        }

    }

    public static Integer getTimeAtDestination(String stringValue)
    {
        if(stringValue != null){
            return getDistanceCoveredPercentage(stringValue);
        }else{
            return null;
        }

    }

    public static Integer getTimeAtTakeoff(String stringValue)
    {
        if(stringValue != null){
            return getDistanceCoveredPercentage(stringValue);
        }else{
            return null;
        }
    }

    public static Integer getTimeAtTakeOff(String stringValue)
    {
        if(stringValue != null){
            return getGroundSpeed(stringValue);
        }else{
            return null;
        }
    }

    public static Integer getFlightSpeed(String stringValue)
    {
        if(stringValue != null){
            return getDistanceCoveredPercentage(stringValue);
        }else{
            return null;
        }
    }

    /**
     * The offset is returned exactly as received, with no validation.
     */
    public static String getDepartureUtcOffset(String stringValue)
    {
        return stringValue;
    }


    public static String getDestinationUtcOffset(String stringValue)
    {
        return stringValue;
    }

    public static Date parseCoreDate(String value) throws ParseException {

        Log.d("Formatter", "toDate2FromIICore s=" + value);
        if(value != null)
            value += "0800";
        // The digits 00 are not pattern letters, so they match literally, and the input must start
        // with "00" followed by ddMMyy.
        SimpleDateFormat sdf = new SimpleDateFormat("00ddMMyyHHmm");
        sdf.setLenient(false);
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        return sdf.parse(value);
    }

    public static Date parseFsDate(String value) throws ParseException {

        Log.d("Formatter", "toDate2FromFS s=" + value);
        // Appending "-08-00" fills the HH and mm fields with 08 and 00, so callers pass only
        // yyyy-MM-dd.
        if(value != null)
            value += "-08-00";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd-HH-mm");
        sdf.setLenient(false);
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        return sdf.parse(value);
    }

    public static Date parseCoreDateTime(String value) throws ParseException {
        Log.d("Formatter", "toDateTimeFromIICore s=" + value);
        // Same layout as parseCoreDate, except the caller's string must already carry its own HHmm
        // part.
        SimpleDateFormat sdf = new SimpleDateFormat("00ddMMyyHHmm");
        sdf.setLenient(false);
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        return sdf.parse(value);
    }

    public static Date parseIsoDate(String value) throws ParseException {
        // Expects a literal T separator and a trailing Z, with minute precision, read as UTC.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm'Z'");
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        sdf.setLenient(false);
        return sdf.parse(value);
    }

    public static Integer getEstimatedArrivalTime(String value) {
        if(value != null){
            return getFlightdataMach(value);
        }else{
            return null;
        }
    }


    /**
     * Either field can be null when its string could not be decoded.
     */
    public static class Coordinate {
        public Double Latitude;
        public Double Longitude;
    }

    /**
     * parseCoordinate, parsePosition and parseLocation are instance methods with identical bodies,
     * so an instance is needed to call them.
     */
    final Coordinate parseCoordinate(String latitude, String longitude) {
        return toCoordinate(latitude,longitude);
    }

    final Coordinate parsePosition(String latitude, String longitude) {
        return toCoordinate(latitude,longitude);
    }

    final Coordinate parseLocation(String latitude, String longitude) {
        return toCoordinate(latitude,longitude);
    }

    public static Integer getCoveredPercentage(String distanceCovered) {
        if(distanceCovered != null){
            return getDistanceCoveredPercentage(distanceCovered);
        }else{
            return null;
        }
    }

    public static Integer getTimeAtOrigin(String stringValue) {
        if(stringValue != null){
            return getDistanceCoveredPercentage(stringValue);
        }else{
            return null;
        }
    }

    public static Double getCurrentCoordinates(String value) {
        if(value != null){
            return getHeadWindSpeed(value);
        }else{
            return null;
        }
    }

    public static Integer getWindDirection(String value)
    {
        if(value != null){
            return getFlightId(value);
        }else{
            return null;
        }

    }

    public static Integer getTimeToDestination(String durationToDestinationWithTimezone)
    {
        if(durationToDestinationWithTimezone != null){
            return getFlightdataTimeAtDestination(durationToDestinationWithTimezone);
        }else{
            return null;
        }
    }

    public static Integer getFlightdataTimeAtOrigin(String durationToOriginWithTimezone)
    {
        if(durationToOriginWithTimezone != null){
            return parseTimeAtOrigin(durationToOriginWithTimezone);
        }else{
            return null;
        }
    }

    // Characters 2-4 hold the degrees, 5-7 the minutes in tenths; a leading "8" marks a negative value.
    private static Double getDistanceToOrigin(String coordinate)
    {
        Double number = null;
        // Strings shorter than 8 characters give null; otherwise substring(5, 8) would throw.
        if(coordinate.length() < 8) return number;
        String degrees = coordinate.substring(2, 5);
        String minutes = coordinate.substring(5, 8);
        try
        {
            // Dividing by 600 converts tenths of minutes to degrees. Example: "00045300" gives 45
            // + 300 / 600 = 45.5, and "80045300" gives -45.5.
            number = Double.parseDouble(degrees) + (Double.parseDouble(minutes) / 600.0);

            if (coordinate.startsWith("8"))
            {
                number = -number;
            }
        }
        catch (Exception ex)
        {
            Log.exception(ex);
        }
        return number;
    }

    private static Coordinate toCoordinate(String latitudeStr, String longitudeStr)
    {
        Coordinate coordinate = null;
        // Null when either input is null. Otherwise a Coordinate is returned even when one or both
        // fields failed to decode and are null.
        if (latitudeStr != null && longitudeStr != null) {
            try
            {
                coordinate = new Coordinate();
                coordinate.Latitude = getDistanceToOrigin(latitudeStr);
                coordinate.Longitude = getDistanceToOrigin(longitudeStr);
            }
            catch (Exception ex)
            {
                Log.exception(ex);
                coordinate = null;
            }
        }
        return coordinate;
    }

    public static String asIs(String value)
    {
        return value;
    }

    public static String passThrough(String value)
    {
        return value;
    }

    public static String unchanged(String value)
    {
        return value;
    }

    public static String identity(String value)
    {
        return value;
    }

    // A leading "8" marks a negative value.
    private static Integer getFlightdataMach(String machStringValue)
    {
        Integer machInt = null;
        if(machStringValue.isEmpty()) return machInt;
        try
        {
            if(machStringValue.startsWith("8"))
            {
                // "8123" becomes "-123" and parses to -123. An input already written with a minus
                // sign, such as "-123", also parses to -123.
                machStringValue = "-" + machStringValue.substring(1);
            }
            machInt = Integer.valueOf(machStringValue);
        }
        catch (Exception ex)
        {
            // Unparseable text is logged and gives null.
            Log.exception(ex);
        }
        return machInt;
    }

    private static Integer getFlightId(String flightId)
    {
        Integer flightIdInt = null;
        if(flightId.isEmpty()) return flightIdInt;
        try
        {
            // Plain signed integer; no "8" prefix handling and no range check.
            flightIdInt = Integer.valueOf(flightId);
        }
        catch (Exception ex)
        {
            Log.exception(ex);
        }
        return flightIdInt;
    }

    private static Integer getDistanceCoveredPercentage(String stringValue)
    {
        Integer integer = null;
        if(stringValue.isEmpty()) return integer;
        try
        {
            integer = Integer.valueOf(stringValue);
            // Negative values become null. Unlike the "8"-prefix parsers, "875" stays 875 here.
            // Parse failures give null silently.
            if (integer < 0) integer = null;
        }
        catch (Exception ex)
        {

        }
        return integer;
    }

    private static Integer getGroundSpeed(String stringValue)
    {
        Integer integer = null;
        if(stringValue.isEmpty()) return integer;
        try
        {
            // An explicit minus sign is rejected; only the "8" prefix can produce a negative
            // result.
            if (stringValue.startsWith("-"))
            {
                return integer;
            }
            if (stringValue.startsWith("8"))
            {
                stringValue = "-" + stringValue.substring(1);
            }
            // Input whose rounded magnitude is above 99999 gives null.
            if (Math.abs(Math.round(Float.parseFloat(stringValue))) > 99999)
            {
                return integer;
            }
            // Scales by 60 and rounds: "12.5" gives 750, and "812.5" becomes -12.5 and gives -750.
            integer = Math.round(Float.parseFloat(stringValue) * 60);
            return integer;
        }
        catch (Exception ex)
        {
            return integer;
        }
    }

    private static Double getHeadWindSpeed(String value)
    {
        Double aDouble = null;
        if(value.isEmpty()) return aDouble;
        try
        {
            // Scales down by 1000: "2500" gives 2.5. The negated >= test rejects negatives and
            // also NaN, which parseDouble returns for the text "NaN".
            aDouble = Double.parseDouble(value) / 1000.0;
            if (!(aDouble >= 0.0))  aDouble = null;

        }
        catch (Exception ex) {}
        return aDouble;
    }

    private static Integer parseTimeAtOrigin(String value)
    {
        Integer integer = null;
        if(value.isEmpty()) return integer;
        try
        {
            // Non-negative integers only. Negative values and parse failures give null.
            integer = Integer.parseInt(value);
            if (integer < 0) integer = null;
        }
        catch (Exception ex) { }
        return integer;
    }

    private static Integer getFlightdataTimeAtDestination(String value)
    {
        Integer FlightdataTimeAtDestination = null;
        if(value.isEmpty()) return FlightdataTimeAtDestination;
        try
        {
            // Same rule as parseTimeAtOrigin: non-negative integers only, otherwise null.
            FlightdataTimeAtDestination = Integer.parseInt(value);
            if (FlightdataTimeAtDestination < 0) FlightdataTimeAtDestination = null;
        }
        catch (Exception ex) { }
        return FlightdataTimeAtDestination;
    }
}
