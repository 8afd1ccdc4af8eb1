/*
 * Location value; data-class equality compares name, city and country.
 */
package com.dalrobex.internal.data.repository.doortodoor

data class Location(val name: String, val city: String, val country: String)
