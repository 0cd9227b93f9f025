/*
 * Decodes Base32 text to bytes with a bit buffer: five bits go in per character, and a byte comes
 * out whenever eight are held. Lower-case letters are rejected, so callers must pass upper-case
 * text.
 */
package unnamed;

/**
 * Turns a token's stored secret into the key bytes for the OTP generator.
 */
public class SecretDecoder {
    private static final String ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZ234567";

    /**
     * Decodes unpadded RFC 4648 Base32: each character gives five bits, and bits left over after
     * the last whole byte are dropped. "GEZDGNBV" gives the bytes of "12345".
     *
     * @throws IllegalArgumentException for a character outside the Base32 alphabet.
     */
    public static byte[] decode(String text) {
        // Whole bytes only: 8 characters give 40 bits and 5 bytes, while 2 give 10 bits, so 1 byte
        // with 2 bits dropped.
        byte[] bytes = new byte[text.length() * 5 / 8];
        int buffer = 0;
        int bits = 0;
        int index = 0;
        for (int i = 0; i < text.length(); i++) {
            int value = ALPHABET.indexOf(text.charAt(i));
            if (value < 0) {
                throw new IllegalArgumentException("Not Base32: " + text.charAt(i));
            }
            buffer = (buffer << 5) | value;
            bits += 5;
            if (bits >= 8) {
                bits -= 8;
                // For "GE", 6 then 4 make buffer 196 with 10 bits; 2 remain, and 196 >> 2 gives
                // 49. Left shifts discard old high bits, which were already written out.
                bytes[index++] = (byte) (buffer >> bits);
            }
        }
        return bytes;
    }
}
