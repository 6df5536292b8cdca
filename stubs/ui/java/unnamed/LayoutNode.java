/*
 * Stand-in for the UI toolkit (Compose-like): a node of the layout tree that composition emits.
 * It has a measure policy, a modifier and child nodes. measure(constraints) runs the modifier
 * elements from the outside in (each layout element wraps the ones inside it: padding, size, fill,
 * scroll), then the policy, which measures and places the children; x and y are set by the
 * parent's placement, relative to the top left of the parent's content. draw paints the elements
 * (backgrounds, draw blocks, scroll clips), the policy's own content and the children on an
 * android Canvas; hit finds the innermost clickable or scroll element under a point.
 *
 * Widgets emit a node with the composer's node protocol, or with open/leaf below:
 *     LayoutNode.open(composer, policy, modifier); ...children...; composer.endGroup(true);
 *     LayoutNode.leaf(composer, new TextLeaf(...), modifier);
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class LayoutNode extends LayoutPlaceable implements LayoutMeasureScope, Sampler, LayoutOwner, PointerSet {
    /** A node without a policy stacks its children at its top left (Box); with none it is a spacer. */
    public MeasurePolicy policy = DefaultStyle.INSTANCE;
    public Modifier modifier = EmptyModifier.INSTANCE;
    public final ArrayList<LayoutNode> children = new ArrayList<>();
    public LayoutNode parent;
    public float density = 1f;
    public float fontScale = 1f;
    /** The view hosting the composition that emitted this node (window insets come from it). */
    public BaseComposeView host;
    /* Measured size (width, height, in TargetState), including what the modifier adds. */
    /** Position in the parent's content. */
    public int x;
    public int y;
    /** Position (from this node's top left) and size of the policy's content. */
    public int contentX;
    public int contentY;
    public int contentWidth;
    public int contentHeight;

    private Modifier[] elements = new Modifier[0];
    /** Per element i: position of element i's area in this node, its size, and where the next one sits in it. */
    private int[] layerX = new int[1];
    private int[] layerY = new int[1];
    private int[] layerW = new int[1];
    private int[] layerH = new int[1];
    private int[] innerX = new int[1];
    private int[] innerY = new int[1];
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /** Opens a layout node: children composed next belong to it until composer.endGroup(true). */
    public static void open(GroupComposer composer, MeasurePolicy policy, Modifier modifier) {
        composer.startNode();
        if (composer.inserting) {
            composer.createNode();
        } else {
            composer.useNode();
        }
        composer.emit(EventType.SET_MEASURE_POLICY, policy);
        composer.emit(EventType.SET_MODIFIER, modifier);
    }

    /** Emits a layout node without children. */
    public static void leaf(GroupComposer composer, MeasurePolicy policy, Modifier modifier) {
        open(composer, policy, modifier);
        composer.endGroup(true);
    }

    public void setModifier(Modifier modifier) {
        this.modifier = modifier == null ? EmptyModifier.INSTANCE : modifier;
        ArrayList<Modifier> list = new ArrayList<>();
        this.modifier.collect(list);
        elements = list.toArray(new Modifier[0]);
        int layers = elements.length + 1;
        if (layerX.length != layers) {
            layerX = new int[layers];
            layerY = new int[layers];
            layerW = new int[layers];
            layerH = new int[layers];
            innerX = new int[layers];
            innerY = new int[layers];
        }
    }

    void setChildren(List<LayoutNode> nodes) {
        children.clear();
        children.addAll(nodes);
        for (LayoutNode child : nodes) {
            child.parent = this;
        }
    }

    /** The first element of the given kind in this node's modifier (parent data), or null. */
    public <T extends Modifier> T element(Class<T> kind) {
        for (Modifier element : elements) {
            if (kind.isInstance(element)) {
                return kind.cast(element);
            }
        }
        return null;
    }

    // ---- MeasureScope ----

    @Override
    public float getDensity() {
        return density;
    }

    @Override
    public float getFontScale() {
        return fontScale;
    }

    @Override
    public MeasureResult layout(int width, int height, Map alignmentLines, Function1 placeBlock) {
        return new MeasureResult() {
            @Override
            public int getWidth() {
                return width;
            }

            @Override
            public int getHeight() {
                return height;
            }

            @Override
            public void placeChildren() {
                if (placeBlock != null) {
                    placeBlock.invoke(PlacementScope.INSTANCE);
                }
            }
        };
    }

    // ---- measure ----

    /** Measures this node (and places its children) within the constraints; returns this node. */
    public LayoutNode measure(long constraints) {
        lastConstraints = constraints;
        long size = measureLayer(0, constraints);
        width = (int) (size >> 32);
        height = (int) size;
        for (int i = 0; i < elements.length; i++) {
            layerX[i + 1] = layerX[i] + innerX[i];
            layerY[i + 1] = layerY[i] + innerY[i];
        }
        contentX = layerX[elements.length];
        contentY = layerY[elements.length];
        contentWidth = layerW[elements.length];
        contentHeight = layerH[elements.length];
        return this;
    }

    private static long size(int width, int height) {
        return (long) width << 32 | height & 0xFFFFFFFFL;
    }

    private int px(float dp) {
        return roundToPx(dp);
    }

    private long measureLayer(int i, long c) {
        int ox = 0;
        int oy = 0;
        int w;
        int h;
        if (i == elements.length) {
            MeasureResult result = policy.measure(this, children, c);
            result.placeChildren();
            w = ConstraintsUtil.constrainWidth(c, result.getWidth());
            h = ConstraintsUtil.constrainHeight(c, result.getHeight());
        } else {
            Modifier e = elements[i];
            long inner;
            if (e instanceof PaddingElement) {
                PaddingElement p = (PaddingElement) e;
                int left = px(p.start);
                int top = px(p.top);
                int horizontal = left + px(p.end);
                int vertical = top + px(p.bottom);
                inner = measureLayer(i + 1, ConstraintsUtil.offset(c, -horizontal, -vertical));
                ox = left;
                oy = top;
                w = ConstraintsUtil.constrainWidth(c, (int) (inner >> 32) + horizontal);
                h = ConstraintsUtil.constrainHeight(c, (int) inner + vertical);
            } else if (e instanceof ModifierElements.InsetsPadding) {
                ModifierElements.InsetsPadding p = (ModifierElements.InsetsPadding) e;
                int top = p.top && host != null ? host.insetTop() : 0;
                int vertical = top + (p.bottom && host != null ? host.insetBottom() : 0) + (p.ime && host != null ? host.insetIme() : 0);
                inner = measureLayer(i + 1, ConstraintsUtil.offset(c, 0, -vertical));
                oy = top;
                w = ConstraintsUtil.constrainWidth(c, (int) (inner >> 32));
                h = ConstraintsUtil.constrainHeight(c, (int) inner + vertical);
            } else if (e instanceof ModifierElements.Size || e instanceof ModifierElements.Fill) {
                int minW = ConstraintsUtil.minWidth(c);
                int maxW = ConstraintsUtil.maxWidth(c);
                int minH = ConstraintsUtil.minHeight(c);
                int maxH = ConstraintsUtil.maxHeight(c);
                int[] b;
                if (e instanceof ModifierElements.Size) {
                    ModifierElements.Size s = (ModifierElements.Size) e;
                    b = new int[] {bound(s.minWidth, minW, minW, maxW), bound(s.maxWidth, maxW, minW, maxW),
                            bound(s.minHeight, minH, minH, maxH), bound(s.maxHeight, maxH, minH, maxH)};
                } else {
                    ModifierElements.Fill f = (ModifierElements.Fill) e;
                    int fw = fill(f.widthFraction, minW, maxW);
                    int fh = fill(f.heightFraction, minH, maxH);
                    b = new int[] {fw < 0 ? minW : fw, fw < 0 ? maxW : fw, fh < 0 ? minH : fh, fh < 0 ? maxH : fh};
                }
                long cc = ConstraintsUtil.make(b[0], Math.max(b[0], b[1]), b[2], Math.max(b[2], b[3]));
                inner = measureLayer(i + 1, cc);
                w = ConstraintsUtil.constrainWidth(cc, (int) (inner >> 32));
                h = ConstraintsUtil.constrainHeight(cc, (int) inner);
            } else if (e instanceof ModifierElements.AspectRatio) {
                float ratio = ((ModifierElements.AspectRatio) e).ratio;
                int maxW = ConstraintsUtil.maxWidth(c);
                int aw = maxW == ConstraintsUtil.INFINITY ? ConstraintsUtil.minWidth(c) : maxW;
                long cc = ConstraintsUtil.fixed(aw, ConstraintsUtil.constrainHeight(c, Math.round(aw / ratio)));
                inner = measureLayer(i + 1, cc);
                w = ConstraintsUtil.maxWidth(cc);
                h = ConstraintsUtil.maxHeight(cc);
            } else if (e instanceof ScrollMeasurePolicy) {
                // the scroll node measures the rest of the chain as its one child and places it shifted by the scroll value
                PlacedItem content = new PlacedItem();
                MeasureResult result = (MeasureResult) ((ScrollMeasurePolicy) e).measure(this, new LayerTarget(i + 1, content), c);
                result.placeChildren();
                inner = size(content.width, content.height);
                w = result.getWidth();
                h = result.getHeight();
                ox = content.x;
                oy = content.y;
            } else {
                inner = measureLayer(i + 1, c);
                w = (int) (inner >> 32);
                h = (int) inner;
            }
        }
        innerX[i] = ox;
        innerY[i] = oy;
        layerW[i] = w;
        layerH[i] = h;
        return size(w, h);
    }

    /** The layers from index on, as the content that a scroll node measures; intrinsic sizes are not asked here. */
    private final class LayerTarget implements MeasureTarget {
        private final int index;
        private final PlacedItem item;

        LayerTarget(int index, PlacedItem item) {
            this.index = index;
            this.item = item;
        }

        @Override
        public PlacedItem measure(long constraints) {
            long measured = measureLayer(index, constraints);
            item.width = (int) (measured >> 32);
            item.height = (int) measured;
            return item;
        }

        @Override
        public int minIntrinsicWidth(int height) {
            throw new UnsupportedOperationException();
        }

        @Override
        public int minIntrinsicHeight(int width) {
            throw new UnsupportedOperationException();
        }

        @Override
        public int maxIntrinsicWidth(int height) {
            throw new UnsupportedOperationException();
        }

        @Override
        public int maxIntrinsicHeight(int width) {
            throw new UnsupportedOperationException();
        }
    }

    /** A size bound in pixels: dp when given (kept within min..max), else the fallback. */
    private int bound(float dp, int fallback, int min, int max) {
        return Float.isNaN(dp) ? fallback : Math.max(min, Math.min(max, px(dp)));
    }

    /** The filled size for a fraction of a bounded maximum, or -1 when it does not apply. */
    private static int fill(float fraction, int min, int max) {
        if (Float.isNaN(fraction) || max == ConstraintsUtil.INFINITY) {
            return -1;
        }
        return Math.max(min, Math.min(max, Math.round(max * fraction)));
    }

    // ---- draw ----

    /** Draws this node and its children; the canvas origin is the top left of the parent's content. */
    public void draw(Canvas canvas) {
        int saved = canvas.save();
        canvas.translate(x, y);
        for (int i = 0; i < elements.length; i++) {
            Modifier e = elements[i];
            if (e instanceof ModifierElements.Background) {
                ModifierElements.Background b = (ModifierElements.Background) e;
                paint.setColor(DrawScope.toArgb(b.color));
                RoundedCornerShape shape = b.shape == null ? RoundedCornerShape.RECTANGLE : b.shape;
                shape.fill(canvas, layerX[i], layerY[i], layerX[i] + layerW[i], layerY[i] + layerH[i], paint, density);
            } else if (e instanceof ModifierElements.DrawBehind) {
                int inner = canvas.save();
                canvas.translate(layerX[i], layerY[i]);
                ((ModifierElements.DrawBehind) e).onDraw.invoke(new DrawScope(canvas, layerW[i], layerH[i], density, fontScale));
                canvas.restoreToCount(inner);
            } else if (e instanceof StyledElement) {
                StyledElement b = (StyledElement) e;
                float stroke = b.width * density;
                paint.setColor(DrawScope.toArgb(b.brush instanceof SolidColorBrush ? ((SolidColorBrush) b.brush).value : DrawScope.color(0xFF000000)));
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(stroke);
                RoundedCornerShape shape = b.shape instanceof RoundedCornerShape ? (RoundedCornerShape) b.shape : RoundedCornerShape.RECTANGLE;
                float half = stroke / 2f;
                shape.fill(canvas, layerX[i] + half, layerY[i] + half, layerX[i] + layerW[i] - half, layerY[i] + layerH[i] - half, paint, density);
                paint.setStyle(Paint.Style.FILL);
            } else if (e instanceof ScrollMeasurePolicy) {
                canvas.clipRect(layerX[i], layerY[i], layerX[i] + layerW[i], layerY[i] + layerH[i]);
            }
        }
        canvas.translate(contentX, contentY);
        if (policy instanceof NodeDrawer) {
            ((NodeDrawer) policy).draw(this, canvas);
        }
        for (LayoutNode child : children) {
            child.draw(canvas);
        }
        canvas.restoreToCount(saved);
    }

    // ---- coordinates (Sampler) ----

    @Override
    public long measuredSize() {
        return size(width, height);
    }

    @Override
    public long toRoot(long offset) {
        float rx = DrawScope.first(offset);
        float ry = DrawScope.second(offset);
        for (LayoutNode node = this; node != null; node = node.parent) {
            rx += node.x;
            ry += node.y;
            if (node.parent != null) {
                rx += node.parent.contentX;
                ry += node.parent.contentY;
            }
        }
        return DrawScope.pack(rx, ry);
    }

    // ---- hit test ----

    /** An element of a node that a point hit. */
    public static final class Hit {
        public final LayoutNode node;
        public final int index;
        public final Modifier element;

        Hit(LayoutNode node, int index) {
            this.node = node;
            this.index = index;
            this.element = node.elements[index];
        }

        public boolean same(Hit other) {
            return other != null && other.node == node && other.index == index;
        }
    }

    /**
     * The innermost element of the kind (Clickable elements only when enabled) whose area holds the
     * point, given in the parent's content coordinates; children drawn later are tried first.
     */
    public Hit hit(float px, float py, Class<? extends Modifier> kind) {
        float lx = px - x;
        float ly = py - y;
        if (lx < 0 || ly < 0 || lx >= width || ly >= height) {
            return null;
        }
        int reach = elements.length;
        for (int i = 0; i < elements.length; i++) {
            if (elements[i] instanceof ScrollMeasurePolicy && !inside(i, lx, ly)) {
                reach = i;
                break;
            }
        }
        if (reach == elements.length) {
            for (int c = children.size() - 1; c >= 0; c--) {
                Hit hit = children.get(c).hit(lx - contentX, ly - contentY, kind);
                if (hit != null) {
                    return hit;
                }
            }
        }
        for (int i = Math.min(reach, elements.length - 1); i >= 0; i--) {
            Modifier e = elements[i];
            if (kind.isInstance(e) && inside(i, lx, ly) && (!(e instanceof ModifierElements.Clickable) || ((ModifierElements.Clickable) e).enabled)) {
                return new Hit(this, i);
            }
        }
        return null;
    }

    /** The part of clip that this node's scroll areas let show, its top left at (left, top); empty for none. */
    public Rect clipToScroll(Rect clip, int left, int top) {
        Rect out = new Rect(clip);
        for (int i = 0; i < elements.length; i++) {
            if (elements[i] instanceof ScrollMeasurePolicy && !out.intersect(left + layerX[i], top + layerY[i], left + layerX[i] + layerW[i], top + layerY[i] + layerH[i])) {
                out.setEmpty();
            }
        }
        return out;
    }

    private boolean inside(int i, float lx, float ly) {
        return lx >= layerX[i] && ly >= layerY[i] && lx < layerX[i] + layerW[i] && ly < layerY[i] + layerH[i];
    }

    // ---- measuring from outside (CachedMeasurable), coordinates ----

    /** Alignment-line values this node reports, or null before the first. */
    public AlignmentLinesMap alignmentLines;
    private final LayoutDelegate layoutDelegate = new LayoutDelegate();
    private long lastConstraints = ConstraintsUtil.make(0, ConstraintsUtil.INFINITY, 0, ConstraintsUtil.INFINITY);

    public LayoutDelegate getLayoutDelegate() {
        return layoutDelegate;
    }

    /** Measures again with the constraints of the last measure; the node is its own coordinates. */
    public Sampler performMeasure() {
        measure(lastConstraints);
        return this;
    }

    /** Measured size packed as an IntSize (width << 32 | height). */
    public long getSize() {
        return size(width, height);
    }

    // ---- layout direction (LayoutOwner) ----

    /** The direction the parent lays out in; layouts here are left to right whatever it is. */
    public LayoutDirection parentLayoutDirection = LayoutDirection.Ltr;

    @Override
    public void setParentLayoutDirection(LayoutDirection direction) {
        parentLayoutDirection = direction;
    }

    @Override
    public LayoutDirection getLayoutDirection() {
        return parentLayoutDirection;
    }

    // ---- parent data (PointerSet, LayoutPlaceable) ----

    @Override
    public Object parentData() {
        return element(Modifier2.class);
    }

    @Override
    public Object getParentData() {
        return parentData();
    }
}
