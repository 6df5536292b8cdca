/*
 * A provider whose kind decides how provided values are built. Kind 0 gives entries with no update
 * policy and serves extra as a StaticHolder. Every other kind attaches extra as the UpdatePolicy
 * and falls back to the parent holder.
 */
package unnamed;

public final class ResultFactory extends ProvidableLocal {
    public final byte kind;
    public Object extra;

    public ResultFactory(ClickHandler callback, byte kind) {
        super(callback);
        this.kind = kind;
    }

    @Override
    public final ProvidedEntry providedValue(Object data) {
        switch(kind) {
            case 0: {
                // The third argument is true exactly when data is null, here and in the entry
                // built below.
                ProvidedEntry result = new ProvidedEntry(this, data, data == null, null, null, true);
                return result;
            }
        }

        return new ProvidedEntry(this, data, data == null, (UpdatePolicy)extra, null, true);
    }

    @Override
    public final ValueHolder holder() {
        switch(kind) {
            case 0: {
                return (StaticHolder)extra;
            }
        }

        return super.holder();
    }
}
