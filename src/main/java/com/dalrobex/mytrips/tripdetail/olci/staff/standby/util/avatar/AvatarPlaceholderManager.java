/*
 * A placeholder provider that can also be refreshed with a new array of passengers through update.
 */
package com.dalrobex.mytrips.tripdetail.olci.staff.standby.util.avatar;

import com.dalrobex.network.mytrips.models.Passenger;

import o.AvatarPlaceholderProvider;

public interface AvatarPlaceholderManager extends AvatarPlaceholderProvider {

    void update(Passenger[] passengers);

}
