/*
 * Builds a search-results header card from a list of component models. The models become UI
 * components; the first SkywardCardComponent is pulled to the top of the card, a tab row follows
 * when there are at least two tabs, then the rest in their original order. A
 * SortSelectionComponent, if present, is drawn over the card's bottom edge. Tab selection is not
 * stored here: the caller supplies the selected index and gets clicks through a callback, so the
 * highlight moves only when the caller recomposes with a new index.
 */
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
import androidx.compose.foundation.background
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.TabRow
import androidx.compose.material.Text
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.sp
import com.dalrobex.userinterface.compose.ext.onClickWithoutRipple
import com.dalrobex.userinterface.compose.theme.EmiratesTheme
import unnamed.BoldTextComponentContent
import unnamed.BoldTextComponentModel
import unnamed.DateComponentContent
import unnamed.DateComponentModel
import unnamed.DateNavigatorComponentModel
import unnamed.SearchTabHeaderComponentModel
import unnamed.SkywardCardComponentContent
import unnamed.SkywardCardComponentModel
import unnamed.SortSelectorComponentContent
import unnamed.SortSelectorComponentModel
import unnamed.Style
import unnamed.TextComponentContent
import unnamed.TextComponentModel

/**
 * Child components report their Behaviour through onClick, and tab clicks reach onSelectTabIndex
 * with the clicked position. The default selectedTabIndex of 0 highlights the first tab.
 */
class SearchTabHeaderComponent(
    val components: List<SearchResultBaseComponentModel>,
    val tabs: List<String> = emptyList(),
    val selectedTabIndex: Int = 0,
    val onSelectTabIndex: (Int) -> Unit,
    private val onClick: (Behaviour) -> Unit
) : UIComponent {
    @Composable
    override fun Render() {

        // Nothing is remembered, so the factory runs again on every recomposition and the children
        // are rebuilt each time Render runs.
        val uiComponentsIterable: Iterable<UIComponent> =
            ComponentFactory.create(components) { onClick(it) }
        // Only the first match gets the top slot, while the filter below drops every
        // SkywardCardComponent and SortSelectionComponent, so any second instance of either is not
        // drawn at all.
        val skywardComponent = uiComponentsIterable.firstOrNull { it is SkywardCardComponent }
        val sortSelectionComponent =
            uiComponentsIterable.firstOrNull { it is SortSelectionComponent }
        // Everything else keeps the order it had in components.
        val filteredComponents = uiComponentsIterable
            .filter { it !is SortSelectionComponent && it !is SkywardCardComponent }

        Column() {
            Box(
                modifier = Modifier.fillMaxWidth(),

                ) {
                Card() {
                    Column(modifier = Modifier.padding(horizontal = 16.dp)) {
                        // The 16.dp gap above appears only when a skyward card exists, so without
                        // one the card's content starts at its top edge.
                        skywardComponent?.let {
                            Spacer(modifier = Modifier.height(16.dp))   //Add 16.dp space for headerCard only
                            it.Render()
                        }
                        addTabIfRequired()
                        filteredComponents.forEach { it.Render() }
                        // Leaves 20.dp at the bottom of the card so the sort selector, which
                        // overlaps the card's lower edge, does not cover the last component.
                        addSpacerAtBottomIfSortComponentExists(sortSelectionComponent)
                    }
                }
                // It is aligned to the Box's bottom centre and shifted 25.dp down, so it hangs
                // partly below the card. Offset does not change the measured size, so the 24.dp
                // spacer below keeps the next content clear of it.
                if (sortSelectionComponent != null)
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
        if (sortSelectionComponent != null) Spacer(modifier = Modifier.height(20.dp))
    }

    @Composable
    private fun addTabIfRequired() {
        // A single tab or none shows no row; for example ["Outbound"] hides the tabs, while
        // ["Outbound", "Inbound"] shows both.
        if (tabs.size > 1) {
            Spacer(modifier = Modifier.height(16.dp))
            FlightHeaderTabs(
                tabs,
                selectedTabIndex,
            ) { onSelectTabIndex(it) }
        }
    }
}

/**
 * Uses a TabRow with empty indicator and divider, so the selected tab is marked only by its own
 * background colour.
 */
@Composable
fun FlightHeaderTabs(
    tabs: List<String>,
    selectedIndexParam: Int,
    onSelectTabIndex: (Int) -> Unit,
) {
    // Guards direct callers with an empty list, since TabRow would otherwise get no tabs.
    if (tabs.isEmpty()) return
    val roundedCorner = 4.dp
    TabRow(
        selectedTabIndex = selectedIndexParam,
        modifier = Modifier
            .height(40.dp)
            .clip(RoundedCornerShape(roundedCorner)),
        backgroundColor = TabDefaults.backgroundColor(),
        indicator = { },
        divider = { },
    ) {
        // Each tab is padded by 2.dp before it is clipped and coloured, so the selected background
        // sits inset with a 2.dp border of row colour. A click only reports the index; the
        // highlight changes only when the caller passes a new selectedIndexParam.
        tabs.forEachIndexed { index, tab ->
            Box(
                modifier = Modifier
                    .padding(2.dp)
                    .clip(RoundedCornerShape(roundedCorner))
                    .onClickWithoutRipple { onSelectTabIndex(index) }
                    .background(
                        if (selectedIndexParam == index) TabDefaults.selectedColor()
                        else TabDefaults.backgroundColor()
                    ),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = tab,
                    color = MaterialTheme.colors.onSurface,
                    fontSize = 12.sp
                )
            }
        }
    }
}

/**
 * Wraps four sample models in one SearchTabHeaderComponentModel, which is passed as the only
 * component, with two tabs and index 0, so the tab row shows with the first tab selected. Both
 * callbacks do nothing.
 */
@Composable
private fun Preview_SearchTabHeaderComponent() {
    val mockData = SearchTabHeaderComponentModel(
        listOf(
            TextComponentModel(
                content = TextComponentContent("Dubai - London Heathrow"),
                style = Style("text.body")
            ),
            SkywardCardComponentModel(
                SkywardCardComponentContent("", "Alex", "1937500", "Skywards Miles"),
            ),
            DateNavigatorComponentModel(
                listOf(
                    DateComponentModel(DateComponentContent(null, "21 May")),
                    BoldTextComponentModel(
                        BoldTextComponentContent("22 May 2022")
                    ),
                    DateComponentModel(DateComponentContent(null, "23 May")),
                )
            ),
            SortSelectorComponentModel(
                SortSelectorComponentContent("Sort by", "Lowest Price", "icn_sort"),
            )
        ),
    )
    EmiratesTheme {
        Surface {
            SearchTabHeaderComponent(
                listOf(mockData),
                listOf("Outbound", "Inbound"),
                0,
                { },
                { }).Render()
        }
    }
}
