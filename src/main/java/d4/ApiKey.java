/* Identifies an API within an ApiManager (identity key). */
package d4;

public final class ApiKey {}
