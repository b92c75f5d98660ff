/* A locale string attribute; d is a BCP-47 tag. */
package io.flutter.view;

public class l_2 extends n_2 {
    public String d;
}
