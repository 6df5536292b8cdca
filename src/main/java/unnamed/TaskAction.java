/*
 * Bundles seventeen unrelated actions behind one ClickHandler. The type byte chosen at
 * construction selects which branch run() takes, and the untyped slots first, second and third
 * carry that branch's inputs. Callers must fill the slots with the types the chosen branch casts
 * to before calling run(); otherwise the casts throw ClassCastException. Most branches act for
 * their side effects and return Unit.INSTANCE. Branches 3, 9, 11, 13 and 16 instead return a
 * computed value: bounds, an item provider, Boolean.TRUE, a trace result or a new sheet state.
 * Several branches hand their work to coroutines through CollectionArrays.launch rather than
 * doing it inline.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.raldevex.shutterctrl.R;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.internal.Intrinsics;

public final class TaskAction implements ClickHandler {

    /**
     * Fixed at construction. Values 0 to 16 pick a case, and any other value runs the default
     * branch, which detaches listeners from a view.
     */
    public final byte type;
    /**
     * The meaning and required type of first, second and third differ per branch, and each case
     * casts them in that order.
     */
    public Object first;
    public Object second;
    public Object third;

    public TaskAction(byte type) {
        this.type = type;
    }

    @Override
    public final Object run() {
        switch (this.type) {
            case 0:
                // Branch 0 disposes the action first. It then lowers the shared packed counter,
                // but only if the counter is still in the epoch the token recorded.
                DisposableAction disposable = (DisposableAction) this.first;
                CounterOwner counterOwner = (CounterOwner) this.second;
                EpochToken token = (EpochToken) this.third;
                disposable.dispose();
                AtomicInteger counter = (PackedCounter) counterOwner.counter;
                // Worked example: with epoch 2 and the counter holding (2 << 27) + 5, the shifted
                // and masked field reads 2, so the value becomes (2 << 27) + 4. If the field read
                // 3, the compare-and-set writes the same value back and the loop ends with no
                // change. A failed compareAndSet means another thread changed the counter, so the
                // loop rereads and retries.
                int epoch = token.epoch;
                int current;
                // decrement only while the 4-bit epoch stored at bit 27 still matches
                do {
                    current = counter.get();
                } while (!counter.compareAndSet(current, (current >>> 27 & 0xf) == epoch ? current - 1 : current));
                return Unit.INSTANCE;
            case 1:
                VisibilityState visibilityState = (VisibilityState) this.first;
                CoroutineScope scope = (CoroutineScope) this.second;
                MutableValue visibleValue = (MutableValue) this.third;
                // Only a visible state does anything. A StateTask is launched on the controller
                // and the visible flag is cleared right away, without waiting for the task. When
                // hidden, the branch returns with no effect.
                if (visibilityState.isVisible()) {
                    CollectionArrays.launch(scope, null, new StateTask(visibilityState, null, (byte) 1), 3);
                    visibleValue.setValue(Boolean.FALSE);
                }
                return Unit.INSTANCE;
            case 2:
                ActionSource actionSource = (ActionSource) this.first;
                UiModifier uiModifier = (UiModifier) this.second;
                MutableValue stateValue = (MutableValue) this.third;
                SourceCallback sourceCallback = new SourceCallback((byte) 0);
                sourceCallback.source = actionSource;
                // The fence orders the store into sourceCallback.source before later stores, so
                // the callback's field is written before the callback is handed to render.
                VarHandle.storeStoreFence();
                ComposableUi.render(actionSource, uiModifier, stateValue, sourceCallback);
                return Unit.INSTANCE;
            case 3:
                BringIntoViewNode bringNode = (BringIntoViewNode) this.first;
                // Branch 3 returns null when no child bounds can be resolved. Otherwise it returns
                // the child bounds translated by the value computed from the viewport's offset.
                Bounds childBounds = BringIntoViewNode.resolveBounds(bringNode, (LayerCoordinator) this.second, (BoundsProvider) this.third);
                Bounds translated = null;
                if (childBounds != null) {
                    ViewportNode viewport = bringNode.viewport;
                    // A viewport size of -1 marks a viewport that has not been placed yet, and
                    // Checks.fail reports that case before any offset is computed.
                    if (PackedValues.equal(viewport.size, -1L)) {
                        Checks.fail("Expected BringIntoViewRequester to not be used before parents are placed.");
                    }
                    // flipping the sign bit of both packed halves negates the offset
                    translated = childBounds.translate(viewport.offsetOf(childBounds, viewport.coordinates(), 0L) ^ 0x8000000080000000L);
                }
                return translated;
            case 4:
                AppContainer session = (AppContainer) this.first;
                UsbCamera camera = (UsbCamera) this.second;
                UsbDevice usbDevice = camera.device;
                Context context = (Context) this.third;
                // Branch 4 starts a USB connection. It marks the UI busy and wraps the follow-up
                // in a Command of type 7 carrying the session, label and device entry. It then
                // either answers that command at once or waits for the system permission result.
                PtpCameraSession ptpSession = session.camera;
                String label = context.getString(R.string.usb_label);
                // getClass() here only forces a NullPointerException if the label or the view
                // model is null.
                label.getClass();
                ptpSession.getClass();
                MutableStateFlow connectionState = ptpSession.connectionState;
                CameraState uiState = (CameraState) connectionState.getValue();
                // A request that arrives while busy or already connected returns early, so a
                // repeated click during an attempt or after connecting does nothing.
                if ((uiState instanceof Connecting) || (uiState instanceof CameraConnected)) {
                    return Unit.INSTANCE;
                }
                Connecting busyState = new Connecting();
                busyState.label = label;
                busyState.busy = true;
                VarHandle.storeStoreFence();
                // The busy state is published before any permission work, so a click arriving
                // while permission is pending hits the early return above.
                connectionState.setValue(busyState);
                StateHolder usbAccess = ptpSession.getUsb();
                Command command = new Command((byte) 7);
                command.first = ptpSession;
                command.second = label;
                command.third = camera;
                VarHandle.storeStoreFence();
                Context appContext = usbAccess.app;
                UsbManager usbManager = usbAccess.usbManager;
                // Without a UsbManager the command is answered false immediately. With permission
                // already granted it is answered true immediately, and no broadcast is involved.
                if (usbManager == null) {
                    command.invoke(Boolean.FALSE);
                } else if (usbManager.hasPermission(usbDevice)) {
                    command.invoke(Boolean.TRUE);
                } else {
                    PendingPermission pending = usbAccess.pendingRequest;
                    // Only one pending request is held. An earlier request's callback is answered
                    // false before it is replaced, so that callback still receives a result.
                    if (pending != null) {
                        Function1 previousCallback = pending.callback;
                        if (previousCallback != null) {
                            previousCallback.invoke(Boolean.FALSE);
                        }
                    }
                    String deviceName = usbDevice.getDeviceName();
                    deviceName.getClass();
                    usbAccess.pendingRequest = new PendingPermission(deviceName, command);
                    // setPackage restricts the permission broadcast to this app's own package. The
                    // PendingIntent built from it is what the system fires when the user answers
                    // the permission request. It is mutable (FLAG_MUTABLE) because the system fills
                    // in the device and the answer; an immutable one would arrive without them.
                    Intent intent = new Intent("com.raldevex.shutterctrl.USB_PERMISSION").setPackage(appContext.getPackageName());
                    intent.getClass();
                    usbManager.requestPermission(usbDevice, PendingIntent.getBroadcast(appContext, 0, intent, PendingIntent.FLAG_MUTABLE));
                }
                return Unit.INSTANCE;
            case 5:
                ListFactory.openUri((Context) this.first, (Uri) this.second, (SelectedItem) this.third);
                return Unit.INSTANCE;
            case 6:
                SelectedItem selectedItem = (SelectedItem) this.first;
                MutableValue clearedValue = (MutableValue) this.second;
                MutableValue listValue = (MutableValue) this.third;
                // Branch 6 first clears one value, then replaces the other with a one-element list
                // holding the selected item.
                clearedValue.setValue(null);
                listValue.setValue(ListFactory.singletonList(selectedItem));
                return Unit.INSTANCE;
            case 7:
                ViewportNode viewportNode = (ViewportNode) this.first;
                OffsetHolder offsetHolder = (OffsetHolder) this.second;
                ScrollSpec scrollSpec = (ScrollSpec) this.third;
                // Branch 7 walks pending bring-into-view requests from the newest end. Each
                // request whose current bounds are unknown or fully visible is removed and
                // resumed. The walk stops at the first request that is still not fully visible,
                // leaving it and all older requests queued.
                RequestQueue requestQueue = viewportNode.requests;
                // resume trailing requests until one is found that is not fully visible
                while (true) {
                    ObjectVector requestVector = requestQueue.vector;
                    int requestCount = requestVector.size;
                    if (requestCount == 0) {
                        break;
                    }
                    if (requestCount == 0) {
                        ContainerListener.fail("MutableVector is empty.");
                        return null;
                    }
                    requestCount--;
                    Bounds requestBounds = (Bounds) ((ViewRequest) requestVector.content[requestCount]).currentBounds.run();
                    // Null bounds make this condition false, so a request with no bounds is
                    // treated as satisfied and resumed.
                    if (requestBounds == null ? false : !ViewportNode.isFullyVisible(viewportNode, requestBounds, 0L, 0L, 3)) {
                        break;
                    }
                    // The vector is reread before its last element is removed; that element is the
                    // same request whose bounds were just checked, and its continuation resumes
                    // with Unit.
                    ObjectVector lastVector = requestQueue.vector;
                    ((ViewRequest) lastVector.removeAt(lastVector.size - 1)).continuation.resume(Unit.INSTANCE);
                }
                // Focus tracking is switched off only once the focused bounds are known and fully
                // visible. Afterwards, the offset for the scroll spec is stored in the holder.
                if (viewportNode.trackingFocus) {
                    Bounds focusedBounds = (Bounds) viewportNode.focusedBounds.run();
                    if (focusedBounds != null && ViewportNode.isFullyVisible(viewportNode, focusedBounds, 0L, 0L, 3)) {
                        viewportNode.trackingFocus = false;
                    }
                }
                offsetHolder.value = viewportNode.calculateOffset(scrollSpec, 0L);
                return Unit.INSTANCE;
            case 8:
                Composer composer = (Composer) this.first;
                ChangeList changeList = (ChangeList) this.second;
                TableReader tableReader = (TableReader) this.third;
                ChangeWriter changeWriter = composer.changeWriter;
                ChangeList previousList = changeWriter.changeList;
                try {
                    changeWriter.changeList = changeList;
                    TableReader previousReader = composer.reader;
                    int[] groupCounts = composer.groupCounts;
                    ProviderMap providerUpdates = composer.providerUpdates;
                    composer.groupCounts = null;
                    composer.providerUpdates = null;
                    try {
                        composer.reader = tableReader;
                        boolean started = changeWriter.started;
                        try {
                            changeWriter.started = false;
                            throw null;
                        } finally {
                            changeWriter.started = started;
                        }
                    } finally {
                        composer.reader = previousReader;
                        composer.groupCounts = groupCounts;
                        composer.providerUpdates = providerUpdates;
                    }
                } finally {
                    changeWriter.changeList = previousList;
                }
            case 9:
                ContentState contentState = (ContentState) this.first;
                ListState listState = (ListState) this.second;
                ItemScope itemScope = (ItemScope) this.third;
                // Branch 9 snapshots the current content and the nearest index range and builds
                // the key-to-index map from them. It returns a new ItemProvider holding the state,
                // content, scope and map, and the fence orders those field stores before the
                // provider is returned.
                ListContent listContent = (ListContent) contentState.getValue();
                IndexRange nearestRange = (IndexRange) listState.scrollPosition.nearestRange.getValue();
                KeyIndexMap keyIndexMap = new KeyIndexMap(nearestRange, listContent);
                ItemProvider itemProvider = new ItemProvider();
                itemProvider.state = listState;
                itemProvider.content = listContent;
                itemProvider.itemScope = itemScope;
                itemProvider.keyIndexMap = keyIndexMap;
                VarHandle.storeStoreFence();
                return itemProvider;
            case 10:
                ComposeFunction2 content = (ComposeFunction2) this.first;
                NodeRef nodeRef = (NodeRef) this.second;
                SlotKey slotKey = (SlotKey) this.third;
                // Branch 10 creates the owner's slot map lazily on first use. It reuses the
                // existing entry when the key is already present, so repeated keys share one
                // SlotEntry.
                SlotOwner slotOwner = (SlotOwner) nodeRef.node;
                ScatterMap slots = slotOwner.slots;
                if (slots == null) {
                    long[] emptyGroup = ScatterMapDefaults.EMPTY_GROUP;
                    slots = new ScatterMap();
                    slotOwner.slots = slots;
                }
                Object entry = slots.get(slotKey);
                if (entry == null) {
                    entry = new SlotEntry(slotOwner);
                    slots.set(slotKey, entry);
                }
                SlotEntry slotEntry = (SlotEntry) entry;
                // The entry is marked not released on every call, including when it is reused,
                // before content runs with it.
                slotEntry.released = false;
                content.invoke(slotEntry, slotKey);
                return Unit.INSTANCE;
            case 11:
                SheetState sheetState = (SheetState) this.first;
                CoroutineScope sheetScope = (CoroutineScope) this.second;
                SheetState targetState = (SheetState) this.third;
                // Branch 11 launches the SheetTask only when the draggable state has an Expanded
                // anchor, but it returns Boolean.TRUE in both cases.
                if (((Boolean) sheetState.draggableState.anchors.hasAnchorFor(SheetValue.Expanded)).booleanValue()) {
                    CollectionArrays.launch(sheetScope, null, new SheetTask(targetState, null, (byte) 6), 3);
                }
                return Boolean.TRUE;
            case 12:
                Function1 layerBlock = (Function1) this.first;
                LayerCoordinator coordinator = (LayerCoordinator) this.second;
                BoolHolder boundsChanged = (BoolHolder) this.third;
                // Branch 12 runs the layer block against the shared GRAPHICS_SCOPE. It then
                // compares the resulting shape, clip and outline bounds with the values cached on
                // the coordinator.
                LayerScope layerScope = LayerCoordinator.GRAPHICS_SCOPE;
                layerBlock.invoke(layerScope);
                boolean sameShape = Intrinsics.areEqual(coordinator.shape, layerScope.shape);
                boolean clipChanged = coordinator.clip != layerScope.clip;
                ShapeOutline outline = layerScope.shape.createOutline(layerScope.size, layerScope.layoutDirection, layerScope.density);
                layerScope.outline = outline;
                boolean sameBounds = Intrinsics.areEqual(coordinator.bounds, outline != null ? outline.bounds() : null);
                // boundsChanged reflects only the outline-bounds comparison, so a shape or clip
                // change alone leaves it false.
                boundsChanged.value = !sameBounds;
                if (!sameShape || clipChanged || !sameBounds) {
                    coordinator.shape = layerScope.shape;
                    coordinator.clip = layerScope.clip;
                    ShapeOutline currentOutline = layerScope.outline;
                    Bounds roundedBounds = Bounds.ZERO;
                    Bounds outlineBounds;
                    // With no outline, or an outline without bounds, both cached bounds fall back
                    // to Bounds.ZERO. Otherwise roundedBounds holds the integer bounds from
                    // GeometryUtils.roundOut, copied into a Bounds.
                    if (currentOutline == null || (outlineBounds = currentOutline.bounds()) == null) {
                        outlineBounds = roundedBounds;
                    }
                    coordinator.bounds = outlineBounds;
                    ShapeOutline roundedOutline = layerScope.outline;
                    if (roundedOutline != null) {
                        Bounds rawBounds = roundedOutline.bounds();
                        if (rawBounds != null) {
                            IntBounds rounded = GeometryUtils.roundOut(rawBounds);
                            roundedBounds = new Bounds(rounded.left, rounded.top, rounded.right, rounded.bottom);
                        }
                    }
                    coordinator.roundedBounds = roundedBounds;
                    // The layer is invalidated only if a previous run already applied it, and only
                    // when clipping was toggled or the shape changed while clipping is on. Because
                    // layerApplied is set true at the end, the first run never invalidates.
                    if (coordinator.layerApplied && (clipChanged || (coordinator.clip && !sameShape))) {
                        coordinator.layoutNode.invalidateLayer();
                    }
                }
                coordinator.layerApplied = true;
                return Unit.INSTANCE;
            case 13:
                SlotAnchor anchor = (SlotAnchor) this.first;
                TableWriter tableWriter = (TableWriter) this.second;
                TraceContext traceContext = (TraceContext) this.third;
                // When an anchor is given, branch 13 first moves the writer from its current group
                // to the anchor's group, advancing by the difference of the two indices.
                if (anchor != null) {
                    tableWriter.advanceBy(tableWriter.anchorIndex(anchor) - tableWriter.currentGroup);
                }
                List frames = TraceUtils.collectFrames(tableWriter, null, tableWriter.currentGroup, null);
                TraceFrame firstFrame = (TraceFrame) CollectionUtil.firstOrNull(frames);
                Integer position = firstFrame != null ? firstFrame.position : null;
                List contextFrames = traceContext.framesFor(position);
                // When the context has frames for the writer's first position, the head frame is
                // replaced by one that keeps its key but takes that position. The result lists the
                // writer's frames before the context's frames and carries the context's partial
                // flag.
                if (position != null && !contextFrames.isEmpty()) {
                    TraceFrame headFrame = (TraceFrame) CollectionUtil.first(contextFrames);
                    List tailFrames = CollectionUtil.dropFirst(contextFrames);
                    int key = headFrame.key;
                    TraceFrame merged = new TraceFrame(key, null, position);
                    contextFrames = CollectionUtil.concat(ListFactory.singletonList(merged), tailFrames);
                }
                return new TraceResult(CollectionUtil.concat(frames, contextFrames), traceContext.isPartial());
            case 14:
                PtpCameraSession stackViewModel = (PtpCameraSession) this.first;
                StackOption stepConfig = (StackOption) this.second;
                MutableValue settingsValue = (MutableValue) this.third;
                List defaultSteps = StepDefaults.STEPS;
                int shotCount = ((SettingsState) settingsValue.getValue()).stackShots;
                int stepsBetween = ((SettingsState) settingsValue.getValue()).stackDrives;
                boolean reversed = ((SettingsState) settingsValue.getValue()).stackTowardFar;
                stepConfig.getClass();
                // Branch 14 requires at least one shot and at least one step between shots;
                // otherwise CoroutineErrors.requireFailed is called. With shotCount 3 and
                // stepsBetween 2, the list becomes capture 0, focus, focus, capture 1, focus,
                // focus, capture 2, which is seven entries.
                if (shotCount >= 1 && stepsBetween >= 1) {
                    ArrayList arrayList = new ArrayList();
                    for (int shot = 0; shot < shotCount; shot++) {
                        CaptureStep captureStep = new CaptureStep();
                        captureStep.index = shot;
                        VarHandle.storeStoreFence();
                        arrayList.add(captureStep);
                        // focus steps go only between shots, not after the last one
                        if (shot < shotCount - 1) {
                            for (int step = 0; step < stepsBetween; step++) {
                                List stepList = StepDefaults.STEPS;
                                // Bit 15 (32768) is set when reversed and ORed with the step size.
                                // For example, stepSize 10 gives 10 going forward and 32778
                                // reversed.
                                int stepCommand = (reversed ? 32768 : 0) | stepConfig.value;
                                FocusStep focusStep = new FocusStep();
                                focusStep.command = stepCommand;
                                VarHandle.storeStoreFence();
                                arrayList.add(focusStep);
                            }
                        }
                    }
                    stackViewModel.getClass();
                    Job captureJob = stackViewModel.getCaptureJob();
                    // The stack starts only when no capture job and no connection attempt is running and a
                    // camera is present. Otherwise the request is dropped silently and Unit is
                    // returned.
                    if (captureJob == null || !captureJob.isActive()) {
                        if (!(stackViewModel.connectionState.getValue() instanceof Connecting) && stackViewModel.getConnection() != null) {
                            int shotTotal = 0;
                            if (!arrayList.isEmpty()) {
                                int stepListSize = arrayList.size();
                                int index = 0;
                                while (index < stepListSize) {
                                    Object item = arrayList.get(index);
                                    index++;
                                    // shotTotal counts the CaptureStep entries, which equals
                                    // shotCount. The check throws if the count ever wraps
                                    // negative.
                                    if ((StackStep) item instanceof CaptureStep && ++shotTotal < 0) {
                                        throw new ArithmeticException("Count overflow has happened.");
                                    }
                                }
                            }
                            MutableStateFlow progressFlow = stackViewModel.captureState;
                            ExposureState progress = new ExposureState(ExposureMode.FOCUS_STACK, 0, shotTotal, null, false);
                            progressFlow.getClass();
                            // Progress is reset to 0 of shotTotal before the task starts. The job
                            // is stored in captureJob so that later calls see it as active.
                            progressFlow.setValue(progress);
                            stackViewModel.setCaptureJob(CollectionArrays.launch(stackViewModel.getScope(), null, new FocusStackTask(arrayList, stackViewModel, shotTotal, null), 3));
                        }
                    }
                    return Unit.INSTANCE;
                } else {
                    CoroutineErrors.requireFailed("Failed requirement.");
                    return null;
                }
            case 15:
                BracketPlan bracketPlan = (BracketPlan) this.first;
                Context toastContext = (Context) this.second;
                PtpCameraSession bracketViewModel = (PtpCameraSession) this.third;
                // Branch 15 does nothing for a null plan and only shows the no-range toast for
                // fewer than two exposures. Otherwise the same job and camera guards as branch 14
                // apply, then progress of 0 out of the exposure count is published and a
                // BracketTask is launched.
                if (bracketPlan != null) {
                    ArrayList exposures = bracketPlan.steps;
                    if (exposures.size() < 2) {
                        Toast.makeText(toastContext, toastContext.getString(R.string.bracket_no_range), 0).show();
                    } else {
                        bracketViewModel.getClass();
                        Job runningCapture = bracketViewModel.getCaptureJob();
                        if (runningCapture == null || !runningCapture.isActive()) {
                            if (!(bracketViewModel.connectionState.getValue() instanceof Connecting) && bracketViewModel.getConnection() != null) {
                                int size = exposures.size();
                                MutableStateFlow mutableStateFlow3 = bracketViewModel.captureState;
                                ExposureState bracketProgress = new ExposureState(ExposureMode.BRACKET, 0, size, null, false);
                                mutableStateFlow3.getClass();
                                mutableStateFlow3.setValue(bracketProgress);
                                bracketViewModel.setCaptureJob(CollectionArrays.launch(bracketViewModel.getScope(), null, new BracketTask(bracketPlan, bracketViewModel, size, null), 3));
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            case 16:
                ClickHandler clickHandler = (ClickHandler) this.first;
                // Branch 16 builds a new SheetState that starts Hidden, using the two handlers and
                // the function from the slots.
                return new SheetState(clickHandler, (ClickHandler) this.second, SheetValue.Hidden, (Function1) this.third);
            default:
                View view = (PooledView) this.first;
                AttachListener attachListener = (AttachListener) this.second;
                ContainerListener containerListener = (ContainerListener) this.third;
                // The default branch undoes an attachment: it removes the attach listener from the
                // view and the container listener from the view's holder list.
                view.removeOnAttachStateChangeListener(attachListener);
                NetUtil.holderOf(view).listeners.remove(containerListener);
                return Unit.INSTANCE;
        }
    }
}
