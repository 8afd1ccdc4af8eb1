/*
 * Stand-in for the monitoring agent's session property event (not served by any registry): an
 * event payload that carries session properties.
 */
package com.dynatrace.agent.api;

public class SessionPropertyEventData extends EventData {
}
