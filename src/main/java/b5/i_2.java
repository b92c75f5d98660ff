/* Provider of the runtime's uploader: a new one on each call. */
package b5;

public class i_2 implements inject.InstanceProvider {
    @Override
    public Object get() {
        return new m.x3();
    }
}
