// Stand-in for the UI toolkit (Compose-like): DisposableEffectScope under its R8 name i50.
package unnamed;

public interface i50 {
}
