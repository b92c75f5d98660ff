/* State holder of role 12, filled by its user. */
package i;

public class l0_2 {
}
