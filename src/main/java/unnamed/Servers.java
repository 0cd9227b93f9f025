/*
 * Holds the active Hosts in a static field that callers read directly. The field is seeded from
 * HostsManager's shipped hosts when the class loads. It is seeded again whenever Settings changes
 * the stored test-server choice.
 */
package unnamed;

import com.quaroza.security.data.Hosts;

/**
 * The server set in use.
 */
public final class Servers {

    public static final Settings settings = new Settings();

    /**
     * The Hosts in use: the shipped hosts of the chosen set until the host-list server's list
     * replaces them (see HostsManager).
     */
    public static Hosts current = HostsManager.INSTANCE.getShippedHosts();

    public static final class Settings {
        private static final String KEY_USE_TEST_SERVER = "use_test_server";

        /**
         * Whether the test hosts are chosen. Stored; false until set.
         */
        public boolean isUseTestServer() {
            return KeyValueStore.getBoolean(KEY_USE_TEST_SERVER, false);
        }

        /**
         * Stores the choice and switches the hosts in use to the chosen set at once.
         */
        public void setUseTestServer(boolean useTestServer) {
            KeyValueStore.putBoolean(KEY_USE_TEST_SERVER, useTestServer);
            // The choice is stored first so that getShippedHosts, called next, picks the chosen
            // set. This replaces any list the host-list server had supplied.
            current = HostsManager.INSTANCE.getShippedHosts();
        }
    }
}
