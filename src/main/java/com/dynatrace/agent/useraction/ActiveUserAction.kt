/*
 * Tracks one user action from its start until it ends, counting its requests and navigations, and
 * turns it into event content when it finishes. Instances come only from the two companion
 * factories. Auto-detected actions carry interaction memory and a generated id. Manual actions
 * carry a custom name, optional CP properties and type API. While the action is open, callers
 * update it through the internal register and record methods, then call toJson once with the
 * complete reason and end time.
 */
package com.dynatrace.agent.useraction

import com.dynatrace.agent.events.EventBuildingContext
import com.dynatrace.agent.events.EventContent
import com.dynatrace.agent.util.HexGenerator
import com.dynatrace.agent.view.ErrorSummaryAccumulator
import org.json.JSONObject

/**
 * The private constructor limits creation to createAutoDetected and createManual, which keep
 * isApiReported in line with whether uiaMemory or customName is set.
 */
class ActiveUserAction private constructor(
    val instanceId: String,
    val startTime: Long,
    type: Type,
    val configSnapshot: UserActionConfigSnapshot,
    val customName: String? = null,
    val isApiReported: Boolean,
    val uiaMemory: UserInteractionMemory? = null,
    val cpInternalProperties: JSONObject? = null,
) {

    /**
     * After construction this only changes from SAME_VIEW to NAVIGATION, inside
     * registerNavigation.
     */
    var type: Type = type
        private set

    var navigationCount: Int = 0
        private set

    var requestCount: Int = 0
        private set

    var pendingRequestCount: Int = 0
        private set

    /**
     * Instance id of the user action that this one interrupted.
     */
    var interruptedInstanceId: String? = null
        internal set
    var completeAutomatically: Boolean = true
        internal set

    val errorSummary = ErrorSummaryAccumulator()

    /**
     * Collects the event properties added via [addEventProperty]; its custom properties
     * are emitted together with [toJson].
     */
    private val eventBuildingContext = EventBuildingContext(builderName = "UserAction")

    /**
     * End time of the last significant event within this user action.
     * Always equal to [startTime] initially.
     */
    var lastEventEndTime: Long = startTime
        private set

    /**
     * Extends [lastEventEndTime] to [endTime] if it is later than the current value.
     */
    internal fun recordSignificantEventEnd(endTime: Long) {
        // The strict comparison ignores earlier or equal times, so the value never decreases. For
        // example, with 500 recorded, passing 400 keeps 500.
        if (endTime > lastEventEndTime) {
            lastEventEndTime = endTime
        }
    }

    internal fun addEventProperty(key: String, value: Any?) {
        eventBuildingContext.putSafeProperty(key, value)
    }

    internal fun registerNavigation() {
        navigationCount++
        if (type == Type.SAME_VIEW) {
            type = Type.NAVIGATION
        }
    }

    internal fun updateErrorSummary(json: JSONObject) {
        errorSummary.incorporateEvent(json)
    }

    /**
     * @param interruptedByInstanceId When non-null, emitted as `user_action.interrupted_by_instance_id`.
     */
    internal fun toJson(completeReason: CompleteReason, endTime: Long, interruptedByInstanceId: String? = null): EventContent {
        // Duration is endTime minus startTime with no clamping. Start 1000 and end 1350 give 350,
        // and an endTime before startTime yields a negative value.
        val json = eventBuildingContext.buildAgentProperties(isApiReported)
            .put("start_time", startTime)
            .put("duration", endTime - startTime)
            .put("characteristics.has_user_action", true)
            .put("user_action.instance_id", instanceId)
            .put("user_action.type", type.type)
            .put("user_action.complete_reason", completeReason.reason)
            .put("user_action.requests.count", requestCount)
            .put("user_action.requests.pending_request_count", pendingRequestCount)
            .put("user_action.navigation_count", navigationCount)

        // Custom name of manually created user actions
        if (customName != null) json.put("user_action.custom_name", customName)

        // Instance id of the user action that interrupted this one
        if (interruptedByInstanceId != null) json.put("user_action.interrupted_by_instance_id", interruptedByInstanceId)

        // Instance id of the user action that this one interrupted
        if (interruptedInstanceId != null) json.put("user_action.interrupted_instance_id", interruptedInstanceId!!)

        // Later puts on an existing key replace the earlier value, so order matters here: error
        // summary, then interaction fields, then CP internal properties, which win any key clash.
        errorSummary.writeTo(json)

        // Interaction fields populated from automatically detected UIA events
        writeInteractionFieldsTo(json)

        // Copy any internal properties from CP
        cpInternalProperties?.let { props ->
            props.keys()?.forEach { key ->
                json.put(key, props.get(key))
            }
        }
        // Custom properties from addEventProperty travel beside the JSON rather than inside it.
        return EventContent(eventBuildingContext.getCustomProperties(), json)
    }

    private fun writeInteractionFieldsTo(json: JSONObject) {
        // Manual actions have no memory, so nothing is written for them, and each interaction
        // field is written only when it is non-null.
        val memory = uiaMemory ?: return
        memory.interactionType?.let { json.put("interaction.type", it) }
        memory.elementDetectedName?.let { json.put("ui_element.detected_name", it) }
        memory.elementNameOrigin?.let { json.put("ui_element.name_origin", it) }
    }

    internal fun completePendingRequest() {
        // This keeps the pending count from going below zero when a completion arrives without a
        // matching registerPendingRequest.
        if (pendingRequestCount <= 0) {
            return
        }

        pendingRequestCount--
    }

    internal fun registerCompletedRequest() {
        // This raises only the total. A request counted here never enters the pending count.
        requestCount++
    }

    internal fun registerPendingRequest() {
        // This raises both counts. A later completePendingRequest lowers only pending, so the
        // total is not counted twice: pending then complete gives requestCount 1 and
        // pendingRequestCount 0.
        requestCount++
        pendingRequestCount++
    }

    /**
     * The string value is what toJson emits as user_action.type.
     */
    enum class Type(val type: String) {
        API("api"),
        APP_START("app_start"),
        NAVIGATION("navigation"),
        SAME_VIEW("same_view"),
        ;
    }

    /**
     * The string value is what toJson emits as user_action.complete_reason.
     */
    enum class CompleteReason(val reason: String) {
        COMPLETED("completed"),
        COMPLETED_BY_API("completed_by_api"),
        TIMEOUT("timeout"),
        INTERRUPTED_BY_AUTOMATIC("interrupted_by_automatic"),
        INTERRUPTED_BY_API("interrupted_by_api"),
        BACKGROUND("background"),
        ;
    }

    companion object {
        /**
         * The length passed to HexGenerator for every generated instance id.
         */
        private const val INSTANCE_ID_LENGTH = 8

        /**
         * This always gets a freshly generated id, with isApiReported false and no custom name or
         * CP properties.
         */
        fun createAutoDetected(
            startTime: Long,
            type: Type,
            configSnapshot: UserActionConfigSnapshot,
            uiaMemory: UserInteractionMemory,
        ): ActiveUserAction = ActiveUserAction(
            instanceId = generateInstanceId(),
            startTime = startTime,
            type = type,
            configSnapshot = configSnapshot,
            isApiReported = false,
            uiaMemory = uiaMemory,
        )

        /**
         * A caller-supplied instanceId is kept as given, and null falls back to a generated id.
         * The type is always API and isApiReported is true.
         */
        fun createManual(
            instanceId: String?,
            startTime: Long,
            configSnapshot: UserActionConfigSnapshot,
            name: String,
            cpInternalProperties: JSONObject?,
        ): ActiveUserAction = ActiveUserAction(
            instanceId = instanceId ?: generateInstanceId(),
            startTime = startTime,
            type = Type.API,
            configSnapshot = configSnapshot,
            customName = name,
            isApiReported = true,
            cpInternalProperties = cpInternalProperties,
        )

        private fun generateInstanceId(): String = HexGenerator.generateRandomHex(INSTANCE_ID_LENGTH)
    }
}
