/*
 * How a firmware file reaches the camera: CANON uploads it over PTP, CARD copies it to the memory
 * card for the camera's own update menu, NONE when neither is possible.
 */
package unnamed;

public enum RouteType {
    CANON, CARD, NONE
}
