/* Lenient message formatting: each %s takes the next argument; leftovers are appended in brackets. */
package q4;

public final class Formats {
    private Formats() {}

    public static String format(String template, Object... args) {
        StringBuilder sb = new StringBuilder();
        int i = 0, from = 0;
        for (int at; i < args.length && (at = template.indexOf("%s", from)) >= 0; from = at + 2) {
            sb.append(template, from, at).append(args[i++]);
        }
        sb.append(template.substring(from));
        if (i < args.length) {
            sb.append(" [");
            for (; i < args.length; i++) sb.append(args[i]).append(i + 1 < args.length ? ", " : "]");
        }
        return sb.toString();
    }
}
