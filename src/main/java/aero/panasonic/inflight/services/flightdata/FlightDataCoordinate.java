package aero.panasonic.inflight.services.flightdata;

/**
 * This class handle a GPS coordinate for latitude and longitude.
 */
public final class FlightDataCoordinate
{
  /**
   * Negative infinity marks a coordinate that was never set, because no real latitude or longitude
   * has that value.
   */
  private double  latitude   = Double.NEGATIVE_INFINITY;
  private double  longitude  = Double.NEGATIVE_INFINITY;

  @Override
  public final int hashCode()
  {
    final int prime = 31;
    int result = 1;

    long temp;
    // Folds the raw bits the same way equals compares them, so equal objects always hash alike.
    temp = Double.doubleToLongBits(latitude);
    result = prime * result + (int) (temp ^ (temp >>> 32));
    temp = Double.doubleToLongBits(longitude);
    result = prime * result + (int) (temp ^ (temp >>> 32));

    return result;
  }

  @Override
  public final boolean equals(Object object)
  {
    if(this == object) return true;
    if(object == null) return false;
    if(getClass() != object.getClass()) return false;

    final FlightDataCoordinate other = (FlightDataCoordinate) object;

    // Compares bit patterns, not values: NaN equals NaN, but 0.0 and -0.0 differ.
    if(Double.doubleToLongBits(latitude) != Double.doubleToLongBits(other.latitude)) return false;
    if(Double.doubleToLongBits(longitude) != Double.doubleToLongBits(other.longitude)) return false;
    return true;
  }

  /**
   * Getter for latitude.
   *
   * @return Latitude.
   */
  public final double getLatitude()
  {
    return latitude;
  }

  /**
   * Setter for latitude.
   *
   *
   * @param latitude Latitude.
   */
  protected final void setLatitude(double latitude)
  {
    this.latitude = latitude;
  }

  /**
   * Getter for longitude.
   *
   * @return Longitude.
   */
  public final double getLongitude()
  {
    return longitude;
  }

  /**
   * Setter for longitude.
   *
   *
   * @param longitude Longitude.
   */
  protected final void setLongitude(double longitude)
  {
    this.longitude = longitude;
  }
}
