package api

/** The kinds of failure an ApiError is made from (CalendarUtils.toError). */
typealias ErrorType = me.hgj.jetpackmvvm.network.Error
