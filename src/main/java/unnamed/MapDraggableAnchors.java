/*
 * Value wrapper around a map from anchor keys to numeric positions. It answers which key lies
 * nearest a position, which lies nearest in one direction, the smallest position and a key's
 * position. Lookups scan every entry in the map's iteration order, and missing answers come back
 * as null or NaN instead of throwing.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class MapDraggableAnchors {
    public final Map anchors;

    public MapDraggableAnchors(Map anchors) {
        this.anchors = anchors;
    }

    /**
     * Keeps the entry with the smallest absolute distance. With anchors A=0 and B=100, position 40
     * gives distances 40 and 60, so A wins.
     */
    public final Object closestAnchor(float position) {
        Iterator it = ((Iterable) this.anchors.entrySet()).iterator();
        Object closest;
        if (!it.hasNext()) {
            closest = null;
        } else {
            closest = it.next();
            if (it.hasNext()) {
                float minDistance = Math.abs(position - ((Number) ((Map.Entry) closest).getValue()).floatValue());
                do {
                    Object candidate = it.next();
                    float distance = Math.abs(position - ((Number) ((Map.Entry) candidate).getValue()).floatValue());
                    // The strict comparison keeps the earlier entry on ties, so position 50 in
                    // that example returns A.
                    if (Float.compare(minDistance, distance) > 0) {
                        closest = candidate;
                        minDistance = distance;
                    }
                } while (it.hasNext());
            }
        }
        Map.Entry entry = (Map.Entry) closest;
        if (entry != null) {
            return entry.getKey();
        }
        return null;
    }

    public final Object closestAnchorInDirection(float position, boolean searchUpwards) {
        Iterator it = ((Iterable) this.anchors.entrySet()).iterator();
        Object closest;
        if (!it.hasNext()) {
            closest = null;
        } else {
            // With a single entry, or when every anchor lies on the wrong side, the first entry is
            // returned anyway.
            closest = it.next();
            if (it.hasNext()) {
                float anchorValue = ((Number) ((Map.Entry) closest).getValue()).floatValue();
                // searchUpwards measures anchor minus position, otherwise position minus anchor. A
                // negative result means the anchor lies on the wrong side.
                float minDistance = searchUpwards ? anchorValue - position : position - anchorValue;
                if (minDistance < 0.0f) {
                    // Wrong-side anchors count as infinitely far. Position 40 upwards gives A
                    // infinity and B 60, so B; downwards gives A 40 and B infinity, so A.
                    minDistance = Float.POSITIVE_INFINITY;
                }
                do {
                    Object candidate = it.next();
                    float candidateValue = ((Number) ((Map.Entry) candidate).getValue()).floatValue();
                    float distance = searchUpwards ? candidateValue - position : position - candidateValue;
                    if (distance < 0.0f) {
                        distance = Float.POSITIVE_INFINITY;
                    }
                    if (Float.compare(minDistance, distance) > 0) {
                        closest = candidate;
                        minDistance = distance;
                    }
                } while (it.hasNext());
            }
        }
        Map.Entry entry = (Map.Entry) closest;
        if (entry != null) {
            return entry.getKey();
        }
        return null;
    }

    public final float minAnchorPosition() {
        Iterator it = ((Iterable) this.anchors.values()).iterator();
        Float min;
        if (!it.hasNext()) {
            min = null;
        } else {
            float value = ((Number) it.next()).floatValue();
            while (it.hasNext()) {
                value = Math.min(value, ((Number) it.next()).floatValue());
            }
            min = Float.valueOf(value);
        }
        // NaN signals an empty map.
        return min != null ? min.floatValue() : Float.NaN;
    }

    public final float positionOf(Object key) {
        // Values must be Float here; a missing key yields NaN.
        Float position = (Float) this.anchors.get(key);
        return position != null ? position.floatValue() : Float.NaN;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof MapDraggableAnchors) && this.anchors.equals(((MapDraggableAnchors) obj).anchors));
    }

    @Override
    public final int hashCode() {
        return this.anchors.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "MapDraggableAnchors(" + this.anchors + ")";
    }
}
