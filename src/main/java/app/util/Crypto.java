package app.util;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public final class Crypto {
    public static final Charset UTF8_CHARSET = StandardCharsets.UTF_8;

    /**
     * Base64 Decode
     */
    public static byte[] decodeBase64(String input) {
        byte[] inputBytes = input.getBytes();

        int inLength = inputBytes.length;
        int outLength = inLength * 3 / 4;
        byte[] out = new byte[outLength];

        int[] iBase64 = Base64Table.decodeTable;

        // 0..3: sextets collected in the current quantum,
        // 4: one '=' read after two sextets, 5: padding complete
        int state = 0;
        int v = 0;
        int outCount = 0;
        int i = 0;

        while (i < inLength) {
            if (state == 0) {
                // fast path over whole quantums without padding or skipped characters
                while (i + 4 <= inLength) {
                    v = iBase64[inputBytes[i] & 0xff] << 18 | iBase64[inputBytes[i + 1] & 0xff] << 12
                            | iBase64[inputBytes[i + 2] & 0xff] << 6 | iBase64[inputBytes[i + 3] & 0xff];
                    if (v < 0) {
                        break;
                    }
                    out[outCount + 2] = (byte) v;
                    out[outCount + 1] = (byte) (v >> 8);
                    out[outCount] = (byte) (v >> 16);
                    outCount += 3;
                    i += 4;
                }
                if (i >= inLength) {
                    break;
                }
            }

            int v0 = iBase64[inputBytes[i++] & 0xff];

            switch (state) {
                case 0:
                    if (v0 >= 0) {
                        v = v0;
                        state++;
                    } else if (v0 != -1) {
                        throw new IllegalArgumentException("");
                    }
                    break;
                case 1:
                    if (v0 >= 0) {
                        v = v << 6 | v0;
                        state++;
                    } else if (v0 != -1) {
                        throw new IllegalArgumentException("");
                    }
                    break;
                case 2:
                    if (v0 >= 0) {
                        v = v << 6 | v0;
                        state++;
                    } else if (v0 == -2) {
                        out[outCount] = (byte) (v >> 4);
                        outCount++;
                        state = 4;
                    } else if (v0 != -1) {
                        throw new IllegalArgumentException("");
                    }
                    break;
                case 3:
                    if (v0 >= 0) {
                        v = v << 6 | v0;
                        out[outCount + 2] = (byte) v;
                        out[outCount + 1] = (byte) (v >> 8);
                        out[outCount] = (byte) (v >> 16);
                        outCount += 3;
                        state = 0;
                    } else if (v0 == -2) {
                        out[outCount + 1] = (byte) (v >> 2);
                        out[outCount] = (byte) (v >> 10);
                        outCount += 2;
                        state = 5;
                    } else if (v0 != -1) {
                        throw new IllegalArgumentException("");
                    }
                    break;
                case 4:
                    if (v0 == -2) {
                        state++;
                    } else if (v0 != -1) {
                        throw new IllegalArgumentException("");
                    }
                    break;
                case 5:
                    if (v0 != -1) {
                        throw new IllegalArgumentException("");
                    }
                    break;
                default:
                    break;
            }
        }

        // flush the sextets left at the end of the input
        switch (state) {
            case 1:
            case 4:
                throw new IllegalArgumentException("");
            case 2:
                out[outCount] = (byte) (v >> 4);
                outCount++;
                break;
            case 3:
                out[outCount] = (byte) (v >> 10);
                out[outCount + 1] = (byte) (v >> 2);
                outCount += 2;
                break;
            default:
                break;
        }

        if (outCount == outLength) {
            return out;
        }
        byte[] decodeBytes = new byte[outCount];
        System.arraycopy(out, 0, decodeBytes, 0, outCount);
        return decodeBytes;
    }

    /**
     * AES decrypt
     */
    public static String decryptAes(String str) {
        String decryptedStr;

        try {
            byte[] resource = Crypto.decodeBase64(str);

            SecretKeySpec key = new SecretKeySpec(AppSettings.get("aes.key").getBytes(UTF8_CHARSET), "AES");
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, key);
            byte[] decrypt = cipher.doFinal(resource);
            new String(decrypt);

            decryptedStr = new String(decrypt);
        } catch (Exception e) {
            decryptedStr = "";
            e.printStackTrace();
        }

        return decryptedStr;
    }
}
