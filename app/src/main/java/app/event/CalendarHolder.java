/*
 * Carries one Calendar reference; the getter returns that same mutable object, not a copy.
 */
package app.event;

import java.util.Calendar;

public final class CalendarHolder {

    private final Calendar calendar;

    public CalendarHolder(Calendar calendar) {
        this.calendar = calendar;
    }

    public final Calendar getCalendar() {
        return calendar;
    }
}
