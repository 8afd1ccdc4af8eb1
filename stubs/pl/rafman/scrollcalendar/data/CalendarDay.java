/*
 * Stand-in for the scroll calendar library (not served by any registry): a vertically scrolling
 * list of months laid out in weeks, written from what the app's calendars call.
 */
package pl.rafman.scrollcalendar.data;

/**
 * One day of a month and the state it is drawn in. A state is one of the constants below or, for
 * the app's own adapters, a drawable resource id that their day cells draw themselves.
 */
public class CalendarDay {

    public static final int DEFAULT = 0;
    public static final int DISABLED = 1;
    public static final int TODAY = 2;
    public static final int UNAVAILABLE = 3;
    public static final int SELECTED = 4;
    public static final int SELECTED_BEGINNING = 5;
    public static final int SELECTED_END = 6;
    public static final int ONLY_SELECTED = 7;
    public static final int DISABLED_TODAY = 8;

    private final int day;
    private int state = DEFAULT;

    public CalendarDay(int day) {
        this.day = day;
    }

    public int getDay() {
        return day;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
