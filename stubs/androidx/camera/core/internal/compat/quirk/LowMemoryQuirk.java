/* Stand-in for the camera library's LowMemoryQuirk device-quirk marker, the outside host. */
package androidx.camera.core.internal.compat.quirk;

public class LowMemoryQuirk {}
