/*
 * Declares operations on session data, several taking a string value, plus five boolean queries.
 * Implementations supply all behavior and any shared state.
 */
package com.google.internal;

import com.dalrobex.network.services.session.servermodel.SessionDataEntity;

public interface BoxeverHelperExternalSyntheticLambda6 {
    /**
     * Receives both a session data object and a string, unlike the other setters, which take only
     * a string.
     */
    void deserialize(SessionDataEntity sessionData, String value);

    void getDestinationName(String value);

    void onAdLogged(String value);

    SessionDataEntity validateEmailOrDomain();

    /**
     * The contract says nothing about what the boolean results mean.
     */
    boolean validateField();

    boolean validatePromotionalCodedefault();

    void validatePromotionalCodelambda11();

    boolean validatePromotionalCodelambda12();

    boolean validatePromotionalCodelambda8();
}
