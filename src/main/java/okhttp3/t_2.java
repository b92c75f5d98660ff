/* A call of one request. The dispatcher (MultiAdapter kind 20) keeps running calls; a() cancels. */
package okhttp3;

public class t_2 {
    public final u_2 b;
    public volatile boolean c;

    public t_2(u_2 request) {
        b = request;
    }

    public void a() {
        c = true;
    }
}
