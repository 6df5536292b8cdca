/*
 * Cached draw state: start offset, style and layout snapshots, callback, and dirty flag.
 */
package unnamed;

public final class DrawCacheEntry {

    public boolean dirty;
    public long startOffset;
    public StyleSnapshot style;
    public LayoutSnapshot layout;
    public CacheCallback callback;

}
