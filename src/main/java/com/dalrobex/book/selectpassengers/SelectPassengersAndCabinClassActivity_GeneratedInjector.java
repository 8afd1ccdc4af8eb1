/*
 * Declares one method through which a component injects SelectPassengersAndCabinClassActivity's
 * dependencies.
 */
package com.dalrobex.book.selectpassengers;

public interface SelectPassengersAndCabinClassActivity_GeneratedInjector {
    void injectSelectPassengersAndCabinClassActivity(
            SelectPassengersAndCabinClassActivity selectPassengersAndCabinClassActivity);
}
