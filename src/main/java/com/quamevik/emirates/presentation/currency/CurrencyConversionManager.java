/*
 * Keeps an in-memory list of exchange rates with one entry per from/to currency pair, matched
 * without regard to case and shared through a lazily created singleton. Writers call
 * addOrUpdateEntry, where a newer timestamp wins. Readers call retrieveExchangeRate, which returns
 * INVALID_RATE when no pair matches, or isEntryExisting to test for a pair first. Every instance
 * method is synchronized on the singleton, so reads and writes never interleave.
 */
package com.quamevik.emirates.presentation.currency;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A singleton class in charge of the management of the currencies exchange rates
 */

public class CurrencyConversionManager {

    private static CurrencyConversionManager instance;
    /**
     * Every method searches this list linearly, and neither add method appends a second entry for
     * a pair already present.
     */
    private List<CurrencyConversionObj> currencyConversionObjList;

    /**
     * Sentinel returned by retrieveExchangeRate for a pair that has no entry.
     */
    public static final double INVALID_RATE = -1;

    // constructors
    private CurrencyConversionManager() {
        currencyConversionObjList = new ArrayList<CurrencyConversionObj>();
    }

    public synchronized double retrieveExchangeRate(String fromCurrency, String toCurrency) {
        for (CurrencyConversionObj conversionObj : currencyConversionObjList) {
            // Pairs match case-insensitively, so "usd"/"aed" finds an entry stored as "USD"/"AED".
            // A null argument matches nothing, because equalsIgnoreCase(null) is false.
            if (conversionObj.getFromCurr().equalsIgnoreCase(fromCurrency) && conversionObj.getToCurr().equalsIgnoreCase(toCurrency)) {
                return conversionObj.getExchangeRate();
            }
        }
        return INVALID_RATE;
    }

    public synchronized boolean isEntryExisting(String fromCurrency, String toCurrency) {
        for (CurrencyConversionObj conversionObj : currencyConversionObjList) {
            if (conversionObj.getFromCurr().equalsIgnoreCase(fromCurrency) && conversionObj.getToCurr().equalsIgnoreCase(toCurrency)) {
                return true;
            }
        }
        return false;
    }

    /**
     * @param fromCurrency
     * @param toCurrency
     * @param exchangeRate
     * @param timeStamp
     * @return true if entry was added or updated
     */
    public synchronized boolean addOrUpdateEntry(String fromCurrency, String toCurrency, double exchangeRate, long timeStamp) {
        for (CurrencyConversionObj conversionObj : currencyConversionObjList) {
            if (conversionObj.getFromCurr().equalsIgnoreCase(fromCurrency) && conversionObj.getToCurr().equalsIgnoreCase(toCurrency)) {
                // Only a strictly newer timestamp updates. With a stored timestamp of 100, a call
                // with 100 returns false and keeps the old rate, while a call with 150 overwrites
                // the rate and timestamp in place.
                if (conversionObj.getTimeStamp() < timeStamp) {
                    // updating the entries conversionObj
                    conversionObj.setExchangeRate(exchangeRate);
                    conversionObj.setTimeStamp(timeStamp);
                    return true;
                } else {
                    return false;
                }
            }
        }
        // Entry was not found, so adding a new one
        CurrencyConversionObj newConversionObj = new CurrencyConversionObj(fromCurrency, toCurrency, exchangeRate, timeStamp);
        currencyConversionObjList.add(newConversionObj);
        return true;
    }

    /**
     * Unlike the field-based overload, a newer object replaces the stored one outright. The old
     * entry is removed and the given object is appended, so the caller's object becomes the list
     * entry and the pair moves to the end of the list.
     */
    public synchronized boolean addOrUpdateEntry(CurrencyConversionObj newConvObj) {
        Iterator<CurrencyConversionObj> iterator = currencyConversionObjList.iterator();
        while (iterator.hasNext()) {
            CurrencyConversionObj existingConvObj = iterator.next();
            if (existingConvObj.getFromCurr().equalsIgnoreCase(newConvObj.getFromCurr()) && existingConvObj.getToCurr().equalsIgnoreCase(newConvObj.getToCurr())) {
                if (existingConvObj.getTimeStamp() < newConvObj.getTimeStamp()) {
                    iterator.remove();
                    break;
                } else {
                    return false;
                }
            }
        }
        currencyConversionObjList.add(newConvObj);
        return true;
    }

    /**
     * Removes the first matching entry only; an unknown pair leaves the list unchanged.
     */
    public synchronized void removeEntry(String fromCurrency, String toCurrency) {
        Iterator<CurrencyConversionObj> iterator = currencyConversionObjList.iterator();
        while (iterator.hasNext()) {
            CurrencyConversionObj conversionObj = iterator.next();
            if (conversionObj.getFromCurr().equalsIgnoreCase(fromCurrency) && conversionObj.getToCurr().equalsIgnoreCase(toCurrency)) {
                iterator.remove();
                break;
            }
        }
    }

    public synchronized void removeAllEntries() {
        currencyConversionObjList.clear();
    }

    /**
     * Synchronized on the class, so concurrent first calls create only one instance.
     */
    public static final synchronized CurrencyConversionManager getInstance() {
        if (instance == null) {
            instance = new CurrencyConversionManager();
        }
        return instance;
    }
}
