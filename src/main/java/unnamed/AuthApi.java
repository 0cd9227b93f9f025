/*
 * Chains the start-up requests: getHostList's future is followed by HostsManager.applyHostList,
 * and the returned future completes after the list is applied. A single shared instance serves all
 * callers.
 */
package unnamed;

import com.quaroza.security.model.CGPlayModel;

import java8.util.concurrent.CompletableFuture;

/**
 * Start-up requests to the servers.
 */
public final class AuthApi {
    public static final AuthApi INSTANCE = new AuthApi();

    /**
     * Fetches the host list and applies it to HostsManager. Completes exceptionally when the
     * fetch fails; the hosts in use then stay.
     */
    public CompletableFuture<Void> requestAuthorization() {
        return CGPlayModel.Companion.getHostList()
                .thenAccept(HostsManager.INSTANCE::applyHostList);
    }
}
