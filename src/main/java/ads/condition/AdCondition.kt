package ads.condition

/**
 * Asked by a slot before it takes the app's own video ad instead of a network ad; true lets it.
 */
fun interface AdCondition {
    operator fun invoke(): Boolean
}
