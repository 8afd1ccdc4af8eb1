/*
 * Chooses a placeholder avatar image for each passenger by remembering each passenger's age type.
 * Either update overload clears both maps and refills them from one passenger source, keyed by a
 * Key built from name parts. The getImageResource overloads rebuild a Key from the caller's parts
 * and pass the stored type, or the adult type when none is stored, to
 * UIUtils.getDefaultPassengerImageForType. A lookup matches only when its strings fill the same
 * Key slots, with the same exact text, as those used at update time.
 */
package com.dalrobex.mytrips.tripdetail.olci.staff.standby.util.avatar;

import com.dalrobex.common.UIUtils;
import com.dalrobex.network.mytrips.models.Passenger;
import com.dalrobex.network.services.mytrips.servermodel.boardingpass.BoardingPass;
import com.dalrobex.newmytrips.common.PassengerType;
import com.dalrobex.newmytrips.tripdetail.olci.staff.standby.util.avatar.avatar.AvatarPlaceholderManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AvatarPlaceholderManagerImpl implements AvatarPlaceholderManager {

    /**
     * Title per key, filled in step with ageMapper.
     */
    private final Map<Key, String> titleMapper = new HashMap<>();
    /**
     * PassengerType value per key.
     */
    private final Map<Key, Integer> ageMapper = new HashMap<>();

    public AvatarPlaceholderManagerImpl() {
    }

    @Override
    public int getImageResource(String title, String firstName, String lastName) {
        Key key = toKey(title, firstName, lastName);

        // Key comparison is exact and case-sensitive, so for example "SMITH" will not find an
        // entry stored as "Smith"; any miss falls back to the adult image.
        return UIUtils.getDefaultPassengerImageForType(ageMapper.get(key) != null ? ageMapper.get(key) : PassengerType.ADULT.type
        );
    }

    @Override
    public int getImageResource(String groupName, String firstName) {
        Key key = toKey(groupName, firstName);

        return UIUtils.getDefaultPassengerImageForType(ageMapper.get(key) != null ? ageMapper.get(key) : PassengerType.ADULT.type
        );
    }

    @Override
    public void update(Passenger[] passengerList) {
        // Clearing first keeps types from a previous passenger list from lingering.
        titleMapper.clear();
        ageMapper.clear();
        for (Passenger pax : passengerList) {
            if (pax == null) {
                continue;
            }
            final String title = pax.title;
            // Passengers with a null or empty title get no entry and so fall back to the adult
            // image.
            if (title != null && !title.isEmpty()) {
                titleMapper.put(toKey(pax), title);
                ageMapper.put(toKey(pax), getPassengerType(pax)
                );
            }
        }
    }

    @Override
    public void update(List<BoardingPass.Response.Flights.Passenger> paxList) {
        titleMapper.clear();
        ageMapper.clear();
        for (BoardingPass.Response.Flights.Passenger pax : paxList) {
            if (pax == null) {
                continue;
            }
            final String title = pax.getPaxTitle();
            // Titled passengers are always stored, and untitled ones only when they are a child or
            // an infant; untitled adults get no entry and fall back to adult anyway.
            if (!title.isEmpty()) {
                titleMapper.put(toKey(pax), title);
                ageMapper.put(toKey(pax), getPassengerType(pax));
            } else if (pax.isChild() || pax.isInfant()) {
                titleMapper.put(toKey(pax), title);
                ageMapper.put(toKey(pax), getPassengerType(pax));
            }
        }
    }

    private Key toKey(String title, String firstName, String lastName) {
        return new Key.Builder().title(title).firstName(firstName).lastName(lastName).build();
    }

    private Key toKey(Passenger pax) {
        return toKey(pax.title, pax.firstName, pax.lastname);
    }

    /**
     * The group name fills the title slot and the last name is left unset, which Key turns into
     * "".
     */
    private Key toKey(String groupName, String firstName) {
        return new Key.Builder().title(groupName).firstName(firstName).build();
    }

    private Key toKey(BoardingPass.Response.Flights.Passenger pax) {
        // Puts the passenger name in the title slot and the title in the firstName slot, matching
        // the two-argument getImageResource when it is called with the name and then the title.
        return toKey(pax.getPaxName(), pax.getPaxTitle());
    }

    /**
     * "Y" is matched case-insensitively, with precedence infant, then child, then teenager;
     * anything else is adult.
     */
    private int getPassengerType(Passenger passengers) {
        if (passengers != null) {
            if ("Y".equalsIgnoreCase(passengers.infant)) {
                return PassengerType.INFANT.type;
            } else if ("Y".equalsIgnoreCase(passengers.childStatus)) {
                return PassengerType.CHILD.type;
            } else if ("Y".equalsIgnoreCase(passengers.teenagerStatus)) {
                return PassengerType.TEENAGER.type;
            }
        }
        return PassengerType.ADULT.type;
    }

    /**
     * Boarding-pass passengers have no teenager check, so they resolve only to infant, child or
     * adult.
     */
    private int getPassengerType(BoardingPass.Response.Flights.Passenger passengers) {
        if (passengers != null) {
            if (passengers.isInfant()) {
                return PassengerType.INFANT.type;
            } else if (passengers.isChild()) {
                return PassengerType.CHILD.type;
            }
        }
        return PassengerType.ADULT.type;
    }

}
