/* Something with a lifecycle that tells its observers of each change. */
package ui;

public interface LifecycleHost {
    void addObserver(Runnable onChange);

    void removeObserver(Runnable onChange);
}
