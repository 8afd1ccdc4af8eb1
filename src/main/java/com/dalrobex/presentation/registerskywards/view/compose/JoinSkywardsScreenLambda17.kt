/*
 * Keeps every argument of the join-details content, meaning the detail state, thirteen callbacks
 * and the changed and default bit flags, so a later call can hand the same values to
 * restartJoinSkywardsDetail. The callbacks are star-projected, so only their arity is checked when
 * the object is built.
 */
package com.dalrobex.presentation.registerskywards.view.compose

import androidx.compose.runtime.Composer
import com.dalrobex.presentation.registerskywards.JoinSkywardsDetailState

/**
 * Recomposition callback that runs the join details content again with the arguments it captured.
 */
class JoinSkywardsScreenLambda17(
    val state: JoinSkywardsDetailState,
    val callback1: Function1<*, *>,
    val callback2: Function2<*, *, *>,
    val callback3: Function2<*, *, *>,
    val callback4: Function2<*, *, *>,
    val callback5: Function2<*, *, *>,
    val callback6: Function0<*>,
    val callback7: Function1<*, *>,
    val callback8: Function1<*, *>,
    val callback9: Function2<*, *, *>,
    val callback10: Function2<*, *, *>,
    val callback11: Function1<*, *>,
    val callback12: Function2<*, *, *>,
    val callback13: Function2<*, *, *>,
    val changed: Int,
    val defaults: Int
) : Function2<Composer?, Int?, Unit> {
    /**
     * Forwards the captured values in declaration order, then the composer and the flags supplied
     * at this call; the stored changed and defaults values go through unmodified and separate from
     * changedFlags.
     */
    override fun invoke(composer: Composer?, changedFlags: Int?): Unit =
        restartJoinSkywardsDetail(
            state, callback1, callback2, callback3, callback4, callback5, callback6, callback7, callback8,
            callback9, callback10, callback11, callback12, callback13, changed, defaults, composer, changedFlags
        )
}
