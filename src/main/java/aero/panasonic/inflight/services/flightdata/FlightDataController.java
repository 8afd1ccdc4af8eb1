/*
 * Holds the latest value of each flight data item and reports changes to a client on the looper of
 * the thread that built it. Values arrive by two paths: a full JSON snapshot fetched through the
 * bound data service and parsed by FlightDataParser, and single-item updates from
 * FlightDataEventController, decoded by the anonymous event listener. Both paths end in the
 * protected setters, which store the value and post a FlightDataUpdateTask when it changed and a
 * listener is set. The ready listener learns the outcome of a fetch through ReadyNotifier or
 * ErrorNotifier, and onStop unregisters, unbinds and drops the listeners and the handler.
 */
package aero.panasonic.inflight.services.flightdata;

import aero.panasonic.inflight.services.ifedataservice.aidl.IDataApi;
import aero.panasonic.inflight.services.ifedataservice.aidl.IFlightDataCallback;
import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.ServiceUtil;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

class FlightDataController {
  private static final String TAG = "FlightDataController";
  private String tailNumber = "";
  private String currentUtcDate = "";
  /**
   * Integer items start at Integer.MIN_VALUE, which the parser also uses for a missing key, so a
   * missing item reads back as that value; string items start empty.
   */
  private int altitude = Integer.MIN_VALUE;
  private FlightDataCoordinate departureCoordinates = new FlightDataCoordinate();
  private FlightDataCoordinate destinationCoordinates = new FlightDataCoordinate();
  private int distanceFromDeparture = Integer.MIN_VALUE;
  private int distanceToDestination = Integer.MIN_VALUE;
  private String flightNumber = "";
  private FlightDataV1.FlightPhase flightPhase = FlightDataV1.FlightPhase.UNKNOWN_PHASE;
  private int groundSpeed = Integer.MIN_VALUE;
  /**
   * Starts at 0 rather than Integer.MIN_VALUE, so a snapshot lacking the mach key changes it and
   * posts a MACH update.
   */
  private double mach = 0;
  private int outsideAirTemp = Integer.MIN_VALUE;
  private FlightDataCoordinate currentCoordinates = new FlightDataCoordinate();
  private String timeAtDestination = "";
  private String timeAtOrigin = "";
  private int timeToDestination = Integer.MIN_VALUE;
  private int trueHeading = Integer.MIN_VALUE;
  private int windDirection = Integer.MIN_VALUE;
  private int windSpeed = Integer.MIN_VALUE;
  private int headWindSpeed = Integer.MIN_VALUE;
  private String originIata = "";
  private String originIcao = "";
  private int destinationUtcOffset = Integer.MIN_VALUE;
  private int departureUtcOffset = Integer.MIN_VALUE;
  private String timeAtTakeoff = "";
  private String estimatedArrivalTime = "";
  private String destinationIata = "";
  private String destinationIcao = "";
  private String flightId = "";
  /**
   * Set by the parser and by OPEN_FLIGHT and CLOSE_FLIGHT events, but its setter posts no change
   * notification; the same holds for aircraftType.
   */
  private String flightState = "";
  /**
   * Starts at 0, while a snapshot without the key sets Integer.MIN_VALUE, so such a first snapshot
   * posts a change.
   */
  private int distanceCoveredPercentage = 0;
  private String aircraftType = "";
  /**
   * Application context used to bind and later unbind the service; onStop sets it to null.
   */
  private Context context;

  /**
   * Created in the constructor and owning the binder callback; null when the context was null and
   * after onStop.
   */
  private FlightDataServiceConnection serviceConnection;
  /**
   * Package-visible so the notifier tasks and FlightDataParser can reach it; ReadyNotifier and
   * ErrorNotifier set it to null after calling it.
   */
  FlightDataReadyListener readyListener;
  /**
   * Single client for change updates, replaced by each subscribe call.
   */
  FlightDataListener flightDataListener;

  /**
   * Id of the thread whose looper the handler was bound to.
   */
  private long threadId;
  /**
   * All change notifications are posted here, so listener callbacks run on this handler's looper
   * rather than on the binder or parser thread that changed the value.
   */
  Handler handler;
  private FlightDataEventController eventController;
  /**
   * Decodes single-item events. The value is a JSON object whose param1 (or flight_id for open and
   * close) carries the data as a string, and the key is a FlightDataV1Info ordinal that picks the
   * setter.
   */
  private FlightDataEventController.FlightDataEventListener eventListener =
      new FlightDataEventController.FlightDataEventListener() {

        @Override
        public
        final void onFlightDataEventUpdate(int key, String value) {
          Log.i(TAG,
              ("onFlightDataEventUpdate(") + key + ", " + value + ")");
          try {
            FlightDataV1Info flightDataV1Info;
            JSONObject flightDataJson = new JSONObject(value);
            String data = "";
            // param1 takes precedence over flight_id; with neither present, the key is switched to
            // FLIGHTDATA_ERROR so the switch reports an error instead of parsing empty data.
            if (flightDataJson.has("param1")) {
              data = flightDataJson.optString("param1", "");
            } else if (key == FlightDataV1Info.OPEN_FLIGHT.ordinal()
                || key == FlightDataV1Info.CLOSE_FLIGHT.ordinal()) {
              data = flightDataJson.optString("flight_id", "");
            } else {
              Log.e(TAG, "json data doesn't contain field : param1, data="
                  + value);
              key = FlightDataV1Info.FLIGHTDATA_ERROR.ordinal();
            }
            // key must be a valid FlightDataV1Info ordinal: values()[key] throws for anything
            // outside 0..values().length-1. For numeric keys, data must be a plain decimal, or
            // Integer.parseInt throws NumberFormatException. These, like JSONException, are
            // caught below and reported as FLIGHTDATA_ERROR.
            switch (FlightDataV1Info.values()[key]) {
              case ALTITUDE:
                setAltitude(Integer.parseInt(data));
                break;
              case AIRCRAFT_TYPE:
                setAircraftType(data);
                break;
              case CURRENT_COORDINATES:
                // The text from its first '{' onward is parsed as the coordinate object, so a
                // prefix is skipped: p{"latitude":1} yields latitude 1 and longitude
                // NEGATIVE_INFINITY. With no '{', indexOf gives -1 and substring throws
                // IndexOutOfBoundsException, caught below.
                setCurrentCoordinates(parseCoordinate(new JSONObject(
                    data
                        .substring(data.indexOf('{')))));
                break;
              case CURRENT_UTC_DATE:
                setCurrentUtcDate(data);
                break;
              case DEPARTURE_COORDINATES:
                setDepartureCoordinates(parseCoordinate(new JSONObject(
                    data.substring(data.indexOf('{')))));
                break;
              case DESTINATION_COORDINATES:
                setDestinationCoordinates(parseCoordinate(new JSONObject(
                    data.substring(data.indexOf('{')))));
                break;
              case DISTANCE_FROM_DEPARTURE:
                setDistanceFromDeparture(Integer.parseInt(data));
                break;
              case DISTANCE_TO_DESTINATION:
                setDistanceToDestination(Integer.parseInt(data));
                break;
              case FLIGHT_NUMBER:
                setFlightNumber(data);
                break;
              case FLIGHT_PHASE:
                // Matching is case-insensitive through toUpperCase, so "unknown_phase" gives
                // UNKNOWN_PHASE; surrounding spaces are not trimmed here, and a name with no
                // matching constant is logged and stored as UNKNOWN_PHASE.
                try {
                  setFlightPhase(FlightDataV1.FlightPhase.valueOf(data.toUpperCase()));
                } catch (IllegalArgumentException e) {
                  Log.e(TAG, "illegal Flight Phase: " + data);
                  setFlightPhase(FlightDataV1.FlightPhase.UNKNOWN_PHASE);
                }
                break;
              case GROUND_SPEED:
                setGroundSpeed(Integer.parseInt(data));
                break;
              case HEAD_WIND_SPEED:
                setHeadWindSpeed(Integer.parseInt(data));
                break;
              case MACH:
                setMach(Double.parseDouble(data));
                break;
              case OUTSIDE_AIR_TEMP:
                setOutsideAirTemp(Integer.parseInt(data));
                break;
              case TIME_AT_DESTINATION:
                setTimeAtDestination(data);
                break;
              case TIME_AT_ORIGIN:
                setTimeAtOrigin(data);
                break;
              case TIME_TO_DESTINATION:
                setTimeToDestination(Integer.parseInt(data));
                break;
              case TRUE_HEADING:
                setTrueHeading(Integer.parseInt(data));
                break;
              case WIND_DIRECTION:
                setWindDirection(Integer.parseInt(data));
                break;
              case WIND_SPEED:
                setWindSpeed(Integer.parseInt(data));
                break;
              case DEPARTURE_IATA:
                setDepartureIata(data);
                break;
              case DEPARTURE_ICAO:
                setDepartureIcao(data);
                break;
              case TIME_AT_TAKEOFF:
                setTimeAtTakeOff(data);
                break;
              case ESTIMATED_ARRIVAL_TIME:
                setEstimatedArrivalTime(data);
                break;
              case DESTINATION_IATA:
                setDestinationIata(data);
                break;
              case DESTINATION_ICAO:
                setDestinationIcao(data);
                break;
              case DESTINATION_UTC_OFFSET:
                setDestinationUtcOffset(Integer.parseInt(data));
                break;
              case DEPARTURE_UTC_OFFSET:
                setDepartureUtcOffset(Integer.parseInt(data));
                break;
              // Marks the state first, then openFlight posts FLIGHT_ID if the id changed and then
              // OPEN_FLIGHT, so the client receives the new id before the open event.
              case OPEN_FLIGHT:
                setFlightState("open");
                openFlight(data);
                break;
              case CLOSE_FLIGHT:
                setFlightState("close");
                closeFlight(data);
                break;
              case DISTANCE_COVERED_PERCENTAGE:
                setDistanceCoveredPercentage(Integer.parseInt(data));
                break;
              case TAIL_NUMBER:
                setTailNumber(data);
                break;
              // Reached both for an explicit error key and for events missing param1; only the
              // change listener is told, not the ready listener.
              case FLIGHTDATA_ERROR:
                flightDataV1Info = FlightDataV1Info.FLIGHTDATA_ERROR;
                if (null != handler && null != flightDataListener) {
                  handler.post(new FlightDataUpdateTask(FlightDataController.this, flightDataV1Info));
                }
                break;
              // Ordinals without a case here, FLIGHT_ID among them, change nothing.
              default:
            }
          } catch (JSONException | NumberFormatException | IndexOutOfBoundsException e) {
            Log.e(TAG, e.toString());
            FlightDataV1Info flightDataV1Info = FlightDataV1Info.FLIGHTDATA_ERROR;
            if (null != handler && null != flightDataListener) {
              handler.post(new FlightDataUpdateTask(FlightDataController.this, flightDataV1Info));
            }
          }
        }

        @Override
        public
        final void onConnectionReset() {
          // When the event channel resets, a full snapshot is fetched again so values missed
          // meanwhile come back through the parser path.
          Log.v(TAG, "FlightDataEventListener.onConnectionReset()");
          serviceConnection.fetchFlightData();
        }
      };

  /**
   * FlightDataController Constructor
   *
   * @param context       app Context
   * @param readyListener provide flight data ready notification
   */
  public FlightDataController(Context context,
                       final FlightDataReadyListener readyListener) {
    // On a null context the controller stays unbound: no handler, service connection or event
    // controller is created.
    if (null == context) {
      Log.e(TAG, "Context is null. Please provide valid context");
      return;
    }
    // Only the application context is kept, so the binding is tied to the application rather than
    // to the caller's component.
    this.context = context.getApplicationContext();
    this.readyListener = readyListener;
    threadId = -1;
    // threadId was just set to -1 and Java thread ids are positive, so this branch always runs and
    // binds the handler to the constructing thread.
    if (Thread.currentThread().getId() != threadId) {
      /* Handler runs on the Looper of the current thread,
        or on the main Looper if the current thread has none */
      handler = new Handler((null == Looper.myLooper()) ? Looper.getMainLooper() : Looper.myLooper());
      threadId = Thread.currentThread().getId();
    }
    // The connection must exist before binding, because the framework later calls its
    // onServiceConnected to register the callback and fetch the first snapshot.
    serviceConnection = new FlightDataServiceConnection();
    ServiceUtil serviceUtil = new ServiceUtil(this.context);
    serviceUtil.bindToIfeDataService("flightdata",
        serviceConnection);
    // Event updates start independently of the service binding and are fed to eventListener above.
    eventController = new FlightDataEventController(this.context, eventListener);
  }

  /* Subscribes the listener to the given data items */
  public final void subscribe(List<FlightDataV1Info> dataItems,
                                        final FlightDataListener listener) {
    // The listener is stored before subscribing so an event arriving right after subscription
    // finds it set; a later call replaces it for every item.
    flightDataListener = listener;
    eventController.subscribe(dataItems);
  }

  /**
   * The change listener stays set; clearFlightDataListener removes it.
   */
  public final void unsubscribe(List<FlightDataV1Info> dataItems) {
    eventController.unsubscribe(dataItems);
  }

  /**
   * Returns list of subscribed parameters
   *
   * @return list of parameters for which app is getting notification
   **/
  public final List<Integer> getSubscribedParameters() {
    // Null before the event controller exists (null context) or after onStop released it.
    if (null == eventController) {
      return null;
    }
    return eventController.getSubscribedEvents();
  }

  /**
   * Clears out listener
   */
  public final void clearFlightDataListener() {
    // Stored values keep updating; only notifications stop until subscribe sets a listener again.
    flightDataListener = null;
  }

  /*Setters replace null strings with an empty string and notify the listener on change*/
  protected final void setTailNumber(String tailNumber) {
    // Example: with "A1" stored, setTailNumber(null) stores "" and posts TAIL_NUMBER; a second
    // null call posts nothing because "" equals "".
    if (null == tailNumber) {
      tailNumber = "";
    }
    // The null check on the field keeps equals from throwing; the field is then overwritten
    // whether or not it changed.
    boolean isChanged = null == this.tailNumber || !this.tailNumber.equals(tailNumber);
    this.tailNumber = tailNumber;
    // A change made while no handler or listener is set is stored but never announced later, so a
    // late subscriber must read the getters.
    if (isChanged) {
      FlightDataV1Info flightDataV1Info = FlightDataV1Info.TAIL_NUMBER;
      if (null != handler && null != flightDataListener) {
        handler.post(new FlightDataUpdateTask(this, flightDataV1Info));
      }
    }
  }

  protected final void setCurrentUtcDate(String currentUtcDate) {
    if (null == currentUtcDate) {
      currentUtcDate = "";
    }
    boolean isChanged = null == this.currentUtcDate || !this.currentUtcDate.equals(currentUtcDate);
    this.currentUtcDate = currentUtcDate;
    if (isChanged) {
      FlightDataV1Info flightDataV1Info = FlightDataV1Info.CURRENT_UTC_DATE;
      if (null != handler && null != flightDataListener) {
        handler.post(new FlightDataUpdateTask(this, flightDataV1Info));
      }
    }
  }

  protected final void setAltitude(int altitude) {
    // Example: with 35000 stored, 35000 again gives isChanged false and posts nothing, while 35100
    // posts one ALTITUDE task.
    boolean isChanged = this.altitude != altitude;
    this.altitude = altitude;
    if (isChanged) {
      FlightDataV1Info flightDataV1Info = FlightDataV1Info.ALTITUDE;
      if (null != handler && null != flightDataListener) {
        handler.post(new FlightDataUpdateTask(this, flightDataV1Info));
      }
    }
  }

  protected final void setDepartureCoordinates(FlightDataCoordinate departureCoordinates) {
    // A null coordinate is replaced by a fresh (0.0, 0.0) one, so the stored coordinate is never
    // null.
    if (null == departureCoordinates) {
      departureCoordinates = new FlightDataCoordinate();
      departureCoordinates.setLatitude(0.0);
      departureCoordinates.setLongitude(0.0);
    }
    // Change detection relies on FlightDataCoordinate.equals, and the field then holds the
    // caller's object itself.
    boolean isChanged = null == this.departureCoordinates || !this.departureCoordinates.equals(departureCoordinates);
    this.departureCoordinates = departureCoordinates;
    if (isChanged) {
      FlightDataV1Info flightDataV1Info = FlightDataV1Info.DEPARTURE_COORDINATES;
      if (null != handler && null != flightDataListener) {
        handler.post(new FlightDataUpdateTask(this, flightDataV1Info));
      }
    }
  }

  protected final void setDestinationCoordinates(FlightDataCoordinate destinationCoordinates) {
    if (null == destinationCoordinates) {
      destinationCoordinates = new FlightDataCoordinate();
      destinationCoordinates.setLatitude(0.0);
      destinationCoordinates.setLongitude(0.0);
    }
    // Same outcome as the departure check, written out in full: the argument is non-null by now,
    // so this reports a change when the field is null or unequal.
    boolean isChanged = (null == this.destinationCoordinates && null != destinationCoordinates)
        || (null != this.destinationCoordinates && !this.destinationCoordinates
        .equals(destinationCoordinates));
    this.destinationCoordinates = destinationCoordinates;
    if (isChanged) {
      FlightDataV1Info flightDataV1Info = FlightDataV1Info.DESTINATION_COORDINATES;
      if (null != handler && null != flightDataListener) {
        handler.post(new FlightDataUpdateTask(this, flightDataV1Info));
      }
    }
  }

  protected final void setDistanceFromDeparture(int distanceFromDeparture) {
    boolean isChanged = this.distanceFromDeparture != distanceFromDeparture;
    this.distanceFromDeparture = distanceFromDeparture;
    if (isChanged) {
      FlightDataV1Info flightDataV1Info = FlightDataV1Info.DISTANCE_FROM_DEPARTURE;
      if (null != handler && null != flightDataListener) {
        handler.post(new FlightDataUpdateTask(this, flightDataV1Info));
      }
    }
  }

  protected final void setDistanceToDestination(int distanceToDestination) {
    boolean isChanged = this.distanceToDestination != distanceToDestination;
    this.distanceToDestination = distanceToDestination;
    if (isChanged) {
      FlightDataV1Info flightDataV1Info = FlightDataV1Info.DISTANCE_TO_DESTINATION;
      if (null != handler && null != flightDataListener) {
        handler.post(new FlightDataUpdateTask(this, flightDataV1Info));
      }
    }
  }

  protected final void setFlightNumber(String flightNumber) {
    if (null == flightNumber) {
      flightNumber = "";
    }
    boolean isChanged = null == this.flightNumber || !this.flightNumber.equals(flightNumber);
    this.flightNumber = flightNumber;
    if (isChanged) {
      FlightDataV1Info flightDataV1Info = FlightDataV1Info.FLIGHT_NUMBER;
      if (null != handler && null != flightDataListener) {
        handler.post(new FlightDataUpdateTask(this, flightDataV1Info));
      }
    }
  }

  protected final void setFlightPhase(FlightDataV1.FlightPhase flightPhase) {
    // Enum constants are compared by identity, which suffices since each phase has a single
    // instance.
    boolean isChanged = this.flightPhase != flightPhase;
    this.flightPhase = flightPhase;
    if (isChanged) {
      FlightDataV1Info flightDataV1Info = FlightDataV1Info.FLIGHT_PHASE;
      if (null != handler && null != flightDataListener) {
        handler.post(new FlightDataUpdateTask(this, flightDataV1Info));
      }
    }
  }

  protected final void setGroundSpeed(int groundSpeed) {
    boolean isChanged = this.groundSpeed != groundSpeed;
    this.groundSpeed = groundSpeed;
    if (isChanged) {
      FlightDataV1Info flightDataV1Info = FlightDataV1Info.GROUND_SPEED;
      if (null != handler && null != flightDataListener) {
        handler.post(new FlightDataUpdateTask(this, flightDataV1Info));
      }
    }
  }

  protected final void setMach(double mach) {
    // Compared with !=, so NaN counts as changed and posts on every call, while 0.0 and -0.0 count
    // as equal.
    boolean isChanged = this.mach != mach;
    this.mach = mach;
    if (isChanged) {
      FlightDataV1Info flightDataV1Info = FlightDataV1Info.MACH;
      if (null != handler && null != flightDataListener) {
        handler.post(new FlightDataUpdateTask(this, flightDataV1Info));
      }
    }
  }

  protected final void setOutsideAirTemp(int outsideAirTemp) {
    boolean isChanged = this.outsideAirTemp != outsideAirTemp;
    this.outsideAirTemp = outsideAirTemp;
    if (isChanged) {
      FlightDataV1Info flightDataV1Info = FlightDataV1Info.OUTSIDE_AIR_TEMP;
      if (null != handler && null != flightDataListener) {
        handler.post(new FlightDataUpdateTask(this, flightDataV1Info));
      }
    }
  }

  protected final void setCurrentCoordinates(FlightDataCoordinate currentCoordinates) {
    if (null == currentCoordinates) {
      currentCoordinates = new FlightDataCoordinate();
      currentCoordinates.setLatitude(0.0);
      currentCoordinates.setLongitude(0.0);
    }
    boolean isChanged = null == this.currentCoordinates || !this.currentCoordinates.equals(currentCoordinates);
    this.currentCoordinates = currentCoordinates;
    if (isChanged) {
      FlightDataV1Info flightDataV1Info = FlightDataV1Info.CURRENT_COORDINATES;
      if (null != handler && null != flightDataListener) {
        handler.post(new FlightDataUpdateTask(this, flightDataV1Info));
      }
    }
  }

  protected final void setTimeAtDestination(String timeAtDestination) {
    if (null == timeAtDestination) {
      timeAtDestination = "";
    }
    boolean isChanged = null == this.timeAtDestination || !this.timeAtDestination.equals(timeAtDestination);
    this.timeAtDestination = timeAtDestination;
    if (isChanged) {
      FlightDataV1Info flightDataV1Info = FlightDataV1Info.TIME_AT_DESTINATION;
      if (null != handler && null != flightDataListener) {
        handler.post(new FlightDataUpdateTask(this, flightDataV1Info));
      }
    }
  }

  protected final void setTimeAtOrigin(String timeAtOrigin) {
    if (null == timeAtOrigin) {
      timeAtOrigin = "";
    }
    boolean isChanged = null == this.timeAtOrigin || !this.timeAtOrigin.equals(timeAtOrigin);
    this.timeAtOrigin = timeAtOrigin;
    if (isChanged) {
      FlightDataV1Info flightDataV1Info = FlightDataV1Info.TIME_AT_ORIGIN;
      if (null != handler && null != flightDataListener) {
        handler.post(new FlightDataUpdateTask(this, flightDataV1Info));
      }
    }
  }

  protected final void setTimeToDestination(int timeToDestination) {
    boolean isChanged = this.timeToDestination != timeToDestination;
    this.timeToDestination = timeToDestination;
    if (isChanged) {
      FlightDataV1Info flightDataV1Info = FlightDataV1Info.TIME_TO_DESTINATION;
      if (null != handler && null != flightDataListener) {
        handler.post(new FlightDataUpdateTask(this, flightDataV1Info));
      }
    }
  }

  protected final void setTrueHeading(int trueHeading) {
    boolean isChanged = this.trueHeading != trueHeading;
    this.trueHeading = trueHeading;
    if (isChanged) {
      FlightDataV1Info flightDataV1Info = FlightDataV1Info.TRUE_HEADING;
      if (null != handler && null != flightDataListener) {
        handler.post(new FlightDataUpdateTask(this, flightDataV1Info));
      }
    }
  }

  protected final void setWindDirection(int windDirection) {
    boolean isChanged = this.windDirection != windDirection;
    this.windDirection = windDirection;
    if (isChanged) {
      FlightDataV1Info flightDataV1Info = FlightDataV1Info.WIND_DIRECTION;
      if (null != handler && null != flightDataListener) {
        handler.post(new FlightDataUpdateTask(this, flightDataV1Info));
      }
    }
  }

  protected final void setHeadWindSpeed(int headWindSpeed) {
    boolean isChanged = this.headWindSpeed != headWindSpeed;
    this.headWindSpeed = headWindSpeed;
    if (isChanged) {
      FlightDataV1Info flightDataV1Info = FlightDataV1Info.HEAD_WIND_SPEED;
      if (null != handler && null != flightDataListener) {
        handler.post(new FlightDataUpdateTask(this, flightDataV1Info));
      }
    }
  }

  protected final void setWindSpeed(int windSpeed) {
    boolean isChanged = this.windSpeed != windSpeed;
    this.windSpeed = windSpeed;
    if (isChanged) {
      FlightDataV1Info flightDataV1Info = FlightDataV1Info.WIND_SPEED;
      if (null != handler && null != flightDataListener) {
        handler.post(new FlightDataUpdateTask(this, flightDataV1Info));
      }
    }
  }

  protected final void setDestinationIata(String destinationIata) {
    if (null == destinationIata) {
      destinationIata = "";
    }
    boolean isChanged = null == this.destinationIata || !this.destinationIata.equals(destinationIata);
    this.destinationIata = destinationIata;
    if (isChanged) {
      FlightDataV1Info flightDataV1Info = FlightDataV1Info.DESTINATION_IATA;
      if (null != handler && null != flightDataListener) {
        handler.post(new FlightDataUpdateTask(this, flightDataV1Info));
      }
    }
  }

  protected final void setDestinationIcao(String destinationIcao) {
    if (null == destinationIcao) {
      destinationIcao = "";
    }
    boolean isChanged = null == this.destinationIcao || !this.destinationIcao.equals(destinationIcao);
    this.destinationIcao = destinationIcao;
    if (isChanged) {
      FlightDataV1Info flightDataV1Info = FlightDataV1Info.DESTINATION_ICAO;
      if (null != handler && null != flightDataListener) {
        handler.post(new FlightDataUpdateTask(this, flightDataV1Info));
      }
    }
  }

  protected final void setFlightId(String flightId) {
    Log.v(TAG, "setFlightId");
    if (null == flightId) {
      flightId = "";
    }
    // Posts FLIGHT_ID on change; openFlight and closeFlight rely on this to report a new id before
    // their own event.
    boolean isChanged = null == this.flightId || !this.flightId.equals(flightId);
    this.flightId = flightId;
    if (isChanged) {
      FlightDataV1Info flightDataV1Info = FlightDataV1Info.FLIGHT_ID;
      if (null != handler && null != flightDataListener) {
        handler.post(new FlightDataUpdateTask(this, flightDataV1Info));
      }
    }
  }

  protected final void openFlight(String flightId) {
    Log.v(TAG, "openFlight");
    setFlightId(flightId);
    // Unlike the setters, the OPEN_FLIGHT notice is posted on every call, even when the id is
    // unchanged.
    FlightDataV1Info flightDataV1Info = FlightDataV1Info.OPEN_FLIGHT;
    if (null != handler && null != flightDataListener) {
      handler.post(new FlightDataUpdateTask(this, flightDataV1Info));
    }
  }

  protected final void closeFlight(String flightId) {
    Log.v(TAG, "closeFlight");
    setFlightId(flightId);
    // CLOSE_FLIGHT is likewise posted on every call, after any FLIGHT_ID change.
    FlightDataV1Info flightDataV1Info = FlightDataV1Info.CLOSE_FLIGHT;
    if (null != handler && null != flightDataListener) {
      handler.post(new FlightDataUpdateTask(this, flightDataV1Info));
    }
  }

  protected final void setTimeAtTakeOff(String timeAtTakeOff) {
    if (null == timeAtTakeOff) {
      timeAtTakeOff = "";
    }
    boolean isChanged = null == this.timeAtTakeoff || !this.timeAtTakeoff.equals(timeAtTakeOff);
    this.timeAtTakeoff = timeAtTakeOff;
    if (isChanged) {
      FlightDataV1Info flightDataV1Info = FlightDataV1Info.TIME_AT_TAKEOFF;
      if (null != handler && null != flightDataListener) {
        handler.post(new FlightDataUpdateTask(this, flightDataV1Info));
      }
    }
  }

  protected final void setEstimatedArrivalTime(String estimatedArrivalTime) {
    if (null == estimatedArrivalTime) {
      estimatedArrivalTime = "";
    }
    boolean isChanged = null == this.estimatedArrivalTime || !this.estimatedArrivalTime.equals(estimatedArrivalTime);
    this.estimatedArrivalTime = estimatedArrivalTime;
    if (isChanged) {
      FlightDataV1Info flightDataV1Info = FlightDataV1Info.ESTIMATED_ARRIVAL_TIME;
      if (null != handler && null != flightDataListener) {
        handler.post(new FlightDataUpdateTask(this, flightDataV1Info));
      }
    }
  }

  protected final void setDepartureIata(String departureIata) {
    if (null == departureIata) {
      departureIata = "";
    }
    // Departure values are kept in the originIata field, which getOriginIata returns;
    // setDepartureIcao likewise fills originIcao.
    boolean isChanged = null == this.originIata || !this.originIata.equals(departureIata);
    this.originIata = departureIata;
    if (isChanged) {
      FlightDataV1Info flightDataV1Info = FlightDataV1Info.DEPARTURE_IATA;
      if (null != handler && null != flightDataListener) {
        handler.post(new FlightDataUpdateTask(this, flightDataV1Info));
      }
    }
  }

  protected final void setDepartureIcao(String departureIcao) {
    if (null == departureIcao) {
      departureIcao = "";
    }
    boolean isChanged = null == this.originIcao || !this.originIcao.equals(departureIcao);
    this.originIcao = departureIcao;
    if (isChanged) {
      FlightDataV1Info flightDataV1Info = FlightDataV1Info.DEPARTURE_ICAO;
      if (null != handler && null != flightDataListener) {
        handler.post(new FlightDataUpdateTask(this, flightDataV1Info));
      }
    }
  }

  protected final void setDestinationUtcOffset(int destinationUtcOffset) {
    boolean isChanged = this.destinationUtcOffset != destinationUtcOffset;
    this.destinationUtcOffset = destinationUtcOffset;
    if (isChanged) {
      FlightDataV1Info flightDataV1Info = FlightDataV1Info.DESTINATION_UTC_OFFSET;
      if (null != handler && null != flightDataListener) {
        handler.post(new FlightDataUpdateTask(this, flightDataV1Info));
      }
    }
  }

  protected final void setDepartureUtcOffset(int departureUtcOffset) {
    boolean isChanged = this.departureUtcOffset != departureUtcOffset;
    this.departureUtcOffset = departureUtcOffset;
    if (isChanged) {
      FlightDataV1Info flightDataV1Info = FlightDataV1Info.DEPARTURE_UTC_OFFSET;
      if (null != handler && null != flightDataListener) {
        handler.post(new FlightDataUpdateTask(this, flightDataV1Info));
      }
    }
  }

  protected final void setDistanceCoveredPercentage(int distanceCoveredPercentage) {
    boolean isChanged = this.distanceCoveredPercentage != distanceCoveredPercentage;
    this.distanceCoveredPercentage = distanceCoveredPercentage;
    if (isChanged) {
      FlightDataV1Info flightDataV1Info = FlightDataV1Info.DISTANCE_COVERED_PERCENTAGE;
      if (null != handler && null != flightDataListener) {
        handler.post(new FlightDataUpdateTask(this, flightDataV1Info));
      }
    }
  }

  protected final void setFlightState(String flightState) {
    // Stored as given, null included, with no change notification; setAircraftType below does the
    // same.
    this.flightState = flightState;
  }

  protected final void setAircraftType(String aircraftType) {
    this.aircraftType = aircraftType;
  }

  final void onStop() {
    // Tears down in order: unregister the callback while the binder is still held, then unbind,
    // then release event updates and drop the remaining references.
    Log.v(TAG, "onStop()");
    // A second call skips both blocks because the fields are already null.
    if (serviceConnection != null) {
      serviceConnection.unregister();
      context.unbindService(serviceConnection);
      serviceConnection = null;
    }
    if (null != eventController) {
      eventController.release();
      eventController = null;
    }
    context = null;
    readyListener = null;
    flightDataListener = null;
    handler = null;
  }

  @Override
  protected void finalize() throws Throwable {
    Log.v(TAG, "finalize()");
    // Runs onStop on collection, so a controller that was never stopped still unregisters and
    // unbinds.
    super.finalize();
    onStop();
  }

  static String getTag() {
    return TAG;
  }

  /**
   * Return FlightDataCoordinate object after parsing JSONObject.
   *
   * @param coordinateJson json object containing the coordinates
   *                       Example: { "latitude" : 0, "longitude" : 180 }
   * @return FlightDataCoordinate object with latitude and longitude
   * as parsed from given input object.
   */
  static FlightDataCoordinate parseCoordinate(JSONObject coordinateJson) {
    // A missing or unconvertible latitude or longitude becomes Double.NEGATIVE_INFINITY:
    // {"longitude":180} gives latitude -Infinity and longitude 180.
    FlightDataCoordinate flightDataCoordinate = new FlightDataCoordinate();
    flightDataCoordinate.setLatitude(coordinateJson.optDouble(
        "latitude",
        Double.NEGATIVE_INFINITY));
    flightDataCoordinate.setLongitude(coordinateJson.optDouble(
        "longitude",
        Double.NEGATIVE_INFINITY));
    return flightDataCoordinate;
  }

  /**
   * FlightDataUpdateTask
   * task to notify flight data value change
   */
  static class FlightDataUpdateTask implements Runnable {
    private FlightDataController controller;
    private FlightDataV1Info info;

    /**
     * FlightDataUpdateTask constructor
     *
     * @param controller flightDataControllerInstance
     * @param info       flight data info
     */
    FlightDataUpdateTask(FlightDataController controller,
                         FlightDataV1Info info) {
      this.controller = controller;
      this.info = info;
    }

    @Override
    public final void run() {
      // The listener is read when the task runs, not when it was posted, so clearing it or calling
      // onStop in between makes the task do nothing.
      if (null != controller.flightDataListener) {
        controller.flightDataListener.onFlightDataChanged(info);
      }
    }
  }

  /**
   * FlightDataReadyListener
   * Interface used to provide result back to client.
   */
  public interface FlightDataReadyListener {
    /**
     * Called when flight data has been received from the service
     */
    void onFlightDataReady();

    /**
     * Called when flight data could not be retrieved
     */
    void onFlightDataError();
  }

  public final double getMach() {
    return mach;
  }

  public final String getAirCraftType() {
    return aircraftType;
  }

  /**
   * Returns Integer.MIN_VALUE until a value arrives or after a snapshot that lacked the key; the
   * other integer getters behave the same way.
   */
  public final int getAltitude() {
    return altitude;
  }

  /**
   * Returns the stored object itself, so calling its setters changes the controller's state
   * without any notification.
   */
  public final FlightDataCoordinate getCurrentCoordinates() {
    return currentCoordinates;
  }

  public final String getDateTimeUtc() {
    return currentUtcDate;
  }

  public final int getDepartureUtcOffset() {
    return departureUtcOffset;
  }

  public final FlightDataCoordinate getDestinationCoordinates() {
    return destinationCoordinates;
  }

  public final String getDestinationIata() {
    return destinationIata;
  }

  public final String getDestinationIcao() {
    return destinationIcao;
  }

  public final int getDestinationUtcOffset() {
    return destinationUtcOffset;
  }

  public final int getDistanceCoveredPercentage() {
    return distanceCoveredPercentage;
  }

  public final int getDistanceToDestination() {
    return distanceToDestination;
  }

  /**
   * Returns the distance in nautical miles to origin
   *
   * @return int representing distance from departure in nautical miles
   */
  public final int getDistanceToOrigin() {
    // Backed by the DISTANCE_FROM_DEPARTURE item.
    return this.distanceFromDeparture;
  }

  public final String getEstimatedArrivalTime() {
    return estimatedArrivalTime;
  }

  public final String getFlightId() {
    return flightId;
  }

  public final String getFlightNumber() {
    return flightNumber;
  }

  public final FlightDataV1.FlightPhase getFlightPhase() {
    return flightPhase;
  }

  public final String getFlightState() {
    return flightState;
  }

  public final String getFlightdataTimeAtDestination() {
    return timeAtDestination;
  }

  public final String getFlightdataTimeAtOrigin() {
    return timeAtOrigin;
  }

  public final int getGroundSpeed() {
    return groundSpeed;
  }

  public final int getHeadWindSpeed() {
    return headWindSpeed;
  }

  public final FlightDataCoordinate getOriginCoordinates() {
    // The origin coordinates are those set for DEPARTURE_COORDINATES.
    return departureCoordinates;
  }

  public final String getOriginIata() {
    // Backed by DEPARTURE_IATA updates, as getOriginIcao is backed by DEPARTURE_ICAO.
    return originIata;
  }

  public final String getOriginIcao() {
    return originIcao;
  }

  public final int getOutsideAirTemp() {
    return outsideAirTemp;
  }

  public final String getTailNumber() {
    return tailNumber;
  }

  public final String getTimeAtTakeOff() {
    return timeAtTakeoff;
  }

  public final int getTimeToDestination() {
    return timeToDestination;
  }

  public final int getTrueHeadingDegree() {
    // Backed by TRUE_HEADING updates.
    return trueHeading;
  }

  public final int getWindDirection() {
    return windDirection;
  }

  public final int getWindSpeed() {
    return windSpeed;
  }

  /**
   * Receives one call per changed item on the handler's looper, carrying the item's
   * FlightDataV1Info constant; the new value is read through the matching getter.
   */
  public interface FlightDataListener {
    void onFlightDataChanged(FlightDataV1Info event);
  }

  /* Connection to the flight data service */
  class FlightDataServiceConnection implements ServiceConnection {
    /**
     * Set on the first connect and cleared on disconnect or unregister; isServiceAvailable tests
     * it.
     */
    private IDataApi dataApi = null;
    /**
     * The callback's hashCode serves as its id for register, fetch and unregister, so the same
     * object must be used for all three.
     */
    private IFlightDataCallback callback = new FlightDataCallback(this);
    /**
     * Lets the callback, parser and notifiers reach the outer controller.
     */
    FlightDataController controller = FlightDataController.this;

    @Override
    public void onServiceConnected(ComponentName className, IBinder service) {
      Log.v(TAG, ("onServiceConnected(") + className + ", " + service.toString() + ")");
      // The proxy is created only when none is held, so a repeated connect without a disconnect
      // keeps the existing one but still registers again.
      if (dataApi == null) {
        dataApi = IDataApi.Stub.asInterface(service);
      }
      if (null != dataApi) {
        Log.v(TAG, "Service bound succeed!");
        try {
          Log.v(TAG, "FlightDataApi version = " +
              String.valueOf(dataApi.getServiceVersion()));
          // fetchFlightData passes only the id, so the callback is registered under that id first.
          dataApi.registerFlightData(callback,
              callback.hashCode());
          fetchFlightData();
        } catch (RemoteException e) {
          e.printStackTrace();
          Log.e(TAG, e.toString());
        }
      }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
      Log.v(TAG, ("onServiceDisconnected(") + name + ")");
      // Only the proxy is dropped; a later reconnect registers the same callback again through
      // onServiceConnected.
      dataApi = null;
    }

    public final void fetchFlightData() {
      try {
        if (isServiceAvailable()) {
          // Proxy and id are copied into finals so the worker thread uses this moment's values
          // even if unregister clears the fields before it runs.
          final IDataApi api = dataApi;
          final int callbackId = callback.hashCode();
          // The remote call runs on a new thread, so callers on the handler's looper, such as
          // onServiceConnected, do not block on it.
          new Thread(new Runnable() {
            @Override
            public
            final void run() {
              try {
                api.fetchFlightData(callbackId);
              } catch (RemoteException e) {
                Log.exception(e);
              }
            }
          }).start();
        } else {
          // Without a proxy nothing is fetched or reported; the next onServiceConnected fetches
          // instead.
          Log.e(TAG, "FlightDataApi invailable");
          return;
        }
      } catch (Exception e) {
        Log.e(TAG, e.toString());
      }
    }

    public final void unregister() {
      Log.v(TAG, "unregister()");
      // Unregisters with the same hashCode id used to register, then drops callback and proxy, so
      // a later fetchFlightData finds no service and returns.
      if (null != dataApi) {
        try {
          dataApi
              .unregisterFlightData(this.callback
                  .hashCode());
        } catch (RemoteException e) {
          e.printStackTrace();
          Log.e(TAG, e.toString());
        }
      }
      callback = null;
      dataApi = null;
    }

    private boolean isServiceAvailable() {
      return dataApi != null;
    }
  }
}
