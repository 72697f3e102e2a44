package adslot

/**
 * The app's ad slots. number is the slot's ad_number in the server's ad config (fire/ad/get), the key
 * AdPreloader keeps its loaders under.
 */
enum class AdSlot(val number: String) {
    OPNE_OO1("OPNE_001"),
    INTE_004("INTE_004"),
    INTE_005("INTE_005"),
    INTE_103("INTE_103"),
    INTE_104("INTE_104"),
    NATI_002_P01("NATI_002_P01"),
    NATI_002_B01("NATI_002_B01"),
    NATI_002_B02("NATI_002_B02"),
    NATI_003("NATI_003"),
}
