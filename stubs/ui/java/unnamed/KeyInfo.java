// Stand-in for a toolkit entry with a key and an optional second key (objectKey).
package unnamed;

public class KeyInfo {
    public Object key;
    public Object objectKey;
}
