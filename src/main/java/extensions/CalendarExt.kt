package extensions

import java.util.Calendar

/** The calendar's day of the month, read and set. */
var Calendar.dayOfMonth: Int
    get() = get(Calendar.DAY_OF_MONTH)
    set(value) = set(Calendar.DAY_OF_MONTH, value)
