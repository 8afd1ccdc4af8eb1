package com.dalrobex.ice.datasource

import com.dalrobex.ice.thales.state.Segment

// TODO confirm formats for timeToDestination and totalFlightTime, add them in resources strings from IFE squad
data class FlightInformation(
  val departure: Segment,
  val arrival: Segment,
  val timeToDestination: String,
  val totalFlightTime: String
)
