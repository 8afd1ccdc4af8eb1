/*
 * Holds one exchange rate from one currency to another, together with the time it was recorded.
 * The conversion manager compares that time to decide whether a new rate replaces a stored one.
 */
package com.quamevik.emirates.presentation.currency;

/**
 * This is a POJO
 */

public class CurrencyConversionObj {

    private String fromCurr;
    private String toCurr;
    private double exchangeRate;
    /**
     * Milliseconds; in the manager's comparison the larger value wins.
     */
    private long timeStamp;

    // constructors
    public CurrencyConversionObj() {}

    /**
     * Stamps the entry with the current wall-clock time in milliseconds, so it counts as newer
     * than any entry recorded earlier.
     */
    public CurrencyConversionObj(String fromCurr, String toCurr, double exchangeRate) {
        this.fromCurr = fromCurr;
        this.toCurr = toCurr;
        this.exchangeRate = exchangeRate;
        this.timeStamp = System.currentTimeMillis();
    }

    public CurrencyConversionObj(String fromCurr, String toCurr, double exchangeRate, long timeStamp) {
        this.fromCurr = fromCurr;
        this.toCurr = toCurr;
        this.exchangeRate = exchangeRate;
        this.timeStamp = timeStamp;
    }

    // getters & setters
    public double getExchangeRate() {
        return exchangeRate;
    }

    public void setExchangeRate(double exchangeRate) {
        this.exchangeRate = exchangeRate;
    }

    public String getFromCurr() {
        return fromCurr;
    }

    public void setFromCurr(String fromCurr) {
        this.fromCurr = fromCurr;
    }

    public String getToCurr() {
        return toCurr;
    }

    public void setToCurr(String toCurr) {
        this.toCurr = toCurr;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }
}
