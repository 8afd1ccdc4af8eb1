package com.quamevik.emirates.datapipeline.request.vo;

/**
 * A one-way or return flight search, as the search screen builds it and the cache keeps it.
 */
public class SearchObject {
}
