package com.dalrobex.base.events

/**
 * A value sent once through LiveData: contentIfNotHandled gives it on the first read and null on
 * every later one, so an observer that comes back (e.g. after a configuration change) does not
 * handle it again.
 */
open class Event<out T>(private val content: T) {

    private var hasBeenHandled = false

    val contentIfNotHandled: T?
        get() = if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }
}
