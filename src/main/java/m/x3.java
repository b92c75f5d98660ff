/* Uploader of the transport runtime. */
package m;

public class x3 {
}
