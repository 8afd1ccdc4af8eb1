package com.quamevik.emirates.datapipeline.request.vo;

/**
 * A multi-city flight search, as the search screen builds it and the cache keeps it.
 */
public class MultiSearchRequestVO {
}
