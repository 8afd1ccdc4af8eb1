package com.quamevik.emirates.datapipeline.request.vo;

/**
 * A flexible-dates flight search, as the search screen builds it and the cache keeps it.
 */
public class FlexiSearchRequest {
}
