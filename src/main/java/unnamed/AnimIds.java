/*
 * Exposes the slide-in-from-right animation resource id as a static field.
 */
package unnamed;

/**
 * Animation ids.
 */
public final class AnimIds {
    public static int slide_in_right = R.anim.slide_in_right;
}
