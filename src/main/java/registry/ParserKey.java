/* Registry map key: format class plus entry id. */
package registry;

public record ParserKey(Class<?> format, Object id) {
}
