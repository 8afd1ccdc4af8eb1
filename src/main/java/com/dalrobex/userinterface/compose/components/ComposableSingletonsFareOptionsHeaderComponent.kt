/*
 * Builds one FareOptionsHeaderComponent from fixed sample values and renders it, and lambda2 runs
 * that lambda as the content of a Surface. The model pairs a header content object with a list.
 * The header content holds the title, the price, a background colour string, a pill flag and the
 * cta text. The list holds one ImageCaptionsComponentModel with two captions that name the same
 * icon.
 */
package com.dalrobex.userinterface.compose.components

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable

import unnamed.FareOptionsHeaderComponentContent
import unnamed.FareOptionsHeaderComponentModel
import unnamed.ImageCaptionComponentContent
import unnamed.ImageCaptionComponentModel
import unnamed.ImageCaptionsComponentModel

object ComposableSingletonsFareOptionsHeaderComponent {
    val lambda1 =
        @Composable {
            // The second argument is an empty lambda, so invoking it has no effect. A new
            // component instance is built, and Render is called on it, each time this lambda body
            // runs.
            FareOptionsHeaderComponent(
                FareOptionsHeaderComponentModel(
                    FareOptionsHeaderComponentContent(
                        cta = "asASDASD",
                        replacePearlType = "Y",
                        replaceBackground = "#FFB14242",
                        title = "SAVER",
                        price = "AED 2,780"
                    ),
                    listOf(
                        ImageCaptionsComponentModel(
                            listOf(
                                ImageCaptionComponentModel(
                                    image = ImageCaptionComponentContent(
                                        "ic_plane"
                                    )
                                ),
                                ImageCaptionComponentModel(
                                    image = ImageCaptionComponentContent(
                                        "ic_plane"
                                    )
                                )
                            )
                        )
                    )
                ),
                {},
            ).Render()
        }

    val lambda2 = @Composable { Surface(content = lambda1) }
}
