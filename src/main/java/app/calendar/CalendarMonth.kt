/*
 * Describes the month held by a given Calendar: the weekday its first day falls on, how many days
 * it has, and the week's day order starting from the calendar's first weekday.
 */
package app.calendar

import androidx.annotation.VisibleForTesting
import app.calendar.CalendarUtils.dayOfWeekFromRawValue
import extensions.dayOfMonth
import java.util.Calendar
import kotlin.properties.Delegates

class CalendarMonth(
        @VisibleForTesting val calendar: Calendar
) {

    var dayOfWeek: DayOfWeek
    var daysOfWeek: ArrayList<DayOfWeek>
    private var daysInMonth: Int by Delegates.notNull()

    init {
        // This must come before the DAY_OF_WEEK read so that dayOfWeek is the first day's weekday;
        // the caller's Calendar is changed in place.
        calendar.dayOfMonth = 1
        daysInMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK).dayOfWeekFromRawValue()
        daysOfWeek = CalendarUtils.weekDaysFrom(calendar.firstDayOfWeek.dayOfWeekFromRawValue())
    }
}
