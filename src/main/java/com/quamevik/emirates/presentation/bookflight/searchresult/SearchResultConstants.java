package com.quamevik.emirates.presentation.bookflight.searchresult;

/***
 * Class to keep Constants for SearchResults module
 */

public class SearchResultConstants {

}
