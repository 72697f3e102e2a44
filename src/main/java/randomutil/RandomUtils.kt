package randomutil

import kotlin.random.Random

object RandomUtils {
    /** A text of [length] characters, each drawn at random from [chars]. */
    fun random(length: Int, chars: String): String =
        String(CharArray(length) { chars[Random.nextInt(chars.length)] })
}
