/* A parameters entry (stored with the parameters parsers): its id and the function. */
package registry;

public record SerializerEntry(String parametersId, java.util.function.Function<Object, Object> parser) {
}
