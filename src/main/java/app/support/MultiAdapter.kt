/*
 * Gives one class many roles, and the constructor that is called picks the role. That constructor
 * sets `kind` and fills the four untyped slots `primary`, `secondary`, `tertiary` and `quaternary`
 * with that role's objects. Roles include an AES-GCM encryptor whose key is stored wrapped in
 * SharedPreferences, a storage-migration callback, an emoji metadata index, an action-mode
 * callback adapter, a fragment store, an HTTP request builder and call queues, crypto-parameter
 * builders, a camera capture pipeline, back-input registration and a data-store initializer. Each
 * method casts the slots to the types its role expects. A method called on an instance built by a
 * different constructor fails with ClassCastException or NullPointerException.
 */
package app.support

import android.content.Context
import android.graphics.ImageFormat
import android.graphics.Typeface
import android.hardware.camera2.CameraCharacteristics
import android.os.Bundle
import android.text.SpannableString
import android.text.style.LocaleSpan
import android.text.style.TtsSpan
import android.text.style.URLSpan
import android.util.Base64
import android.util.Log
import android.util.Size
import android.util.SparseArray
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.Surface

import androidx.camera.core.internal.compat.quirk.IncorrectJpegMetadataQuirk
import androidx.camera.core.internal.compat.quirk.LowMemoryQuirk

import com.it_nomads.fluttersecurestorage.ciphers.f_2

import io.flutter.embedding.engine.FlutterJNI

import java.io.File
import java.io.Serializable
import java.security.GeneralSecurityException
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom
import java.util.ArrayDeque
import java.util.Collections
import java.util.Locale
import java.util.Objects
import java.util.concurrent.Executor
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel

import actionmode.ModeWrapper
import actionmode.SupportMode
import activity.BackCallback
import aeadkeys.AeadKey
import aeadkeys.AeadParams
import aeadkeys.IvCipherParams
import aeadkeys.TaggedCipherParams
import aeadkeys.Variant
import backhandling.BackEvent
import backhandling.BackInput
import backhandling.BackProgress
import backhandling.PriorityInput
import base.Conditions
import base.ExecutorSource
import base.Listeners
import base.ReaderFactory
import base.RequestPayload
import base.Threads
import builderkit.CaptureBuilder
import bytes.ByteSequence
import cameraimpl.CameraState
import cameraimpl.CaptureOptions
import cameraimpl.DeferredSurface
import cameraimpl.FormatOptions
import cameraimpl.ImageReaderProxy
import cameraimpl.QuirkSet
import cameraimpl.UseCaseOptions
import capture.CallbackSet
import capture.CaptureInput
import capture.ReaderCloser
import collections2.CompactMap
import collections2.LongSparseMap
import collections2.SimpleMap
import common.SecretBytes
import common.Signal
import concurrency.ListenableResult
import contexts.EmptyContext
import dispatch.BackDispatcher
import edges.Edge
import emoji.EmojiEntry
import emoji.TrieNode
import engine.EngineUnit
import events.EventSink
import executors.PoolExecutor
import executors.SequentialExecutor
import failures.Errors
import flatbuf.MetadataList
import flows.ChannelFlowImpl
import flows.ProgressState
import fragments.BackStartAction
import fragments.FragmentHost
import fragments.FragmentNode
import fragments.FragmentState
import fragments.RetainedState
import futures.FutureUtil
import helpers.Helpers
import imaging.ImmediateSurface
import imaging.MetadataReader
import imaging.NodeListener
import imaging.ReaderHandle
import imaging.SafeCloseReader
import inject.InstanceProvider
import jobs.Completion
import jobs.JobKeys
import jobs.Scope
import jobs.Task
import lists.ListUtil
import loader.NativeLoader
import locks.SuspendLock
import macparams.HashKind
import macparams.MacParams
import macparams.MacVariant
import menuapi.SupportItem
import menus.MenuItemWrapper
import menus.MenuWrapper
import menus.SupportMenu
import messaging.Codec
import messaging.MessageHandler
import messaging.Messenger
import messaging.Reply
import messaging.ReplyAdapter
import pipeline.JpegProcessor
import pools.Slot
import providers.Source
import quirks.DeviceQuirks
import registry.KeyFormat
import registry.OutputPrefix
import registry.ParametersFormat
import registry.ParserEntry
import registry.ParserKey
import registry.RegistrySnapshot
import registry.SerializerEntry
import reporting.Failure
import results.ResultSink
import scheduling.ScheduleProvider
import securestorage.MigrationCallback
import securestorage.RequestHandler
import securestorage.StorageOptions
import securestorage.StoragePlugin
import shared.BackOwner
import shared.ControlHandle
import shared.OptionUnpacker
import shared.SessionHandle
import store.CompletionHook
import store.Coordinator
import store.InitBlock
import store.Snapshot
import store.StoreEngine
import tables.Table
import targetconfig.IoOptions
import targetconfig.TargetNames
import threading.NamedThreadFactory
import transport.Backend
import ui.LifecycleHost

/**
 * The slot layout is chosen once per instance, because `kind` is a `val` and every constructor
 * assigns it. `d`, `b` and `f` are overrides of `f_2`, the migration and result methods come from
 * the other interfaces, and `get` comes from InstanceProvider.
 */
class MultiAdapter : f_2, MigrationCallback, ResultSink, InstanceProvider {
    @JvmField
    val kind: Int
    @JvmField
    var primary: Any? = null
    @JvmField
    var secondary: Any? = null
    @JvmField
    var tertiary: Any? = null
    @JvmField
    var quaternary: Any? = null
    /** Body of the request that the builder role (kind 21) builds; set with its method. */
    @JvmField
    var body: RequestPayload? = null

    /**
     * Removes the wrapped AES key from the preferences file whose name is in `primary`. Afterwards
     * the next kind-4 constructor on that file finds no stored key and generates a new one. Data
     * encrypted under the old key then no longer decrypts.
     */
    override fun d(context: Context) {
        // `primary` must hold the preferences name as a String, as the kind-4 constructor leaves
        // it. Any other value throws ClassCastException.
        val sharedPrefs = context.getSharedPreferences(
            primary as String,
            Context.MODE_PRIVATE
        )
        val editor = sharedPrefs.edit()
        // This entry name must match, character for character, the one the kind-4 constructor
        // reads and writes. Otherwise the removal has no effect.
        editor.remove("BVGhpcyBpcyB0aGUga2V5IGZvciBhIHNlY3VyZSBzdG9yYWdlIEFFUyBLZXkK")
        // apply() updates the in-memory preferences at once and writes to disk in the background.
        editor.apply()
    }

    /**
     * The Boolean is not used. This builds a kind-21 instance with all slots null, unlike the Int
     * constructor with 21, which sets the method to "GET" and fills the other defaults.
     */
    constructor (z: Boolean) {
        kind = 21
    }

    constructor (camera: CameraState, control: ControlHandle, session: SessionHandle, handler: RequestHandler) {
        // Stores the four handles in the order the parameters are given, from `primary` to
        // `quaternary`.
        kind = 7
        this.primary = camera
        this.secondary = control
        this.tertiary = session
        this.quaternary = handler
    }

    /**
     * Together with `success`, a finished call leaves either a result in `primary` or the fixed
     * code "sqlite_error", the message and the details in the other three slots. Each call
     * overwrites the values an earlier call left.
     */
    override fun setSqliteError(details: Any?, message: String) {
        this.secondary = "sqlite_error"
        this.tertiary = message
        this.quaternary = details
    }

    /**
     * Kind-9 layout: `primary` is the RequestHandler and `secondary` is the outer callback. The
     * handler is completed before the outer callback is told. The outer callback always receives
     * null, whatever result came in.
     */
    override fun onMigrationComplete(result: Any?) {
        Log.i("FlutterSecureStorage", "Data migration completed successfully!")
        StoragePlugin.complete(primary as RequestHandler)
        (secondary as MigrationCallback).onMigrationComplete(null)
    }

    /**
     * A failed migration follows one of two paths, chosen by the storage options. Either all data
     * is deleted and the handler completed, or the outer callback receives a wrapped failure that
     * names the algorithm.
     */
    override fun onMigrationFailed(e: Exception) {
        val callback =
            secondary as MigrationCallback
        val handler: RequestHandler =
            primary as RequestHandler
        Log.e("FlutterSecureStorage", "Data migration failed: ${e.message}", e)
        // Under kind 9, `quaternary` is the StoragePlugin. Its options decide the path.
        val storage: StoragePlugin = quaternary as StoragePlugin
        if (storage.options.resetOnError) {
            Log.w("FlutterSecureStorage", "resetOnError is enabled. Deleting all data as fallback...")
            // The outer callback goes to deleteAll and is not told of the migration failure here.
            // The early return skips the failure report below.
            storage.deleteAll(handler, callback)
            StoragePlugin.complete(handler)
            return
        }
        Log.e("FlutterSecureStorage", "Set resetOnError=true to automatically delete data after migration failure.")
        // tertiary holds the algorithm string passed at construction, which is reported in the
        // message.
        callback.onMigrationFailed(
            Exception("Migration failed after algorithm change (${tertiary as String}). Enable resetOnError=true or call deleteAll().", e)
        )
    }

    @Throws(
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class
    )
    /**
     * Encrypts with AES-GCM. The output is laid out as the 12-byte IV, then the ciphertext with
     * the 16-byte tag that GCM appends. For example, a 5-byte input gives 21 bytes from doFinal
     * and a 33-byte result. Each call draws a new IV from the SecureRandom in `tertiary`, so
     * encrypting the same input twice gives different outputs.
     */
    override fun b(input: ByteArray): ByteArray {
        // Generate 12 random bytes, and use them as nonce.
        val iv = ByteArray(12)
        (tertiary as SecureRandom).nextBytes(iv)
        // 128 is the tag length in bits. It must equal the value `f` uses, or decryption fails.
        val spec = GCMParameterSpec(128, iv)
        val cipher: Cipher = secondary as Cipher
        // The shared cipher in `secondary` is re-initialized on each call because the IV changes.
        // The key comes from `quaternary`, set by the kind-4 constructor.
        cipher.init(Cipher.ENCRYPT_MODE, quaternary as SecretKeySpec, spec)
        val encrypted = cipher.doFinal(input)
        // The extra 12 bytes make room for the IV prefix, which `f` strips off again.
        val output = ByteArray(encrypted.size + 12)
        System.arraycopy(iv, 0, output, 0, 12)
        System.arraycopy(encrypted, 0, output, 12, encrypted.size)
        return output
    }

    @Throws(
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class
    )
    /**
     * Reverses `b`: it splits off the 12-byte nonce and decrypts the rest under the same key. For
     * example, a 33-byte input yields a 12-byte nonce and 21 bytes of ciphertext and tag, which
     * decrypt to 5 bytes. An input shorter than 12 bytes makes arraycopy throw. A changed byte or
     * a wrong key makes doFinal throw AEADBadTagException, a BadPaddingException.
     */
    override fun f(input: ByteArray): ByteArray {
        // First 12 bytes of the message is nonce.
        val nonce = ByteArray(12)
        System.arraycopy(input, 0, nonce, 0, 12)
        // What remains after the nonce is ciphertext plus the 16-byte tag. doFinal checks the tag
        // and removes it.
        val dataLength = input.size - 12
        val data = ByteArray(dataLength)
        System.arraycopy(input, 12, data, 0, dataLength)
        val spec = GCMParameterSpec(128, nonce)
        val cipher: Cipher = secondary as Cipher
        // Decrypt mode with the same key spec as `b`. The nonce taken from the message must be the
        // one `b` wrote.
        cipher.init(Cipher.DECRYPT_MODE, quaternary as SecretKeySpec, spec)
        return cipher.doFinal(data)
    }

    /**
     * Indexes the entries of an emoji metadata list. `primary` keeps the list and `quaternary` the
     * typeface. `secondary` gets two chars per entry for each entry's id code point. `tertiary` is
     * a trie root into which each entry's code-point sequence is inserted.
     */
    constructor (typeface: Typeface, metadataList: MetadataList) {
        kind = 5
        this.quaternary = typeface
        this.primary = metadataList
        this.tertiary = TrieNode(1024)
        // Reads the length of the vector stored in field 6 of the metadata table.
        val sizeField = metadataList.offsetOf(6)
        val entryCount: Int
        // An offset of 0 means field 6 is absent, and the list is treated as having no entries.
        if (sizeField != 0) {
            val fieldPosition = sizeField + metadataList.bufferPosition
            // The vector is found by adding the stored relative offset to the field's position.
            // Its first int is its length. For example, a field at 40 holding 12 puts the vector
            // at 52, and the int read at 52 is the entry count.
            val vectorStart = metadataList.byteBuffer.getInt(fieldPosition) + fieldPosition
            entryCount = metadataList.byteBuffer.getInt(vectorStart)
        } else {
            entryCount = 0
        }
        this.secondary = CharArray(entryCount * 2)
        // Reads the same vector length a second time, so `entries` equals `entryCount` and the
        // loop stays within the array sized above.
        val listField = metadataList.offsetOf(6)
        val entries: Int
        if (listField != 0) {
            val fieldPosition = listField + metadataList.bufferPosition
            val vectorStart = metadataList.byteBuffer.getInt(fieldPosition) + fieldPosition
            entries = metadataList.byteBuffer.getInt(vectorStart)
        } else {
            entries = 0
        }
        for (i in 0 until entries) {
            // Each entry is built from this adapter and its index. Each table() call below fetches
            // that entry's table again.
            val entry = EmojiEntry(this, i)
            val idTable = entry.table()
            // Field 4 holds the entry's id code point. An absent field gives 0.
            val idField = idTable.fieldOffset(4)
            // Character.toChars throws IllegalArgumentException for a value that is not a valid
            // code point.
            Character.toChars(
                if (idField != 0) idTable.data.getInt(idField + idTable.position) else 0,
                this.secondary as CharArray,
                i * 2
            )
            val countTable = entry.table()
            // The length of the vector in field 16 is the entry's number of code points.
            val countField = countTable.fieldOffset(16)
            val codepointCount: Int
            if (countField != 0) {
                val fieldPosition = countField + countTable.position
                val vectorStart = countTable.data.getInt(fieldPosition) + fieldPosition
                codepointCount = countTable.data.getInt(vectorStart)
            } else {
                codepointCount = 0
            }
            // An entry whose sequence is absent or empty stops construction with the given
            // message.
            Conditions.checkArgument("invalid metadata codepoint length", codepointCount > 0)
            val trie = this.tertiary as TrieNode
            // The length is read once more for the trie insertion. It has the same value checked
            // above.
            val lengthTable = entry.table()
            val lengthField = lengthTable.fieldOffset(16)
            val sequenceLength: Int
            if (lengthField != 0) {
                val fieldPosition = lengthField + lengthTable.position
                val vectorStart = lengthTable.data.getInt(fieldPosition) + fieldPosition
                sequenceLength = lengthTable.data.getInt(vectorStart)
            } else {
                sequenceLength = 0
            }
            // The end index passed is inclusive, sequenceLength - 1, so a 2-code-point sequence
            // covers indices 0 to 1.
            trie.put(entry, 0, sequenceLength - 1)
        }
    }

    /**
     * Passes the text to the object held in `tertiary`. On a kind-21 instance that is the object
     * the Int constructor creates for that kind.
     */
    fun sendText(text: String) {
        (tertiary as okhttp3.l_2).c(text)
    }

    constructor(i1: Int, z: Boolean) {
        // Only sets the kind. The Boolean is ignored and every slot stays null.
        kind = i1
    }

    /**
     * Fills the defaults for a few kinds. Any kind not listed takes the fragment-store layout of
     * the else branch.
     */
    constructor(i1: Int) {
        kind = i1
        when (i1) {
            // Kind-11 registry with four empty maps. registerParser uses `secondary` and
            // registerSerializer uses `quaternary`.
            11 -> {
                primary = HashMap<Any?, Any?>()
                secondary = HashMap<Any?, Any?>()
                tertiary = HashMap<Any?, Any?>()
                quaternary = HashMap<Any?, Any?>()
                return
            }
            14 -> {
                // The two EngineUnit objects are built with the arguments shown. The set starts
                // empty.
                val g_ = EngineUnit(28)
                val g_1 = EngineUnit(27)
                primary = HashSet<Any?>()
                secondary = g_
                tertiary = g_1
                return
            }
            20 -> {
                // Three call queues. finished and cancelAll read them, and `quaternary` holds the
                // calls in flight.
                secondary = ArrayDeque<Any?>()
                tertiary = ArrayDeque<Any?>()
                quaternary = ArrayDeque<Any?>()
                return
            }
            21 -> {
                // Request-builder defaults: method "GET", an empty map in `quaternary` and no
                // body. The URL in `primary` stays null until setUrl, and buildRequest refuses to
                // build without it.
                quaternary = Collections.EMPTY_MAP
                secondary = "GET"
                tertiary = okhttp3.l_2(0)
                return
            }
            25 -> {
                // Four empty sparse or compact maps keyed by object, int and long.
                primary = CompactMap<Any?, Any?>(0)
                secondary = SparseArray<Any?>()
                tertiary = LongSparseMap<Any?>()
                quaternary = CompactMap<Any?, Any?>(0)
                return
            }
            else -> {
                // Fragment-store layout: `primary` is the added list, `secondary` the active map
                // keyed by `who`, and `tertiary` the pending saved states. `quaternary` stays
                // null, so removing a retained fragment needs it assigned first.
                primary = ArrayList<Any?>()
                secondary = HashMap<Any?, Any?>()
                tertiary = HashMap<Any?, Any?>()
                return
            }
        }
    }

    /**
     * Assigns the four slots in parameter order and any kind. `get` uses it to build its kind-23
     * result.
     */
    constructor (o2: Any?, o3: Any?, o4: Any?, o5: Any?, i1: Int) {
        kind = i1
        primary = o2
        secondary = o3
        tertiary = o4
        quaternary = o5
    }

    /**
     * Kind-12 adapter from support action modes to a framework ActionMode.Callback. `tertiary`
     * caches mode wrappers and `quaternary` caches menu wrappers keyed by the original menu.
     */
    constructor (context: Context, callback: ActionMode.Callback) {
        kind = 12
        secondary = context
        primary = callback
        tertiary = ArrayList<ModeWrapper?>()
        quaternary = SimpleMap<Menu, Menu>(0)
    }

    /**
     * Kind-17 back handling. `secondary` is a new dispatcher and `quaternary` is the set of inputs
     * already registered, which keeps addBackInput from registering one twice.
     */
    constructor (w_: BackOwner) {
        kind = 17
        primary = w_
        secondary = BackDispatcher()
        LinkedHashSet<Any?>()
        tertiary = LinkedHashSet<Any?>()
        quaternary = LinkedHashSet<Any?>()
    }

    /**
     * Kind-9 migration callback. The slot order differs from the parameter order: handler, outer
     * callback, algorithm, plugin.
     */
    constructor (storage: StoragePlugin, handler: RequestHandler, callback: MigrationCallback, algorithm: String) {
        kind = 9
        quaternary = storage
        primary = handler
        secondary = callback
        tertiary = algorithm
    }

    /**
     * Kind 0 keeps its three inputs. It also builds a flow in `quaternary` that runs a producer
     * block bound to this instance.
     */
    constructor(a_: Source<*>, o_: LifecycleHost, y0_: Task) {
        kind = 0
        primary = a_
        secondary = o_
        tertiary = y0_

        val o2 = ProducerBlock(this, null, 0)
        val a_1: BufferOverflow = BufferOverflow.SUSPEND
        val h_: EmptyContext = EmptyContext.EMPTY
        // Channel.BUFFERED with BufferOverflow.SUSPEND makes the producer suspend once the default
        // buffer is full, so no values are dropped.
        quaternary = ChannelFlowImpl(o2, h_, Channel.BUFFERED, a_1)
    }

    constructor(k0_: RegistrySnapshot) {
        kind = 11
        // Each map is copied, so registrations made on this instance do not change the snapshot's
        // maps. `primary` gets the key serializers, `secondary` the key parsers, `tertiary` the
        // parameter serializers and `quaternary` the parameter parsers.
        primary = HashMap(k0_.keySerializers)
        secondary = HashMap(k0_.keyParsers)
        tertiary = HashMap(k0_.parametersSerializers)
        quaternary = HashMap(k0_.parametersParsers)
    }

    constructor(v_: Scope, n_: EventSink, o2: ProducerBlock) {
        kind = 28
        primary = v_
        secondary = o2
        // An unlimited capacity keeps senders from ever waiting for room.
        tertiary = Channel<Any?>(Channel.UNLIMITED)
        quaternary = Slot(13)
        // The Job is looked up in the scope's context. A CompletionHook holding the sink and this
        // instance is attached only when a Job exists. A scope without one gets no hook.
        val y0: Task? = v_.context().find(JobKeys.JOB) as Task?
        if (y0 != null) {
            y0.onCompletion(
                CompletionHook(n_, this)
            )
        }
    }

    @Throws(
        NoSuchAlgorithmException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class
    )
    /**
     * Loads or creates the AES key for `b` and `f`. If the preferences hold a wrapped key, the
     * given cipher unwraps it. If not, a new 256-bit key is generated, wrapped with the same
     * cipher and stored as Base64. The cipher must already be initialized in the mode each branch
     * needs: decrypt when a key is stored, encrypt when one is created.
     */
    constructor(context: Context, cipher0: Cipher?, j1: StorageOptions) {
        kind = 4
        val s1 = j1.preferencesName()
        primary = s1
        val random = SecureRandom()
        tertiary = random
        var cipher = cipher0
        if (cipher == null) {
            cipher = Cipher.getInstance("AES/GCM/NoPadding")
        }
        // The file name comes from the storage options. `d` removes the entry from the same file,
        // which `primary` names.
        val sharedPreferences = context.getSharedPreferences(s1, Context.MODE_PRIVATE)
        val string = sharedPreferences.getString(
            "BVGhpcyBpcyB0aGUga2V5IGZvciBhIHNlY3VyZSBzdG9yYWdlIEFFUyBLZXkK",
            null
        )
        val spec: SecretKeySpec
        if (string != null) {
            // The stored AES key is wrapped by the given cipher.
            val bs = cipher!!.doFinal(Base64.decode(string, Base64.DEFAULT))
            spec = SecretKeySpec(bs, "AES")
        } else {
            // 32 random bytes give an AES-256 key.
            val bs = ByteArray(32)
            random.nextBytes(bs)
            spec = SecretKeySpec(bs, "AES")
            // Only the wrapped bytes are persisted. The raw key stays in memory as the spec kept
            // in `quaternary`.
            val bs1 = cipher!!.doFinal(bs)
            val editor = sharedPreferences.edit()
            editor.putString(
                "BVGhpcyBpcyB0aGUga2V5IGZvciBhIHNlY3VyZSBzdG9yYWdlIEFFUyBLZXkK",
                Base64.encodeToString(bs1, Base64.DEFAULT)
            )
            // apply() writes in the background. The key is usable at once because the spec is
            // already built.
            editor.apply()
        }
        quaternary = spec
        // A separate GCM cipher from the wrapping one. `b` and `f` re-initialize it on each call.
        secondary = Cipher.getInstance("AES/GCM/NoPadding")
    }

    /**
     * Kind-27 initializer. It holds a lock, a completion flag and a copy of the init list for
     * runSuspending and readInitialState. Copying keeps later changes to the caller's list out.
     */
    constructor(y_: StoreEngine, list: List<*>) {
        kind = 27
        quaternary = y_
        primary = SuspendLock()
        secondary = Completion()
        tertiary = ListUtil.copyOf(list)
    }

    /**
     * Kind 18. The second String goes to `quaternary` and the signal to `tertiary`, which is not
     * the parameter order.
     */
    constructor(s1: String, ss: Array<String>, s2: String, w_: Signal) {
        kind = 18
        primary = s1
        secondary = ss
        quaternary = s2
        tertiary = w_
    }

    /**
     * Builds a camera capture pipeline on the main thread. It unpacks the options, picks the
     * output formats, creates the capture input and its readers and surfaces, and wires both edges
     * to a node kept in `secondary`. closePipeline undoes these steps later. `tertiary` keeps the
     * JpegProcessor and `quaternary` the CaptureInput.
     */
    constructor(options: CaptureOptions, size: Size, characteristics: CameraCharacteristics, plainReader: Boolean) {
        kind = 16
        Threads.checkMainThread()
        primary = options
        // Without an option unpacker the options cannot be applied. failWith is called with the
        // target name, or the options' text when there is no name, and a NullPointerException
        // follows.
        val unpacker = options.retrieveOption(UseCaseOptions.OPTION_UNPACKER, null) as OptionUnpacker?
        if (unpacker == null) {
            Helpers.failWith(options.retrieveOption(TargetNames.OPTION_NAME, options.toString()) as String, "Implementation is missing option unpacker for ")
            throw NullPointerException()
        }
        val builder = CaptureBuilder()
        unpacker.unpack(options, builder)
        builder.build()
        // The node built here receives the input (Y), the main reader (W) and, for two formats,
        // the secondary reader (X). closePipeline reads them back from these fields.
        val node = androidx.lifecycle.v0_2(19)
        secondary = node
        val ioExecutor: PoolExecutor = ExecutorSource.ioExecutor()
        // The executor option falls back to the shared IO executor. requireNonNull stops a null
        // value stored under the option.
        val executor = options.retrieveOption(IoOptions.OPTION_EXECUTOR, ioExecutor) as Executor?
        Objects.requireNonNull(executor)
        val quirks: QuirkSet = DeviceQuirks.ALL
        val jpegProcessor = JpegProcessor()
        if (DeviceQuirks.ALL.lookup(LowMemoryQuirk::class.java) != null) {
            SequentialExecutor(executor)
        }
        // The processor gets the full device quirk set. hasQuirk is true only when
        // IncorrectJpegMetadataQuirk is among them.
        jpegProcessor.quirks = quirks
        jpegProcessor.hasQuirk = quirks.contains(IncorrectJpegMetadataQuirk::class.java)
        tertiary = jpegProcessor
        val formats = ArrayList<Int>()
        // When the raw-jpeg option is set, two outputs (RAW_SENSOR and JPEG) are produced. Otherwise
        // one format is used: the explicit format, else an output format of JPEG_R or RAW_SENSOR,
        // else JPEG.
        if ((options.retrieveOption(FormatOptions.OPTION_RAW_JPEG, 0) as Int) != 0) {
            formats.add(ImageFormat.RAW_SENSOR)
            formats.add(ImageFormat.JPEG)
        } else {
            // For example, with no explicit format and an output format of YUV, neither the JPEG_R
            // nor the RAW_SENSOR case matches, so JPEG is chosen.
            val explicitFormat = options.retrieveOption(CaptureOptions.OPTION_FORMAT, null) as Int?
            val format: Int
            if (explicitFormat != null) {
                format = explicitFormat
            } else {
                val outputFormat = options.retrieveOption(FormatOptions.OPTION_OUTPUT_FORMAT, null) as Int?
                format = if (outputFormat != null && outputFormat == ImageFormat.JPEG_R) ImageFormat.JPEG_R
                else if (outputFormat != null && outputFormat == ImageFormat.RAW_SENSOR) ImageFormat.RAW_SENSOR else ImageFormat.JPEG
            }
            formats.add(format)
        }
        // The input format sizes the single reader and tags every surface made below.
        val inputFormat = options.inputFormat
        // Any value under the extra option ends construction with an exception.
        if (options.retrieveOption(CaptureOptions.OPTION_EXTRA, null) != null) {
            Helpers.fail()
            throw NullPointerException()
        }
        val requestEdge = Edge()
        val errorEdge = Edge()
        // The request and error edges belong to the input. Their consumers are set at the end,
        // after the readers exist.
        val input = CaptureInput(size, inputFormat, formats, plainReader, requestEdge, errorEdge)
        quaternary = input
        // A node that already has an input or main reader is rejected. Each node is set up once.
        Conditions.checkState(
            "CaptureNode does not support recreation yet.",
            node.Y == null && node.W == null
        )
        node.Y = input
        val callbacks = CallbackSet()
        val dualFormat: Int
        // More than one format happens only for the RAW_SENSOR plus JPEG case, which then needs a
        // second reader.
        if (formats.size > 1) {
            dualFormat = 1
        } else {
            dualFormat = 0
        }
        val mainReader: ImageReaderProxy
        val secondaryReader: MetadataReader?
        val requestListener: NodeListener
        // Without the plain-reader flag, MetadataReaders are used, and their capture callbacks
        // join the shared callback set. With two formats the main reader is JPEG and the secondary
        // one RAW_SENSOR. With one format the main reader uses the input format.
        if (!plainReader) {
            val metadataReader: MetadataReader
            if (dualFormat != 0) {
                metadataReader = MetadataReader(size.width, size.height, ImageFormat.JPEG, 4)
                mainReader = metadataReader
                Listeners.attach(callbacks, metadataReader.captureCallback)
                secondaryReader = MetadataReader(size.width, size.height, ImageFormat.RAW_SENSOR, 4)
                Listeners.attach(callbacks, secondaryReader.captureCallback)
            } else {
                metadataReader = MetadataReader(size.width, size.height, inputFormat, 4)
                mainReader = metadataReader
                Listeners.attach(callbacks, metadataReader.captureCallback)
                secondaryReader = null
            }
            requestListener = NodeListener(node, 1)
        } else {
            // With the plain-reader flag, one reader comes from the factory and no capture
            // callback is attached. The request listener is built with 2 instead of 1.
            val handle: ReaderHandle = ReaderFactory.create(size.width, size.height, inputFormat, 4)
            mainReader = io.flutter.plugin.platform.i_2(13, handle)
            requestListener = NodeListener(node, 2)
            secondaryReader = null
        }
        // The main reader's surface becomes the input's main surface. The state check rejects a
        // surface that is already set.
        val surface: Surface = mainReader.surface
        Objects.requireNonNull(surface)
        Conditions.checkState("The surface is already set.", input.mainSurface == null)
        input.mainSurface = ImmediateSurface(surface, size, inputFormat)
        // The reader is kept wrapped in the node so closePipeline can close it after the surface
        // terminates.
        node.W = SafeCloseReader(mainReader)
        mainReader.setListener(Helpers(node), ExecutorSource.directExecutor())
        // A secondary surface and reader are made only in the two-format case with a secondary
        // reader present.
        if (dualFormat != 0 && secondaryReader != null) {
            val secondarySurface: Surface = secondaryReader.surface
            Conditions.checkState("The secondary surface is already set.", input.secondarySurface == null)
            input.secondarySurface = ImmediateSurface(secondarySurface, size, inputFormat)
            node.X = SafeCloseReader(secondaryReader)
            secondaryReader.setListener(Helpers(node), ExecutorSource.directExecutor())
        }
        // Wiring comes last, so a request or error arriving on an edge finds the node fully set
        // up. Errors go to a listener built with 3.
        requestEdge.consumer = requestListener
        errorEdge.consumer = NodeListener(node, 3)
    }

    /**
     * Matches wrappers by identity, not equals. The first lookup for a mode creates and caches a
     * wrapper, and later lookups return the same one. Each search is linear in the number of
     * cached wrappers.
     */
    fun getOrCreateMenuWrapper(a_: SupportMode): ModeWrapper {
        val list = tertiary as ArrayList<ModeWrapper?>
        val size: Int = list.size
        for (i in 0 until size) {
            val wrapperSupportActionMode = list[i]
            if (wrapperSupportActionMode != null && wrapperSupportActionMode.mode === a_) {
                return wrapperSupportActionMode
            }
        }

        // If none are found, create one.
        val wrappedCallback = ModeWrapper(secondary as Context, a_)
        list.add(wrappedCallback)
        return wrappedCallback
    }

    /**
     * The mode wrapper is cached, but a new MenuItemWrapper is made on every click. The item must
     * be a SupportItem, or the cast throws.
     */
    fun onActionItemClicked2(a_: SupportMode, item: MenuItem): Boolean {
        return (primary as ActionMode.Callback).onActionItemClicked(
            getOrCreateMenuWrapper(a_),
            MenuItemWrapper(secondary as Context, item as SupportItem)
        )
    }

    /**
     * The menu wrapper is cached by original menu in `quaternary`, so the callback sees the same
     * wrapper each time that menu is prepared.
     */
    fun prepareActionMenu(a_: SupportMode, menu: Menu): Boolean {
        val callback = primary as ActionMode.Callback
        val f_ = getOrCreateMenuWrapper(a_)
        val j1 = quaternary as SimpleMap<Menu, Menu>
        var menu1 = j1.get(menu) as Menu?
        if (menu1 == null) {
            menu1 = MenuWrapper(secondary as Context, menu as SupportMenu)
            j1.put(menu, menu1)
        }
        return callback.onPrepareActionMode(f_, menu1)
    }

    /**
     * In the cipher-parameter builders `tertiary` is the tag size, so this sets a 16-byte tag.
     * Both branches assign the same value.
     */
    fun setTertiaryTo16() {
        when (this.kind) {
            2 -> {
                this.tertiary = 16
                return
            }
            else -> {
                this.tertiary = 16
                return
            }
        }
    }

    /**
     * Keyed by the KeyFormat class and the parser id in the map in `secondary`. Registering an
     * entry equal to the stored one does nothing. A different entry under the same key is reported
     * and the stored one is kept. Equality is checked in both directions, so the match does not
     * depend on one side's equals.
     */
    @Throws(GeneralSecurityException::class)
    fun registerParser(b_: ParserEntry) {
        val key = ParserKey(KeyFormat::class.java, b_.parserId)
        if ((secondary as HashMap<ParserKey, ParserEntry?>).containsKey(key)) {
            val curValue: ParserEntry =
                (secondary as HashMap<ParserKey, ParserEntry?>).get(key) as ParserEntry
            if (curValue == b_ && b_ == curValue) {
                return
            }
            Errors.reportWith(key, "Attempt to register non-equal parser for already existing object of type: ")
            return
        }
        (secondary as HashMap<ParserKey, ParserEntry?>).put(key, b_)
    }

    /**
     * Works the same way for the map in `quaternary`, keyed by the ParametersFormat class and the
     * parameters id. An equal entry is ignored and a different one is reported without replacing
     * the stored one.
     */
    @Throws(GeneralSecurityException::class)
    fun registerSerializer(s_: SerializerEntry) {
        val key = ParserKey(ParametersFormat::class.java, s_.parametersId)
        if ((quaternary as HashMap<ParserKey, SerializerEntry?>).containsKey(key)) {
            val curValue: SerializerEntry =
                (quaternary as HashMap<ParserKey, SerializerEntry?>).get(key) as SerializerEntry
            if (curValue == s_ && s_ == curValue) {
                return
            }
            Errors.reportWith(key, "Attempt to register non-equal parser for already existing object of type: ")
            return
        }
        (quaternary as HashMap<ParserKey, SerializerEntry?>).put(key, s_)
    }

    /**
     * Resolves all four providers again on each call and returns a new kind-23 instance, with
     * nothing cached. The slot order is executor, backend, schedule provider, backend.
     */
    override fun get(): Any {
        val executor = (primary as Source<*>).get() as Executor
        val f_ = (secondary as Source<*>).get() as Backend
        val g_ = (tertiary as ScheduleProvider).get() as ScheduleProvider
        val f_1 = (quaternary as Source<*>).get() as Backend
        return MultiAdapter(executor, f_, g_, f_1, 23)
    }

    fun setUrl(httpUrl: String?) {
        if (httpUrl != null) {
            // Silently replace web socket URLs with HTTP URLs.
            val s2 = if (httpUrl.regionMatches(0, "ws:", 0, 3, ignoreCase = true)) {
                "http:" + httpUrl.substring(3)
            } else if (httpUrl.regionMatches(0, "wss:", 0, 4, ignoreCase = true)) {
                "https:" + httpUrl.substring(4)
            } else {
                httpUrl
            }
            val parsed = okhttp3.n_2()
            parsed.b(null, s2)
            // The parsed URL replaces `primary`. buildRequest checks only that it is not null.
            primary = parsed.a()
            return
        }
        Helpers.nullValue("url == null")
    }

    /**
     * Keyed by the fragment's `who`. When a state already sits under that key, the call does
     * nothing and the first state is kept. A key whose value was set to null by
     * removeActiveFragment can be filled again.
     */
    fun addActiveFragment(q0_: FragmentState) {
        val f: FragmentNode = q0_.fragment
        val who = f.who
        val map = secondary as HashMap<String?, FragmentState?>
        if (map.get(who) != null) {
            return
        }
        map.put(f.who, q0_)
        if (FragmentHost.isLoggable(Log.VERBOSE)) {
            Log.v("FragmentManager", "Added fragment to active set $f")
        }
    }

    /**
     * Puts the default 12-byte IV size into `secondary`, the slot the parameter builders read as
     * IV size.
     */
    fun setDefaultIvSize() {
        secondary = 12
    }

    /**
     * Accepts only AES key lengths in bytes and stores the size in `primary`. For example, 20
     * throws InvalidAlgorithmParameterException and 24 is stored.
     */
    @Throws(InvalidAlgorithmParameterException::class)
    fun setKeySize(i1: Int) {
        when (this.kind) {
            2 -> {
                if (i1 != 16 && i1 != 24 && i1 != 32) {
                    throw InvalidAlgorithmParameterException(
                        String.format(
                            "Invalid key size %d; only 16-byte, 24-byte and 32-byte AES keys are supported",
                            i1
                        )
                    )
                }
                this.primary = i1
                return
            }
            else -> {
                if (i1 != 16 && i1 != 24 && i1 != 32) {
                    throw InvalidAlgorithmParameterException(
                        String.format(
                            "Invalid key size %d; only 16-byte, 24-byte and 32-byte AES keys are supported",
                            i1
                        )
                    )
                }
                this.primary = i1
                return
            }
        }
    }

    /**
     * Only 12- or 16-byte IVs are accepted into `secondary`. For example, 8 throws
     * GeneralSecurityException.
     */
    @Throws(GeneralSecurityException::class)
    fun setIvSize(i1: Int) {
        if (i1 != 12 && i1 != 16) {
            throw GeneralSecurityException(
                String.format(
                    "Invalid IV size in bytes %d; acceptable values have 12 or 16 bytes",
                    i1
                )
            )
        }
        secondary = i1
    }

    /**
     * A retained fragment is first removed from the retained state in `quaternary`, which must
     * then be set. The active entry is cleared only when it is this exact state object. The key is
     * kept with a null value rather than deleted, so getActiveFragmentList yields null for it.
     */
    fun removeActiveFragment(q0_: FragmentState) {
        val map = secondary as HashMap<String?, FragmentState?>
        val f: FragmentNode = q0_.fragment
        if (f.isRetained) {
            (quaternary as RetainedState).removeRetained(f)
        }
        if (map.get(f.who) === q0_ && map.put(f.who, null) != null && FragmentHost.isLoggable(Log.VERBOSE)) {
            Log.v("FragmentManager", "Removed fragment from active set $f")
        }
    }

    /**
     * Checks run in order: null goes to nullValue, an empty method to invalidArgument, and a
     * body-requiring method with no body is rejected. For example, ("POST", null) is rejected and
     * ("GET", null) is accepted. A method that needs no body may still carry one.
     */
    fun setRequestMethod(s1: String?, body: RequestPayload?) {
        if (s1 != null) {
            if (s1.length != 0) {
                // These methods require a request body, so they are rejected here without one.
                if (body != null || s1 != "POST" && s1 != "PUT" && s1 != "PATCH" && s1 != "PROPPATCH"
                    && s1 != "REPORT"
                ) {
                    // The method and body are set together. A rejected call leaves both earlier
                    // values in place.
                    secondary = s1
                    this.body = body
                    return
                }
                Helpers.invalidArgument("method $s1 must have a request body.")
                return
            }
            Helpers.invalidArgument("method.length() == 0")
            return
        }
        Helpers.nullValue("method == null")
    }

    /**
     * Stores the result in `primary`, the counterpart of setSqliteError.
     */
    override fun success(o2: Any?) {
        primary = o2
    }

    /**
     * Looks only at this store's own active map. An unknown `who`, or one whose entry was set to
     * null by removeActiveFragment, gives null. findFragmentInHierarchy also searches the
     * children.
     */
    fun findActiveFragment(who: String?): FragmentNode? {
        val fragmentStateManager: FragmentState? =
            (secondary as HashMap<String?, FragmentState?>).get(who)
        if (fragmentStateManager != null) {
            return fragmentStateManager.fragment
        }
        return null
    }

    /**
     * Encodes the value with the codec in `tertiary` and sends it on the channel named in
     * `secondary`. A reply adapter is made only when a reply is given.
     */
    fun send(serializable: Serializable, c_: Reply?) {
        (primary as Messenger).send(
            secondary as String,
            (tertiary as Codec).encode(serializable),
            if (c_ == null) null else ReplyAdapter(0, this, c_)
        )
    }

    /**
     * Keeps a null for each entry left by removeActiveFragment. The order is the HashMap's
     * iteration order, not insertion order.
     */
    fun getActiveFragmentList(): ArrayList<FragmentNode?> {
        val result = ArrayList<FragmentNode?>()
        for (fragment in (secondary as HashMap<String?, FragmentState?>).values) {
            if (fragment != null) {
                result.add(fragment.fragment)
                continue
            }
            result.add(null)
        }
        return result
    }

    /**
     * The same map as getActiveFragmentList, but entries set to null are skipped, so only live
     * states are returned.
     */
    fun getActiveFragments(): ArrayList<FragmentState> {
        val result = ArrayList<FragmentState>()
        for (fragment in (secondary as HashMap<String?, FragmentState?>).values) {
            if (fragment != null) {
                result.add(fragment)
            }
        }
        return result
    }

    /**
     * Returns a copy, so callers can iterate while fragments are added. The copy is made under the
     * list's monitor, the same lock addFragment holds. An empty list returns a shared immutable
     * empty list without locking.
     */
    fun getAddedFragments(): List<*> {
        if ((primary as ArrayList<*>).isEmpty()) {
            return Collections.emptyList<FragmentNode>()
        }
        synchronized(primary as ArrayList<*>) {
            return ArrayList(primary as ArrayList<*>)
        }
    }

    /**
     * Depth-first search: a fragment matching `who` at this level is returned, otherwise its child
     * host's store is searched. For example, if a child of fragment A has the `who` asked for, the
     * search returns that child once it reaches A. Each child store must be a MultiAdapter with
     * this layout.
     */
    fun findFragmentInHierarchy(who: String): FragmentNode? {
        for (f in (secondary as HashMap<String?, FragmentState?>).values) {
            if (f != null) {
                var fragment: FragmentNode? = f.fragment
                if (who != fragment!!.who) {
                    // Look further down in the child fragments.
                    fragment = (fragment.childHost.store as MultiAdapter).findFragmentInHierarchy(who)
                }
                if (fragment != null) {
                    return fragment
                }
            }
        }
        return null
    }

    /**
     * A fragment already in the list is passed to Failure.raise and not added a second time.
     * Otherwise the add runs under the list's monitor, the same lock getAddedFragments uses, and
     * the fragment is marked added afterwards.
     */
    fun addFragment(fragment: FragmentNode) {
        if ((primary as ArrayList<*>).contains(fragment)) {
            Failure.raise(
                fragment, "Fragment already added: "
            )
        } else {
            synchronized(primary as ArrayList<FragmentNode>) { (primary as ArrayList<FragmentNode>).add(fragment) }
            fragment.isAdded = true
        }
    }

    /**
     * The call must be in the in-flight deque in `quaternary`. It is removed under the lock on
     * this instance, and an AssertionError is thrown when it is not there.
     */
    fun finished(t_: okhttp3.t_2) {
        val deque = quaternary as ArrayDeque<*>
        synchronized(this) {
            if (!deque.remove(t_)) {
                throw AssertionError("Call wasn't in-flight!")
            }
        }
        val list = ArrayList<Any?>()
        synchronized(this) {
            val iterator = (secondary as ArrayDeque<*>).iterator()
            while (iterator.hasNext()) {
                if (iterator.next() != null) {
                    throw ClassCastException()
                }
                // Moving from `secondary` to `tertiary` stops once `tertiary` holds 64 entries.
                if ((tertiary as ArrayDeque<*>).size >= 64) {
                    break
                }
                val iterator1 = (tertiary as ArrayDeque<*>).iterator()
                if (!iterator1.hasNext()) {
                    iterator.remove()
                    list.add(null)
                    (tertiary as ArrayDeque<Any?>).add(null)
                    continue
                }
                if (iterator1.next() == null) {
                    throw NullPointerException()
                }
                throw ClassCastException()
            }
            synchronized(this) {
                (tertiary as ArrayDeque<*>).size
                (quaternary as ArrayDeque<*>).size
            }
        }
        if (list.size > 0) {
            if (list[0] == null) {
                synchronized(this) {
                    // The executor is created lazily under the same lock, once. Zero core threads
                    // with a SynchronousQueue and an unbounded maximum means each task is handed
                    // straight to a thread, and a new thread is started when none is idle. Idle
                    // threads end after 60 seconds.
                    if (primary as ThreadPoolExecutor? == null) {
                        val unit = TimeUnit.SECONDS
                        val queue = SynchronousQueue<Runnable>()
                        val b_ = NamedThreadFactory("OkHttp Dispatcher", false)
                        primary = ThreadPoolExecutor(0, Int.MAX_VALUE, 60L, unit, queue, b_)
                    }
                }
                throw NullPointerException()
            }
            Helpers.fail()
        }
    }

    /**
     * Returns null when there is no text in `primary`. Each label of ordinal 0 becomes a verbatim
     * TtsSpan and each of ordinal 1 a LocaleSpan over the label's range from `a` to `b`. Labels of
     * other ordinals are skipped. A non-empty URL in `quaternary` and a non-empty language tag in
     * `tertiary` each span the whole text.
     */
    fun buildSpannedText(): SpannableString? {
        if (primary as String? == null) {
            return null
        }
        val spannedString = SpannableString(primary as String)
        val semanticsLabels = secondary as List<io.flutter.view.n_2>?
        if (semanticsLabels != null) {
            for (semanticsLabel in semanticsLabels) {
                val ordinal = semanticsLabel.c.ordinal
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        continue
                    }
                    // A label of ordinal 1 must be an `l_2`, or the cast throws. Its `d` field is
                    // read as a language tag.
                    val locale = Locale.forLanguageTag((semanticsLabel as io.flutter.view.l_2).d)
                    spannedString.setSpan(
                        LocaleSpan(locale),
                        semanticsLabel.a,
                        semanticsLabel.b,
                        /* flags= */ 0
                    )
                    continue
                }
                spannedString.setSpan(
                    TtsSpan.Builder<TtsSpan.Builder<*>>(TtsSpan.TYPE_VERBATIM).build(),
                    semanticsLabel.a,
                    semanticsLabel.b,
                    /* flags= */ 0
                )
            }
        }
        val s1 = quaternary as String?
        if (s1 != null && !s1.isEmpty()) {
            spannedString.setSpan(
                URLSpan(quaternary as String),
                0,
                (primary as String).length,
                /* flags= */
                0
            )
        }
        val s2 = tertiary as String?
        if (s2 != null && !s2.isEmpty()) {
            val locale = Locale.forLanguageTag(tertiary as String)
            spannedString.setSpan(
                LocaleSpan(locale),
                0,
                (primary as String).length,
                /* flags= */
                0
            )
        }
        return spannedString
    }

    /**
     * A non-null state is stored under the key and a null state removes it. Either way the
     * previous Bundle, or null, is returned.
     */
    fun putPendingState(key: String, state: Bundle?): Bundle? {
        if (state != null) {
            return (tertiary as HashMap<String, Bundle>).put(key,
                state)
        } else {
            return (tertiary as HashMap<String, Bundle>).remove(
                key)
        }
    }

    /**
     * Holds the lock on this instance, the same one `finished` takes. The calls in `quaternary`
     * are reached only when both the `secondary` and `tertiary` deques are empty, and then `a()`
     * is called on each.
     */
    @Synchronized
    fun cancelAll() {
        val iterator = (secondary as ArrayDeque<*>).iterator()
        if (!iterator.hasNext()) {
            val iterator1 = (tertiary as ArrayDeque<*>).iterator()
            if (!iterator1.hasNext()) {
                for (call in quaternary as ArrayDeque<okhttp3.t_2>) {
                    call.a()
                }
                return
            }
            if (iterator1.next() == null) {
                throw NullPointerException()
            }
            throw ClassCastException()
        }
        if (iterator.next() == null) {
            throw NullPointerException()
        }
        throw ClassCastException()
    }

    // Runs the initial read once; the lock keeps concurrent callers out.
    suspend fun runSuspending() {
        // A check without the lock skips locking once the initial read has finished.
        if ((secondary as Completion).isDone()) {
            return
        }
        val lock = primary as SuspendLock
        lock.acquire()
        try {
            // Checked again after acquiring the lock, because another caller may have finished the
            // read while this one waited.
            if (!(secondary as Completion).isDone()) {
                readInitialState()
                (secondary as Completion).finish(Unit)
            }
        } finally {
            // The lock is released even when readInitialState throws. The completion then stays
            // unfinished, so the next call tries the read again.
            lock.release(null)
        }
    }

    /**
     * With a non-empty init list, the init block runs exclusively through the engine's
     * coordinator. Otherwise the state is read directly with `false`. Either snapshot is then
     * published to the engine's state holder.
     */
    suspend fun readInitialState() {
        val engine = quaternary as StoreEngine
        val snapshot: Snapshot
        val list = tertiary as List<*>?
        if (list != null && !list.isEmpty()) {
            val coordinator: Coordinator = engine.coordinator()
            val block = InitBlock(engine, this, null)
            snapshot = coordinator.runExclusive(block) as Snapshot
        } else {
            snapshot = StoreEngine.readState(engine, false) as Snapshot
        }
        (quaternary as StoreEngine).stateHolder.update(snapshot)
    }

    /**
     * A null handler clears the registration for the channel. When `quaternary` holds a queue, the
     * handler is registered on that queue. Each non-null handler is wrapped with this instance
     * before registration.
     */
    fun setMessageHandler(handler: MessageHandler?) {
        val channel = secondary as String
        val queue = quaternary as EngineUnit?
        val messenger = primary as Messenger
        if (queue != null) {
            messenger.setHandlerOnQueue(channel, if (handler != null) RequestHandler(this, handler, 13, false) else null, queue)
            return
        }
        messenger.setHandler(channel, if (handler != null) RequestHandler(this, handler, 13, false) else null)
    }

    /**
     * The cast on `secondary` throws ClassCastException unless it holds an EngineUnit.
     * System.mapLibraryName gives the platform file name, "libflutter.so" on Android, inside the
     * app-private "lib" directory that getDir creates when it is missing.
     */
    fun getFlutterLibraryFile(context: Context): File {
        secondary as EngineUnit
        val s1 = System.mapLibraryName("flutter")
        return File(context.getDir("lib", Context.MODE_PRIVATE), s1)
    }

    fun logFormatted(s1: String, vararg os: Any?) {
        // Locale.US keeps digits and separators the same whatever the device locale.
        val s2 = String.format(Locale.US, s1, *os)
        // The message is passed on only when `quaternary` holds a NativeLoader.
        if (quaternary as NativeLoader? != null) {
            FlutterJNI.a(s2)
        }
    }

    /**
     * Registers with priority -1. The set in `quaternary` makes a second add of the same input do
     * nothing.
     */
    fun addBackInput(d_: BackInput) {
        if ((quaternary as LinkedHashSet<Any?>).add(d_)) {
            (secondary as BackDispatcher).register(this, d_, -1)
        }
    }

    /**
     * Only priorities 0 and 1 are accepted. For example, 2 goes to badArgument and nothing is
     * registered.
     */
    fun addBackInputWithPriority(h_: PriorityInput, i1: Int) {
        if (i1 != 1 && i1 != 0) {
            Helpers.badArgument("Unsupported priority value: $i1")
            return
        }
        if ((quaternary as LinkedHashSet<Any?>).add(h_)) {
            (secondary as BackDispatcher).register(this, h_, i1)
        }
    }

    /**
     * Each check runs in order, and the first failure is reported before null is returned.
     * Parameters are checked first, then both keys, then each key size against its parameter, then
     * the ID rule. An ID in `quaternary` must be present exactly when the parameters require one.
     * The variant picks the output prefix: empty for NO_PREFIX, or derived from the ID for LEGACY
     * and STANDARD.
     */
    fun buildKey(): AeadKey? {
        val params = primary as AeadParams?
        if (params != null) {
            val aesKey = secondary as SecretBytes?
            if (aesKey != null) {
                val hmacKey = tertiary as SecretBytes?
                if (hmacKey != null) {
                    // For example, parameters asking for a 16-byte AES key reject a 32-byte key
                    // with "AES key size mismatch".
                    if (params.aesKeySizeBytes == aesKey.bytes.array.size) {
                        if (params.hmacKeySizeBytes == hmacKey.bytes.array.size) {
                            if (params.hasIdRequirement() && quaternary == null) {
                                Errors.report("Cannot create key without ID requirement with parameters with ID requirement")
                                return null
                            }
                            if (!params.hasIdRequirement() && quaternary != null) {
                                Errors.report("Cannot create key with ID requirement with parameters without ID requirement")
                                return null
                            }
                            val variant = params.variant
                            val outputPrefix: ByteSequence
                            if (variant === Variant.NO_PREFIX) {
                                outputPrefix = OutputPrefix.EMPTY
                            } else if (variant === Variant.LEGACY) {
                                outputPrefix = OutputPrefix.legacy(quaternary as Int?)
                            } else {
                                if (variant !== Variant.STANDARD) {
                                    Helpers.failWith(params.variant, "Unknown AesCtrHmacAeadParameters.Variant: ")
                                    return null
                                }
                                outputPrefix = OutputPrefix.standard(quaternary as Int?)
                            }
                            return AeadKey(
                                params,
                                aesKey,
                                hmacKey,
                                outputPrefix,
                                quaternary as Int?
                            )
                        }
                        Errors.report("HMAC key size mismatch")
                        return null
                    }
                    Errors.report("AES key size mismatch")
                    return null
                }
            }
            // Reached when the AES key or the HMAC key is missing.
            Errors.report("Cannot build without key material")
        } else {
            Errors.report("Cannot build without parameters")
        }
        return null
    }

    /**
     * Checks key size, IV size, variant and tag size in that order, and only the first missing one
     * is reported. The constructor receives key, IV, tag, variant.
     */
    fun buildIvCipherParams(): IvCipherParams? {
        val integer = primary as Int?
        if (integer != null) {
            if (secondary as Int? != null) {
                if (quaternary as Variant? != null) {
                    if (tertiary as Int? != null) {
                        return IvCipherParams(integer, secondary as Int?, tertiary as Int?, quaternary as Variant?)
                    }
                    Errors.report("Tag size is not set")
                } else {
                    Errors.report("Variant is not set")
                }
            } else {
                Errors.report("IV size is not set")
            }
        } else {
            Errors.report("Key size is not set")
        }
        return null
    }

    /**
     * Same fields as buildIvCipherParams, but the variant is checked before the IV size. With both
     * missing, this reports "Variant is not set".
     */
    fun buildTaggedCipherParams(): TaggedCipherParams? {
        val integer = primary as Int?
        if (integer != null) {
            if (quaternary as Variant? != null) {
                if (secondary as Int? != null) {
                    if (tertiary as Int? != null) {
                        return TaggedCipherParams(integer, secondary as Int?, tertiary as Int?, quaternary as Variant?)
                    }
                    Errors.report("Tag size is not set")
                } else {
                    Errors.report("IV size is not set")
                }
            } else {
                Errors.report("Variant is not set")
            }
        } else {
            Errors.report("Key size is not set")
        }
        return null
    }

    /**
     * Missing fields are reported and return null, while out-of-range values throw. The key needs
     * at least 16 bytes. The tag needs 10 bytes up to the hash output length: 20 for SHA1, 28 for
     * SHA224, 32 for SHA256, 48 for SHA384 and 64 for SHA512. For example, a 33-byte tag with
     * SHA256 throws and a 32-byte tag is accepted. The constructor receives key, tag, variant,
     * hash.
     */
    @Throws(GeneralSecurityException::class)
    fun buildMacParams(): MacParams? {
        val integer = primary as Int?
        if (integer != null) {
            if (secondary as Int? != null) {
                if (tertiary as HashKind? != null) {
                    if (quaternary as MacVariant? != null) {
                        if (integer < 16) {
                            throw InvalidAlgorithmParameterException(
                                String.format("Invalid key size in bytes %d; must be at least 16 bytes", primary as Int?)
                            )
                        }
                        val integer1 = secondary as Int
                        val intValue: Int = integer1
                        val i_ = tertiary as HashKind
                        if (intValue < 10) {
                            throw GeneralSecurityException(
                                String.format("Invalid tag size in bytes %d; must be at least 10 bytes", integer1)
                            )
                        }
                        if (i_ === HashKind.SHA1) {
                            if (intValue > 20) {
                                throw GeneralSecurityException(
                                    String.format("Invalid tag size in bytes %d; can be at most 20 bytes for SHA1", integer1)
                                )
                            }
                        } else if (i_ === HashKind.SHA224) {
                            if (intValue > 28) {
                                throw GeneralSecurityException(
                                    String.format("Invalid tag size in bytes %d; can be at most 28 bytes for SHA224", integer1)
                                )
                            }
                        } else if (i_ === HashKind.SHA256) {
                            if (intValue > 32) {
                                throw GeneralSecurityException(
                                    String.format("Invalid tag size in bytes %d; can be at most 32 bytes for SHA256", integer1)
                                )
                            }
                        } else if (i_ === HashKind.SHA384) {
                            if (intValue > 48) {
                                throw GeneralSecurityException(
                                    String.format("Invalid tag size in bytes %d; can be at most 48 bytes for SHA384", integer1)
                                )
                            }
                        } else {
                            // A hash kind outside the five handled ones is reported and returns
                            // null.
                            if (i_ !== HashKind.SHA512) {
                                Errors.report("unknown hash type; must be SHA256, SHA384 or SHA512")
                                return null
                            }
                            if (intValue > 64) {
                                throw GeneralSecurityException(
                                    String.format("Invalid tag size in bytes %d; can be at most 64 bytes for SHA512", integer1)
                                )
                            }
                        }
                        return MacParams(primary as Int?, secondary as Int?, quaternary as MacVariant?, tertiary as HashKind?)
                    }
                    Errors.report("variant is not set")
                    return null
                }
                Errors.report("hash type is not set")
                return null
            }
            Errors.report("tag size is not set")
            return null
        }
        Errors.report("key size is not set")
        return null
    }

    /**
     * Needs the URL set by setUrl in `primary`. Without it, illegalState is called and null is
     * returned. The request is built from this builder's slots and body.
     */
    fun buildRequest(): okhttp3.u_2? {
        if (primary as okhttp3.o_2? != null) {
            return okhttp3.u_2(this)
        }
        Helpers.illegalState("url == null")
        return null
    }

    /**
     * Must run on the main thread. It closes the main surface first and closes the main reader
     * only after that surface's termination future completes. The postview surface is closed with
     * a closer that holds no reader. The secondary surface and reader are closed only when there
     * were two formats.
     */
    fun closePipeline() {
        Threads.checkMainThread()
        val node = secondary as androidx.lifecycle.v0_2
        Threads.checkMainThread()
        val input = node.Y as CaptureInput
        val mainReader = node.W as SafeCloseReader
        val secondaryReader = node.X as SafeCloseReader?
        val mainSurface: DeferredSurface = input.mainSurface
        Objects.requireNonNull(mainSurface)
        mainSurface.close()
        val surface: DeferredSurface = input.mainSurface
        Objects.requireNonNull(surface)
        val termination: ListenableResult = FutureUtil.nonCancellable(surface.terminationFuture)
        termination.addListener(ExecutorSource.directExecutor(), ReaderCloser(mainReader, 0))
        val postviewSurface: DeferredSurface? = input.postviewSurface
        if (postviewSurface != null) {
            postviewSurface.close()
            val postviewTermination: ListenableResult = FutureUtil.nonCancellable(input.postviewSurface.terminationFuture)
            postviewTermination.addListener(ExecutorSource.directExecutor(), ReaderCloser(null, 1))
        }
        if (input.formats.size > 1) {
            val secondarySurface: DeferredSurface? = input.secondarySurface
            if (secondarySurface != null) {
                secondarySurface.close()
                val secondaryTermination: ListenableResult = FutureUtil.nonCancellable(input.secondarySurface.terminationFuture)
                secondaryTermination.addListener(ExecutorSource.directExecutor(), ReaderCloser(secondaryReader, 2))
            }
        }
        tertiary as JpegProcessor
    }

    /**
     * Acts only when the dispatcher's active priority is 0. It records the priority -1 callback,
     * marks the priority as -1 and stores the input, so a second call finds -1 and does nothing.
     * With an event, the callback's fragment host first runs its pending operations, then queues a
     * back-start action. The progress is published after that.
     */
    fun onBackStarted(input: BackInput, event: BackEvent?) {
        val dispatcher = secondary as BackDispatcher
        if (dispatcher.activePriority == 0) {
            val callback: BackCallback? = dispatcher.findCallback(-1)
            dispatcher.currentCallback = callback
            dispatcher.activePriority = -1
            dispatcher.currentInput = input
            if (event != null) {
                if (callback != null) {
                    val host = callback.host.fragmentHost as FragmentHost
                    if (FragmentHost.isLoggable(Log.DEBUG)) {
                        Log.d("FragmentManager", "handleOnBackStarted. PREDICTIVE_BACK = true fragment manager $host")
                    }
                    host.executePendingOps()
                    host.enqueueAction(BackStartAction(host), false)
                }
                val progressState = dispatcher.progressState
                val progress = BackProgress(event)
                progressState.publish(null, progress)
            }
        }
    }
}
