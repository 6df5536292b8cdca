/*
 * Stand-in for the UI toolkit (Compose-like): the runtime's packed counter: a 4-bit epoch at bit 27 over a count in the low bits.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class PackedCounter extends AtomicInteger {
}
