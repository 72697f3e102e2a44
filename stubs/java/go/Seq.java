/*
 * Stand-in for gomobile's go.Seq, the Java half of the runtime that binds the VPN core (a Go library)
 * to Java. It loads the core's native library (libgojni.so, built from stubs/native/gojni.c into the
 * build's classes) and keeps the core's objects that the lanledor proxies point at by refnum; the
 * native accessors hand each call back here.
 */
package go;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.lang.invoke.MethodType;
import java.lang.ref.Cleaner;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class Seq {
    public interface Proxy {
        int incRefnum();
    }

    private static final Map<Integer, Map<String, Object>> objects = new ConcurrentHashMap<>();
    private static final AtomicInteger lastRef = new AtomicInteger();
    private static final Cleaner cleaner = Cleaner.create();
    private static final StackWalker walker = StackWalker.getInstance();

    static {
        URL lib = Seq.class.getResource("/libgojni.so");
        try {
            System.load(Paths.get(lib.toURI()).toString());
        } catch (Exception | UnsatisfiedLinkError e) {
            // Already loaded by another class loader (each Robolectric sandbox has its own): load a copy.
            try (InputStream in = lib.openStream()) {
                Path copy = Files.createTempFile("gojni", ".so");
                copy.toFile().deleteOnExit();
                Files.copy(in, copy, StandardCopyOption.REPLACE_EXISTING);
                System.load(copy.toString());
            } catch (IOException io) {
                throw new UncheckedIOException(io);
            }
        }
    }

    /** Binds the native accessors that a proxy class declares to the native library. */
    public static void bind(Class<?> proxy) {
        List<String> names = new ArrayList<>(), signatures = new ArrayList<>();
        for (Method m : proxy.getDeclaredMethods()) {
            if (Modifier.isNative(m.getModifiers())) {
                names.add(m.getName());
                signatures.add(MethodType.methodType(m.getReturnType(), m.getParameterTypes()).toMethodDescriptorString());
            }
        }
        register(proxy, names.toArray(new String[0]), signatures.toArray(new String[0]));
    }

    private static native void register(Class<?> proxy, String[] names, String[] signatures);

    public static void trackGoRef(int refnum, Proxy proxy) {
        cleaner.register(proxy, () -> objects.remove(refnum));
    }

    public static void incGoRef(int refnum, Proxy proxy) {
    }

    // Called from the native library: __New, and the getters and setters, the field named after the accessor.
    static int newRef() {
        int refnum = lastRef.incrementAndGet();
        objects.put(refnum, new ConcurrentHashMap<>());
        return refnum;
    }

    private static Map<String, Object> fields(Object proxy) {
        return objects.get(((Proxy) proxy).incRefnum());
    }

    private static String field() {
        return walker.walk(s -> s.filter(StackWalker.StackFrame::isNativeMethod).findFirst()).get().getMethodName().substring(3);
    }

    static long getJ(Object proxy) { return (Long) fields(proxy).getOrDefault(field(), 0L); }
    static boolean getZ(Object proxy) { return (Boolean) fields(proxy).getOrDefault(field(), false); }
    static float getF(Object proxy) { return (Float) fields(proxy).getOrDefault(field(), 0f); }
    static String getL(Object proxy) { return (String) fields(proxy).getOrDefault(field(), ""); }
    static void setJ(Object proxy, long v) { fields(proxy).put(field(), v); }
    static void setZ(Object proxy, boolean v) { fields(proxy).put(field(), v); }
    static void setF(Object proxy, float v) { fields(proxy).put(field(), v); }
    // A Go string is never null.
    static void setL(Object proxy, String v) { fields(proxy).put(field(), v == null ? "" : v); }
}
