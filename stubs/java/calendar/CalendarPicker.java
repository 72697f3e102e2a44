// Stand-in for the date-picker library's CalendarPicker (calendar.CalendarPicker) as far as the app's
// calendar.CalendarViewSwitchMap copy names it: its view modes.
package calendar;

public class CalendarPicker {
    public enum ViewMode {
        CALENDAR, MONTH_LIST, YEAR_LIST
    }
}
