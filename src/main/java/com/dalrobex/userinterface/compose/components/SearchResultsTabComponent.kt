package com.dalrobex.userinterface.compose.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

import unnamed.Behaviour
import unnamed.FlightSegmentComponentModel
import unnamed.SearchResultsTabComponentModel

/*
SearchResultsTabComponent is a reusable UI component that represents Search Results tab.
 This class implements UIComponent, which provides a contract for rendering.
 */
class SearchResultsTabComponent(
    private val searchResultsTabComponentModel: SearchResultsTabComponentModel,
    private val onClick: (Behaviour) -> Unit
) : UIComponent {


    @Composable
    override fun Render() {
        // remember reads the model's index on first composition and whenever the model changes,
        // then keeps the user's choice.
        val initialTabIndex =
            remember(searchResultsTabComponentModel) { mutableStateOf(searchResultsTabComponentModel.content?.selectedTabIndex?: 0) }
        var tabNames: List<String> = emptyList()
        if (searchResultsTabComponentModel.components.size > 1) {
            // mapNotNull drops untitled segments, so names can be fewer than components.
            tabNames = searchResultsTabComponentModel.components.mapNotNull { component ->
                val content = (component as FlightSegmentComponentModel).content
                content?.title
            }
        }
        // The stored index must be within components.
        val selectedComponent =
            searchResultsTabComponentModel.components[initialTabIndex.value] as FlightSegmentComponentModel
        val selectedTabIndex = initialTabIndex.value
        val onFlightSegmentClick: (Behaviour) -> Unit = {
            // An "inline" action switches tabs; its actionUri holds the tab index
            if (it.cta.action == "inline") {
                // Writing the remembered state recomposes this component with the new tab
                // selected. actionUri must parse as an in-range index.
                initialTabIndex.value = it.cta.actionUri!!.toInt()
                val selectedcomponent =
                    searchResultsTabComponentModel.components[it.cta.actionUri!!.toInt()] as FlightSegmentComponentModel
                // The parent gets the newly selected tab's behaviour, not the tapped one.
                onClick.invoke(selectedcomponent.behaviour!!)
            } else {
                onClick.invoke(it)
            }
        }
        FlightSegmentComponent(
            selectedComponent,
            tabNames,
            selectedTabIndex,
            onFlightSegmentClick
        ).Render()

    }
}
