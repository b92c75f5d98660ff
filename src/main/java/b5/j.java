/* AES-EAX (k, l, m), AES-GCM (n, o, p) and AES-GCM-SIV (q, r, s) variants: standard, legacy, no prefix. */
package b5;

public enum j {
    k, l, m, n, o, p, q, r, s
}
