/*
 * Stand-in for the UI toolkit (Compose-like): the R8 name of the value that NodeElement hands to
 * its node (xf0); name only.
 */
package unnamed;

public class g81 {
}
