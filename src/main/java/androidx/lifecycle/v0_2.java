/*
 * Acts as a multi-role helper: each constructor stores a kind code in V and fills the three
 * untyped slots W, X and Y, and every method casts those slots back to the types its role needs.
 * So a method works only on an object built by the matching constructor; calling it on an object
 * of another kind fails with a ClassCastException or a null dereference. The roles include RSA
 * wrapping of AES keys in the Android key store, dispatch of secure-storage calls from a method
 * channel, checked construction of keys and parameters, reflective calls on SSL sockets, key-event
 * routing with a redispatch fallback, an event channel's listen and cancel protocol, view-model
 * lookup, and reading styled attributes and fonts. The callbacks a and e pick their branch from V.
 * The static Z holds one lazily built instance.
 */
package androidx.lifecycle;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.text.InputType;
import android.text.Selection;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.util.Base64;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;

import app.support.MultiAdapter;

import app.support.q4_2;

import bytes.ByteSequence;

import common.SecretBytes;

import failures.Errors;

import h0.b2_2;

import io.flutter.embedding.engine.FlutterJNI;

import java.io.IOException;
import java.io.Serializable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.Key;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.UnrecoverableKeyException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.ReentrantLock;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;
import javax.net.ssl.SSLSocket;
import javax.security.auth.x500.X500Principal;

import m.x3;

import org.xmlpull.v1.XmlPullParserException;

import q4.ba;
import q4.ec;
import q4.re;
import q4.zc;

import registry.OutputPrefix;

import securestorage.RequestHandler;
import securestorage.StorageOptions;
import securestorage.StoragePlugin;

/**
 * Several interfaces share single-letter callback methods, so a, c, e, h and i each serve the role
 * whose constructor built the object, and a and e branch on V to pick it.
 */
public class v0_2 implements com.it_nomads.fluttersecurestorage.ciphers.a_2, s0.c_2, i6.o_2, o7.d_2, inject.InstanceProvider, g1.j {
    /**
     * Set by E on its first call and returned by every later call.
     */
    public static v0_2 Z;
    public static v0_2 a0;
    /**
     * Kind code written by every constructor. Only a and e read it: a handles 11, 13 and
     * everything else, and e handles 13 and everything else.
     */
    public int V;
    /**
     * Meaning depends on the constructor. For example, in the key-store role it is the key alias,
     * and in the key-builder role it is the parameters object.
     */
    public Object W;
    /**
     * In the key-store role this holds the Context that r and N read; elsewhere it holds a
     * TypedArray, a lock, a set or a JNI handle, depending on the constructor.
     */
    public Object X;
    /**
     * In the key-store role this holds the StorageOptions that r reads; z also stores a reusable
     * TypedValue here, created lazily.
     */
    public Object Y;

    /**
     * Derives the key alias and makes sure an RSA key pair exists under it in the Android key
     * store, generating one when it is missing. Later calls to d, f and g use the same alias from
     * W.
     */
    public v0_2(Context context, StorageOptions options) throws IOException, InvalidAlgorithmParameterException, KeyStoreException,
            NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableKeyException, CertificateException {
        // Kind 5 matches neither case 11 nor case 13 in a.
        V = 5;
        // X and Y must be set before r runs, because r builds the alias from both.
        X = context;
        Y = options;
        String keyAlias = r();
        // W must hold the alias before H runs, because H reads the alias from W rather than taking
        // it as a parameter.
        W = keyAlias;
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        // The Android key store takes no input stream, so loading with null only opens the system
        // store.
        keyStore.load(null);
        Key key = keyStore.getKey(keyAlias, null);
        Certificate certificate = keyStore.getCertificate(keyAlias);
        // A key without a certificate, or a certificate without a key, also counts as missing. In
        // that case a new pair is generated under the same alias, replacing the old entry.
        if (key == null || certificate == null) {
            // Saves the current default locale so the finally block can restore it even if
            // generation throws.
            Locale locale = Locale.getDefault();
            try {
                // Key generation runs with English as the default locale. N changes both the JVM
                // default and the context's configuration.
                N(Locale.ENGLISH);
                Calendar calendarNow = Calendar.getInstance();
                Calendar cal = Calendar.getInstance();
                // The certificate is valid for 25 years; a key created in year N expires at the
                // same moment in year N+25.
                cal.add(Calendar.YEAR, 25);
                // The pair is persisted in the key store under the alias from the spec, so the
                // returned KeyPair object is not kept.
                KeyPairGenerator kpGenerator = KeyPairGenerator.getInstance("RSA", "AndroidKeyStore");
                // H builds the spec with a validity window from now to the date 25 years later.
                kpGenerator.initialize(H(calendarNow, cal));
                kpGenerator.generateKeyPair();
            } finally {
                N(locale);
            }
        }
    }

    /**
     * Returns the shared instance, building it on the first call. The loader and the instance
     * receive the same cached thread pool, so work submitted through either one shares its
     * threads.
     */
    public static v0_2 E() {
        if (Z == null) {
            b4.g_2 component = new b4.g_2(10);
            c7.a_2 threadFactory = new c7.a_2();
            threadFactory.a = 0;
            ExecutorService executor = Executors.newCachedThreadPool(threadFactory);
            FlutterJNI flutterJNI = new FlutterJNI();
            i7.d_2 flutterLoader = new i7.d_2();
            flutterLoader.a = false;
            flutterLoader.b = false;
            flutterLoader.f = flutterJNI;
            flutterLoader.g = executor;
            // Kind 4 holds the loader in W, the component in X and the executor in Y.
            v0_2 injector = new v0_2(4);
            injector.W = flutterLoader;
            injector.X = component;
            injector.Y = executor;
            Z = injector;
        }
        return Z;
    }

    /**
     * Resolves the attributes with defStyleRes 0 and wraps the TypedArray in a kind-18 object. The
     * caller must call L when finished, and w, x, y and z must not be used after that.
     */
    public static v0_2 I(Context context, AttributeSet attrs, int[] styleable, int defStyleAttr) {
        return new v0_2(context, context.obtainStyledAttributes(attrs, styleable, defStyleAttr, 0));
    }

    /**
     * Finds a public method named X with parameter types Y. It returns null if the method is
     * absent, not public, or, when W is set, its return type is not assignable to
     * W.
     */
    public Method A(Class<?> clazz) {
        Method method;
        try {
            // X holds the method name and Y the parameter types. getMethod searches the class and
            // its supertypes.
            method = clazz.getMethod((String) X, (Class<?>[]) Y);
            // only public methods are usable
            if ((method.getModifiers() & Modifier.PUBLIC) == 0) {
                method = null;
            }
        } catch (NoSuchMethodException e) {
            method = null;
        }
        if (method != null) {
            // A null W accepts any return type. Otherwise, for example, W of Object.class accepts
            // every method, while W of String.class rejects a method returning void.
            Class<?> returnType = (Class<?>) W;
            if (returnType != null && !returnType.isAssignableFrom(method.getReturnType())) {
                return null;
            }
        }
        return method;
    }

    /**
     * Both d and f obtain their cipher here. The PKCS1 padding named in this transformation must
     * match the padding allowed by H's spec, or cipher.init fails.
     */
    public Cipher B() throws NoSuchAlgorithmException, NoSuchProviderException, NoSuchPaddingException {
        return Cipher.getInstance("RSA/ECB/PKCS1Padding", "AndroidKeyStoreBCWorkaround");
    }

    /**
     * Only encodings in the set held in W are accepted; any other encoding throws
     * IllegalArgumentException listing the supported set. X and Y are passed through unchanged to
     * the created object.
     */
    public p3.g_2 C(m3.b_2 encoding, m3.d_2 transformer) {
        Set supportedEncodings = (Set) W;
        if (!supportedEncodings.contains(encoding)) {
            throw new IllegalArgumentException(String.format("%s is not supported byt this factory. Supported encodings are: %s.",
                    encoding, supportedEncodings));
        }
        return new p3.g_2((p3.b_2) X, encoding, transformer, (p3.h_2) Y);
    }

    /**
     * Returns false only for an event that J put back into the view hierarchy. Removing it from
     * the set tells J that the event made the round trip, and it stops this handler from
     * processing the same event twice.
     */
    public boolean D(KeyEvent event) {
        d7.e0_2[] responders = (d7.e0_2[]) W;
        if (((HashSet) X).remove(event)) {
            return false;
        }
        // With responders, each one receives the event and its own callback sharing one state
        // object. The method then returns true at once, before any responder has answered.
        if (responders.length > 0) {
            d4.i_2 state = new d4.i_2();
            state.a = this;
            // c starts at the number of responders and b at false, so the shared state can tell
            // when every callback has reported.
            state.c = ((d7.e0_2[]) W).length;
            state.b = false;
            state.d = event;
            for (d7.e0_2 responder : responders) {
                d7.d0_2 callback = new d7.d0_2();
                callback.W = state;
                callback.V = false;
                responder.a(event, callback);
            }
            return true;
        }
        // With no responders, the text-editing fallback runs straight away.
        J(event);
        return true;
    }

    /**
     * Calls the method that A finds on the socket's class, with X as the name and Y as the
     * parameter types. A missing method raises an AssertionError.
     */
    public Object F(SSLSocket socket, Object... args) {
        try {
            Method method = A(socket.getClass());
            if (method == null) {
                throw new AssertionError("Method " + (String) X + " not supported for object " + socket);
            }
            try {
                // An InvocationTargetException from invoke is not unwrapped here; the outer catch
                // rethrows it as it is.
                return method.invoke(socket, args);
            } catch (IllegalAccessException e) {
                AssertionError assertionError = new AssertionError("Unexpectedly could not call: " + method);
                assertionError.initCause(e);
                throw assertionError;
            }
        } catch (Throwable th) {
            // rethrowUnchecked always throws, so this statement never completes normally. It lets
            // a checked throwable leave a method that declares none.
            throw rethrowUnchecked(th);
        }
    }

    /**
     * Works like F but returns silently when the method is absent. An IllegalAccessException is
     * caught and ignored, so the call then does nothing.
     */
    public void G(SSLSocket socket, Object... args) {
        try {
            try {
                Method method = A(socket.getClass());
                if (method == null) {
                    return;
                }
                method.invoke(socket, args);
            } catch (InvocationTargetException e) {
                Throwable targetException = e.getTargetException();
                // A RuntimeException thrown by the target method propagates as it is. Any other
                // exception thrown by the target becomes the cause of an AssertionError.
                if (targetException instanceof RuntimeException) {
                    throw ((RuntimeException) targetException);
                }
                AssertionError assertionError = new AssertionError("Unexpected exception");
                assertionError.initCause(targetException);
                throw assertionError;
            } catch (IllegalAccessException e) {
            }
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    /**
     * The key may encrypt and decrypt. The digest, block mode and padding must match the
     * transformation in B, or cipher init fails in d and f.
     */
    public KeyGenParameterSpec H(Calendar start, Calendar end) {
        String alias = (String) W;
        // The certificate subject is "CN=" followed by the alias, the serial number is 1, and the
        // validity runs from start to end. The only padding allowed is PKCS1, matching B.
        return new KeyGenParameterSpec.Builder(alias, KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT).setCertificateSubject(new X500Principal(s.z_2.k("CN=", alias))).setDigests("SHA-256").setBlockModes("ECB").setEncryptionPaddings("PKCS1Padding").setCertificateSerialNumber(BigInteger.valueOf(1L)).setCertificateNotBefore(start.getTime()).setCertificateNotAfter(end.getTime()).build();
    }

    /**
     * Text-editing fallback, used only while the input method accepts text and an input connection
     * exists. The left, right, up and down D-pad keys move the caret, passed on
     * with the shift state.
     */
    public void J(KeyEvent event) {
        HashSet ignoredEvents = (HashSet) X;
        d7.f0_2 viewProvider = (d7.f0_2) Y;
        // With no view provider the event is neither handled nor redispatched.
        if (viewProvider != null) {
            d7.u_2 flutterView = (d7.u_2) viewProvider;
            io.flutter.plugin.editing.l_2 textInputPlugin = flutterView.j0;
            boolean handled = false;
            // When the input method is not accepting text, or there is no input connection,
            // handled stays false and the event goes to the redispatch path.
            if (textInputPlugin.b.isAcceptingText()) {
                io.flutter.plugin.editing.c_2 inputConnectionAdaptor = textInputPlugin.j;
                if (inputConnectionAdaptor != null) {
                    SpannableStringBuilder text = inputConnectionAdaptor.d;
                    // Only ACTION_DOWN edits text. Key-up events are never handled here, so
                    // they always take the re-send path below.
                    if (event.getAction() == KeyEvent.ACTION_DOWN) {
                        if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_LEFT) {
                            handled = inputConnectionAdaptor.d(true, event.isShiftPressed());
                        } else if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_RIGHT) {
                            handled = inputConnectionAdaptor.d(false, event.isShiftPressed());
                        } else if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_UP) {
                            handled = inputConnectionAdaptor.e(true, event.isShiftPressed());
                        } else if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_DOWN) {
                            handled = inputConnectionAdaptor.e(false, event.isShiftPressed());
                        } else {
                            EditorInfo editorInfo;
                            // ENTER and NUMPAD_ENTER run the editor action only when the
                            // TYPE_TEXT_FLAG_MULTI_LINE bit is clear, so multi-line fields fall
                            // through to inserting a character.
                            if ((event.getKeyCode() == KeyEvent.KEYCODE_ENTER || event.getKeyCode() == KeyEvent.KEYCODE_NUMPAD_ENTER)
                                    && ((editorInfo = inputConnectionAdaptor.e).inputType & InputType.TYPE_TEXT_FLAG_MULTI_LINE) == 0) {
                                // The mask keeps only the action bits of imeOptions.
                                inputConnectionAdaptor.performEditorAction(editorInfo.imeOptions & EditorInfo.IME_MASK_ACTION);
                                handled = true;
                            } else {
                                // Either bound is -1 when the text has no selection, and the check
                                // below then skips insertion.
                                int selectionStart = Selection.getSelectionStart(text);
                                int selectionEnd = Selection.getSelectionEnd(text);
                                int unicodeChar = event.getUnicodeChar();
                                // A unicodeChar of 0 marks a key that produces no character, such
                                // as a modifier, so that key is left unhandled.
                                if (selectionStart >= 0 && selectionEnd >= 0 && unicodeChar != 0) {
                                    int min = Math.min(selectionStart, selectionEnd);
                                    int max = Math.max(selectionStart, selectionEnd);
                                    // The batch groups the delete, the insert and the selection
                                    // change into one edit for the input method. Example: with the
                                    // selection from 5 back to 2 and the key 'a', min is 2 and max
                                    // is 5, so characters 2 to 4 are deleted, 'a' is inserted at
                                    // 2, and the caret moves to 3.
                                    inputConnectionAdaptor.beginBatchEdit();
                                    if (min != max) {
                                        text.delete(min, max);
                                    }
                                    text.insert(min, String.valueOf((char) unicodeChar));
                                    int newSelection = min + 1;
                                    inputConnectionAdaptor.setSelection(newSelection, newSelection);
                                    inputConnectionAdaptor.endBatchEdit();
                                    handled = true;
                                }
                            }
                        }
                    }
                }
            }
            if (!handled) {
                // The event is marked before it is dispatched, so D sees it in the set, removes it
                // and returns false instead of processing it again.
                ignoredEvents.add(event);
                flutterView.getRootView().dispatchKeyEvent(event);
                // If the event is still in the set after dispatch, D never saw it, which means
                // another view consumed it first.
                if (ignoredEvents.remove(event)) {
                    Log.w("KeyboardManager", "A redispatched key event was consumed before reaching KeyboardManager");
                }
            }
        }
    }

    /**
     * Records the latest info for an activity and pushes it to the listeners registered for that
     * activity. Nothing is sent when the new info equals the stored one.
     */
    public void K(Activity activity, b3.j info) {
        WeakHashMap activityInfos = (WeakHashMap) Y;
        // Calling getClass on a null activity throws a NullPointerException before the lock is
        // taken.
        activity.getClass();
        ReentrantLock reentrantLock = (ReentrantLock) X;
        // The lock guards only the read and write of the map. Listeners are notified after it is
        // released, so a listener that calls back into K does not run under the lock.
        reentrantLock.lock();
        try {
            // info.equals is called on the new value, so a null info throws even when the map has
            // no entry for the activity.
            if (info.equals((b3.j) activityInfos.get(activity))) {
                return;
            }
            // The map holds activities weakly, so an entry disappears once its activity is no
            // longer strongly reachable.
            activityInfos.put(activity, info);
        } finally {
            reentrantLock.unlock();
        }
        // The listener list is copy-on-write, so the loop iterates a snapshot and is not disturbed
        // if listeners are added or removed during notification.
        for (e3.l_2 listener : (CopyOnWriteArrayList<e3.l_2>) ((e3.m_2) ((a0.w_2) W).W).b) {
            if (!listener.a.equals(activity)) {
                continue;
            }
            // The listener stores the info it last received before its consumer is called.
            listener.c = info;
            listener.b.accept(info);
        }
    }

    /**
     * Returns the TypedArray to the system. After this call, w, x, y and z must not be used on
     * this object.
     */
    public void L() {
        ((TypedArray) X).recycle();
    }

    /**
     * Only 16 or 32 bytes are accepted. For example, 24 is rejected and the message reports 192
     * bits. On success the length is stored in W, where o reads it as the key size.
     */
    public void M(int keyLengthInBytes) throws InvalidAlgorithmParameterException {
        if (keyLengthInBytes != 16 && keyLengthInBytes != 32) {
            throw new InvalidAlgorithmParameterException(String.format("Invalid key size %d; only 128-bit and 256-bit AES keys are supported", Integer.valueOf(keyLengthInBytes * 8)));
        }
        W = keyLengthInBytes;
    }

    /**
     * Sets the process-wide default locale and the locale of the Configuration returned by the
     * context's resources. The context that createConfigurationContext returns is not kept.
     */
    public void N(Locale locale) {
        Locale.setDefault(locale);
        Context context = (Context) X;
        Configuration config = context.getResources().getConfiguration();
        config.setLocale(locale);
        context.createConfigurationContext(config);
    }

    /**
     * Accepts tag sizes from 10 to 16 inclusive; for example, 9 and 17 throw and 12 is stored. o
     * reads X as the tag size.
     */
    public void O(int tagSizeInBytes) throws GeneralSecurityException {
        if (tagSizeInBytes < 10 || 16 < tagSizeInBytes) {
            throw new GeneralSecurityException(s.z_2.i(tagSizeInBytes, "Invalid tag size for AesCmacParameters: "));
        }
        X = tagSizeInBytes;
    }

    @Override
    public void a(Object result) {
        // The branch follows V: kinds 11 and 13 have their own cases, and every other kind runs
        // the storage dispatch.
        switch (V) {
            case 11:
                s0.f_2.e(true, (z4.a_2) W, (g1.i_2) X, ec.a());
                return;
            case 13:
                ((StoragePlugin) Y).c = (SharedPreferences) W;
                ((v0_2) X).a(null);
                return;
            default:
                // In the default case, W is the storage plugin, Y holds the pending call with its
                // method call and result, and X is the StorageOptions read by the outer catch.
                StoragePlugin storage = (StoragePlugin) W;
                RequestHandler call = (RequestHandler) Y;
                i6.k_2 channelResult = (i6.k_2) call.X;
                try {
                    o7.o_2 methodCall = (o7.o_2) call.W;
                    String method = methodCall.a;
                    String value = null;
                    // Branches on the method name's hash first, and each case then checks equals.
                    // A name whose hash matches but whose text differs reaches break and falls
                    // through to notImplemented.
                    switch (method.hashCode()) {
                        case -1703690313:
                            if (method.equals("isDeviceSecure")) {
                                channelResult.success(storage.n());
                                return;
                            }
                            break;
                        case -1413382213:
                            if (method.equals("isBiometricAvailable")) {
                                channelResult.success(storage.m());
                                return;
                            }
                            break;
                        case -1335458389:
                            if (method.equals("delete")) {
                                // i6.m_2.b derives the preferences key from the call's arguments.
                                // apply writes asynchronously, and success is sent without waiting
                                // for the write to finish.
                                String key = i6.m_2.b(storage, methodCall);
                                SharedPreferences.Editor edit = storage.c.edit();
                                edit.remove(key);
                                edit.apply();
                                channelResult.success(null);
                                return;
                            }
                            break;
                        case -358737930:
                            if (method.equals("deleteAll")) {
                                SharedPreferences.Editor editor = storage.c.edit();
                                editor.clear();
                                editor.apply();
                                channelResult.success(null);
                                return;
                            }
                            break;
                        case 3496342:
                            if (method.equals("read")) {
                                String key = i6.m_2.b(storage, methodCall);
                                // A key that is not present yields success(null) without any
                                // decryption.
                                if (storage.c.contains(key)) {
                                    try {
                                        String stored = storage.c.getString(key, null);
                                        StorageOptions options = storage.a;
                                        // When option g is set and option e is not, the stored
                                        // string is returned as is. Otherwise it is Base64-decoded
                                        // and decrypted.
                                        if (options.g && !options.e) {
                                            value = stored;
                                        } else if (stored != null) {
                                            // Stored values are Base64 text of the ciphertext. The
                                            // decrypted bytes are decoded as text with the charset
                                            // in StoragePlugin.f.
                                            byte[] encrypted = Base64.decode(stored, Base64.DEFAULT);
                                            byte[] decrypted = storage.d.f(encrypted);
                                            value = new String(decrypted, StoragePlugin.f);
                                        }
                                    } catch (Exception e) {
                                        // storage.h decides whether the failure can be recovered.
                                        // If it returns false, the exception reaches the outer
                                        // catch; if it returns true, the read is attempted exactly
                                        // once more, and a second failure also goes to the outer
                                        // catch.
                                        if (!storage.h("read", key, e)) {
                                            throw e;
                                        }
                                        String stored = storage.c.getString(key, null);
                                        StorageOptions options = storage.a;
                                        if (options.g && !options.e) {
                                            value = stored;
                                        } else if (stored != null) {
                                            byte[] encrypted = Base64.decode(stored, Base64.DEFAULT);
                                            byte[] decrypted = storage.d.f(encrypted);
                                            value = new String(decrypted, StoragePlugin.f);
                                        }
                                    }
                                    channelResult.success(value);
                                    return;
                                }
                                channelResult.success(null);
                                return;
                            }
                            break;
                        case 113399775:
                            if (method.equals("write")) {
                                String key = i6.m_2.b(storage, methodCall);
                                String newValue = (String) ((Map) methodCall.b).get("value");
                                // A write with no value string replies with an error whose code is
                                // "null" and changes nothing.
                                if (newValue != null) {
                                    try {
                                        // A write that fails goes through the same single retry
                                        // rule as read, with storage.h deciding.
                                        storage.B(key, newValue);
                                    } catch (Exception e) {
                                        if (!storage.h("write", key, e)) {
                                            throw e;
                                        }
                                        storage.B(key, newValue);
                                    }
                                    channelResult.success(null);
                                    return;
                                }
                                channelResult.error("null", null, null);
                                return;
                            }
                            break;
                        case 208013248:
                            if (method.equals("containsKey")) {
                                String key = i6.m_2.b(storage, methodCall);
                                channelResult.success(storage.c.contains(key));
                                return;
                            }
                            break;
                        case 1080375339:
                            if (method.equals("readAll")) {
                                HashMap all;
                                try {
                                    // readAll goes through the same single retry rule, with a null
                                    // key passed to storage.h.
                                    all = storage.y();
                                } catch (Exception e) {
                                    if (!storage.h("readAll", null, e)) {
                                        throw e;
                                    }
                                    all = storage.y();
                                }
                                channelResult.success(all);
                                return;
                            }
                            break;
                        default:
                            break;
                    }
                    channelResult.notImplemented();
                } catch (Exception e) {
                    // When option d is set, any failure wipes every stored preference and reports
                    // success with a reset message instead of the error. If the wipe itself fails,
                    // that second exception is the one reported.
                    if (((StorageOptions) X).d) {
                        try {
                            SharedPreferences.Editor editor = storage.c.edit();
                            editor.clear();
                            editor.apply();
                            channelResult.success("Data has been reset");
                        } catch (Exception e2) {
                            call.a(e2);
                        }
                    } else {
                        call.a(e);
                    }
                }
                return;
        }
    }

    @Override
    public Cipher b(Context context) {
        // Gives no cipher for any context.
        return null;
    }

    @Override
    public Object c(g1.i_2 completer) {
        x_2 cancellationListener = new x_2(12, this);
        r0.a_2 executor = ec.a();
        g1.h_2 cancellationFuture = completer.c;
        if (cancellationFuture != null) {
            cancellationFuture.a(executor, cancellationListener);
        }
        ((r0.b_2) Y).V.set(completer);
        return "HandlerScheduledFuture-" + ((Callable) X).toString();
    }

    @Override
    public Key d(byte[] wrappedKey) throws Exception {
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        keyStore.load(null);
        String alias = (String) W;
        Key key = keyStore.getKey(alias, null);
        if (key == null) {
            throw new Exception(s.z_2.k("No key found under alias: ", alias));
        }
        if (!(key instanceof PrivateKey)) {
            throw new Exception("Not an instance of a PrivateKey");
        }
        Cipher cipher = B();
        // v returns null, so the cipher is initialised without a parameter spec, the same way f
        // initialises it.
        cipher.init(Cipher.UNWRAP_MODE, (PrivateKey) key, v());
        return cipher.unwrap(wrappedKey, "AES", Cipher.SECRET_KEY);
    }

    @Override
    public void e(Exception exc) {
        switch (V) {
            case 13:
                ((v0_2) X).e(exc);
                return;
            default:
                ((RequestHandler) Y).a(exc);
                return;
        }
    }

    @Override
    public byte[] f(SecretKeySpec key) throws Exception {
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        keyStore.load(null);
        String alias = (String) W;
        Certificate certificate = keyStore.getCertificate(alias);
        if (certificate == null) {
            throw new Exception(s.z_2.k("No certificate found under alias: ", alias));
        }
        PublicKey publicKey = certificate.getPublicKey();
        if (publicKey == null) {
            throw new Exception(s.z_2.k("No key found under alias: ", alias));
        }
        Cipher cipher = B();
        cipher.init(Cipher.WRAP_MODE, publicKey, v());
        // The wrapped bytes must be kept by the caller; d needs exactly these bytes to recover the
        // key.
        return cipher.wrap(key);
    }

    @Override
    public void g() throws IOException, KeyStoreException, NoSuchAlgorithmException, CertificateException {
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        keyStore.load(null);
        keyStore.deleteEntry((String) W);
    }

    @Override
    public Object get() {
        p5.j eventClock = new p5.j(20);
        p5.j uptimeClock = new p5.j(19);
        t3.a_2 scheduler = (t3.a_2) ((q4_2) W).get();
        x3 uploader = (x3) ((b5.i_2) X).get();
        MultiAdapter initializer = (MultiAdapter) ((MultiAdapter) Y).get();
        return new p3.h_2(eventClock, uptimeClock, scheduler, uploader, initializer);
    }

    @Override
    public void h(ByteBuffer message, f7.f_2 reply) {
        AtomicReference activeSink = (AtomicReference) X;
        o7.i_2 streamHandler = (o7.i_2) W;
        o7.j channel = (o7.j) Y;
        String name = channel.b;
        o7.s_2 codec = channel.c;
        // The codec decodes the binary message into a method name and arguments. Every reply is
        // encoded with the same codec.
        o7.o_2 call = codec.e(message);
        String method = call.a;
        Object arguments = call.b;
        if (method.equals("listen")) {
            o7.h_2 eventSink = new o7.h_2(this);
            // A new listen replaces any active sink. The previous stream's handler gets
            // onCancel(null) first, and a failure there is only logged, so the new subscription
            // goes ahead.
            if ((o7.g_2) activeSink.getAndSet(eventSink) != null) {
                try {
                    streamHandler.onCancel(null);
                } catch (RuntimeException e) {
                    Log.e("EventChannel#" + name, "Failed to close existing event stream", e);
                }
            }
            try {
                streamHandler.onListen(arguments, eventSink);
                reply.a(codec.a(null));
            } catch (RuntimeException e) {
                // If onListen throws, the active sink is cleared so that a later cancel reports
                // that there is no active stream.
                activeSink.set(null);
                Log.e("EventChannel#" + name, "Failed to open event stream", e);
                reply.a(codec.c("error", e.getMessage(), null));
            }
        } else {
            if (!method.equals("cancel")) {
                // Any method other than listen or cancel gets a null reply.
                reply.a(null);
                return;
            }
            // Clearing the sink before onCancel runs means a failing onCancel still leaves the
            // stream inactive.
            if ((o7.g_2) activeSink.getAndSet(null) != null) {
                try {
                    streamHandler.onCancel(arguments);
                    reply.a(codec.a(null));
                } catch (RuntimeException e) {
                    Log.e("EventChannel#" + name, "Failed to close event stream", e);
                    reply.a(codec.c("error", e.getMessage(), null));
                }
            } else {
                reply.a(codec.c("error", "No active stream to cancel", null));
            }
        }
    }

    @Override
    public void i(Throwable th) {
        // A cancellation is passed on to the completer in X as an exception whose message is Y
        // followed by " cancelled."; any other throwable leads to completer.a(null), and the
        // throwable itself is not passed on.
        boolean cancelled = th instanceof CancellationException;
        g1.i_2 completer = (g1.i_2) X;
        if (cancelled) {
            zc.f(null, completer.c(new b2_2(((String) Y).concat(" cancelled."), th)));
            return;
        }
        completer.a(null);
    }

    /**
     * Builds the key only when parameters and key bytes are both set, the byte length equals
     * parameters.a, and an ID is present exactly when parameters.a() requires one. For example, a
     * 32-byte key against parameters.a of 16 gives "Key size mismatch". Each failed check is
     * reported through Errors.report and yields null.
     */
    public b5.l_2 j() {
        b5.n_2 parameters = (b5.n_2) W;
        if (parameters != null) {
            SecretBytes keyBytes = (SecretBytes) X;
            if (keyBytes != null) {
                // The size check runs before the ID checks, so a wrong key length is reported as a
                // size mismatch even when the ID is also wrong.
                if (parameters.a == keyBytes.bytes.array.length) {
                    if (parameters.a() && (Integer) Y == null) {
                        Errors.report("Cannot create key without ID requirement with parameters with ID requirement");
                        return null;
                    }
                    if (!((b5.n_2) W).a() && (Integer) Y != null) {
                        Errors.report("Cannot create key with ID requirement with parameters without ID requirement");
                        return null;
                    }
                    b5.j variant = ((b5.n_2) W).d;
                    ByteSequence outputPrefix;
                    // One variant uses the empty prefix; the other two derive it from the ID, through
                    // OutputPrefix.legacy or OutputPrefix.standard.
                    if (variant == b5.j.m) {
                        outputPrefix = OutputPrefix.EMPTY;
                    } else if (variant == b5.j.l) {
                        outputPrefix = OutputPrefix.legacy((Integer) Y);
                    } else {
                        if (variant != b5.j.k) {
                            Errors.reportWith(((b5.n_2) W).d, "Unknown AesEaxParameters.Variant: ");
                            return null;
                        }
                        outputPrefix = OutputPrefix.standard((Integer) Y);
                    }
                    // The key keeps the same parameters, key bytes and ID that were checked above,
                    // together with the chosen prefix.
                    return new b5.l_2((b5.n_2) W, (SecretBytes) X, outputPrefix, (Integer) Y);
                }
                Errors.report("Key size mismatch");
                return null;
            }
        }
        Errors.report("Cannot build without parameters and/or key material");
        return null;
    }

    /**
     * Same checks as j for b5.q parameters. Variant p gives the empty prefix, o gives the legacy
     * prefix, n gives the standard prefix, and any other variant is reported and yields null.
     */
    public b5.o_2 k() {
        b5.q parameters = (b5.q) W;
        if (parameters != null) {
            SecretBytes keyBytes = (SecretBytes) X;
            if (keyBytes != null) {
                if (parameters.a == keyBytes.bytes.array.length) {
                    if (parameters.a() && (Integer) Y == null) {
                        Errors.report("Cannot create key without ID requirement with parameters with ID requirement");
                        return null;
                    }
                    if (!((b5.q) W).a() && (Integer) Y != null) {
                        Errors.report("Cannot create key with ID requirement with parameters without ID requirement");
                        return null;
                    }
                    b5.j variant = ((b5.q) W).d;
                    ByteSequence outputPrefix;
                    if (variant == b5.j.p) {
                        outputPrefix = OutputPrefix.EMPTY;
                    } else if (variant == b5.j.o) {
                        outputPrefix = OutputPrefix.legacy((Integer) Y);
                    } else {
                        if (variant != b5.j.n) {
                            Errors.reportWith(((b5.q) W).d, "Unknown AesGcmParameters.Variant: ");
                            return null;
                        }
                        outputPrefix = OutputPrefix.standard((Integer) Y);
                    }
                    return new b5.o_2((b5.q) W, (SecretBytes) X, outputPrefix, (Integer) Y);
                }
                Errors.report("Key size mismatch");
                return null;
            }
        }
        Errors.report("Cannot build without parameters and/or key material");
        return null;
    }

    /**
     * Same checks as j for b5.t_2 parameters, with the variant read from field b. Variant s gives
     * the empty prefix, r the legacy prefix, and q the standard prefix.
     */
    public b5.r_2 l() {
        b5.t_2 parameters = (b5.t_2) W;
        if (parameters != null) {
            SecretBytes keyBytes = (SecretBytes) X;
            if (keyBytes != null) {
                if (parameters.a == keyBytes.bytes.array.length) {
                    if (parameters.a() && (Integer) Y == null) {
                        Errors.report("Cannot create key without ID requirement with parameters with ID requirement");
                        return null;
                    }
                    if (!((b5.t_2) W).a() && (Integer) Y != null) {
                        Errors.report("Cannot create key with ID requirement with parameters without ID requirement");
                        return null;
                    }
                    b5.j variant = ((b5.t_2) W).b;
                    ByteSequence outputPrefix;
                    if (variant == b5.j.s) {
                        outputPrefix = OutputPrefix.EMPTY;
                    } else if (variant == b5.j.r) {
                        outputPrefix = OutputPrefix.legacy((Integer) Y);
                    } else {
                        if (variant != b5.j.q) {
                            Errors.reportWith(((b5.t_2) W).b, "Unknown AesGcmSivParameters.Variant: ");
                            return null;
                        }
                        outputPrefix = OutputPrefix.standard((Integer) Y);
                    }
                    return new b5.r_2((b5.t_2) W, (SecretBytes) X, outputPrefix, (Integer) Y);
                }
                Errors.report("Key size mismatch");
                return null;
            }
        }
        Errors.report("Cannot build without parameters and/or key material");
        return null;
    }

    /**
     * Same checks and prefix rules as j, for g5.d_2 parameters and variants d, c and b.
     */
    public g5.a_2 m() {
        g5.d_2 parameters = (g5.d_2) W;
        if (parameters != null) {
            SecretBytes keyBytes = (SecretBytes) X;
            if (keyBytes != null) {
                if (parameters.a == keyBytes.bytes.array.length) {
                    if (parameters.a() && (Integer) Y == null) {
                        Errors.report("Cannot create key without ID requirement with parameters with ID requirement");
                        return null;
                    }
                    if (!((g5.d_2) W).a() && (Integer) Y != null) {
                        Errors.report("Cannot create key with ID requirement with parameters without ID requirement");
                        return null;
                    }
                    // This parameters type keeps its variant in field b.
                    g5.c_2 variant = ((g5.d_2) W).b;
                    ByteSequence outputPrefix;
                    if (variant == g5.c_2.d) {
                        outputPrefix = OutputPrefix.EMPTY;
                    } else if (variant == g5.c_2.c) {
                        outputPrefix = OutputPrefix.legacy((Integer) Y);
                    } else {
                        if (variant != g5.c_2.b) {
                            Errors.reportWith(((g5.d_2) W).b, "Unknown AesSivParameters.Variant: ");
                            return null;
                        }
                        outputPrefix = OutputPrefix.standard((Integer) Y);
                    }
                    return new g5.a_2((g5.d_2) W, (SecretBytes) X, outputPrefix, (Integer) Y);
                }
                Errors.report("Key size mismatch");
                return null;
            }
        }
        Errors.report("Cannot build without parameters and/or key material");
        return null;
    }

    /**
     * Same checks as j, but variants d and c both take the OutputPrefix.legacy(ID) prefix.
     */
    public k5.a_2 n() {
        k5.d_2 parameters = (k5.d_2) W;
        if (parameters != null) {
            SecretBytes keyBytes = (SecretBytes) X;
            if (keyBytes != null) {
                if (parameters.a == keyBytes.bytes.array.length) {
                    if (parameters.a() && (Integer) Y == null) {
                        Errors.report("Cannot create key without ID requirement with parameters with ID requirement");
                        return null;
                    }
                    if (!((k5.d_2) W).a() && (Integer) Y != null) {
                        Errors.report("Cannot create key with ID requirement with parameters without ID requirement");
                        return null;
                    }
                    k5.c_2 variant = ((k5.d_2) W).c;
                    ByteSequence outputPrefix;
                    if (variant == k5.c_2.e) {
                        outputPrefix = OutputPrefix.EMPTY;
                    } else if (variant != k5.c_2.d && variant != k5.c_2.c) {
                        if (variant != k5.c_2.b) {
                            Errors.reportWith(((k5.d_2) W).c, "Unknown AesCmacParametersParameters.Variant: ");
                            return null;
                        }
                        outputPrefix = OutputPrefix.standard((Integer) Y);
                    } else {
                        outputPrefix = OutputPrefix.legacy((Integer) Y);
                    }
                    return new k5.a_2((k5.d_2) W, (SecretBytes) X, outputPrefix, (Integer) Y);
                }
                Errors.report("Key size mismatch");
                return null;
            }
        }
        Errors.report("Cannot build without parameters and/or key material");
        return null;
    }

    /**
     * Builds parameters from the key size in W, the tag size in X and the variant in Y, which M
     * and O validate when they set W and X. Missing fields are checked in that order and only the
     * first is reported; for example, W of 16 with X null reports "tag size not set".
     */
    public k5.d_2 o() {
        Integer keySize = (Integer) W;
        if (keySize != null) {
            if ((Integer) X != null) {
                if ((k5.c_2) Y != null) {
                    return new k5.d_2(keySize, (Integer) X, (k5.c_2) Y);
                }
                Errors.report("variant not set");
            } else {
                Errors.report("tag size not set");
            }
        } else {
            Errors.report("key size not set");
        }
        return null;
    }

    /**
     * Same checks as j for HMAC parameters. Variant e gives the empty prefix, d and c give the
     * legacy prefix, b gives the standard prefix, and any other variant is reported.
     */
    public k5.g_2 p() {
        k5.k_2 parameters = (k5.k_2) W;
        if (parameters != null) {
            SecretBytes keyBytes = (SecretBytes) X;
            if (keyBytes != null) {
                if (parameters.a == keyBytes.bytes.array.length) {
                    if (parameters.a() && (Integer) Y == null) {
                        Errors.report("Cannot create key without ID requirement with parameters with ID requirement");
                        return null;
                    }
                    if (!((k5.k_2) W).a() && (Integer) Y != null) {
                        Errors.report("Cannot create key with ID requirement with parameters without ID requirement");
                        return null;
                    }
                    k5.j variant = ((k5.k_2) W).c;
                    ByteSequence outputPrefix;
                    if (variant == k5.j.e) {
                        outputPrefix = OutputPrefix.EMPTY;
                    } else if (variant != k5.j.d && variant != k5.j.c) {
                        if (variant != k5.j.b) {
                            Errors.reportWith(((k5.k_2) W).c, "Unknown HmacParameters.Variant: ");
                            return null;
                        }
                        outputPrefix = OutputPrefix.standard((Integer) Y);
                    } else {
                        outputPrefix = OutputPrefix.legacy((Integer) Y);
                    }
                    return new k5.g_2((k5.k_2) W, (SecretBytes) X, outputPrefix, (Integer) Y);
                }
                Errors.report("Key size mismatch");
                return null;
            }
        }
        Errors.report("Cannot build without parameters and/or key material");
        return null;
    }

    public p3.b_2 q() {
        // Collects the names of missing required fields; X may be null and is not checked. With
        // both W and Y null, the report reads "Missing required properties: backendName priority".
        String missing = ((String) W) == null ? " backendName" : "";
        if (((m3.c_2) Y) == null) {
            missing = missing.concat(" priority");
        }
        if (missing.isEmpty()) {
            return new p3.b_2((String) W, (byte[]) X, (m3.c_2) Y);
        }
        Errors.report("Missing required properties:".concat(missing));
        return null;
    }

    /**
     * The alias joins the package name, a fixed suffix and a value from the options in Y. Any
     * change to these parts gives a different alias, so d and f would no longer find a key pair
     * created under the old one.
     */
    public String r() {
        return ((Context) X).getPackageName() + ".FlutterSecureStoragePluginKey" + ((StorageOptions) Y).c();
    }

    /**
     * Forwards a semantics action for the given virtual view to the JNI handle in X.
     */
    public void s(int virtualViewId, io.flutter.view.f_2 action) {
        ((FlutterJNI) X).dispatchSemanticsAction(virtualViewId, action);
    }

    /**
     * Same as s, but passes an argument along with the action.
     */
    public void t(int virtualViewId, io.flutter.view.f_2 action, Serializable args) {
        ((FlutterJNI) X).dispatchSemanticsAction(virtualViewId, action, args);
    }

    /**
     * Returns the view model stored under key when it is an instance of modelClass. Otherwise it
     * creates a new one and stores it under that key, replacing the old entry, and calls b on any
     * model it replaces.
     */
    public s0_2 u(Class modelClass, String key) {
        u0_2 factory = (u0_2) X;
        w0_2 store = (w0_2) W;
        // Calling getClass throws a NullPointerException if the store is null.
        store.getClass();
        LinkedHashMap viewModels = store.a;
        s0_2 viewModel = (s0_2) viewModels.get(key);
        if (modelClass.isInstance(viewModel)) {
            viewModel.getClass();
            return viewModel;
        }
        // The extras start as a copy of the default extras in Y, with the key added, so the
        // factory can see which key it is creating for.
        k2.c_2 extras = new k2.c_2((k2.b_2) Y);
        t0_2 keyEntry = t0_2.W;
        extras.a.put(keyEntry, key);
        s0_2 created;
        try {
            created = factory.c(modelClass, extras);
        } catch (AbstractMethodError e) {
            created = factory.a(modelClass);
        }
        // A null result from the factory throws here, before anything is stored.
        created.getClass();
        s0_2 previous = (s0_2) viewModels.put(key, created);
        if (previous != null) {
            previous.b();
        }
        return created;
    }

    public AlgorithmParameterSpec v() {
        return null;
    }

    /**
     * When the attribute refers to a resource, the color state list is resolved through ba.a with
     * the context in W. If that gives null, or the value is an inline color with id 0, the
     * TypedArray resolves the value itself.
     */
    public ColorStateList w(int index) {
        TypedArray typedArray = (TypedArray) X;
        if (typedArray.hasValue(index)) {
            int resourceId = typedArray.getResourceId(index, 0);
            if (resourceId != 0) {
                ColorStateList colorStateList = ba.a((Context) W, resourceId);
                if (colorStateList != null) {
                    return colorStateList;
                }
            }
        }
        return typedArray.getColorStateList(index);
    }

    public Drawable x(int index) {
        TypedArray typedArray = (TypedArray) X;
        if (typedArray.hasValue(index)) {
            int resourceId = typedArray.getResourceId(index, 0);
            if (resourceId != 0) {
                // Once a resource id is found, the result of ba.b is returned even if it is null,
                // with no fallback to the TypedArray.
                return ba.b((Context) W, resourceId);
            }
        }
        return typedArray.getDrawable(index);
    }

    /**
     * Unlike x, this returns null when the attribute is absent or is not a resource reference.
     */
    public Drawable y(int index) {
        if (((TypedArray) X).hasValue(index)) {
            int resourceId = ((TypedArray) X).getResourceId(index, 0);
            if (resourceId != 0) {
                m.u_2 drawableManager = m.u_2.a();
                Context context = (Context) W;
                Drawable drawable;
                // The lookup runs while holding the drawable manager's monitor, so concurrent
                // lookups through the same manager are serialised.
                synchronized (drawableManager) {
                    drawable = drawableManager.a.e(context, resourceId, true);
                }
                return drawable;
            }
        }
        return null;
    }

    /**
     * Loads the font referenced by the attribute at index. The result is reported through
     * fontCallback, and the Typeface is also returned when it is ready during this call; in every
     * other case the return value is null.
     */
    public Typeface z(int index, int style, m.v0_2 fontCallback) {
        int resourceId = ((TypedArray) X).getResourceId(index, 0);
        Typeface typeface = null;
        if (resourceId != 0) {
            // The TypedValue is created once and reused in Y by later calls on this object.
            if ((TypedValue) Y == null) {
                Y = new TypedValue();
            }
            Context context = (Context) W;
            TypedValue typedValue = (TypedValue) Y;
            ThreadLocal threadLocal = l1.l_2.a;
            // A restricted context loads nothing and returns null without invoking the callback.
            if (!context.isRestricted()) {
                Resources resources = context.getResources();
                // Passing true resolves resource references, so typedValue.string holds the final
                // file path.
                resources.getValue(resourceId, typedValue, true);
                CharSequence path = typedValue.string;
                if (path == null) {
                    throw new Resources.NotFoundException("Resource \"" + resources.getResourceName(resourceId) + "\" ("
                            + Integer.toHexString(resourceId) + ") is not a Font: " + typedValue);
                }
                String file = path.toString();
                // Only paths under "res/" are loaded. Any other path reports failure through the
                // callback and returns null.
                if (!file.startsWith("res/")) {
                    fontCallback.a();
                } else {
                    int assetCookie = typedValue.assetCookie;
                    e1.i_2 typefaceCache = m1.c_2.b;
                    // The cache key combines the resources, id, path, asset cookie and style, so
                    // the same font file requested in another style is loaded separately.
                    Typeface cached = (Typeface) typefaceCache.a(m1.c_2.b(resources, resourceId, file, assetCookie, style));
                    if (cached != null) {
                        // A cached font is delivered on the main looper through a posted task, so
                        // the callback runs after this method returns even though the Typeface is
                        // also returned.
                        new Handler(Looper.getMainLooper()).post(new c0.h_2(16, fontCallback, cached));
                        typeface = cached;
                    } else {
                        try {
                            if (file.toLowerCase().endsWith(".xml")) {
                                l1.d_2 familyEntry = l1.b_2.d(resources.getXml(resourceId), resources);
                                if (familyEntry == null) {
                                    Log.e("ResourcesCompat", "Failed to find font-family tag");
                                    fontCallback.a();
                                    return typeface;
                                }
                                // An XML path describes a font family, and loading and the
                                // callback are handed to m1.c_2.a, whose result is returned.
                                return m1.c_2.a(context, familyEntry, resources, resourceId, file, typedValue.assetCookie, style, fontCallback);
                            }
                            int fileAssetCookie = typedValue.assetCookie;
                            Typeface loaded = m1.c_2.a.d(context, resources, resourceId, file, style);
                            if (loaded != null) {
                                // Only a successfully loaded font is cached, so a failed load is
                                // attempted again on the next call.
                                typefaceCache.b(m1.c_2.b(resources, resourceId, file, fileAssetCookie, style), loaded);
                            }
                            if (loaded != null) {
                                new Handler(Looper.getMainLooper()).post(new c0.h_2(16, fontCallback, loaded));
                            } else {
                                fontCallback.a();
                            }
                            return loaded;
                        } catch (XmlPullParserException e) {
                            Log.e("ResourcesCompat", "Failed to parse xml resource ".concat(file), e);
                        } catch (IOException e) {
                            Log.e("ResourcesCompat", "Failed to read xml resource ".concat(file), e);
                        }
                        // After a parse or read error has been logged, failure is reported through
                        // the callback and null is returned.
                        fontCallback.a();
                    }
                }
                return typeface;
            }
        }
        return null;
    }

    /**
     * The general constructor: the first three arguments go into W, X and Y in order, and kind
     * into V.
     */
    public v0_2(Object first, Object second, Object third, int kind) {
        V = kind;
        W = first;
        X = second;
        Y = third;
    }

    /**
     * Takes the arguments in a different order, with Y first; the boolean only separates this
     * signature from the four-argument one and is never read.
     */
    public v0_2(Object third, Object first, Object second, int kind, boolean unused) {
        V = kind;
        Y = third;
        W = first;
        X = second;
    }

    /**
     * Sets only the kind, leaving W, X and Y null for the caller to fill in, as E does.
     */
    public v0_2(int kind) {
        V = kind;
    }

    public v0_2(g0.g_2 owner) {
        V = 9;
        W = owner;
        X = re.b(1);
        Y = re.c(g0.d_2.a);
    }

    /**
     * Kind 0 is the view-model role used by u. The getClass calls reject a null store or null
     * default extras with a NullPointerException.
     */
    public v0_2(w0_2 store, u0_2 factory, k2.b_2 defaultCreationExtras) {
        V = 0;
        store.getClass();
        defaultCreationExtras.getClass();
        W = store;
        X = factory;
        Y = defaultCreationExtras;
    }

    public v0_2(w0_2 store, u0_2 factory) {
        // Uses k2.a_2.b as the default creation extras.
        this(store, factory, k2.a_2.b);
    }

    public v0_2(Context context, TypedArray typedArray) {
        // Kind 18 is the styled-attribute role: W holds the context and X the TypedArray, which w,
        // x, y and z read and L recycles.
        V = 18;
        W = context;
        X = typedArray;
    }

    public v0_2(Context context, LocationManager locationManager) {
        V = 12;
        Y = new i.l0_2();
        W = context;
        X = locationManager;
    }

    public v0_2(messaging.Messenger binaryMessenger, FlutterJNI flutterJNI) {
        // Kind 21 registers a message handler that refers to this object on the accessibility
        // channel; X keeps the JNI handle that s and t call.
        V = 21;
        io.flutter.plugin.platform.i_2 handler = new io.flutter.plugin.platform.i_2(19, this);
        MultiAdapter channel = new MultiAdapter(binaryMessenger, "flutter/accessibility", o7.x_2.a, null, 19);
        W = channel;
        channel.setMessageHandler(handler);
        X = flutterJNI;
    }

    public v0_2(d7.f0_2 viewProvider) {
        // Kind 6 is the key-event role used by D and J: X is the set of redispatched events and Y
        // the view provider.
        V = 6;
        X = new HashSet<>();
        Y = viewProvider;
        d7.u_2 flutterView = (d7.u_2) viewProvider;
        // D offers each event to both responders in this array, so with this constructor D always
        // takes the responder path.
        W = new d7.e0_2[]{new d7.c0_2(flutterView.getBinaryMessenger()),
                new j5.f0_2(new n7.b_2(flutterView.getBinaryMessenger()))};
        // The newly created object stores this in its W field.
        new io.flutter.plugin.platform.i_2(flutterView.getBinaryMessenger()).W = this;
    }

    public v0_2() {
        V = 22;
        W = new ConcurrentLinkedQueue<>();
    }

    /**
     * Kind 23 is the event-channel role used by h; the sink reference starts null, meaning no
     * stream is active.
     */
    public v0_2(o7.j channel, o7.i_2 streamHandler) {
        V = 23;
        Y = channel;
        X = new AtomicReference<>(null);
        W = streamHandler;
    }

    /**
     * Kind 7 is the activity-info role used by K: a lock and a weak map of the last info sent for
     * each activity.
     */
    public v0_2(a0.w_2 windowBackend) {
        V = 7;
        W = windowBackend;
        X = new ReentrantLock();
        Y = new WeakHashMap<>();
    }

    // Rethrows any throwable, checked ones included, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // T is erased at run time, so the cast performs no check and the original throwable
        // propagates unchanged.
        throw (T) thrown;
    }
}
