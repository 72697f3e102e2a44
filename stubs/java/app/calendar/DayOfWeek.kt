// Stand-in for the date-picker library's DayOfWeek (the app keeps a copy of that library's calendar
// model in app.calendar and calendar, and the library isn't served here): the days with
// java.util.Calendar's numbers as rawValue.
package app.calendar

enum class DayOfWeek(val rawValue: Int) {
    SUNDAY(1), MONDAY(2), TUESDAY(3), WEDNESDAY(4), THURSDAY(5), FRIDAY(6), SATURDAY(7)
}
