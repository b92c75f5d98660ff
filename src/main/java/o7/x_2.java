/*
 * The program's message and method codec. Plain byte format: one tag byte, then the value big-endian:
 * 0 null, 1 true, 2 false, 3 int (4 bytes), 4 long (8), 5 double (8), 6 string (length + UTF-8),
 * 7 list (count + items), 8 map (count + key/value pairs). A call is the list [method, args];
 * a success envelope is [result], an error envelope [code, message, details].
 */
package o7;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class x_2 implements messaging.Codec, s_2 {
    /**
     * This is one shared instance with no state, used by n7.b_2 for both encoding and decoding.
     */
    public static final x_2 a = new x_2();

    @Override
    public ByteBuffer encode(Object msg) {
        // The stream grows as needed, and the wrapped result has position 0 and limit equal to the
        // encoded length.
        ByteArrayOutputStream o = new ByteArrayOutputStream();
        w(o, msg);
        return ByteBuffer.wrap(o.toByteArray());
    }

    /**
     * Writes the low bytes of v, highest first: n(o, 258, 4) writes 00 00 01 02.
     */
    static void n(ByteArrayOutputStream o, long v, int bytes) {
        for (int i = bytes - 1; i >= 0; i--) {
            // ByteArrayOutputStream.write keeps only the low 8 bits of the int, so no mask is
            // needed.
            o.write((int) (v >>> (8 * i)));
        }
    }

    static void w(ByteArrayOutputStream o, Object v) {
        if (v == null || v instanceof Boolean) {
            o.write(v == null ? 0 : (Boolean) v ? 1 : 2);
        } else if (v instanceof Integer) {
            o.write(3);
            n(o, (Integer) v, 4);
        } else if (v instanceof Long) {
            o.write(4);
            n(o, (Long) v, 8);
        } else if (v instanceof Double) {
            o.write(5);
            // A double goes out as its IEEE 754 bit pattern, which r reads back with getDouble
            // because ByteBuffer is big-endian by default.
            n(o, Double.doubleToLongBits((Double) v), 8);
        } else if (v instanceof String) {
            // The length prefix counts UTF-8 bytes, not chars: "é" is one char but two bytes.
            byte[] s = ((String) v).getBytes(StandardCharsets.UTF_8);
            o.write(6);
            n(o, s.length, 4);
            o.write(s, 0, s.length);
        } else if (v instanceof List) {
            o.write(7);
            n(o, ((List) v).size(), 4);
            for (Object e : (List) v) {
                w(o, e);
            }
        } else if (v instanceof Map) {
            o.write(8);
            n(o, ((Map) v).size(), 4);
            // Entries are written in the map's own iteration order, but decoding rebuilds a
            // HashMap, so that order is lost.
            for (Map.Entry e : ((Map<?, ?>) v).entrySet()) {
                w(o, e.getKey());
                w(o, e.getValue());
            }
        } else {
            // Other types, such as Float, Short or arrays, are rejected, and one bad nested value
            // makes the whole encode throw.
            throw new IllegalArgumentException("Unsupported value: " + v);
        }
    }

    @Override
    public Object decode(ByteBuffer b) {
        // Reading from a duplicate leaves the caller's buffer position unchanged, so the same
        // buffer can be decoded again.
        return b == null ? null : r(b.duplicate());
    }

    static Object r(ByteBuffer b) {
        // Each read advances the buffer, so a truncated message throws BufferUnderflowException.
        switch (b.get()) {
            case 0: return null;
            case 1: return true;
            case 2: return false;
            case 3: return b.getInt();
            case 4: return b.getLong();
            case 5: return b.getDouble();
            case 6:
                byte[] s = new byte[b.getInt()];
                b.get(s);
                return new String(s, StandardCharsets.UTF_8);
            case 7:
                List<Object> l = new ArrayList<>();
                for (int n = b.getInt(); n > 0; n--) {
                    l.add(r(b));
                }
                return l;
            // Any tag other than 0 to 7, not only 8, is read as a map.
            default:
                Map<Object, Object> m = new HashMap<>();
                for (int n = b.getInt(); n > 0; n--) {
                    // The key is read before the value because Java evaluates arguments left to
                    // right. With a repeated key, the last value wins.
                    m.put(r(b), r(b));
                }
                return m;
        }
    }

    @Override
    public o_2 e(ByteBuffer call) {
        // A call must decode to a list of at least two items with the method name first; anything
        // else throws ClassCastException or IndexOutOfBoundsException.
        List l = (List) decode(call);
        return new o_2((String) l.get(0), l.get(1));
    }

    @Override
    public ByteBuffer a(Object result) {
        // A success envelope is a one-item list, so a null result encodes as 07 00 00 00 01 00.
        return encode(Collections.singletonList(result));
    }

    @Override
    public ByteBuffer c(String code, String message, Object details) {
        // Arrays.asList accepts a null message or null details, and each one encodes as tag 0.
        return encode(Arrays.asList(code, message, details));
    }
}
