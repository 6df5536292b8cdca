/*
 * Maps a text style token to the matching style from the TextStyles object currently provided
 * under key. The key is created once in the static initializer from a Factories instance. fromToken
 * reads the current value through composer.consume on every call, so its result follows whatever
 * TextStyles the composition provides at that point.
 */
package unnamed;

public abstract class TypographyTokens {
   public static final CompositionLocalKey key;

   static {
      Factories defaultStyles = new Factories((byte)23);
      key = new CompositionLocalKey(defaultStyles);
   }

   public static final TextStyleSpec fromToken(TextStyleToken token, Composer composer) {
      TextStyles styles = (TextStyles)composer.consume(key);

      TextStyleSpec v;
      // Ordinals 0 to 14 select the regular styles and 15 to 29 the emphasized variants in the
      // same order. Any other ordinal reaches CoroutineErrors.unreachable.
      switch (token.ordinal()) {
         case 0:
            v = styles.bodyLarge;
            break;
         case 1:
            v = styles.bodyMedium;
            break;
         case 2:
            v = styles.bodySmall;
            break;
         case 3:
            v = styles.displayLarge;
            break;
         case 4:
            v = styles.displayMedium;
            break;
         case 5:
            v = styles.displaySmall;
            break;
         case 6:
            v = styles.headlineLarge;
            break;
         case 7:
            v = styles.headlineMedium;
            break;
         case 8:
            v = styles.headlineSmall;
            break;
         case 9:
            v = styles.labelLarge;
            break;
         case 10:
            v = styles.labelMedium;
            break;
         case 11:
            v = styles.labelSmall;
            break;
         case 12:
            v = styles.titleLarge;
            break;
         case 13:
            v = styles.titleMedium;
            break;
         case 14:
            v = styles.titleSmall;
            break;
         case 15:
            v = styles.bodyLargeEmphasized;
            break;
         case 16:
            v = styles.bodyMediumEmphasized;
            break;
         case 17:
            v = styles.bodySmallEmphasized;
            break;
         case 18:
            v = styles.displayLargeEmphasized;
            break;
         case 19:
            v = styles.displayMediumEmphasized;
            break;
         case 20:
            v = styles.displaySmallEmphasized;
            break;
         case 21:
            v = styles.headlineLargeEmphasized;
            break;
         case 22:
            v = styles.headlineMediumEmphasized;
            break;
         case 23:
            v = styles.headlineSmallEmphasized;
            break;
         case 24:
            v = styles.labelLargeEmphasized;
            break;
         case 25:
            v = styles.labelMediumEmphasized;
            break;
         case 26:
            v = styles.labelSmallEmphasized;
            break;
         case 27:
            v = styles.titleLargeEmphasized;
            break;
         case 28:
            v = styles.titleMediumEmphasized;
            break;
         case 29:
            v = styles.titleSmallEmphasized;
            break;
         default:
            CoroutineErrors.throwUnreachable();
            return null;
      }

      return v;
   }
}
