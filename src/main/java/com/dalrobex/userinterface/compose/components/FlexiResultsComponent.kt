/*
 * Renders one results screen from a model whose component list is split by type: the first footer
 * model goes to the Scaffold bottom bar, and every non-footer model goes into a vertically
 * scrolling column. ComponentFactory.create turns each part into a UI component, which is rendered
 * straight away. A remembered selectedItem links the two parts. A click in the list only stores
 * its Behaviour. A footer click passes the stored Behaviour to onClick, or the footer's own
 * Behaviour while nothing has been stored.
 */
package com.dalrobex.userinterface.compose.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.AppBarDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.unit.dp

import com.dalrobex.book.search.results.extension.Render
import com.dalrobex.userinterface.compose.models.SearchResultBaseComponentModel

import unnamed.Behaviour
import unnamed.FlexiResultsComponentModel
import unnamed.FooterComponentModel

class FlexiResultsComponent(
    private val model: FlexiResultsComponentModel,
    private val onClick: (Behaviour) -> Unit
) : UIComponent {

    @Composable
    override fun Render() {
        // Behaviour picked in the results list; the footer uses it in place of its own default
        var selectedItem by remember { mutableStateOf<Behaviour?>(null) }
        Scaffold(
            modifier = Modifier,
            bottomBar = {
                Box(
                    Modifier.shadow(AppBarDefaults.BottomAppBarElevation),
                    contentAlignment = Alignment.TopStart
                ) {
                    // Only the first footer is shown. Any further footers appear nowhere, since
                    // the list below drops all of them. With no footer, the bar stays an empty
                    // Box.
                    val footerModel = model.components.firstOrNull { isFooter(it) }
                    footerModel?.let {
                        // Example: after a list click stored A, a footer click carrying B calls
                        // onClick(A). Before any list click, it calls onClick(B).
                        ComponentFactory.create(it) { behaviour ->
                            selectedItem?.let { onClick(it) } ?: onClick(behaviour)
                        }.Render()
                    }
                }
            },
            content = { padding ->
                Box(
                    modifier = Modifier.padding(padding),
                    contentAlignment = Alignment.TopStart
                ) {
                    val scrollState = rememberScrollState()
                    Column(
                        Modifier
                            .verticalScroll(scrollState)
                            .fillMaxSize()
                            .background(MaterialTheme.colors.surface)
                            .padding(16.dp)
                    ) {
                        val filteredComponents =
                            model.components.filter { component -> !isFooter(component) }
                        // List clicks never call onClick directly. Each one overwrites
                        // selectedItem, and nothing here resets it to null.
                        ComponentFactory.create(
                            filteredComponents
                        ) { selectedItem = it }.Render()
                    }
                }
            }
        )
    }

    @Composable
    private fun isFooter(model: SearchResultBaseComponentModel) = model is FooterComponentModel
}
