/* A task's listener (CompleteListener or SuccessListener) and the lock it is called under. */
package w4;

public class TaskSource {
    public final Object lock = new Object();
    public Object listener;
}
