/* Hash functions of MAC parameters. */
package macparams;

public enum HashKind {
    SHA1, SHA224, SHA256, SHA384, SHA512
}
