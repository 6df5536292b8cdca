/*
 * Another name of Lists: the shared empty list.
 */
package unnamed;

public abstract class EmptyLists extends Lists {
}
