/* Provider interface of the transport runtime. */
package r3;

public interface b_2 extends inject.InstanceProvider {
}
