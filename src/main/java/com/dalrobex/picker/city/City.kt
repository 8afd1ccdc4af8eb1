package com.dalrobex.picker.city

/**
 * One city of the picker: [id] is the whole key of the chauffeur city map (the value handed back
 * to the caller), [name] the part shown in the list.
 */
data class City(val id: String, val name: String)
