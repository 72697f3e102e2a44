/*
 * Holds a mutable session summary whose end time, usage time and traffic fields are all Strings.
 */
package com.free.vpn.model

class Disconnect {
    var sessionId:String = ""
    var endTime:String = ""
    var useTime:String = ""
    var uploadTraffic:String = ""
    var downloadTraffic:String = ""
}
