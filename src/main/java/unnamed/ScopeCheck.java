/*
 * Applies the stored mode to the ScopeOwner argument, stores the boolean result in holder.value
 * and also returns it.
 */
package unnamed;

public final class ScopeCheck implements ComposeFunction1 {

    public ResultHolder holder;
    public byte mode;

    @Override
    public final Object invoke(Object obj) {
        ResultHolder holder = this.holder;
        boolean result = ((ScopeOwner) obj).applyMode(this.mode);
        holder.value = result;
        return result;
    }

}
