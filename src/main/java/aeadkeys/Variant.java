/* Output-prefix variant of AEAD keys and cipher parameters. */
package aeadkeys;

public enum Variant {
    NO_PREFIX, LEGACY, STANDARD
}
