/* A pending connect of a client to an API (TaskRunnable id 1). */
package d4;

import c4.ApiClient;
import e4.AccountAccessor;
import java.util.Set;

public class ConnectionRequest {
    public ApiClient client;
    public ApiManager manager;
    public ApiKey key;
    public boolean connected;
    public AccountAccessor accessor;
    public Set scopes;
}
