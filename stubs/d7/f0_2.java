/* Stand-in for the engine's view-provider interface, the outside host; d7.u_2 implements it. */
package d7;

public interface f0_2 {
}
