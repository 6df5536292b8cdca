/*
 * Stand-in for AndroidX activity-compose: the DisposableEffect body of rememberLauncherForActivityResult
 * (kind 0): it registers key with the registry, hands results to the latest callback (a state
 * holding the onResult function) after the contract parses them, and unregisters when disposed.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RegisterEffect implements OneArgFunction {
    public final byte kind;
    public LauncherHolder holder;
    public ActivityState registry;
    public String key;
    public ResultContract contract;
    public MutableValue<Object> callback;

    public RegisterEffect(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        LauncherHolder h = holder;
        ActivityState r = registry;
        String k = key;
        ResultContract c = contract;
        MutableValue<Object> latest = callback;
        r.register(k, new ResultCallback(c, latest));
        h.registry = r;
        h.key = k;
        h.contract = c;
        return (Disposable) () -> {
            h.registry = null;
            r.unregister(k);
        };
    }

    private static final class ResultCallback implements kotlin.jvm.functions.Function2<Object, Object, Object> {
        private final ResultContract contract;
        private final MutableValue<Object> latest;

        ResultCallback(ResultContract contract, MutableValue<Object> latest) {
            this.contract = contract;
            this.latest = latest;
        }

        @Override
        public Object invoke(Object resultCode, Object data) {
            Object output = contract.parseResult((Integer) resultCode, (android.content.Intent) data);
            ((Function1) latest.getValue()).invoke(output);
            return Unit.INSTANCE;
        }
    }
}
