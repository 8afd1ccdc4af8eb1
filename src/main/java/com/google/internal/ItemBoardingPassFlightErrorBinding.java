/*
 * Abstract binding for a boarding pass flight item layout. The layout shows the flight number,
 * airline logo, route codes and cities, times, boarding, gate and seat values, and a way finder
 * block. It exposes twenty views as public final fields and keeps six protected binding variables.
 * Five of them have abstract setters here; passenger does not. inflateBoardingPassFlightError
 * inflates the layout with the default binding component, leaves it unattached to the parent and
 * returns it cast to this type.
 */
package com.google.internal;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import com.dalrobex.mytrips.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalrobex.newmytrips.boardingpass.repository.BoardingPassModel;
import com.dalrobex.newmytrips.boardingpass.ui.BoardingPassWayFinderInfoLayout;

public abstract class ItemBoardingPassFlightErrorBinding extends ViewDataBinding {
  public final TextView arrivalTime;

  public final TextView boardingLabel;

  public final TextView boardingValue;

  public final ImageView airlineLogo;

  /**
   * contentDivider and divider are separate views; each gets its own constructor argument.
   */
  public final View contentDivider;

  public final TextView departureTime;

  public final LinearLayout detailsContainer;

  public final View divider;

  public final TextView destinationCity;

  public final TextView destinationCode;

  public final TextView flightNumberView;

  public final TextView gateLabel;

  public final TextView gateValue;

  public final TextView originCity;

  public final TextView originCode;

  public final TextView seatLabel;

  public final TextView seatValue;

  public final ImageView wayFinderIcon;

  /**
   * A custom layout type, so a subclass or caller can use its own API directly without a cast.
   */
  public final BoardingPassWayFinderInfoLayout wayFinderInfo;

  public final LinearLayout wayFinderContainer;

  /**
   * The protected variables below are held for a subclass, whose setters store them and whose
   * binding pass reads them.
   */
  protected String destination;

  protected BoardingPassModel.BoardingPassFlight flight;

  protected String flightNumber;

  /**
   * Boxed Boolean, so it can be null as well as true or false.
   */
  protected Boolean showError;

  protected String origin;

  /**
   * No setter for this variable is declared in this class.
   */
  protected BoardingPassModel.BoardingPassFlight.BoardingPassPassenger passenger;

  /**
   * The parameter order differs from the field order (for example contentDivider comes after
   * originCity), and each argument is assigned by name, so a subclass must pass views in parameter
   * order.
   */
  protected ItemBoardingPassFlightErrorBinding(Object _bindingComponent,
      View _root, TextView arrivalTime, TextView boardingLabel, TextView boardingValue,
      TextView departureTime, TextView destinationCity, TextView destinationCode,
      TextView flightNumberView, TextView gateLabel, TextView gateValue, TextView originCity,
      View contentDivider, TextView originCode, LinearLayout detailsContainer,
      TextView seatLabel, TextView seatValue, ImageView airlineLogo, ImageView wayFinderIcon,
      LinearLayout wayFinderContainer, View divider, BoardingPassWayFinderInfoLayout wayFinderInfo) {
    // The 0 tells the base class that this layout observes no local fields.
    super(_bindingComponent, _root, 0);
    this.arrivalTime = arrivalTime;
    this.boardingLabel = boardingLabel;
    this.boardingValue = boardingValue;
    this.airlineLogo = airlineLogo;
    this.contentDivider = contentDivider;
    this.departureTime = departureTime;
    this.detailsContainer = detailsContainer;
    this.divider = divider;
    this.destinationCity = destinationCity;
    this.destinationCode = destinationCode;
    this.flightNumberView = flightNumberView;
    this.gateLabel = gateLabel;
    this.gateValue = gateValue;
    this.originCity = originCity;
    this.originCode = originCode;
    this.seatLabel = seatLabel;
    this.seatValue = seatValue;
    this.wayFinderIcon = wayFinderIcon;
    this.wayFinderInfo = wayFinderInfo;
    this.wayFinderContainer = wayFinderContainer;
  }

  public abstract void setDestination(String destination);

  public abstract void setFlight(
      BoardingPassModel.BoardingPassFlight flight);

  public abstract void setFlightNumber(String flightNumber);

  /**
   * Takes a Boolean object, so null can be passed as well as true or false.
   */
  public abstract void setShowError(Boolean showError);

  public abstract void setOrigin(String origin);

  public static ItemBoardingPassFlightErrorBinding inflateBoardingPassFlightError(
      LayoutInflater inflater, ViewGroup root) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // Passing false leaves the inflated view unattached to root; the caller adds it.
    return (ItemBoardingPassFlightErrorBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.item_boarding_pass_flight_error, root, false, component);
  }
}
