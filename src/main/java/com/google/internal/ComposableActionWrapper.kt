package com.google.internal

/**
 * Runs action, discards its result and returns Unit.
 */
class ComposableActionWrapper(private val action: Function0<*>) : Function0<Any?> {
    override fun invoke(): Any? {
        action.invoke()
        return Unit
    }
}
