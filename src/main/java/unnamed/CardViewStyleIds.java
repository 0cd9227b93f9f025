/*
 * Four public static, non-final int fields named after card view styles.
 */
package unnamed;

public final class CardViewStyleIds {
    public static int Base_CardView = 2131820560;
    public static int CardView = 2131820748;
    public static int CardView_Dark = 2131820749;
    public static int CardView_Light = 2131820750;
}
