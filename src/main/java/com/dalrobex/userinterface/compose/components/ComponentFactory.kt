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
 * Stateless mapping from search-result models to UI components. All decisions live in the `when`
 * of the single-model `create`, and the list overload only applies it element by element.
 */
object ComponentFactory {

    /**
     * Builds one component per model, in input order; an empty list gives an empty list. If any
     * model has no matching branch, the exception from the single-model overload escapes and no
     * partial list is returned.
     */
    fun create(
        searchResults: List<SearchResultBaseComponentModel>,
        onClick: (Behaviour) -> Unit,
    ): List<UIComponent> {
        // `map` keeps size and order, so index i of the result always belongs to index i of
        // `searchResults`. For example, three models give three components in the same positions.
        return searchResults.map {
            // Every element shares the same `onClick`, so a `Behaviour` reaching the caller does
            // not by itself tell which list element raised it.
            create(
                searchResult = it,
                onClick = onClick,
            )
        }
    }

    fun create(
        searchResult: SearchResultBaseComponentModel,
        onClick: (Behaviour) -> Unit,
    ): UIComponent = when (searchResult) {
        is ToolbarComponentModel -> ToolBarComponent(
            toolbarComponentModel = searchResult,
            onClick = onClick,
        )

        is SearchHeaderComponentModel -> SearchHeaderComponent(
            model = searchResult,
            onClick = onClick,
        )

        is SkywardCardComponentModel -> SkywardCardComponent(
            skywardComponentModel = searchResult,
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
            onClick = onClick,
        )

        is HTMLTextComponentModel -> HTMLTextComponent(
            HTMLTextComponentModel = searchResult,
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
            onClick = onClick,
        )

        is VerticalLayoutComponentModel -> VerticalLayoutComponent(
            VerticalLayoutComponentModel = searchResult,
            onClick = onClick,
        )

        is FooterComponentModel -> FooterComponent(
            footerComponentModel = searchResult,
            onClick = onClick,
        )

        // Passes a new model built from the components, style and behaviour of the given one.
        is FloatingFooterComponentModel -> FloatingFooterComponent(
            floatingFooterComponentModel = FloatingFooterComponentModel(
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
            tabComponentModel = searchResult,
            onClick = onClick,
        )

        is ImageCaptionComponentModel -> ImageComponent(
            captionModel = searchResult,
            onClick = onClick,
        )

        is SortablePropertiesComponentModel -> SortablePropertiesComponent(
            sortablePropertiesComponentModel = searchResult,
            onClick = onClick,
        )

        is SpacerComponentModel -> SpacerComponent(
            model = searchResult,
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
            fareOptionsHeaderModel = searchResult,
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
            flightMetaInfoModel = searchResult,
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
            onClick = onClick,
        )

        is GridComponentModel -> GridComponent(
            model = searchResult,
            onClick = onClick,
        )

        is DividerComponentModel -> DividerComponent(
            dividerComponentModel = searchResult,
        )

        is PaddingLayoutComponentModel -> PaddingLayoutComponent(
            paddingLayoutComponentModel = searchResult,
            onClick = onClick,
        )

        is FlexiResultsComponentModel -> FlexiResultsComponent(
            flexiResultComponentModel = searchResult,
            onClick = onClick,
        )

        is FlightFilterComponentModel -> FlightFilterComponent(
            flightFilterComponentModel = searchResult,
            onClick = onClick,
        )

        is SearchTabHeaderComponentModel -> SearchTabHeaderComponent(
            searchTabHeaderComponent = searchResult.components,
            dropDownText = listOf("", ""),
            tabIndex = 0,
            onTabSelected = { },
            onClick = onClick
        )

        is RadioCardGroupComponentModel -> RadioCardGroupComponent(
            radioCardGroupComponentModel = searchResult,
            onClick = onClick,
        )

        is RadioCardComponentModel -> RadioCardComponent(
            radioCardComponentModel = searchResult,
            onClick = onClick,
        )

        is TextWithSeparatorLinesComponentModel -> TextWithSeparatorLinesComponent(
            textWithSeparatorLinesComponentModel = searchResult
        )

        is PassengerMealTabsComponentModel -> PassengerMealTabsComponent(
            passengerMealTabsComponentModel = searchResult,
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
            passengerMealSelectionComponentModel = searchResult,
            onClick = onClick,
        )

        is PassengerMealReviewComponentModel -> PassengerMealReviewComponent(
            passengerMealReviewComponentModel = searchResult,
            onClick = onClick,
        )

        is UnknownModel -> IgnoredComponent()

        else -> throw RuntimeException("Invalid Component: $searchResult")
    }

}
