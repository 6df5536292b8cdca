/*
 * Slot operation that moves a group out of another slot table into the writer's table at the
 * writer's current position.
 */
package unnamed;

public final class CircleDrawer extends SlotOperation {
   /**
    * DEFAULT declares no int arguments and two object arguments: index 0 holds the anchor and
    * index 1 the source table.
    */
   public static final CircleDrawer DEFAULT = new CircleDrawer(0, 2, 1);

   public CircleDrawer(int intCount, int objectCount, int flags) {
      super(intCount, objectCount, flags);
   }

   @Override
   public final void draw(OperationArgs args, NodeApplier applier, TableWriter writer, RememberTracker tracker, TraceContext context) {
      SlotData table = (SlotData)args.getObject(1);
      SlotAnchor anchor = (SlotAnchor)args.getObject(0);
      // The move happens between beginInsert and endInsert, and the anchor is first resolved to an
      // index within the source table.
      writer.beginInsert();
      anchor.getClass();
      writer.moveFrom(table, table.anchorIndex(anchor));
      writer.endInsert();
   }
}
