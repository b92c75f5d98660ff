/* Scheduler of the transport runtime. */
package t3;

public class a_2 {
}
