/*
 * Injects fixed flight-data events for UI testing. triggerEventsUITest maps one FlightDataV2Info
 * constant to a hand-written JSON payload and passes that text to the ModuleRequestWrapper
 * singleton's handleEvent, as if the event had arrived from outside. Every payload has the same
 * shape: a "data" object holding a single "param1" value, and an "event_name" of the form
 * core.flightdata.<field>. Nothing is stored or returned, and each call sends at most one event.
 */
package aero.panasonic.inflight.services.ifeservice;

import aero.panasonic.inflight.services.flightdata.v2.FlightDataV2Info;

public class IfeTestHelper {
    /**
     * Each call sends one event, so a test that needs several fields calls this once per constant.
     * The values are fixed, so repeated calls resend identical text. A null argument makes the
     * enum switch throw NullPointerException before anything is sent.
     */
    public static void triggerEventsUITest(FlightDataV2Info eventID){

        // Constants with no case here drop out of the switch silently: no event is sent and no
        // error is reported.
        switch (eventID){
            case TAIL_NUMBER: {
                // Like every other case, param1 is written as a quoted JSON string, so the value
                // goes out as text such as "PANA-Y". The newlines and indentation are only layout
                // inside the literal.
                String data = "  {\n" +
                        " \"data\":\n" +
                        "\n" +
                        "  {\n" +
                        "   \"param1\": \"PANA-Y\"\n" +
                        "  },\n" +
                        " \"event_name\": \"core.flightdata.tail_number\"\n" +
                        " }";
                // The payload is passed as raw text in a single call, and this helper does no
                // parsing or checking of its own.
                ModuleRequestWrapper.getInstance().handleEvent(data);
                break;
            }
            case ALTITUDE: {
                // Numeric readings are still sent as quoted strings, so this altitude goes out as
                // "8888" rather than as a JSON number.
                String data = "{\n" +
                        "  \"data\":\n" +
                        "\n" +
                        "  {\n" +
                        "    \"param1\": \"8888\"\n" +
                        "  },\n" +
                        "  \"event_name\": \"core.flightdata.altitude_feet\"\n" +
                        "}";
                ModuleRequestWrapper.getInstance().handleEvent(data);
                break;
            }
            case DEPARTURE_IATA: {
                // DEPARTURE_IATA and DESTINATION_IATA both send "LAXX", so their events differ
                // only by event_name, not by value.
                String data = "{\n" +
                        "  \"data\":\n" +
                        "\n" +
                        "  {\n" +
                        "    \"param1\": \"LAXX\"\n" +
                        "  },\n" +
                        "  \"event_name\": \"core.flightdata.departure_iata\"\n" +
                        "}";
                ModuleRequestWrapper.getInstance().handleEvent(data);
                break;
            }
            case DEPARTURE_ICAO: {
                String data = "{\n" +
                        "  \"data\":\n" +
                        "\n" +
                        "  {\n" +
                        "    \"param1\": \"EGLLL\"\n" +
                        "  },\n" +
                        "  \"event_name\": \"core.flightdata.departure_icao\"\n" +
                        "}";
                ModuleRequestWrapper.getInstance().handleEvent(data);
                break;
            }
            case DESTINATION_IATA: {
                String data = "{\n" +
                        "  \"data\":\n" +
                        "\n" +
                        "  {\n" +
                        "    \"param1\": \"LAXX\"\n" +
                        "  },\n" +
                        "  \"event_name\": \"core.flightdata.destination_iata\"\n" +
                        "}";
                ModuleRequestWrapper.getInstance().handleEvent(data);
                break;
            }
            case DESTINATION_ICAO: {
                // The destination ICAO case sends lowercase "lax" while the departure case sends
                // "EGLLL". Values go through exactly as written, with no case or length adjustment
                // here.
                String data = "{\n" +
                        "  \"data\":\n" +
                        "\n" +
                        "  {\n" +
                        "    \"param1\": \"lax\"\n" +
                        "  },\n" +
                        "  \"event_name\": \"core.flightdata.destination_icao\"\n" +
                        "}";
                ModuleRequestWrapper.getInstance().handleEvent(data);
                break;
            }
            case TIME_AT_DESTINATION: {
                // The time fields use different text forms: "315" here, "10" for
                // time_to_destination_minutes and "06:00" for estimated_arrival_time_utc, each
                // passed unchanged.
                String data = "{\n" +
                        "  \"data\":\n" +
                        "\n" +
                        "  {\n" +
                        "    \"param1\": \"315\"\n" +
                        "  },\n" +
                        "  \"event_name\": \"core.flightdata.time_at_destination\"\n" +
                        "}";
                ModuleRequestWrapper.getInstance().handleEvent(data);
                break;
            }
            case TIME_TO_DESTINATION: {
                String data = "{\n" +
                        "  \"data\":\n" +
                        "\n" +
                        "  {\n" +
                        "    \"param1\": \"10\"\n" +
                        "  },\n" +
                        "  \"event_name\": \"core.flightdata.time_to_destination_minutes\"\n" +
                        "}";
                ModuleRequestWrapper.getInstance().handleEvent(data);
                break;
            }
            case ESTIMATED_ARRIVAL_TIME:  {
                String data = "{\n" +
                        "  \"data\":\n" +
                        "\n" +
                        "  {\n" +
                        "    \"param1\": \"06:00\"\n" +
                        "  },\n" +
                        "  \"event_name\": \"core.flightdata.estimated_arrival_time_utc\"\n" +
                        "}";
                ModuleRequestWrapper.getInstance().handleEvent(data);
                break;
            }
            case DESTINATION_UTC_OFFSET:  {
                // Offsets can be signed: "-6" here and "2" for the departure offset. The minus
                // sign is part of the quoted string.
                String data = "{\n" +
                        "  \"data\":\n" +
                        "\n" +
                        "  {\n" +
                        "    \"param1\": \"-6\"\n" +
                        "  },\n" +
                        "  \"event_name\": \"core.flightdata.destination_utc_offset_minutes\"\n" +
                        "}";
                ModuleRequestWrapper.getInstance().handleEvent(data);
                break;
            }
            case DEPARTURE_UTC_OFFSET:  {
                String data = "{\n" +
                        "  \"data\":\n" +
                        "\n" +
                        "  {\n" +
                        "    \"param1\": \"2\"\n" +
                        "  },\n" +
                        "  \"event_name\": \"core.flightdata.departure_utc_offset_minutes\"\n" +
                        "}";
                ModuleRequestWrapper.getInstance().handleEvent(data);
                break;
            }
            case TRUE_HEADING:  {
                // Both degree fields are covered, true_heading_degree with "280" and
                // wind_direction_degree with "95".
                String data = "{\n" +
                        "  \"data\":\n" +
                        "\n" +
                        "  {\n" +
                        "    \"param1\": \"280\"\n" +
                        "  },\n" +
                        "  \"event_name\": \"core.flightdata.true_heading_degree\"\n" +
                        "}";
                ModuleRequestWrapper.getInstance().handleEvent(data);
                break;
            }
            case WIND_SPEED:  {
                // The three speed cases all target _knots event names: "16" for wind speed, "12"
                // for head wind and "125" for ground speed.
                String data = "{\n" +
                        "  \"data\":\n" +
                        "\n" +
                        "  {\n" +
                        "    \"param1\": \"16\"\n" +
                        "  },\n" +
                        "  \"event_name\": \"core.flightdata.wind_speed_knots\"\n" +
                        "}";
                ModuleRequestWrapper.getInstance().handleEvent(data);
                break;
            }
            case HEAD_WIND_SPEED:  {
                String data = "{\n" +
                        "  \"data\":\n" +
                        "\n" +
                        "  {\n" +
                        "    \"param1\": \"12\"\n" +
                        "  },\n" +
                        "  \"event_name\": \"core.flightdata.head_wind_speed_knots\"\n" +
                        "}";
                ModuleRequestWrapper.getInstance().handleEvent(data);
                break;
            }
            case WIND_DIRECTION:  {
                String data = "{\n" +
                        "  \"data\":\n" +
                        "\n" +
                        "  {\n" +
                        "    \"param1\": \"95\"\n" +
                        "  },\n" +
                        "  \"event_name\": \"core.flightdata.wind_direction_degree\"\n" +
                        "}";
                ModuleRequestWrapper.getInstance().handleEvent(data);
                break;
            }
            case OUTSIDE_AIR_TEMP:  {
                // The temperature goes out as the negative string "-98", with its sign kept inside
                // the quotes.
                String data = "{\n" +
                        "  \"data\":\n" +
                        "\n" +
                        "  {\n" +
                        "    \"param1\": \"-98\"\n" +
                        "  },\n" +
                        "  \"event_name\": \"core.flightdata.outside_air_temp_celsius\"\n" +
                        "}";
                ModuleRequestWrapper.getInstance().handleEvent(data);
                break;
            }
            case GROUND_SPEED:  {
                String data = "{\n" +
                        "  \"data\":\n" +
                        "\n" +
                        "  {\n" +
                        "    \"param1\": \"125\"\n" +
                        "  },\n" +
                        "  \"event_name\": \"core.flightdata.ground_speed_knots\"\n" +
                        "}";
                ModuleRequestWrapper.getInstance().handleEvent(data);
                break;
            }
        }
    }
}
