/*
 * Two calendar item kinds: a weekday header, or a day with nullable month, date defaulting to -1
 * and a selection flag.
 */
package app.calendar

import app.calendar.CalendarMonth as MonthInfo

sealed class CalendarItem {

    data class WeekHeader(val dayOfWeek: DayOfWeek) : CalendarItem()

    data class DayOfMonth(
            val dayOfWeek: DayOfWeek,
            val month: MonthInfo?,
            val date: Int = -1,
            val isSelected: Boolean = false
    ) : CalendarItem()
}
