/* Stand-in for the device key store ("AndroidKeyStore"), the outside host that keeps key pairs on the device:
   an in-memory JCA provider. new KeyStoreStandIn("AndroidKeyStore") gives the KeyStore and the RSA
   KeyPairGenerator (reads KeyGenParameterSpec); new KeyStoreStandIn("AndroidKeyStoreBCWorkaround") gives
   RSA/ECB/PKCS1Padding, handed on to the JDK's cipher. Register both with Security.addProvider. */
package keystore;

import android.security.keystore.KeyGenParameterSpec;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.*;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import javax.crypto.*;

public class KeyStoreStandIn extends Provider {
    static final Map<String, KeyPair> PAIRS = new ConcurrentHashMap<>();

    public KeyStoreStandIn(String name) {
        super(name, "1", "in-memory key store stand-in");
        String n = KeyStoreStandIn.class.getName();
        if (name.equals("AndroidKeyStore")) {
            put("KeyStore.AndroidKeyStore", n + "$Store");
            put("KeyPairGenerator.RSA", n + "$Generator");
        } else {
            put("Cipher.RSA/ECB/PKCS1Padding", n + "$Rsa");
        }
    }

    static class Cert extends Certificate {
        final PublicKey key;

        Cert(PublicKey key) {
            super("X.509");
            this.key = key;
        }

        /**
         * Returns the public key's encoding, not a DER certificate as the device key store's
         * self-signed X.509 certificate does; both verify methods throw instead of checking a
         * signature.
         */
        public byte[] getEncoded() {
            return key.getEncoded();
        }

        public void verify(PublicKey k) {
            throw new UnsupportedOperationException();
        }

        public void verify(PublicKey k, String p) {
            throw new UnsupportedOperationException();
        }

        public String toString() {
            return "Cert[" + key + "]";
        }

        public PublicKey getPublicKey() {
            return key;
        }
    }

    public static class Store extends KeyStoreSpi {
        public Key engineGetKey(String a, char[] p) {
            KeyPair k = PAIRS.get(a);
            return k == null ? null : k.getPrivate();
        }

        public Certificate[] engineGetCertificateChain(String a) {
            Certificate c = engineGetCertificate(a);
            return c == null ? null : new Certificate[] {c};
        }

        public Certificate engineGetCertificate(String a) {
            KeyPair k = PAIRS.get(a);
            return k == null ? null : new Cert(k.getPublic());
        }

        /**
         * No date is kept, so this is null for every alias, while the device key store reports
         * when the entry was made.
         */
        public Date engineGetCreationDate(String a) {
            return null;
        }

        /**
         * Refuses to import a key, which the device key store accepts for a private key with its
         * chain or for a secret key.
         */
        public void engineSetKeyEntry(String a, Key k, char[] p, Certificate[] c) throws KeyStoreException {
            throw new KeyStoreException("entries are made by the RSA KeyPairGenerator");
        }

        public void engineSetKeyEntry(String a, byte[] k, Certificate[] c) throws KeyStoreException {
            engineSetKeyEntry(a, null, null, c);
        }

        public void engineSetCertificateEntry(String a, Certificate c) throws KeyStoreException {
            engineSetKeyEntry(a, null, null, null);
        }

        public void engineDeleteEntry(String a) {
            PAIRS.remove(a);
        }

        public Enumeration<String> engineAliases() {
            return Collections.enumeration(PAIRS.keySet());
        }

        public boolean engineContainsAlias(String a) {
            return PAIRS.containsKey(a);
        }

        public int engineSize() {
            return PAIRS.size();
        }

        public boolean engineIsKeyEntry(String a) {
            return PAIRS.containsKey(a);
        }

        public boolean engineIsCertificateEntry(String a) {
            return false;
        }

        /**
         * Always null, while the device key store finds the alias of the matching certificate.
         */
        public String engineGetCertificateAlias(Certificate c) {
            return null;
        }

        public void engineStore(OutputStream o, char[] p) {
        }

        public void engineLoad(InputStream i, char[] p) {
        }
    }

    public static class Generator extends KeyPairGeneratorSpi {
        String alias;
        int bits = 2048;

        public void initialize(int keysize, SecureRandom r) {
            bits = keysize;
        }

        public void initialize(AlgorithmParameterSpec s, SecureRandom r) {
            KeyGenParameterSpec spec = (KeyGenParameterSpec) s;
            alias = spec.getKeystoreAlias();
            if (spec.getKeySize() > 0) {
                bits = spec.getKeySize();
            }
        }

        /**
         * The JDK makes the pair in software, so getEncoded gives the private key's bytes, unlike
         * a device key store key. Without an earlier spec-based initialize, alias is null and the
         * map put throws NullPointerException rather than an IllegalStateException.
         */
        public KeyPair generateKeyPair() {
            try {
                KeyPairGenerator g = KeyPairGenerator.getInstance("RSA", "SunRsaSign");
                g.initialize(bits);
                KeyPair p = g.generateKeyPair();
                PAIRS.put(alias, p);
                return p;
            } catch (GeneralSecurityException e) {
                throw new ProviderException(e);
            }
        }
    }

    public static class Rsa extends CipherSpi {
        final Cipher c;

        public Rsa() throws GeneralSecurityException {
            c = Cipher.getInstance("RSA/ECB/PKCS1Padding", "SunJCE");
        }

        protected void engineSetMode(String m) {
        }

        protected void engineSetPadding(String p) {
        }

        protected int engineGetBlockSize() {
            return c.getBlockSize();
        }

        protected int engineGetOutputSize(int n) {
            return c.getOutputSize(n);
        }

        protected byte[] engineGetIV() {
            return c.getIV();
        }

        protected AlgorithmParameters engineGetParameters() {
            return c.getParameters();
        }

        protected void engineInit(int o, Key k, SecureRandom r) throws InvalidKeyException {
            c.init(o, k, r);
        }

        protected void engineInit(int o, Key k, AlgorithmParameterSpec p, SecureRandom r)
                throws InvalidKeyException, InvalidAlgorithmParameterException {
            c.init(o, k, p, r);
        }

        protected void engineInit(int o, Key k, AlgorithmParameters p, SecureRandom r)
                throws InvalidKeyException, InvalidAlgorithmParameterException {
            c.init(o, k, p, r);
        }

        protected byte[] engineUpdate(byte[] b, int o, int n) {
            return c.update(b, o, n);
        }

        protected int engineUpdate(byte[] b, int o, int n, byte[] out, int oo) throws ShortBufferException {
            return c.update(b, o, n, out, oo);
        }

        protected byte[] engineDoFinal(byte[] b, int o, int n) throws IllegalBlockSizeException, BadPaddingException {
            return c.doFinal(b, o, n);
        }

        protected int engineDoFinal(byte[] b, int o, int n, byte[] out, int oo)
                throws ShortBufferException, IllegalBlockSizeException, BadPaddingException {
            return c.doFinal(b, o, n, out, oo);
        }

        protected byte[] engineWrap(Key k) throws IllegalBlockSizeException, InvalidKeyException {
            return c.wrap(k);
        }

        protected Key engineUnwrap(byte[] w, String a, int t) throws InvalidKeyException, NoSuchAlgorithmException {
            return c.unwrap(w, a, t);
        }
    }
}
