/*
 * Stand-in for the monitoring agent (not served by any registry): starts navigation events between views.
 */
package com.dynatrace.agent.view

interface NavigationTracker {
    fun startNavigation(navigation: String?, navigationType: String?, isStartupNavigation: Boolean): NavigationEvent?
}
