/* State shared by the callbacks of one key event: a = keyboard v0_2, b = handled, c = answers pending, d = event. */
package d4;

public class i_2 {
    public Object a;
    public boolean b;
    public int c;
    public Object d;
}
