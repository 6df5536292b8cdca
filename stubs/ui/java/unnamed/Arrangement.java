/*
 * Stand-in for the UI toolkit (Compose-like): how a Row or Column spreads its children along its
 * main axis: packed at the start, centre or end with a fixed gap in dp between them, or with the
 * free space shared between, evenly or around them.
 */
package unnamed;

public class Arrangement implements ArrangementSpec {
    private static final int START = 0;
    private static final int CENTER = 1;
    private static final int END = 2;
    private static final int SPACE_BETWEEN = 3;
    private static final int SPACE_EVENLY = 4;
    private static final int SPACE_AROUND = 5;

    public static final Arrangement Top = new Arrangement(START, 0f);
    public static final Arrangement Start = Top;
    public static final Arrangement Center = new Arrangement(CENTER, 0f);
    public static final Arrangement Bottom = new Arrangement(END, 0f);
    public static final Arrangement End = Bottom;
    public static final Arrangement SpaceBetween = new Arrangement(SPACE_BETWEEN, 0f);
    public static final Arrangement SpaceEvenly = new Arrangement(SPACE_EVENLY, 0f);
    public static final Arrangement SpaceAround = new Arrangement(SPACE_AROUND, 0f);

    private final int mode;
    /** Gap between neighbours, in dp. */
    public float spacing;

    private Arrangement(int mode, float spacing) {
        this.mode = mode;
        this.spacing = spacing;
    }

    /** Packed at the start with no gap; subclasses (the callers' alias names) set spacing. */
    protected Arrangement() {
        this(START, 0f);
    }

    public static Arrangement spacedBy(float spacingDp) {
        return new Arrangement(START, spacingDp);
    }

    /** Packed in the centre with a gap of spacingDp between neighbours. */
    public static Arrangement centeredBy(float spacingDp) {
        return new Arrangement(CENTER, spacingDp);
    }

    /** Positions for children of the given sizes in total pixels, with gap pixels between packed children. */
    public int[] arrange(int total, int[] sizes, int gap) {
        int n = sizes.length;
        int[] out = new int[n];
        int used = 0;
        for (int size : sizes) {
            used += size;
        }
        float free = Math.max(0, total - used - (mode <= END ? gap * Math.max(0, n - 1) : 0));
        float position;
        float between;
        switch (mode) {
            case CENTER: position = free / 2f; between = gap; break;
            case END: position = free; between = gap; break;
            case SPACE_BETWEEN: position = 0f; between = n > 1 ? free / (n - 1) : 0f; break;
            case SPACE_EVENLY: between = free / (n + 1); position = between; break;
            case SPACE_AROUND: between = n > 0 ? free / n : 0f; position = between / 2f; break;
            default: position = 0f; between = gap; break;
        }
        for (int i = 0; i < n; i++) {
            out[i] = Math.round(position);
            position += sizes[i] + between;
        }
        return out;
    }
}
