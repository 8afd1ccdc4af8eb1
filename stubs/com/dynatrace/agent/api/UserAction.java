/*
 * Stand-in for the monitoring agent (not served by any registry): a user action the app reports through the API.
 */
package com.dynatrace.agent.api;

public interface UserAction {
    void setCompleteAutomatically(boolean completeAutomatically);

    boolean isCompleteAutomatically();

    void complete();

    void addEventProperty(String key, String value);

    void addEventProperty(String key, int value);

    void addEventProperty(String key, long value);

    void addEventProperty(String key, double value);

    void addEventProperty(String key, boolean value);

    String getCustomName();
}
