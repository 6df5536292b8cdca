/*
 * The app-lock vault's process-wide state, held by AppServices.vaultState. The app touches it once
 * at start; nothing in the app reads or changes anything in it, so it has no members.
 */
package unnamed;

public final class VaultState {
}
