/*
 * Renders a flight segment model as a full-width, top-aligned column. It takes the first search
 * tab header model, if there is one, and draws it first. It then passes the remaining child models
 * through ComponentFactory and renders each one below the header. A tab selection is reported
 * through the same onClick callback as ordinary clicks, as an inline Behaviour whose actionUri
 * holds the chosen index. The tabs and selectedTabIndex values go only to the header.
 */
package com.dalrobex.userinterface.compose.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import unnamed.Behaviour
import unnamed.Cta
import unnamed.FlightSegmentComponentModel
import unnamed.SearchTabHeaderComponentModel

class FlightSegmentComponent(
    private val flightSegmentComponentModel: FlightSegmentComponentModel,
    private val tabs: List<String> = emptyList(),
    private val selectedTabIndex: Int = 0,
    private val onClick: (Behaviour) -> Unit,
) : UIComponent {

    object BEHAVIOUR {
        object ACTION {
            const val INLINE = "inline"
        }
    }

    @Composable
    override fun Render() {
        // Only the first header model is used, and any later header models are also removed by the
        // next filter, so they are not drawn at all.
        val searchTabHeaderComponentModel = flightSegmentComponentModel.components.filterIsInstance<SearchTabHeaderComponentModel>().firstOrNull()
        val components = flightSegmentComponentModel.components.filterNot { it is SearchTabHeaderComponentModel }
        // Every remaining child is wrapped so that its clicks reach this component's onClick
        // unchanged.
        val componentList = ComponentFactory.create(components) { onClick(it) }
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            searchTabHeaderComponentModel?.let {
                // The header is built from the header model's own child components, not from this
                // segment's list.
                SearchTabHeaderComponent(
                    searchTabHeaderComponentModel.components,
                    tabs = tabs,
                    selectedTabIndex = selectedTabIndex,
                    onSelectTabIndex = { index ->
                        onClick(
                            Behaviour(
                                cta = Cta(
                                    action = BEHAVIOUR.ACTION.INLINE,
                                    actionUri = index.toString()
                                )
                            )
                        )
                    },
                    onClick = {
                        onClick(it)
                    }
                ).Render()
            }
            componentList.forEach {
                // The spacer comes before every item, including the first, so there is always a
                // 16dp gap under the header, or at the top when there is no header.
                Spacer(modifier = Modifier.height(16.dp))
                it.Render()
            }
        }
    }
}
