/*
 * Stand-in for the app's back-end server, which can't be had here: a small HTTP server on this
 * machine (127.0.0.1, a free port) that answers the requests the start makes, computing each answer
 * from the request and the data file stubs/backend/data.json. The start points the app's base URL at
 * it (the launcher's "baseUrl" extra). A request it has no answer for gets 404 and is printed.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class BackEndServer implements AutoCloseable {

    private static final String SUPPORT = "/apps/services/support/v1/";
    private static final String CONTENT = "/apps/services/content/v1/api/";
    private static final String OPERATIONAL_UPDATES = "/apps/services/home/v1/operational/updates";
    private static final String TRIPS = "/apps/services/trips/v1/";
    private static final String ITINERARY = TRIPS + "itinerary/overview/";
    private static final String TRIP_LIST = "/apps/services/trips/v2/bookings/list";
    private static final String FLIGHT_STATUS = "/apps/services/home/v1/flightstatus/";
    private static final String ELIGIBILITY = "/stations/eligibility";
    private static final String STATIONS = "/EmiratesAppProxy/restful/OpenServices/mobile-exp-search-service/v1/stations";
    private static final String FOOD_AND_BEVERAGE = "/apps/services/fandb/v1/paxmeal/";
    private static final String SEARCH_RESULTS = "/mobile-exp-search-results-service/v1/search";

    /** The host name of the stand-in's web pages (see withBaseUrl). */
    public static final String WEB_HOST = "www.airline.example";

    private final HttpServer server;
    private final JsonObject data;
    /** The booking references each device (its "DTKN" header) has added to its trips. */
    private final Map<String, Set<String>> addedTrips = new ConcurrentHashMap<>();
    /** The contact address last given for each booking reference. */
    private final Map<String, String> contactEmails = new ConcurrentHashMap<>();
    /** The names each device gave its trips ("{device}/{pnr}"). */
    private final Map<String, String> tripNames = new ConcurrentHashMap<>();
    /** The meals chosen for each booking's passengers ("{pnr}/{legId}/{paxId}"): a meal's code, "-1" for the standard meal. */
    private final Map<String, String> meals = new ConcurrentHashMap<>();

    private BackEndServer(HttpServer server, JsonObject data) {
        this.server = server;
        this.data = data;
    }

    /** Starts the server on a free port of this machine with the answers' data file. */
    public static BackEndServer start(Path dataFile) throws IOException {
        JsonObject data = JsonParser.parseString(Files.readString(dataFile)).getAsJsonObject();
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        BackEndServer backEnd = new BackEndServer(http, data);
        http.createContext("/", backEnd::handle);
        http.start();
        return backEnd;
    }

    /** The base URL the app is pointed at. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        JsonElement answer = null;
        if (path.startsWith(SUPPORT)) {
            answer = support(path.substring(SUPPORT.length()), exchange);
        } else if (path.startsWith(CONTENT)) {
            answer = content(path.substring(CONTENT.length()), exchange);
        } else if (path.equals(OPERATIONAL_UPDATES)) {
            answer = data.get("operationalUpdates");
        // a trip's own services: e-ticket, contact details, rename, itinerary changes, seats, meals and wines
        } else if (path.startsWith(TRIPS + "eticket/overview/")) {
            answer = etickets(path.substring((TRIPS + "eticket/overview/").length()).split("/"), exchange);
        } else if (path.startsWith(TRIPS + "contact/email/")) {
            answer = contactEmail(path.substring((TRIPS + "contact/email/").length()).split("/"), exchange);
        } else if (path.equals(TRIP_LIST)) {
            answer = renameTrip(exchange);
        } else if (path.startsWith(TRIPS + "itinerary/review/")) {
            answer = itineraryChanges(path.substring((TRIPS + "itinerary/review/").length()).split("/"), exchange);
        } else if (path.startsWith(TRIPS + "seats/overview/")) {
            answer = seats(path.substring((TRIPS + "seats/overview/").length()).split("/"), exchange);
        } else if (path.startsWith(FOOD_AND_BEVERAGE + "passengers/")) {
            answer = mealPassengers(path.substring((FOOD_AND_BEVERAGE + "passengers/").length()).split("/"), exchange);
        } else if (path.startsWith(FOOD_AND_BEVERAGE + "addmeal/")) {
            answer = addMeal(path.substring((FOOD_AND_BEVERAGE + "addmeal/").length()).split("/"), exchange);
        } else if (path.startsWith(FOOD_AND_BEVERAGE + "winelist/")) {
            answer = wines(path.substring((FOOD_AND_BEVERAGE + "winelist/").length()).split("/"));
        } else if (path.startsWith(ITINERARY)) {
            answer = itinerary(path.substring(ITINERARY.length()).split("/"));
        } else if (path.startsWith(TRIPS)) {
            answer = trips(path.substring(TRIPS.length()), exchange);
        } else if (path.startsWith(FLIGHT_STATUS)) {
            answer = flightStatus(path.substring(FLIGHT_STATUS.length()).split("/"));
        } else if (path.endsWith(ELIGIBILITY)) {
            answer = eligibility(exchange);
        } else if (path.endsWith(SEARCH_RESULTS)) {
            answer = searchResults(exchange);
        } else if (path.equals(STATIONS)) {
            answer = stations(exchange, null);
        } else if (path.startsWith(STATIONS + "/destination/")) {
            answer = stations(exchange, path.substring((STATIONS + "/destination/").length()));
        } else if (path.startsWith(FOOD_AND_BEVERAGE + "flights/")) {
            answer = diningFlights(path.substring((FOOD_AND_BEVERAGE + "flights/").length()).split("/"));
        } else if (path.startsWith(FOOD_AND_BEVERAGE + "overview/")) {
            answer = diningOverview(path.substring((FOOD_AND_BEVERAGE + "overview/").length()).split("/"), exchange);
        } else if (path.startsWith(FOOD_AND_BEVERAGE + "menu/")) {
            answer = diningMenu(path.substring((FOOD_AND_BEVERAGE + "menu/").length()).split("/"));
        }
        String etag = etagOf(answer);
        if (etag != null && etag.equals(exchange.getRequestHeaders().getFirst("ETag"))) {
            // the caller holds this version already
            exchange.sendResponseHeaders(304, -1);
        } else if (answer == null) {
            System.out.println("back-end stand-in: no answer for " + exchange.getRequestMethod() + " " + exchange.getRequestURI());
            exchange.sendResponseHeaders(404, -1);
        } else {
            byte[] body = answer.toString().getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
        exchange.close();
    }

    private JsonElement support(String route, HttpExchange exchange) {
        switch (route) {
            case "configurations/all":
                return withBaseUrl(data.get("configurations"), exchange);
            case "configurations/urls":
                return withBaseUrl(data.getAsJsonObject("configurations").get("urls"), exchange);
            case "configurations/airport-maps": {
                JsonObject maps = new JsonObject();
                maps.add("airportMaps", data.get("airportMaps"));
                return maps;
            }
            case "country/language":
                return data.get("countryLanguages");
            case "country/location": {
                // the country of the caller's address, as an IP lookup gives it
                JsonObject countries = data.getAsJsonObject("countryByAddress");
                String address = exchange.getRemoteAddress().getAddress().getHostAddress();
                JsonElement country = countries.has(address) ? countries.get(address) : countries.get("default");
                JsonObject profile = new JsonObject();
                profile.add("countryIsoCode", country);
                return profile;
            }
            default:
                return null;
        }
    }

    /**
     * Content in the caller's language (its "locale" header, such as en_AE): the translations as one
     * bundle of key and value pairs, then the time stamp entry whose etag the caller sends back next time; and the
     * fly, loyalty and trips metadata. Each carries an etag computed from its content.
     */
    private JsonElement content(String route, HttpExchange exchange) {
        if (route.equals("all")) {
            String language = exchange.getRequestHeaders().getFirst("locale").split("_")[0].toLowerCase(Locale.ROOT);
            JsonObject translations = data.getAsJsonObject("translations").getAsJsonObject(language);
            if (translations == null) {
                translations = data.getAsJsonObject("translations").getAsJsonObject("en");
            }
            JsonArray entries = new JsonArray();
            for (Map.Entry<String, JsonElement> translation : translations.entrySet()) {
                JsonObject entry = new JsonObject();
                entry.addProperty("key", translation.getKey());
                entry.add("value", translation.getValue());
                entries.add(entry);
            }
            String etag = language + "-" + Integer.toHexString(Objects.hash(translations, data.get("itemList")));
            JsonObject bundle = new JsonObject();
            bundle.addProperty("contentName", "translations"); // a bundle the app keeps as rows, not as a file
            bundle.addProperty("etag", etag);
            bundle.add("resourceBundles", entries);
            JsonObject timeStamp = new JsonObject();
            timeStamp.addProperty("contentName", "LastUpdatedTimeStamp");
            timeStamp.addProperty("etag", etag);
            JsonArray all = new JsonArray();
            all.add(bundle);
            all.add(timeStamp);
            if (data.has("itemList")) { // the item lists (meal names, ...) the app keeps as a file
                JsonObject itemList = data.getAsJsonObject("itemList").deepCopy();
                itemList.addProperty("contentName", "itemlist.xml");
                itemList.addProperty("etag", etag);
                all.add(itemList);
            }
            return all;
        }
        // metadata-fly, metadata-skywards, metadata-trips
        String domain = route.startsWith("metadata-") ? route.substring("metadata-".length()) : null;
        JsonElement metadata = domain == null ? null : data.getAsJsonObject("metadata").get(domain);
        if (metadata == null) {
            return null;
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("etag", domain + "-" + Integer.toHexString(metadata.hashCode()));
        answer.add("response", metadata);
        return answer;
    }

    /**
     * The trips of a booking reference and last name: its overview (which adds it to the device's
     * trips when "isAddToTrip" is true), and the device's trip list. A booking that the reference
     * and name don't find gets no answer.
     */
    private JsonElement trips(String route, HttpExchange exchange) {
        Set<String> added = addedTrips.computeIfAbsent(String.valueOf(exchange.getRequestHeaders().getFirst("DTKN")),
                device -> new LinkedHashSet<>());
        if (route.equals("triplist/overview")) {
            JsonArray trips = new JsonArray();
            for (JsonElement booking : data.getAsJsonArray("bookings")) {
                if (added.contains(booking.getAsJsonObject().getAsJsonObject("pnrInfo").get("pnr").getAsString())) {
                    JsonObject trip = booking.deepCopy().getAsJsonObject();
                    trip.remove("metaData");
                    renamed(trip, exchange);
                    trips.add(trip);
                }
            }
            JsonObject list = new JsonObject();
            list.add("trips", trips);
            return list;
        }
        String[] overview = route.split("/"); // bookings/overview/{pnr}/{lastName}
        if (overview.length != 4 || !route.startsWith("bookings/overview/")) {
            return null;
        }
        JsonObject booking = booking(overview[2], overview[3]);
        if (booking == null) {
            return null;
        }
        JsonObject pnrInfo = booking.getAsJsonObject("pnrInfo");
        if (String.valueOf(exchange.getRequestURI().getQuery()).contains("isAddToTrip=true")) {
            added.add(pnrInfo.get("pnr").getAsString());
        }
        JsonObject metaData = booking.getAsJsonObject("metaData").deepCopy();
        metaData.add("pnr", pnrInfo.get("pnr"));
        metaData.add("lastName", pnrInfo.get("paxLastName"));
        JsonObject answer = new JsonObject();
        answer.add("metaData", metaData);
        for (String cards : new String[] {"alerts", "cards", "imageCards", "extraCards", "dynamicCards", "ancillaryCards"}) {
            answer.add(cards, new JsonArray());
        }
        // each job adds its cards (to the lists above) and flags (to metaData) from the booking, one line a job
        tripServiceCards(booking, answer);
        return withBaseUrl(answer, exchange);
    }

    // ---- A trip's own services: its overview's cards and flags, e-ticket, contact details, rename,
    // itinerary changes, seats, meals and wines ----

    /**
     * The trip services' part of a booking's overview: the e-ticket menu's flag (the booking's
     * passengers hold tickets), the schedule-change flag, and the cards that the booking's own
     * "overview" names, from the data file's templates with the booking's values filled in.
     */
    private void tripServiceCards(JsonObject booking, JsonObject overview) {
        JsonObject own = booking.getAsJsonObject("overview");
        if (own == null) {
            return;
        }
        JsonObject metaData = overview.getAsJsonObject("metaData");
        metaData.addProperty("isViewEticket", booking.has("passengers"));
        metaData.addProperty("isScheduleChange", rescheduled(booking));
        Map<String, String> values = tripValues(booking);
        for (String cards : new String[] {"cards", "extraCards"}) {
            for (JsonElement card : own.getAsJsonArray(cards)) {
                overview.getAsJsonArray(cards).add(filled(data.getAsJsonObject("tripServices").getAsJsonObject(cards).get(card.getAsString()), values));
            }
        }
    }

    /**
     * The values a booking's service texts and links name: {pnr}, {lastName}, {email} (the contact
     * address last given, else the booking's), {seats} (each passenger's seats) and {destination}
     * (the trip's far end).
     */
    private Map<String, String> tripValues(JsonObject booking) {
        String pnr = booking.getAsJsonObject("pnrInfo").get("pnr").getAsString();
        Map<String, String> values = new LinkedHashMap<>();
        values.put("pnr", pnr);
        values.put("lastName", booking.getAsJsonObject("pnrInfo").get("paxLastName").getAsString());
        JsonElement email = booking.has("overview") ? booking.getAsJsonObject("overview").get("contactEmail") : null;
        values.put("email", contactEmails.getOrDefault(pnr, email == null ? "" : email.getAsString()));
        List<String> seats = new ArrayList<>();
        for (JsonElement passenger : booking.has("passengers") ? booking.getAsJsonArray("passengers") : new JsonArray()) {
            for (JsonElement seat : passenger.getAsJsonObject().getAsJsonArray("seats")) {
                seats.add(seat.getAsString());
            }
        }
        values.put("seats", String.join(", ", seats));
        String[] path = booking.getAsJsonObject("tripDetail").get("tripPath").getAsString().split("-");
        values.put("destination", path[path.length / 2]);
        return values;
    }

    /**
     * A booking's e-tickets ({pnr}/{lastName}): for each passenger, the page of their ticket, its
     * number in the page's address.
     */
    private JsonElement etickets(String[] route, HttpExchange exchange) {
        JsonObject booking = route.length == 2 ? booking(route[0], route[1]) : null;
        if (booking == null || !booking.has("passengers")) {
            return null;
        }
        Map<String, String> values = tripValues(booking);
        JsonArray etickets = new JsonArray();
        for (JsonElement passenger : booking.getAsJsonArray("passengers")) {
            values.put("ticket", passenger.getAsJsonObject().get("ticketNumber").getAsString());
            JsonObject eticket = new JsonObject();
            eticket.add("url", filled(data.getAsJsonObject("tripServices").get("eticketPage"), values));
            etickets.add(eticket);
        }
        JsonObject answer = new JsonObject();
        answer.add("etickets", etickets);
        return withBaseUrl(answer, exchange);
    }

    /** Stores the contact address a booking's contact details give (PUT {pnr}/{lastName}, as the overview shows it next). */
    private JsonElement contactEmail(String[] route, HttpExchange exchange) throws IOException {
        JsonObject booking = route.length == 2 ? booking(route[0], route[1]) : null;
        if (booking == null || !exchange.getRequestMethod().equals("PUT")) {
            return null;
        }
        JsonObject body = JsonParser.parseString(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        contactEmails.put(booking.getAsJsonObject("pnrInfo").get("pnr").getAsString(),
                body.getAsJsonObject("ContactDetails").get("contactEmail").getAsString());
        return new JsonObject();
    }

    /** Renames one of the asking device's trips (PUT of its reference, last name and new name), as its trip list shows it next. */
    private JsonElement renameTrip(HttpExchange exchange) throws IOException {
        String device = String.valueOf(exchange.getRequestHeaders().getFirst("DTKN"));
        JsonObject request = JsonParser.parseString(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        JsonObject booking = booking(request.get("orderId").getAsString(), request.get("lastName").getAsString());
        if (booking == null || !exchange.getRequestMethod().equals("PUT") || !request.has("tripName")
                || !addedTrips.getOrDefault(device, Set.of()).contains(booking.getAsJsonObject("pnrInfo").get("pnr").getAsString())) {
            return null;
        }
        tripNames.put(device + "/" + booking.getAsJsonObject("pnrInfo").get("pnr").getAsString(), request.get("tripName").getAsString());
        return new JsonObject();
    }

    /** A trip of the asking device's list under the name the device gave it, if any. */
    private void renamed(JsonObject trip, HttpExchange exchange) {
        String name = tripNames.get(exchange.getRequestHeaders().getFirst("DTKN") + "/" + trip.getAsJsonObject("pnrInfo").get("pnr").getAsString());
        if (name != null) {
            trip.getAsJsonObject("tripDetail").addProperty("tripName", name);
            trip.getAsJsonObject("tripDetail").addProperty("customTripName", true);
        }
    }

    /** Whether a segment of the booking now departs at another time than the one booked. */
    private static boolean rescheduled(JsonObject booking) {
        for (JsonElement segment : booking.getAsJsonArray("airSegments")) {
            JsonElement booked = segment.getAsJsonObject().get("bookedDepartureDateTime");
            if (booked != null && !booked.equals(segment.getAsJsonObject().get("departureDateTime"))) {
                return true;
            }
        }
        return false;
    }

    /** A rescheduled booking's itinerary alerts its passenger, the alert's link opening the review of the changes. */
    private void scheduleChangeAlert(JsonObject booking, JsonObject itinerary) {
        if (rescheduled(booking)) {
            itinerary.add("alertDialog", filled(data.getAsJsonObject("tripServices").get("scheduleChangeAlert"), tripValues(booking)));
        }
    }

    /**
     * The changes of a booking's itinerary ({pnr}/{lastName}): for each rescheduled segment, its leg
     * as booked and as it flies now, and the link that accepts the new flight.
     */
    private JsonElement itineraryChanges(String[] route, HttpExchange exchange) {
        JsonElement itinerary = itinerary(route);
        if (itinerary == null) {
            return null;
        }
        JsonObject booking = booking(route[0], route[1]);
        JsonArray changes = new JsonArray();
        for (JsonElement leg : itinerary.getAsJsonObject().getAsJsonArray("legs")) {
            JsonObject newLeg = leg.getAsJsonObject();
            JsonObject segment = booking.getAsJsonArray("airSegments").get(newLeg.get("legId").getAsInt() - 1).getAsJsonObject().deepCopy();
            if (!segment.has("bookedDepartureDateTime") || segment.get("bookedDepartureDateTime").equals(segment.get("departureDateTime"))) {
                continue;
            }
            segment.add("departureDateTime", segment.get("bookedDepartureDateTime"));
            JsonObject change = new JsonObject();
            change.add("oldLeg", flightLeg(newLeg.get("legId").getAsInt(), newLeg.get("direction").getAsString(),
                    newLeg.get("departureCode").getAsString(), newLeg.get("arrivalCode").getAsString(), segment));
            change.add("newLeg", newLeg);
            change.add("cta", filled(data.getAsJsonObject("tripServices").get("acceptChange"), tripValues(booking)));
            change.addProperty("isAgentBooked", false);
            changes.add(change);
        }
        JsonObject answer = new JsonObject();
        answer.add("changes", changes);
        return withBaseUrl(answer, exchange);
    }

    /**
     * A booking's seats ({pnr}/{lastName}): for each leg of its itinerary, each passenger's seat on
     * it, and the link that opens the paid seat selection: the stand-in's seat page for the leg, as
     * the link's "hybridUrl".
     */
    private JsonElement seats(String[] route, HttpExchange exchange) {
        JsonElement itinerary = itinerary(route);
        if (itinerary == null) {
            return null;
        }
        JsonObject booking = booking(route[0], route[1]);
        JsonObject services = data.getAsJsonObject("tripServices");
        JsonArray flights = new JsonArray();
        for (JsonElement leg : itinerary.getAsJsonObject().getAsJsonArray("legs")) {
            int legId = leg.getAsJsonObject().get("legId").getAsInt();
            JsonObject flight = new JsonObject();
            flight.add("type", leg.getAsJsonObject().get("type"));
            for (String copied : new String[] {"direction", "description", "date", "number", "flown"}) {
                flight.add(copied, leg.getAsJsonObject().get(copied));
            }
            JsonArray passengers = new JsonArray();
            for (JsonElement passenger : booking.getAsJsonArray("passengers")) {
                JsonObject seat = new JsonObject();
                seat.add("passengerName", passenger.getAsJsonObject().get("name"));
                seat.add("seatNumber", passenger.getAsJsonObject().getAsJsonArray("seats").get(legId - 1));
                passengers.add(seat);
            }
            flight.add("passengers", passengers);
            Map<String, String> values = tripValues(booking);
            values.put("legId", String.valueOf(legId));
            values.put("hybridUrl", URLEncoder.encode(withBaseUrl(filled(services.get("seatPage"), values), exchange).getAsString(), StandardCharsets.UTF_8));
            flight.add("cta", filled(services.get("chooseSeats"), values));
            flights.add(flight);
        }
        JsonObject answer = new JsonObject();
        answer.add("flights", flights);
        return answer;
    }

    /**
     * A booking's passengers for a menu of a leg ({pnr}/{lastName}/{legId}/{menuType}): each with the
     * meal chosen for them, if any, and the link that opens the meal choice for them on that leg.
     */
    private JsonElement mealPassengers(String[] route, HttpExchange exchange) {
        JsonObject leg = route.length == 4 ? leg(route[0], route[1], route[2]) : null;
        if (leg == null) {
            return null;
        }
        JsonObject booking = booking(route[0], route[1]);
        JsonObject services = data.getAsJsonObject("tripServices");
        Map<String, String> values = tripValues(booking);
        values.put("legId", route[2]);
        values.put("origin", leg.get("departureCode").getAsString());
        values.put("destination", leg.get("arrivalCode").getAsString());
        values.put("cabinClass", leg.get("cabinClass").getAsString());
        JsonArray items = new JsonArray();
        for (JsonElement passenger : booking.getAsJsonArray("passengers")) {
            String meal = meals.get(values.get("pnr") + "/" + route[2] + "/" + passenger.getAsJsonObject().get("paxId").getAsString());
            values.put("passengerId", passenger.getAsJsonObject().get("paxId").getAsString());
            values.put("paxType", passenger.getAsJsonObject().get("paxType").getAsString());
            values.put("mealCode", meal == null || meal.equals("-1") ? "STD_MEAL" : meal);
            JsonObject item = new JsonObject();
            item.add("title", passenger.getAsJsonObject().get("name"));
            item.addProperty("subTitle", meal == null ? null : mealName(meal));
            item.addProperty("isEnabled", true);
            item.add("cta", filled(services.get("chooseMeal"), values));
            items.add(item);
        }
        JsonObject answer = filled(services.get("mealPassengers"), values).getAsJsonObject();
        answer.add("items", items);
        return withBaseUrl(answer, exchange);
    }

    /** Saves the meal chosen for a passenger on a leg of the booking (POST {pnr}/{lastName}/{legId} of the passenger and meal code). */
    private JsonElement addMeal(String[] route, HttpExchange exchange) throws IOException {
        JsonObject leg = route.length == 3 ? leg(route[0], route[1], route[2]) : null;
        if (leg == null || !exchange.getRequestMethod().equals("POST")) {
            return null;
        }
        JsonObject meal = JsonParser.parseString(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        JsonObject booking = booking(route[0], route[1]);
        for (JsonElement passenger : booking.getAsJsonArray("passengers")) {
            if (passenger.getAsJsonObject().get("paxId").equals(meal.get("passengerId"))) {
                meals.put(booking.getAsJsonObject("pnrInfo").get("pnr").getAsString() + "/" + route[2] + "/" + meal.get("passengerId").getAsString(),
                        meal.get("mealCode").getAsString());
                return new JsonObject();
            }
        }
        return null;
    }

    /** A leg's food and beverages ({pnr}/{lastName}/{legId}) beside its dining menu: the choice of its passengers' meals and its wine list. */
    private void mealAndWineItems(String[] route, JsonArray items) {
        Map<String, String> values = tripValues(booking(route[0], route[1]));
        values.put("legId", route[2]);
        for (JsonElement item : data.getAsJsonObject("tripServices").getAsJsonArray("diningItems")) {
            items.add(filled(item, values));
        }
    }

    /** A meal's name, as the content's item list gives it ("-1", the standard meal, by its own name). */
    private String mealName(String code) {
        for (JsonElement list : data.getAsJsonObject("itemList").getAsJsonArray("itemListDetails")) {
            for (JsonElement item : list.getAsJsonObject().getAsJsonArray("item")) {
                if (list.getAsJsonObject().get("type").getAsString().equals("MealType") && item.getAsJsonObject().get("id").getAsString().equals(code)) {
                    return item.getAsJsonObject().get("content").getAsString();
                }
            }
        }
        return data.getAsJsonObject("tripServices").get("standardMeal").getAsString();
    }

    /** The wines served on a leg of a booking ({pnr}/{lastName}/{legId}): those of the schedule's flight flown on it, in its cabin. */
    private JsonElement wines(String[] route) {
        JsonObject leg = route.length == 3 ? leg(route[0], route[1], route[2]) : null;
        if (leg == null) {
            return null;
        }
        JsonArray wines = new JsonArray();
        for (JsonElement flight : data.getAsJsonObject("flightStatus").getAsJsonArray("schedule")) {
            if (flightNumber(flight.getAsJsonObject()).equals(leg.get("number").getAsString()) && flight.getAsJsonObject().has("wines")) {
                for (JsonElement wine : flight.getAsJsonObject().getAsJsonArray("wines")) {
                    JsonObject served = wine.getAsJsonObject().deepCopy();
                    served.add("flightno", leg.get("number"));
                    served.add("clazz", leg.get("cabinClass"));
                    wines.add(served);
                }
            }
        }
        JsonObject wine = new JsonObject();
        wine.add("wine", wines);
        JsonObject winesTypes = new JsonObject();
        winesTypes.add("wines", wine);
        JsonObject domain = new JsonObject();
        domain.add("winesTypes", winesTypes);
        JsonObject response = new JsonObject();
        response.add("myTripsDomainObject", domain);
        JsonObject answer = new JsonObject();
        answer.add("response", response);
        return answer;
    }

    /** A leg of a booking's itinerary by its id; null if none. */
    private JsonObject leg(String pnr, String lastName, String legId) {
        JsonElement itinerary = itinerary(new String[] {pnr, lastName});
        if (itinerary != null) {
            for (JsonElement leg : itinerary.getAsJsonObject().getAsJsonArray("legs")) {
                if (leg.getAsJsonObject().get("legId").getAsString().equals(legId)) {
                    return leg.getAsJsonObject();
                }
            }
        }
        return null;
    }

    /** A template of the data file with values in place of their {names}. */
    private static JsonElement filled(JsonElement template, Map<String, String> values) {
        String text = template.toString();
        for (Map.Entry<String, String> value : values.entrySet()) {
            String quoted = new JsonPrimitive(value.getValue()).toString();
            text = text.replace("{" + value.getKey() + "}", quoted.substring(1, quoted.length() - 1));
        }
        return JsonParser.parseString(text);
    }

    /** The data file's booking of a reference and last name; null if none. */
    private JsonObject booking(String pnr, String lastName) {
        for (JsonElement booking : data.getAsJsonArray("bookings")) {
            JsonObject pnrInfo = booking.getAsJsonObject().getAsJsonObject("pnrInfo");
            if (pnrInfo.get("pnr").getAsString().equalsIgnoreCase(pnr) && pnrInfo.get("paxLastName").getAsString().equalsIgnoreCase(lastName)) {
                return booking.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * The itinerary of a booking ({pnr}/{lastName}): a flight leg for each of its air segments, from
     * the segment's origin to the next airport of the trip's path. Legs after the path's far end, on
     * a trip that returns to its start, are inbound.
     */
    private JsonElement itinerary(String[] route) {
        JsonObject booking = route.length == 2 ? booking(route[0], route[1]) : null;
        if (booking == null) {
            return null;
        }
        String[] path = booking.getAsJsonObject("tripDetail").get("tripPath").getAsString().split("-");
        boolean returns = path.length > 2 && path[0].equals(path[path.length - 1]);
        JsonArray segments = booking.getAsJsonArray("airSegments");
        JsonArray legs = new JsonArray();
        for (int i = 0; i < segments.size() && i + 1 < path.length; i++) {
            String direction = returns && i >= (path.length - 1) / 2 ? "INBOUND" : "OUTBOUND";
            JsonObject leg = flightLeg(i + 1, direction, path[i], path[i + 1], segments.get(i).getAsJsonObject());
            if (leg == null) {
                return null;
            }
            legs.add(leg);
        }
        JsonObject itinerary = new JsonObject();
        itinerary.add("legs", legs);
        scheduleChangeAlert(booking, itinerary);
        return itinerary;
    }

    /**
     * A booked segment as a flight leg: the schedule's flight on its route; its times in each
     * airport's zone (departure as booked, arrival after the flight time) and its state worked out
     * from this machine's clock. Null if the schedule has no flight on the route.
     */
    private JsonObject flightLeg(int legId, String direction, String origin, String destination, JsonObject segment) {
        List<JsonObject> flights = scheduled(origin, destination);
        if (flights.isEmpty()) {
            return null;
        }
        JsonObject flight = flights.get(0);
        JsonObject from = data.getAsJsonObject("flightStatus").getAsJsonObject("airports").getAsJsonObject(origin);
        JsonObject to = data.getAsJsonObject("flightStatus").getAsJsonObject("airports").getAsJsonObject(destination);
        int minutes = flight.get("minutes").getAsInt();
        ZonedDateTime departs = LocalDateTime.parse(segment.get("departureDateTime").getAsString(), DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
                .atZone(ZoneId.of(from.get("zone").getAsString()));
        ZonedDateTime arrives = arrival(departs, minutes, to);
        long days = ChronoUnit.DAYS.between(departs.toLocalDate(), arrives.toLocalDate());
        ZonedDateTime now = ZonedDateTime.now();
        DateTimeFormatter time = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
        JsonObject leg = new JsonObject();
        leg.addProperty("type", "FLIGHT");
        leg.addProperty("legId", legId);
        leg.addProperty("direction", direction);
        leg.addProperty("state", now.isBefore(departs) ? "NOT_DEPARTED" : now.isBefore(arrives) ? "IN_PROGRESS" : "ARRIVED");
        leg.addProperty("description", from.get("city").getAsString() + " to " + to.get("city").getAsString());
        leg.addProperty("date", departs.format(DateTimeFormatter.ofPattern("EEE dd MMM yyyy", Locale.ENGLISH)));
        leg.addProperty("duration", minutes / 60 + "h " + minutes % 60 + "m");
        if (days != 0) {
            leg.addProperty("dayDifference", String.format(Locale.ROOT, "%+d", days));
        }
        leg.addProperty("carrierCode", "EK");
        leg.addProperty("number", flightNumber(flight));
        leg.addProperty("departureCode", origin);
        leg.addProperty("departureTime", departs.format(DateTimeFormatter.ofPattern("HH:mm")));
        leg.addProperty("departureDateTime", departs.format(time));
        leg.add("departureTerminal", from.get("terminal"));
        leg.addProperty("arrivalCode", destination);
        leg.addProperty("arrivalTime", arrives.format(DateTimeFormatter.ofPattern("HH:mm")));
        leg.addProperty("arrivalDateTime", arrives.format(time));
        leg.add("arrivalTerminal", to.get("terminal"));
        leg.addProperty("flown", !now.isBefore(arrives));
        leg.addProperty("bookingStatus", "CONFIRMED"); // a booking the data file holds
        leg.addProperty("bookingStatusText", "Confirmed");
        leg.add("cabinClass", segment.get("cabinClass"));
        leg.add("aircraft", flight.get("aircraft"));
        return leg;
    }

    /**
     * Flight status by flight number (flightwithmovement/{movement}/{number}, the number's digits) or by
     * route (flightwithdestcode/{movement}/{origin}/{destination}): the schedule's matching flights on
     * today, yesterday and tomorrow, in that order, each leg's times and status worked out from its
     * departure time, flight time and this machine's clock.
     */
    private JsonElement flightStatus(String[] route) {
        String number = route[0].equals("flightwithmovement") && route.length == 3 ? route[2].replaceAll("[^0-9]", "") : null;
        if (number == null && !(route[0].equals("flightwithdestcode") && route.length == 4) || "".equals(number)) {
            return null;
        }
        JsonObject flightStatus = data.getAsJsonObject("flightStatus");
        JsonObject airports = flightStatus.getAsJsonObject("airports");
        LocalDateTime now = LocalDateTime.now();
        DateTimeFormatter time = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
        JsonArray days = new JsonArray();
        for (JsonElement day : flightStatus.getAsJsonArray("days")) {
            LocalDate date = now.toLocalDate().plusDays(day.getAsJsonObject().get("offset").getAsInt());
            JsonObject dayOfOperation = new JsonObject();
            dayOfOperation.addProperty("flightDate", date.toString());
            dayOfOperation.addProperty("flightDateText", date.format(DateTimeFormatter.ofPattern("EEE dd MMM", Locale.ENGLISH)));
            dayOfOperation.add("flightDay", day.getAsJsonObject().get("title"));
            JsonArray flights = new JsonArray();
            for (JsonElement scheduled : flightStatus.getAsJsonArray("schedule")) {
                JsonObject flight = scheduled.getAsJsonObject();
                String origin = flight.get("origin").getAsString();
                String destination = flight.get("destination").getAsString();
                if (number != null ? flight.get("flightNo").getAsInt() != Integer.parseInt(number)
                        : !(origin.equalsIgnoreCase(route[2]) && destination.equalsIgnoreCase(route[3]))) {
                    continue;
                }
                LocalDateTime departs = date.atTime(LocalTime.parse(flight.get("departs").getAsString()));
                LocalDateTime arrives = departs.plusMinutes(flight.get("minutes").getAsInt());
                JsonObject leg = new JsonObject();
                leg.addProperty("legNo", 1);
                leg.addProperty("flightId", flight.get("flightNo").getAsInt() + "-" + date + "-" + origin);
                leg.addProperty("outageType", 0);
                leg.addProperty("status", now.isBefore(departs) ? "PDEP" : now.isBefore(arrives) ? "ENRT" : "ARVD");
                leg.addProperty("airportOutageType", 0);
                leg.addProperty("flightPosition", 0);
                leg.add("origin", flightEnd(airports, origin, departs, now, time));
                leg.add("destination", flightEnd(airports, destination, arrives, now, time));
                JsonArray legs = new JsonArray();
                legs.add(leg);
                JsonObject flightData = new JsonObject();
                flightData.add("flightNo", flight.get("flightNo"));
                flightData.addProperty("formattedflightNo", flightNumber(flight));
                flightData.add("legs", legs);
                flights.add(flightData);
                dayOfOperation.addProperty("origin", origin);
                dayOfOperation.addProperty("destination", destination);
            }
            dayOfOperation.add("flights", flights);
            days.add(dayOfOperation);
        }
        return days;
    }

    /** One end of a leg: its airport, and its time as scheduled, estimated (on time) and, once passed, actual. */
    private static JsonObject flightEnd(JsonObject airports, String code, LocalDateTime at, LocalDateTime now, DateTimeFormatter time) {
        JsonObject airport = airports.getAsJsonObject(code).deepCopy();
        airport.addProperty("code", code);
        JsonObject end = new JsonObject();
        end.addProperty("airportOutage", 0);
        end.addProperty("scheduled", at.format(time));
        end.addProperty("estimated", at.format(time));
        end.addProperty("actual", now.isBefore(at) ? null : at.format(time));
        end.addProperty("formatScheduled", at.format(DateTimeFormatter.ofPattern("HH:mm")));
        end.addProperty("formatEstimated", at.format(DateTimeFormatter.ofPattern("HH:mm")));
        end.add("airport", airport);
        return end;
    }

    /**
     * The booking search's eligibility: the hybrid results page of the configuration's search-results
     * link, with the posted search in its query.
     */
    private JsonElement eligibility(HttpExchange exchange) throws IOException {
        String search = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String page = withBaseUrl(data.getAsJsonObject("configurations").getAsJsonObject("urls").getAsJsonObject("searchResults").get("url"), exchange).getAsString();
        JsonObject answer = new JsonObject();
        answer.addProperty("type", "HYBRID");
        answer.addProperty("actionUri", page + "?search=" + URLEncoder.encode(search, StandardCharsets.UTF_8));
        return answer;
    }

    /**
     * The booking search's results as service-driven components: for each searched segment its
     * route and day, then each flight the schedule flies on that route, its times in the airports'
     * zones (departure as scheduled, arrival after the flight time), with the search's cabin and
     * passengers.
     */
    private JsonElement searchResults(HttpExchange exchange) throws IOException {
        JsonObject search = JsonParser.parseString(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        int passengers = 0;
        for (JsonElement passenger : search.getAsJsonArray("passengers")) {
            passengers += passenger.getAsJsonObject().get("count").getAsInt();
        }
        JsonObject airports = data.getAsJsonObject("flightStatus").getAsJsonObject("airports");
        JsonArray components = new JsonArray();
        components.add(component("ToolbarComponent", data.getAsJsonObject("searchResults").get("title").getAsString()));
        for (JsonElement searched : search.getAsJsonArray("segments")) {
            JsonObject segment = searched.getAsJsonObject();
            String origin = segment.get("departure").getAsString();
            String destination = segment.get("arrival").getAsString();
            LocalDate date = LocalDate.parse(segment.get("departureDate").getAsString());
            JsonObject from = airports.getAsJsonObject(origin);
            JsonObject to = airports.getAsJsonObject(destination);
            components.add(component("BoldTextComponent", from.get("city").getAsString() + " to " + to.get("city").getAsString() + ", "
                    + date.format(DateTimeFormatter.ofPattern("EEE dd MMM yyyy", Locale.ENGLISH))));
            for (JsonObject flight : scheduled(origin, destination)) {
                int minutes = flight.get("minutes").getAsInt();
                ZonedDateTime departs = date.atTime(LocalTime.parse(flight.get("departs").getAsString())).atZone(ZoneId.of(from.get("zone").getAsString()));
                ZonedDateTime arrives = arrival(departs, minutes, to);
                long days = ChronoUnit.DAYS.between(departs.toLocalDate(), arrives.toLocalDate());
                components.add(component("TextComponent", String.format(Locale.ROOT, "%s  %s %s - %s %s%s", flightNumber(flight),
                        departs.format(DateTimeFormatter.ofPattern("HH:mm")), origin, arrives.format(DateTimeFormatter.ofPattern("HH:mm")), destination,
                        days == 0 ? "" : String.format(Locale.ROOT, " (%+d)", days))));
                components.add(component("TextComponent", minutes / 60 + "h " + minutes % 60 + "m, " + flight.get("aircraft").getAsString() + ", "
                        + data.getAsJsonObject("searchResults").getAsJsonObject("cabins").get(segment.get("cabinClass").getAsString()).getAsString()
                        + ", " + passengers + (passengers == 1 ? " passenger" : " passengers")));
            }
        }
        return page(components);
    }

    /**
     * The booking search's stations: the airports the schedule flies, in its order, whose code, name,
     * city or country holds the search text ("searchParam"; all of them for none), as one section of
     * airports; with an origin ({stationCode} of stations/destination), only the airports it flies to.
     */
    private JsonElement stations(HttpExchange exchange, String origin) {
        String query = String.valueOf(exchange.getRequestURI().getQuery());
        Matcher searchParam = Pattern.compile("(?:^|&)searchParam=([^&]*)").matcher(query);
        String search = searchParam.find() ? searchParam.group(1).toLowerCase(Locale.ROOT) : "";
        JsonObject airports = data.getAsJsonObject("flightStatus").getAsJsonObject("airports");
        Set<String> codes = new LinkedHashSet<>();
        for (JsonElement flight : data.getAsJsonObject("flightStatus").getAsJsonArray("schedule")) {
            if (origin == null) {
                codes.add(flight.getAsJsonObject().get("origin").getAsString());
                codes.add(flight.getAsJsonObject().get("destination").getAsString());
            } else if (flight.getAsJsonObject().get("origin").getAsString().equals(origin)) {
                codes.add(flight.getAsJsonObject().get("destination").getAsString());
            }
        }
        JsonArray stations = new JsonArray();
        for (String code : codes) {
            JsonObject airport = airports.getAsJsonObject(code);
            String names = code + " " + airport.get("name").getAsString() + " " + airport.get("city").getAsString() + " " + airport.get("country").getAsString();
            if (!names.toLowerCase(Locale.ROOT).contains(search)) {
                continue;
            }
            JsonObject station = new JsonObject();
            station.addProperty("stationType", "AIRPORT");
            station.addProperty("stationCode", code);
            station.addProperty("emiratesOperated", true); // the schedule is the airline's own
            station.add("station", airport.get("name"));
            station.add("stationLongName", airport.get("name"));
            station.add("city", airport.get("city"));
            station.add("country", airport.get("country"));
            station.add("countryLongName", airport.get("country"));
            station.add("countryCode", airport.get("countryCode"));
            for (String no : new String[] {"teenagerApplicable", "interlineOperated", "overseasFilipinoWorkerApplicable", "isNearest", "isRecentSearch"}) {
                station.addProperty(no, false);
            }
            stations.add(station);
        }
        JsonObject section = new JsonObject();
        section.addProperty("sectionType", "AIRPORTS");
        section.add("sectionName", data.get("stationsSection"));
        section.add("stations", stations);
        section.addProperty("areResultsPoweredByGoogle", false);
        JsonArray sections = new JsonArray();
        sections.add(section);
        return sections;
    }

    /**
     * The flights of a booking ({pnr}/{lastName}) for its food and beverages: each leg of its
     * itinerary, open where the schedule's flight has a menu, its link carrying the leg id.
     */
    private JsonElement diningFlights(String[] route) {
        JsonElement itinerary = itinerary(route);
        if (itinerary == null) {
            return null;
        }
        JsonArray flights = new JsonArray();
        for (JsonElement leg : itinerary.getAsJsonObject().getAsJsonArray("legs")) {
            String legId = leg.getAsJsonObject().get("legId").getAsString();
            JsonObject flight = new JsonObject();
            for (String copied : new String[] {"description", "date", "number"}) {
                flight.add(copied, leg.getAsJsonObject().get(copied));
            }
            flight.addProperty("enabled", menu(new String[] {route[0], route[1], legId}) != null);
            flight.add("reason", JsonNull.INSTANCE);
            flight.addProperty("uri", filled(data.getAsJsonObject("dining").get("flightLink"),
                    Map.of("pnr", route[0], "lastName", route[1], "flightNumber", leg.getAsJsonObject().get("number").getAsString())).getAsString() + legId);
            flights.add(flight);
        }
        JsonObject answer = new JsonObject();
        answer.add("flights", flights);
        return answer;
    }

    /**
     * A leg's food and beverages ({pnr}/{lastName}/{legId}): its dining menu, whose link carries the
     * menu's address on this server as its "url".
     */
    private JsonElement diningOverview(String[] route, HttpExchange exchange) {
        if (menu(route) == null) {
            return null;
        }
        JsonObject dining = data.getAsJsonObject("dining");
        String menu = withBaseUrl(new JsonPrimitive("{base}" + FOOD_AND_BEVERAGE.substring(1) + "menu/" + String.join("/", route)), exchange).getAsString();
        JsonObject content = new JsonObject();
        content.add("title", dining.get("menuTitle"));
        content.add("subtitle", dining.get("menuSubtitle"));
        content.addProperty("imageUrl", "");
        JsonObject cta = new JsonObject();
        cta.addProperty("action", "DEEPLINK");
        cta.addProperty("actionURI", dining.get("menuLink").getAsString() + URLEncoder.encode(menu, StandardCharsets.UTF_8));
        JsonObject item = new JsonObject();
        item.addProperty("type", "DINING");
        item.add("content", content);
        item.addProperty("isEnabled", true);
        item.add("cta", cta);
        JsonArray items = new JsonArray();
        items.add(item);
        mealAndWineItems(route, items);
        JsonObject answer = new JsonObject();
        answer.add("itemsTitle", dining.get("itemsTitle"));
        answer.add("items", items);
        return answer;
    }

    /** A leg's dining menu ({pnr}/{lastName}/{legId}) as service-driven components: each course's name, then its dishes. */
    private JsonElement diningMenu(String[] route) {
        JsonObject menu = menu(route);
        if (menu == null) {
            return null;
        }
        JsonArray components = new JsonArray();
        components.add(component("ToolbarComponent", data.getAsJsonObject("dining").get("menuTitle").getAsString()));
        for (Map.Entry<String, JsonElement> course : menu.entrySet()) {
            components.add(component("BoldTextComponent", course.getKey()));
            for (JsonElement dish : course.getValue().getAsJsonArray()) {
                components.add(component("TextComponent", dish.getAsString()));
            }
        }
        return page(components);
    }

    /** The menu of a booking's leg ({pnr}/{lastName}/{legId}): the courses of the schedule's flight flown on it; null if none. */
    private JsonObject menu(String[] route) {
        JsonElement itinerary = route.length == 3 ? itinerary(new String[] {route[0], route[1]}) : null;
        if (itinerary == null) {
            return null;
        }
        for (JsonElement leg : itinerary.getAsJsonObject().getAsJsonArray("legs")) {
            if (!leg.getAsJsonObject().get("legId").getAsString().equals(route[2])) {
                continue;
            }
            for (JsonElement flight : data.getAsJsonObject("flightStatus").getAsJsonArray("schedule")) {
                if (flightNumber(flight.getAsJsonObject()).equals(leg.getAsJsonObject().get("number").getAsString())) {
                    return flight.getAsJsonObject().getAsJsonObject("menu");
                }
            }
        }
        return null;
    }

    /** The schedule's flights from an origin to a destination, in its order. */
    private List<JsonObject> scheduled(String origin, String destination) {
        List<JsonObject> flights = new ArrayList<>();
        for (JsonElement scheduled : data.getAsJsonObject("flightStatus").getAsJsonArray("schedule")) {
            JsonObject flight = scheduled.getAsJsonObject();
            if (flight.get("origin").getAsString().equals(origin) && flight.get("destination").getAsString().equals(destination)) {
                flights.add(flight);
            }
        }
        return flights;
    }

    /** A scheduled flight's number as the airline writes it (1 is EK0001). */
    private static String flightNumber(JsonObject flight) {
        return String.format(Locale.ROOT, "EK%04d", flight.get("flightNo").getAsInt());
    }

    /** When a flight that departs then lands, after its flight time, in the zone of the airport it flies to. */
    private static ZonedDateTime arrival(ZonedDateTime departs, int minutes, JsonObject to) {
        return departs.plusMinutes(minutes).withZoneSameInstant(ZoneId.of(to.get("zone").getAsString()));
    }

    /** A service-driven page of components. */
    private static JsonObject page(JsonArray components) {
        JsonObject metadata = new JsonObject();
        metadata.add("analytics", new JsonObject());
        JsonObject answer = new JsonObject();
        answer.add("metadata", metadata);
        answer.add("components", components);
        return answer;
    }

    /** A service-driven component of a type with its title. */
    private static JsonObject component(String type, String title) {
        JsonObject content = new JsonObject();
        content.addProperty("title", title);
        JsonObject component = new JsonObject();
        component.addProperty("type", type);
        component.add("content", content);
        return component;
    }

    /** The version an answer carries: its own etag, or that of its first entry (the content list); null if none. */
    private static String etagOf(JsonElement answer) {
        JsonElement versioned = answer instanceof JsonArray && ((JsonArray) answer).size() > 0 ? ((JsonArray) answer).get(0) : answer;
        return versioned instanceof JsonObject && ((JsonObject) versioned).has("etag") ? ((JsonObject) versioned).get("etag").toString() : null;
    }

    /**
     * The data file writes links to this server as "{base}" and its web pages as "{web}"; they are
     * made absolute for the caller: REST links on the caller's host, web pages on WEB_HOST (which
     * the app's URL check accepts and stubs/backend/hosts points at this machine), on this port.
     */
    private static JsonElement withBaseUrl(JsonElement template, HttpExchange exchange) {
        String base = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/";
        String web = "http://" + WEB_HOST + ":" + exchange.getLocalAddress().getPort() + "/";
        return JsonParser.parseString(template.toString().replace("{base}", base).replace("{web}", web));
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
