// Stand-in for the date-picker library's themed host (ui.ThemedHost): what gives
// app.calendar.CalendarUtils the context whose theme it reads colours from.
package ui

import android.content.Context

interface ThemedHost {
    val context: Context
}
