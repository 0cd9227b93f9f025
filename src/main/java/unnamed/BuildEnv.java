/*
 * Holds two mutable static build switches, the region name and whether the build targets the test
 * environment; the private constructor keeps the class from being instantiated.
 */
package unnamed;

/**
 * Build environment. The debug flag is AppConfig.DEBUG.
 */
public final class BuildEnv {

    /**
     * Region whose portal URL is read from Hosts.portal; this build uses the common portal.
     */
    public static String env = "COMMON";

    /**
     * True only in a build made for the test environment; the test-server switch is Servers.settings.
     */
    public static boolean testEnvironment = false;

    private BuildEnv() {
    }
}
