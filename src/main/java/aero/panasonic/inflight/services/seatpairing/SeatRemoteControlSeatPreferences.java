package aero.panasonic.inflight.services.seatpairing;

public class SeatRemoteControlSeatPreferences {

    /**
     * Holds the personalized display message. It stays null until setPersonalizedDisplayMessage is
     * called.
     */
    private String status;

     // Personalized seat messaging (Quotes or custom message)
     /*package*/
    final String getData() {
        return status;
    }

    /**
     * @param status
     *            - Message that needs to be displayed on the user's seat.
     */
    public void setPersonalizedDisplayMessage(String status) {
        this.status = status;
    }

}
