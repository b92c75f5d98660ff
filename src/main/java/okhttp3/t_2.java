/* A call of one request. The dispatcher (MultiAdapter kind 20) keeps running calls; a() cancels. */
package okhttp3;

public class t_2 {
    public volatile boolean c;

    public void a() {
        c = true;
    }
}
