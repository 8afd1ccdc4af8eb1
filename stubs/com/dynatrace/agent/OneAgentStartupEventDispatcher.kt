/*
 * Stand-in for the monitoring agent (not served by any registry): where the agent hands a finished startup event.
 */
package com.dynatrace.agent

import com.dynatrace.agent.di.SessionInformation
import org.json.JSONObject

interface OneAgentStartupEventDispatcher {
    fun dispatchNativeEvent(event: JSONObject, startTime: Long, duration: Long, sessionInformation: SessionInformation)
}
