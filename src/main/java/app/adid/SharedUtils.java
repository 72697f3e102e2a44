/*
 * Holds static helpers plus implementations of several library interfaces on one class. The
 * helpers cover lazy main-thread posting, a lazily created single-thread scheduler, dp-to-pixel
 * math, duration formatting, JSON flag parsing, listener dispatch, segment search and DNS lookup.
 * The shared mutable state is mainHandler and scheduler. Each is created on first use and reused
 * after that. The remaining static fields are fixed marker objects and instances, made once when
 * the class loads.
 */
package app.adid;

import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;

import bd.b1_2;
import bd.r0_2;

import com.google.android.gms.internal.ads.af;
import com.google.android.gms.internal.ads.as0;
import com.google.android.gms.internal.ads.ej0;
import com.google.android.gms.internal.ads.hg2;
import com.google.android.gms.internal.ads.oq2;
import com.google.android.gms.internal.ads.ze;
import com.google.android.gms.internal.ads.zf;
import com.google.android.gms.internal.ads.zr0;

import kotlinx.coroutines.internal.Symbol;

import kotlin.collections.ArraysKt;

import okio.SegmentedByteString;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import org.json.JSONException;
import org.json.JSONObject;

import r5.pb_2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Dns;

import w5.m1_2;
import w5.p1_2;

import x0.e_2;

public final class SharedUtils implements af, as0, Dns, com.google.gson.internal.ObjectConstructor, m1_2, e_2, hg2, oq2 {

    public static Handler mainHandler = null;

    public SharedUtils() {
    }

    // The argument is not used.
    public SharedUtils(int i) {
    }

    @Override
    public void a() {
    }

    /**
     * Synchronized so concurrent first calls create exactly one executor; later calls leave the
     * existing one untouched.
     */
    public static synchronized void initScheduler() {
        if (scheduler == null) {
            scheduler = Executors.newSingleThreadScheduledExecutor();
        }
    }

    /**
     * Double-checked creation: the unlocked test skips the lock once the handler exists, and the
     * locked test stops two racing threads from each creating one. The runnable then runs later on
     * the main looper, not inside this call.
     */
    public static void postToMainThread(Runnable runnable) {
        if (mainHandler == null) {
            synchronized (SharedUtils.class) {
                if (mainHandler == null) {
                    mainHandler = new Handler(Looper.getMainLooper());
                }
            }
        }
        mainHandler.post(runnable);
    }

    public static float dpToPx(Resources resources, float dp) {
        final float scale = resources.getDisplayMetrics().density;
        // Adding 0.5 lets truncation to int round to the nearest pixel. For example, 10 dp at
        // density 1.5 gives 15.5, which truncates to 15.
        return dp * scale + 0.5f;
    }

    public static final Symbol completingAlready = new Symbol("COMPLETING_ALREADY");
    public static final Symbol completingWaitingChildren = new Symbol("COMPLETING_WAITING_CHILDREN");
    public static final Symbol completingRetry = new Symbol("COMPLETING_RETRY");
    public static final Symbol tooLateToCancel = new Symbol("TOO_LATE_TO_CANCEL");
    public static final Symbol sealedMarker = new Symbol("SEALED");


    public final static void logFine(okhttp3.internal.concurrent.Task task, okhttp3.internal.concurrent.TaskQueue queue, String label) {
        // Logs at FINE level: the queue name, the label left-justified in a 22-character column,
        // then the task name.
        okhttp3.internal.concurrent.TaskRunner.Companion.getLogger().fine(queue.getName$okhttp() + ' ' + String.format("%-22s", Arrays.copyOf(new Object[]{label}, 1)) + ": " + task.getName());
    }

    public static ScheduledExecutorService scheduler;

    /**
     * Rounds to the nearest unit and right-aligns the result in six characters. Thresholds of
     * 999500 and 999500000 send values that would round to 1000 into the next unit up. For
     * example, 1500000 becomes (1500000+500000)/1000000 = 2, giving "  2 ms". Integer division
     * truncates toward zero, so negative inputs subtract the half unit instead: -1500000 gives -2,
     * or " -2 ms".
     */
    public final static String formatDuration(long nanos) {
        if (nanos <= -999500000) {
            long nanos2 = nanos - 500000000;
            long units = nanos2 / 1000000000;
            return String.format("%6s", Arrays.copyOf(new Object[]{units + " s "}, 1));
        } else if (nanos <= -999500) {
            long nanos2 = nanos - 500000;
            long units = nanos2 / 1000000;
            return String.format("%6s", Arrays.copyOf(new Object[]{units + " ms"}, 1));
        } else if (nanos <= 0) {
            long nanos2 = nanos - 500;
            long units = nanos2 / 1000;
            return String.format("%6s", Arrays.copyOf(new Object[]{units + " µs"}, 1));
        } else if (nanos < 999500) {
            long nanos2 = nanos + 500;
            long units = nanos2 / 1000;
            return String.format("%6s", Arrays.copyOf(new Object[]{units + " µs"}, 1));
        } else if (nanos < 999500000) {
            long nanos2 = nanos + 500000;
            long units = nanos2 / 1000000;
            return String.format("%6s", Arrays.copyOf(new Object[]{units + " ms"}, 1));
        } else {
            long nanos2 = nanos + 500000000;
            long units = nanos2 / 1000000000;
            return String.format("%6s", Arrays.copyOf(new Object[]{units + " s "}, 1));
        }
    }

    /**
     * Requires a non-null string. An empty string skips parsing and yields 0. Malformed JSON, or a
     * missing or non-integer "is_vip", prints the stack trace and also yields 0.
     */
    public static int parseVipFlag(String json) {
        Integer vipFlag = null;
        if (!(json.length() == 0)) {
            try {
                JSONObject jsonObject = new JSONObject(json);
                try {
                    vipFlag = Integer.valueOf(jsonObject.getInt("is_vip"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } catch (JSONException ex) {
                ex.printStackTrace();
            }
        }
        return (vipFlag == null ? 0 : vipFlag.intValue());
    }

    public final static void invokeAllListeners(ArrayList invokeAll, com.afollestad.materialdialogs.MaterialDialog dialog) {

        Intrinsics.checkNotNullParameter(invokeAll, "$this$invokeAll");
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        // Calls each function in list order with the same dialog. An exception from one stops the
        // rest.
        for (Function1 next : (ArrayList<Function1>) invokeAll) {
            next.invoke(dialog);
        }
    }

    // Binary search of the directory for the segment that holds the given position.
    public final static int binarySearchSegment(SegmentedByteString searchSegment, int segment) {
        Intrinsics.checkNotNullParameter(searchSegment, "<this>");
        int[] directory = searchSegment.getDirectory$okio();
        // The search looks for segment + 1. An exact match returns its slot; otherwise the loop
        // ends with sl at the insertion point.
        int index = segment + 1;
        int length = searchSegment.getSegments$okio().length;
        Intrinsics.checkNotNullParameter(directory, "<this>");
        int sl = 0;
        int sh = length - 1;
        int guess = -1;
        while (sl <= sh) {
            guess = (sl + sh) >>> 1;
            if (directory[guess] < index) sl = guess + 1;
            else {
                if (directory[guess] <= index) return guess;
                else sh = guess - 1;
            }
        }
        // Since sl is never negative, guess is always negative and the method returns sl. Example
        // with directory {3,7,10}: segment 4 searches 5, 5 falls between 3 and 7, and the result
        // is 1. Segment 2 searches 3, which matches slot 0 exactly.
        guess = -sl - 1;
        return guess < 0 ? ~guess : guess;
    }

    /**
     * The cast to T is erased at runtime, so any Throwable, checked ones included, propagates
     * unchanged without a throws clause on the caller.
     */
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable ex) throws T {
        throw (T) ex;
    }

    @Override
    public Object construct() {
        // Returns a new empty list on every call, so constructed objects never share storage.
        return new ArrayList<Object>();
    }

    @Override
    public List lookup(String hostname) {
        try {
            Intrinsics.checkNotNullParameter(hostname, "hostname");
            try {
                InetAddress[] allByName = java.net.InetAddress.getAllByName(hostname);
                Intrinsics.checkNotNullExpressionValue(allByName, "getAllByName(hostname)");
                return ArraysKt.toList(allByName);
            } catch (NullPointerException e) {
                UnknownHostException unknownHostException = new UnknownHostException("Broken system behaviour for dns lookup of " + hostname);
                unknownHostException.initCause(e);
                throw unknownHostException;
            }
        } catch (Throwable thrown) {
            throw sneakyRethrow(thrown);
        }
    }

    // Returns the value held by a box, or the object itself when it is no box or the box is empty.
    public static final Object unwrapValue(Object o) {
        b1_2 box = o instanceof b1_2 ? (b1_2) o : null;
        return box == null || box.a == null ? o : box.a;
    }

    public final static r0_2 falseFlag = new r0_2(false);
    public final static r0_2 trueFlag = new r0_2(true);
    public final static SharedUtils sharedInstance = new SharedUtils();

    @Override
    public Object zza_5() {
        List list = p1_2.a;
        return pb_2.t.zza_3().zzc();
    }

    @Override
    public void zza_4(Object o) {
        ((zr0) o).zzd();
    }

    public final static ej0 counterOne = new ej0(1);
    public final static SharedUtils defaultInstance = new SharedUtils();

    @Override
    public ze[] zza() {
        return new ze[]{new zf()};
    }

}
