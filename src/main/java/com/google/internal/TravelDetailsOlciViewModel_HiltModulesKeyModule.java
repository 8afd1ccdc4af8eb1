/*
 * Item contract for the component adapter: each item reports its type string through
 * lambdacallGetBrowserId8.
 */
package com.google.internal;

public interface TravelDetailsOlciViewModel_HiltModulesKeyModule {
    String lambdacallGetBrowserId8();
}
