package com.dynatrace.agent.useraction

import com.dynatrace.agent.communication.network.response.getNonEmptyStringOrNull
import org.json.JSONObject

/** Interaction type and responder element naming taken from a user interaction action. */
data class UserInteractionMemory(
    val interactionType: String?,
    val elementDetectedName: String?,
    val elementNameOrigin: String?,
) {
    /**
     * Each field is read on its own, so a JSON carrying only some of these keys still yields a
     * partly filled memory.
     */
    companion object {
        /**
         * Extracts the fields from an action JSON; missing or empty values become null.
         */
        fun from(uiaJson: JSONObject): UserInteractionMemory =
            UserInteractionMemory(
                interactionType = uiaJson.getNonEmptyStringOrNull("interaction.type"),
                elementDetectedName = uiaJson.getNonEmptyStringOrNull("ui_element.responder.detected_name"),
                elementNameOrigin = uiaJson.getNonEmptyStringOrNull("ui_element.responder.name_origin"),
            )
    }
}
