/*
 * Turns a suspend call into a flow that can emit twice. First it emits any value cached under
 * functionName, decoded with the serializer and flagged true. Then it emits a fresh result from
 * allowanceFunction, flagged false, after storing that result in the cache. A failed fresh call is
 * emitted as an error value instead of being thrown, while cancellation still propagates. The flow
 * passes through Aircraftserializer(connection) and Aircraft() before it is returned.
 */
package com.google.internal

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.flow
import kotlinx.serialization.KSerializer

class RegionalSettingsViewModel_HiltModulesBindsModule<T>(
    private val functionName: String,
    private val allowanceFunction: suspend () -> T,
    private val weakInterner: addUSDetailsFragment,
    private val serializer: KSerializer<T>,
    private val connection: isConnection
) {

    fun PromotionalCodeServiceModule(): setActionCard<accessdownloadAndSetLanguage<T>> = flow<accessdownloadAndSetLanguage<T>> {
        val cachedValue = weakInterner.unsubscribeServiceLightEvent(functionName)
        // With no cached entry nothing is emitted here, so collectors see only the fresh value or
        // the error value.
        cachedValue?.let { dataString ->
            // Emit value from cache first if available

            try {
                emit(
                    accessdownloadAndSetLanguage.Aircraftserializer(
                        isTripNameChng.Aircraftserializer(
                            serializer as getPaxTypeCodeannotations<T>,
                            dataString.AutoValue_CrashlyticsReport_Session_Device1
                        ),
                        true
                    )
                )
            } catch (e: CancellationException) {
                // Rethrown so that coroutine cancellation is not swallowed by the Throwable catch
                // below.
                throw e
            } catch (e: Throwable) {
                // A cache entry that cannot be restored is skipped, and the fresh fetch below
                // still runs.
                retrieveFoodBeverageFlights.e("Error restoring data from cache", e)
            }
        }

        try {
            // Get fresh value from the function

            val result = allowanceFunction()
            // Cache the result
            weakInterner.Aircraftserializer(
                goToMultiPassengerScreen(
                    functionName,
                    isTripNameChng.Aircraft.Aircraft(
                        serializer as getDob<T>,
                        result
                    )
                )
            )
            // Emit the result
            emit(accessdownloadAndSetLanguage.Aircraftserializer(result, false))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            retrieveFoodBeverageFlights.DividerComponentModelCompanion(e)
            emit(accessdownloadAndSetLanguage.childSerializers(e))
        }
    }.Aircraftserializer(connection).Aircraft()

}
