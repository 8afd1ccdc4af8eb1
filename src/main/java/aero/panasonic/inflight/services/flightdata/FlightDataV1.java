package aero.panasonic.inflight.services.flightdata;

import aero.panasonic.inflight.services.IInFlightCallback;
import aero.panasonic.inflight.services.InFlight;
import aero.panasonic.inflight.services.InFlightServices;
import aero.panasonic.inflight.services.utils.Log;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * The {@code FlightDataV1} gives client application access to flight information
 * as notified by the IFE system.
 * <p>
 * {@code FlightDataV1} is connecting to the IFE Service in order
 * to maintain up to date flight information. These information are made available
 * for client application via access methods (getter) and callback (mostly
 * on change)
 */
public class FlightDataV1
{
  /** The version this SDK */
  public static final String SDK_VERSION = BuildConfig.VERSION;

  private FlightDataListener listener;

  private FlightDataController  controller;
  private Context               context;
  private FlightDataReadyListener readyListener;

  ///////////////////////////////////////////////////////////////////////////
  // Lifecycle
  ///////////////////////////////////////////////////////////////////////////

  /**
   * {@link FlightDataListener} will handle all callbacks within the controller.
   */
  public interface FlightDataListener
  {
    /**
     * Required method to implement when receiving a callback
     * for data changes.
     *
     * @param parent Reference to the {@code FlightDataV1} object.
     * @param type Subscribed {@code FlightDataType}.
     */
    void onFlightDataChanged(final FlightDataV1 parent, final FlightDataV1Info type);
  }


  /**
   * {@link FlightDataReadyListener} will handle the callback when
   * trying to init this service.
   */
  public interface FlightDataReadyListener
  {
    /**
     * Required method to implement when the {@code FlightDataV1}
     * class was successfully created.
     *
     * @param parent Reference to this object.
     */
    void onFlightDataReady(FlightDataV1 parent);

    /**
     * Required method to implement when an error occured creating
     * the {@code FlightDataV1} object.
     *
     * @param sender Reference to this object.
     */
    void onFlightDataError(FlightDataV1 sender);
  }

  /**
   * Phases of the flight.
   */
  public enum FlightPhase
  {
    UNKNOWN_PHASE,
    POWER_UP,
    ENGINES_START,
    TAKE_OFF_POWER,
    ACCELERATING,
    LIFT_OFF,
    CLIMB,
    CRUISING,
    DESCENDING,
    APPROACH,
    GO_AROUND,
    FLARE,
    TOUCHDOWN,
    TAXI_TO_STOP,
    ENGINES_STOP,
    MAINTENANCE
  }

  /**
   * Instances come from initService. The ready listener is only invoked through the controller's
   * callbacks.
   */
  protected FlightDataV1(Context context, FlightDataReadyListener readyListener)
  {
    this.context = context;
    this.readyListener = readyListener;

    // Captured so that the anonymous listener passes this object to the ready listener.
    final FlightDataV1 self = this;
    controller = new FlightDataController(this.context, new FlightDataController.FlightDataReadyListener()
    {
      @Override
      public void onFlightDataReady()
      {
        FlightDataV1.this.readyListener.onFlightDataReady(self);
      }

      @Override
      public void onFlightDataError()
      {
        FlightDataV1.this.readyListener.onFlightDataError(self);
      }
    });
  }

  /**
   * Creates the service only when checkCompatibility passes. A null inFlight is replaced by a new
   * InFlight. The outcome arrives later through callback. With a null callback, both success and
   * failure are dropped.
   */
  public static void initService(final Context context,
                                 final IInFlightCallback callback,
                                 InFlight inFlight)
  {
    final String serviceName = InFlightServices.FLIGHTDATA_V1_SERVICE.getServiceName();
    if(inFlight == null)
    {
      inFlight = new InFlight();
    }

    if(!inFlight.checkCompatibility(context, serviceName, SDK_VERSION, callback))
    {
      return;
    }
    // The SDK is compatible, initialize
    new FlightDataV1(context.getApplicationContext(), new FlightDataReadyListener()
    {
      @Override
      public void onFlightDataReady(FlightDataV1 sender)
      {
        if(callback != null)
        {
          callback.onInitServiceComplete(sender, serviceName);
        }
      }

      @Override
      public void onFlightDataError(FlightDataV1 sender)
      {
        if(callback != null)
        {
          // Every controller error is reported as ERROR_SERVICE_INTERNAL.
          callback.onInitServiceFailed(serviceName, InFlight.Error.ERROR_SERVICE_INTERNAL);
        }
      }
    });
  }

  /**
   * Subscribe to a collection of information type as defined by {@link FlightDataV1Info }.
   *
   * @param flightdataInfo A collection of flight information.
   * @param listener Callback called whenever flight information change.
   */
  public void subscribe(ArrayList<FlightDataV1Info> flightdataInfo, FlightDataListener listener)
  {
    // One listener serves all subscriptions, so a later subscribe replaces it.
    this.listener = listener;
    final FlightDataV1 self = this;
    controller.subscribe(flightdataInfo, new FlightDataController.FlightDataListener()
    {
      @Override
      public void onFlightDataChanged(FlightDataV1Info type)
      {
        // Reads the field when the event fires, so it always reaches the most recently set
        // listener.
        self.listener.onFlightDataChanged(self, type);
      }
    });
  }

  public void unsubscribe(ArrayList<FlightDataV1Info> flightdataInfo)
  {
    controller.unsubscribe(flightdataInfo);
    List<Integer> subscribedEvents = controller.getSubscribedParameters();
    // A null list means the controller was released. Either way no subscription remains, so the
    // listener is dropped and the controller disconnects.
    if(subscribedEvents == null || subscribedEvents.size() == 0)
    {
      // no active subscription, clean up listener
      listener = null;
      controller.onStop();
    }
  }

  /**
   * @return A String represented the tail number of the aircraft.
   */
  public String getTailNumber()
  {
    return controller.getTailNumber();
  }

  /**
   * @return A String representation in UTC of the flight date and time.
   */
  public String getDateTimeUtc()
  {
    return controller.getDateTimeUtc();
  }

  /**
   * @return A String representation of the type of aircraft.
   */
  public String getAirCraftType()
  {
    return controller.getAirCraftType();
  }

  /**
   * @return An Integer representing the aircraft altitude.
   */
  public int getAltitude()
  {
    return controller.getAltitude();
  }

  /**
   * Aircraft Origin coordinates in GPS longitude and latitude format.
   *
   * @return A FlightDataCoordinate object holding the aircraft origin GPS coordinates, Check FlightDataCoordinate.
   */
  public FlightDataCoordinate getOriginCoordinates()
  {
    return controller.getOriginCoordinates();
  }

  /**
   * Aircraft Destination coordinates in GPS longitude and latitude format.
   *
   * @return A FlightDataCoordinate object holding the aircraft destination GPS coordinates, Check FlightDataCoordinate.
   */
  public FlightDataCoordinate getDestinationCoordinates()
  {
    return controller.getDestinationCoordinates();
  }

  /**
   * @return An Integer representing the distance to origin of the aircraft.
   */
  public int getDistanceToOrigin()
  {
    return controller.getDistanceToOrigin();
  }

  /**
   * @return An Integer representing the distance to destination of the aircraft.
   */
  public int getDistanceToDestination()
  {
    return controller.getDistanceToDestination();
  }

  /**
   * @return A String representing the flight number number.
   */
  public String getFlightNumber()
  {
    return controller.getFlightNumber();
  }

  /**
   * @return A FlightPhase corresponding to one of the phase the plane is en-route, check FlightPhase for phase values information.
   */
  public FlightPhase getFlightPhase()
  {
    return controller.getFlightPhase();
  }

  /**
   * @return A string representing the current flight state..
   */
  public String getFlightState()
  {
    return controller.getFlightState();
  }

  /**
   * @return An String representing the current flight id..
   */
  public String getFlightId()
  {
    return controller.getFlightId();
  }

  /**
   * @return An Integer representing the percentage of the flight distance that is covered.
   */
  public int getDistanceCoveredPercentage()
  {
    return controller.getDistanceCoveredPercentage();
  }

  /**
   * @return An Integer representing the ground speed.
   */
  public int getGroundSpeed()
  {
    return controller.getGroundSpeed();
  }

  /**
   * @return An Integer representing the headwind speed.
   */
  public int getHeadWindSpeed()
  {
    return controller.getHeadWindSpeed();
  }

  // round the MACH value
  public int getFlightdataMach()
  {
    // Math.round rounds half up before the cast: 0.84 gives 1 and 0.45 gives 0.
    return (int) Math.round(controller.getMach());
  }

  /**
   * @return An Integer representing the outside air temperature.
   */
  public int getOutsideAirTemp()
  {
    return controller.getOutsideAirTemp();
  }

  /**
   * @return A FlightDataCoordinate object holding the current aircraft GPS coordinates, Check FlightDataCoordinate.
   */
  public FlightDataCoordinate getCurrentCoordinates()
  {
    return controller.getCurrentCoordinates();
  }

  /**
   * @return A String representation of the time at the flight Destination.
   */
  public String getFlightdataTimeAtDestination()
  {
    return controller.getFlightdataTimeAtDestination();
  }

  /**
   * @return A String representation of the time at the flight Departure.
   */
  public String getFlightdataTimeAtOrigin()
  {
    return controller.getFlightdataTimeAtOrigin();
  }

  /**
   * @return An Integer representing the flight time remaining to destination.
   */
  public int getTimeToDestination()
  {
    return controller.getTimeToDestination();
  }

  /**
   * @return An Integer representing flight heading degree.
   */
  public int getTrueHeadingDegree()
  {
    return controller.getTrueHeadingDegree();
  }

  /**
   * @return An Integer representing wind direction in degree.
   */
  public int getWindDirection()
  {
    return controller.getWindDirection();
  }

  /**
   * @return An Integer representing wind speed.
   */
  public int getWindSpeed()
  {
    return controller.getWindSpeed();
  }

  /**
   * @return A String representing Destination in IATA format.
   */
  public String getDestinationIata()
  {
    return controller.getDestinationIata();
  }

  /**
   * @return A String representing Destination in ICAO format.
   */
  public String getDestinationIcao()
  {
    return controller.getDestinationIcao();
  }

  /**
   * @return A String representation of time of take off.
   */
  public String getTimeAtTakeOff()
  {
    return controller.getTimeAtTakeOff();
  }

  /**
   * @return A String representation of the plane predicted arrival time.
   */
  public String getEstimatedArrivalTime()
  {
    return controller.getEstimatedArrivalTime();
  }

  /**
   * @return A String representing Departure place in IATA format.
   */
  public String getOriginIata()
  {
    return controller.getOriginIata();
  }

  /**
   * @return A String representing Departure place in ICAO format.
   */
  public String getOriginIcao()
  {
    return controller.getOriginIcao();
  }

  /**
   * @return An Integer representing destination utc offset.
   */
  public int getDestinationUtcOffset()
  {
    return controller.getDestinationUtcOffset();
  }

  /**
   * @return An Integer representing departure utc offset.
   */
  public int getDepartureUtcOffset()
  {
    return controller.getDepartureUtcOffset();
  }

  /**
   * Releases the controller, which unregisters and unbinds, then drops every reference held by
   * this object.
   */
  @Override
  protected void finalize() throws Throwable
  {
    super.finalize();
    Log.v("FlightDataV1", "finalize()");

    if(controller != null)
    {
      controller.onStop();
    }

    context = null;
    controller = null;
    readyListener = null;
    listener = null;
  }
}
