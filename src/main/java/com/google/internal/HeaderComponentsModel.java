package com.google.internal;

/**
 * An empty interface with no methods, so implementing it adds no behaviour.
 */
public interface HeaderComponentsModel {
}
