// Stand-in for a toolkit wrapper (R8 name) of the scatter map a.
package unnamed;

public class z71 {
    public MutableScatterMap a;
}
