/*
 * Stand-in for the UI toolkit (Compose-like): LocaleList, the locales text is shaped for; name only.
 */
package unnamed;

public final class LocaleListSpec {
}
