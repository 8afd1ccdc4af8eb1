/*
 * Holds one member entry as a serializable record whose miles value is kept as a string, alongside
 * a CallToAction.
 */
package com.dalrobex.home.model

import com.dalrobex.base.model.CallToAction
import kotlinx.serialization.Serializable

@Serializable
data class Member(val icon: String, val name: String, val miles: String, val desc: String, val cta: CallToAction)
