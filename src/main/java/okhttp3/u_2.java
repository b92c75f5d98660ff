/* An HTTP request: url, method, header pairs, tags and body, copied from a request builder (MultiAdapter kind 21). */
package okhttp3;

import app.support.MultiAdapter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class u_2 {
    public final o_2 a;
    public final String b;
    public final List<String> c;
    public final Map<Object, Object> d;
    public final base.RequestPayload e;

    public u_2(MultiAdapter builder) {
        a = (o_2) builder.primary;
        b = (String) builder.secondary;
        c = Collections.unmodifiableList(new ArrayList<>(((l_2) builder.tertiary).b));
        d = Collections.unmodifiableMap(new LinkedHashMap<Object, Object>((Map<?, ?>) builder.quaternary));
        e = builder.body;
    }
}
