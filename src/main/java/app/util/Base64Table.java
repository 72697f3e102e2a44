package app.util;

/** Crypto's Base64 decode table: each byte's sextet; -1 skips whitespace, -2 is '=', -3 is invalid. */
final class Base64Table {
    static final int[] decodeTable = new int[256];

    static {
        java.util.Arrays.fill(decodeTable, -3);
        String alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/";
        for (int i = 0; i < alphabet.length(); i++) {
            decodeTable[alphabet.charAt(i)] = i;
        }
        decodeTable[' '] = decodeTable['\t'] = decodeTable['\r'] = decodeTable['\n'] = -1;
        decodeTable['='] = -2;
    }
}
