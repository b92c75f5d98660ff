/* A key parser entry: its id and the parsing function. */
package registry;

public record ParserEntry(String parserId, java.util.function.Function<Object, Object> parser) {
}
