/*
 * Stand-in for the UI toolkit (Compose-like): the state of a text field: its laid-out text and its selection packed as (start, end).
 */
package unnamed;

public final class State2 {
    public TextLayout layout;
    public long selection;
    public Anchor originalText;
    public long originalSelection;
    public Mapper mapper;
    public Focus focus;
    public Anchor text;
    public Cursor22 value;
    public Metric metric;
}
