/*
 * Lays out a Material Scaffold whose top bar, bottom bar and body are each built by handing a
 * model to ComponentFactory.create and rendering the component it returns. Every child gets a
 * callback that forwards its Behaviour to this scaffold's single onClick, so clicks from header,
 * body and footer all reach one handler. A null header or footer leaves that bar empty, and an
 * empty content list gives an empty column.
 */
package com.dalrobex.userinterface.compose.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.dalrobex.userinterface.compose.models.SearchResultBaseComponentModel

import unnamed.Behaviour

/**
 * Scaffold component as entry construct that allows to define header, content and footer
 */
class ScaffoldComponent(
    val header: SearchResultBaseComponentModel? = null,
    val content: List<SearchResultBaseComponentModel> = emptyList(),
    val footer: SearchResultBaseComponentModel? = null,
    val onClick: (Behaviour) -> Unit,
) : UIComponent {

    @Composable
    override fun Render() {
        Scaffold(
            topBar = {
                header?.let {
                    ComponentFactory.create(it) { behaviour -> onClick(behaviour) }
                        .Render()
                }
            },
            bottomBar = {
                footer?.let {
                    ComponentFactory.create(it) { behaviour -> onClick(behaviour) }
                        .Render()
                }
            },
            content = { paddingValues ->
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(paddingValues),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Content models render in list order, top to bottom, inside a column padded
                    // by the scaffold's insets so items are not drawn under the top or bottom bar.
                    content.forEach {
                        ComponentFactory.create(it) { behaviour -> onClick(behaviour) }
                            .Render()
                    }
                }
            }

        )
    }
}
