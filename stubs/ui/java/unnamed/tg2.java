// Stand-in for the UI toolkit (Compose-like): a saveable-state key under its R8 name tg2.
package unnamed;

public interface tg2 {
}
