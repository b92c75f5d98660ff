/* A typed provider. */
package providers;

public interface Source<T> extends inject.InstanceProvider {
    T get();
}
