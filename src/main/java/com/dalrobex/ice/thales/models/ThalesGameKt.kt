/*
 * Builds a new Game from a ThalesGame on every read of the property: it turns the id into a
 * string, passes title and description through langContent, and pairs the posters small first,
 * then large.
 */
@file:JvmName("ThalesGameKt")

package com.dalrobex.ice.thales.models

import com.dalrobex.ice.state.games.Game
import com.dalrobex.ice.utils.data.Images
import com.dalrobex.ice.utils.data.langContent

val ThalesGame.game: Game
    get() {
        return Game(
            this.gameId.toString(), this.title.langContent(), this.description.langContent(), Images(
                this.posterSmall, this.posterLarge
            )
        )
    }
