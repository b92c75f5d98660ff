/* Stand-in for the platform's account-service handle, the outside host; callers hand it in. */
package e4;

public interface AccountAccessor {}
