/*
 * Holds process-wide mutable settings in static fields. The region checks compare currentLocation
 * with the constants, so the China-only features turn on once the stored or fetched region is
 * "CHN".
 */
package unnamed;

/**
 * App-wide configuration: the debug flag and the device's region.
 */
public final class AppConfig {

    /**
     * The debug flag; true in this build.
     */
    public static boolean DEBUG = true;

    public static final String REGION_CHINA = "CHN";
    public static final String REGION_AUS = "AUS";

    /**
     * Region code of the device (e.g. "CHN"): set at start from the stored InitState
     * (ConfigHolder) and again by device init.
     */
    public static String currentLocation = "";

    private AppConfig() {
    }

    /**
     * An empty code or any other one, such as "AUS", gives false.
     */
    public static boolean isChinaRegion() {
        return REGION_CHINA.equals(currentLocation);
    }

    /**
     * The privacy summary, collection list and third-party SDK pages are offered in the China
     * region.
     */
    public static boolean isPrivacyDetailEnabled() {
        return isChinaRegion();
    }
}
