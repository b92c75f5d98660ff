/*
 * Tests of the barcode package's jobs: parcel values, lists and entries, config and events, binder
 * calls, sample statistics, registrars.
 */
package app.vision.barcode;

import static org.junit.Assert.*;

import android.graphics.Point;
import android.os.Binder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.SystemClock;

import com.google.mlkit.common.sdkinternal.MLTaskExecutor;
import com.google.mlkit.vision.barcode.internal.zzk;

import config.ConfigBuilder;
import encoding.RegistryInitializer;
import s5.Registrar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;
import java.util.NoSuchElementException;
import java.util.concurrent.FutureTask;
import java.util.function.Consumer;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * Robolectric runs the Binder, Parcel, ShadowLog and SystemClock calls on the JVM.
 */
@RunWith(RobolectricTestRunner.class)
public class BarcodeTest {
    /**
     * Descriptor under which a local object is attached to the returned binder, so the proxy can
     * find it with queryLocalInterface.
     */
    private static final String DETECTOR = "com.google.android.gms.vision.barcode.internal.client.INativeBarcodeDetector";

    /** Remote side played in process: reads the request head, then lets the test write the reply. */
    private static final class Service extends Binder {
        /**
         * Records, in order, the transaction code, the first strong binder and the next two ints
         * of each request.
         */
        final List<Object> seen = new ArrayList<>();
        final Consumer<Parcel> answer;

        /**
         * answer writes the reply body after the no-exception marker, letting each case choose
         * what comes back.
         */
        Service(Consumer<Parcel> answer) {
            this.answer = answer;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            // Binder.enforceInterface throws SecurityException unless the request starts with the
            // "svc" token the proxy was built with.
            data.enforceInterface("svc");
            // The reads must follow the proxy's write order: binder first, then two ints; reading
            // out of order gives wrong values.
            seen.addAll(Arrays.asList(code, data.readStrongBinder(), data.readInt(), data.readInt()));
            // Written before the reply body so the caller's readException finds no error and reads
            // on.
            reply.writeNoException();
            answer.accept(reply);
            return true;
        }
    }

    /**
     * Messages logged under the tag, in order, dropping level, throwable and other fields.
     */
    private static List<String> messages(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
    }

    /**
     * Rewinds to position 0 after writing, since a creator reads from the current position and
     * would otherwise start past the data.
     */
    private static Parcel write(Parcelable value) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        return parcel;
    }

    /**
     * A full round trip: write, rewind, then rebuild with the given creator.
     */
    private static <T> T back(Parcelable value, Parcelable.Creator<T> creator) {
        return creator.createFromParcel(write(value));
    }

    // Drains the worker twice, so tasks queued by queued tasks have run too.
    private static void drain() throws Exception {
        for (int i = 0; i < 2; i++) {
            // A no-op marker queued behind earlier work; get() returns only after the marker
            // itself has run.
            FutureTask<Object> mark = new FutureTask<>(() -> null);
            MLTaskExecutor.workerThreadExecutor().execute(mark);
            mark.get();
        }
    }

    /**
     * StringArrayParcel's wire layout is pinned by its first six ints, then the same bytes are
     * read back.
     */
    @Test
    public void familyAParcelsRoundTrip() {
        StringArrayParcel keys = new StringArrayParcel();
        keys.version = 2;
        keys.keys = new String[]{"x"};
        Parcel parcel = write(keys);
        // Each int must match exactly and in this order, so any change to field ids, lengths or
        // ordering fails here.
        for (int expected : new int[]{0xFFFF4F45, 28, 0x00040002, 2, 0xFFFF0003, 12}) assertEquals(expected, parcel.readInt());
        // Rewinds after the manual reads so the creator sees the whole parcel from the start.
        parcel.setDataPosition(0);
        StringArrayParcel keysBack = StringArrayParcel.CREATOR.createFromParcel(parcel);
        assertEquals(2, keysBack.version);
        assertArrayEquals(new String[]{"x"}, keysBack.keys);

        // Eight nulls for absent optional fields; they must come back null while the WifiInfo
        // survives as non-null.
        BarcodeParcel b = back(new BarcodeParcel(256, "abc", "abd", new byte[]{1, 2, 3}, new Point[]{new Point(1, 2)}, 7,
                null, null, null, null, null, null, null, null, new WifiInfo()), BarcodeParcel.CREATOR);
        assertEquals("256 abc abd 7", b.format + " " + b.rawValue + " " + b.displayValue + " " + b.valueType);
        assertArrayEquals(new byte[]{1, 2, 3}, b.rawBytes);
        assertArrayEquals(new Point[]{new Point(1, 2)}, b.cornerPoints);
        assertNull(b.url);
        assertNotNull(b.wifi);
    }

    /**
     * Covers the small parcelables: two constructor-built, two field-built and one compared by
     * equality.
     */
    @Test
    public void familyBParcelsRoundTrip() {
        NamedStringParcelable named = back(new NamedStringParcelable("k", "v"), NamedStringParcelable.CREATOR);
        CodedStringParcelable coded = back(new CodedStringParcelable("n", "t", 7), CodedStringParcelable.CREATOR);
        StringPairParcelable pair = new StringPairParcelable();
        pair.primary = "ab";
        pair.secondary = "c";
        pair = back(pair, StringPairParcelable.CREATOR);
        TitledParcelable titled = new TitledParcelable();
        titled.title = "a";
        titled.priority = 9;
        // The null subtitle is left out: block header 8, title 16, priority 8.
        assertEquals(32, write(titled).dataSize());
        titled = back(titled, TitledParcelable.CREATOR);
        assertEquals("k v n t 7 ab c a null 9", named.key + " " + named.value + " " + coded.name + " " + coded.type + " "
                + coded.code + " " + pair.primary + " " + pair.secondary + " " + titled.title + " " + titled.subtitle + " " + titled.priority);
        FlagParcelable flag = new FlagParcelable();
        flag.count = 5;
        flag.enabled = true;
        // Equality after the round trip means count and enabled both survived.
        assertEquals(flag, back(flag, FlagParcelable.CREATOR));
    }

    @Test
    public void flagEqualityAndHash() {
        FlagParcelable a = new FlagParcelable();
        FlagParcelable b = new FlagParcelable();
        a.count = b.count = 5;
        a.enabled = b.enabled = true;
        assertEquals(a, b);
        // The expected value matches Objects.hash(5, true): 31 * (31 + 5) + 1231 = 2347, as
        // Boolean.TRUE hashes to 1231.
        assertEquals(2347, a.hashCode());
        b.enabled = false;
        assertNotEquals(a, b);
    }

    @Test
    public void arrayBuilderBuildsSharedList() {
        ArrayBuilder builder = new ArrayBuilder();
        assertSame(ArrayBackedList.EMPTY, builder.build());
        for (int i = 0; i < 5; i++) builder.add("e" + i);
        assertEquals(7, builder.elements.length);
        ArrayBackedList list = builder.build();
        // The built list shares this array, so the next add must move to a new array and leave the
        // list's five elements as they were.
        Object[] shared = builder.elements;
        builder.add("e5");
        assertNotSame(shared, builder.elements);
        assertEquals(Arrays.asList("e0", "e1", "e2", "e3", "e4"), list);
        // A null element is refused with NullPointerException and not counted, so size stays at 6.
        assertThrows(NullPointerException.class, () -> builder.add(null));
        assertEquals(6, builder.size);
    }

    @Test
    public void indexedListIteratorIsReadOnly() {
        ImmutableList list = new ArrayBackedList(new Object[]{"a", "b", "c"}, 3);
        ListIterator it = new IndexedListIterator(list, 1);
        assertEquals("b", it.next());
        assertEquals(2, it.nextIndex());
        assertEquals("b", it.previous());
        assertEquals(0, it.previousIndex());
        // Starting at the size (3) is allowed but has nothing left; starting at 4 fails in the
        // constructor.
        assertThrows(NoSuchElementException.class, () -> new IndexedListIterator(list, 3).next());
        assertThrows(IndexOutOfBoundsException.class, () -> new IndexedListIterator(list, 4));
        // remove and set are both refused, so the iterator can never change the list.
        assertThrows(UnsupportedOperationException.class, it::remove);
        assertThrows(UnsupportedOperationException.class, () -> it.set("x"));
    }

    @Test
    public void immutableEntryIsFixed() {
        ImmutableEntry entry = new ImmutableEntry("k", 1);
        assertEquals("k", entry.getKey());
        assertEquals(1, entry.getValue());
        assertThrows(UnsupportedOperationException.class, () -> entry.setValue(2));
    }

    @Test
    public void configSnapshotCopiesTypedValues() {
        ConfigBuilder builder = new ConfigBuilder();
        builder.sourceName = "cam";
        builder.retryCount = 3;
        builder.sourceMode = ArrayBackedList.EMPTY;
        ConfigSnapshot snapshot = new ConfigSnapshot(builder);
        assertEquals("cam 3", snapshot.sourceName + " " + snapshot.retryCount);
        assertSame(ArrayBackedList.EMPTY, snapshot.sourceMode);
        assertNull(snapshot.enabledFlag);
        // A String where an int is expected makes the copy fail with ClassCastException, so types
        // are checked when the snapshot is taken.
        builder.retryCount = "3";
        assertThrows(ClassCastException.class, () -> new ConfigSnapshot(builder));
    }

    @Test
    public void compositeListenerFansOut() {
        CompositeListener composite = new CompositeListener(RuntimeEnvironment.getApplication(), new EventConfig());
        List<ResultEvent> later = new ArrayList<>();
        composite.listeners.add((EventListener) later::add);
        ResultEvent event = new ResultEvent("g", 1, null);
        composite.onEvent(event);
        assertEquals(List.of(event), later);
        assertEquals(String.valueOf(event), ShadowLog.getLogsForTag("EventWorker").get(0).msg);
        // A null context is rejected with NullPointerException.
        assertThrows(NullPointerException.class, () -> new CompositeListener(null, null));
    }

    @Test
    public void createDetectorOverBinder() throws Exception {
        Binder wrapper = new Binder();
        Binder detector = new Binder();
        Service service = new Service(reply -> reply.writeStrongBinder(detector));
        NativeBarcodeDetectorProxy proxy = new NativeBarcodeDetectorProxy(service, "svc", 0);
        assertSame(detector, proxy.createDetector(() -> wrapper, new DetectorOptions()).asBinder());
        assertEquals(Arrays.asList(1, wrapper, 1, 0xFFFF4F45), service.seen);
        // Once a local object is attached under DETECTOR, the proxy hands that object back instead
        // of a remote proxy.
        NativeBarcodeDetector local = new NativeBarcodeDetector(null, DETECTOR, 2);
        detector.attachInterface(local, DETECTOR);
        assertSame(local, proxy.createDetector(() -> wrapper, new DetectorOptions()));
        // A null binder in the reply gives a null detector rather than an exception.
        assertNull(new NativeBarcodeDetectorProxy(new Service(reply -> reply.writeStrongBinder(null)), "svc", 0)
                .createDetector(() -> wrapper, new DetectorOptions()));
        // Null options fail with NullPointerException.
        assertThrows(NullPointerException.class, () -> proxy.createDetector(() -> wrapper, null));
    }

    @Test
    public void fetchFeaturesOverBinder() throws Exception {
        Service service = new Service(reply -> reply.writeTypedArray(new TypedResult[]{new TypedResult(), new TypedResult()}, 0));
        TypedResult[] results = new RemoteTypedClient(service, "svc", 0).fetchFeatures(() -> null, new ResultRequest());
        assertEquals(2, results.length);
        assertEquals(Arrays.asList(1, null, 1, 0xFFFF4F45), service.seen);
    }

    @Test
    public void rateLimitedTaskRecordsAndQueuesSummary() throws Exception {
        MetricsOwner owner = new MetricsOwner("rate");
        MetricsKey key = new MetricsKey();
        Listener listener = new Listener() {
            @Override
            public String toString() {
                return "L";
            }
        };
        // The first run records 10 and queues a summary; after draining, the summary has logged
        // and the bucket is gone.
        new RateLimitedDetectTask(owner, key, listener, 10, new zzk()).run();
        assertEquals((Object) SystemClock.elapsedRealtime(), owner.lastDetect.get(key));
        drain();
        assertTrue(owner.buckets.isEmpty());
        // Within the interval a second run only records.
        new RateLimitedDetectTask(owner, key, listener, 20, new zzk()).run();
        drain();
        // One line in all: only the first sample of 10 was summarised, all percentiles equal to
        // it.
        assertEquals(List.of("L: 1 samples, mean 10, min 10, p25 10, p50 10, p75 10, max 10"), messages("rate"));
        // The second run's 20 waits in a new bucket for the next summary.
        assertEquals(List.of(20L), ((MetricsBucket) owner.buckets.get(key)).samples.get(listener));
    }

    @Test
    public void statsUpdateSummarisesLogsAndDrops() throws Exception {
        MetricsOwner owner = new MetricsOwner("stats");
        MetricsKey key = new MetricsKey();
        MetricsBucket bucket = new MetricsBucket();
        // Unsorted on purpose: 30, 10, 20 sort to 10, 20, 30, giving mean 20, min and p25 10, p50
        // 20, p75 and max 30.
        bucket.samples.put("a", new ArrayList<>(List.of(30L, 10L, 20L)));
        // A LinkedList shows any List of longs is accepted, not only ArrayList.
        bucket.samples.put("b", new LinkedList<>(List.of(5L)));
        owner.buckets.put(key, bucket);
        new StatsUpdateTask(owner, key, new zzk()).run();
        drain();
        List<String> logs = messages("stats");
        assertEquals(2, logs.size());
        assertTrue(logs.contains("a: 3 samples, mean 20, min 10, p25 10, p50 20, p75 30, max 30"));
        // Level 4 is android.util.Log.INFO.
        assertEquals(4, ShadowLog.getLogsForTag("stats").get(0).type);
        assertTrue(owner.buckets.isEmpty());
    }

    @Test
    public void registrarsBuildDescriptorsAndRefuse() {
        Registrar[] registrars = {OneRegistrar.INSTANCE, TwoRegistrar.INSTANCE, PairRegistrar.INSTANCE, ThreeRegistrar.INSTANCE,
                ThreeRegistrarB.INSTANCE, SevenRegistrar.INSTANCE, FifteenRegistrar.INSTANCE};
        for (Registrar registrar : registrars) {
            Exception e = assertThrows(UnsupportedOperationException.class, () -> registrar.apply("v", new Object()));
            assertTrue(e.getMessage().endsWith(" v"));
        }
    }

    @Test
    public void registryInitializersBindAndRefuse() {
        RegistryInitializer[] initializers = {UnsupportedRegistryB9.INSTANCE, UnsupportedRegistryBa.INSTANCE,
                UnsupportedRegistryBb.INSTANCE, UnsupportedRegistryC4.INSTANCE, UnsupportedRegistryC5.INSTANCE,
                UnsupportedRegistryC6.INSTANCE, UnsupportedRegistryC8.INSTANCE, UnsupportedRegistryC9.INSTANCE,
                UnsupportedRegistryCa.INSTANCE, UnsupportedRegistryCb.INSTANCE, UnsupportedRegistryD4.INSTANCE,
                UnsupportedRegistryD5.INSTANCE, UnsupportedRegistryD6.INSTANCE};
        for (RegistryInitializer initializer : initializers) {
            Exception e = assertThrows(UnsupportedOperationException.class, () -> initializer.initialize("r", 1));
            assertTrue(e.getMessage().endsWith(" r"));
        }
    }
}
