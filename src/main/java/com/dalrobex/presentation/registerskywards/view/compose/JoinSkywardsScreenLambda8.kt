/*
 * Keeps every argument of the join screen, meaning the screen state, eighteen callbacks and the
 * changed and default bit flags, so a later call can rerun restartJoinSkywardsScreen with
 * identical inputs. The callback fields are star-projected function types, so the constructor
 * accepts any function of matching arity, and correctness depends on passing them in the order
 * that restartJoinSkywardsScreen expects.
 */
package com.dalrobex.presentation.registerskywards.view.compose

import androidx.compose.runtime.Composer
import com.dalrobex.presentation.registerskywards.JoinSkywardsState

/**
 * Recomposition callback that runs the join screen again with the arguments it captured.
 */
class JoinSkywardsScreenLambda8(
    val state: JoinSkywardsState,
    val callback1: Function1<*, *>,
    val callback2: Function1<*, *>,
    val callback3: Function2<*, *, *>,
    val callback4: Function2<*, *, *>,
    val callback5: Function2<*, *, *>,
    val callback6: Function2<*, *, *>,
    val callback7: Function0<*>,
    val callback8: Function1<*, *>,
    val callback9: Function1<*, *>,
    val callback10: Function2<*, *, *>,
    val callback11: Function2<*, *, *>,
    val callback12: Function1<*, *>,
    val callback13: Function0<*>,
    val callback14: Function0<*>,
    val callback15: Function0<*>,
    val callback16: Function2<*, *, *>,
    val callback17: Function2<*, *, *>,
    val callback18: Function0<*>,
    val changed: Int,
    val defaults: Int
) : Function2<Composer?, Int?, Unit> {
    /**
     * Passes state and callback1 through callback18 in order, then the stored changed and defaults
     * values, and finally the composer and the changedFlags given to this invocation.
     */
    override fun invoke(composer: Composer?, changedFlags: Int?): Unit =
        restartJoinSkywardsScreen(
            state, callback1, callback2, callback3, callback4, callback5, callback6, callback7, callback8,
            callback9, callback10, callback11, callback12, callback13, callback14, callback15, callback16,
            callback17, callback18, changed, defaults, composer, changedFlags
        )
}
