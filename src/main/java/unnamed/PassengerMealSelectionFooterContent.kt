/*
 * Serializable footer content that pairs a button with a message string.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class PassengerMealSelectionFooterContent(val buttonContent: ButtonContent, val message: String) : ComponentContent
