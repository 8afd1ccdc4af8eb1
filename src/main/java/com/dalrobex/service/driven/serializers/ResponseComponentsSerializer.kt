/*
 * Decodes a JSON array of server-driven UI components into SearchResultBaseComponentModel values
 * and encodes a ServiceDrivenResultResponse back to JSON. A polymorphic SerializersModule
 * registers each component subtype through a wrapper serializer: if a component's body fails to
 * parse, the wrapper reports the error and returns UnknownModel. A type name not registered in the
 * module also falls back to UnknownModel through the default deserializer. serialize then removes
 * every UnknownModel entry, so one bad component is dropped rather than failing the whole list.
 * The init block builds json from responseModule, so it must stay below that property's
 * declaration.
 */
package com.dalrobex.service.driven.serializers

import com.dalrobex.observability.ObservabilityFacade
import com.dalrobex.userinterface.compose.models.SearchResultBaseComponentModel
import com.dalrobex.userinterface.compose.models.ServiceDrivenResultResponse
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encodeToString
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.PolymorphicModuleBuilder
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.polymorphic
import kotlinx.serialization.serializer
import timber.log.Timber
import unnamed.BoldTextComponentModel
import unnamed.ButtonComponentModel
import unnamed.ButtonTextComponentModel
import unnamed.CaptionComponentModel
import unnamed.CardComponentModel
import unnamed.DateComponentModel
import unnamed.DateNavigatorComponentModel
import unnamed.DividerComponentModel
import unnamed.EmptyCartComponentModel
import unnamed.FareOptionDetailsComponentModel
import unnamed.FareOptionsComponentModel
import unnamed.FareOptionsHeaderComponentModel
import unnamed.FareOptionsTabsComponentModel
import unnamed.FlexiResultsCardComponentModel
import unnamed.FlexiResultsComponentModel
import unnamed.FlightCabinClassComponentModel
import unnamed.FlightCardComponentModel
import unnamed.FlightConnectionComponentModel
import unnamed.FlightFilterComponentModel
import unnamed.FlightFilterOptionComponentModel
import unnamed.FlightInfoComponentModel
import unnamed.FlightMetaInfoComponentModel
import unnamed.FlightMetaInfoComponentsModel
import unnamed.FlightSegmentComponentModel
import unnamed.FloatingFooterComponentModel
import unnamed.FooterComponentModel
import unnamed.GridComponentModel
import unnamed.HTMLTextComponentModel
import unnamed.HeaderComponentsModel
import unnamed.HorizontalLayoutComponentModel
import unnamed.HyperlinkTextComponentModel
import unnamed.ImageCaptionComponentModel
import unnamed.ImageCaptionsComponentModel
import unnamed.InfoPanelComponentModel
import unnamed.PaddingLayoutComponentModel
import unnamed.PassengerMealReviewComponentModel
import unnamed.PassengerMealSelectionComponentModel
import unnamed.PassengerMealTabComponentModel
import unnamed.PassengerMealTabsComponentModel
import unnamed.RadioCardComponentModel
import unnamed.RadioCardGroupComponentModel
import unnamed.ResizableImageComponentModel
import unnamed.SearchHeaderComponentModel
import unnamed.SearchResultsTabComponentModel
import unnamed.SearchTabHeaderComponentModel
import unnamed.SkywardCardComponentModel
import unnamed.SortComponentModel
import unnamed.SortSelectorComponentModel
import unnamed.SortablePropertiesComponentModel
import unnamed.SortablePropertyComponentModel
import unnamed.SpacerComponentModel
import unnamed.TableHeadersComponentModel
import unnamed.TableRowComponentsModel
import unnamed.TextComponentModel
import unnamed.TextComponentWithIconModel
import unnamed.TextWithSeparatorLinesComponentModel
import unnamed.ToolbarComponentModel
import unnamed.TripSummaryComponentModel
import unnamed.UnknownModel
import unnamed.VerticalLayoutComponentModel
import javax.inject.Inject
import kotlin.reflect.KClass

/**
 * Constructor-injected. observabilityFacade is used only by the wrapper serializer, to report
 * components that fail to decode.
 */
class ResponseComponentsSerializer @Inject constructor(

    private val observabilityFacade: ObservabilityFacade
) {

    /**
     * Assigned once in the init block, and used for both decoding and encoding.
     */
    val json: Json
    /**
     * Inside this block, each subclass(X::class) call resolves to the private extension at the
     * bottom of this class. That gives every registered type the failure-catching wrapper.
     */
    private val responseModule: SerializersModule =
        SerializersModule {
            // A component is matched by its class discriminator value. This value must equal the
            // serial name of one of the subclasses listed here.
            polymorphic(SearchResultBaseComponentModel::class) {
                subclass(ToolbarComponentModel::class)
                subclass(SearchHeaderComponentModel::class)
                subclass(TextComponentModel::class)
                subclass(SkywardCardComponentModel::class)
                subclass(DateComponentModel::class)
                subclass(InfoPanelComponentModel::class)
                subclass(DateNavigatorComponentModel::class)
                subclass(BoldTextComponentModel::class)
                subclass(SortSelectorComponentModel::class)
                subclass(FlightCardComponentModel::class)
                subclass(FareOptionsComponentModel::class)
                subclass(FareOptionDetailsComponentModel::class)
                subclass(FlexiResultsCardComponentModel::class)
                subclass(TableRowComponentsModel::class)
                subclass(TextComponentWithIconModel::class)
                subclass(SearchResultsTabComponentModel::class)
                subclass(FlightSegmentComponentModel::class)
                subclass(SearchTabHeaderComponentModel::class)
                subclass(SpacerComponentModel::class)
                subclass(ImageCaptionComponentModel::class)
                subclass(SortablePropertyComponentModel::class)
                subclass(SortablePropertiesComponentModel::class)
                subclass(SortComponentModel::class)
                subclass(ButtonTextComponentModel::class)
                subclass(CaptionComponentModel::class)
                subclass(FareOptionsHeaderComponentModel::class)
                subclass(ImageCaptionsComponentModel::class)
                subclass(FareOptionsTabsComponentModel::class)
                subclass(ButtonComponentModel::class)
                subclass(FlightCabinClassComponentModel::class)
                subclass(FlightInfoComponentModel::class)
                subclass(HorizontalLayoutComponentModel::class)
                subclass(FlightMetaInfoComponentsModel::class)
                subclass(FlightMetaInfoComponentModel::class)
                subclass(FlightConnectionComponentModel::class)
                subclass(FooterComponentModel::class)
                subclass(FloatingFooterComponentModel::class)
                subclass(TripSummaryComponentModel::class)
                subclass(VerticalLayoutComponentModel::class)
                subclass(HeaderComponentsModel::class)
                subclass(EmptyCartComponentModel::class)
                subclass(GridComponentModel::class)
                subclass(HyperlinkTextComponentModel::class)
                subclass(DividerComponentModel::class)
                subclass(PaddingLayoutComponentModel::class)
                subclass(FlexiResultsComponentModel::class)
                subclass(TableHeadersComponentModel::class)
                subclass(FlightFilterComponentModel::class)
                subclass(FlightFilterOptionComponentModel::class)
                subclass(RadioCardGroupComponentModel::class)
                subclass(RadioCardComponentModel::class)
                subclass(TextWithSeparatorLinesComponentModel::class)
                subclass(PassengerMealTabsComponentModel::class)
                subclass(PassengerMealTabComponentModel::class)
                subclass(CardComponentModel::class)
                subclass(ResizableImageComponentModel::class)
                subclass(PassengerMealSelectionComponentModel::class)
                subclass(PassengerMealReviewComponentModel::class)
                subclass(HTMLTextComponentModel::class)

                // Receives the discriminator value that matched no registration; the value is null
                // if the discriminator is absent. Returning UnknownModel's serializer turns such
                // an entry into UnknownModel, which serialize later removes. For example, a new
                // server component with an unlisted type decodes without error but never reaches
                // the UI.
                defaultDeserializer { defaultClassName ->
                    Timber.w("'$defaultClassName' class is not registered with SerializersModule. Register $defaultClassName class in ResponseComponentsSerializer.")
                    UnknownModel.serializer()
                }
            }
        }
    init {
        // Property initializers and init blocks run in source order. responseModule is therefore
        // already built when this block runs.
        json = Json {
            serializersModule = responseModule
            // Omits null properties when encoding. When decoding, an absent nullable property with
            // no default becomes null instead of an error.
            explicitNulls = false
            // Server fields that a model does not declare are skipped instead of failing the
            // decode.
            ignoreUnknownKeys = true
        }
    }

    // Wraps a component serializer so that a component that fails to parse becomes UnknownModel
    private fun <T> serializer(dataSerializer: KSerializer<T>): KSerializer<T> {
        // Keeps the wrapped serializer's descriptor, so the serial name and discriminator matching
        // are the same as for the unwrapped type.
        val serializer = object : KSerializer<T> {
            override val descriptor: SerialDescriptor get() = dataSerializer.descriptor

            // Any Exception thrown while decoding this one component is caught here. It is
            // reported under a fixed error key and logged with the component's serial name.
            override fun deserialize(decoder: Decoder): T =
                try {
                    dataSerializer.deserialize(decoder)
                } catch (ex: Exception) {
                    observabilityFacade.reportError("SERVER-DRIVEN-COMPONENT-FAILURE", ex)
                    Timber.e(
                        ex,
                        "Error while parsing component ${dataSerializer.descriptor.serialName}.Hence returning UnknownModel: ${ex.message}"
                    )
                    // Returns the UnknownModel object in place of the component, using an
                    // unchecked cast to T. Callers must filter it out, as serialize does.
                    UnknownModel as T

                }


            // Encoding has no fallback; an encoding failure propagates to the caller.
            override fun serialize(encoder: Encoder, value: T) {
                dataSerializer.serialize(encoder, value)
            }

        }

        return serializer
    }

    /**
     * Despite its name, this decodes. Example: an array of three components where the second has
     * an unregistered type, or a body that throws, yields a list of two. The catch only covers
     * failures that occur while decoding a component. For instance, input that is not a JSON array
     * still throws from decodeFromString.
     */
    fun serialize(jsonString: String): List<SearchResultBaseComponentModel> {
        val componentsData =
            json.decodeFromString<List<SearchResultBaseComponentModel>>(jsonString)

        return componentsData.filter {
            it !is UnknownModel
        }
    }

    /**
     * Needed because KClass.serializer() is marked internal API.
     */
    @OptIn(InternalSerializationApi::class)
    private fun <T : SearchResultBaseComponentModel> PolymorphicModuleBuilder<in T>.subclass(
        kClass: KClass<T>
    ) {
        // Looks up the generated serializer for the class at runtime. That serializer is then
        // passed to the wrapper instead of being registered directly.
        kClass.serializer().let {
            subclass(kClass, serializer(it))
        }
    }

    /**
     * Uses the same json, so null properties are left out. Components are written with the
     * discriminator registered above.
     */
    fun toJsonString(response: ServiceDrivenResultResponse): String {
        return json.encodeToString(response)
    }

}
