/* Provider of the runtime's scheduler: a new one on each call. */
package app.support;

public class q4_2 implements inject.InstanceProvider {
    @Override
    public Object get() {
        return new t3.a_2();
    }
}
