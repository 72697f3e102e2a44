/*
 * Stateless helpers for calendar and display code. weekDaysFrom and dayOfWeekFromRawValue turn raw
 * weekday numbers into DayOfWeek values and ordered weeks, which CalendarMonth builds on. toError
 * sorts network and parsing throwables into AppException categories. The formatDuration overloads
 * render millisecond durations as zero-padded clock strings through padZero, and resolveColor and
 * resolveColors read color attributes from a ThemedHost's theme. interleave and safeEquals are
 * small string and equality helpers.
 */
package app.calendar

import android.net.ParseException
import androidx.core.content.ContextCompat
import androidx.core.content.res.use
import me.hgj.jetpackmvvm.network.AppException
import me.hgj.jetpackmvvm.network.Error
import com.google.gson.stream.MalformedJsonException
import org.apache.http.conn.ConnectTimeoutException
import org.json.JSONException
import r5.la_2
import retrofit2.HttpException
import com.google.gson.JsonParseException
import ui.ThemedHost
import w5.m1_2
import w5.p1_2
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLException

object CalendarUtils : m1_2<Int> {

    /**
     * The first loop runs from this day's raw value up to Saturday's, and the second wraps from
     * Sunday's up to but not including it. With Calendar-style values (Sunday 1 to Saturday 7), a
     * Monday start yields Monday through Saturday, then Sunday.
     */
    fun weekDaysFrom(dayOfWeek: DayOfWeek): ArrayList<DayOfWeek> {
        val days = ArrayList<DayOfWeek>()
        for (day in dayOfWeek.rawValue..DayOfWeek.SATURDAY.rawValue) {
            days.add(day.dayOfWeekFromRawValue())
        }
        for (day in DayOfWeek.SUNDAY.rawValue until dayOfWeek.rawValue) {
            days.add(day.dayOfWeekFromRawValue())
        }
        return days
    }

    /**
     * single throws unless exactly one DayOfWeek has this raw value, so an out-of-range number
     * fails instead of producing a default.
     */
    fun Int.dayOfWeekFromRawValue(): DayOfWeek =
        DayOfWeek.values().single { it.rawValue == this }

    /**
     * A null throwable still yields an UNKNOWN AppException, and an existing AppException is returned
     * unchanged rather than wrapped.
     */
    fun Throwable?.toError(): AppException = if (this != null) {
        // Branches are tested top to bottom and the first match wins; any throwable not listed is
        // wrapped as UNKNOWN.
        when (this) {
            is HttpException -> AppException(Error.NETWORK_ERROR, this)
            is JsonParseException, is JSONException, is ParseException, is MalformedJsonException ->
                AppException(Error.PARSE_ERROR, this)
            is ConnectException -> AppException(Error.NETWORK_ERROR, this)
            is SSLException -> AppException(Error.SSL_ERROR, this)
            is ConnectTimeoutException -> AppException(Error.TIMEOUT_ERROR, this)
            is SocketTimeoutException -> AppException(Error.TIMEOUT_ERROR, this)
            is UnknownHostException -> AppException(Error.TIMEOUT_ERROR, this)
            is AppException -> this
            else -> AppException(Error.UNKNOWN, this)
        }
    } else {
        AppException(Error.UNKNOWN, this)
    }

    /**
     * Interleaves the characters of two strings; the first may be at most one character longer.
     */
    fun interleave(shards: String, keys: String): String {
        // The length gap must be 0 or 1; for example, shards "ace" with keys "bd" gives "abcde",
        // and any other gap throws IllegalArgumentException.
        if (shards.length - keys.length !in 0..1)
            throw IllegalArgumentException("Invalid input received")
        return buildString(shards.length + keys.length) {
            for (i in shards.indices) {
                append(shards[i])
                // This skips the missing key for the last shard when keys is one character
                // shorter.
                if (keys.length > i)
                    append(keys[i])
            }
        }
    }

    /**
     * Converts a duration to a time string in mm:ss, or hh:mm:ss from one hour on
     *
     * @param milliseconds the duration in milliseconds
     * @return the formatted string
     */
    fun formatDuration(milliseconds: Int): String {
        if (milliseconds <= 0) return "00:00:00"
        // Integer division drops the sub-second part, so 999 ms gives "00:00".
        val second = milliseconds / 1000
        val minute = second / 60
        return if (second < 60) {
            "00:${second.toLong().padZero()}"
        } else if (minute < 60) {
            // For example, 90,000 ms gives minute 1 and s 30, which formats as "01:30".
            val s = second % 60
            "${minute.toLong().padZero()}:${s.toLong().padZero()}"
        } else {
            // For example, 3,725,000 ms gives second 3725, minute 62, hour 1, m 2 and s 5, which
            // formats as "01:02:05"; hours past 99 print unpadded.
            val hour = minute / 60
            val m = minute % 60
            val s = second - hour * 3600 - m * 60
            "${hour.toLong().padZero()}:${m.toLong().padZero()}:${s.toLong().padZero()}"
        }
    }

    /**
     * Converts a duration to a time string in hh:mm:ss
     *
     * @param milliseconds the duration in milliseconds
     * @return the formatted string
     */
    fun formatDuration(milliseconds: Long): String {
        if (milliseconds <= 0) return "00:00:00"
        val second = milliseconds / 1000
        val minute = second / 60
        // Every branch here yields three fields, so 90,000 ms formats as "00:01:30".
        return if (second < 60) {
            "00:00:${second.padZero()}"
        } else if (minute < 60) {
            val s = second % 60
            "00:${minute.padZero()}:${s.padZero()}"
        } else {
            val hour = minute / 60
            val m = minute % 60
            val s = second - hour * 3600 - m * 60
            "${hour.padZero()}:${m.padZero()}:${s.padZero()}"
        }
    }

    /**
     * Saturday wraps to Sunday, matching the order weekDaysFrom produces.
     */
    fun nextDayOfWeek(dayOfWeek: DayOfWeek): DayOfWeek = when (dayOfWeek) {
        DayOfWeek.SUNDAY -> DayOfWeek.MONDAY
        DayOfWeek.MONDAY -> DayOfWeek.TUESDAY
        DayOfWeek.TUESDAY -> DayOfWeek.WEDNESDAY
        DayOfWeek.WEDNESDAY -> DayOfWeek.THURSDAY
        DayOfWeek.THURSDAY -> DayOfWeek.FRIDAY
        DayOfWeek.FRIDAY -> DayOfWeek.SATURDAY
        DayOfWeek.SATURDAY -> DayOfWeek.SUNDAY
    }

    fun resolveColor(host: ThemedHost, attrId: Int? = null, fallback: (() -> Number)? = null): Int {
        return host.context.run {
            if (attrId != null) {
                // use recycles the TypedArray after the block; getColor defaults to 0, so both a
                // missing attribute and one resolving to 0 fall through to the fallback.
                theme.obtainStyledAttributes(intArrayOf(attrId)).use {
                    var color = it.getColor(0, 0)
                    if (color == 0 && fallback != null)
                        color = fallback().toInt()

                    color
                }
            } else {
                // Without an attribute, the fallback's Number is truncated by toInt, or the result
                // is 0 when there is no fallback.
                fallback?.invoke()?.toInt() ?: 0
            }
        }
    }

    fun resolveColors(host: ThemedHost, colors: IntArray): IntArray {
        // The result is index-aligned with colors, and attributes that don't resolve come back as
        // 0.
        return host.context.theme.obtainStyledAttributes(colors).use {
            colors.indices.map { index ->
                it.getColor(index, 0).run {
                    if (this == 0) 0 else this
                }
            }.toIntArray()
        }
    }

    /**
     * Only 0 to 9 gain a leading zero; the formatDuration callers only pass non-negative values.
     */
    private fun Long.padZero(): String {
        return if (this in 0..9) "0${this}" else "$this"
    }

    override fun zza_5(): Int {
        p1_2.a
        return la_2.t.zza_3().zzE().toInt()
    }

    fun safeEquals(o1: Any?, o2: Any?): Boolean {
        // Identity is checked first; two nulls are equal, and null against non-null is false
        // because Kotlin's == handles null before calling equals.
        return o1 === o2 || o1 == o2
    }
}
