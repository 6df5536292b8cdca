// Stand-in for the UI toolkit (Compose-like): a DestinationSlot that holds the destination last set.
package unnamed;

public final class DestinationHolder implements DestinationSlot {
    public Destination destination;
}
