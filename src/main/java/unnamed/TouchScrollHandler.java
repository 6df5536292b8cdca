/*
 * Routes one packed scroll delta through the four edge-stretch effects and the scroll consumer
 * `valueSpace`, and returns how much of it was used. If the session has no controller or is
 * inactive, the whole job goes to `scrollState.dispatch`. Otherwise, any edge that is already
 * stretched first takes the part of the delta that relaxes it. The rest goes to `valueSpace`. For
 * source 1, whatever neither of them takes pulls the edges further. Pulled edges moving the other
 * way are then released. The controller is invalidated whenever an edge changed.
 */
package unnamed;

public final class TouchScrollHandler {

    public ScrollState session;

    /**
     * `packedDelta` holds x as float bits in the high 32 bits and y in the low 32 bits.
     * `pointerType` is stored in the session before any branch, so `dispatch` on the inactive path
     * sees it too.
     */
    public final long dispatchScroll(int pointerType, long packedDelta) {
        ScrollState scrollState = this.session;
        scrollState.pointerType = (byte) pointerType;
        ScrollController scrollController = scrollState.controller;
        if (scrollController == null || !scrollState.isActive()) {
            return scrollState.dispatch(scrollState.scrollTarget, packedDelta, pointerType);
        }
        byte source = scrollState.pointerType;
        ValueSpace valueSpace = scrollState.valueSpace;
        AxisFlags axisFlags = scrollController.edges;

        // With a zero-size container the edge effects are skipped entirely. The delta goes
        // straight to `valueSpace`, and whatever it reports is returned as the result.
        if (FloatUtils.isZeroSize(scrollController.containerSize)) {
            return ((PackedVector) valueSpace.apply(PackedVector.box(packedDelta))).value;
        }

        // This runs once per controller. Each edge still stretched gets a zero pull, and `primed`
        // then stops the step from repeating on later deltas.
        if (!scrollController.primed) {
            if (AxisFlags.isStretched(axisFlags.leftEffect)) {
                scrollController.pullLeft(0L);
            }
            if (AxisFlags.isStretched(axisFlags.rightEffect)) {
                scrollController.pullRight(0L);
            }
            if (AxisFlags.isStretched(axisFlags.topEffect)) {
                scrollController.pullTop(0L);
            }
            if (AxisFlags.isStretched(axisFlags.bottomEffect)) {
                scrollController.pullBottom(0L);
            }
            scrollController.primed = true;
        }

        int tuning = Tuning.value;
        // Source 2 deltas are multiplied by 4 before they reach the edge pulls. Pulled amounts are
        // divided by the same factor, so `consumed` stays in caller units. For example, y = -3
        // gives a scaled y of -12, and a pull result of -8 gives `gotApplied` = -2.
        float oneD_Multiplier = source == 2 ? 4f : 1f;
        long tex = PackedVector.times(oneD_Multiplier, packedDelta);

        // x is packed in the high 32 bits, y in the low 32 bits
        float x = Float.intBitsToFloat((int) (packedDelta >> 32));
        float y = Float.intBitsToFloat((int) (packedDelta & 4294967295L));

        // part of the delta taken by already stretched edges
        float gotApplied;
        // Only a negative y can relax a stretched top edge, and only a positive y a stretched
        // bottom edge. Any other direction leaves `gotApplied` at 0, and the whole y goes on to
        // `valueSpace`.
        if (Float.intBitsToFloat((int) (packedDelta & 4294967295L)) != 0f) {
            if (AxisFlags.isStretched(axisFlags.topEffect) && (y) < 0f) {
                float passed = y;
                float pulled = scrollController.pullTop(tex);
                // When the pull leaves the edge no longer stretched, its effect is finished.
                if (!AxisFlags.isStretched(axisFlags.topEffect)) {
                    axisFlags.getTop().finish();
                }
                // If the pull took the whole scaled component, the unscaled y is used as is. This
                // avoids the rounding that dividing by the multiplier could add.
                gotApplied = pulled == Float.intBitsToFloat((int) (tex & 4294967295L)) ? passed : pulled / oneD_Multiplier;
            } else if (AxisFlags.isStretched(axisFlags.bottomEffect) && (y) > 0f) {
                float passed = y;
                float pulled = scrollController.pullBottom(tex);
                if (!AxisFlags.isStretched(axisFlags.bottomEffect)) {
                    axisFlags.getBottom().finish();
                }
                gotApplied = pulled == Float.intBitsToFloat((int) (tex & 4294967295L)) ? passed : pulled / oneD_Multiplier;
            } else {
                gotApplied = 0f;
            }
        } else {
            gotApplied = 0f;
        }

        float gotAppliedX;
        // The x axis mirrors the y logic: a negative x relaxes a stretched left edge and a
        // positive x relaxes a stretched right edge.
        if (Float.intBitsToFloat((int) (packedDelta >> 32)) != 0f) {
            if (AxisFlags.isStretched(axisFlags.leftEffect) && Float.intBitsToFloat((int) (packedDelta >> 32)) < 0f) {
                long tmp = tex;
                float pulled = scrollController.pullLeft(tmp);
                if (!AxisFlags.isStretched(axisFlags.leftEffect)) {
                    axisFlags.getLeft().finish();
                }
                gotAppliedX = pulled == Float.intBitsToFloat((int) (tmp >> 32)) ? x : pulled / oneD_Multiplier;
            } else if (AxisFlags.isStretched(axisFlags.rightEffect) && Float.intBitsToFloat((int) (packedDelta >> 32)) > 0f) {
                float pulled = scrollController.pullRight(tex);
                if (!AxisFlags.isStretched(axisFlags.rightEffect)) {
                    axisFlags.getRight().finish();
                }
                gotAppliedX = pulled == Float.intBitsToFloat((int) (tex >> 32)) ? x : pulled / oneD_Multiplier;
            } else {
                gotAppliedX = 0f;
            }
        } else {
            gotAppliedX = 0f;
        }

        // The result is repacked in the same layout as the input. The y bits are masked to 32 bits
        // so that sign extension cannot overwrite the x half.
        long consumed = (long) Float.floatToRawIntBits(gotAppliedX) << 32 | Float.floatToRawIntBits(gotApplied) & 0xFFFFFFFFL;

        // A redraw is requested as soon as the edges took any part of the delta.
        if (!PackedVector.isEqual(consumed, 0L)) {
            scrollController.invalidate();
        }

        // `remain` is the delta minus the edge share. `nextValue` is the part `valueSpace` reports
        // as used, and `leftover` is what nobody took.
        long remain = PackedVector.minus(packedDelta, consumed);
        long nextValue = ((PackedVector) valueSpace.apply(PackedVector.box(remain))).value;
        long leftover = PackedVector.minus(remain, nextValue);

        // `onOverscroll` fires only if something was left after the edges, `valueSpace` used some
        // of it, and at least one edge is still stretched.
        if ((Float.intBitsToFloat((int) (remain >> 32)) != 0f ||
                Float.intBitsToFloat((int) (remain & 4294967295L)) != 0f) &&
                (Float.intBitsToFloat((int) (nextValue >> 32)) != 0f ||
                        Float.intBitsToFloat((int) (nextValue & 4294967295L)) != 0f)) {
            if (AxisFlags.isStretched(axisFlags.leftEffect) || AxisFlags.isStretched(axisFlags.topEffect) ||
                    AxisFlags.isStretched(axisFlags.rightEffect) || AxisFlags.isStretched(axisFlags.bottomEffect)) {
                scrollController.onOverscroll();
            }
        }

        boolean overscrolled = false;
        // Only source 1 turns leftover into new stretch, and components within ±0.5 are ignored. A
        // positive x pulls left and a negative x pulls right; a positive y pulls top and a
        // negative y pulls bottom. For example, leftover (0.3, -2) pulls only the bottom edge.
        // Index 4 matches no branch.
        if (source == 1) {
            boolean pulledAny = false;
            for (int i = 0; i < 5; i++) {
                if (i == 0 && Float.intBitsToFloat((int) (leftover >> 32)) > 0.5f) {
                    scrollController.pullLeft(leftover);
                    pulledAny = true;
                } else if (i == 1 && Float.intBitsToFloat((int) (leftover >> 32)) < -0.5f) {
                    scrollController.pullRight(leftover);
                    pulledAny = true;
                } else if (i == 2 && Float.intBitsToFloat((int) (leftover & 4294967295L)) > 0.5f) {
                    scrollController.pullTop(leftover);
                    pulledAny = true;
                } else if (i == 3 && Float.intBitsToFloat((int) (leftover & 4294967295L)) < -0.5f) {
                    scrollController.pullBottom(leftover);
                    pulledAny = true;
                }

            }
            overscrolled = pulledAny;
        }

        // A pulled edge is released when the raw delta moves along the tested direction.
        // `released` becomes true only if that effect still reports itself pulled after
        // `onRelease`.
        if (!PackedVector.isEqual(remain, 0L)) {
            boolean released = false;

            if (AxisFlags.isPulled(axisFlags.leftEffect) && Float.intBitsToFloat((int) (packedDelta >> 32)) < 0f) {
                axisFlags.getLeft().onRelease();
                released = AxisFlags.isPulled(axisFlags.leftEffect);
            }

            if (AxisFlags.isPulled(axisFlags.rightEffect) && Float.intBitsToFloat((int) (packedDelta >> 32)) > 0f) {
                axisFlags.getRight().onRelease();
                released = released || AxisFlags.isPulled(axisFlags.rightEffect);
            }

            if (AxisFlags.isPulled(axisFlags.topEffect) && Float.intBitsToFloat((int) (packedDelta & 4294967295L)) < 0f) {
                axisFlags.getTop().onRelease();
                released = released || AxisFlags.isPulled(axisFlags.topEffect);
            }

            if (AxisFlags.isPulled(axisFlags.bottomEffect) && Float.intBitsToFloat((int) (packedDelta & 4294967295L)) > 0f) {
                axisFlags.getBottom().onRelease();
                released = released || AxisFlags.isPulled(axisFlags.bottomEffect);
            }

            overscrolled = released || overscrolled;
        }

        if (overscrolled) {
            scrollController.invalidate();
        }

        // The total used is the edge share plus the `valueSpace` share, packed as x high and y
        // low.
        return PackedVector.plus(consumed, nextValue);
    }

}
