/*
 * The camera card's object list as shown: whether a fetch is running, whether one has finished,
 * and the objects (newest first once events add to it).
 */
package unnamed

data class ObjectListState(
    val loading: Boolean = false,
    val loaded: Boolean = false,
    val objects: List<ObjectInfo> = emptyList(),
)
