/*
 * Declares an annotation class with no members or targets.
 */
package com.dalrobex.userinterface.compose

annotation class Previews
