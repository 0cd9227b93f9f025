package unnamed;

import android.annotation.SuppressLint;

/**
 * Contains utility functions for manipulating bits.
 */
public class BitUtils {
    /**
     * Returns the low four bits of {@code value}.
     *
     * @param value the value to mask.
     * @return the low four bits.
     */
    @SuppressLint("WrongConstant")
    public static int lowNibble(int value) {
        // Keeps bits 0 to 3 only: 0x3A gives 0xA, and sign bits are discarded.
        return value & 0xf;
    }

}
