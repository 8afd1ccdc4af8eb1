/*
 * Checks findAllowedCabinClassForCugo, which maps a requested cabin to one in an allowed set. An
 * allowed cabin is kept, FIRST steps down to BUSINESS when BUSINESS is allowed, and any other case
 * yields the lowest allowed cabin, or ECONOMY when nothing is allowed.
 */
package com.dalrobex.book;

import static com.dalrobex.book.CugoCodeCabinClassHelperKt.findAllowedCabinClassForCugo;
import static com.dalrobex.book.selectpassengers.CabinClass.BUSINESS;
import static com.dalrobex.book.selectpassengers.CabinClass.ECONOMY;
import static com.dalrobex.book.selectpassengers.CabinClass.FIRST;
import static com.dalrobex.book.selectpassengers.CabinClass.PREMIUM_ECONOMY;
import static org.junit.Assert.assertEquals;

import com.dalrobex.book.selectpassengers.CabinClass;

import java.util.EnumSet;

import org.junit.Test;

public class CugoCodeCabinClassHelperTest {

    @Test
    public void aCabinTheCodeExcludesFallsToTheNextAllowedOne() {
        // An allowed cabin is returned unchanged.
        assertEquals(BUSINESS, findAllowedCabinClassForCugo(BUSINESS, EnumSet.of(ECONOMY, BUSINESS)));
        // first steps down, everything else goes to the lowest allowed cabin
        assertEquals(BUSINESS, findAllowedCabinClassForCugo(FIRST, EnumSet.of(ECONOMY, BUSINESS)));
        // With BUSINESS not allowed, FIRST drops to the lowest allowed cabin, ECONOMY, and skips
        // PREMIUM_ECONOMY.
        assertEquals(ECONOMY, findAllowedCabinClassForCugo(FIRST, EnumSet.of(ECONOMY, PREMIUM_ECONOMY)));
        assertEquals(BUSINESS, findAllowedCabinClassForCugo(PREMIUM_ECONOMY, EnumSet.of(BUSINESS, FIRST)));
        // The lowest allowed cabin can rank above the one requested.
        assertEquals(FIRST, findAllowedCabinClassForCugo(ECONOMY, EnumSet.of(FIRST)));
        // An empty set yields ECONOMY.
        assertEquals(ECONOMY, findAllowedCabinClassForCugo(FIRST, EnumSet.noneOf(CabinClass.class)));
    }
}
