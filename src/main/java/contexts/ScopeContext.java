/* The context of a scope: values looked up by key (e.g. jobs.JobKeys.JOB gives the scope's task). */
package contexts;

public interface ScopeContext {
    Object find(Object key);
}
