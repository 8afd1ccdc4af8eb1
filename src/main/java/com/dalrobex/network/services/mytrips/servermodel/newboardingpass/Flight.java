/*
 * Describes one flight for boarding pass use: its route, schedule, enablement flags and the
 * passengers on it. Every value is set once by the positional constructor and read through
 * getters, since no setters exist. Lombok derives equality, hash and text from every field, and
 * compares the passengers array element by element.
 */
package com.dalrobex.network.services.mytrips.servermodel.newboardingpass;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@ToString
@EqualsAndHashCode
public class Flight {
    @Getter private String errorCode;
    /**
     * These are two independent booleans; nothing here links them to each other or to errorCode.
     */
    @Getter private boolean ebpEnable;
    @Getter private boolean mbpEnable;
    @Getter private String airlineCode;
    @Getter private String arrivalCity;
    @Getter private String arrivalCode;
    /**
     * Dates and times are kept as raw strings, and nothing here parses them or checks their
     * format.
     */
    @Getter private String arrivalDate;
    @Getter private String arrivalTime;
    @Getter private String boardingTime;
    @Getter private String checkinCloseTime;
    @Getter private String clearSecurity;
    @Getter private String departureCity;
    @Getter private String departureCode;
    @Getter private String departureDate;
    @Getter private String departureTime;
    @Getter private String flightNumber;
    @Getter private String tsaDeliveryDate;
    @Getter private String tsaDeliveryTime;
    /**
     * The constructor stores the caller's array and the getter returns that same array, so later
     * changes to it show through this Flight.
     */
    @Getter private Passenger[] passengers;

    /**
     * The arguments are positional and mostly strings, so swapping neighbors such as arrivalDate
     * and arrivalTime still compiles.
     */
    public Flight(String errorCode, boolean ebpEnable, boolean mbpEnable, String airlineCode, String arrivalCity, String arrivalCode, String arrivalDate, String arrivalTime, String boardingTime, String checkinCloseTime, String clearSecurity, String departureCity, String departureCode, String departureDate, String departureTime, String flightNumber, String tsaDeliveryDate, String tsaDeliveryTime, Passenger[] passengers) {
        this.errorCode = errorCode;
        this.ebpEnable = ebpEnable;
        this.mbpEnable = mbpEnable;
        this.airlineCode = airlineCode;
        this.arrivalCity = arrivalCity;
        this.arrivalCode = arrivalCode;
        this.arrivalDate = arrivalDate;
        this.arrivalTime = arrivalTime;
        this.boardingTime = boardingTime;
        this.checkinCloseTime = checkinCloseTime;
        this.clearSecurity = clearSecurity;
        this.departureCity = departureCity;
        this.departureCode = departureCode;
        this.departureDate = departureDate;
        this.departureTime = departureTime;
        this.flightNumber = flightNumber;
        this.tsaDeliveryDate = tsaDeliveryDate;
        this.tsaDeliveryTime = tsaDeliveryTime;
        this.passengers = passengers;
    }


}
