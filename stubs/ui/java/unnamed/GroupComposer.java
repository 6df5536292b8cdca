/*
 * Stand-in for the UI toolkit (Compose-like): the composer that composable code calls to open and
 * close groups and nodes, remember values and set node values. It is one object under four type
 * names (GroupComposer, Composer, UiComposer, ComposerImpl; ComposerImpl is the class that is
 * instantiated), and every name callers use for an operation is declared here once, delegating to
 * the core methods.
 *
 * The whole tree is recomposed from the root on every state change, with positional memoization:
 * a group is matched by key among the not yet visited children of its parent, keeps its remembered
 * slots and its layout node, and whatever a pass did not visit is removed at the end of its parent.
 * Composable bodies always run (shouldExecute is true), so restart scopes are never needed.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Objects;

import kotlinx.coroutines.CoroutineScope;

public class GroupComposer {
    private static final int NODE_KEY = 125;
    private static final int PROVIDER_KEY = 201;

    /** True while the current group was created by this pass (its nodes must be created). */
    public boolean inserting;
    /** Hash of the keys from the root to the current group; the three names hold the same value. */
    public long compoundKeyHash;
    public long compositionId;
    public long compoundKey;
    public ChangeWriter changeWriter = new ChangeWriter();
    public TableReader reader;
    public int[] groupCounts;
    public ProviderMap providerUpdates;

    final BaseComposeView host;
    private Group current;
    private final ArrayList<Group> stack = new ArrayList<>();
    private final ArrayList<ArrayList<LayoutNode>> nodeLists = new ArrayList<>();
    private final ArrayList<CompositionScope> localsStack = new ArrayList<>();
    private CompositionScope locals = CompositionScope.EMPTY;
    private final ArrayList<ResourceCallbacks> attached = new ArrayList<>();
    private final ArrayList<ResourceCallbacks> detached = new ArrayList<>();

    GroupComposer(BaseComposeView host) {
        this.host = host;
    }

    // ---- passes (driven by the host) ----

    final void startPass(Group root, LayoutNode rootNode, CompositionScope rootLocals) {
        stack.clear();
        nodeLists.clear();
        localsStack.clear();
        attached.clear();
        detached.clear();
        current = root;
        root.slotPos = 0;
        root.kidPos = 0;
        inserting = root.inserted;
        setKeyHash(0L);
        locals = rootLocals;
        nodeLists.add(new ArrayList<>());
    }

    final void endPass(Group root, LayoutNode rootNode) {
        trim(root);
        root.inserted = false;
        rootNode.setChildren(nodeLists.remove(nodeLists.size() - 1));
        current = null;
        dispatchCallbacks();
    }

    /** Removes everything the root holds, telling remembered values they left. */
    final void disposeAll(Group root) {
        detached.clear();
        attached.clear();
        for (int i = root.kids.size() - 1; i >= 0; i--) {
            dispose(root.kids.get(i));
        }
        for (int i = root.slots.size() - 1; i >= 0; i--) {
            forget(root.slots.get(i));
        }
        root.kids.clear();
        root.slots.clear();
        root.inserted = true;
        dispatchCallbacks();
    }

    private void dispatchCallbacks() {
        ArrayList<ResourceCallbacks> leaving = new ArrayList<>(detached);
        ArrayList<ResourceCallbacks> entering = new ArrayList<>(attached);
        detached.clear();
        attached.clear();
        for (ResourceCallbacks callbacks : leaving) {
            callbacks.onDetach();
        }
        for (ResourceCallbacks callbacks : entering) {
            callbacks.onAttach();
        }
    }

    /** The host's coroutine scope (main thread); effects launch in it. */
    public final CoroutineScope coroutineScope() {
        return host.coroutineScope();
    }

    // ---- core: groups ----

    private void start(int key, boolean isNode) {
        Group parent = current;
        int at = parent.kidPos;
        Group group = null;
        for (int i = at; i < parent.kids.size(); i++) {
            Group candidate = parent.kids.get(i);
            if (candidate.key == key && candidate.isNode == isNode) {
                group = candidate;
                if (i != at) {
                    parent.kids.remove(i);
                    parent.kids.add(at, group);
                }
                break;
            }
        }
        if (group == null) {
            group = new Group(key, isNode);
            parent.kids.add(at, group);
        }
        parent.kidPos = at + 1;
        stack.add(parent);
        current = group;
        group.slotPos = 0;
        group.kidPos = 0;
        inserting = group.inserted;
        setKeyHash(Long.rotateLeft(compoundKeyHash, 3) ^ key);
    }

    private void end() {
        Group group = current;
        if (group.isNode && group.node != null) {
            group.node.setChildren(nodeLists.remove(nodeLists.size() - 1));
        }
        trim(group);
        group.inserted = false;
        setKeyHash(Long.rotateRight(compoundKeyHash ^ group.key, 3));
        current = stack.remove(stack.size() - 1);
        inserting = current.inserted;
    }

    private void trim(Group group) {
        while (group.kids.size() > group.kidPos) {
            dispose(group.kids.remove(group.kids.size() - 1));
        }
        while (group.slots.size() > group.slotPos) {
            forget(group.slots.remove(group.slots.size() - 1));
        }
    }

    private void dispose(Group group) {
        for (int i = group.slots.size() - 1; i >= 0; i--) {
            forget(group.slots.get(i));
        }
        for (int i = group.kids.size() - 1; i >= 0; i--) {
            dispose(group.kids.get(i));
        }
    }

    private void forget(Object value) {
        if (value instanceof ResourceCallbacks) {
            detached.add((ResourceCallbacks) value);
        }
    }

    private void setKeyHash(long hash) {
        compoundKeyHash = hash;
        compositionId = hash;
        compoundKey = hash;
    }

    public void startGroup(int key) {
        start(key, false);
    }

    /** Closes the current group; for a node group (isNode) its emitted children become the node's. */
    public void endGroup(boolean isNode) {
        end();
    }

    /** Keeps what the current group holds without running its body (only after shouldExecute said false). */
    public void skipToGroupEnd() {
        Group group = current;
        ArrayList<LayoutNode> nodes = nodeLists.get(nodeLists.size() - 1);
        for (int i = group.kidPos; i < group.kids.size(); i++) {
            collectNodes(group.kids.get(i), nodes);
        }
        group.kidPos = group.kids.size();
        group.slotPos = group.slots.size();
    }

    private static void collectNodes(Group group, ArrayList<LayoutNode> out) {
        if (group.isNode) {
            out.add(group.node);
        } else {
            for (Group kid : group.kids) {
                collectNodes(kid, out);
            }
        }
    }

    /** The body always runs: the tree is recomposed from the root. */
    public boolean shouldExecute(int force, boolean parametersChanged) {
        return true;
    }

    public boolean getSkipping() {
        return false;
    }

    public ScopeUpdate endRestartGroup() {
        end();
        return null;
    }

    // ---- core: nodes ----

    /** Opens a node group; the caller then calls createNode() when inserting, else useNode(). */
    public void startNode() {
        start(NODE_KEY, true);
    }

    public void createNode() {
        LayoutNode node = new LayoutNode();
        node.density = host.density();
        node.fontScale = host.fontScale();
        node.host = host;
        current.node = node;
        useNode();
    }

    public void useNode() {
        nodeLists.get(nodeLists.size() - 1).add(current.node);
        nodeLists.add(new ArrayList<>());
    }

    /** Applies a value to the current node under a setter key (EventType). */
    public void emit(EventType key, Object value) {
        LayoutNode node = current.node;
        if (key.op == EventType.SET_MEASURE_POLICY.op) {
            node.policy = (MeasurePolicy) value;
        } else if (key.op == EventType.SET_MODIFIER.op) {
            node.setModifier((Modifier) value);
        }
    }

    // ---- core: remembered slots ----

    public Object rememberedValue() {
        Group group = current;
        if (group.slotPos < group.slots.size()) {
            return group.slots.get(group.slotPos++);
        }
        group.slots.add(SentinelValue.EMPTY);
        group.slotPos++;
        return SentinelValue.EMPTY;
    }

    /** Stores into the slot rememberedValue() just read; a replaced ResourceCallbacks leaves, a new one enters. */
    public void updateRememberedValue(Object value) {
        Object old = current.slots.set(current.slotPos - 1, value);
        if (old != value) {
            forget(old);
            if (value instanceof ResourceCallbacks) {
                attached.add((ResourceCallbacks) value);
            }
        }
    }

    /**
     * A value a changed() call keeps for the next comparison. It is boxed so that leaving the
     * composition does not tell it it left: only remembered values are told (a scope passed to
     * changedInstance must not be cancelled because the group that compared it went away).
     */
    private static final class Compared {
        final Object value;

        Compared(Object value) {
            this.value = value;
        }
    }

    private boolean compareAndStore(Object value, boolean sameInstance) {
        Object old = rememberedValue();
        Object previous = old instanceof Compared ? ((Compared) old).value : old;
        boolean changed = old == SentinelValue.EMPTY || (sameInstance ? previous != value : !Objects.equals(previous, value));
        if (changed) {
            current.slots.set(current.slotPos - 1, new Compared(value));
        }
        return changed;
    }

    public boolean changed(Object value) {
        return compareAndStore(value, false);
    }

    public boolean changed(int value) {
        return compareAndStore(value, false);
    }

    public boolean changed(long value) {
        return compareAndStore(value, false);
    }

    public boolean changed(float value) {
        return compareAndStore(value, false);
    }

    public boolean changed(boolean value) {
        return compareAndStore(value, false);
    }

    public boolean changedInstance(Object value) {
        return compareAndStore(value, true);
    }

    // ---- core: composition locals ----

    public Object consume(Object local) {
        return locals.read((CompositionLocal) local);
    }

    public CompositionScope currentScope() {
        return locals;
    }

    /** Provides values for the content composed until the matching endProviders(). */
    public void startProviders(ProvidedLocal... values) {
        start(PROVIDER_KEY, false);
        localsStack.add(locals);
        locals = locals.plus(values);
    }

    public void endProviders() {
        locals = localsStack.remove(localsStack.size() - 1);
        end();
    }

    // ---- other names of the same operations ----

    public void startRestartGroup(int key) {
        startGroup(key);
    }

    public void startReplaceableGroup(int key) {
        startGroup(key);
    }

    public void startReplaceGroup(int key) {
        startGroup(key);
    }

    public void end(boolean isNode) {
        endGroup(isNode);
    }

    public boolean shouldRecompose(int force, boolean parametersChanged) {
        return shouldExecute(force, parametersChanged);
    }

    public boolean shouldRun(int force, boolean parametersChanged) {
        return shouldExecute(force, parametersChanged);
    }

    /** Opens a node group (this no-argument form is a node, not a replaceable group). */
    public void startReplaceableGroup() {
        startNode();
    }

    public void startReusableNode() {
        startNode();
    }

    public void startNode(int key) {
        startNode();
    }

    public boolean changedRef(Object value) {
        return changedInstance(value);
    }

    public boolean updatedState(Object state) {
        return changed(state);
    }

    public Object get(Object local) {
        return consume(local);
    }

    public CompositionLocalMap currentCompositionLocalMap() {
        return currentScope();
    }

    public LocalMap currentLocalMap() {
        return currentScope();
    }

    public SlotTable currentLocals() {
        return currentScope();
    }

    public LocalValueMap getCurrentCompositionLocalMap() {
        return currentScope();
    }

    // Kotlin-side names (ComposeEncoderUtils.kt).

    public void startRestart(int key) {
        startRestartGroup(key);
    }

    public ScopeUpdate endRestart() {
        return endRestartGroup();
    }

    public void skipRest() {
        skipToGroupEnd();
    }

    public void beginNode() {
        startNode();
    }

    public void reuseNode() {
        useNode();
    }

    public Object remembered() {
        return rememberedValue();
    }

    public void storeRemembered(Object value) {
        updateRememberedValue(value);
    }

    public CompositionLocalMap locals() {
        return currentScope();
    }

    public long getKeyHash() {
        return compoundKeyHash;
    }

    public boolean getInserting() {
        return inserting;
    }
}
