/*
 * Thrown when a point-of-interest search succeeds but returns no results.
 */
package com.dalrobex.wayfinder.exceptions

class PointOfInterestNotFoundException: Exception()
