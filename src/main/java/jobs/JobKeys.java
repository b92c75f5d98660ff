/* Context keys. */
package jobs;

public final class JobKeys {
    /* The key under which a context holds its Task. */
    public static final Object JOB = "job";
}
