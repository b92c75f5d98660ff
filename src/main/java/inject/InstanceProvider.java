/* Something that hands out an object on request. */
package inject;

public interface InstanceProvider {
    Object get();
}
