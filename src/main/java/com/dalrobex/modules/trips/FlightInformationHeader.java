/*
 * Holds one row of flight information: a category label plus one string value each for the first,
 * business and economy cabins, with plain getters and setters.
 */
package com.dalrobex.modules.trips;

public class FlightInformationHeader {
    private String category;
    private String cabinClassFirstValue;
    private String cabinClassBusinessValue;
    private String cabinClassEconomyValue;

    /**
     * Takes the cabin values in first, business, economy order and stores them as given, without
     * checks.
     */
    public FlightInformationHeader(String category, String first, String business, String economy) {
        this.category = category;
        this.cabinClassFirstValue = first;
        this.cabinClassBusinessValue = business;
        this.cabinClassEconomyValue = economy;

    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getCabinClassFirstValue() {
        return cabinClassFirstValue;
    }

    public void setCabinClassFirstValue(String cabinClassFirstValue) {
        this.cabinClassFirstValue = cabinClassFirstValue;
    }

    public String getCabinClassBusinessValue() {
        return cabinClassBusinessValue;
    }

    public void setCabinClassBusinessValue(String cabinClassBusinessValue) {
        this.cabinClassBusinessValue = cabinClassBusinessValue;
    }

    public String getCabinClassEconomyValue() {
        return cabinClassEconomyValue;
    }

    public void setCabinClassEconomyValue(String cabinClassEconomyValue) {
        this.cabinClassEconomyValue = cabinClassEconomyValue;
    }
}
