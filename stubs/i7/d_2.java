/* Stand-in for the engine's loader, the outside host: only holds what the shared injector gives it. */
package i7;

import io.flutter.embedding.engine.FlutterJNI;
import java.util.concurrent.ExecutorService;

public class d_2 {
    public boolean a;
    public boolean b;
    public FlutterJNI f;
    public ExecutorService g;
}
