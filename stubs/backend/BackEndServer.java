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
import java.net.URI;
import java.net.URLDecoder;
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
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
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
    private static final String CHECK_IN = "/apps/services/olci/v1/";
    private static final String CHECK_IN_INFORMATION = "/apps/services/support/v1/important/information/";
    private static final String SEND_BOARDING_PASS = "/apps/services/v1/sendOlciEmail";
    private static final String BAGGAGE_ALLOWANCE = TRIPS + "itinerary/baggage/";
    private static final String BAGGAGE_TRACKER = "/apps/services/operations/v1/tracker/";
    private static final String LAST_MILE_DELIVERY = "/EmiratesAppProxy/restful/OpenServices/mock-contract/";
    private static final String CHAUFFEUR = "/apps/services/ancillary/v1/chauffeur/";
    private static final String ADDRESS_SEARCH = "/apps/services/search/v1/";
    private static final String PHONE_NUMBER_CHECK = SUPPORT + "validate/phone-number";
    private static final String AUTHENTICATION = "/apps/services/authentication/v1/";
    private static final String SIGN_IN_PAGE = "/sso/login";
    private static final String HOME = "/apps/services/home/v1/";
    private static final String TRIP_PAGES = "/trips/";
    private static final String LOYALTY = "/apps/services/loyalty/v1/";
    private static final String VOUCHERS = "mobile-apps-bff/v1/skywards/";
    private static final String EDIT_PROFILE_URL = SUPPORT + "profile/edit-url";

    /** The host name of the stand-in's web pages (see withBaseUrl). */
    public static final String WEB_HOST = "www.airline.example";

    private final HttpServer server;
    private final JsonObject data;
    /** The booking references each device (its "DTKN" header) has added to its trips. */
    private final Map<String, Set<String>> addedTrips = new ConcurrentHashMap<>();
    /** The notification settings each device (its "DTKN" header) has put. */
    private final Map<String, JsonObject> notificationSettings = new ConcurrentHashMap<>();
    /** Sign-in: the member number of each code its sign-in page issued (each good once) and of each refresh token. */
    private final Map<String, String> memberOfCode = new ConcurrentHashMap<>();
    private final Map<String, String> memberOfRefreshToken = new ConcurrentHashMap<>();
    /** Sign-in: each open session's bearer token, with its refresh token ("" for a guest). */
    private final Map<String, String> refreshTokenOfSession = new ConcurrentHashMap<>();
    /** The contact address last given for each booking reference. */
    private final Map<String, String> contactEmails = new ConcurrentHashMap<>();
    /** The names each device gave its trips ("{device}/{pnr}"). */
    private final Map<String, String> tripNames = new ConcurrentHashMap<>();
    /** The meals chosen for each booking's passengers ("{pnr}/{legId}/{paxId}"): a meal's code, "-1" for the standard meal. */
    private final Map<String, String> meals = new ConcurrentHashMap<>();
    /** The passengers checked in on each booking ({pnr} to each passenger's reference and passport details). */
    private final Map<String, Map<String, JsonObject>> checkedIn = new ConcurrentHashMap<>();
    /** The chauffeur drives booked, by booking reference, flight and end ("EK7QX2/EK0001/pickup"). */
    private final Map<String, List<JsonObject>> chauffeurBookings = new ConcurrentHashMap<>();
    private final AtomicInteger chauffeurIds = new AtomicInteger(1000);
    /** The profile image each member (by number) posted last. */
    private final Map<String, String> profileImages = new ConcurrentHashMap<>();

    private BackEndServer(HttpServer server, JsonObject data) {
        this.server = server;
        this.data = data;
        checkInBookings();
        baggageBookings();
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
        // forced update, notification settings
        if (path.startsWith(SUPPORT + "configurations/") && refusedAsTooOld(exchange)) {
            return;
        }
        if (path.equals(SUPPORT + "notification/settings")) {
            answer = notificationSettings(exchange);
        } else if (path.startsWith(SUPPORT)) {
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
        // sign-in stand-in: guest and member sessions, sign-out, the sign-in page; the home feed
        } else if (path.equals(AUTHENTICATION + "service")) {
            answer = authenticate(exchange);
        } else if (path.equals(AUTHENTICATION + "logout")) {
            answer = logout(exchange);
        } else if (path.equals(SIGN_IN_PAGE)) {
            signInPage(exchange);
        } else if (path.equals(HOME + "home-ui/display")) {
            answer = home(exchange);
        } else if (path.equals(HOME + "featuredfares/overview")) {
            answer = featuredFares(exchange);
        }
        // online check-in and boarding passes
        if (path.startsWith(CHECK_IN + "checkin/passengers/")) {
            answer = checkInPassengers(path.substring((CHECK_IN + "checkin/passengers/").length()).split("/"));
        } else if (path.startsWith(CHECK_IN_INFORMATION) && path.endsWith("/checkin")) {
            answer = checkInInformation(path.substring(CHECK_IN_INFORMATION.length()).split("/"));
        } else if (path.startsWith(CHECK_IN + "online/checkin/")) {
            answer = checkIn(path.substring((CHECK_IN + "online/checkin/").length()).split("/"), exchange);
        } else if (path.startsWith(CHECK_IN + "boardingpass/overview/")) {
            answer = boardingPasses(path.substring((CHECK_IN + "boardingpass/overview/").length()).split("/"));
        } else if (path.equals(SEND_BOARDING_PASS)) {
            answer = sendBoardingPass(exchange);
        }
        // online check-in: the upgrade offers and a staff standby ticket's flight load
        if (path.startsWith(CHECK_IN + "checkin/upgrade/")) {
            answer = upgradeCard(path.substring((CHECK_IN + "checkin/upgrade/").length()).split("/"), exchange);
        } else if (path.startsWith(CHOICE_UPGRADE)) {
            answer = choiceUpgrade(path.substring(CHOICE_UPGRADE.length()).split("/"), exchange);
        } else if (path.startsWith(CHECK_IN + "checkin/staffinformation/")) {
            answer = flightLoad(path.substring((CHECK_IN + "checkin/staffinformation/").length()).split("/"));
        }
        // a trip's own services' pages on the web host: the accept page of a changed flight, the seat page, the e-ticket
        if (path.startsWith(TRIP_PAGES + "itinerary/accept/")) {
            acceptChangePage(path.substring((TRIP_PAGES + "itinerary/accept/").length()), exchange);
        } else if (path.startsWith(TRIP_PAGES + "seats/")) {
            seatPage(path.substring((TRIP_PAGES + "seats/").length()).split("/"), exchange);
        } else if (path.startsWith(TRIP_PAGES + "eticket/")) {
            eticketPage(path.substring((TRIP_PAGES + "eticket/").length()).split("/"), exchange);
        }
        if (answer == null) {
            // a trip's baggage allowance and tracker, last-mile delivery, chauffeur drive
            if (path.startsWith(BAGGAGE_ALLOWANCE)) {
                answer = baggageAllowance(path.substring(BAGGAGE_ALLOWANCE.length()).split("/"));
            } else if (path.startsWith(BAGGAGE_TRACKER)) {
                answer = baggageTracker(path.substring(BAGGAGE_TRACKER.length()).split("/"));
            } else if (path.startsWith(LAST_MILE_DELIVERY)) {
                answer = lastMileDelivery(path.substring(LAST_MILE_DELIVERY.length()), exchange);
            } else if (path.startsWith(CHAUFFEUR)) {
                answer = chauffeur(path.substring(CHAUFFEUR.length()).split("/"), exchange);
            } else if (path.startsWith(ADDRESS_SEARCH)) {
                answer = places(path.substring(ADDRESS_SEARCH.length()), exchange);
            } else if (path.equals(PHONE_NUMBER_CHECK)) {
                answer = phoneNumberCheck(exchange);
            }
        }
        if (answer == null && exchange.getResponseCode() == -1) {
            // loyalty account and joining: the member's loyalty service, vouchers, profile edit page; enrolment
            if (path.startsWith(LOYALTY + "enrolment/")) {
                answer = enrolment(path.substring((LOYALTY + "enrolment/").length()), exchange);
            } else if (path.startsWith(LOYALTY)) {
                answer = loyalty(path.substring(LOYALTY.length()), exchange);
            } else if (path.contains(VOUCHERS)) {
                answer = vouchers(path.substring(path.indexOf(VOUCHERS) + VOUCHERS.length()), exchange);
            } else if (path.equals(EDIT_PROFILE_URL)) {
                answer = editProfileUrl(exchange);
            } else if (URI.create(withBaseUrl(data.getAsJsonObject("loyalty").get("editProfilePage"), exchange).getAsString()).getPath().equals(path)) {
                profileEditPage(exchange);
            }
        }
        if (answer == null && exchange.getResponseCode() == -1) {
            // pages on the web host: the Book tab menu's promotion code page, the Book tab's search results page; the
            // information pages (about, contact, travel advice, FAQs, legal, loyalty rules, rules and notices)
            if (path.equals(URI.create(configuredUrl("cugo", exchange)).getPath())) {
                promotionCodePage(exchange);
            } else if (path.equals(URI.create(configuredUrl("searchResults", exchange)).getPath())) {
                searchResultsPage(exchange);
            } else {
                informationPage(path, exchange);
            }
        }
        String etag = etagOf(answer);
        if (exchange.getResponseCode() != -1) {
            // answered already: a web page, its redirect or a refused sign-in
        } else if (etag != null && etag.equals(exchange.getRequestHeaders().getFirst("ETag"))) {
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
     * The configuration of an app older than the data file's minimum version (the version its
     * "User-Agent" names, such as Android/17.1.1) is refused with the app-version error, which
     * the app answers with its update dialog. Returns whether it was refused.
     */
    private boolean refusedAsTooOld(HttpExchange exchange) throws IOException {
        String agent = exchange.getRequestHeaders().getFirst("User-Agent");
        if (agent == null || !agent.startsWith("Android/")) {
            return false;
        }
        String[] version = agent.substring("Android/".length()).split("\\.");
        String[] minimum = data.getAsJsonObject("forcedUpdate").get("minimumVersion").getAsString().split("\\.");
        int order = 0;
        for (int i = 0; i < Math.max(version.length, minimum.length) && order == 0; i++) {
            order = Integer.compare(i < version.length ? Integer.parseInt(version[i]) : 0, i < minimum.length ? Integer.parseInt(minimum[i]) : 0);
        }
        if (order >= 0) {
            return false;
        }
        JsonObject error = new JsonObject();
        error.addProperty("errorCode", "APP_VERSION_ERROR");
        byte[] body = error.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(400, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
        exchange.close();
        return true;
    }

    /**
     * The asking device's notification settings (its "DTKN" header; at first the data file's), each
     * setting's name and whether it is on; a PUT sets the settings it sends and answers them all.
     */
    private JsonElement notificationSettings(HttpExchange exchange) throws IOException {
        JsonObject settings = notificationSettings.computeIfAbsent(String.valueOf(exchange.getRequestHeaders().getFirst("DTKN")),
                device -> data.getAsJsonObject("notificationSettings").deepCopy());
        if (exchange.getRequestMethod().equals("PUT")) {
            JsonObject put = JsonParser.parseString(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            for (Map.Entry<String, JsonElement> setting : put.entrySet()) {
                settings.add(setting.getKey(), setting.getValue());
            }
        }
        return settings;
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
            // pages whose address is a translation (about, privacy, travel advice) are the stand-in's web pages
            translations = withBaseUrl(translations, exchange).getAsJsonObject();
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
            if (data.has("locations")) { // the countries and airports the app names (countries of residence, airport and city names)
                JsonObject locations = data.getAsJsonObject("locations").deepCopy();
                locations.addProperty("contentName", "locations.xml");
                locations.addProperty("etag", etag);
                all.add(locations);
            }
            if (data.has("itemList")) { // the item lists (meal names, ...) the app keeps as a file
                JsonObject itemList = data.getAsJsonObject("itemList").deepCopy();
                itemList.addProperty("contentName", "itemlist.xml");
                itemList.addProperty("etag", etag);
                all.add(itemList);
            }
            JsonObject offices = offices(etag);
            if (offices != null) {
                all.add(offices);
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
     * The airline's offices (the data file's offices) as the content's office list: each one's city,
     * country and telephone numbers, which give the local office that the chauffeur and delayed-bag
     * screens name for an airport (by the airport's city in the locations, else its country).
     */
    private JsonObject offices(String etag) {
        if (!data.has("offices")) {
            return null;
        }
        JsonObject offices = data.getAsJsonObject("offices").deepCopy();
        offices.addProperty("contentName", "offices.xml");
        offices.addProperty("etag", etag);
        return offices;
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
        // each of these adds its cards (to the lists above) and flags (to metaData) from the booking
        tripServiceCards(booking, answer);
        nextActiveLeg(booking, answer);
        checkInCards(booking, answer);
        answer.getAsJsonArray("cards").addAll(baggageAndGroundCards(booking));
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
     * The trip's name in its details (metaData's "nextActiveLeg"): the city that the next leg of
     * its itinerary not yet flown (by the clock) flies to; once all are flown, the last leg's.
     */
    private void nextActiveLeg(JsonObject booking, JsonObject overview) {
        JsonObject pnrInfo = booking.getAsJsonObject("pnrInfo");
        JsonObject next = null;
        for (JsonElement leg : itinerary(new String[] {pnrInfo.get("pnr").getAsString(), pnrInfo.get("paxLastName").getAsString()})
                .getAsJsonObject().getAsJsonArray("legs")) {
            next = leg.getAsJsonObject();
            if (!next.get("flown").getAsBoolean()) {
                break;
            }
        }
        overview.getAsJsonObject("metaData").add("nextActiveLeg", data.getAsJsonObject("flightStatus").getAsJsonObject("airports")
                .getAsJsonObject(next.get("arrivalCode").getAsString()).get("city"));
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
     * today, yesterday and tomorrow, in that order, each leg's times in its airports' zones (departure
     * as scheduled, arrival after the flight time) and its status worked out from them and the clock.
     */
    private JsonElement flightStatus(String[] route) {
        String number = route[0].equals("flightwithmovement") && route.length == 3 ? route[2].replaceAll("[^0-9]", "") : null;
        if (number == null && !(route[0].equals("flightwithdestcode") && route.length == 4) || "".equals(number)) {
            return null;
        }
        JsonObject flightStatus = data.getAsJsonObject("flightStatus");
        JsonObject airports = flightStatus.getAsJsonObject("airports");
        ZonedDateTime now = ZonedDateTime.now();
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
                ZonedDateTime departs = date.atTime(LocalTime.parse(flight.get("departs").getAsString()))
                        .atZone(ZoneId.of(airports.getAsJsonObject(origin).get("zone").getAsString()));
                ZonedDateTime arrives = arrival(departs, flight.get("minutes").getAsInt(), airports.getAsJsonObject(destination));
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

    /** One end of a leg: its airport, and its time (in the airport's zone) as scheduled, estimated (on time) and, once passed, actual. */
    private static JsonObject flightEnd(JsonObject airports, String code, ZonedDateTime at, ZonedDateTime now, DateTimeFormatter time) {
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
     * link, with the posted search in its query (encoded twice: the app puts the link unencoded in
     * its web view link, whose query it decodes once).
     */
    private JsonElement eligibility(HttpExchange exchange) throws IOException {
        String search = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String page = configuredUrl("searchResults", exchange);
        JsonObject answer = new JsonObject();
        answer.addProperty("type", "HYBRID");
        answer.addProperty("actionUri", page + "?search=" + URLEncoder.encode(URLEncoder.encode(search, StandardCharsets.UTF_8), StandardCharsets.UTF_8));
        return answer;
    }

    /**
     * The Book tab's search results page (the configuration's "searchResults" link, which the
     * eligibility answer opens with the search in its query, "search"): a plain page of the data
     * file's searchResultsPage title and each searched segment's flights (searchedFlights); a
     * search it can't read is refused.
     */
    private void searchResultsPage(HttpExchange exchange) throws IOException {
        String query = String.valueOf(exchange.getRequestURI().getRawQuery());
        Matcher search = Pattern.compile("(?:^|&)search=([^&]*)").matcher(query);
        StringBuilder body = new StringBuilder();
        try {
            for (List<String> segment : searchedFlights(JsonParser.parseString(URLDecoder.decode(search.find() ? search.group(1) : "", StandardCharsets.UTF_8)).getAsJsonObject())) {
                body.append("<h2>").append(segment.get(0)).append("</h2>");
                for (String line : segment.subList(1, segment.size())) {
                    body.append("<p>").append(line).append("</p>");
                }
            }
        } catch (RuntimeException unreadable) {
            // no search, not JSON, or without the segments, dates, airports, cabin or passengers the page needs
            exchange.sendResponseHeaders(400, -1);
            return;
        }
        webPage(exchange, data.getAsJsonObject("searchResultsPage").get("title").getAsString(), body.toString());
    }

    /**
     * The promotion code page the Book tab's menu posts its search request to (the configuration's
     * "cugo" link, form field "searchRequest"): a plain page of the data file's promotionCodePage;
     * a request without a search is refused.
     */
    private void promotionCodePage(HttpExchange exchange) throws IOException {
        JsonObject page = data.getAsJsonObject("promotionCodePage");
        if (!exchange.getRequestMethod().equals("POST") || !formOf(exchange).containsKey("searchRequest")) {
            exchange.sendResponseHeaders(400, -1);
            return;
        }
        webPage(exchange, page.get("title").getAsString(), "<p>" + page.get("text").getAsString() + "</p>");
    }

    /**
     * The booking search's results as service-driven components: for each searched segment its
     * route and day, then the lines of its flights (searchedFlights).
     */
    private JsonElement searchResults(HttpExchange exchange) throws IOException {
        JsonObject search = JsonParser.parseString(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        JsonArray components = new JsonArray();
        components.add(component("ToolbarComponent", data.getAsJsonObject("searchResults").get("title").getAsString()));
        for (List<String> segment : searchedFlights(search)) {
            components.add(component("BoldTextComponent", segment.get(0)));
            for (String line : segment.subList(1, segment.size())) {
                components.add(component("TextComponent", line));
            }
        }
        return page(components);
    }

    /**
     * The flights of a booking search, as lines for each searched segment: its route and day, then
     * for each flight the schedule flies on that route its number and times in the airports' zones
     * (departure as scheduled, arrival after the flight time), and its flight time, aircraft, the
     * search's cabin and passengers.
     */
    private List<List<String>> searchedFlights(JsonObject search) {
        int passengers = 0;
        for (JsonElement passenger : search.getAsJsonArray("passengers")) {
            passengers += passenger.getAsJsonObject().get("count").getAsInt();
        }
        JsonObject airports = data.getAsJsonObject("flightStatus").getAsJsonObject("airports");
        List<List<String>> segments = new ArrayList<>();
        for (JsonElement searched : search.getAsJsonArray("segments")) {
            JsonObject segment = searched.getAsJsonObject();
            String origin = segment.get("departure").getAsString();
            String destination = segment.get("arrival").getAsString();
            LocalDate date = LocalDate.parse(segment.get("departureDate").getAsString());
            JsonObject from = airports.getAsJsonObject(origin);
            JsonObject to = airports.getAsJsonObject(destination);
            List<String> lines = new ArrayList<>();
            lines.add(from.get("city").getAsString() + " to " + to.get("city").getAsString() + ", "
                    + date.format(DateTimeFormatter.ofPattern("EEE dd MMM yyyy", Locale.ENGLISH)));
            for (JsonObject flight : scheduled(origin, destination)) {
                int minutes = flight.get("minutes").getAsInt();
                ZonedDateTime departs = date.atTime(LocalTime.parse(flight.get("departs").getAsString())).atZone(ZoneId.of(from.get("zone").getAsString()));
                ZonedDateTime arrives = arrival(departs, minutes, to);
                long days = ChronoUnit.DAYS.between(departs.toLocalDate(), arrives.toLocalDate());
                lines.add(String.format(Locale.ROOT, "%s  %s %s - %s %s%s", flightNumber(flight),
                        departs.format(DateTimeFormatter.ofPattern("HH:mm")), origin, arrives.format(DateTimeFormatter.ofPattern("HH:mm")), destination,
                        days == 0 ? "" : String.format(Locale.ROOT, " (%+d)", days)));
                lines.add(minutes / 60 + "h " + minutes % 60 + "m, " + flight.get("aircraft").getAsString() + ", "
                        + data.getAsJsonObject("searchResults").getAsJsonObject("cabins").get(segment.get("cabinClass").getAsString()).getAsString()
                        + ", " + passengers + (passengers == 1 ? " passenger" : " passengers"));
            }
            segments.add(lines);
        }
        return segments;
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

    /**
     * The bookings of the check-in section ("checkIn" of the data file) join the data file's
     * bookings flying their route's flight in the schedule on its next departure that leaves an
     * hour or more after check-in would close from now, so their check-in is open while the
     * stand-in runs.
     */
    private void checkInBookings() {
        JsonObject checkIn = data.getAsJsonObject("checkIn");
        for (JsonElement template : checkIn.getAsJsonArray("bookings")) {
            JsonObject booking = template.deepCopy().getAsJsonObject();
            String[] path = booking.getAsJsonObject("tripDetail").get("tripPath").getAsString().split("-");
            JsonObject flight = scheduled(path[0], path[1]).get(0);
            ZoneId zone = ZoneId.of(data.getAsJsonObject("flightStatus").getAsJsonObject("airports").getAsJsonObject(path[0]).get("zone").getAsString());
            ZonedDateTime earliest = ZonedDateTime.now(zone).plusMinutes(checkIn.getAsJsonObject("window").get("closesMinutes").getAsInt() + 60);
            ZonedDateTime departs = earliest.toLocalDate().atTime(LocalTime.parse(flight.get("departs").getAsString())).atZone(zone);
            if (departs.isBefore(earliest)) {
                departs = departs.plusDays(1);
            }
            departing(booking, departs);
        }
    }

    /** A booking of a section joins the data file's bookings, its first flight leaving at a time. */
    private void departing(JsonObject booking, ZonedDateTime departs) {
        String at = departs.format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
        booking.getAsJsonObject("tripDetail").addProperty("tripFirstDepartureDate", at);
        booking.getAsJsonObject("tripDetail").addProperty("tripLastDepartureDate", at);
        JsonObject segment = booking.getAsJsonArray("airSegments").get(0).getAsJsonObject();
        segment.addProperty("departureDateTime", at);
        segment.addProperty("departureOffset", departs.getOffset().getId());
        booking.getAsJsonObject("metaData").addProperty("tripTimeToDeparture", departs.format(DateTimeFormatter.ofPattern("dd MMM yyyy, HH:mm", Locale.ENGLISH)));
        data.getAsJsonArray("bookings").add(booking);
    }

    /**
     * The check-in card of a booking's overview, with its boarding-pass flag: while its check-in
     * window is open (from "opensHours" before its first flight leaves until "closesMinutes"
     * before), a card whose link starts check-in, or shows the confirmation once every passenger
     * is checked in; the booking has its boarding passes once a passenger is.
     */
    private void checkInCards(JsonObject booking, JsonObject overview) {
        Map<String, JsonObject> passengers = checkedIn.getOrDefault(booking.getAsJsonObject("pnrInfo").get("pnr").getAsString(), Map.of());
        overview.getAsJsonObject("metaData").addProperty("isBoardingPassAvailable", !passengers.isEmpty());
        if (!checkInOpen(booking)) {
            return;
        }
        boolean done = booking.has("passengers") && passengers.size() == booking.getAsJsonArray("passengers").size();
        JsonObject texts = data.getAsJsonObject("checkIn").getAsJsonObject(done ? "checkedInCard" : "checkInCard");
        JsonObject cta = new JsonObject();
        cta.add("label", texts.get("label"));
        cta.addProperty("actionURI", data.getAsJsonObject("checkIn").get("link").getAsString() + (done ? "confirmation" : "docheckin")
                + "?pnr=" + booking.getAsJsonObject("pnrInfo").get("pnr").getAsString() + "&lastName=" + booking.getAsJsonObject("pnrInfo").get("paxLastName").getAsString());
        JsonObject icon = new JsonObject();
        icon.addProperty("url", "");
        JsonObject card = new JsonObject();
        card.addProperty("status", done ? "DONE" : "NEXT_ACTION");
        card.addProperty("isEnabled", true);
        card.add("title", texts.get("title"));
        card.add("subtitle", texts.get("subtitle"));
        card.add("icon", icon);
        card.add("cta", cta);
        overview.getAsJsonArray("cards").add(card);
    }

    /** When a booking's first flight leaves, in its origin's zone. */
    private ZonedDateTime departure(JsonObject booking) {
        String origin = booking.getAsJsonObject("tripDetail").get("tripPath").getAsString().split("-")[0];
        String at = booking.getAsJsonArray("airSegments").get(0).getAsJsonObject().get("departureDateTime").getAsString();
        return LocalDateTime.parse(at, DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
                .atZone(ZoneId.of(data.getAsJsonObject("flightStatus").getAsJsonObject("airports").getAsJsonObject(origin).get("zone").getAsString()));
    }

    /** Whether a booking's check-in is open now: its first flight leaves within the window's hours and check-in has not closed. */
    private boolean checkInOpen(JsonObject booking) {
        JsonObject window = data.getAsJsonObject("checkIn").getAsJsonObject("window");
        ZonedDateTime departs = departure(booking);
        ZonedDateTime now = ZonedDateTime.now();
        return now.isAfter(departs.minusHours(window.get("opensHours").getAsInt())) && now.isBefore(departs.minusMinutes(window.get("closesMinutes").getAsInt()));
    }

    /**
     * The passengers of a booking ({pnr}/{lastName}) whose check-in is open, with its flights (its
     * itinerary's legs): each passenger checked in or not, with the passport details on record
     * (those the check-in gave).
     */
    private JsonElement checkInPassengers(String[] route) {
        JsonObject booking = route.length == 2 ? booking(route[0], route[1]) : null;
        if (booking == null || !booking.has("passengers") || !checkInOpen(booking)) {
            return null;
        }
        JsonArray legs = new JsonArray();
        for (JsonElement itineraryLeg : itinerary(route).getAsJsonObject().getAsJsonArray("legs")) {
            JsonObject leg = itineraryLeg.getAsJsonObject().deepCopy();
            leg.add("operatedBy", leg.get("carrierCode"));
            leg.addProperty("isCodeShare", false);
            checkInLegFlags(booking, leg);
            legs.add(leg);
        }
        Map<String, JsonObject> passports = checkedIn.getOrDefault(booking.getAsJsonObject("pnrInfo").get("pnr").getAsString(), Map.of());
        JsonArray passengers = new JsonArray();
        for (JsonElement booked : booking.getAsJsonArray("passengers")) {
            JsonObject pax = booked.getAsJsonObject();
            JsonObject passport = passports.get(pax.get("paxId").getAsString());
            String[] name = names(pax);
            JsonObject personal = new JsonObject();
            personal.addProperty("title", name[0]);
            personal.addProperty("firstName", name[1]);
            personal.addProperty("lastName", name[2]);
            personal.add("gender", pax.get("gender"));
            personal.add("dob", pax.get("dob"));
            personal.add("nationality", pax.get("nationality"));
            personal.add("fullNameWithTitle", pax.get("name"));
            personal.addProperty("isDataOnRecord", true);
            JsonObject nextOfKin = new JsonObject();
            nextOfKin.addProperty("isDataOnRecord", pax.has("nextOfKin"));
            nextOfKin.addProperty("optedOut", false);
            JsonObject passportDetails = new JsonObject();
            passportDetails.addProperty("isDataOnRecord", passport != null);
            passportDetails.add("nationality", pax.get("nationality"));
            if (passport != null) {
                passportDetails.add("number", passport.get("number"));
                passportDetails.add("expiry", passport.get("expiry"));
                passportDetails.add("nationality", passport.get("nationality"));
            }
            JsonObject passenger = new JsonObject();
            passenger.add("cabinClass", booking.getAsJsonArray("airSegments").get(0).getAsJsonObject().get("cabinClass"));
            passenger.addProperty("isInfant", false);
            passenger.addProperty("isStaffSubLoad", flag(pax, "isStaffSubLoad"));
            passenger.add("nameToDisplay", pax.get("name"));
            passenger.add("passengerType", pax.get("paxType"));
            passenger.add("personalDetails", personal);
            passenger.add("passportDetails", passportDetails);
            passenger.add("nextOfKinDetails", nextOfKin);
            passenger.addProperty("paxReferenceNumber", pax.get("paxId").getAsString());
            passenger.addProperty("checkInStatus", passport != null ? "C" : "P");
            passenger.addProperty("title", name[0]);
            passenger.add("seatNumber", pax.getAsJsonArray("seats").get(0));
            passengers.add(passenger);
        }
        JsonObject flights = new JsonObject();
        flights.add("legs", legs);
        flights.add("connections", new JsonArray());
        JsonObject answer = new JsonObject();
        answer.add("flights", flights);
        answer.addProperty("isStaffSubloadTicket", flag(booking, "isStaffSubloadTicket"));
        answer.addProperty("isUpgradeEligible", upgradeOffer(booking) != null);
        answer.add("passengers", passengers);
        return answer;
    }

    /**
     * The information a booking's check-in ({pnr}/{lastName}/checkin) shows first: its title, and
     * its text for the booking's first flight (the flight, its airport and terminal, and the time
     * the bag drop closes, the data file's minutes before the flight leaves).
     */
    private JsonElement checkInInformation(String[] route) {
        JsonObject booking = route.length == 3 ? booking(route[0], route[1]) : null;
        if (booking == null) {
            return null;
        }
        JsonObject given = data.getAsJsonObject("checkIn").getAsJsonObject("importantInformation");
        JsonObject leg = itinerary(new String[] {route[0], route[1]}).getAsJsonObject().getAsJsonArray("legs").get(0).getAsJsonObject();
        int minutes = given.get("bagDropMinutes").getAsInt();
        JsonObject information = new JsonObject();
        information.add("title", given.get("title"));
        information.addProperty("text", given.get("text").getAsString()
                .replace("{flight}", leg.get("number").getAsString())
                .replace("{airport}", leg.get("departureCode").getAsString())
                .replace("{terminal}", leg.get("departureTerminal").getAsString())
                .replace("{closes}", departure(booking).minusMinutes(minutes).format(DateTimeFormatter.ofPattern("HH:mm")))
                .replace("{minutes}", String.valueOf(minutes)));
        JsonObject answer = new JsonObject();
        answer.add("importantInformation", information);
        return answer;
    }

    /**
     * Checks a booking's chosen passengers in ({pnr}/{lastName}, the posted flight and passengers)
     * while its check-in is open: each with the passport details posted, or those on record. No
     * answer if the flight is not the booking's or a passenger is not on it or has no passport.
     */
    private JsonElement checkIn(String[] route, HttpExchange exchange) throws IOException {
        JsonObject body = JsonParser.parseString(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        JsonObject booking = route.length == 2 ? booking(route[0], route[1]) : null;
        if (booking == null || !checkInOpen(booking)) {
            return null;
        }
        String pnr = booking.getAsJsonObject("pnrInfo").get("pnr").getAsString();
        Map<String, JsonObject> passports = checkedIn.computeIfAbsent(pnr, key -> new ConcurrentHashMap<>());
        JsonArray checkedInNow = new JsonArray();
        Map<String, JsonObject> newPassports = new java.util.HashMap<>();
        for (JsonElement posted : body.getAsJsonArray("passengers")) {
            String paxRef = posted.getAsJsonObject().get("paxRef").getAsString();
            JsonElement passport = posted.getAsJsonObject().get("passportDetails");
            boolean onBooking = false;
            for (JsonElement booked : booking.getAsJsonArray("passengers")) {
                onBooking |= booked.getAsJsonObject().get("paxId").getAsString().equals(paxRef);
            }
            if (passport != null && passport.isJsonObject() && passport.getAsJsonObject().has("number")) {
                newPassports.put(paxRef, passport.getAsJsonObject());
            } else if (passports.containsKey(paxRef)) {
                newPassports.put(paxRef, passports.get(paxRef));
            }
            if (!onBooking || !newPassports.containsKey(paxRef)) {
                return null;
            }
            JsonObject passenger = new JsonObject();
            passenger.addProperty("paxRef", Integer.parseInt(paxRef));
            passenger.addProperty("isInfant", false);
            checkedInNow.add(passenger);
        }
        passports.putAll(newPassports);
        JsonObject content = new JsonObject();
        content.add("passengers", checkedInNow);
        JsonObject answer = new JsonObject();
        answer.addProperty("status", "COMPLETE");
        answer.add("content", content);
        return answer;
    }

    /**
     * The boarding passes of a booking ({pnr}/{lastName}): for its first flight, one for each
     * checked-in passenger, with the seat and the pass's barcode data (name, booking reference,
     * route, flight, day of the year, cabin and seat, as a bar-coded boarding pass writes them).
     */
    private JsonElement boardingPasses(String[] route) {
        JsonObject booking = route.length == 2 ? booking(route[0], route[1]) : null;
        Map<String, JsonObject> passports = booking == null ? Map.of() : checkedIn.getOrDefault(booking.getAsJsonObject("pnrInfo").get("pnr").getAsString(), Map.of());
        if (passports.isEmpty()) {
            return null;
        }
        JsonObject leg = itinerary(route).getAsJsonObject().getAsJsonArray("legs").get(0).getAsJsonObject();
        JsonObject airports = data.getAsJsonObject("flightStatus").getAsJsonObject("airports");
        ZonedDateTime departs = departure(booking);
        String cabin = booking.getAsJsonArray("airSegments").get(0).getAsJsonObject().get("cabinClass").getAsString();
        JsonArray passes = new JsonArray();
        int sequence = 0;
        for (JsonElement booked : booking.getAsJsonArray("passengers")) {
            JsonObject pax = booked.getAsJsonObject();
            if (!passports.containsKey(pax.get("paxId").getAsString())) {
                continue;
            }
            sequence++;
            String[] name = names(pax);
            JsonObject pass = new JsonObject();
            pass.addProperty("paxTitle", name[0]);
            pass.addProperty("paxName", name[1] + " " + name[2]);
            pass.add("seatNumber", pax.getAsJsonArray("seats").get(0));
            pass.addProperty("travelClass", cabin);
            pass.addProperty("travelClassCode", cabinCode(cabin));
            pass.addProperty("boardingTime", departs.minusMinutes(data.getAsJsonObject("checkIn").get("boardingMinutes").getAsInt()).format(DateTimeFormatter.ofPattern("HH:mm")));
            pass.addProperty("passengerRef", pax.get("paxId").getAsString());
            pass.addProperty("boardingRef", sequence);
            pass.addProperty("departureGate", gate(leg, departs));
            pass.addProperty("boardingZone", boardingZone(cabin, pass.get("seatNumber").getAsString()));
            pass.addProperty("barcode", barcode(booking, pass, leg, departs, sequence));
            passes.add(pass);
        }
        JsonObject flight = new JsonObject();
        flight.addProperty("ebpEnable", true);
        flight.add("airlineCode", leg.get("carrierCode"));
        flight.addProperty("flightNumber", leg.get("number").getAsString().substring(2));
        flight.add("departureCode", leg.get("departureCode"));
        flight.add("departureCity", airports.getAsJsonObject(leg.get("departureCode").getAsString()).get("city"));
        flight.addProperty("departureDate", departs.format(DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.ENGLISH)));
        flight.add("departureTime", leg.get("departureTime"));
        flight.add("arrivalCode", leg.get("arrivalCode"));
        flight.add("arrivalCity", airports.getAsJsonObject(leg.get("arrivalCode").getAsString()).get("city"));
        flight.addProperty("arrivalDate", LocalDateTime.parse(leg.get("arrivalDateTime").getAsString()).format(DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.ENGLISH)));
        flight.add("arrivalTime", leg.get("arrivalTime"));
        flight.add("passengers", passes);
        JsonArray flights = new JsonArray();
        flights.add(flight);
        JsonObject response = new JsonObject();
        response.add("flights", flights);
        JsonObject answer = new JsonObject();
        answer.addProperty("status", "success");
        answer.add("response", response);
        return answer;
    }

    /**
     * A boarding pass's barcode data, the mandatory fields of a bar-coded boarding pass: one leg,
     * the passenger's name, an electronic ticket, the booking reference, the route, carrier and
     * flight, the day of the year it leaves, the cabin, the seat, the check-in sequence and status.
     */
    private static String barcode(JsonObject booking, JsonObject pass, JsonObject leg, ZonedDateTime departs, int sequence) {
        String seat = pass.get("seatNumber").getAsString();
        String[] name = pass.get("paxName").getAsString().split(" ");
        return String.format(Locale.ROOT, "M1%-20.20sE%-7s%s%s%-3s%-5s%03d%s%04d%s%04d 100",
                name[name.length - 1] + "/" + name[0] + " " + pass.get("paxTitle").getAsString(),
                booking.getAsJsonObject("pnrInfo").get("pnr").getAsString(), leg.get("departureCode").getAsString(), leg.get("arrivalCode").getAsString(),
                leg.get("carrierCode").getAsString(), leg.get("number").getAsString().substring(2), departs.getDayOfYear(), pass.get("travelClassCode").getAsString(),
                Integer.parseInt(seat.replaceAll("[^0-9]", "")), seat.replaceAll("[0-9]", ""), sequence);
    }

    /** A flight's departure gate: one of its airport's gates in the data file, by the flight's number and day. */
    private String gate(JsonObject leg, ZonedDateTime departs) {
        JsonArray gates = data.getAsJsonObject("checkIn").getAsJsonObject("gates").getAsJsonArray(leg.get("departureCode").getAsString());
        int number = Integer.parseInt(leg.get("number").getAsString().replaceAll("[^0-9]", ""));
        return gates.get((number + departs.getDayOfYear()) % gates.size()).getAsString();
    }

    /** A seat's boarding zone: the data file's first zone of the cabin that the seat's row reaches. */
    private String boardingZone(String cabin, String seat) {
        int row = Integer.parseInt(seat.replaceAll("[^0-9]", ""));
        for (JsonElement zone : data.getAsJsonObject("checkIn").getAsJsonArray("boardingZones")) {
            JsonObject z = zone.getAsJsonObject();
            if (z.get("cabin").getAsString().equals(cabin) && row >= (z.has("fromRow") ? z.get("fromRow").getAsInt() : 0)) {
                return z.get("zone").getAsString();
            }
        }
        return null;
    }

    /** A passenger's title, first and last name, from the name the booking writes as "title first ... last". */
    private static String[] names(JsonObject passenger) {
        String name = passenger.get("name").getAsString();
        return new String[] {name.substring(0, name.indexOf(' ')), name.substring(name.indexOf(' ') + 1, name.lastIndexOf(' ')), name.substring(name.lastIndexOf(' ') + 1)};
    }

    /** A cabin's one-letter code, as the booking search's cabins name them. */
    private String cabinCode(String cabin) {
        for (Map.Entry<String, JsonElement> code : data.getAsJsonObject("searchResults").getAsJsonObject("cabins").entrySet()) {
            if (code.getValue().getAsString().equals(cabin)) {
                return code.getKey();
            }
        }
        return null;
    }

    /**
     * Sends a booking's boarding pass by email (the posted booking reference, last name, flight
     * number and address): sent when a passenger of the booking is checked in on that flight.
     */
    private JsonElement sendBoardingPass(HttpExchange exchange) throws IOException {
        JsonObject request = JsonParser.parseString(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        JsonElement passes = boardingPasses(new String[] {request.get("pnr").getAsString(), request.get("lastName").getAsString()});
        if (passes == null) {
            return null;
        }
        for (JsonElement flight : passes.getAsJsonObject().getAsJsonObject("response").getAsJsonArray("flights")) {
            JsonObject sent = flight.getAsJsonObject();
            if (request.get("flightNo").getAsString().endsWith(sent.get("flightNumber").getAsString())) {
                return new JsonObject();
            }
        }
        return null;
    }

    // ---- Online check-in: the upgrade offers and a staff standby ticket's flight load ----

    private static final String CHOICE_UPGRADE = "/apps/services/olci/v2/checkin/upgrade/";

    /** Whether a booking or passenger of the data file has a flag set. */
    private static boolean flag(JsonObject holder, String name) {
        return holder.has(name) && holder.get(name).getAsBoolean();
    }

    /** A check-in leg's flags: upgrades by cash and miles while the booking has an offer, the flight load for a staff standby ticket. */
    private void checkInLegFlags(JsonObject booking, JsonObject leg) {
        JsonObject offer = upgradeOffer(booking);
        leg.addProperty("isCashUpgradeEligible", offer != null);
        leg.addProperty("isMileUpgradeEligible", offer != null);
        leg.addProperty("isStaffSubLoadTableAvl", flag(booking, "isStaffSubloadTicket")
                && data.getAsJsonObject("checkIn").getAsJsonObject("seats").has(leg.get("aircraft").getAsString()));
    }

    /** The route of a booking's first segment ("DXB-LHR"). */
    private static String firstRoute(JsonObject booking) {
        String[] path = booking.getAsJsonObject("tripDetail").get("tripPath").getAsString().split("-");
        return path[0] + "-" + path[1];
    }

    /** The schedule's flight of a booking's first segment. */
    private JsonObject firstFlight(JsonObject booking) {
        String[] route = firstRoute(booking).split("-");
        return scheduled(route[0], route[1]).get(0);
    }

    /**
     * The upgrade an upgrade-eligible booking ("isUpgradeEligible") is offered while its check-in is
     * open: the next cabin up from the one booked that its flight's aircraft has (its seats in the
     * check-in section), priced for the schedule's flight time (begun hours) at that cabin's rates in
     * cash and miles. Null if there is none.
     */
    private JsonObject upgradeOffer(JsonObject booking) {
        if (booking == null || !flag(booking, "isUpgradeEligible") || !checkInOpen(booking)) {
            return null;
        }
        JsonObject upgrade = data.getAsJsonObject("checkIn").getAsJsonObject("upgrade");
        JsonObject flight = firstFlight(booking);
        JsonObject seats = data.getAsJsonObject("checkIn").getAsJsonObject("seats").getAsJsonObject(flight.get("aircraft").getAsString());
        String booked = booking.getAsJsonArray("airSegments").get(0).getAsJsonObject().get("cabinClass").getAsString();
        int hours = (flight.get("minutes").getAsInt() + 59) / 60;
        boolean above = false;
        for (JsonElement cabin : upgrade.getAsJsonArray("cabins")) {
            JsonObject rate = upgrade.getAsJsonObject("ratesPerHour").getAsJsonObject(cabin.getAsString());
            if (above && rate != null && seats != null && seats.has(cabin.getAsString())) {
                JsonObject offer = new JsonObject();
                offer.add("cabin", cabin);
                offer.addProperty("cabinCode", cabinCode(cabin.getAsString()));
                offer.addProperty("cash", String.format(Locale.ENGLISH, "%s %,d", upgrade.get("currency").getAsString(), rate.get("cash").getAsInt() * hours));
                offer.addProperty("miles", String.format(Locale.ENGLISH, "%,d", rate.get("miles").getAsInt() * hours));
                return offer;
            }
            above |= cabin.getAsString().equals(booked);
        }
        return null;
    }

    /**
     * A link to a booking's upgrade page, for its offer's cabin, paid in cash or miles (the page's
     * posted form): a page of the stand-in's web host, which it does not serve, so the payment
     * stays out and the booking keeps its cabin.
     */
    private JsonObject upgradeLink(JsonObject booking, JsonObject offer, String label, String payment, HttpExchange exchange) {
        String pnr = booking.getAsJsonObject("pnrInfo").get("pnr").getAsString();
        String page = data.getAsJsonObject("checkIn").getAsJsonObject("upgrade").get("page").getAsString()
                .replace("{pnr}", pnr).replace("{cabin}", offer.get("cabinCode").getAsString());
        JsonObject cta = new JsonObject();
        cta.addProperty("label", label);
        cta.add("actionURI", withBaseUrl(new JsonPrimitive(page), exchange));
        cta.addProperty("webViewPayload", "pnr=" + pnr + "&lastName=" + booking.getAsJsonObject("pnrInfo").get("paxLastName").getAsString()
                + "&cabin=" + offer.get("cabinCode").getAsString() + "&payment=" + payment);
        return cta;
    }

    /** The check-in's upgrade card (olci/v1 checkin/upgrade/{pnr}/{lastName}): the booking's offer in cash and miles, with the link to the upgrade page. */
    private JsonElement upgradeCard(String[] route, HttpExchange exchange) {
        JsonObject booking = route.length == 2 ? booking(route[0], route[1]) : null;
        JsonObject offer = upgradeOffer(booking);
        if (offer == null) {
            return null;
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("imageURL", "");
        answer.add("cashUpgrade", offer.get("cash"));
        answer.add("milesUpgrade", offer.get("miles"));
        answer.add("cta", upgradeLink(booking, offer, null, "any", exchange));
        return answer;
    }

    /**
     * The check-in's choice of upgrades (olci/v2 checkin/upgrade/{pnr}/{lastName}, asked when the
     * configuration's choice upgrade is on): the booking's offer as the one cabin to choose, its
     * flight's card with the price in cash and miles, and the links to pay either way.
     */
    private JsonElement choiceUpgrade(String[] route, HttpExchange exchange) {
        JsonObject booking = route.length == 2 ? booking(route[0], route[1]) : null;
        JsonObject offer = upgradeOffer(booking);
        if (offer == null) {
            return null;
        }
        JsonObject texts = data.getAsJsonObject("checkIn").getAsJsonObject("upgrade").getAsJsonObject("choice");
        JsonObject leg = itinerary(route).getAsJsonObject().getAsJsonArray("legs").get(0).getAsJsonObject();
        JsonObject card = new JsonObject();
        card.add("id", leg.get("number"));
        card.add("title", leg.get("description"));
        card.add("type", offer.get("cabin"));
        card.add("price", offer.get("cash"));
        card.add("miles", offer.get("miles"));
        JsonArray flights = new JsonArray();
        flights.add(card);
        JsonObject option = new JsonObject();
        option.add("id", offer.get("cabinCode"));
        option.add("classTitle", offer.get("cabin"));
        option.add("upgradeClass", offer.get("cabinCode"));
        option.add("price", offer.get("cash"));
        option.addProperty("hasCashUpgrade", true);
        option.addProperty("hasMilesUpgrade", true);
        option.add("carouselImages", new JsonArray());
        option.add("upgradeFlights", flights);
        option.add("gaEvent", JsonNull.INSTANCE);
        JsonArray options = new JsonArray();
        options.add(option);
        JsonObject answer = new JsonObject();
        answer.add("screenTitle", texts.get("screenTitle"));
        answer.add("title", texts.get("title"));
        answer.add("subtitle", texts.get("subtitle"));
        answer.add("subtitleCabinCode", offer.get("cabinCode"));
        answer.add("price", offer.get("cash"));
        answer.addProperty("imageURL", "");
        answer.add("milesCTA", upgradeLink(booking, offer, texts.get("milesLabel").getAsString(), "miles", exchange));
        answer.add("cashCTA", upgradeLink(booking, offer, texts.get("cashLabel").getAsString(), "cash", exchange));
        answer.add("upgradeOptions", options);
        answer.add("termsAndConditions", texts.get("termsAndConditions"));
        return answer;
    }

    /**
     * The flight load of a staff standby ticket ("isStaffSubloadTicket";
     * olci/v1 checkin/staffinformation/{pnr}/{lastName}) while its check-in is open: for its flight,
     * each cabin's seats (the check-in section's, by the schedule's aircraft), the passengers the data
     * file's bookings have booked in it on that departure, those checked in, and the seats left; and
     * the ticket's passengers, each with its standby status and place among the staff standing by
     * ("isStaffSubLoad") on the flight.
     */
    private JsonElement flightLoad(String[] route) {
        JsonObject booking = route.length == 2 ? booking(route[0], route[1]) : null;
        if (booking == null || !flag(booking, "isStaffSubloadTicket") || !checkInOpen(booking)) {
            return null;
        }
        JsonObject flight = firstFlight(booking);
        ZonedDateTime departs = departure(booking);
        Map<String, int[]> load = new HashMap<>(); // by cabin code: booked, checked in
        List<String> standby = new ArrayList<>();
        for (JsonElement element : data.getAsJsonArray("bookings")) {
            JsonObject other = element.getAsJsonObject();
            if (!firstRoute(other).equals(firstRoute(booking)) || !departure(other).isEqual(departs)) {
                continue;
            }
            String pnr = other.getAsJsonObject("pnrInfo").get("pnr").getAsString();
            int[] counts = load.computeIfAbsent(cabinCode(other.getAsJsonArray("airSegments").get(0).getAsJsonObject().get("cabinClass").getAsString()), code -> new int[2]);
            for (JsonElement pax : other.getAsJsonArray("passengers")) {
                String paxId = pax.getAsJsonObject().get("paxId").getAsString();
                counts[0]++;
                counts[1] += checkedIn.getOrDefault(pnr, Map.of()).containsKey(paxId) ? 1 : 0;
                if (flag(pax.getAsJsonObject(), "isStaffSubLoad")) {
                    standby.add(pnr + "/" + paxId);
                }
            }
        }
        JsonObject seats = data.getAsJsonObject("checkIn").getAsJsonObject("seats").getAsJsonObject(flight.get("aircraft").getAsString());
        JsonObject cabins = data.getAsJsonObject("searchResults").getAsJsonObject("cabins");
        JsonArray rows = new JsonArray();
        JsonArray types = data.getAsJsonObject("checkIn").getAsJsonArray("flightLoadRows");
        for (int row = 0; row < types.size(); row++) {
            JsonObject values = new JsonObject();
            values.add("type", types.get(row));
            for (Map.Entry<String, JsonElement> cabin : cabins.entrySet()) {
                int seated = seats.has(cabin.getValue().getAsString()) ? seats.get(cabin.getValue().getAsString()).getAsInt() : 0;
                int[] counts = load.getOrDefault(cabin.getKey(), new int[2]);
                values.addProperty(cabin.getKey(), new int[] {seated, counts[0], counts[1], seated - counts[0]}[row]);
            }
            rows.add(values);
        }
        String pnr = booking.getAsJsonObject("pnrInfo").get("pnr").getAsString();
        JsonArray passengers = new JsonArray();
        boolean allCheckedIn = true;
        for (JsonElement booked : booking.getAsJsonArray("passengers")) {
            JsonObject pax = booked.getAsJsonObject();
            boolean done = checkedIn.getOrDefault(pnr, Map.of()).containsKey(pax.get("paxId").getAsString());
            allCheckedIn &= done;
            JsonObject rank = new JsonObject();
            rank.addProperty("flightNumber", flightNumber(flight));
            rank.add("origin", flight.get("origin"));
            rank.add("destination", flight.get("destination"));
            rank.addProperty("departureDate", departs.format(DateTimeFormatter.ofPattern("ddMMMyy", Locale.ENGLISH)));
            rank.addProperty("status", done ? "checkedIn" : "standby");
            rank.addProperty("currentRank", String.valueOf(standby.indexOf(pnr + "/" + pax.get("paxId").getAsString()) + 1));
            rank.addProperty("totalStaff", String.valueOf(standby.size()));
            JsonArray ranks = new JsonArray();
            ranks.add(rank);
            String[] name = names(pax);
            JsonObject passenger = new JsonObject();
            passenger.addProperty("paxRef", pax.get("paxId").getAsString());
            passenger.addProperty("title", name[0]);
            passenger.addProperty("firstName", name[1]);
            passenger.addProperty("lastName", name[2]);
            passenger.addProperty("checkedInStatus", done ? "Y" : "N");
            passenger.add("ranks", ranks);
            passengers.add(passenger);
        }
        JsonObject staffPax = new JsonObject();
        staffPax.add("passengers", passengers);
        staffPax.addProperty("allCheckedIn", allCheckedIn);
        JsonObject loaded = new JsonObject();
        loaded.addProperty("flightNumber", flightNumber(flight));
        loaded.add("origin", flight.get("origin"));
        loaded.add("destination", flight.get("destination"));
        loaded.addProperty("departureDate", departs.format(DateTimeFormatter.ofPattern("ddMMMyy", Locale.ENGLISH)));
        loaded.addProperty("isPremiumEconomyAvailable", seats.has(cabins.get("W").getAsString()));
        loaded.add("flightLoad", rows);
        JsonArray flights = new JsonArray();
        flights.add(loaded);
        JsonObject staffInfo = new JsonObject();
        staffInfo.addProperty("staffSubLoadTableAvl", true);
        staffInfo.add("staffPax", staffPax);
        staffInfo.add("flights", flights);
        JsonObject answer = new JsonObject();
        answer.add("staffInfoResponse", staffInfo);
        return answer;
    }

    /**
     * Sign-in (authentication/v1/service): without a code or refresh token, a guest session; with a
     * code that the sign-in page issued (good once) or a refresh token issued with an earlier
     * session, that member's account from the data file's members; either way a new bearer token in
     * the "titanium-bearer-token" header. A code or token it did not issue is refused with 401, as a
     * sign-in service refuses a failed sign-in.
     */
    private JsonElement authenticate(HttpExchange exchange) throws IOException {
        JsonObject request = JsonParser.parseString(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        String code = request.has("code") && !request.get("code").isJsonNull() ? request.get("code").getAsString() : null;
        String refreshToken = request.has("refreshToken") && !request.get("refreshToken").isJsonNull() ? request.get("refreshToken").getAsString() : null;
        String number = code != null ? memberOfCode.remove(code) : refreshToken != null ? memberOfRefreshToken.get(refreshToken) : "";
        if (number == null) {
            exchange.sendResponseHeaders(401, -1);
            return null;
        }
        JsonObject member = number.isEmpty() ? data.getAsJsonObject("signIn").getAsJsonObject("guest") : member(number);
        String session = UUID.randomUUID().toString();
        String refresh = number.isEmpty() ? "" : refreshToken != null ? refreshToken : UUID.randomUUID().toString();
        if (!number.isEmpty()) {
            memberOfRefreshToken.put(refresh, number);
        }
        refreshTokenOfSession.put(session, refresh);
        JsonObject details = new JsonObject();
        for (String field : new String[] {"personID", "gender", "firstName", "lastName", "tierType", "nationality", "totalSkywardsMiles", "skywardNumber"}) {
            details.add(field, member.get(field));
        }
        JsonObject tokens = new JsonObject();
        tokens.addProperty("refreshToken", number.isEmpty() ? null : refresh);
        tokens.addProperty("accessToken", session);
        tokens.addProperty("accessTokenExpiry", ZonedDateTime.now().plusHours(1).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME));
        details.add("ssoTokenInfo", tokens);
        JsonObject domain = new JsonObject();
        domain.add("memberDetailsVO", details);
        JsonObject response = new JsonObject();
        response.add("skywardsDomainObject", domain);
        JsonObject answer = new JsonObject();
        answer.add("response", response);
        exchange.getResponseHeaders().add("titanium-bearer-token", session);
        return answer;
    }

    /** Sign-out (authentication/v1/logout): ends the session of the request's bearer token, and a member's refresh token with it. */
    private JsonElement logout(HttpExchange exchange) {
        String refresh = refreshTokenOfSession.remove(String.valueOf(exchange.getRequestHeaders().getFirst("titanium-bearer-token")));
        if (refresh != null && !refresh.isEmpty()) {
            memberOfRefreshToken.remove(refresh);
        }
        return new JsonObject();
    }

    /**
     * The sign-in page (the configuration's ssoLogin link, on the web host): a plain form for a
     * member's number and password. Its submit, for a member of the data file, redirects to the
     * open services' "blank.json" with a code that signs that member in once; else the form shows
     * again with the refusal.
     */
    private void signInPage(HttpExchange exchange) throws IOException {
        JsonObject page = data.getAsJsonObject("signIn").getAsJsonObject("page");
        String refusal = "";
        if (exchange.getRequestMethod().equals("POST")) {
            Map<String, String> form = formOf(exchange);
            JsonObject member = member(String.valueOf(form.get("number")));
            member = member == null ? memberByEmail(String.valueOf(form.get("number"))) : member; // a new member knows only their address
            if (member != null && member.get("password").getAsString().equals(form.get("password"))) {
                String code = UUID.randomUUID().toString();
                memberOfCode.put(code, member.get("skywardNumber").getAsString());
                redirect(exchange, withBaseUrl(page.get("redirect"), exchange).getAsString() + "?code=" + code);
                return;
            }
            refusal = "<p>" + page.get("refused").getAsString() + "</p>";
        }
        webPage(exchange, page.get("title").getAsString(), String.format("%s<form method=\"post\">"
                + "<label>%s <input name=\"number\"></label><label>%s <input name=\"password\" type=\"password\"></label>"
                + "<button type=\"submit\">%s</button></form>", refusal,
                page.get("number").getAsString(), page.get("password").getAsString(), page.get("submit").getAsString()));
    }

    /** The member signed in with the request's bearer token; null for a guest or without a session. */
    private JsonObject member(HttpExchange exchange) {
        String refresh = refreshTokenOfSession.get(String.valueOf(exchange.getRequestHeaders().getFirst("titanium-bearer-token")));
        String number = refresh == null ? null : memberOfRefreshToken.get(refresh);
        return number == null ? null : member(number);
    }

    /** The data file's member of a membership number (spaces and case aside); null if none. */
    private JsonObject member(String number) {
        for (JsonElement member : data.getAsJsonArray("members")) {
            if (member.getAsJsonObject().get("skywardNumber").getAsString().equalsIgnoreCase(number.replace(" ", ""))) {
                return member.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * The home (home/v1/home-ui/display): its banner, greeting the member of the request's session
     * by name, with the member's miles and tier (or the guest, with the invitation to join), and the
     * asking device's upcoming trip.
     */
    private JsonElement home(HttpExchange exchange) {
        JsonObject home = data.getAsJsonObject("home");
        JsonObject member = member(exchange);
        JsonObject banner = new JsonObject();
        banner.add("image", home.get("bannerImage"));
        banner.addProperty("title", member == null ? home.get("guestTitle").getAsString()
                : String.format(home.get("memberTitle").getAsString(), member.get("firstName").getAsString()));
        JsonObject user = new JsonObject();
        if (member == null) {
            user.add("guest", home.get("guest"));
        } else {
            String tier = member.get("tierType").getAsString().toLowerCase(Locale.ROOT);
            JsonObject skywards = new JsonObject();
            skywards.addProperty("icon", "img_tier_bg_" + tier);
            skywards.addProperty("name", member.get("firstName").getAsString() + " " + member.get("lastName").getAsString());
            skywards.addProperty("miles", String.format(Locale.ENGLISH, home.get("miles").getAsString(), member.get("totalSkywardsMiles").getAsLong()));
            skywards.add("desc", home.getAsJsonObject("tiers").get(tier));
            skywards.add("cta", home.get("memberLink"));
            user.add("skywards", skywards);
        }
        JsonObject answer = new JsonObject();
        answer.add("banner", banner);
        answer.add("user", user);
        answer.add("trip", upcomingTrip(exchange));
        return answer;
    }

    /**
     * The home's trip card: of the bookings the asking device added, the one not yet flown whose
     * first flight leaves first; its route out (its outbound legs), each leg's number, day and
     * status, and check-in open from 48 hours to 90 minutes before it leaves. Null if none.
     */
    private JsonObject upcomingTrip(HttpExchange exchange) {
        JsonObject airports = data.getAsJsonObject("flightStatus").getAsJsonObject("airports");
        JsonObject next = null;
        JsonArray nextLegs = null;
        ZonedDateTime nextDeparts = null;
        for (JsonElement booking : data.getAsJsonArray("bookings")) {
            JsonObject pnrInfo = booking.getAsJsonObject().getAsJsonObject("pnrInfo");
            if (!addedTrips.getOrDefault(String.valueOf(exchange.getRequestHeaders().getFirst("DTKN")), Set.of()).contains(pnrInfo.get("pnr").getAsString())) {
                continue;
            }
            JsonElement itinerary = itinerary(new String[] {pnrInfo.get("pnr").getAsString(), pnrInfo.get("paxLastName").getAsString()});
            JsonArray legs = itinerary == null ? new JsonArray() : itinerary.getAsJsonObject().getAsJsonArray("legs");
            if (legs.isEmpty() || legs.get(legs.size() - 1).getAsJsonObject().get("flown").getAsBoolean()) {
                continue;
            }
            JsonObject first = legs.get(0).getAsJsonObject();
            ZonedDateTime departs = LocalDateTime.parse(first.get("departureDateTime").getAsString())
                    .atZone(ZoneId.of(airports.getAsJsonObject(first.get("departureCode").getAsString()).get("zone").getAsString()));
            if (nextDeparts == null || departs.isBefore(nextDeparts)) {
                next = booking.getAsJsonObject();
                nextLegs = legs;
                nextDeparts = departs;
            }
        }
        if (next == null) {
            return null;
        }
        JsonObject card = data.getAsJsonObject("home").getAsJsonObject("trip");
        JsonArray flightInfo = new JsonArray();
        JsonObject out = nextLegs.get(0).getAsJsonObject();
        for (JsonElement element : nextLegs) {
            JsonObject leg = element.getAsJsonObject();
            if (leg.get("direction").getAsString().equals("OUTBOUND")) {
                out = leg;
            }
            JsonObject route = new JsonObject();
            route.add("departureAirportCode", leg.get("departureCode"));
            route.add("arrivalAirportCode", leg.get("arrivalCode"));
            JsonObject flight = new JsonObject();
            flight.add("tailfin", leg.get("carrierCode"));
            flight.add("number", leg.get("number"));
            flight.add("operatedBy", card.get("operatedBy"));
            flight.add("date", leg.get("date"));
            flight.add("route", route);
            flight.add("status", card.getAsJsonObject("status").get(leg.get("state").getAsString()));
            flightInfo.add(flight);
        }
        JsonObject bookingReference = new JsonObject();
        bookingReference.add("label", card.get("label"));
        bookingReference.add("pnr", next.getAsJsonObject("pnrInfo").get("pnr"));
        bookingReference.add("pnrCreationDate", next.getAsJsonObject("metaData").get("pnrCreationDateTime"));
        bookingReference.add("lastName", next.getAsJsonObject("pnrInfo").get("paxLastName"));
        ZonedDateTime now = ZonedDateTime.now();
        JsonObject trip = new JsonObject();
        trip.addProperty("isCheckInOpen", now.isAfter(nextDeparts.minusHours(48)) && now.isBefore(nextDeparts.minusMinutes(90)));
        trip.addProperty("isBoardingPassAvailable", false);
        trip.add("dayDifference", out.get("dayDifference"));
        trip.add("bookingReference", bookingReference);
        trip.add("typeIcon", card.get("typeIcon"));
        trip.add("departure", tripEnd(nextLegs.get(0).getAsJsonObject(), "departure"));
        trip.add("arrival", tripEnd(out, "arrival"));
        trip.add("flightInfo", flightInfo);
        // the home's dining card opens the trip's food and beverages
        trip.add("diningCTA", filled(card.get("diningLink"), Map.of("pnr", bookingReference.get("pnr").getAsString(),
                "lastName", bookingReference.get("lastName").getAsString())));
        return trip;
    }

    /** One end ("departure" or "arrival") of a trip card's route: the leg's airport, its city, time, day and terminal. */
    private JsonObject tripEnd(JsonObject leg, String end) {
        String code = leg.get(end + "Code").getAsString();
        JsonObject time = new JsonObject();
        time.add("scheduled", leg.get(end + "Time"));
        JsonObject segment = new JsonObject();
        segment.addProperty("code", code);
        segment.add("city", data.getAsJsonObject("flightStatus").getAsJsonObject("airports").getAsJsonObject(code).get("city"));
        segment.add("time", time);
        segment.addProperty("date", LocalDateTime.parse(leg.get(end + "DateTime").getAsString()).format(DateTimeFormatter.ofPattern("EEE dd MMM", Locale.ENGLISH)));
        segment.add("terminal", leg.get(end + "Terminal"));
        return segment;
    }

    /**
     * The home's featured fares (home/v1/featuredfares/overview): the data file's fares that can
     * still be booked by the clock, as destinations by departure airport, each with its flight time
     * from the schedule and the days left to book it; the airports by country, and the one selected
     * first that of the caller's country (by its address).
     */
    private JsonElement featuredFares(HttpExchange exchange) {
        JsonObject fares = data.getAsJsonObject("featuredFares");
        JsonObject airports = data.getAsJsonObject("flightStatus").getAsJsonObject("airports");
        JsonObject countries = data.getAsJsonObject("countryByAddress");
        String address = exchange.getRemoteAddress().getAddress().getHostAddress();
        String country = (countries.has(address) ? countries.get(address) : countries.get("default")).getAsString();
        JsonObject destinations = new JsonObject();
        Map<String, JsonArray> airportsOfCountry = new LinkedHashMap<>();
        JsonObject selected = null;
        LocalDate today = LocalDate.now();
        for (JsonElement element : fares.getAsJsonArray("fares")) {
            JsonObject fare = element.getAsJsonObject();
            LocalDate bookBy = LocalDate.parse(fare.get("bookBy").getAsString());
            List<JsonObject> flights = scheduled(fare.get("origin").getAsString(), fare.get("destination").getAsString());
            if (bookBy.isBefore(today) || flights.isEmpty()) {
                continue;
            }
            String origin = fare.get("origin").getAsString();
            JsonObject from = airports.getAsJsonObject(origin);
            JsonObject to = airports.getAsJsonObject(fare.get("destination").getAsString());
            if (!destinations.has(origin)) {
                destinations.add(origin, new JsonArray());
                JsonObject airport = new JsonObject();
                airport.add("name", from.get("name"));
                airport.addProperty("code", origin);
                airport.add("city", from.get("city"));
                airport.add("country", from.get("country"));
                airportsOfCountry.computeIfAbsent(from.get("country").getAsString(), name -> new JsonArray()).add(airport);
                if (selected == null && from.get("countryCode").getAsString().equals(country)) {
                    selected = airport;
                }
            }
            int minutes = flights.get(0).get("minutes").getAsInt();
            String cabin = data.getAsJsonObject("searchResults").getAsJsonObject("cabins").get(fare.get("cabinClass").getAsString()).getAsString();
            JsonObject info = new JsonObject();
            info.addProperty("imageUrl", "");
            info.add("from", from.get("city"));
            info.add("to", to.get("city"));
            info.addProperty("duration", minutes / 60 + "h " + minutes % 60 + "m");
            info.addProperty("cabinClass", cabin);
            info.add("cabinClassCode", fare.get("cabinClass"));
            info.add("price", fare.get("price"));
            JsonObject title = new JsonObject();
            title.add("title", fares.get("from"));
            title.add("fromAirport", from.get("city"));
            title.add("to", fares.get("to"));
            title.add("toAirport", to.get("city"));
            JsonObject search = new JsonObject();
            search.addProperty("action", "DEEPLINK");
            search.addProperty("uri", String.format(fares.get("searchLink").getAsString(), origin, fare.get("destination").getAsString(), fare.get("cabinClass").getAsString()));
            JsonObject searchFlight = new JsonObject();
            searchFlight.add("text", fares.get("searchFlight"));
            searchFlight.add("cta", search);
            JsonObject detail = new JsonObject();
            detail.addProperty("imageUrl", "");
            detail.add("title", title);
            detail.add("offerTitle", fares.get("offerTitle"));
            detail.addProperty("offerDuration", String.format(fares.get("bookBy").getAsString(), bookBy.format(DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.ENGLISH))));
            detail.addProperty("cabinClass", cabin);
            detail.add("cabinClassCode", fare.get("cabinClass"));
            detail.add("price", fare.get("price"));
            detail.addProperty("expireInDays", String.valueOf(ChronoUnit.DAYS.between(today, bookBy)));
            detail.add("searchFlight", searchFlight);
            detail.add("fareCondition", fares.get("fareCondition"));
            JsonObject destination = new JsonObject();
            destination.add("info", info);
            destination.add("detail", detail);
            destinations.getAsJsonArray(origin).add(destination);
        }
        if (destinations.size() == 0) {
            return null;
        }
        JsonArray sections = new JsonArray();
        for (Map.Entry<String, JsonArray> entry : airportsOfCountry.entrySet()) {
            JsonObject section = new JsonObject();
            section.addProperty("title", entry.getKey());
            section.add("airports", entry.getValue());
            sections.add(section);
        }
        JsonObject header = new JsonObject();
        header.add("title", fares.get("title"));
        header.add("seeAll", fares.get("seeAll"));
        header.add("subtitle", fares.get("subtitle"));
        header.add("selectedAirport", selected != null ? selected : sections.get(0).getAsJsonObject().getAsJsonArray("airports").get(0));
        header.add("featuredAirportSections", sections);
        JsonObject answer = new JsonObject();
        answer.add("header", header);
        answer.add("airportDestinations", destinations);
        return answer;
    }

    // ---- Loyalty account and joining: the signed-in member's profile, miles, statements, tier
    // benefits, earn and spend partners, special offers, profile image, deletion, vouchers, the
    // profile edit page; joining the programme ----

    /**
     * The loyalty service (apps/services/loyalty/v1/...), for the member signed in with the
     * request's bearer token: a request without one is refused with 401, as the service refuses it.
     */
    private JsonElement loyalty(String route, HttpExchange exchange) throws IOException {
        String[] parts = route.split("/");
        JsonObject member = member(exchange);
        if (member == null) {
            exchange.sendResponseHeaders(401, -1);
            return null;
        }
        switch (parts.length == 3 ? parts[0] + "/" + parts[1] : route) {
            case "profile/component":
                return loyaltyProfile(member);
            case "current/miles":
                return currentMiles(member);
            case "skywards/statements":
                return statements(member);
            case "current/tier-benefits":
                return tierBenefits(parts[2].toLowerCase(Locale.ROOT));
            case "next/tier-benefits": {
                JsonElement next = data.getAsJsonObject("loyalty").getAsJsonObject("tiers").getAsJsonObject(parts[2].toLowerCase(Locale.ROOT)).get("next");
                return next == null ? null : tierBenefits(next.getAsString());
            }
            case "skywards/categories":
                return categories(parts[2]);
            case "skywards/special-offers":
                return specialOffers(parts[2].toLowerCase(Locale.ROOT));
            case "skywards/profile-image":
                return profileImage(member, exchange);
            case "profile/delete-flag": {
                JsonObject flag = new JsonObject();
                flag.addProperty("isProfileDeleted", false); // a member who left has no session here
                return flag;
            }
            case "profile/summary":
                return exchange.getRequestMethod().equals("DELETE") ? leave(member) : null;
            default:
                break;
        }
        if (parts.length == 4 && route.startsWith("skywards/partners/")) {
            return partners(parts[2], parts[3]);
        }
        if (parts.length == 4 && route.startsWith("partner/details/")) {
            return partnerDetails(parts[2], parts[3]);
        }
        return null;
    }

    /** The member's loyalty account in the data file's "loyalty" section (tier miles, country, transactions...), by member number. */
    private JsonObject account(JsonObject member) {
        return data.getAsJsonObject("loyalty").getAsJsonObject("accounts").getAsJsonObject(member.get("skywardNumber").getAsString());
    }

    /**
     * The member's profile (profile/component): name, number, miles and tier, tier miles, the
     * miles that expire next (days from the clock), country, and the tier tab's groups from the
     * data file's templates with the member's tier, tier miles and the miles the next tier needs.
     */
    private JsonElement loyaltyProfile(JsonObject member) {
        JsonObject loyalty = data.getAsJsonObject("loyalty");
        JsonObject account = account(member);
        String tier = member.get("tierType").getAsString().toLowerCase(Locale.ROOT);
        JsonObject profile = new JsonObject();
        profile.addProperty("display_name", member.get("firstName").getAsString() + " " + member.get("lastName").getAsString());
        profile.add("title", member.get("title"));
        profile.add("skywards_number", member.get("skywardNumber"));
        profile.add("skywards_miles", member.get("totalSkywardsMiles"));
        profile.add("tier_miles", account.get("tierMiles"));
        JsonObject expiring = new JsonObject();
        if (account.has("expiring")) {
            expiring.add("miles", account.getAsJsonObject("expiring").get("miles"));
            expiring.addProperty("date", LocalDate.now().plusDays(account.getAsJsonObject("expiring").get("inDays").getAsLong()) + "T00:00:00.000Z");
        }
        profile.add("expiring", expiring);
        JsonObject tierOf = new JsonObject();
        tierOf.addProperty("tier_type", tier);
        tierOf.addProperty("tracking_level", tier);
        profile.add("tier", tierOf);
        profile.add("family_status", loyalty.get("familyStatus"));
        profile.add("country_of_residence", account.get("country"));
        JsonObject next = loyalty.getAsJsonObject("tiers").getAsJsonObject(tier);
        int needed = next.has("tierMiles") ? Math.max(0, next.get("tierMiles").getAsInt() - account.get("tierMiles").getAsInt()) : 0;
        profile.add("component_groups", filled(loyalty.get(next.has("next") ? "tierGroups" : "topTierGroups"), Map.of("tier", tier,
                "tierMiles", account.get("tierMiles").getAsString(), "nextTier", next.has("next") ? next.get("next").getAsString() : "", "milesToNextTier", String.valueOf(needed))));
        return profile;
    }

    /** The member's miles (current/miles). */
    private JsonElement currentMiles(JsonObject member) {
        JsonObject miles = new JsonObject();
        miles.add("skywardsTier", member.get("tierType"));
        miles.add("skywardsNumber", member.get("skywardNumber"));
        miles.add("availableMiles", member.get("totalSkywardsMiles"));
        JsonObject answer = new JsonObject();
        answer.add("data", miles);
        return answer;
    }

    /**
     * The member's statement (skywards/statements): miles, tier miles and transactions, newest
     * first, each dated its days before today (noon, UTC) with the miles and tier miles it earned,
     * spent or lost.
     */
    private JsonElement statements(JsonObject member) {
        JsonObject account = account(member);
        JsonArray transactions = new JsonArray();
        for (JsonElement element : account.getAsJsonArray("transactions")) {
            JsonObject kept = element.getAsJsonObject();
            JsonObject transaction = new JsonObject();
            transaction.add("title", kept.get("title"));
            transaction.add("subtitle", kept.get("subtitle"));
            transaction.addProperty("date", LocalDate.now().minusDays(kept.get("daysAgo").getAsLong()) + "T12:00:00.000Z");
            JsonObject skywards = new JsonObject();
            skywards.add("miles", kept.get("miles"));
            JsonObject tier = new JsonObject();
            tier.add("miles", kept.has("tierMiles") ? kept.get("tierMiles") : new JsonPrimitive(0));
            skywards.add("bonuses", new JsonArray()); // the app stores each one's bonuses, none here
            tier.add("bonuses", new JsonArray());
            transaction.add("skywards", skywards);
            transaction.add("tier", tier);
            transaction.add("type", kept.get("type"));
            transaction.add("category", kept.get("category"));
            transactions.add(transaction);
        }
        JsonObject statement = new JsonObject();
        statement.add("skywardsMiles", member.get("totalSkywardsMiles"));
        statement.add("tierMiles", account.get("tierMiles"));
        statement.add("transactions", transactions);
        JsonObject answer = new JsonObject();
        answer.add("statements", statement);
        return answer;
    }

    /** A tier's benefits (current/tier-benefits/{tier}; next/tier-benefits/{tier} asks for the tier above). */
    private JsonElement tierBenefits(String tier) {
        JsonElement benefits = data.getAsJsonObject("loyalty").getAsJsonObject("tierBenefits").get(tier);
        if (benefits == null) {
            return null;
        }
        JsonObject answer = new JsonObject();
        answer.add("benefits", benefits);
        return answer;
    }

    /** The earn or spend categories (skywards/categories/{type}): those of the partners of that type. */
    private JsonElement categories(String type) {
        JsonArray categories = new JsonArray();
        for (JsonElement category : data.getAsJsonObject("loyalty").getAsJsonObject("categories").getAsJsonArray(type.toLowerCase(Locale.ROOT))) {
            categories.add(category);
        }
        JsonObject answer = new JsonObject();
        answer.add("categories", categories);
        return answer;
    }

    /** The partners of a type and category (skywards/partners/{type}/{category}), as the list shows them. */
    private JsonElement partners(String type, String category) {
        JsonArray partners = new JsonArray();
        for (JsonObject partner : partners(type)) {
            if (partner.get("categoryId").getAsString().equalsIgnoreCase(category)) {
                JsonObject listed = partner.deepCopy();
                listed.remove("details");
                partners.add(listed);
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("partners", partners);
        answer.add("promotions", new JsonArray());
        return answer;
    }

    /** A partner's details (partner/details/{type}/{id}): its header, content and the button of its offer (a voucher for a spend partner). */
    private JsonElement partnerDetails(String type, String id) {
        for (JsonObject partner : partners(type)) {
            if (partner.get("id").getAsString().equals(id)) {
                JsonObject details = partner.getAsJsonObject("details").deepCopy();
                details.add("id", partner.get("id"));
                details.add("header_title", partner.get("title"));
                details.add("analytics_key", partner.get("analytics_key"));
                details.addProperty("type", type);
                if (partner.has("voucher")) {
                    details.getAsJsonObject("cta_external").add("voucher", voucher(partner.get("voucher").getAsString()));
                }
                return details;
            }
        }
        return null;
    }

    /** The data file's partners of a type (earn or spend). */
    private List<JsonObject> partners(String type) {
        List<JsonObject> partners = new ArrayList<>();
        for (JsonElement partner : data.getAsJsonObject("loyalty").getAsJsonArray("partners")) {
            if (partner.getAsJsonObject().get("type").getAsString().equalsIgnoreCase(type)) {
                partners.add(partner.getAsJsonObject());
            }
        }
        return partners;
    }

    /** The special offers open to a tier (skywards/special-offers/{tier}). */
    private JsonElement specialOffers(String tier) {
        JsonArray offers = new JsonArray();
        for (JsonElement element : data.getAsJsonObject("loyalty").getAsJsonArray("specialOffers")) {
            JsonObject offer = element.getAsJsonObject();
            if (offer.getAsJsonArray("tiers").contains(new JsonPrimitive(tier))) {
                JsonObject open = offer.deepCopy();
                open.remove("tiers");
                offers.add(open);
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("offers", offers);
        return answer;
    }

    /** The member's profile image (skywards/profile-image): the image posted last (kept for the run), or none. */
    private JsonElement profileImage(JsonObject member, HttpExchange exchange) throws IOException {
        String number = member.get("skywardNumber").getAsString();
        if (exchange.getRequestMethod().equals("POST")) {
            JsonObject posted = JsonParser.parseString(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            profileImages.put(number, posted.get("profileImage").getAsString());
        }
        JsonObject image = new JsonObject();
        image.addProperty("profileImage", profileImages.getOrDefault(number, ""));
        return image;
    }

    /** The member leaves (DELETE profile/summary): their account and loyalty data leave what the stand-in holds for the run. */
    private JsonElement leave(JsonObject member) {
        data.getAsJsonArray("members").remove(member);
        data.getAsJsonObject("loyalty").getAsJsonObject("accounts").remove(member.get("skywardNumber").getAsString());
        profileImages.remove(member.get("skywardNumber").getAsString());
        return new JsonObject();
    }

    /** A voucher of the data file by its id; null if none. */
    private JsonObject voucher(String id) {
        for (JsonElement voucher : data.getAsJsonObject("loyalty").getAsJsonArray("vouchers")) {
            if (voucher.getAsJsonObject().get("id").getAsString().equals(id)) {
                return voucher.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * The vouchers (mobile-apps-bff v1/skywards/...): a voucher by its id, and a redemption, which
     * takes the product's miles times the units from the member's miles and adds it to their
     * statement; one the member's miles don't cover is refused.
     */
    private JsonElement vouchers(String route, HttpExchange exchange) throws IOException {
        JsonObject member = member(exchange);
        if (member == null) {
            exchange.sendResponseHeaders(401, -1);
            return null;
        }
        if (route.startsWith("vouchers/")) {
            return voucher(route.substring("vouchers/".length()));
        }
        if (!route.equals("voucher/redeem")) {
            return null;
        }
        JsonObject request = JsonParser.parseString(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        for (JsonElement element : data.getAsJsonObject("loyalty").getAsJsonArray("vouchers")) {
            JsonObject voucher = element.getAsJsonObject();
            if (!voucher.get("partnerCode").equals(request.get("partnerCode")) || !voucher.get("activityCode").equals(request.get("activityCode"))) {
                continue;
            }
            for (JsonElement product : voucher.getAsJsonArray("products")) {
                if (!product.getAsJsonObject().get("productCode").equals(request.get("productCode"))) {
                    continue;
                }
                int units = request.has("numberOfUnits") ? request.get("numberOfUnits").getAsInt() : 0;
                long miles = (long) product.getAsJsonObject().get("miles").getAsInt() * units;
                long left = member.get("totalSkywardsMiles").getAsLong() - miles;
                if (units < 1 || left < 0) {
                    return refused(exchange, 400, "SKY_REDEEM_INSUFFICIENT_MILES", data.getAsJsonObject("loyalty").get("redeemRefused").getAsString());
                }
                member.addProperty("totalSkywardsMiles", left);
                JsonObject transaction = new JsonObject();
                transaction.add("title", voucher.get("title"));
                transaction.add("subtitle", product.getAsJsonObject().get("description"));
                transaction.addProperty("daysAgo", 0);
                transaction.addProperty("miles", -miles);
                transaction.addProperty("type", "redeemed");
                transaction.add("category", voucher.get("category"));
                account(member).getAsJsonArray("transactions").add(transaction);
                return new JsonObject();
            }
        }
        return null;
    }

    /** The profile edit page (support/v1/profile/edit-url): the stand-in's page for the member, shown in the app's web view. */
    private JsonElement editProfileUrl(HttpExchange exchange) throws IOException {
        JsonObject member = member(exchange);
        if (member == null) {
            exchange.sendResponseHeaders(401, -1);
            return null;
        }
        JsonObject page = new JsonObject();
        page.addProperty("url", withBaseUrl(data.getAsJsonObject("loyalty").get("editProfilePage"), exchange).getAsString() + "?member=" + member.get("skywardNumber").getAsString());
        return page;
    }

    /**
     * The profile edit page (its "member" query parameter): a plain form with the member's e-mail
     * address; its submit keeps the address given for the member while the stand-in runs.
     */
    private void profileEditPage(HttpExchange exchange) throws IOException {
        String query = String.valueOf(exchange.getRequestURI().getQuery());
        JsonObject member = member(query.startsWith("member=") ? query.substring("member=".length()) : "");
        JsonObject page = data.getAsJsonObject("loyalty").getAsJsonObject("editProfile");
        if (member == null) {
            exchange.sendResponseHeaders(404, -1);
            return;
        }
        String saved = "";
        if (exchange.getRequestMethod().equals("POST")) {
            String email = String.valueOf(formOf(exchange).get("email")).trim();
            if (email.contains("@")) {
                member.addProperty("email", email);
                saved = "<p>" + page.get("saved").getAsString() + "</p>";
            }
        }
        webPage(exchange, page.get("title").getAsString(), String.format("%s<form method=\"post\"><label>%s <input name=\"email\" value=\"%s\"></label>"
                + "<button type=\"submit\">%s</button></form>", saved, page.get("email").getAsString(),
                member.get("email").getAsString(), page.get("submit").getAsString()));
    }

    /**
     * Joining the programme (loyalty/v1/enrolment/...): an address is free unless a member holds it;
     * a password passes the rules the join screen lists (length, lower and upper case, a digit, a
     * character other than a letter or digit); joining adds the member, with a new membership
     * number, the programme's first tier and no miles, who can then sign in.
     */
    private JsonElement enrolment(String route, HttpExchange exchange) throws IOException {
        JsonObject request = JsonParser.parseString(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        JsonObject enrolment = data.getAsJsonObject("loyalty").getAsJsonObject("enrolment");
        JsonObject answer = new JsonObject();
        switch (route) {
            case "verify-email":
                if (memberByEmail(request.get("email").getAsString()) == null) {
                    answer.addProperty("status", "ok");
                } else {
                    answer.addProperty("status", "already_exists");
                    answer.add("message", enrolment.get("emailTaken"));
                    answer.add("placeholders", enrolment.get("emailTakenLinks"));
                }
                return answer;
            case "verify-password": {
                List<String> broken = brokenPasswordRules(request.get("password").getAsString());
                answer.addProperty("status", broken.isEmpty() ? "ok" : "invalid");
                if (!broken.isEmpty()) {
                    answer.addProperty("message", String.join(" ", broken));
                }
                return answer;
            }
            case "join-now": {
                String email = request.get("emailid").getAsString();
                if (memberByEmail(email) != null) {
                    return refused(exchange, 409, "SKY_ENROLL_EMAIL_EXISTS", enrolment.get("emailTaken").getAsString());
                }
                if (!brokenPasswordRules(request.get("password").getAsString()).isEmpty()) {
                    return refused(exchange, 400, "SKY_ENROLL_PASSWORD", enrolment.get("passwordRefused").getAsString());
                }
                JsonArray members = data.getAsJsonArray("members");
                String number = String.format(Locale.ROOT, enrolment.get("numberFormat").getAsString(), enrolment.get("firstNumber").getAsLong() + members.size());
                JsonObject member = enrolment.getAsJsonObject("newMember").deepCopy();
                member.addProperty("skywardNumber", number);
                member.addProperty("personID", enrolment.get("firstPersonID").getAsInt() + members.size());
                member.add("title", request.get("title"));
                member.add("firstName", request.get("firstname"));
                member.add("lastName", request.get("lastname"));
                member.add("email", request.get("emailid"));
                member.add("password", request.get("password"));
                member.add("nationality", request.get("countryOfResidence"));
                members.add(member);
                JsonObject account = enrolment.getAsJsonObject("newAccount").deepCopy();
                account.add("country", request.get("countryOfResidence"));
                data.getAsJsonObject("loyalty").getAsJsonObject("accounts").add(number, account);
                answer.addProperty("emailId", email);
                return answer;
            }
            default:
                return null;
        }
    }

    /** The rules of the join screen a password breaks, each as the message that tells it; none for a valid one. */
    private List<String> brokenPasswordRules(String password) {
        JsonObject rules = data.getAsJsonObject("loyalty").getAsJsonObject("enrolment").getAsJsonObject("passwordRules");
        List<String> broken = new ArrayList<>();
        if (password.length() < rules.get("minLength").getAsInt() || password.length() > rules.get("maxLength").getAsInt()) {
            broken.add(rules.get("length").getAsString());
        }
        if (password.chars().noneMatch(Character::isLowerCase) || password.chars().noneMatch(Character::isUpperCase)) {
            broken.add(rules.get("case").getAsString());
        }
        if (password.chars().noneMatch(Character::isDigit)) {
            broken.add(rules.get("digit").getAsString());
        }
        if (password.chars().allMatch(Character::isLetterOrDigit)) {
            broken.add(rules.get("special").getAsString());
        }
        return broken;
    }

    /** The member who holds an email address (case aside); null if none. */
    private JsonObject memberByEmail(String email) {
        for (JsonElement member : data.getAsJsonArray("members")) {
            if (member.getAsJsonObject().get("email").getAsString().equalsIgnoreCase(email.trim())) {
                return member.getAsJsonObject();
            }
        }
        return null;
    }

    /** Answers the request with an error status and the service's error body (its code and message); returns null, as answered. */
    private static JsonElement refused(HttpExchange exchange, int status, String code, String message) throws IOException {
        JsonObject error = new JsonObject();
        error.addProperty("errorCode", code);
        error.addProperty("errorMessage", message);
        byte[] body = error.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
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

    /** The address of one of the configuration's links (its "urls" entry), with the caller's hosts. */
    private String configuredUrl(String name, HttpExchange exchange) {
        return withBaseUrl(data.getAsJsonObject("configurations").getAsJsonObject("urls").getAsJsonObject(name).get("url"), exchange).getAsString();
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

    // ---- A trip's own services' web pages: the accept page of a changed flight, the seat page, the e-ticket ----

    /**
     * The accept page of a booking's changed flights ({pnr}): each rescheduled flight as booked and
     * as it flies now, and a form whose submit accepts them (the booking's flights are then booked
     * at their new times, so its itinerary alerts no more) and redirects to the trip's itinerary in
     * the app.
     */
    private void acceptChangePage(String pnr, HttpExchange exchange) throws IOException {
        JsonObject booking = booking(pnr);
        if (booking == null) {
            return;
        }
        JsonObject page = data.getAsJsonObject("tripServicePages").getAsJsonObject("acceptPage");
        if (exchange.getRequestMethod().equals("POST")) {
            for (JsonElement segment : booking.getAsJsonArray("airSegments")) {
                segment.getAsJsonObject().add("bookedDepartureDateTime", segment.getAsJsonObject().get("departureDateTime"));
            }
            redirect(exchange, filled(page.get("done"), tripValues(booking)).getAsString());
            return;
        }
        StringBuilder changes = new StringBuilder();
        JsonObject pnrInfo = booking.getAsJsonObject("pnrInfo");
        JsonElement itinerary = itinerary(new String[] {pnrInfo.get("pnr").getAsString(), pnrInfo.get("paxLastName").getAsString()});
        for (JsonElement leg : itinerary.getAsJsonObject().getAsJsonArray("legs")) {
            JsonObject segment = booking.getAsJsonArray("airSegments").get(leg.getAsJsonObject().get("legId").getAsInt() - 1).getAsJsonObject();
            if (segment.has("bookedDepartureDateTime") && !segment.get("bookedDepartureDateTime").equals(segment.get("departureDateTime"))) {
                changes.append(String.format("<p>%s %s, %s: %s %s, %s %s</p>", leg.getAsJsonObject().get("number").getAsString(),
                        leg.getAsJsonObject().get("description").getAsString(), leg.getAsJsonObject().get("date").getAsString(), page.get("booked").getAsString(),
                        segment.get("bookedDepartureDateTime").getAsString().substring(11, 16), page.get("now").getAsString(),
                        leg.getAsJsonObject().get("departureTime").getAsString()));
            }
        }
        webPage(exchange, page.get("title").getAsString(), changes + "<form method=\"post\"><button type=\"submit\">" + page.get("submit").getAsString() + "</button></form>");
    }

    /**
     * The seat page of a booking's leg ({pnr}/{legId}): a form to choose, for one of the booking's
     * passengers, one of the leg's free seats (the seat map of its cabin less the seats that the
     * passengers of any booking hold on that flight). Its submit gives the passenger that seat on
     * the leg and redirects to the seat selection's return link; a seat not free shows the page
     * again. It takes no payment: no billing service runs here.
     */
    private void seatPage(String[] route, HttpExchange exchange) throws IOException {
        JsonObject booking = route.length == 2 ? booking(route[0]) : null;
        JsonObject pnrInfo = booking == null ? null : booking.getAsJsonObject("pnrInfo");
        JsonObject leg = booking == null ? null : leg(pnrInfo.get("pnr").getAsString(), pnrInfo.get("paxLastName").getAsString(), route[1]);
        if (leg == null || !booking.has("passengers")) {
            return;
        }
        JsonObject page = data.getAsJsonObject("tripServicePages").getAsJsonObject("seatPage");
        List<String> free = new ArrayList<>();
        JsonObject cabin = page.getAsJsonObject("cabins").getAsJsonObject(leg.get("cabinClass").getAsString());
        Set<String> held = heldSeats(leg);
        for (int row = cabin == null ? 0 : cabin.get("firstRow").getAsInt(); cabin != null && row <= cabin.get("lastRow").getAsInt(); row++) {
            for (char letter : cabin.get("letters").getAsString().toCharArray()) {
                if (!held.contains(row + "" + letter)) {
                    free.add(row + "" + letter);
                }
            }
        }
        String refusal = "";
        if (exchange.getRequestMethod().equals("POST")) {
            Map<String, String> form = formOf(exchange);
            for (JsonElement passenger : booking.getAsJsonArray("passengers")) {
                if (passenger.getAsJsonObject().get("paxId").getAsString().equals(form.get("passenger")) && free.contains(form.get("seat"))) {
                    passenger.getAsJsonObject().getAsJsonArray("seats").set(leg.get("legId").getAsInt() - 1, new JsonPrimitive(form.get("seat")));
                    redirect(exchange, page.get("done").getAsString());
                    return;
                }
            }
            refusal = "<p>" + page.get("refused").getAsString() + "</p>";
        }
        StringBuilder passengers = new StringBuilder();
        for (JsonElement passenger : booking.getAsJsonArray("passengers")) {
            passengers.append(String.format("<option value=\"%s\">%s (%s)</option>", passenger.getAsJsonObject().get("paxId").getAsString(),
                    passenger.getAsJsonObject().get("name").getAsString(),
                    passenger.getAsJsonObject().getAsJsonArray("seats").get(leg.get("legId").getAsInt() - 1).getAsString()));
        }
        StringBuilder seats = new StringBuilder();
        for (String seat : free) {
            seats.append("<option>").append(seat).append("</option>");
        }
        webPage(exchange, page.get("title").getAsString(), String.format("<p>%s %s, %s</p>%s<form method=\"post\"><label>%s <select name=\"passenger\">%s</select></label>"
                + "<label>%s <select name=\"seat\">%s</select></label><button type=\"submit\">%s</button></form>", leg.get("number").getAsString(),
                leg.get("description").getAsString(), leg.get("date").getAsString(), refusal, page.get("passenger").getAsString(), passengers,
                page.get("seat").getAsString(), seats, page.get("submit").getAsString()));
    }

    /** The seats that the passengers of the data file's bookings hold on a leg's flight (its number and departure). */
    private Set<String> heldSeats(JsonObject leg) {
        Set<String> held = new LinkedHashSet<>();
        for (JsonElement booking : data.getAsJsonArray("bookings")) {
            JsonObject pnrInfo = booking.getAsJsonObject().getAsJsonObject("pnrInfo");
            JsonElement itinerary = booking.getAsJsonObject().has("passengers")
                    ? itinerary(new String[] {pnrInfo.get("pnr").getAsString(), pnrInfo.get("paxLastName").getAsString()}) : null;
            for (JsonElement other : itinerary == null ? new JsonArray() : itinerary.getAsJsonObject().getAsJsonArray("legs")) {
                if (other.getAsJsonObject().get("number").equals(leg.get("number")) && other.getAsJsonObject().get("departureDateTime").equals(leg.get("departureDateTime"))) {
                    for (JsonElement passenger : booking.getAsJsonObject().getAsJsonArray("passengers")) {
                        held.add(passenger.getAsJsonObject().getAsJsonArray("seats").get(other.getAsJsonObject().get("legId").getAsInt() - 1).getAsString());
                    }
                }
            }
        }
        return held;
    }

    /**
     * The e-ticket page of a booking's ticket ({pnr}/{ticket number}): the passenger's name, the
     * ticket's number, the booking reference and each flight with its times, cabin and seat.
     */
    private void eticketPage(String[] route, HttpExchange exchange) throws IOException {
        JsonObject booking = route.length == 2 ? booking(route[0]) : null;
        JsonObject pnrInfo = booking == null ? null : booking.getAsJsonObject("pnrInfo");
        JsonObject page = data.getAsJsonObject("tripServicePages").getAsJsonObject("eticketPage");
        for (JsonElement passenger : booking != null && booking.has("passengers") ? booking.getAsJsonArray("passengers") : new JsonArray()) {
            if (passenger.getAsJsonObject().get("ticketNumber").getAsString().equals(route[1])) {
                StringBuilder flights = new StringBuilder();
                for (JsonElement leg : itinerary(new String[] {pnrInfo.get("pnr").getAsString(), pnrInfo.get("paxLastName").getAsString()}).getAsJsonObject().getAsJsonArray("legs")) {
                    JsonObject flight = leg.getAsJsonObject();
                    flights.append(String.format("<tr><td>%s</td><td>%s</td><td>%s</td><td>%s %s - %s %s</td><td>%s</td><td>%s</td></tr>", flight.get("number").getAsString(),
                            flight.get("description").getAsString(), flight.get("date").getAsString(), flight.get("departureCode").getAsString(),
                            flight.get("departureTime").getAsString(), flight.get("arrivalCode").getAsString(), flight.get("arrivalTime").getAsString(),
                            flight.get("cabinClass").getAsString(), passenger.getAsJsonObject().getAsJsonArray("seats").get(flight.get("legId").getAsInt() - 1).getAsString()));
                }
                webPage(exchange, page.get("title").getAsString(), String.format("<p>%s</p><p>%s %s</p><p>%s %s</p><table>%s</table>",
                        passenger.getAsJsonObject().get("name").getAsString(), page.get("ticket").getAsString(), route[1],
                        page.get("reference").getAsString(), pnrInfo.get("pnr").getAsString(), flights));
                return;
            }
        }
    }

    /** The data file's booking of a reference; null if none. */
    private JsonObject booking(String pnr) {
        for (JsonElement booking : data.getAsJsonArray("bookings")) {
            if (booking.getAsJsonObject().getAsJsonObject("pnrInfo").get("pnr").getAsString().equalsIgnoreCase(pnr)) {
                return booking.getAsJsonObject();
            }
        }
        return null;
    }

    /** The fields of a submitted form. */
    private static Map<String, String> formOf(HttpExchange exchange) throws IOException {
        Map<String, String> form = new HashMap<>();
        for (String field : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
            String[] pair = field.split("=", 2);
            form.put(URLDecoder.decode(pair[0], StandardCharsets.UTF_8), pair.length == 2 ? URLDecoder.decode(pair[1], StandardCharsets.UTF_8) : "");
        }
        return form;
    }

    private static void redirect(HttpExchange exchange, String location) throws IOException {
        exchange.getResponseHeaders().add("Location", location);
        exchange.sendResponseHeaders(302, -1);
    }

    /** Answers a plain HTML page of a title and body. */
    private static void webPage(HttpExchange exchange, String title, String body) throws IOException {
        byte[] html = String.format("<!DOCTYPE html><html><head><title>%1$s</title></head><body><h1>%1$s</h1>%2$s</body></html>", title, body)
                .getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "text/html; charset=utf-8");
        exchange.sendResponseHeaders(200, html.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(html);
        }
    }

    // ---- The information pages on the web host ----

    /**
     * An information page (the data file's "informationPages"): the page whose path is the asked
     * one, its "{country}/{language}" parts standing for the country and language the app puts in
     * its address (such as AE/English, or English alone when the app's locale names no country),
     * with its title and paragraph. Another path gets no answer.
     */
    private void informationPage(String path, HttpExchange exchange) throws IOException {
        for (JsonElement element : data.getAsJsonArray("informationPages")) {
            JsonObject page = element.getAsJsonObject();
            String pattern = Pattern.quote("/" + page.get("path").getAsString())
                    .replace("{country}/", "\\E(?:[A-Z]{2}/)?\\Q").replace("{language}", "\\E[A-Za-z]+\\Q");
            if (path.matches(pattern)) {
                webPage(exchange, page.get("title").getAsString(), "<p>" + page.get("text").getAsString() + "</p>");
                return;
            }
        }
    }

    // ---- A trip's baggage allowance and tracker, last-mile delivery and chauffeur drive ----

    /**
     * The overview's cards of a trip's baggage and ground services (the data file's "baggageAndGroundCards"): each card's link
     * to its screen carries the booking's reference and last name.
     */
    private JsonArray baggageAndGroundCards(JsonObject booking) {
        JsonObject pnrInfo = booking.getAsJsonObject("pnrInfo");
        JsonArray cards = new JsonArray();
        for (JsonElement template : data.getAsJsonArray("baggageAndGroundCards")) {
            cards.add(JsonParser.parseString(template.toString()
                    .replace("{pnr}", pnrInfo.get("pnr").getAsString()).replace("{lastName}", pnrInfo.get("paxLastName").getAsString())));
        }
        return cards;
    }

    /**
     * The bookings of the baggage section ("baggage" of the data file) join the data file's bookings,
     * their first flight having left "minutesSinceDeparture" before the stand-in started, so their
     * bags are loaded while it runs, until the flight lands.
     */
    private void baggageBookings() {
        for (JsonElement template : data.getAsJsonObject("baggage").getAsJsonArray("bookings")) {
            JsonObject booking = template.deepCopy().getAsJsonObject();
            String origin = booking.getAsJsonObject("tripDetail").get("tripPath").getAsString().split("-")[0];
            ZoneId zone = ZoneId.of(data.getAsJsonObject("flightStatus").getAsJsonObject("airports").getAsJsonObject(origin).get("zone").getAsString());
            departing(booking, ZonedDateTime.now(zone).minusMinutes(booking.remove("minutesSinceDeparture").getAsInt()).truncatedTo(ChronoUnit.MINUTES));
        }
    }

    /**
     * The passengers of a booking ({pnr}/{lastName}) with the bags the data file's "baggage" checks in for each (by
     * its paxId) on a leg (by its flight number; none without one) and those it marks delayed on that leg; null if the
     * data file has no bags for the booking.
     */
    private JsonArray baggagePassengers(String pnr, String lastName, String flightNo) {
        JsonObject booking = booking(pnr, lastName);
        JsonObject legs = booking == null || !booking.has("passengers") ? null
                : data.getAsJsonObject("baggage").getAsJsonObject("bags").getAsJsonObject(booking.getAsJsonObject("pnrInfo").get("pnr").getAsString());
        if (legs == null) {
            return null;
        }
        JsonObject bags = flightNo != null && legs.has(flightNo) ? legs.getAsJsonObject(flightNo) : new JsonObject();
        JsonArray passengers = new JsonArray();
        for (JsonElement each : booking.getAsJsonArray("passengers")) {
            JsonObject checked = bags.getAsJsonObject(each.getAsJsonObject().get("paxId").getAsString());
            JsonObject passenger = checked == null ? new JsonObject() : checked.deepCopy();
            passenger.add("name", each.getAsJsonObject().get("name"));
            passenger.add("type", each.getAsJsonObject().get("paxType"));
            if (!passenger.has("bags")) {
                passenger.add("bags", new JsonArray());
            }
            passengers.add(passenger);
        }
        return passengers;
    }

    /**
     * A booking's baggage allowance ({pnr}/{lastName}): each passenger's checked and cabin allowance on each leg of its
     * itinerary, by the leg's cabin class, and a summary of the checked allowances.
     */
    private JsonElement baggageAllowance(String[] route) {
        JsonElement itinerary = itinerary(route);
        JsonArray passengers = route.length == 2 ? baggagePassengers(route[0], route[1], null) : null;
        if (itinerary == null || passengers == null) {
            return null;
        }
        JsonObject baggage = data.getAsJsonObject("baggage");
        JsonArray answered = new JsonArray();
        for (JsonElement each : passengers) {
            JsonObject passenger = each.getAsJsonObject();
            Set<String> checked = new LinkedHashSet<>();
            JsonArray sections = new JsonArray();
            for (String sectionType : new String[] {"CHECKED", "CABIN"}) {
                JsonArray items = new JsonArray();
                for (JsonElement leg : itinerary.getAsJsonObject().getAsJsonArray("legs")) {
                    JsonObject flight = leg.getAsJsonObject();
                    String allowance = baggage.getAsJsonObject("allowances").getAsJsonObject(flight.get("cabinClass").getAsString())
                            .get(sectionType.toLowerCase(Locale.ROOT)).getAsString();
                    if (sectionType.equals("CHECKED")) {
                        checked.add(allowance);
                    }
                    JsonObject total = new JsonObject();
                    total.add("cabinClass", flight.get("cabinClass"));
                    total.add("title", baggage.get("allowanceTitle"));
                    total.add("metric", formatted(allowance));
                    JsonObject item = new JsonObject();
                    item.addProperty("cardType", "FLIGHT_INFO");
                    item.addProperty("segment", "FLIGHT");
                    item.add("flightInfo", flight.get("number"));
                    item.add("date", flight.get("date"));
                    item.add("deptDestination", flight.get("departureCode"));
                    item.add("arrivalDestination", flight.get("arrivalCode"));
                    item.add("totalAllowance", total);
                    items.add(item);
                }
                JsonObject section = new JsonObject();
                section.add("title", baggage.getAsJsonObject("sections").get(sectionType));
                section.addProperty("sectionType", sectionType);
                section.add("items", items);
                sections.add(section);
            }
            JsonObject summary = new JsonObject();
            summary.add("metric", formatted(String.join(", ", checked)));
            JsonObject answer = new JsonObject();
            answer.add("name", passenger.get("name"));
            answer.add("passengerType", passenger.get("type"));
            answer.add("baggageSummary", summary);
            answer.add("sections", sections);
            answered.add(answer);
        }
        JsonObject information = new JsonObject();
        information.addProperty("noOfPassengers", passengers.size());
        information.add("passengers", answered);
        JsonObject answer = new JsonObject();
        answer.add("baggageInformation", information);
        return answer;
    }

    private static JsonObject formatted(String value) {
        JsonObject formatted = new JsonObject();
        formatted.addProperty("value", value);
        return formatted;
    }

    /**
     * The baggage tracker (flights|passengers|success|partialsuccess|delayed/{pnr}/{lastName}[/{flightNo}[/{paxId}]]):
     * the booking's flights with their bags, a flight's passengers, and a passenger's bags on a flight, each flight with
     * the bags the data file keeps for it. Each bag's status comes from its flight's times and the clock; a bag the data
     * file marks delayed on a flight is not loaded on it.
     */
    private JsonElement baggageTracker(String[] route) {
        JsonElement itinerary = route.length >= 3 ? itinerary(new String[] {route[1], route[2]}) : null;
        if (itinerary == null || baggagePassengers(route[1], route[2], null) == null) {
            return null;
        }
        JsonObject tracker = data.getAsJsonObject("baggageTracker");
        if (route[0].equals("flights") && route.length == 3) {
            JsonArray sections = new JsonArray();
            for (JsonElement leg : itinerary.getAsJsonObject().getAsJsonArray("legs")) {
                Map<String, Integer> bagsByStatus = new java.util.TreeMap<>();
                for (JsonElement passenger : baggagePassengers(route[1], route[2], leg.getAsJsonObject().get("number").getAsString())) {
                    for (JsonElement tag : passenger.getAsJsonObject().getAsJsonArray("bags")) {
                        bagsByStatus.merge(bagStatus(leg.getAsJsonObject(), passenger.getAsJsonObject(), tag.getAsString()), 1, Integer::sum);
                    }
                }
                JsonArray baggageInfos = new JsonArray();
                for (Map.Entry<String, Integer> status : bagsByStatus.entrySet()) {
                    JsonObject info = new JsonObject();
                    info.addProperty("status", status.getKey());
                    info.addProperty("description", status.getValue() + (status.getValue() == 1 ? " bag: " : " bags: ")
                            + tracker.getAsJsonObject("statuses").get(status.getKey()).getAsString());
                    info.add("cta", trackerCta(tracker, "passengers", route[1], route[2], leg.getAsJsonObject(), 0));
                    baggageInfos.add(info);
                }
                JsonObject flight = trackerFlight(leg.getAsJsonObject());
                flight.add("baggageInfos", baggageInfos);
                JsonArray flights = new JsonArray();
                flights.add(flight);
                JsonObject section = new JsonObject();
                section.add("direction", leg.getAsJsonObject().get("direction"));
                section.add("flights", flights);
                sections.add(section);
            }
            JsonObject answer = new JsonObject();
            answer.add("header", tracker.get("header"));
            answer.add("sections", sections);
            return answer;
        }
        JsonObject leg = null;
        for (JsonElement each : itinerary.getAsJsonObject().getAsJsonArray("legs")) {
            if (route.length >= 4 && each.getAsJsonObject().get("number").getAsString().equals(route[3])) {
                leg = each.getAsJsonObject();
            }
        }
        if (leg == null) {
            return null;
        }
        JsonArray passengers = baggagePassengers(route[1], route[2], route[3]);
        if (route[0].equals("passengers") && route.length == 4) {
            JsonArray listed = new JsonArray();
            for (int i = 0; i < passengers.size(); i++) {
                JsonObject passenger = passengers.get(i).getAsJsonObject();
                int delayed = passenger.has("delayed") ? passenger.getAsJsonObject("delayed").size() : 0;
                String page = delayed == 0 ? "success" : delayed < passenger.getAsJsonArray("bags").size() ? "partialsuccess" : "delayed";
                JsonObject answer = new JsonObject();
                answer.add("name", passenger.get("name"));
                if (delayed > 0) {
                    answer.add("pirNo", passenger.getAsJsonObject("delayed").entrySet().iterator().next().getValue());
                }
                answer.add("cta", trackerCta(tracker, page, route[1], route[2], leg, i + 1));
                listed.add(answer);
            }
            JsonObject flight = trackerFlight(leg);
            flight.add("passengers", listed);
            JsonObject section = new JsonObject();
            section.add("flight", flight);
            JsonObject answer = new JsonObject();
            answer.add("section", section);
            return answer;
        }
        int paxId = route.length == 5 && route[4].matches("[0-9]+") ? Integer.parseInt(route[4]) : 0;
        if (paxId < 1 || paxId > passengers.size()) {
            return null;
        }
        JsonObject passenger = passengers.get(paxId - 1).getAsJsonObject();
        switch (route[0]) {
            case "success":
                return bagStatuses(tracker, leg, passenger);
            case "partialsuccess":
                return partialBagStatuses(tracker, route, leg, passenger, paxId);
            case "delayed":
                return delayedBag(tracker, leg, passenger);
            default:
                return null;
        }
    }

    /**
     * A checked bag's status on a leg: not loaded if the data file marks it delayed, else checked in before the flight
     * departs, loaded while it flies, on the belt for the reclaim time after it lands, arrived after that.
     */
    private String bagStatus(JsonObject leg, JsonObject passenger, String tag) {
        if (passenger.has("delayed") && passenger.getAsJsonObject("delayed").has(tag)) {
            return "NOTLOADED";
        }
        ZonedDateTime now = ZonedDateTime.now();
        ZonedDateTime arrives = legTime(leg, "arrival");
        return now.isBefore(legTime(leg, "departure")) ? "CHECKEDIN" : now.isBefore(arrives) ? "LOADED"
                : now.isBefore(arrives.plusMinutes(data.getAsJsonObject("baggageTracker").get("reclaimMinutes").getAsInt())) ? "ONBELT" : "ARRIVED";
    }

    /** A leg's departure or arrival time, in its airport's zone. */
    private ZonedDateTime legTime(JsonObject leg, String end) {
        JsonObject airport = data.getAsJsonObject("flightStatus").getAsJsonObject("airports").getAsJsonObject(leg.get(end + "Code").getAsString());
        return LocalDateTime.parse(leg.get(end + "DateTime").getAsString()).atZone(ZoneId.of(airport.get("zone").getAsString()));
    }

    /** A tracker page's link (the data file's "links") for a leg's flight and, past 0, a passenger. */
    private static JsonObject trackerCta(JsonObject tracker, String page, String pnr, String lastName, JsonObject leg, int paxId) {
        JsonObject cta = new JsonObject();
        cta.addProperty("actionType", "DEEPLINK");
        cta.addProperty("actionURI", tracker.getAsJsonObject("links").get(page).getAsString().replace("{pnr}", pnr)
                .replace("{lastName}", lastName).replace("{flightNo}", leg.get("number").getAsString()).replace("{paxId}", String.valueOf(paxId)));
        return cta;
    }

    /** A leg as the tracker shows a flight: its route, date and number. */
    private static JsonObject trackerFlight(JsonObject leg) {
        JsonObject flight = new JsonObject();
        flight.addProperty("type", "FLIGHT");
        for (String copied : new String[] {"description", "date", "number"}) {
            flight.add(copied, leg.get(copied));
        }
        return flight;
    }

    /**
     * A passenger's bags on a leg: each bag's tag and status, the reclaim belt once the flight has landed, and the
     * stages of the journey (checked in, loaded, arrived) with those the bags have reached.
     */
    private JsonObject bagStatuses(JsonObject tracker, JsonObject leg, JsonObject passenger) {
        JsonArray statuses = new JsonArray();
        String reached = "CHECKEDIN";
        for (JsonElement tag : passenger.getAsJsonArray("bags")) {
            JsonObject status = trackedBag(tracker, leg, passenger, tag.getAsString());
            reached = status.get("status").getAsString();
            statuses.add(status);
        }
        JsonObject traveller = new JsonObject();
        traveller.add("name", passenger.get("name"));
        traveller.addProperty("baggageInfo", bagCount(passenger.getAsJsonArray("bags").size()));
        traveller.add("baggageStatuses", statuses);
        if (reached.equals("ONBELT") || reached.equals("ARRIVED")) {
            JsonObject reclaim = new JsonObject();
            reclaim.add("title", tracker.getAsJsonObject("reclaim").get("title"));
            reclaim.addProperty("subtitle", tracker.getAsJsonObject("reclaim").get("subtitle").getAsString()
                    .replace("{airport}", leg.get("arrivalCode").getAsString()));
            traveller.add("arrivalInfo", reclaim);
        }
        JsonArray travellers = new JsonArray();
        travellers.add(traveller);
        JsonObject flight = trackerFlight(leg);
        flight.add("passengers", travellers);
        List<String> order = List.of("CHECKEDIN", "LOADED", "ONBELT", "ARRIVED");
        JsonArray stages = new JsonArray();
        for (JsonElement each : tracker.getAsJsonArray("stages")) {
            JsonObject stage = each.getAsJsonObject();
            JsonObject card = new JsonObject();
            card.addProperty("type", "BAGGAGE_INFO");
            card.add("title", stage.get("title"));
            card.addProperty("subtitle", stage.get("subtitle").getAsString().replace("{departure}", leg.get("departureCode").getAsString())
                    .replace("{arrival}", leg.get("arrivalCode").getAsString()));
            card.addProperty("isEnabled", order.indexOf(reached) >= order.indexOf(stage.get("status").getAsString()));
            stages.add(card);
        }
        JsonObject answer = new JsonObject();
        answer.add("flight", flight);
        answer.add("baggageStateCards", stages);
        return answer;
    }

    /** A checked bag on a leg as the tracker lists it under its passenger: its tag, status and the status's text. */
    private JsonObject trackedBag(JsonObject tracker, JsonObject leg, JsonObject passenger, String tag) {
        String reached = bagStatus(leg, passenger, tag);
        JsonObject status = new JsonObject();
        status.addProperty("tag", tag);
        status.addProperty("status", reached);
        status.add("comment", tracker.getAsJsonObject("statuses").get(reached));
        return status;
    }

    private static String bagCount(int bags) {
        return bags + (bags == 1 ? " bag" : " bags");
    }

    /** A passenger some of whose bags are delayed: each bag with its status, linked to the bags' status or the delayed bag. */
    private JsonObject partialBagStatuses(JsonObject tracker, String[] route, JsonObject leg, JsonObject passenger, int paxId) {
        JsonArray infos = new JsonArray();
        for (JsonElement tag : passenger.getAsJsonArray("bags")) {
            String status = bagStatus(leg, passenger, tag.getAsString());
            JsonObject info = new JsonObject();
            info.addProperty("status", status);
            info.addProperty("description", tag.getAsString() + ": " + tracker.getAsJsonObject("statuses").get(status).getAsString());
            info.add("cta", trackerCta(tracker, status.equals("NOTLOADED") ? "delayed" : "success", route[1], route[2], leg, paxId));
            infos.add(info);
        }
        JsonObject traveller = new JsonObject();
        traveller.add("name", passenger.get("name"));
        traveller.addProperty("baggageInfo", bagCount(passenger.getAsJsonArray("bags").size()));
        traveller.add("baggageInfos", infos);
        JsonArray travellers = new JsonArray();
        travellers.add(traveller);
        JsonObject flight = trackerFlight(leg);
        flight.add("passengers", travellers);
        JsonObject section = new JsonObject();
        section.add("header", tracker.get("partialHeader"));
        section.add("flight", flight);
        JsonObject answer = new JsonObject();
        answer.add("section", section);
        return answer;
    }

    /**
     * A passenger's delayed bags on the leg they missed, each with its tag and status; the file reference, and the link
     * to the delivery of delayed bags.
     */
    private JsonObject delayedBag(JsonObject tracker, JsonObject leg, JsonObject passenger) {
        if (!passenger.has("delayed")) {
            return null;
        }
        JsonArray statuses = new JsonArray();
        for (JsonElement tag : passenger.getAsJsonArray("bags")) {
            if (passenger.getAsJsonObject("delayed").has(tag.getAsString())) {
                statuses.add(trackedBag(tracker, leg, passenger, tag.getAsString()));
            }
        }
        JsonObject traveller = new JsonObject();
        traveller.add("name", passenger.get("name"));
        traveller.addProperty("baggageInfo", bagCount(passenger.getAsJsonObject("delayed").size()));
        traveller.add("baggageStatuses", statuses);
        JsonArray travellers = new JsonArray();
        travellers.add(traveller);
        JsonObject flight = trackerFlight(leg);
        flight.add("passengers", travellers);
        String reference = passenger.getAsJsonObject("delayed").entrySet().iterator().next().getValue().getAsString();
        JsonObject cta = new JsonObject();
        cta.addProperty("actionType", "DEEPLINK");
        cta.addProperty("actionURI", tracker.getAsJsonObject("links").get("lastMile").getAsString());
        cta.add("label", tracker.get("deliveryLabel"));
        JsonObject answer = new JsonObject();
        answer.addProperty("referenceCode", reference);
        answer.addProperty("fillCustomForm", false);
        answer.add("flight", flight);
        answer.add("cta", cta);
        return answer;
    }

    /**
     * Last-mile delivery (lmd-api, lmd-status and lmd-item-status under mock-contract, which carry no file reference):
     * the delayed bags of the trips the asking device (its "DTKN" header) has added, each on the leg the data file marks
     * it delayed on. A delayed bag follows on the schedule's next flight on that leg's route; its delivery is scheduled
     * until that flight lands, then in progress, out for delivery and delivered, each after the data file's hours.
     */
    private JsonElement lastMileDelivery(String route, HttpExchange exchange) {
        JsonObject delivery = data.getAsJsonObject("lastMileDelivery");
        JsonArray items = new JsonArray();
        JsonArray delayedItems = new JsonArray();
        String reference = null;
        String destination = null;
        JsonObject itemStatus = null;
        for (String pnr : addedTrips.getOrDefault(String.valueOf(exchange.getRequestHeaders().getFirst("DTKN")), Set.of())) {
            JsonObject booking = null;
            for (JsonElement each : data.getAsJsonArray("bookings")) {
                if (each.getAsJsonObject().getAsJsonObject("pnrInfo").get("pnr").getAsString().equals(pnr)) {
                    booking = each.getAsJsonObject();
                }
            }
            String lastName = booking.getAsJsonObject("pnrInfo").get("paxLastName").getAsString();
            JsonElement itinerary = itinerary(new String[] {pnr, lastName});
            if (baggagePassengers(pnr, lastName, null) == null || itinerary == null) {
                continue;
            }
            for (JsonElement eachLeg : itinerary.getAsJsonObject().getAsJsonArray("legs")) {
                JsonObject leg = eachLeg.getAsJsonObject();
                for (JsonElement passenger : baggagePassengers(pnr, lastName, leg.get("number").getAsString())) {
                    JsonObject delayed = passenger.getAsJsonObject().getAsJsonObject("delayed");
                    for (Map.Entry<String, JsonElement> bag : delayed == null ? Set.<Map.Entry<String, JsonElement>>of() : delayed.entrySet()) {
                        ZonedDateTime delivered = followingArrival(leg);
                        JsonObject item = new JsonObject();
                        item.addProperty("displayDate", leg.get("date").getAsString());
                        item.addProperty("title", leg.get("description").getAsString());
                        item.add("pir", bag.getValue());
                        item.addProperty("description", passenger.getAsJsonObject().get("name").getAsString() + ", " + bag.getKey());
                        items.add(item);
                        if (reference == null) {
                            reference = bag.getValue().getAsString();
                            destination = leg.get("arrivalCode").getAsString();
                        }
                        if (reference.equals(bag.getValue().getAsString())) {
                            String state = deliveryState(delivery, delivered);
                            JsonObject status = new JsonObject();
                            status.add("name", delivery.getAsJsonObject("states").get(state));
                            status.addProperty("type", state);
                            JsonObject delayedItem = new JsonObject();
                            delayedItem.addProperty("id", bag.getKey());
                            delayedItem.addProperty("title", bag.getKey());
                            delayedItem.addProperty("description", passenger.getAsJsonObject().get("name").getAsString());
                            delayedItem.add("status", status);
                            delayedItems.add(delayedItem);
                            if (itemStatus == null) {
                                JsonObject info = new JsonObject();
                                info.add("title", delivery.get("itemTitle"));
                                info.add("description", status.get("name"));
                                info.add("items", new JsonArray());
                                itemStatus = new JsonObject();
                                itemStatus.addProperty("id", bag.getKey());
                                itemStatus.addProperty("airportCode", destination);
                                itemStatus.add("title", delivery.get("itemTitle"));
                                itemStatus.addProperty("date", delivered.format(DateTimeFormatter.ofPattern("EEE dd MMM yyyy", Locale.ENGLISH)));
                                itemStatus.addProperty("time", delivered.format(DateTimeFormatter.ofPattern("HH:mm")));
                                itemStatus.add("info", info);
                            }
                        }
                    }
                }
            }
        }
        switch (route) {
            case "lmd-api/1/2/3/4": {
                JsonObject answer = new JsonObject();
                answer.add("items", items);
                return answer;
            }
            case "lmd-status/1/2/3/4": {
                if (reference == null) {
                    return null;
                }
                JsonObject answer = new JsonObject();
                answer.addProperty("pir", reference);
                answer.addProperty("destination", destination);
                answer.add("delayedItems", delayedItems);
                return answer;
            }
            case "lmd-item-status/1/2/3/4":
                return itemStatus;
            default:
                return null;
        }
    }

    /** When the schedule's next flight on a leg's route after the leg's own departure lands, in its airport's zone. */
    private ZonedDateTime followingArrival(JsonObject leg) {
        ZonedDateTime departed = legTime(leg, "departure");
        JsonObject to = data.getAsJsonObject("flightStatus").getAsJsonObject("airports").getAsJsonObject(leg.get("arrivalCode").getAsString());
        ZonedDateTime next = null;
        for (JsonObject flight : scheduled(leg.get("departureCode").getAsString(), leg.get("arrivalCode").getAsString())) {
            ZonedDateTime departs = departed.toLocalDate().atTime(LocalTime.parse(flight.get("departs").getAsString())).atZone(departed.getZone());
            departs = departs.isAfter(departed) ? departs : departs.plusDays(1);
            ZonedDateTime arrives = arrival(departs, flight.get("minutes").getAsInt(), to);
            next = next == null || arrives.isBefore(next) ? arrives : next;
        }
        return next;
    }

    /** The state of a delivery whose bag lands then: scheduled, then each of the data file's later states after its hours. */
    private static String deliveryState(JsonObject delivery, ZonedDateTime lands) {
        String state = "scheduled";
        for (Map.Entry<String, JsonElement> after : delivery.getAsJsonObject("hoursAfterLanding").entrySet()) {
            if (!ZonedDateTime.now().isBefore(lands.plusMinutes(Math.round(after.getValue().getAsDouble() * 60)))) {
                state = after.getKey();
            }
        }
        return state;
    }

    /**
     * Chauffeur drive (ancillary/v1/chauffeur/...): flights/{pnr}/{lastName}, the booking's legs; overview/{pnr}/{lastName}/{flightNo}
     * (GET), a leg's drop-off at its departure and pick-up at its arrival with the cars booked; PUT books cars to or from
     * the posted address, DELETE .../{chauffeurId} cancels a booking.
     */
    private JsonElement chauffeur(String[] route, HttpExchange exchange) throws IOException {
        JsonElement itinerary = route.length >= 3 ? itinerary(new String[] {route[1], route[2]}) : null;
        if (itinerary == null) {
            return null;
        }
        JsonObject chauffeur = data.getAsJsonObject("chauffeur");
        JsonArray legs = itinerary.getAsJsonObject().getAsJsonArray("legs");
        if (route[0].equals("flights") && route.length == 3) {
            JsonArray flights = new JsonArray();
            for (JsonElement each : legs) {
                JsonObject leg = each.getAsJsonObject();
                JsonObject transport = new JsonObject();
                transport.addProperty("operator", leg.get("carrierCode").getAsString());
                transport.add("number", leg.get("number"));
                transport.add("description", leg.get("aircraft"));
                JsonArray transports = new JsonArray();
                transports.add(transport);
                JsonObject cta = new JsonObject();
                cta.addProperty("actionType", "NAVIGATION");
                cta.addProperty("actionURI", chauffeur.get("flightLink").getAsString() + leg.get("number").getAsString());
                JsonObject flight = new JsonObject();
                flight.add("type", leg.get("type"));
                flight.add("departure", chauffeurAirport(leg, "departure"));
                flight.add("arrival", chauffeurAirport(leg, "arrival"));
                flight.add("legs", transports);
                flight.add("cta", cta);
                flights.add(flight);
            }
            JsonObject answer = new JsonObject();
            answer.add("flights", flights);
            answer.add("disclaimer", chauffeur.get("disclaimer"));
            return answer;
        }
        JsonObject leg = null;
        for (JsonElement each : legs) {
            if (route.length >= 4 && each.getAsJsonObject().get("number").getAsString().equals(route[3])) {
                leg = each.getAsJsonObject();
            }
        }
        if (!route[0].equals("overview") || leg == null) {
            return null;
        }
        String key = booking(route[1], route[2]).getAsJsonObject("pnrInfo").get("pnr").getAsString() + "/" + route[3];
        String method = exchange.getRequestMethod();
        if (method.equals("PUT") && route.length == 4) {
            JsonObject request = JsonParser.parseString(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            String type = request.get("isDropOff").getAsBoolean() ? "dropoff" : "pickup";
            JsonObject address = request.getAsJsonObject("address");
            ZonedDateTime at = legTime(leg, type.equals("dropoff") ? "departure" : "arrival");
            if (type.equals("dropoff")) {
                String[] before = request.get("pickupTime").getAsString().split(":");
                at = at.minusHours(Long.parseLong(before[0])).minusMinutes(Long.parseLong(before[1]));
            }
            JsonObject booked = new JsonObject();
            booked.addProperty("chauffeurId", "CD" + chauffeurIds.incrementAndGet());
            booked.addProperty("title", String.join(", ", address.get("name").getAsString(), address.get("address").getAsString(), address.get("city").getAsString()));
            booked.addProperty("pickupDate", at.format(DateTimeFormatter.ofPattern("EEE dd MMM yyyy", Locale.ENGLISH)));
            booked.addProperty("pickupTime", at.format(DateTimeFormatter.ofPattern("HH:mm")));
            booked.addProperty("phoneNumber", "+" + request.get("countryCode").getAsString().replaceAll("[^0-9]", "") + " " + request.get("phoneNumber").getAsString());
            booked.add("noOfCars", request.get("numberOfCars"));
            chauffeurBookings.computeIfAbsent(key + "/" + type, drive -> new java.util.concurrent.CopyOnWriteArrayList<>()).add(booked);
        } else if (method.equals("DELETE") && route.length == 5) {
            for (String type : new String[] {"dropoff", "pickup"}) {
                chauffeurBookings.getOrDefault(key + "/" + type, List.of()).removeIf(booked -> booked.get("chauffeurId").getAsString().equals(route[4]));
            }
            return new JsonObject();
        } else if (!method.equals("GET") || route.length != 4) {
            return null;
        }
        JsonObject answer = new JsonObject();
        answer.add("flights", leg.get("number"));
        answer.add("origin", leg.get("departureCode"));
        answer.add("destination", leg.get("arrivalCode"));
        answer.add("dropoff", chauffeurDrive(chauffeur, leg, "departure", chauffeurBookings.getOrDefault(key + "/dropoff", List.of())));
        answer.add("pickup", chauffeurDrive(chauffeur, leg, "arrival", chauffeurBookings.getOrDefault(key + "/pickup", List.of())));
        return answer;
    }

    /** One end of a leg as the chauffeur flights list it: its airport, city and local time. */
    private JsonObject chauffeurAirport(JsonObject leg, String end) {
        JsonObject airport = new JsonObject();
        airport.add("code", leg.get(end + "Code"));
        airport.add("name", data.getAsJsonObject("flightStatus").getAsJsonObject("airports").getAsJsonObject(leg.get(end + "Code").getAsString()).get("city"));
        airport.add("time", leg.get(end + "Time"));
        airport.addProperty("date", legTime(leg, end).format(DateTimeFormatter.ofPattern("EEE dd MMM yyyy", Locale.ENGLISH)));
        return airport;
    }

    /**
     * A leg's chauffeur drive at one end (departure: drop-off at the airport, arrival: pick-up from it): the cars its
     * bookings hold, of the data file's maximum; it can be booked or changed until the data file's hours before the flight.
     */
    private JsonObject chauffeurDrive(JsonObject chauffeur, JsonObject leg, String end, List<JsonObject> bookings) {
        ZonedDateTime at = legTime(leg, end);
        JsonObject availability = new JsonObject();
        availability.addProperty("isPaxEligibleIODropOffTime", false);
        availability.addProperty("isPaxEligiblePlatinumDropOffTime", false);
        availability.add("maximumHours", chauffeur.get("maximumHours"));
        availability.add("minimumHours", chauffeur.get("minimumHours"));
        availability.addProperty("date", at.toLocalDateTime().format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")));
        JsonArray booked = new JsonArray();
        bookings.forEach(booked::add);
        JsonObject drive = new JsonObject();
        drive.add("flightNo", leg.get("number"));
        drive.add("airport", leg.get(end + "Code"));
        drive.add("terminal", leg.get(end + "Terminal"));
        drive.add("coverage", chauffeur.get("coverage"));
        drive.add("minHoursAhead", chauffeur.get("minHoursAhead"));
        drive.addProperty("noOfCarsBooked", bookings.stream().mapToInt(each -> each.get("noOfCars").getAsInt()).sum());
        drive.add("maxAllowedCars", chauffeur.get("maxAllowedCars"));
        drive.add("availability", availability);
        drive.add("bookings", booked);
        drive.addProperty("isBookingModificationAllowed", ZonedDateTime.now().isBefore(at.minusHours(chauffeur.get("minHoursAhead").getAsInt())));
        drive.addProperty("isGoogleMapEnabled", true);
        return drive;
    }

    /**
     * The address search (search/v1/...): stations/address?address=, the data file's places whose name or address holds
     * the text; stations/coordinates?geoCoordinates=lat,lng, the place nearest to the point; places/id/{id}, a place.
     */
    private JsonElement places(String route, HttpExchange exchange) {
        String query = String.valueOf(exchange.getRequestURI().getQuery());
        JsonArray places = data.getAsJsonObject("chauffeur").getAsJsonArray("places");
        if (route.equals("stations/address")) {
            Matcher address = Pattern.compile("(?:^|&)address=([^&]*)").matcher(query);
            String text = address.find() ? address.group(1).toLowerCase(Locale.ROOT) : "";
            JsonArray found = new JsonArray();
            for (JsonElement each : places) {
                JsonObject place = each.getAsJsonObject();
                if (!text.isBlank() && (place.get("name").getAsString() + " " + place.get("address").getAsString()).toLowerCase(Locale.ROOT).contains(text)) {
                    JsonObject listed = new JsonObject();
                    for (String copied : new String[] {"id", "name", "country", "address"}) {
                        listed.add(copied, place.get(copied));
                    }
                    found.add(listed);
                }
            }
            return found;
        }
        JsonObject chosen = null;
        if (route.equals("stations/coordinates")) {
            Matcher point = Pattern.compile("(?:^|&)geoCoordinates=([-0-9.]+),([-0-9.]+)").matcher(query);
            double nearest = Double.MAX_VALUE;
            for (JsonElement each : point.find() ? places : new JsonArray()) {
                JsonObject place = each.getAsJsonObject();
                double distance = Math.hypot(place.get("latitude").getAsDouble() - Double.parseDouble(point.group(1)),
                        place.get("longitude").getAsDouble() - Double.parseDouble(point.group(2)));
                if (distance < nearest) {
                    nearest = distance;
                    chosen = place;
                }
            }
        } else if (route.startsWith("places/id/")) {
            for (JsonElement each : places) {
                if (each.getAsJsonObject().get("id").getAsString().equals(route.substring("places/id/".length()))) {
                    chosen = each.getAsJsonObject();
                }
            }
        }
        if (chosen == null) {
            return null;
        }
        JsonObject coordinate = new JsonObject();
        coordinate.addProperty("latitude", chosen.get("latitude").getAsString());
        coordinate.addProperty("longitude", chosen.get("longitude").getAsString());
        JsonObject location = new JsonObject();
        for (String copied : new String[] {"id", "name", "country", "countryCode", "address", "city"}) {
            location.add(copied, chosen.get(copied));
        }
        location.add("coordinate", coordinate);
        return location;
    }

    /**
     * The phone number check (POST support/v1/validate/phone-number): a number is valid when the data file's rule for
     * its country code (e.g. 971AE) allows its length and first digits.
     */
    private JsonElement phoneNumberCheck(HttpExchange exchange) throws IOException {
        JsonObject request = JsonParser.parseString(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        JsonObject check = data.getAsJsonObject("phoneNumberCheck");
        JsonObject rule = check.getAsJsonObject("rules").getAsJsonObject(request.get("countryCode").getAsString());
        String number = request.get("phoneNumber").getAsString().replaceFirst("^0+", "");
        boolean valid = rule != null && number.matches(rule.get("pattern").getAsString());
        JsonObject answer = new JsonObject();
        answer.addProperty("status", valid ? "success" : "failure");
        if (!valid) {
            answer.add("message", check.get("refused"));
        }
        return answer;
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
