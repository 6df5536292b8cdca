/*
 * Static helpers with no state of their own: exception factories that check their argument first,
 * hash steps of the form (hash + seed) * multiplier, fixed-shape StringBuilder concatenations,
 * wrappers that run work inside a composer group, argument checks and resource closing. Each
 * result depends only on the arguments and on what the called helpers do.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

public abstract class MiscUtils {
    /**
     * The nine digits 1 through 9 in ascending order.
     */
    public static final int[] DIGITS = {1, 2, 3, 4, 5, 6, 7, 8, 9};

    /**
     * The name goes to ArgumentChecks.checkNotNull before the exception is built; the returned
     * UnexpectedStateException is created with no arguments.
     */
    public static UnexpectedStateException newNamedInstance(String name) {
        ArgumentChecks.checkNotNull(name);
        return new UnexpectedStateException();
    }

    public static int decrementOrThrow(int value) {
        // On zero, throw null raises a NullPointerException. Every other value returns value - 1,
        // negative input included, so -3 gives -4.
        if (value == 0) {
            throw null;
        }
        return value - 1;
    }

    /**
     * One step of a chained hash: the value's hash is added to the running seed and the sum is
     * multiplied, with int overflow wrapping. LongColorSet.hashCode folds its fields one by one
     * this way through hashLong.
     */
    public static int hashFloat(float value, int seed, int multiplier) {
        return (java.lang.Float.hashCode(value) + seed) * multiplier;
    }

    /**
     * Integer.hashCode is the value itself, so hashInt(2, 1, 31) is (2 + 1) * 31 = 93.
     */
    public static int hashInt(int value, int seed, int multiplier) {
        return (java.lang.Integer.hashCode(value) + seed) * multiplier;
    }

    /**
     * Unlike the other hash helpers, only the seed goes through HashUtils.hash; a, b and c are
     * added unchanged, so their order does not change the sum.
     */
    public static int hashIntQuad(int seed, int a, int b, int c) {
        return HashUtils.hash(seed) + a + b + c;
    }

    public static int hashBoolean(int seed, int multiplier, boolean value) {
        return (java.lang.Boolean.hashCode(value) + seed) * multiplier;
    }

    public static int hashLong(long value, int seed, int multiplier) {
        return (java.lang.Long.hashCode(value) + seed) * multiplier;
    }

    public static int hashObject(Hashable obj, int seed, int multiplier) {
        return (obj.hashCode() + seed) * multiplier;
    }

    public static UnexpectedStateException newNamedInstanceChecked(String name) {
        Validation.checkNotNull(name);
        return new UnexpectedStateException();
    }

    public static ClassCastException classCastOf(Object obj) {
        // The getClass call makes a null obj fail here with NullPointerException. Otherwise a
        // plain ClassCastException is returned, not thrown.
        obj.getClass();
        return new ClassCastException();
    }

    public static String concatIntBetween(int value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix).toString();
    }

    /**
     * The format call runs while group id is open on writer, and the group is closed afterwards
     * with usePositional. reader is a separate composer that is handed only to
     * StringBullet.format.
     */
    public static String writeAndFormat(GroupComposer writer, int id, int args, GroupComposer reader, boolean usePositional) {
        writer.startGroup(id);
        String result = StringBullet.format(args, reader);
        writer.endGroup(usePositional);
        return result;
    }

    public static String concatStringInt(String prefix, int value) {
        return new StringBuilder(prefix).append(value).toString();
    }

    public static String concatStringIntStringInt(String p, int i1, String m, int i2) {
        return new StringBuilder(p).append(i1).append(m).append(i2).toString();
    }

    public static String concatMixed(String p, int i1, String m, int i2, String s) {
        return new StringBuilder(p).append(i1).append(m).append(i2).append(s).toString();
    }

    public static String concatThree(String a, String b, String c) {
        return new StringBuilder(a).append(b).append(c).toString();
    }

    /**
     * Appends into the caller's builder, which keeps a and b afterwards, and returns the builder's
     * whole contents, not just a + b.
     */
    public static String appendTwoAndString(StringBuilder sb, String a, String b) {
        sb.append(a);
        sb.append(b);
        return sb.toString();
    }

    public static StringBuilder buildFloatPair(String p, float x1, String m, float x2, String s) {
        return new StringBuilder(p).append(x1).append(m).append(x2).append(s);
    }

    public static StringBuilder buildIntPair(String p, int i1, String m, int i2, String s) {
        return new StringBuilder(p).append(i1).append(m).append(i2).append(s);
    }

    public static StringBuilder buildFourStrings(String a, String b, String c, String d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    /**
     * Checks a to e in that order with IntChecks.requireNonNegative.
     */
    public static void validateFiveInts(int a, int b, int c, int d, int e) {
        IntChecks.requireNonNegative(a);
        IntChecks.requireNonNegative(b);
        IntChecks.requireNonNegative(c);
        IntChecks.requireNonNegative(d);
        IntChecks.requireNonNegative(e);
    }

    public static void writeWithEvent(int args, GroupComposer composer, int size, EventType key) {
        composer.startNode(args);
        composer.emit(key, size);
    }

    public static void writeAndFlush(int key, GroupComposer composer, EventType event, GroupComposer other) {
        TimeoutUtils.writeEvent(event, composer, key);
        TimeoutUtils.flush(other);
    }

    public static void appendLongAndString(long value, StringBuilder sb, String suffix) {
        sb.append(Formatting.toText(value));
        sb.append(suffix);
    }

    public static void releaseAndSet(CameraHandle camera, long deadline) {
        camera.getSession().release();
        camera.setDeadline(deadline);
    }

    public static void closeResource(AutoCloseable resource) throws Exception {
        // A null resource matches neither instanceof test and reaches the
        // IllegalArgumentException.
        if (resource instanceof AutoCloseable) {
            resource.close();
        } else if (resource instanceof ExecutorService) {
            ExecutorService service = (ExecutorService) resource;
            // The common ForkJoinPool is left running.
            if (service != ForkJoinPool.commonPool()) {
                boolean terminated = service.isTerminated();
                if (!terminated) {
                    service.shutdown();
                    boolean interrupted = false;
                    // Waits in one-day steps until the service terminates. The first interrupt
                    // escalates to shutdownNow, later interrupts are swallowed, and the thread's
                    // interrupt flag is restored once waiting ends.
                    while (!terminated) {
                        try {
                            terminated = service.awaitTermination(1L, TimeUnit.DAYS);
                        } catch (InterruptedException e) {
                            if (!interrupted) {
                                service.shutdownNow();
                                interrupted = true;
                            }
                        }
                    }
                    if (interrupted) {
                        Thread.currentThread().interrupt();
                    }
                }
            }
        } else {
            throw new IllegalArgumentException();
        }
    }

    public static void releaseIfNotNull(Object resource) {
        if (resource == null) {
            return;
        }
        CoroutineErrors.throwUnreachable();
    }

    public static void appendFourStrings(StringBuilder sb, String a, String b, String c, String d) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
    }
}
