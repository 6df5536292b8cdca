/*
 * Stand-in for the UI toolkit (Compose-like): an icon image under the name the screens cache icons
 * as (ImageVector is one).
 */
package unnamed;

public interface VectorIcon {
}
