/*
 * Immutable value describing one top-level destination, made of a route, a label id and two icons,
 * with equality and hashing over all four fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class TopLevelDestination {
   public final int label;
   public final ImageVector icon;
   public final Object route;
   public final ImageVector selectedIcon;

   public TopLevelDestination(Object route, int label, ImageVector icon, ImageVector selectedIcon) {
      // The route and the selected icon are null-checked through getClass(), which throws
      // NullPointerException for a null argument.
      route.getClass();
      selectedIcon.getClass();
      this.route = route;
      this.label = label;
      this.icon = icon;
      this.selectedIcon = selectedIcon;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TopLevelDestination)) {
         return false;
      } else {
         TopLevelDestination that = (TopLevelDestination)other;
         // route and selectedIcon are compared with Intrinsics.areEqual, the label by int value,
         // and icon through its own equals.
         return Intrinsics.areEqual(this.route, that.route) && this.label == that.label && this.icon.equals(that.icon) && Intrinsics.areEqual(this.selectedIcon, that.selectedIcon);
      }
   }

   public int hashCode() {
      return this.selectedIcon.hashCode() + (this.icon.hashCode() + MiscUtils.hashInt(this.label, this.route.hashCode() * 31, 31)) * 31;
   }

   public String toString() {
      return "TopDest(route=" + this.route + ", label=" + this.label + ", icon=" + this.icon + ", selectedIcon=" + this.selectedIcon + ")";
   }
}
