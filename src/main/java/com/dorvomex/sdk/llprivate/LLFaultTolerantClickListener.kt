/*
 * Adapts a lambda to View.OnClickListener so that any throwable it raises goes to llLogFailure
 * instead of propagating.
 */
package com.dorvomex.sdk.llprivate

import android.view.View

@Suppress("FunctionName", "LocalVariableName")
class LLFaultTolerantClickListener(val llFaultTolerantOnClick: (View) -> Unit) : View.OnClickListener {
    override fun onClick(view: View?) {
        try {
            llFaultTolerantOnClick(view!!)
        } catch (throwable: Throwable) {
            llLogFailure(throwable)
        }
    }
}
