/*
 * Holds the help page settings as mutable statics, with a private constructor so the class is
 * never instantiated.
 */
package unnamed;

/**
 * The help centre page. Unless useDirectUrl is set, the URL's path is opened on the current portal
 * host.
 */
public final class HelpCenterConfig {

    public static boolean useDirectUrl = false;

    public static String url = "https://www.site-one.example/help";

    private HelpCenterConfig() {
    }
}
