package json

/** A Kotlin model field's JSON key: Gson's @SerializedName. */
typealias JsonName = com.google.gson.annotations.SerializedName
