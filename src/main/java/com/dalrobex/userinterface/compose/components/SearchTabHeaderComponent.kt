package com.dalrobex.userinterface.compose.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.dalrobex.userinterface.compose.models.SearchResultBaseComponentModel

import unnamed.Behaviour

class SearchTabHeaderComponent(
    val components: List<SearchResultBaseComponentModel>,
    val tabs: List<String> = emptyList(),
    val selectedTabIndex: Int = 0,
    val onSelectTabIndex: (Int) -> Unit,
    private val onClick: (Behaviour) -> Unit
) : UIComponent {
    @Composable
    override fun Render() {

        val uiComponentsIterable: Iterable<UIComponent> =
            ComponentFactory.create(components) { onClick(it) }
        val skywardComponent = uiComponentsIterable.firstOrNull { it is SkywardCardComponent }
        val sortSelectionComponent =
            uiComponentsIterable.firstOrNull { it is SortSelectionComponent }
        // Only the first Skyward card and sort control are drawn in their own slots. This filter
        // drops every instance of both types, so any duplicates are never rendered.
        val filteredComponents = uiComponentsIterable
            .filter { it !is SortSelectionComponent && it !is SkywardCardComponent }

        Column() {
            Box(
                modifier = Modifier.fillMaxWidth(),

                ) {
                Card() {
                    Column(modifier = Modifier.padding(horizontal = 16.dp)) {
                        skywardComponent?.let {
                            Spacer(modifier = Modifier.height(16.dp))   //Add 16.dp space for headerCard only
                            it.Render()
                        }
                        addTabIfRequired()
                        filteredComponents.forEach { it.Render() }
                        addSpacerAtBottomIfSortComponentExists(sortSelectionComponent)
                    }
                }
                if (sortSelectionComponent != null)
                    // offset moves the sort control 25dp down without changing its measured size,
                    // so it straddles the card's bottom edge; the 24dp spacer below keeps
                    // following content clear of the overhang.
                    Box(
                        modifier = Modifier
                            .align(Alignment.BottomCenter)
                            .offset(y = 25.dp)
                    ) {
                        sortSelectionComponent.Render()
                    }
            }
            Spacer(modifier = Modifier.height(24.dp))
        }

    }

    @Composable
    private fun addSpacerAtBottomIfSortComponentExists(sortSelectionComponent: UIComponent?) {
        // Leaves room inside the card for the part of the overlapping sort control that sits above
        // its bottom edge.
        if (sortSelectionComponent != null) Spacer(modifier = Modifier.height(20.dp))
    }

    @Composable
    private fun addTabIfRequired() {
        // An empty or single-tab list shows no tab bar.
        if (tabs.size > 1) {
            Spacer(modifier = Modifier.height(16.dp))
            FlightHeaderTabs(
                tabs,
                selectedTabIndex,
            ) { onSelectTabIndex(it) }
        }
    }
}
