/*
 * Reads the bundled hosts asset once, picks its production or test section on each call by the
 * current test-server switch, and swaps the live host list held in Servers.current.
 * getCgPlayHostUrl and getShippedHosts read the chosen section; applyHostList replaces the live
 * list from a server reply. It is used through the INSTANCE singleton and needs the application
 * instance to exist, since the asset is opened through it.
 */
package unnamed;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quaroza.base.app.BaseApp;
import com.quaroza.security.data.CgPlayResponse;
import com.quaroza.security.data.Hosts;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

/**
 * Keeps the hosts the app talks to. The app ships two sets in assets/hosts.json, production and
 * test ({@link Servers#settings} chooses); each names its host-list server ("cgplay") and the
 * hosts used until that server answers with its own list.
 */
public final class HostsManager {
    public static final HostsManager INSTANCE = new HostsManager();

    private static final String HOSTS_ASSET = "hosts.json";

    /**
     * The whole parsed asset, loaded on first use and kept for the process; because the section is
     * chosen per call, flipping the test switch takes effect without reloading.
     */
    private JsonObject shipped;

    /**
     * The hosts in use, {@link Servers#current}.
     */
    public Hosts getHosts() {
        return Servers.current;
    }

    /**
     * Base URL of the host-list server of the chosen set.
     */
    public String getCgPlayHostUrl() {
        return shippedSet().get("cgplay").getAsString();
    }

    /**
     * Replaces the hosts in use with the list the host-list server returned; an answer without
     * hosts leaves them as they are.
     */
    public void applyHostList(CgPlayResponse response) {
        // Only a JSON object replaces the hosts; a null reply, or hosts that are missing or not an
        // object, leaves Servers.current untouched.
        if (response != null && response.hosts != null && response.hosts.isJsonObject()) {
            // Builds the replacement through the current Hosts' fromJson and installs the result
            // as the live list.
            Servers.current = getHosts().fromJson(response.hosts);
        }
    }

    /**
     * The hosts shipped with the app for the chosen set.
     */
    public Hosts getShippedHosts() {
        return new Hosts().fromJson(shippedSet().get("hosts"));
    }

    private JsonObject shippedSet() {
        if (shipped == null) {
            try (Reader reader = new InputStreamReader(BaseApp.getInstance().getAssets().open(HOSTS_ASSET),
                    StandardCharsets.UTF_8)) {
                shipped = JsonParser.parseReader(reader).getAsJsonObject();
            } catch (IOException e) {
                // An unreadable asset fails at once with the cause attached instead of leaving the
                // app without hosts.
                throw new IllegalStateException("Cannot read assets/" + HOSTS_ASSET, e);
            }
        }
        // The section key follows the switch at call time: with the test server on it reads
        // "test", otherwise "production".
        return shipped.getAsJsonObject(Servers.settings.isUseTestServer() ? "test" : "production");
    }
}
