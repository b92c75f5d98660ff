/* Stand-in for the platform-service API client, the outside host (a remote platform service); callers hand in the client. */
package c4;

import e4.AccountAccessor;
import java.util.Set;

public interface ApiClient {
    boolean needsSignIn();

    void fetchService(AccountAccessor accessor, Set scopes);

    Set defaultScopes();

    void disconnect(String reason);
}
