/*
 * Normalises an id that passes SkywardsIdRule: it pads it with leading zeros up to
 * InputValidator.SKYWARDS_ID_LENGTH, lowercases it and turns every "ek" into "00". Ids that fail
 * the rule come back unchanged.
 */
package com.quamevik.emirates.domain.service;

import com.google.common.base.Preconditions;
import com.quamevik.emirates.util.InputValidator;
import com.quamevik.emirates.util.SkywardsIdRule;

public class AuthenticationLeadingZeroAdder {


    public String addLeadingZeroIfNeeded(String skywardsId) {
        if (InputValidator.matches(skywardsId, new SkywardsIdRule())) {
            int requiredLength = InputValidator.SKYWARDS_ID_LENGTH;
            Preconditions.checkNotNull(skywardsId);
            // Ids at or above the required length are kept as they are, never trimmed. Padding
            // runs before the replace, so "EK" still counts as two characters here, and "EK12"
            // gets the required length minus four zeros.
            if (skywardsId.length() < requiredLength) {
                StringBuilder sb = new StringBuilder(requiredLength);
                for (int i = skywardsId.length(); i < requiredLength; i++) {
                    sb.append('0');
                }
                sb.append(skywardsId);
                skywardsId = sb.toString();
            }
            // the "ek" prefix is turned into zeros
            skywardsId = skywardsId.toLowerCase().replace("ek", "00");
        }
        return skywardsId;
    }

}
