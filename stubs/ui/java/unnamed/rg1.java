/*
 * Stand-in for the UI toolkit (Compose-like): the R8 name of a recorded change-list operation
 * (ints and objects it takes); a applies it. This composer applies changes as it goes and records
 * none.
 */
package unnamed;

public abstract class rg1 {
    public rg1(int ints, int objects, int defaults) {
    }

    public abstract void a(gr target, ld applier, i42 writer, nr1 remembered, sg1 context);
}
