/*
 * Stand-in for the phone: its screen. It lists the app's windows (the activity's and any dialog's,
 * bottom to top, as the window manager holds them), finds the texts that are visible in them and
 * where they are, and draws the windows into a bitmap. Texts come from two places: android views
 * (a TextView's displayed text, or its hint while it is empty) and the UI toolkit's layout trees
 * inside each BaseComposeView (TextLeaf nodes, clipped by scroll containers and the view's visible
 * area; a child view of one only where its scroll containers let it show). A text counts as
 * visible when at least half of its height and width can be seen.
 * Positions are in screen pixels.
 */
package com.raldevex.shutterctrl.stubs.device;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.robolectric.util.ReflectionHelpers;

import unnamed.BaseComposeView;
import unnamed.LayoutNode;
import unnamed.TextLeaf;

final class Screen {
    /** A window on screen: its root view, its layout parameters and its top left on screen. */
    static final class Window {
        final View root;
        final WindowManager.LayoutParams params;
        final int left;
        final int top;

        Window(View root, WindowManager.LayoutParams params) {
            this.root = root;
            this.params = params;
            int[] location = new int[2];
            root.getLocationOnScreen(location);
            this.left = location[0];
            this.top = location[1];
        }

        Rect frame() {
            return new Rect(left, top, left + root.getWidth(), top + root.getHeight());
        }

        boolean touchable() {
            return params == null || (params.flags & WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE) == 0;
        }

        /** A touch-modal window takes touches outside its frame too (a dialog does). */
        boolean touchModal() {
            return params == null || (params.flags & WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL) == 0;
        }
    }

    /** A visible text: what it shows, the visible part of it on screen, and the window it is in. */
    static final class Text {
        final String text;
        final Rect bounds;
        final int window;
        final View view;

        Text(String text, Rect bounds, int window, View view) {
            this.text = text;
            this.bounds = bounds;
            this.window = window;
            this.view = view;
        }
    }

    private Screen() {
    }

    /** The shown windows, bottom to top. */
    static List<Window> windows() {
        WindowManagerGlobal global = WindowManagerGlobal.getInstance();
        List<View> views = new ArrayList<>(ReflectionHelpers.<List<View>>getField(global, "mViews"));
        List<WindowManager.LayoutParams> params = new ArrayList<>(ReflectionHelpers.<List<WindowManager.LayoutParams>>getField(global, "mParams"));
        List<Window> out = new ArrayList<>();
        for (int i = 0; i < views.size(); i++) {
            View root = views.get(i);
            if (root.isAttachedToWindow() && root.getVisibility() == View.VISIBLE && root.getWidth() > 0 && root.getHeight() > 0) {
                out.add(new Window(root, i < params.size() ? params.get(i) : null));
            }
        }
        // Stable: windows of one type stay in the order they were added.
        out.sort(Comparator.comparingInt(window -> window.params == null ? 0 : window.params.type));
        return out;
    }

    /** The visible texts of every window, each window's top to bottom (lines of texts left to right). */
    static List<Text> texts(List<Window> windows) {
        List<Text> all = new ArrayList<>();
        for (int w = 0; w < windows.size(); w++) {
            Window window = windows.get(w);
            List<Text> found = new ArrayList<>();
            collect(window.root, window, w, found);
            all.addAll(readingOrder(found));
        }
        return all;
    }

    /** Sorts into lines (texts whose vertical centre falls within a line's extent) and each line left to right. */
    private static List<Text> readingOrder(List<Text> texts) {
        texts.sort(Comparator.comparingInt((Text t) -> t.bounds.top).thenComparingInt(t -> t.bounds.left));
        List<Text> out = new ArrayList<>();
        List<Text> line = new ArrayList<>();
        int lineTop = 0;
        int lineBottom = 0;
        for (Text text : texts) {
            int centre = text.bounds.centerY();
            if (!line.isEmpty() && (centre < lineTop || centre >= lineBottom)) {
                line.sort(Comparator.comparingInt(t -> t.bounds.left));
                out.addAll(line);
                line.clear();
            }
            if (line.isEmpty()) {
                lineTop = text.bounds.top;
                lineBottom = text.bounds.bottom;
            }
            line.add(text);
        }
        line.sort(Comparator.comparingInt(t -> t.bounds.left));
        out.addAll(line);
        return out;
    }

    private static void collect(View view, Window window, int index, List<Text> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        Rect visible = new Rect();
        if (!view.getGlobalVisibleRect(visible)) {
            return;
        }
        visible.offset(window.left, window.top);
        if (view.getParent() instanceof BaseComposeView && !visible.intersect(shownOnScreen((BaseComposeView) view.getParent(), view, window))) {
            return;
        }
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            CharSequence shown = textView.getText();
            if (shown != null && textView.getTransformationMethod() != null) {
                shown = textView.getTransformationMethod().getTransformation(shown, textView);
            }
            if (TextUtils.isEmpty(shown)) {
                shown = textView.getHint();
            }
            add(shown, visible, view.getWidth(), view.getHeight(), index, view, out);
        }
        if (view instanceof BaseComposeView) {
            int[] origin = new int[2];
            view.getLocationInWindow(origin);
            LayoutNode root = ((BaseComposeView) view).getRootNode();
            collectNodes(root, window.left + origin[0] - view.getScrollX(), window.top + origin[1] - view.getScrollY(), visible, index, view, out);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), window, index, out);
            }
        }
    }

    /** The part of a composition's child view that its scroll areas let show, on screen. */
    private static Rect shownOnScreen(BaseComposeView host, View child, Window window) {
        Rect shown = host.shownArea(child) == null ? new Rect() : new Rect(host.shownArea(child));
        int[] origin = new int[2];
        host.getLocationInWindow(origin);
        shown.offset(window.left + origin[0], window.top + origin[1]);
        return shown;
    }

    /** (px, py): the screen position of the parent's content; clip: what of it can be seen. */
    private static void collectNodes(LayoutNode node, int px, int py, Rect clip, int index, View host, List<Text> out) {
        int left = px + node.x;
        int top = py + node.y;
        clip = node.clipToScroll(clip, left, top);
        if (clip.isEmpty()) {
            return;
        }
        int contentLeft = left + node.contentX;
        int contentTop = top + node.contentY;
        if (node.policy instanceof TextLeaf) {
            Rect bounds = new Rect(contentLeft, contentTop, contentLeft + node.contentWidth, contentTop + node.contentHeight);
            if (bounds.intersect(clip)) {
                add(((TextLeaf) node.policy).text, bounds, node.contentWidth, node.contentHeight, index, host, out);
            }
        }
        for (LayoutNode child : node.children) {
            collectNodes(child, contentLeft, contentTop, clip, index, host, out);
        }
    }

    /** Adds a text whose visible part (bounds) is at least half its full width and height. */
    private static void add(CharSequence text, Rect bounds, int width, int height, int index, View view, List<Text> out) {
        String shown = text == null ? "" : text.toString().replaceAll("\\s+", " ").trim();
        if (!shown.isEmpty() && !bounds.isEmpty() && bounds.width() * 2 >= width && bounds.height() * 2 >= height) {
            out.add(new Text(shown, bounds, index, view));
        }
    }

    /** Draws the windows bottom to top (dimming behind those that ask for it), and a toast, into a PNG. */
    static int[] draw(List<Window> windows, DisplayMetrics metrics, String toast, String file) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(metrics.widthPixels, metrics.heightPixels, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.BLACK);
        for (Window window : windows) {
            if (window.params != null && (window.params.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
                canvas.drawColor(Color.argb(Math.round(window.params.dimAmount * 255), 0, 0, 0));
            }
            int saved = canvas.save();
            canvas.translate(window.left, window.top);
            window.root.draw(canvas);
            canvas.restoreToCount(saved);
        }
        if (toast != null) {
            drawToast(canvas, metrics, toast);
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                throw new IOException("PNG encoding failed");
            }
        }
        return new int[] {bitmap.getWidth(), bitmap.getHeight()};
    }

    /** A toast as the system shows it: a dark rounded box with the text, near the bottom, centred. */
    private static void drawToast(Canvas canvas, DisplayMetrics metrics, String text) {
        float dp = metrics.density;
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(14 * dp);
        float width = Math.min(paint.measureText(text) + 32 * dp, metrics.widthPixels - 32 * dp);
        float height = 40 * dp;
        float left = (metrics.widthPixels - width) / 2;
        float top = metrics.heightPixels - 64 * dp - height;
        paint.setColor(0xE0303030);
        canvas.drawRoundRect(new RectF(left, top, left + width, top + height), height / 2, height / 2, paint);
        paint.setColor(Color.WHITE);
        Paint.FontMetrics font = paint.getFontMetrics();
        canvas.drawText(text, left + 16 * dp, top + height / 2 - (font.ascent + font.descent) / 2, paint);
    }
}
