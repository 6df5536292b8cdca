/*
 * Stand-in for the UI toolkit (Compose-like): AbstractComposeView, the Android view that hosts a
 * composition. It owns the composer (one ComposerImpl), the root group, the root layout node and a coroutine
 * scope on the main thread. createComposition() (on attach to a window, or at once when a parent
 * composition context is set) composes composeContent(0, composer); every state change schedules
 * recompose() on the main looper, which recomposes from the root. Measuring, layout and drawing go
 * to the layout tree; android views that ViewLeaf nodes show are child views placed over their
 * nodes, shown and touched only inside the scroll areas that hold them. A tap (down, then up on
 * the same clickable element) calls its ClickHandler; a drag moves the scroll container it started
 * in. Detaching from the window disposes the composition. The root provides the context, the view,
 * a URI launcher and the system-bar insets as composition locals.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowInsets;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public class BaseComposeView extends ViewGroup {
    private static final int CONTENT_KEY = 200;

    private final ComposerImpl composer = new ComposerImpl(this);
    private final Group rootGroup = new Group(0, false);
    final LayoutNode rootNode = new LayoutNode();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final AtomicBoolean recomposePending = new AtomicBoolean();
    private CoroutineScope scope;
    private ComposeFunction2 content;
    private Object parentContext;
    private boolean composing;
    private final UriLauncher uriLauncher;
    /** Per child view: the part of it (in this view) that the scroll areas holding it let show and take touches. */
    private final HashMap<View, Rect> shownAreas = new HashMap<>();

    private LayoutNode.Hit pressed;
    private LayoutNode.Hit scrolling;
    private boolean dragging;
    private float downX;
    private float downY;
    private float lastX;
    private float lastY;

    public BaseComposeView(Context context) {
        super(context);
        rootNode.density = density();
        rootNode.fontScale = fontScale();
        rootNode.host = this;
        uriLauncher = new UriLauncher(context);
    }

    float density() {
        return getResources().getDisplayMetrics().density;
    }

    float fontScale() {
        return getResources().getConfiguration().fontScale;
    }

    /** The top system-bar inset in pixels (0 before the view has window insets). */
    int insetTop() {
        WindowInsets insets = getRootWindowInsets();
        return insets == null ? 0 : insets.getInsets(WindowInsets.Type.systemBars()).top;
    }

    /** The bottom system-bar inset in pixels. */
    int insetBottom() {
        WindowInsets insets = getRootWindowInsets();
        return insets == null ? 0 : insets.getInsets(WindowInsets.Type.systemBars()).bottom;
    }

    /** The soft keyboard's height in pixels (0 while it is hidden). */
    int insetIme() {
        WindowInsets insets = getRootWindowInsets();
        return insets == null ? 0 : insets.getInsets(WindowInsets.Type.ime()).bottom;
    }

    @Override
    public WindowInsets onApplyWindowInsets(WindowInsets insets) {
        scheduleRecompose();
        return super.onApplyWindowInsets(insets);
    }

    CoroutineScope coroutineScope() {
        return scope;
    }

    /** Sets the content and composes it (now when attached or given a parent context, else on attach). */
    public void setContent(ComposeFunction2 content) {
        this.content = content;
        if (isAttachedToWindow() || getComposeViewContext$ui() != null) {
            if (scope == null) {
                createComposition();
            } else {
                scheduleRecompose();
            }
        }
    }

    /** The content of the composition; subclasses compose their own. */
    public void composeContent(int changed, UiComposer composer) {
        if (content != null) {
            composer.startGroup(CONTENT_KEY);
            content.invoke(composer, 0);
            composer.endGroup(false);
        }
    }

    public boolean getShouldCreateCompositionOnAttachedToWindow() {
        return true;
    }

    /**
     * The composition this one continues (a dialog's content continues its owner's): a local map
     * (CompositionScope) whose values this composition starts from; null for none.
     */
    public void setParentCompositionContext(Object parent) {
        this.parentContext = parent;
    }

    public Object getComposeViewContext$ui() {
        return parentContext;
    }

    public void createComposition() {
        if (scope != null) {
            return;
        }
        scope = CoroutineScopeKt.MainScope();
        Recomposer.register(this);
        recompose();
    }

    /** Ends the composition: every remembered value leaves, effects are cancelled, the tree is emptied. */
    public void disposeComposition() {
        if (scope == null) {
            return;
        }
        Recomposer.unregister(this);
        composer.disposeAll(rootGroup);
        rootNode.setChildren(new ArrayList<>());
        syncViews();
        CoroutineScopeKt.cancel(scope, null);
        scope = null;
    }

    void scheduleRecompose() {
        if (recomposePending.compareAndSet(false, true)) {
            mainHandler.post(() -> {
                recomposePending.set(false);
                recompose();
            });
        }
    }

    /** Recomposes the whole tree from the root (on the main thread), then lays out and draws again. */
    public void recompose() {
        if (scope == null) {
            return;
        }
        if (composing) {
            scheduleRecompose();
            return;
        }
        composing = true;
        try {
            CompositionScope base = parentContext instanceof CompositionScope ? (CompositionScope) parentContext : CompositionScope.EMPTY;
            float density = density();
            InsetValues insets = new InsetValues(insetTop() / density, insetBottom() / density);
            composer.startPass(rootGroup, rootNode, base.plus(Locals.LocalContext.provides(getContext()), Locals.VIEW.provides(this),
                    UriLocals.launcher.provides(uriLauncher), Widgets.localInsets.provides(insets)));
            composeContent(0, composer);
            composer.endPass(rootGroup, rootNode);
        } finally {
            composing = false;
        }
        syncViews();
        requestLayout();
        invalidate();
    }

    /** Makes the views of ViewLeaf nodes (in tree order) exactly the child views. */
    private void syncViews() {
        ArrayList<View> views = new ArrayList<>();
        collectViews(rootNode, views);
        for (int i = getChildCount() - 1; i >= 0; i--) {
            if (!views.contains(getChildAt(i))) {
                removeViewAt(i);
            }
        }
        for (View view : views) {
            if (view.getParent() != this) {
                if (view.getParent() instanceof ViewGroup) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }
                addView(view);
            }
        }
    }

    private static void collectViews(LayoutNode node, ArrayList<View> out) {
        if (node.policy instanceof ViewLeaf) {
            out.add(((ViewLeaf) node.policy).view);
        }
        for (LayoutNode child : node.children) {
            collectViews(child, out);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (getShouldCreateCompositionOnAttachedToWindow()) {
            createComposition();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        disposeComposition();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        rootNode.measure(ConstraintsUtil.fromMeasureSpecs(widthMeasureSpec, heightMeasureSpec));
        setMeasuredDimension(rootNode.width, rootNode.height);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        rootNode.x = 0;
        rootNode.y = 0;
        shownAreas.clear();
        layoutViews(rootNode, 0, 0, new Rect(0, 0, right - left, bottom - top));
    }

    /** Lays child views out over their nodes' content; (px, py) is the parent's content origin, clip what it may show. */
    private void layoutViews(LayoutNode node, int px, int py, Rect clip) {
        int cx = px + node.x + node.contentX;
        int cy = py + node.y + node.contentY;
        clip = node.clipToScroll(clip, px + node.x, py + node.y);
        if (node.policy instanceof ViewLeaf) {
            View view = ((ViewLeaf) node.policy).view;
            view.layout(cx, cy, cx + node.contentWidth, cy + node.contentHeight);
            Rect shown = new Rect(cx, cy, cx + node.contentWidth, cy + node.contentHeight);
            shownAreas.put(view, shown.intersect(clip) ? shown : new Rect());
        }
        for (LayoutNode child : node.children) {
            layoutViews(child, cx, cy, clip);
        }
    }

    /** The part of a child view (in this view's coordinates) that shows; null before it is laid out. */
    public Rect shownArea(View child) {
        return shownAreas.get(child);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        rootNode.draw(canvas);
        super.dispatchDraw(canvas);
    }

    @Override
    protected boolean drawChild(Canvas canvas, View child, long drawingTime) {
        Rect shown = shownAreas.get(child);
        int saved = canvas.save();
        if (shown != null) {
            canvas.clipRect(shown);
        }
        boolean more = super.drawChild(canvas, child, drawingTime);
        canvas.restoreToCount(saved);
        return more;
    }

    /** A touch that starts where no child view shows is this view's, even over a child's hidden part. */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() != MotionEvent.ACTION_DOWN) {
            return false;
        }
        for (Rect shown : shownAreas.values()) {
            if (shown.contains((int) event.getX(), (int) event.getY())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                pressed = rootNode.hit(x, y, ModifierElements.Clickable.class);
                scrolling = rootNode.hit(x, y, ScrollMeasurePolicy.class);
                dragging = false;
                downX = lastX = x;
                downY = lastY = y;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && scrolling != null) {
                    boolean vertical = ((ScrollMeasurePolicy) scrolling.element).vertical;
                    float moved = vertical ? y - downY : x - downX;
                    if (Math.abs(moved) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                        dragging = true;
                        pressed = null;
                    }
                }
                if (dragging) {
                    ScrollMeasurePolicy scroll = (ScrollMeasurePolicy) scrolling.element;
                    if (scroll.scrollState.scrollBy(scroll.vertical ? lastY - y : lastX - x) != 0) {
                        requestLayout();
                        invalidate();
                    }
                }
                lastX = x;
                lastY = y;
                return true;
            case MotionEvent.ACTION_UP:
                if (!dragging && pressed != null) {
                    LayoutNode.Hit released = rootNode.hit(x, y, ModifierElements.Clickable.class);
                    if (pressed.same(released)) {
                        ((ModifierElements.Clickable) released.element).onClick.invoke();
                    }
                }
                pressed = null;
                scrolling = null;
                dragging = false;
                return true;
            case MotionEvent.ACTION_CANCEL:
                pressed = null;
                scrolling = null;
                dragging = false;
                return true;
            default:
                return true;
        }
    }

    /** The root of the layout tree, for reading what is on screen. */
    public LayoutNode getRootNode() {
        return rootNode;
    }
}
