/* Output-prefix variant of MAC parameters. */
package macparams;

public enum MacVariant {
    NO_PREFIX, LEGACY, STANDARD
}
