/*
 * Holds an integer code and a message for a boarding pass error; two instances are equal only when
 * both values match.
 */
package com.dalrobex.network.services.mytrips.servermodel.newboardingpass;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@ToString
@EqualsAndHashCode
public class BoardingpassError {
    @Getter
    int code;
    @Getter
    String message;

    public BoardingpassError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
