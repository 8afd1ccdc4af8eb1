/*
 * Pairs two display flags that are fixed at construction; Lombok compares and prints both of them.
 */
package com.dalrobex.network.services.mytrips.servermodel.newboardingpass;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@ToString
@EqualsAndHashCode
public class BoardingpassDisplayRestriction {
    /**
     * Lombok keeps the is prefix on a boolean field, so this getter is isTimeRestriction(), not
     * isIsTimeRestriction().
     */
    @Getter  boolean isTimeRestriction;
    @Getter  boolean  boardingStatus;

    public BoardingpassDisplayRestriction(boolean isTimeRestriction, boolean  boardingStatus) {
        this.isTimeRestriction = isTimeRestriction;
        this.boardingStatus = boardingStatus;
    }
}
