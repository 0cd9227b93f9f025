/*
 * Tracks left and right insets that are set either as absolute values or as start/end values
 * resolved against layout direction. setRelative stores start/end and maps them to left/right at
 * once. setLayoutDirection maps them again when the direction flips, falling back to the absolute
 * defaults for any side still INVALID_INSET.
 */
package unnamed;

public class DirectionalInsets {
    /**
     * Integer.MIN_VALUE marks a side as unset, so that exact value can never be stored as an
     * inset.
     */
    private static final int INVALID_INSET = Integer.MIN_VALUE;

    public int left = 0;
    public int right = 0;
    public int relativeStart = INVALID_INSET;
    public int relativeEnd = INVALID_INSET;
    public int startDefault = 0;
    public int endDefault = 0;
    public boolean isRtl = false;
    public boolean hasRelative = false;
    public int getStart() {
        return isRtl ? right : left;
    }

    public int getLeft() {
        return left;
    }

    public int getRight() {
        return right;
    }

    public int getEnd() {
        return isRtl ? left : right;
    }

    public void setAbsolute(int start, int end) {
        hasRelative = false;
        if (start != INVALID_INSET) {
            startDefault = start;
            left = start;
        }
        if (end != INVALID_INSET) {
            endDefault = end;
            right = end;
        }
    }

    public void setLayoutDirection(boolean rtl) {
        // Returns early when the direction is unchanged, so left and right set since the last flip
        // are kept.
        if (rtl == isRtl) {
            return;
        }

        isRtl = rtl;
        if (hasRelative) {
            if (isRtl) {
                // In RTL the end value goes on the left; e.g. relativeStart 4 with relativeEnd
                // unset gives left = startDefault and right = 4.
                left = relativeEnd != INVALID_INSET ? relativeEnd : startDefault;
                right = relativeStart != INVALID_INSET ? relativeStart : endDefault;
            } else {
                left = relativeStart != INVALID_INSET ? relativeStart : startDefault;
                right = relativeEnd != INVALID_INSET ? relativeEnd : endDefault;
            }
        } else {
            left = startDefault;
            right = endDefault;
        }
    }

    public void setRelative(int start, int end) {
        relativeStart = start;
        relativeEnd = end;
        hasRelative = true;
        if (isRtl) {
            if (end != INVALID_INSET) {
                left = end;
            }
            if (start != INVALID_INSET) {
                right = start;
            }
        } else {
            if (start != INVALID_INSET) {
                left = start;
            }
            if (end != INVALID_INSET) {
                right = end;
            }
        }
    }
}
