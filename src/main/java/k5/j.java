/* HMAC variants: b standard, c and d legacy-like, e no prefix. */
package k5;

public enum j {
    b, c, d, e
}
