/* AES-CMAC variants: b standard, c and d legacy-like, e no prefix. */
package k5;

public enum c_2 {
    b, c, d, e
}
