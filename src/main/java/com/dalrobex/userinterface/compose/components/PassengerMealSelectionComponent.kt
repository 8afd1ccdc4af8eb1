/*
 * Shows a scaffold whose body is built by ComponentFactory from the first child model and whose
 * bottom bar holds a footer message and a confirm button. Both parts share one snapshot state map
 * of key-to-value selections. A behaviour with a key-value pair is stored in that map only when
 * its action is RadioOptionSelected; any other behaviour with a pair is dropped, and one without a
 * pair goes straight to onClick. The footer counts the stored keys, enables its button once every
 * tab has a key, and on click sends the button's behaviour with the selected values added to its
 * action URI.
 */
package com.dalrobex.userinterface.compose.components

import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.AppBarDefaults
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.unit.dp

import com.dynatrace.agent.compose.userinteraction.sensor.DTFunctionNameModifier
import com.dalrobex.userinterface.compose.models.BehaviorType
import com.dalrobex.userinterface.compose.models.SearchResultBaseComponentModel

import unnamed.Behaviour
import unnamed.ButtonComponentContent
import unnamed.ButtonComponentModel
import unnamed.PassengerMealSelectionComponentModel
import unnamed.PassengerMealTabsComponentModel

/**
 * Name of the query parameter that carries the joined selection values.
 */
private const val MEAL_SELECTION_KEY = "mealSelections"

class PassengerMealSelectionComponent(
    private val model: PassengerMealSelectionComponentModel,
    private val onClick: (Behaviour) -> Unit
) : UIComponent {

    @Composable
    override fun Render() {
        // Remembered so selections survive recomposition; entries are only added or overwritten,
        // never removed.
        val selectionMap = remember {
            mutableStateMapOf<String, String>()
        }
        Scaffold(
            bottomBar = { BottomBar(selectionMap) },
        ) { padding ->
            Box(modifier = Modifier.padding(padding), contentAlignment = Alignment.TopStart) {
                // Requires model.components to be non-empty; the same first element is later read
                // as PassengerMealTabsComponentModel.
                ComponentFactory.create(model.components[0] as SearchResultBaseComponentModel) { behaviour ->
                    behaviour.cta.keyValue?.let {
                        if (behaviour.cta.action == BehaviorType.RadioOptionSelected.value) {
                            // A repeat selection under the same key overwrites the old value, so
                            // picking A then B for one key leaves one entry and the count stays 1.
                            selectionMap[it.key] = it.value
                        }
                    } ?: run {
                        // Reached only when the behaviour carries no key-value pair.
                        onClick(behaviour)
                    }
                }.Render()
            }
        }
    }

    @Composable
    private fun BottomBar(selectionMap: SnapshotStateMap<String, String>) {
        model.footer?.let { footer ->
            val footerMessageState =
                remember(selectionMap.size) {
                    mutableStateOf(
                        footer.message.replace(
                            "{1}",
                            selectionMap.size.toString(),
                            true
                        )
                    )
                }
            Surface(
                modifier = Modifier
                    .then(DTFunctionNameModifier("BottomBar"))
                    .fillMaxWidth()
                    .shadow(elevation = AppBarDefaults.BottomAppBarElevation)
            ) {
                Column(
                    modifier = Modifier.padding(
                        start = 16.dp,
                        top = 24.dp,
                        end = 16.dp,
                        bottom = 8.dp
                    ),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Text(footerMessageState.value)
                    // The button is enabled only when the count of keys equals the number of tabs;
                    // with 3 tabs, 3 distinct keys are needed.
                    ButtonComponent(
                        ButtonComponentModel(
                            content = ButtonComponentContent(
                                title = footer.buttonContent.text,
                                isEnabled = (selectionMap.size == (model.components[0] as PassengerMealTabsComponentModel).components.size)
                            ),
                            behaviour = Behaviour(cta = footer.buttonContent.behaviour.cta)
                        ),
                    ) {
                        val builder = Uri.parse(it.cta.actionUri).buildUpon()
                        // Comma-separated list of the selected meal values
                        var queryValue = ""
                        // Values are joined in the map's iteration order; for values A and B the
                        // result is "A,B".
                        selectionMap.toList().forEachIndexed { index, code ->
                            queryValue += code.second
                            // Adds the separator after every value but the last, so there is no
                            // trailing comma.
                            if (index < (selectionMap.size - 1)) {
                                queryValue += ","
                            }
                        }
                        builder.appendQueryParameter(
                            MEAL_SELECTION_KEY,
                            queryValue
                        )
                        val uri = builder.build()
                        // Forwards a copy of the button's behaviour in which only actionUri is
                        // replaced.
                        onClick(
                            it.copy(
                                cta = it.cta.copy(
                                    actionUri = uri.toString()
                                )
                            )
                        )
                    }.Render()
                }
            }
        }
    }
}
