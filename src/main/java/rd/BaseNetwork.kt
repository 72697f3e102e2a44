package rd

/** The Retrofit service builder under the name NetworkApi extends. */
typealias BaseNetwork = base.BaseApi
