/* A scope of work, with its context. */
package jobs;

public interface Scope {
    contexts.ScopeContext context();
}
