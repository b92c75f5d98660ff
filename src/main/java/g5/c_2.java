/* AES-SIV variants: b standard, c legacy, d no prefix. */
package g5;

public enum c_2 {
    b, c, d
}
