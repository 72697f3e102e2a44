/*
 * Lists in-app product ids that PayUtil collects from each constant's productId.
 */
package app.billing

enum class ProductId(val productId: String) {
    GOLD_COINS_100("test_gold_coins_100"),
    diamod_500("diamond_500"),
    diamod_250 ( "diamond_250"),
    diamod_100 ("diamond_100"),
    day_1("day_1"),
    day_3("day_3")
}
