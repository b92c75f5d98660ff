/* Storage cipher: b encrypts, f decrypts stored values, d removes its stored key. */
package com.it_nomads.fluttersecurestorage.ciphers;

import android.content.Context;

public interface f_2 {
    byte[] b(byte[] in) throws Exception;

    byte[] f(byte[] in) throws Exception;

    void d(Context c);
}
