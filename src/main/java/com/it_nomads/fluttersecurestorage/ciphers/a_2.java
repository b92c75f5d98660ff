/* Key cipher: wraps and unwraps the AES data key with a device key-store key pair. */
package com.it_nomads.fluttersecurestorage.ciphers;

import android.content.Context;
import java.security.Key;
import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public interface a_2 {
    Cipher b(Context context);

    Key d(byte[] wrapped) throws Exception;

    byte[] f(SecretKeySpec key) throws Exception;

    void g() throws Exception;
}
