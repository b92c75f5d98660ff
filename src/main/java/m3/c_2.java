/* Priority of a transport context. */
package m3;

public enum c_2 {
    DEFAULT, VERY_LOW, HIGHEST
}
