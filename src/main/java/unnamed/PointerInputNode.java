/*
 * Routes pointer changes through a tree of nodes, each owning a chain of modifier nodes and a list
 * of child nodes. dispatchChanges must run first for an event: it picks the position converter,
 * copies the changes of tracked pointers into pendingChanges in converted coordinates, drops stale
 * ids, and builds the ChangeList kept in previousResult. dispatchMainPass then delivers that list
 * as the Initial pass parent-first and the Main pass child-first. dispatchFinalPass delivers the
 * Final pass, runs endPointerInput and resets the per-event state. cancelPointerInput and
 * removePointerId walk the same tree for teardown.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class PointerInputNode extends NodeBase {

    /**
     * Head of this node's modifier chain. Every walk starts here and descends only into ParentNode
     * children whose kindFlags have the 16 bit set.
     */
    public Node modifierNode;
    /**
     * Ids of the pointers this node follows. dispatchChanges converts only changes whose id is
     * here and removes ids that are missing from the incoming changes.
     */
    public PointerIdSet pointerIds;
    /**
     * Converted changes keyed by pointer id. dispatchChanges fills it and dispatchFinalPass
     * empties it at the end.
     */
    public PointerChangeList pendingChanges;
    /**
     * Converter chosen during dispatchChanges. Its measuredSize is both the bounds for the
     * in-bounds test and the size passed to handlers, and it is set to null after the final pass.
     */
    public PositionConverter coordinator;
    /**
     * ChangeList built by the latest dispatchChanges. Every pass delivers it, and endPointerInput
     * reads it to decide which ids to drop.
     */
    public ChangeList previousResult;
    /**
     * Value of isInBounds as it stood at the last endPointerInput.
     */
    public boolean wasInside;
    /**
     * In-bounds flag for the current event. Once set it stays true until endPointerInput clears
     * it.
     */
    public boolean isInBounds;
    /**
     * True when the list seen by the last endPointerInput had type 5.
     */
    public boolean wasDown;

    /**
     * Cancels depth-first: every child node first, then each PointerInputModifier in this node's
     * own chain.
     */
    public final void cancelPointerInput() {
        NodeStack children = this.children;
        Object[] items = children.items;
        int count = children.size;
        for (int i = 0; i < count; i++) {
            ((PointerInputNode) items[i]).cancelPointerInput();
        }
        Node modifierNode = this.modifierNode;
        NodeStack stack = null;
        // Chain walk shared by every method here. A PointerInputModifier is handled and the next
        // node is popped. A flagged ParentNode is scanned for flagged children: with exactly one,
        // the walk moves straight into it without using the stack; with two or more, all of them
        // go onto a stack allocated lazily with room for 16. With none, the next node is popped,
        // and the walk ends when popNode yields null.
        while (true) {
            if (modifierNode != null) {
                if (!(modifierNode instanceof PointerInputModifier)) {
                    if (((modifierNode.kindFlags & 16) != 0) && (modifierNode instanceof ParentNode)) {
                        Node child = ((ParentNode) modifierNode).firstChild;
                        int size = 0;
                        while (child != null) {
                            if (((child.kindFlags & 16) != 0)) {
                                if (++size == 1) {
                                    modifierNode = child;
                                } else {
                                    if (stack == null) {
                                        Node[] nodes = new Node[16];
                                        stack = new NodeStack(nodes);
                                    }
                                    // Reached only for the second flagged child. The first child
                                    // was held in modifierNode rather than pushed, so it is pushed
                                    // now and modifierNode is cleared, which makes later children
                                    // skip this step.
                                    if (modifierNode != null) {
                                        stack.add(modifierNode);
                                        modifierNode = null;
                                    }
                                    stack.add(child);
                                }
                            }
                            child = child.next;
                        }
                        // With a single flagged child, modifierNode already points at it, so the
                        // loop continues without popping.
                        if (size == 1) {
                            continue;
                        }
                    }
                } else {
                    ((PointerInputModifier) modifierNode).cancelPointerInput();
                }
                modifierNode = NodeUtils.popNode(stack);
            } else {
                return;
            }
        }
    }

    /**
     * Delivers previousResult as the Final pass, first to this node's modifiers and then to its
     * children. This happens only when there are pending changes and both the modifier node and
     * its coordinator's info are attached, and the method returns true when it delivers. The
     * cleanup after the if always runs, so a node that skipped delivery still ends its input and
     * loses its pending changes.
     */
    public final boolean dispatchFinalPass(HitTestResult hit) {
        Node node = this.modifierNode;
        PointerChangeList changes = this.pendingChanges;
        boolean sent = false;
        if ((changes.size() != 0) && (node.isAttached)) {
            PositionConverter coord = node.coordinator;
            ModifierInfo info = (coord != null) ? coord.info : null;
            if (info != null ? info.isAttached() : false) {
                ChangeList previous = this.previousResult;
                // The getClass() calls act as null checks: they throw NullPointerException if
                // previousResult or coordinator was not set by dispatchChanges.
                previous.getClass();
                Size coordinator = this.coordinator;
                coordinator.getClass();
                long measuredSize = coordinator.measuredSize;
                Node modifierNode = node;
                NodeStack stack = null;
                while (true) {
                    if (modifierNode == null) {
                        break;
                    }
                    if (modifierNode instanceof PointerInputModifier) {
                        ((PointerInputModifier) modifierNode).onPointerEvent(previous, PointerEventPass.Final, measuredSize);
                    } else if (((modifierNode.kindFlags & 16) != 0) && (modifierNode instanceof ParentNode)) {
                        Node next = ((ParentNode) modifierNode).firstChild;
                        int count = 0;
                        while (next != null) {
                            if (!((next.kindFlags & 16) != 0)) {
                                next = next.next;
                            } else {
                                if (++count == 1) {
                                    modifierNode = next;
                                } else {
                                    if (stack == null) {
                                        Node[] nodes = new Node[16];
                                        stack = new NodeStack(nodes);
                                    }
                                    if (modifierNode != null) {
                                        stack.add(modifierNode);
                                        modifierNode = null;
                                    }
                                    stack.add(next);
                                }
                                next = next.next;
                            }
                        }
                        if (count == 1) {
                            continue;
                        }
                    }
                    modifierNode = NodeUtils.popNode(stack);
                }
                // Attachment is read again after this node's handlers ran, so the children are
                // skipped if the node is no longer attached.
                if (node.isAttached) {
                    NodeStack childStack = this.children;
                    Object[] children = childStack.items;
                    int len = this.children.size;
                    for (int i = 0; i < len; i++) {
                        ((PointerInputNode) children[i]).dispatchFinalPass(hit);
                    }
                }
                sent = true;
            }
        }
        // endPointerInput runs while previousResult and pendingChanges still hold this event's
        // data.
        endPointerInput(hit);
        int size = changes.count;
        Object[] values = changes.values;
        int i = 0;
        // Nulls each value slot so the emptied list keeps no references to old change objects,
        // then resets count and the dirty flag.
        while (i < size) {
            values[i] = null;
            ++i;
        }
        changes.count = 0;
        changes.dirty = false;
        // From here until the next dispatchChanges, coordinator is null, and the passes' null
        // checks would throw.
        this.coordinator = null;
        return sent;
    }

    /**
     * Prepares this node for one event. It runs the base dispatch, finds the converter, builds
     * pendingChanges from tracked pointers, prunes pointerIds, and builds, classifies and stores
     * the ChangeList. It returns true in all cases except one: the base result is false, the
     * list's type is 3, and every position matches a previous list of the same size. It also
     * returns true when the node is detached, when no converter is found, or when nothing was
     * tracked.
     */
    @Override
    public final boolean dispatchChanges(PointerChangeList changes, Sampler sampler, HitTestResult hitTest, boolean isInBounds) {
        PointerIdSet pointerIds = this.pointerIds;
        PointerChangeList pendingChanges = this.pendingChanges;
        // The base result decides further down whether an unchanged type 3 list may report false.
        boolean result = super.dispatchChanges(changes, sampler, hitTest, isInBounds);
        Node modifierNode = this.modifierNode;
        if (modifierNode.isAttached) {
            NodeStack visitQueue = null;
            // The last PointerInputModifier visited wins: its nearest converter for flag 16
            // becomes this.coordinator.
            while (true) {
                if (modifierNode != null) {
                    if (modifierNode instanceof PointerInputModifier) {
                        this.coordinator = NodeUtils.findNearest((PointerInputModifier) modifierNode, 16);
                    } else if (((modifierNode.kindFlags & 16) != 0) && (modifierNode instanceof ParentNode)) {
                        Node queue = ((ParentNode) modifierNode).firstChild;
                        int count = 0;
                        while (queue != null) {
                            if (((queue.kindFlags & 16) != 0)) {
                                if (++count == 1) {
                                    modifierNode = queue;
                                } else {
                                    if (visitQueue == null) {
                                        Node[] nodes = new Node[16];
                                        visitQueue = new NodeStack(nodes);
                                    }
                                    if (modifierNode != null) {
                                        visitQueue.add(modifierNode);
                                        modifierNode = null;
                                    }
                                    visitQueue.add(queue);
                                }
                            }
                            queue = queue.next;
                        }
                        if (count == 1) {
                            continue;
                        }
                    }
                    modifierNode = NodeUtils.popNode(visitQueue);
                } else {
                    break;
                }
            }
            // Without a converter nothing is converted, and the method reports true.
            Object positionConverter = this.coordinator;
            if (positionConverter != null) {
                int changeCount = changes.size();
                int index = 0;
                while (index < changeCount) {
                    long id = changes.keyAt(index);
                    PointerInputChange change = (PointerInputChange) changes.valueAt(index);
                    // Changes for pointers this node does not follow are skipped entirely.
                    if (pointerIds.contains(id)) {
                        long previousPosition = change.previousPosition;
                        long position = change.position;
                        // Only changes whose positions have finite components are converted
                        long maskedPrevious = previousPosition & 0x7fffffff7fffffffL;
                        if (((maskedPrevious + 36028792732385279L) & 0x8000000080000000L) == 0) {
                            long maskedPosition = position & 0x7fffffff7fffffffL;
                            if (((maskedPosition + 36028792732385279L) & 0x8000000080000000L) == 0) {
                                ArrayList list = new ArrayList(change.getHistorical().size());
                                List historical = change.getHistorical();
                                int histSize = historical.size();
                                int histIdx = 0;
                                while (histIdx < histSize) {
                                    HistoricalChange hc = (HistoricalChange) historical.get(histIdx);
                                    long hPos = hc.position;
                                    // A historical sample whose own position fails the same finite
                                    // check is dropped. The others keep their uptime, pressure,
                                    // original and previous positions, and only their position is
                                    // converted.
                                    if (((hPos & 0x7fffffff7fffffffL) + 36028792732385279L & 0x8000000080000000L) == 0) {
                                        long hId = hc.uptime;
                                        Object pc = coordinator;
                                        PositionConverter coord = (PositionConverter) pc;
                                        coord.getClass();
                                        long convHPos = coord.convertPosition(sampler, hPos);
                                        float hPress = hc.pressure;
                                        long hOrig = hc.originalPosition;
                                        long hPrev = hc.previousPosition;
                                        list.add(new HistoricalChange(hId, convHPos, hPress, hOrig, hPrev));
                                    }
                                    ++histIdx;
                                }
                                Object pc = coordinator;
                                PositionConverter coord = (PositionConverter) pc;
                                coord.getClass();
                                // Both the previous and current positions go through the same
                                // converter and sampler, so the pair stays in one coordinate
                                // space.
                                long convPrevious = coord.convertPosition(sampler, previousPosition);
                                pc = coordinator;
                                coord = (PositionConverter) pc;
                                coord.getClass();
                                long convPosition = coord.convertPosition(sampler, position);
                                long cId = change.id;
                                long cUptime = change.uptime;
                                boolean cPressed = change.pressed;
                                long cPreviousUptime = change.previousUptime;
                                boolean cPreviousPressed = change.previousPressed;
                                byte cType = change.type;
                                long cScrollDelta = change.scrollDelta;
                                float cPress = change.pressure;
                                float cPreviousPress = change.previousPressure;
                                long cOrigPos = change.originalPosition;
                                long cOrigPrevPos = change.originalPreviousPosition;
                                // The copy keeps every other field as it was, including both
                                // original positions, and takes the filtered, converted historical
                                // list.
                                PointerInputChange newChange = new PointerInputChange(cId, cUptime, convPosition, cPressed, cPress, cPreviousUptime, convPrevious, cPreviousPressed, cType, list, cScrollDelta, cPreviousPress, cOrigPos, cOrigPrevPos);
                                // origin is set to change.origin when present, otherwise to change
                                // itself, so a copy of a copy still points at the first change in
                                // the chain.
                                PointerInputChange q = change.origin;
                                if (q == null) {
                                    q = change;
                                }
                                newChange.origin = q;
                                q = change.origin;
                                if (q == null) {
                                    q = change;
                                }
                                newChange.origin = q;
                                pendingChanges.put(id, newChange);
                            }
                        }
                    }
                    ++index;
                }
                // If no tracked pointer produced a usable change, all ids and all child nodes are
                // dropped and the method reports true.
                if (pendingChanges.size() == 0) {
                    pointerIds.size = 0;
                    this.children.clear();
                    return true;
                }
                // Removes every tracked id that has no entry in the incoming changes. The scan
                // runs from the end, so shifting later ids down never moves an unvisited id past
                // the cursor. Example: ids [3, 7, 9] with changes for 3 and 9. At pos 2, 9 is
                // found; at pos 1, 7 is missed and the array becomes [3, 9] with size 2; at pos 0,
                // 3 is found.
                changeCount = pointerIds.size - 1;
                int pos = changeCount;
                while (pos > -1) {
                    long[] ids = (long[]) pointerIds.ids;
                    long id = ids[pos];
                    // When changes holds DELETED markers, it is compacted in place before
                    // searching. Live entries slide down, vacated value slots are nulled, count
                    // shrinks and dirty is cleared, so this runs at most once per call.
                    if (changes.dirty) {
                        int changeCount2 = changes.count;
                        long[] changeIds = changes.ids;
                        Object[] changeValues = changes.values;
                        int writeIdx = 0;
                        int readIdx = 0;
                        while (readIdx < changeCount2) {
                            Object value = changeValues[readIdx];
                            if (value != ArrayMarkers.DELETED) {
                                if (readIdx != writeIdx) {
                                    changeIds[writeIdx] = changeIds[readIdx];
                                    changeValues[writeIdx] = value;
                                    changeValues[readIdx] = null;
                                }
                                ++writeIdx;
                            }
                            ++readIdx;
                        }
                        changes.dirty = false;
                        changes.count = writeIdx;
                    }
                    // A negative index is treated as the id having no change in this event.
                    int idx = ComposeEncoderUtils.binarySearchLong(changes.ids, changes.count, id);
                    if (idx < 0) {
                        int size = pointerIds.size;
                        if (pos < size) {
                            size -= 1;
                            int shiftIdx = pos;
                            while (shiftIdx < size) {
                                ((long[]) pointerIds.ids)[shiftIdx] = ((long[]) pointerIds.ids)[shiftIdx + 1];
                                ++shiftIdx;
                            }
                            pointerIds.size -= 1;
                        }
                    }
                    --pos;
                }
                // The ChangeList gets a fresh list of the pending values in stored order, together
                // with the hit test.
                changeCount = pendingChanges.size();
                ArrayList filtered = new ArrayList(changeCount);
                int copyIdx = 0;
                int copyCount = pendingChanges.size();
                while (copyIdx < copyCount) {
                    filtered.add(pendingChanges.valueAt(copyIdx));
                    ++copyIdx;
                }
                ChangeList changeList = new ChangeList(filtered, hitTest);
                Object hitChange = null;
                int hitIdx = 0;
                int hitSize = filtered.size();
                // Picks the first change whose pointer the hit test tracks. Only that change
                // drives the in-bounds and type logic below.
                while (hitIdx < hitSize) {
                    Object candidate = filtered.get(hitIdx);
                    if (hitTest.tracksPointer(((PointerInputChange) candidate).id)) {
                        hitChange = candidate;
                        break;
                    }
                    ++hitIdx;
                }
                boolean inBounds = false;
                if (hitChange != null) {
                    boolean pressed = ((PointerInputChange) hitChange).pressed;
                    // When the caller passes isInBounds as false, the stored flag is cleared and
                    // inBounds stays false.
                    if (!isInBounds) {
                        this.isInBounds = false;
                    } else {
                        // If isInBounds is already true it is kept without a recheck. Otherwise
                        // the position is tested only when the pointer is pressed now or was
                        // pressed before.
                        inBounds = this.isInBounds;
                        if (!inBounds && (pressed || ((PointerInputChange) hitChange).previousPressed)) {
                            Object posSource = coordinator;
                            Size posConv = (Size) posSource;
                            posConv.getClass();
                            long maxPos = posConv.measuredSize;
                            long chPos = ((PointerInputChange) hitChange).position;
                            // position packs two float bit patterns, x in the high 32 bits and y
                            // in the low. measuredSize packs two ints, width high and height low.
                            // Edges count as inside: with a size of 100 by 50, (100.0, 50.0) is
                            // inside and (-0.5, 10.0) is outside.
                            float px = Float.intBitsToFloat((int) (chPos >> 32));
                            float py = Float.intBitsToFloat((int) (chPos & 0xFFFFFFFFL));
                            float maxX = (float) (int) (maxPos >> 32);
                            float maxY = (float) (int) (maxPos & 0xFFFFFFFFL);
                            int outOfBounds = (px < 0.0f | px > maxX | py < 0.0f | py > maxY) ? 1 : 0;
                            inBounds = (outOfBounds == 0);
                            this.isInBounds = inBounds;
                        }
                    }
                    // Type rewrite, case one: if inBounds differs from wasInside and the type is
                    // 3, 4 or 5, the type becomes 4 when inside and 5 when outside. Case two,
                    // otherwise: a 4 while wasInside is set and wasDown is not, or a 5 while
                    // inside and pressed, becomes 3. Example: wasInside false, inBounds true and
                    // type 3 gives 4.
                    boolean wasInStart = this.wasInside;
                    byte changeTypeVar = changeList.type;
                    if (inBounds != wasInStart && (changeTypeVar == 3 || changeTypeVar == 4 || changeTypeVar == 5)) {
                        changeList.type = inBounds ? (byte) 4 : (byte) 5;
                    } else {
                        if ((changeTypeVar == 4 && wasInStart && !this.wasDown)
                                || (changeTypeVar == 5 && inBounds && pressed)) {
                            changeList.type = 3;
                        }
                    }
                }
                // When the base result is false and the type is 3, this list is compared with the
                // previous one. If the previous list has the same length and every position is
                // equal by samePosition, the method returns false. A moved position returns true.
                // With no previous list or a different length, the code falls through and also
                // returns true. previousResult is replaced in every case.
                if (!result && changeList.type == 3) {
                    ChangeList oldChangeList = this.previousResult;
                    if (oldChangeList != null) {
                        List oldList = oldChangeList.changes;
                        int oldListSize = oldList.size();
                        List newList = changeList.changes;
                        if (oldListSize == newList.size()) {
                            int listIdx = 0;
                            int listSize = newList.size();
                            while (listIdx < listSize) {
                                // Entries are paired by index, so the check depends on both lists
                                // holding the pointers in the same order.
                                PointerInputChange oldChange = (PointerInputChange) oldList.get(listIdx);
                                Object newChangeVar = newList.get(listIdx);
                                PointerInputChange newChange = (PointerInputChange) newChangeVar;
                                boolean isChanged = !PointerEventUtils.samePosition(oldChange.position, newChange.position);
                                if (isChanged) {
                                    int resultInt = 1;
                                    this.previousResult = changeList;
                                    return resultInt != 0;
                                }
                                ++listIdx;
                            }
                            this.previousResult = changeList;
                            return false;
                        }
                    }
                }
                this.previousResult = changeList;
                return true;
            }
        }
        return true;
    }

    /**
     * Returns false without dispatching when there are no pending changes, the node is detached,
     * or its coordinator's info is not attached. Otherwise it delivers previousResult as the
     * Initial pass to this node's modifiers, runs each child's main pass, and then delivers the
     * Main pass here, returning true. The result is that Initial travels parent-first and Main
     * child-first.
     */
    public final boolean dispatchMainPass(HitTestResult hit, boolean isLast) {
        Node modifierNode = this.modifierNode;
        PointerChangeList pendingChanges = this.pendingChanges;
        if (pendingChanges.size() != 0) {
            if (modifierNode.isAttached) {
                PositionConverter coord = modifierNode.coordinator;
                ModifierInfo info = (coord != null) ? coord.info : null;
                if (!(info != null ? info.isAttached() : false)) {
                    return false;
                }
                ChangeList changes = this.previousResult;
                changes.getClass();
                Size coords = this.coordinator;
                coords.getClass();

                // Handlers receive the measuredSize of the converter chosen in dispatchChanges,
                // not of the modifier node's own coordinator.
                long size = coords.measuredSize;
                Node currentNode = modifierNode;

                NodeStack stack = null;
                while (currentNode != null) {
                    if (currentNode instanceof PointerInputModifier) {
                        ((PointerInputModifier) currentNode).onPointerEvent(changes, PointerEventPass.Initial, size);
                    } else if ((currentNode.kindFlags & 16) != 0 && currentNode instanceof ParentNode) {
                        Node child = ((ParentNode) currentNode).firstChild;
                        int count = 0;
                        while (child != null) {
                            if ((child.kindFlags & 16) != 0) {
                                if (++count == 1) {
                                    currentNode = child;
                                } else {
                                    if (stack == null) {
                                        stack = new NodeStack(new Node[16]);
                                    }
                                    if (currentNode != null) {
                                        stack.add(currentNode);
                                        currentNode = null;
                                    }
                                    stack.add(child);
                                }
                            }
                            child = child.next;
                        }
                        if (count == 1) {
                            continue;
                        }
                    }
                    currentNode = NodeUtils.popNode(stack);
                }

                // Attachment is read again before the children and again before the Main pass, so
                // a node detached during an earlier stage skips the later ones.
                if (modifierNode.isAttached) {
                    NodeStack children = this.children;
                    Object[] array = children.items;
                    int count = this.children.size;
                    for (int i = 0; i < count; i++) {
                        PointerInputNode child = (PointerInputNode) array[i];
                        PositionConverter coordinator = this.coordinator;
                        // This null check on coordinator runs once per child, before that child is
                        // dispatched; with no children it is never reached.
                        coordinator.getClass();

                        child.dispatchMainPass(hit, isLast);
                    }
                }

                if (modifierNode.isAttached) {
                    currentNode = modifierNode;
                    stack = null;
                    while (currentNode != null) {
                        if (currentNode instanceof PointerInputModifier) {
                            ((PointerInputModifier) currentNode).onPointerEvent(changes, PointerEventPass.Main, size);
                        } else if ((currentNode.kindFlags & 16) != 0 && currentNode instanceof ParentNode) {
                            Node child = ((ParentNode) currentNode).firstChild;
                            int count = 0;
                            while (child != null) {
                                if ((child.kindFlags & 16) != 0) {
                                    if (++count == 1) {
                                        currentNode = child;
                                    } else {
                                        if (stack == null) {
                                            stack = new NodeStack(new Node[16]);
                                        }
                                        if (currentNode != null) {
                                            stack.add(currentNode);
                                            currentNode = null;
                                        }
                                        stack.add(child);
                                    }
                                }
                                child = child.next;
                            }
                            if (count == 1) {
                                continue;
                            }
                        }
                        currentNode = NodeUtils.popNode(stack);
                    }
                }

                return true;
            }
        }
        return false;
    }

    /**
     * After the base end step, does nothing if no list was built. Otherwise it copies isInBounds
     * into wasInside and stops tracking every released pointer that the hit test no longer tracks
     * or that was out of bounds. It then clears isInBounds and records whether the list's type was
     * 5.
     */
    @Override
    public final void endPointerInput(HitTestResult hitTest) {
        super.endPointerInput(hitTest);
        ChangeList lastResult = this.previousResult;
        if (lastResult == null) {
            return;
        }
        this.wasInside = this.isInBounds;

        List list = lastResult.changes;
        int size = list.size();
        int index = 0;
        while (index < size) {
            Object obj = list.get(index);
            PointerInputChange change = (PointerInputChange) obj;
            boolean pressed = change.pressed;
            long id = change.id;
            boolean contains = hitTest.tracksPointer(id);
            boolean inBounds = this.isInBounds;
            // Pressed pointers are always kept. A released pointer stays only if the hit test
            // still tracks it and the node was in bounds. Example: a released, tracked pointer
            // while out of bounds is removed.
            if (!pressed && (!contains || !inBounds)) {
                this.pointerIds.remove(id);
            }
            index++;
        }
        // Clearing isInBounds makes the next dispatchChanges recompute it from the hit change's
        // position.
        this.isInBounds = false;
        byte type = lastResult.type;
        boolean wasDown = type == 5;
        this.wasDown = wasDown;
    }

    /**
     * Drops id from this node's tracked ids and pending changes when id is tracked and list does
     * not include this node. It then repeats for every child, whether or not this node tracked id.
     */
    public final void removePointerId(long id, ValueList list) {
        PointerIdSet ids = this.pointerIds;
        boolean contains = ids.contains(id);
        if (contains) {
            boolean allConsumed = list.includes(this);
            if (!allConsumed) {
                ids.remove(id);
                pendingChanges.remove(id);
            }
        }
        NodeStack children = this.children;
        Object[] array = children.items;
        int count = children.size;
        for (int i = 0; i < count; i++) {
            Object obj = array[i];
            ((PointerInputNode) obj).removePointerId(id, list);
        }
    }

    /**
     * Shows modifierNode, children and pointerIds only; pendingChanges and the bounds flags are
     * left out.
     */
    @Override
    public final String toString() {
        Object obj1 = this.modifierNode;
        Object obj2 = this.pointerIds;
        return "Node(modifierNode=" + obj1 + ", children=" + children + ", pointerIds=" + obj2 + ")";
    }

}
