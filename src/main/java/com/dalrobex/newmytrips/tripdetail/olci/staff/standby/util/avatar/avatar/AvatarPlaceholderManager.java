/*
 * Extends AvatarPlaceholderProvider with two update overloads: one takes a list of boarding-pass
 * passengers, the other an array of trip passengers.
 */
package com.dalrobex.newmytrips.tripdetail.olci.staff.standby.util.avatar.avatar;

import com.dalrobex.common.avatar.placeholder.AvatarPlaceholderProvider;
import com.dalrobex.network.mytrips.models.Passenger;
import com.dalrobex.network.services.mytrips.servermodel.boardingpass.BoardingPass;

import java.util.List;

public interface AvatarPlaceholderManager extends AvatarPlaceholderProvider {

    void update(List<BoardingPass.Response.Flights.Passenger> passengers);

    void update(Passenger[] passengers);
}
