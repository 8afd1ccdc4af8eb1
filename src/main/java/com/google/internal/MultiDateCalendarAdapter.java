/*
 * Calendar adapter that lets the user fill an ordered list of date slots, one slot at a time.
 * setDates loads the slots into dates and into a working copy, selectedDates, and marks which slot
 * is being edited. onDayClicked checks a tapped date against its filled neighbours, writes it into
 * that slot of selectedDates and trims later slots when needed. getDayState then reads
 * selectedDates, selectedDate and selectedIndex to pick a drawable id for each rendered day. Only
 * setDates changes dates, so every click starts again from the slots last loaded.
 */
package com.google.internal;

import kotlin.jvm.internal.Intrinsics;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public class MultiDateCalendarAdapter extends CalendarAdapter {
    /**
     * Last date applied to the edited slot by setDates or by a click; it is null before then, or
     * when setDates loads a null slot.
     */
    private Calendar selectedDate;
    /**
     * Position of the edited slot in both lists; setDates needs it inside the list, because
     * ArrayList.get throws otherwise.
     */
    private int selectedIndex;
    /**
     * Dates shown as chosen; each accepted click rebuilds it from dates, and it may then be cut
     * down to a subList view of itself.
     */
    public List<Calendar> selectedDates;
    /**
     * Slots as last loaded by setDates; null entries are skipped when looking for neighbouring
     * filled slots.
     */
    private final List<Calendar> dates;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup group, int viewType) {
        // Every item uses the same month layout whatever the viewType, and the returned
        // MonthViewHolder is cast to RecyclerView.ViewHolder.
        return (RecyclerView.ViewHolder) createMonthHolder(group);
    }

    public final void setDates(List<? extends Calendar> list, int index) {
        Intrinsics.checkNotNullParameter(list, "");
        // Both lists are cleared before copying, so slots from an earlier load never linger.
        this.dates.clear();
        this.selectedDates.clear();
        this.dates.addAll(list);
        this.selectedDates.addAll(list);
        this.selectedIndex = index;
        Calendar calendar = this.dates.get(index);
        this.selectedDate = calendar;
        if (calendar != null) {
            // Calls the superclass directly, which skips the neighbour checks in this class's
            // onDayClicked; the view is null because no cell was tapped. Fields 1, 2 and 5 are
            // Calendar.YEAR, MONTH and DAY_OF_MONTH.
            super.onDayClicked(calendar.get(1), calendar.get(2), calendar.get(5), (View) null);
        }
        // Redraws all months so that getDayState runs again against the new slots.
        notifyDataSetChanged();
    }

    @Override
    public int getDayState(int year, int month, int dayOfMonth) {
        // Fields 11 to 14 (HOUR_OF_DAY, MINUTE, SECOND, MILLISECOND) are zeroed so the day can
        // equal dates built the same way in onDayClicked.
        Calendar calendar = dateProvider.now();
        calendar.set(1, year);
        calendar.set(2, month);
        calendar.set(5, dayOfMonth);
        calendar.set(11, 0);
        calendar.set(12, 0);
        calendar.set(13, 0);
        calendar.set(14, 0);
        Intrinsics.checkNotNull(calendar);
        Iterable<Calendar> iterable = this.selectedDates;
        // Maps each selected date to its epoch millis, with null for empty slots, then looks for
        // one equal to this day's millis; below, only whether a match exists is used.
        List<Long> times = new ArrayList<>(CollectionHelpers.collectionSizeOrDefault(iterable, 10));
        for (Calendar selected : iterable) {
            Date time = selected != null ? selected.getTime() : null;
            times.add(time != null ? Long.valueOf(time.getTime()) : null);
        }
        Long match = null;
        for (Long time : times) {
            long dayTime = calendar.getTime().getTime();
            if (time != null && time.longValue() == dayTime) {
                match = time;
                break;
            }
        }
        // Example: with selectedDates [Mar 3, Mar 7], selectedIndex 1 and selectedDate Mar 7, the
        // day Mar 7 matches, equals selectedDate and slot 1, and is counted once, giving
        // single_selected; a date lies before it but none after, so it becomes ending_selected.
        // Mar 3 matches but is not selectedDate, so it gets single_already, then starting_already.
        // Mar 5 has no match and returns 4.
        int state;
        if (match != null) {
            if (Intrinsics.areEqual(calendar, this.selectedDate)) {
                // A date held by more than one slot gets the special variant; the count uses
                // Calendar.equals, so every Calendar setting must match, not just the time.
                if (Intrinsics.areEqual(this.selectedDate, this.selectedDates.get(this.selectedIndex))) {
                    int count = 0;
                    if (!this.selectedDates.isEmpty()) {
                        for (Calendar selected : this.selectedDates) {
                            if (Intrinsics.areEqual(calendar, selected) && ++count < 0) {
                                CollectionHelpers.throwCountOverflow();
                            }
                        }
                    }
                    if (count > 1) {
                        state = CalendarR.drawable.ic_selection_single_special;
                    } else {
                        state = SharedR.drawable.ic_selection_single_selected;
                    }
                } else if (this.selectedDates.contains(this.selectedDate)) {
                    state = CalendarR.drawable.ic_selection_single_special;
                } else {
                    state = SharedR.drawable.ic_selection_single_selected;
                }
            } else if (this.selectedDate == null && this.selectedDates.indexOf(calendar) == this.selectedIndex) {
                int count = 0;
                if (!this.selectedDates.isEmpty()) {
                    for (Calendar selected : this.selectedDates) {
                        if (Intrinsics.areEqual(calendar, selected) && ++count < 0) {
                            CollectionHelpers.throwCountOverflow();
                        }
                    }
                }
                if (count > 1) {
                    state = CalendarR.drawable.ic_selection_single_special;
                } else {
                    state = SharedR.drawable.ic_selection_single_selected;
                }
            } else {
                int count = 0;
                if (!this.selectedDates.isEmpty()) {
                    for (Calendar selected : this.selectedDates) {
                        if (Intrinsics.areEqual(calendar, selected) && ++count < 0) {
                            CollectionHelpers.throwCountOverflow();
                        }
                    }
                }
                if (count > 1) {
                    state = CalendarR.drawable.ic_selection_single_special_gray;
                } else {
                    state = SharedR.drawable.ic_selection_single_already;
                }
            }
        } else if (Intrinsics.areEqual(calendar, this.selectedDate)) {
            state = SharedR.drawable.ic_selection_single_selected;
        } else {
            // -1 marks a day that is neither selected nor the current choice, which sends it to
            // the plain states below.
            state = -1;
        }
        if (state != -1) {
            // Turn the single-day drawable into its range variant depending on the neighbouring selections.
            if (hasSelectedDateBefore(calendar) && hasSelectedDateAfter(calendar)) {
                if (state == CalendarR.drawable.ic_selection_single_special) {
                    state = CalendarR.drawable.ic_selection_middle_special;
                } else if (state == SharedR.drawable.ic_selection_single_selected) {
                    state = CalendarR.drawable.ic_selection_middle_selected;
                } else if (state == CalendarR.drawable.ic_selection_single_special_gray) {
                    state = CalendarR.drawable.ic_selection_middle_special_gray;
                } else if (state == SharedR.drawable.ic_selection_single_already) {
                    state = CalendarR.drawable.ic_selection_middle_already;
                }
            } else if (hasSelectedDateBefore(calendar)) {
                if (state == CalendarR.drawable.ic_selection_single_special) {
                    state = CalendarR.drawable.ic_selection_ending_special;
                } else if (state == SharedR.drawable.ic_selection_single_selected) {
                    state = SharedR.drawable.ic_selection_ending_selected;
                } else if (state == CalendarR.drawable.ic_selection_single_special_gray) {
                    state = CalendarR.drawable.ic_selection_ending_special_gray;
                } else if (state == SharedR.drawable.ic_selection_single_already) {
                    state = CalendarR.drawable.ic_selection_ending_already;
                }
            } else if (hasSelectedDateAfter(calendar)) {
                if (state == CalendarR.drawable.ic_selection_single_special) {
                    state = CalendarR.drawable.ic_selection_starting_special;
                } else if (state == SharedR.drawable.ic_selection_single_selected) {
                    state = CalendarR.drawable.ic_selection_starting_selected;
                } else if (state == CalendarR.drawable.ic_selection_single_special_gray) {
                    state = CalendarR.drawable.ic_selection_starting_special_gray;
                } else if (state == SharedR.drawable.ic_selection_single_already) {
                    state = SharedR.drawable.ic_selection_starting_already;
                }
            }
            return state;
        }
        if (hasSelectedDateBefore(calendar) && hasSelectedDateAfter(calendar)) {
            return 4;
        }
        Calendar today = dateProvider.now();
        today.set(11, 0);
        today.set(12, 0);
        today.set(13, 0);
        today.set(14, 0);
        // Both sides are normalised to midnight so that Calendar.equals can match today; otherwise
        // a disabled day returns 1 and any other day returns 0.
        if (Intrinsics.areEqual(today, calendar)) {
            return 2;
        }
        return DateRules.isDisabled(calendar) ? 1 : 0;
    }

    @Override
    public final MonthViewHolder createMonthHolder(ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "");
        // attachToRoot is false because RecyclerView adds the item view itself.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(ScrollCalendarR.layout.scrollcalendar_month, viewGroup, false);
        CalendarCallback callback = this.callback;
        CalendarStyle style = this.style;
        DateProvider dateProvider = this.dateProvider;
        return new MultiDateCalendarAdapter$MonthHolder(this, inflate, callback, style, dateProvider);
    }

    private final boolean hasSelectedDateAfter(Calendar calendar) {
        Calendar found;
        Iterator<Calendar> it = this.selectedDates.iterator();
        while (true) {
            if (it.hasNext()) {
                found = it.next();
                // The comparison is strict, so a selected date equal to the day does not count;
                // null slots are skipped, and an empty list gives false.
                if (found != null && found.after(calendar)) {
                    break;
                }
            } else {
                found = null;
                break;
            }
        }
        if (found != null) {
            return true;
        }
        return false;
    }

    private final boolean hasSelectedDateBefore(Calendar calendar) {
        Calendar found;
        Iterator<Calendar> it = this.selectedDates.iterator();
        while (true) {
            if (it.hasNext()) {
                found = it.next();
                if (found != null && found.before(calendar)) {
                    break;
                }
            } else {
                found = null;
                break;
            }
        }
        if (found != null) {
            return true;
        }
        return false;
    }

    @Override
    public void onDayClicked(int year, int month, int dayOfMonth, View view) {
        Calendar calendar = dateProvider.now();
        calendar.set(1, year);
        calendar.set(2, month);
        calendar.set(5, dayOfMonth);
        calendar.set(11, 0);
        calendar.set(12, 0);
        calendar.set(13, 0);
        calendar.set(14, 0);
        Intrinsics.checkNotNull(calendar);
        // Taps on disabled dates are ignored, and nothing changes.
        if (!DateRules.isDisabled(calendar)) {
            // Ignore a date that lies before the nearest filled slot preceding the current one.
            if (this.dates.size() > 1) {
                int index = this.selectedIndex;
                while (true) {
                    Calendar previous;
                    // Walks back from selectedIndex to the nearest non-null slot; if there is
                    // none, previous stays null and no lower limit applies. Example: with dates
                    // [Mar 3, null, Mar 10] and index 1, tapping Mar 1 returns here because Mar 1
                    // is before Mar 3.
                    if (--index >= 0) {
                        if (this.dates.get(index) == null) {
                            continue;
                        }
                        previous = this.dates.get(index);
                    } else {
                        previous = null;
                    }
                    if (previous != null && calendar.before(previous)) {
                        return;
                    }
                    break;
                }
            }
            int position = 0;
            List<Calendar> others = new ArrayList<>();
            for (Calendar next : this.dates) {
                int nextPosition = position + 1;
                if (position < 0) {
                    CollectionHelpers.throwIndexOverflow();
                }
                if (position != this.selectedIndex) {
                    others.add(next);
                }
                position = nextPosition;
            }
            if (!others.isEmpty()) {
                Iterator<Calendar> it = others.iterator();
                int count = 0;
                while (it.hasNext()) {
                    Calendar other = it.next();
                    if (Intrinsics.areEqual(calendar, other) && (count = count + 1) < 0) {
                        CollectionHelpers.throwCountOverflow();
                    }
                }
                // A date already held by two or more other slots is refused when its first slot
                // comes before the edited one.
                if (count > 1) {
                    int indexOf = this.dates.indexOf(calendar);
                    if (indexOf < this.selectedIndex) {
                        return;
                    }
                }
            }
            // Starting again from the loaded slots means the result depends only on dates,
            // selectedIndex and this click.
            this.selectedDates.clear();
            this.selectedDates.addAll(this.dates);
            if (this.dates.size() > 1) {
                // Finds the next non-null slot after the edited one; nextIndex stays null when
                // there is none.
                int index = this.selectedIndex + 1;
                int size = this.dates.size();
                Number nextIndex = null;
                while (true) {
                    if (index >= size) {
                        break;
                    } else if (this.dates.get(index) != null) {
                        nextIndex = Integer.valueOf(index);
                        break;
                    } else {
                        index++;
                    }
                }
                // Cut off the later slots when the new date would pass the next filled one.
                if (nextIndex == null || !calendar.after(this.selectedDates.get(nextIndex.intValue()))) {
                    // The date does not pass the next filled slot, so all slots are kept; the
                    // edited slot is cleared first so that the count below sees only the other
                    // slots.
                    this.selectedDates.set(this.selectedIndex, null);
                    if (nextIndex != null && Intrinsics.areEqual(calendar, this.selectedDates.get(nextIndex.intValue()))) {
                        List<Calendar> equal = new ArrayList<>();
                        for (Calendar selected : this.selectedDates) {
                            if (Intrinsics.areEqual(calendar, selected)) {
                                equal.add(selected);
                            }
                        }
                        if (equal.size() > 1) {
                            // The date equals the next filled slot and is held by at least two
                            // slots, so the list is cut to the slots before that next one.
                            this.selectedDates = this.selectedDates.subList(0, nextIndex.intValue());
                        }
                    }
                } else {
                    // The date passes the next filled slot, so that slot and every later one are
                    // dropped. Example: from [Mar 3, Mar 7, Mar 10] at index 1, tapping Mar 12
                    // leaves [Mar 3, Mar 12], while tapping Mar 8 gives [Mar 3, Mar 8, Mar 10].
                    this.selectedDates = this.selectedDates.subList(0, nextIndex.intValue());
                }
            }
            // selectedIndex is below nextIndex, so it still lies inside a shortened list.
            this.selectedDates.set(this.selectedIndex, calendar);
            this.selectedDate = calendar;
            super.onDayClicked(year, month, dayOfMonth, view);
        }
    }

    public MultiDateCalendarAdapter(CalendarCallback callback, CalendarStyle style, DateProvider dateProvider) {
        super(callback, style, dateProvider);
        Intrinsics.checkNotNullParameter(callback, "");
        Intrinsics.checkNotNullParameter(style, "");
        Intrinsics.checkNotNullParameter(dateProvider, "");
        // Both lists start empty, so setDates must load at least selectedIndex + 1 slots before a
        // click can be stored.
        this.dates = new ArrayList<>();
        this.selectedDates = new ArrayList<>();
    }
}
