/*
 * Converts search-result model objects into UIComponent instances, picking one component class
 * from each model's runtime type. The list overload runs every element through the single-model
 * overload. Components get the caller's Behaviour callback either as is or, for text,
 * horizontal-layout and hyperlink-text models, wrapped so that a null value is dropped and only a
 * non-null Behaviour reaches the caller. An UnknownModel yields an IgnoredComponent, while any
 * other unmatched type throws a RuntimeException whose message embeds the model's string form. No
 * state is kept between calls, so the overloads may be called in any order.
 */
package com.dalrobex.userinterface.compose.components

import com.dalrobex.userinterface.compose.models.SearchResultBaseComponentModel
import unnamed.Behaviour
import unnamed.BoldTextComponentModel
import unnamed.ButtonComponentModel
import unnamed.CaptionComponentModel
import unnamed.CardComponentModel
import unnamed.DateNavigatorComponentModel
import unnamed.DividerComponentModel
import unnamed.EmptyCartComponentModel
import unnamed.FareOptionDetailsComponentModel
import unnamed.FareOptionsHeaderComponentModel
import unnamed.FareOptionsTabsComponentModel
import unnamed.FlexiResultsCardComponentModel
import unnamed.FlexiResultsComponentModel
import unnamed.FlightCabinClassComponentModel
import unnamed.FlightCardComponentModel
import unnamed.FlightConnectionComponentModel
import unnamed.FlightFilterComponentModel
import unnamed.FlightInfoComponentModel
import unnamed.FlightMetaInfoComponentModel
import unnamed.FlightMetaInfoComponentsModel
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
import unnamed.PassengerMealTabsComponentModel
import unnamed.RadioCardComponentModel
import unnamed.RadioCardGroupComponentModel
import unnamed.ResizableImageComponentModel
import unnamed.ScaffoldComponentModel
import unnamed.SearchHeaderComponentModel
import unnamed.SearchResultsTabComponentModel
import unnamed.SearchTabHeaderComponentModel
import unnamed.SkywardCardComponentModel
import unnamed.SortSelectorComponentModel
import unnamed.SortablePropertiesComponentModel
import unnamed.SpacerComponentModel
import unnamed.TextComponentModel
import unnamed.TextWithSeparatorLinesComponentModel
import unnamed.ToolbarComponentModel
import unnamed.TripSummaryComponentModel
import unnamed.UnknownModel
import unnamed.VerticalLayoutComponentModel

/**
 * Stateless singleton with no fields, so one shared instance serves all callers and each result
 * depends only on the arguments passed to create.
 */
object ComponentFactory {

    /**
     * Builds one component per model, keeping input order and size: three models in give three
     * components in the same positions, and an empty list gives an empty list. If any element
     * reaches the throwing branch of the single-model create, the exception propagates and no list
     * is returned, so one unrecognized model fails the whole batch.
     */
    fun create(
        searchResults: List<SearchResultBaseComponentModel>,
        onClick: (Behaviour) -> Unit,
    ): List<UIComponent> {
        // Every element receives the same onClick reference, so the caller handles clicks from all
        // components of the batch in one place.
        return searchResults.map {
            // The single-model overload is chosen because its parameter takes one
            // SearchResultBaseComponentModel rather than a list.
            create(
                searchResult = it,
                onClick = onClick,
            )
        }
    }

    /**
     * Branches are tested top to bottom and the first matching type wins, so a model that is an
     * instance of two listed types gets the earlier branch, and moving a branch can change which
     * component appears. Spacer, Divider, FlightMetaInfo, FlightMetaInfoComponents and
     * TextWithSeparatorLines models receive no callback here. A Scaffold model is unpacked into
     * separate header, content and footer arguments taken from its content property.
     * SearchTabHeader gets two empty tab labels, index 0 and a selection handler that does
     * nothing, so selecting a tab changes nothing through this factory.
     */
    fun create(
        searchResult: SearchResultBaseComponentModel,
        onClick: (Behaviour) -> Unit,
    ): UIComponent = when (searchResult) {
        is ToolbarComponentModel -> ToolBarComponent(
            toolbarComponentModel = searchResult,
            onClick = onClick,
        )

        is SearchHeaderComponentModel -> SearchHeaderComponent(
            searchHeaderComponentModel = searchResult,
            onClick = onClick,
        )

        is SkywardCardComponentModel -> SkywardCardComponent(
            skywardCardComponentModel = searchResult,
            onClick = onClick,
        )

        is DateNavigatorComponentModel -> DateNavigatorComponent(
            dateNavigatorComponentModel = searchResult,
            onClick = onClick,
        )

        is InfoPanelComponentModel -> InfoPanelComponent(
            infoPanelComponentModel = searchResult,
            onClick = onClick,
        )

        is TextComponentModel -> TextComponent(
            textComponentModel = searchResult,
            onClick = { it?.let(onClick) },
        )

        is HTMLTextComponentModel -> HTMLTextComponent(
            htmlTextComponentModel = searchResult,
            onClick = onClick,
        )

        is BoldTextComponentModel -> BoldTextComponent(
            boldTextComponentModel = searchResult,
            onClick = onClick,
        )

        is SortSelectorComponentModel -> SortSelectionComponent(
            sortSelectorComponentModel = searchResult,
            onClick = onClick,
        )

        is FlightCardComponentModel -> FlightCardComponent(
            flightCardComponentModel = searchResult,
            onClick = onClick,
        )

        is FlightCabinClassComponentModel -> FlightCabinClassComponent(
            flightCabinClassComponentModel = searchResult,
            onClick = onClick,
        )

        is FlightInfoComponentModel -> FlightInfoComponent(
            flightInfoComponentModel = searchResult,
            onClick = onClick,
        )

        is FlightMetaInfoComponentsModel -> FlightMetaInfoComponents(
            flightMetaInfoComponentsModel = searchResult,
        )

        is HorizontalLayoutComponentModel -> HorizontalLayoutComponent(
            horizontalLayoutComponentModel = searchResult,
            onClick = { it?.let(onClick) },
        )

        is VerticalLayoutComponentModel -> VerticalLayoutComponent(
            verticalLayoutComponentModel = searchResult,
            onClick = onClick,
        )

        is FooterComponentModel -> FooterComponent(
            footerComponentModel = searchResult,
            onClick = onClick,
        )

        // Passes a new model built from the components, style and behaviour of the given one.
        is FloatingFooterComponentModel -> FloatingFooterComponent(
            footerComponentModel = FloatingFooterComponentModel(
                components = searchResult.components,
                style = searchResult.style,
                behaviour = searchResult.behaviour,
            ),
            onClick = onClick
        )

        is HeaderComponentsModel -> HeaderComponent(
            headerModels = searchResult,
            onClick = onClick,
        )

        is FlexiResultsCardComponentModel -> FlexiResultsCardComponent(
            flexiResultsCardComponentModel = searchResult,
            onClick = onClick,
        )

        is SearchResultsTabComponentModel -> SearchResultsTabComponent(
            searchResultsTabComponentModel = searchResult,
            onClick = onClick,
        )

        is ImageCaptionComponentModel -> ImageComponent(
            imageCaptionComponentModel = searchResult,
            onClick = onClick,
        )

        is SortablePropertiesComponentModel -> SortablePropertiesComponent(
            sortablePropertiesComponentModel = searchResult,
            onClick = onClick,
        )

        is SpacerComponentModel -> SpacerComponent(
            spacerComponentModel = searchResult,
        )
        is FlightConnectionComponentModel -> FlightConnectionComponent(
            flightConnectionComponentModel = searchResult,
            onClick = onClick,
        )
        is CaptionComponentModel -> CaptionComponent(
            captionComponentModel = searchResult,
            onClick = onClick,
        )

        is FareOptionsTabsComponentModel -> FareOptionsComponent(
            fareOptionsTabsComponentModel = searchResult,
            onClick = onClick,
        )

        is FareOptionsHeaderComponentModel -> FareOptionsHeaderComponent(
            fareOptionsHeaderComponentModel = searchResult,
            onClick = onClick,
        )

        is ButtonComponentModel -> ButtonComponent(
            buttonComponentModel = searchResult,
            onClick = onClick,
        )

        is ImageCaptionsComponentModel -> ImageCaptionsComponent(
            imageCaptionsComponentModel = searchResult,
            onClick = onClick,
        )

        is ScaffoldComponentModel -> ScaffoldComponent(
            header = searchResult.content.header,
            content = searchResult.content.content,
            footer = searchResult.content.footer,
            onClick = onClick,
        )

        is FlightMetaInfoComponentModel -> FlightMetaInfoComponent(
            flightMetaInfoComponentModel = searchResult,
        )

        is TripSummaryComponentModel -> TripSummaryComponent(
            tripSummaryComponentModel = searchResult,
            onClick = onClick,
        )

        is EmptyCartComponentModel -> EmptyCartComponent(
            emptyCartComponentModel = searchResult,
            onClick = onClick,
        )

        is FareOptionDetailsComponentModel -> FareOptionDetailsComponent(
            fareOptionDetailsComponentModel = searchResult,
            onClick = onClick,
        )

        is HyperlinkTextComponentModel -> HyperlinkTextComponent(
            hyperlinkTextComponentModel = searchResult,
            onClick = { it?.let(onClick) },
        )

        is GridComponentModel -> GridComponent(
            gridComponentModel = searchResult,
            onClick = onClick,
        )

        is DividerComponentModel -> DividerComponent(
            dividerComponentModel = searchResult,
        )

        is PaddingLayoutComponentModel -> PaddingLayoutComponent(
            paddingComponentModel = searchResult,
            onClick = onClick,
        )

        is FlexiResultsComponentModel -> FlexiResultsComponent(
            model = searchResult,
            onClick = onClick,
        )

        is FlightFilterComponentModel -> FlightFilterComponent(
            flightFilterComponentModel = searchResult,
            onClick = onClick,
        )

        is SearchTabHeaderComponentModel -> SearchTabHeaderComponent(
            components = searchResult.components,
            tabs = listOf("", ""),
            selectedTabIndex = 0,
            onSelectTabIndex = { },
            onClick = onClick
        )

        is RadioCardGroupComponentModel -> RadioCardGroupComponent(
            model = searchResult,
            onClick = onClick,
        )

        is RadioCardComponentModel -> RadioCardComponent(
            model = searchResult,
            onClick = onClick,
        )

        is TextWithSeparatorLinesComponentModel -> TextWithSeparatorLinesComponent(
            model = searchResult
        )

        is PassengerMealTabsComponentModel -> PassengerMealTabsComponent(
            model = searchResult,
            onClick = onClick,
        )

        is CardComponentModel -> CardComponent(
            cardComponentModel = searchResult,
            onClick = onClick,
        )

        is ResizableImageComponentModel -> ResizableImageComponent(
            resizableImageComponentModel = searchResult,
            onClick = onClick,
        )

        is PassengerMealSelectionComponentModel -> PassengerMealSelectionComponent(
            model = searchResult,
            onClick = onClick,
        )

        is PassengerMealReviewComponentModel -> PassengerMealReviewComponent(
            model = searchResult,
            onClick = onClick,
        )

        is UnknownModel -> IgnoredComponent()

        else -> throw RuntimeException("Invalid Component: $searchResult")
    }

}
