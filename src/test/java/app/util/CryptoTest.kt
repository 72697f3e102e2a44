/*
 * Encrypts a reply with AES/ECB/PKCS5Padding and MIME Base64, then checks that Crypto.decryptAes
 * recovers it.
 */
package app.util

import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec
import org.junit.Assert.assertEquals
import org.junit.Test

/** The server encrypts each reply with the key both sides read from firebee.properties; Crypto decrypts it. */
class CryptoTest {
    private fun encrypt(text: String, key: String): String {
        val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(key.toByteArray(), "AES"))
        // The MIME encoder breaks lines every 76 characters, so decryptAes must accept line
        // breaks.
        return Base64.getMimeEncoder().encodeToString(cipher.doFinal(text.toByteArray()))
    }

    @Test
    fun aReplyEncryptedWithTheSharedKeyDecryptsAndAnotherKeyGivesEmpty() {
        // An escaped slash, a non-ASCII character and 80 padding characters make the ciphertext
        // span several blocks and encoded lines.
        val reply = """{"user_code":"u1","status":1,"name":"Aé\/x"}""" + "z".repeat(80)
        assertEquals(reply, Crypto.decryptAes(encrypt(reply, AppSettings.get("aes.key"))))
        // Decrypting with the wrong key gives an empty string rather than an exception.
        assertEquals("", Crypto.decryptAes(encrypt(reply, "another-key-1234")))
    }
}
