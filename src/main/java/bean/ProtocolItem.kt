package bean

/** A row of the protocol list; [isPremium] ones are for VIP users only, [selected] ticks the one in use. */
data class ProtocolItem(val name: String, val subTitle: String, val isPremium: Boolean) {
    var selected = false
}
