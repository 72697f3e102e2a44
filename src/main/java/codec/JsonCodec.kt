package codec

/** The app's JSON codec under the name the account screen uses. */
typealias JsonCodec = json.JsonCodec
