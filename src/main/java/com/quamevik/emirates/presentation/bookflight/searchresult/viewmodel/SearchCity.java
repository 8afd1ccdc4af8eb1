/*
 * Holds an origin and a destination city name as public fields.
 */
package com.quamevik.emirates.presentation.bookflight.searchresult.viewmodel;

public class SearchCity
{
    public String originalCity;
    public String destinationCity;
}
