// Stand-in for the toolkit's composer failure report: an IllegalStateException with the message.
package unnamed;

public final class Diagnostics {
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
