/*
 * Provides an abstract kotlinx.serialization encoder in which every primitive, enum and element
 * write ends in one overridable encodeValue, alongside a companion of shared constants and static
 * helpers. The encoder acts as its own CompositeEncoder: beginStructure hands back the same
 * instance, and each element write first passes through validateElement before delegating. The
 * helpers build a Bundle from typed pairs, pack and unpack float pairs in a Long, place children
 * along an axis, binary-search sorted arrays and position a selection handle. The Compose
 * functions read connection state from the app container and compose either the connected or the
 * disconnected camera screen, and each restartable function installs a restart block so it can be
 * rerun on its own.
 */
package unnamed

import android.content.Context
import android.content.ContextWrapper
import android.graphics.Paint
import android.os.Bundle
import android.os.IBinder
import android.os.Parcelable
import android.util.LongSparseArray
import android.util.Size
import android.util.SizeF
import android.view.translation.ViewTranslationResponse
import com.raldevex.shutterctrl.R
import com.raldevex.shutterctrl.camera.IntervalService
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Encoder
import java.io.Serializable

/**
 * Subclasses supply encodeInline, validateElement and encodeNull, and override encodeValue for
 * each value type they accept. Anything they do not accept reaches the base encodeValue and fails
 * with EncodingException.
 */
abstract class ComposeEncoderUtils : Encoder, CompositeEncoder {
    /**
     * Each primitive is boxed into Any and passed to encodeValue, so a single override in a
     * subclass decides which kinds of value it supports.
     */
    override fun encodeBoolean(value: Boolean): Unit = encodeValue(value)

    override fun encodeByte(value: Byte): Unit = encodeValue(value)

    override fun encodeShort(value: Short): Unit = encodeValue(value)

    override fun encodeInt(value: Int): Unit = encodeValue(value)

    override fun encodeLong(value: Long): Unit = encodeValue(value)

    override fun encodeFloat(value: Float): Unit = encodeValue(value)

    override fun encodeDouble(value: Double): Unit = encodeValue(value)

    override fun encodeChar(value: Char): Unit = encodeValue(value)

    override fun encodeString(value: String): Unit = encodeValue(value)

    /**
     * Enums are written by ordinal index only and enumDescriptor is never consulted, so the
     * written form depends on declaration order. Example: the third constant is written as
     * encodeValue(2).
     */
    override fun encodeEnum(
        enumDescriptor: SerialDescriptor,
        index: Int,
    ): Unit = encodeValue(index)

    /**
     * Kept abstract so each subclass chooses the encoder that an inline value is written through.
     */
    abstract override fun encodeInline(
        descriptor: SerialDescriptor,
    ): Encoder

    /**
     * Called before every element write in this class, with the parent descriptor and the
     * element's index. It is the one point where a subclass learns which element comes next.
     */
    abstract fun validateElement(
        descriptor: SerialDescriptor,
        index: Int,
    )

    /**
     * Default for every value type a subclass does not handle. It throws and names both the
     * value's class and this encoder's class, so the failure shows which combination is missing.
     */
    open fun encodeValue(value: Any) {
        throw EncodingException(
            "Non-serializable ${value::class} " +
                "is not supported by ${this::class} encoder"
        )
    }

    /**
     * Returns the same instance instead of a nested encoder, so this class does not track nesting.
     * All element writes for the structure arrive back on this object.
     */
    override fun beginStructure(
        descriptor: SerialDescriptor,
    ): ComposeEncoderUtils = this

    override fun endStructure(
        descriptor: SerialDescriptor,
    ) {
        // nothing to do here as our `CompositeEncoder` is `this`
    }

    /**
     * Answers true for every descriptor, meaning elements that hold default values are to be
     * written. A subclass can override it to answer per descriptor.
     */
    open fun shouldEncodeElementDefault(
        descriptor: SerialDescriptor,
    ): Boolean = true

    /**
     * Final, so subclasses cannot skip the validateElement call. The inline encoder is chosen from
     * the element's own descriptor at index, not from the parent's.
     */
    final override fun encodeInlineElement(
        descriptor: SerialDescriptor,
        index: Int,
    ): Encoder {
        validateElement(
            descriptor = descriptor,
            index = index,
        )

        return encodeInline(
            descriptor = descriptor.getElementDescriptor(index),
        )
    }

    /**
     * Final for the same reason. After validation, the whole value is written through
     * encodeSerializableValue on this same encoder, however deeply it nests.
     */
    final override fun <T> encodeSerializableElement(
        descriptor: SerialDescriptor,
        index: Int,
        serializer: SerializationStrategy<T>,
        value: T,
    ) {
        validateElement(
            descriptor = descriptor,
            index = index,
        )

        encodeSerializableValue(
            serializer = serializer,
            value = value,
        )
    }

    /**
     * Unlike the two element writers above, this one is open. Validation still comes first,
     * whichever branch follows.
     */
    override fun <T : Any> encodeNullableSerializableElement(
        descriptor: SerialDescriptor,
        index: Int,
        serializer: SerializationStrategy<T>,
        value: T?,
    ) {
        validateElement(
            descriptor = descriptor,
            index = index,
        )

        // A serializer whose descriptor is nullable handles null itself, so the value is passed
        // through unchanged. For a non-nullable serializer, a null has to be written here with
        // encodeNull so that it never reaches that serializer.
        when (serializer.descriptor.isNullable) {
            true -> {
                // The cast only widens the type parameter to T?. This branch is taken only when
                // the serializer's descriptor declares that it accepts null.
                @Suppress("UNCHECKED_CAST")
                encodeSerializableValue(
                    serializer = serializer as SerializationStrategy<T?>,
                    value = value,
                )
            }

            false -> when (value) {
                null -> encodeNull()

                else -> encodeSerializableValue(
                    serializer = serializer,
                    value = value,
                )
            }
        }
    }

    /**
     * Every instance below is created once, when the companion is initialised. Only cachedIcon is
     * a var; every other field keeps its first value.
     */
    companion object {
        @JvmField
        var cachedIcon: VectorIcon? = null

        @JvmField
        val presetArrangement = PresetArrangement(3.toByte())

        @JvmField
        val columnArrangement = ColumnArrangement()

        /** The contents of AutoDownloadContent's two buttons (kinds 1 and 2), which no screen shows: nothing. */
        @JvmField
        val autoDownloadOpenContent: Any? = null

        @JvmField
        val autoDownloadCloseContent: Any? = null

        @JvmField
        val firstMarker = Marker(12.toByte())

        @JvmField
        val secondMarker = Marker(13.toByte())

        @JvmField
        val lambdaKey1739198667 = StoredComposable(1739198667, false, SingletonBlocks(1.toByte()))

        @JvmField
        val lambdaKeyNeg2131066878 = StoredComposable(-2131066878, false, SingletonBlocks(2.toByte()))

        @JvmField
        val lambdaKeyNeg1049258591 = StoredComposable(-1049258591, false, SingletonBlocks(3.toByte()))

        @JvmField
        val lambdaKeyNeg1173041251 = StoredComposable(-1173041251, false, RestartBlocks(14.toByte()))

        @JvmField
        val lambdaKeyNeg91232964 = StoredComposable(-91232964, false, RestartBlocks(15.toByte()))

        @JvmField
        val lambdaKeyNeg1959121259 = StoredComposable(-1959121259, false, SingletonBlocks(4.toByte()))

        @JvmField
        val lambdaKeyNeg173387649 = StoredComposable(-173387649, false, RestartBlocks(16.toByte()))

        @JvmField
        val lambdaKeyNeg168073559 = StoredComposable(-168073559, false, RestartBlocks(17.toByte()))

        @JvmField
        val lambdaKeyNeg2095119921 = StoredComposable(-2095119921, false, RestartBlocks(27.toByte()))

        /**
         * Zero-length arrays created once, so callers that need an empty array can share these
         * instead of allocating one each time.
         */
        @JvmField
        val emptyIntArray = IntArray(0)

        @JvmField
        val emptyLongArray = LongArray(0)

        @JvmField
        val emptyObjectArray = arrayOfNulls<Any>(0)

        @JvmField
        val inactiveFlag = StateFlag(false)

        /**
         * Each token is a separate shared instance created with a readable name, distinct from
         * every other token here.
         */
        @JvmField
        val completingAlready = NamedToken("COMPLETING_ALREADY")

        @JvmField
        val completingWaitingChildren = NamedToken("COMPLETING_WAITING_CHILDREN")

        @JvmField
        val completingRetry = NamedToken("COMPLETING_RETRY")

        @JvmField
        val tooLateToCancel = NamedToken("TOO_LATE_TO_CANCEL")

        @JvmField
        val sealedToken = NamedToken("SEALED")

        /**
         * Two shared EmptyState instances that differ only in their boolean. A caller picks one by
         * flag instead of allocating.
         */
        @JvmField
        val emptyInactive = EmptyState(false)

        @JvmField
        val emptyActive = EmptyState(true)

        @JvmField
        val noOwner = NamedToken("NO_OWNER")

        @JvmField
        val firstTypedIcon = TypedIcon(1000)

        init {
            TypedIcon(1007)
        }

        @JvmField
        val secondTypedIcon = TypedIcon(1008)

        init {
            TypedIcon(1002)
        }

        /**
         * Left and top start at positive infinity and right and bottom at negative infinity, so
         * rectContains returns false for every offset. No x satisfies left <= x <= right, and NaN
         * fails every comparison.
         */
        @JvmField
        val invertedBounds = Bounds(
            Float.POSITIVE_INFINITY,
            Float.POSITIVE_INFINITY,
            Float.NEGATIVE_INFINITY,
            Float.NEGATIVE_INFINITY
        )

        /**
         * A plain Any() equals only itself, so each sentinel can be told apart from any real
         * value, including null and the other sentinel.
         */
        @JvmField
        val firstSentinel = Any()

        @JvmField
        val secondSentinel = Any()

        /**
         * Appends a StyledElement carrying width, brush and shape after the given modifier,
         * through modifier.then.
         */
        @JvmStatic
        fun addStyledModifier(modifier: UiModifier, width: Float, brush: SolidBrush, shape: OutlineShape): UiModifier {
            val element = StyledElement()
            element.width = width
            element.brush = brush
            element.shape = shape
            return modifier.then(element)
        }

        /**
         * Builds a Bundle from key/value pairs, choosing the typed put method from each value's
         * runtime type.
         */
        @JvmStatic
        fun toBundle(
            vararg pairs: ObjectPair<*, *>,
        ): Bundle {
            // The pair count is only a capacity hint. A later pair with the same key replaces the
            // earlier entry, because Bundle keys are unique.
            val bundle = Bundle(pairs.size)

            pairs.forEach { pair ->
                val key = pair.first as String
                val value = pair.second

                // Branch order matters, because one value can match several types and the first
                // match picks the put method. Bundle and CharSequence are tested before Parcelable
                // and Serializable, and object arrays before Serializable, since Java arrays,
                // strings and boxed primitives are all Serializable.
                when (value) {
                    // A null value has no type to dispatch on, so it goes through putString. The
                    // key is still present, holding null.
                    null -> bundle.putString(key, null)
                    is Boolean -> bundle.putBoolean(key, value)
                    is Byte -> bundle.putByte(key, value)
                    is Char -> bundle.putChar(key, value)
                    is Double -> bundle.putDouble(key, value)
                    is Float -> bundle.putFloat(key, value)
                    is Int -> bundle.putInt(key, value)
                    is Long -> bundle.putLong(key, value)
                    is Short -> bundle.putShort(key, value)
                    is Bundle -> bundle.putBundle(key, value)
                    is CharSequence -> bundle.putCharSequence(key, value)
                    is Parcelable -> bundle.putParcelable(key, value)
                    is BooleanArray -> bundle.putBooleanArray(key, value)
                    is ByteArray -> bundle.putByteArray(key, value)
                    is CharArray -> bundle.putCharArray(key, value)
                    is DoubleArray -> bundle.putDoubleArray(key, value)
                    is FloatArray -> bundle.putFloatArray(key, value)
                    is IntArray -> bundle.putIntArray(key, value)
                    is LongArray -> bundle.putLongArray(key, value)
                    is ShortArray -> bundle.putShortArray(key, value)
                    is Array<*> -> {
                        // An object array is typed by its component class, not by its elements. An
                        // Array<Any> holding only strings has component Object and reaches the
                        // error branch. Primitive arrays never get here, because they matched
                        // earlier.
                        val componentType = value.javaClass.componentType!!
                        when {
                            Parcelable::class.java.isAssignableFrom(componentType) -> {
                                @Suppress("UNCHECKED_CAST")
                                bundle.putParcelableArray(key, value as Array<Parcelable>)
                            }
                            // Tested before CharSequence, so a String array is stored with
                            // putStringArray rather than putCharSequenceArray.
                            String::class.java.isAssignableFrom(componentType) -> {
                                @Suppress("UNCHECKED_CAST")
                                bundle.putStringArray(key, value as Array<String>)
                            }
                            CharSequence::class.java.isAssignableFrom(componentType) -> {
                                @Suppress("UNCHECKED_CAST")
                                bundle.putCharSequenceArray(key, value as Array<CharSequence>)
                            }
                            // An array whose component class is Serializable, such as Array<Int>
                            // with component Integer, is stored whole as one Serializable value.
                            Serializable::class.java.isAssignableFrom(componentType) -> {
                                bundle.putSerializable(key, value as Serializable)
                            }
                            else -> {
                                // canonicalName gives the component type, for example
                                // java.lang.Object for Array<Any>, so the message shows which
                                // element type was refused.
                                val valueType = componentType.canonicalName
                                throw IllegalArgumentException(
                                    "Illegal value array type $valueType for key \"$key\""
                                )
                            }
                        }
                    }
                    is Serializable -> bundle.putSerializable(key, value)
                    is IBinder -> bundle.putBinder(key, value)
                    is Size -> bundle.putSize(key, value)
                    is SizeF -> bundle.putSizeF(key, value)

                    else -> {
                        // Reached for any value that no branch above accepts, such as an object
                        // that is neither Parcelable, Serializable, a binder nor a size.
                        val valueType = value.javaClass.canonicalName
                        throw IllegalArgumentException(
                            "Illegal value type $valueType for key \"$key\""
                        )
                    }
                }
            }
            return bundle
        }

        /**
         * Reports infinite measurement along the scroll axis. constraints is a packed value read
         * through ConstraintsOps, where Int.MAX_VALUE marks an unbounded maximum. Any orientation
         * other than Vertical is treated as horizontal.
         */
        @JvmStatic
        fun checkScrollConstraints(constraints: Long, orientation: Target) {
            if (orientation == Target.Vertical) {
                if (ConstraintsOps.maxHeight(constraints) == Int.MAX_VALUE) {
                    // Only the maximum along the scroll axis is checked. An unbounded cross axis
                    // passes without a report.
                    ErrorReporter.report("Vertically scrollable component was measured with an infinity maximum height " +
                                "constraints, which is disallowed. One of the common reasons is nesting layouts " +
                                "like LazyColumn and Column(Modifier.verticalScroll()). " +
                                "If you want to add a header before the list of items please add a header as a " +
                                "separate item() before the main items() inside the LazyColumn scope. " +
                                "There could be other reasons for this to happen: your ComposeView " +
                                "was added into a LinearLayout with some weight, you applied " +
                                "Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. " +
                                "Please try to remove the source of infinite constraints in the hierarchy above the scrolling " +
                                "container."
                    )
                }
            } else {
                if (ConstraintsOps.maxWidth(constraints) == Int.MAX_VALUE) {
                    ErrorReporter.report("Horizontally scrollable component was measured with an infinity maximum width " +
                                "constraints, which is disallowed. One of the common reasons is nesting layouts " +
                                "like LazyRow and Row(Modifier.horizontalScroll()). " +
                                "If you want to add a header before the list of items please add a header as a " +
                                "separate item() before the main items() inside the LazyRow scope. " +
                                "There could be other reasons for this to happen: your ComposeView " +
                                "was added into a LinearLayout with some weight, you applied " +
                                "Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. " +
                                "Please try to remove the source of infinite constraints in the hierarchy above the scrolling " +
                                "container."
                    )
                }
            }
        }

        /**
         * offset packs two floats as raw bits, x in the high 32 bits and y in the low 32 bits. All
         * four edges are inclusive. Example: with bounds 0, 0, 10, 10, the offset (10f, 5f) gives
         * true and (10.5f, 5f) gives false.
         */
        @JvmStatic
        fun rectContains(bounds: Bounds, offset: Long): Boolean {
            val left = bounds.left
            val right = bounds.right
            val x = java.lang.Float.intBitsToFloat((offset shr 32).toInt())
            // y is unpacked only after x is in range, so points left or right of the rectangle
            // never reach the second check.
            if (left <= x && x <= right) {
                val top = bounds.top
                val bottom = bounds.bottom
                val y = java.lang.Float.intBitsToFloat((offset and 0xFFFFFFFFL).toInt())
                if (top <= y && y <= bottom) {
                    return true
                }
            }
            return false
        }

        /**
         * Creates a new instance through source.newInstance() and fills it index by index with
         * source.valueAt(i), stored at i. The loop count comes from the copy's size(), not the
         * source's.
         */
        @JvmStatic
        fun copyList(source: ValueArray): ValueArray {
            val copy = source.newInstance()
            val size = copy.size()
            for (i in 0 until size) {
                copy.store(source.valueAt(i), i)
            }
            return copy
        }

        /**
         * Writes translated text back into semantics nodes. Each key in responses is a virtual
         * node id. For each key, the translated "android:text" value is read, the matching node is
         * found in bridge.currentNodes(), and that node's text action is called with the text
         * wrapped in AnnotatedText.
         */
        @JvmStatic
        fun applyTranslationResponses(bridge: AccessibilityBridge, responses: LongSparseArray<*>) {
            val size = responses.size()
            for (i in 0 until size) {
                val keyAt = responses.keyAt(i)
                // Any missing link skips only that key through continue, so one incomplete entry
                // does not stop the rest. The missing link can be a null response, no text value,
                // null text, no node entry, no node, no text action or an action that is not a
                // function.
                val response = responses[keyAt] as ViewTranslationResponse? ?: continue
                val value = response.getValue("android:text") ?: continue
                val text = value.text ?: continue

                // Keys are Long in the sparse array but node ids are Int, so toInt() keeps only
                // the low 32 bits.
                val entry = bridge.currentNodes().lookup(keyAt.toInt()) as NodeEntry? ?: continue
                val node = entry.node ?: continue
                val config = node.config
                val textAction = SemanticActions.textAction
                val action = config.entries.valueFor(textAction) as LabeledAction? ?: continue
                val callback = action.action as OneArgFunction? ?: continue

                callback.call(AnnotatedText(text.toString()))
            }
        }

        /**
         * Appends an OrientedElement holding source and block. Its orientation is always
         * Target.Vertical, whatever the caller passes.
         */
        @JvmStatic
        fun addPointerInputModifier(modifier: UiModifier, source: DragSource, block: ComposeFunction): UiModifier {
            val orientation = Target.Vertical
            val element = OrientedElement<Any?>()
            element.source = source
            element.block = block
            element.orientation = orientation
            return modifier.then(element)
        }

        /**
         * When condition is false, owner is dropped and EmptyModifier.instance is appended
         * instead. owner is stored only on a ConditionalElement created when condition is true.
         */
        @JvmStatic
        fun addConditionalModifier(
            modifier: UiModifier,
            condition: Boolean,
            owner: ElementOwner,
        ): UiModifier {
            val selector: UiModifier
            if (condition) {
                val conditional = ConditionalElement()
                selector = conditional
                conditional.owner = owner
            } else {
                selector = EmptyModifier.instance
            }
            return modifier.then(selector)
        }

        /**
         * Returns a handle position in container coordinates, packed x-high and y-low, or the NaN
         * pair at the end when any step fails. x is the drag x clamped to the horizontal extent of
         * the line holding point.offset, and y is that line's vertical centre.
         */
        @JvmStatic
        fun resolveSelectionOffset(controller: SelectionController, size: Long, point: Point): Long {
            // Each nested null check (layout, container sampler, coordinates) falls straight
            // through to the NaN return when it fails.
            val layout = controller.layoutFor(point)
            if (layout != null) {
                val source = layout.layoutSource
                val container = controller.containerSampler
                if (container != null) {
                    val coordinates = layout.coordinates()
                    if (coordinates != null) {
                        val offset = point.offset
                        val current = source.current() as TextLayout?
                        if (offset <= (if (current == null) 0 else layout.lastOffset(current))) {
                            val position = controller.dragPosition.value as PositionHolder
                            // The drag position is mapped from the container into this layout's
                            // coordinates, and only its x is kept. Its y is not used.
                            val dragX = java.lang.Float.intBitsToFloat(
                                (coordinates.mapFrom(container, position.position) shr 32).toInt()
                            )
                            // lineRange holds the start and end offsets of the line containing
                            // offset, packed start-high and end-low. TextSpan.empty is used when
                            // there is no layout or no text.
                            val rangeLayout = source.current() as TextLayout?
                            val lineRange: Long
                            if (rangeLayout == null) {
                                lineRange = TextSpan.empty
                            } else {
                                val paragraphs = rangeLayout.paragraphs
                                val last = layout.lastOffset(rangeLayout)
                                if (last < 1) {
                                    lineRange = TextSpan.empty
                                } else {
                                    // offset is clamped to [0, last - 1] so that an offset at the
                                    // very end of the text resolves to the final line. Example:
                                    // with last 10, offset 10 becomes 9 and the line holding
                                    // offset 9 is used.
                                    val line = paragraphs.lineForOffset(Clamp.clampInt(offset, 0, last - 1))
                                    lineRange = CommonOps.textRange(rangeLayout.lineStart(line), paragraphs.lineEnd(line, true))
                                }
                            }
                            val targetX: Float
                            // A collapsed range, where start equals end, has no extent to clamp
                            // into. x then becomes the left edge of the line containing offset, or
                            // -1 when that line does not exist.
                            if (TextSpan.isCollapsed(lineRange)) {
                                val offsetLayout = source.current() as TextLayout?
                                if (offsetLayout != null) {
                                    val paragraphs = offsetLayout.paragraphs
                                    val line = paragraphs.lineForOffset(offset)
                                    targetX = if (line < paragraphs.lineCount) offsetLayout.lineLeft(line) else -1.0f
                                } else {
                                    targetX = -1.0f
                                }
                            } else {
                                // For a non-empty range, the line's start offset supplies one edge
                                // and end - 1, the last character, supplies the other. min and max
                                // order the two, so the clamp works whichever edge is larger.
                                // Example: startX 120, endX 30 and dragX 200 give 120.
                                val start = (lineRange shr 32).toInt()
                                val startLayout = source.current() as TextLayout?
                                val startX: Float
                                if (startLayout != null) {
                                    val paragraphs = startLayout.paragraphs
                                    val line = paragraphs.lineForOffset(start)
                                    startX = if (line < paragraphs.lineCount) startLayout.lineLeft(line) else -1.0f
                                } else {
                                    startX = -1.0f
                                }
                                val end = (lineRange and 0xFFFFFFFFL).toInt() - 1
                                val endLayout = source.current() as TextLayout?
                                val endX: Float
                                if (endLayout != null) {
                                    val paragraphs = endLayout.paragraphs
                                    val line = paragraphs.lineForOffset(end)
                                    endX = if (line < paragraphs.lineCount) endLayout.lineRight(line) else -1.0f
                                } else {
                                    endX = -1.0f
                                }
                                targetX = Clamp.clampFloat(dragX, Math.min(startX, endX), Math.max(startX, endX))
                            }
                            // -1 marks a failed lookup. The handle is placed when size is zero, or
                            // when the drag x lies within half the width of target. The width is
                            // the upper 32 bits of size read as an int and halved by integer
                            // division. Example: width 40 gives a limit of 20, so dragX 100 with
                            // targetX 115 (distance 15) is accepted.
                            if (targetX != -1.0f &&
                                (PackedSize.equal(size, 0L) || !(Math.abs(dragX - targetX) > (size shr 32).toInt() / 2))
                            ) {
                                // centerY is midway between the top and bottom of the line
                                // containing offset. Example: top 20 and bottom 44 give 32.
                                val centerLayout = source.current() as TextLayout?
                                val centerY: Float
                                if (centerLayout != null) {
                                    val paragraphs = centerLayout.paragraphs
                                    val line = paragraphs.lineForOffset(offset)
                                    if (line < paragraphs.lineCount) {
                                        val top = paragraphs.lineTop(line)
                                        centerY = (paragraphs.lineBottom(line) - top) / 2.0f + top
                                    } else {
                                        centerY = -1.0f
                                    }
                                } else {
                                    centerY = -1.0f
                                }
                                if (centerY != -1.0f) {
                                    // The point is assembled in layout coordinates and mapped back
                                    // into the container, the reverse of the drag mapping above.
                                    return container.mapFrom(
                                        coordinates,
                                        (java.lang.Float.floatToRawIntBits(targetX).toLong() shl 32) or
                                            (java.lang.Float.floatToRawIntBits(centerY).toLong() and 0xFFFFFFFFL)
                                    )
                                }
                            }
                        }
                    }
                }
            }
            // packed NaN pair: no offset available
            return 9205357640488583168L
        }

        @JvmStatic
        fun getNativePaint(paint: PaintWrapper?): Paint {
            if (paint == null) ArgumentChecks.fail("Extracting native reference is only supported from androidx.compose.ui.graphics.AndroidPaint instances" +
                        " but received ${paint!!::class.simpleName}")
            return paint!!.paint
        }

        /**
         * Appends a CallbackElement holding callback after the given modifier.
         */
        @JvmStatic
        fun withCallbackElement(modifier: UiModifier, callback: ElementCallback): UiModifier {
            val element = CallbackElement()
            element.callback = callback
            return modifier.then(element)
        }

        /**
         * Appends an ImageElement with the given image, scale and tint. It is always sized to
         * intrinsics, aligned by NodeDefaults.defaultAlignment and drawn at alpha 1.
         */
        @JvmStatic
        fun withPainter(
            modifier: UiModifier,
            image: ImageSource,
            scale: Marker,
            tint: ColorTint?,
            defaultsMask: Int,
        ): UiModifier {
            val alignment = NodeDefaults.defaultAlignment
            val element = ImageElement()
            element.image = image
            element.sizeToIntrinsics = true
            element.alignment = alignment
            element.scale = scale
            element.alpha = 1.0f
            element.tint = tint
            return modifier.then(element)
        }

        /**
         * Centres the run of children. The free space (totalSize minus the sum of sizes) is split
         * evenly before and after, and the children follow each other with no gap. Positions
         * accumulate as floats and are rounded per child. Example: totalSize 100 and sizes [20,
         * 30] give a start of 25 and positions 25 and 45.
         */
        @JvmStatic
        fun arrangeSpaceCentered(totalSize: Int, sizes: IntArray, outPositions: IntArray, reverseInput: Boolean) {
            val start = (totalSize - sizes.sum()) / 2.0f
            var current = start
            if (!reverseInput) {
                var index = 0
                for (size in sizes) {
                    outPositions[index] = Math.round(current); current += size; index++
                }
            } else {
                // Reversed, the last child is placed first and takes the lowest position, but each
                // position is still written at that child's own index. Example: in the case above,
                // sizes[1] goes at 25 and sizes[0] at 55.
                for (index in sizes.size - 1 downTo 0) {
                    val size = sizes[index]
                    outPositions[index] = Math.round(current)
                    current += size
                }
            }
        }

        /**
         * Places children back to back from 0 and ignores any total size. Example: sizes [10, 20,
         * 5] give positions 0, 10 and 30. Reversed, index 2 goes at 0, index 1 at 5 and index 0 at
         * 25.
         */
        @JvmStatic
        fun arrangeAccumulated(sizes: IntArray, outPositions: IntArray, reverseInput: Boolean) {
            var current = 0
            if (!reverseInput) {
                var index = 0
                var position = 0
                for (size in sizes) {
                    outPositions[index] = position; position += size; index++
                }
            } else {
                for (index in sizes.size - 1 downTo 0) {
                    outPositions[index] = current
                    current += sizes[index]
                }
            }
        }

        /**
         * Packs children against the far end, so the first position is totalSize minus the sum of
         * sizes. Example: totalSize 100 and sizes [20, 30] give 50 and 70. If the children
         * overflow, the first position is negative.
         */
        @JvmStatic
        fun arrangeFromStart(totalSize: Int, sizes: IntArray, outPositions: IntArray, reverseInput: Boolean) {
            var position = totalSize - sizes.sum()
            if (!reverseInput) {
                var index = 0
                for (size in sizes) {
                    outPositions[index] = position
                    position += size
                    index++
                }
            } else {
                for (index in sizes.size - 1 downTo 0) {
                    val size = sizes[index]
                    outPositions[index] = position
                    position += size
                }
            }
        }

        /**
         * Spreads the free space as equal gaps between children, with none at either end. The gap
         * is the free space divided by n - 1, with the divisor floored at 1 so a single child
         * never divides by zero. Example: totalSize 100 and sizes [10, 20, 10] give a gap of 30
         * and positions 0, 40 and 90. Empty sizes leaves outPositions untouched.
         */
        @JvmStatic
        fun arrangeSpaceBetween(totalSize: Int, sizes: IntArray, outPositions: IntArray, reverseInput: Boolean) {
            if (sizes.isNotEmpty()) {
                val gap = (totalSize - sizes.sum()).toFloat() / Math.max(sizes.size - 1, 1)
                // A lone child starts at 0. When reversed it starts at gap, which for one child is
                // all of the free space, so it sits at the far end. Example: totalSize 100 and
                // size 40 give 60.
                var current = if (reverseInput && sizes.size == 1) gap else 0f
                if (!reverseInput) {
                    var index = 0
                    for (position in sizes.indices) {
                        val size = sizes[position]
                        outPositions[index] = Math.round(current); index++
                        current += size + gap
                    }
                } else {
                    for (index in sizes.size - 1 downTo 0) {
                        val size = sizes[index]
                        outPositions[index] = Math.round(current)
                        current += size + gap
                    }
                }
            }
        }

        /**
         * Remembers one ResultLauncher per call site, with its registry found through
         * RegistryOwner. The remembered() reads below follow a fixed order on every composition.
         * Adding, removing or reordering one would make later slots read values stored for a
         * different purpose.
         */
        @JvmStatic
        fun rememberResultLauncher(
            contract: ResultContract,
            onResult: OneArgFunction,
            composer: UiComposer,
            changed: Int,
        ): ResultLauncher? {
            // contract and onResult each go through rememberLatest. The contract's result is
            // discarded, while onResult's result, not the raw lambda, becomes the callback handed
            // to the effect.
            StateOps.rememberLatest(contract, composer)
            val currentOnResult = StateOps.rememberLatest(onResult, composer)
            val noInputs = arrayOf<Any>()
            var keyFactory = composer.remembered()
            val empty = ComposerConstants.empty
            if (keyFactory == empty) {
                keyFactory = InitialValueFactories(1.toByte())
                composer.storeRemembered(keyFactory)
            }
            // The key comes from rememberSaved with no inputs. It is produced by the remembered
            // factory and identifies this launcher's registration with the registry.
            val key = SaveableOps.rememberSaved(noInputs, keyFactory as NoArgFunction, composer) as String
            var owner = composer.consume(RegistryLocals.owner) as RegistryOwner?
            if (owner == null) {
                // The two branches use different group keys, which keeps their slots apart, since
                // only the fallback branch reads PlatformLocals.context.
                composer.startGroup(1213380307)
                var context: Context? = composer.consume(PlatformLocals.context) as Context
                // walk the wrapper chain until a registry owner turns up
                while (true) {
                    if (context is ContextWrapper) {
                        if (context !is RegistryOwner) {
                            context = context.baseContext
                            continue
                        }
                    } else {
                        context = null
                    }
                    owner = context as RegistryOwner?
                    break
                }
            } else {
                composer.startGroup(1213379439)
            }
            composer.end(false)
            if (owner != null) {
                val registry = owner.registry
                // Holder and launcher are stored once and reused, so the same ResultLauncher
                // object, tied to the same holder, comes back on every composition.
                var holderSlot = composer.remembered()
                if (holderSlot == empty) {
                    holderSlot = LauncherHolder()
                    composer.storeRemembered(holderSlot)
                }
                val holder = holderSlot as LauncherHolder
                var launcherSlot = composer.remembered()
                if (launcherSlot == empty) {
                    val created = ResultLauncher()
                    launcherSlot = created
                    created.holder = holder
                    composer.storeRemembered(launcherSlot)
                }
                val launcher = launcherSlot as ResultLauncher
                // The checks are joined with a non-short-circuit or, so every changed call runs on
                // each composition even after an earlier one returned true.
                val invalid = composer.changedInstance(holder) or composer.changedInstance(registry) or
                    composer.changed(key) or composer.changedInstance(contract) or composer.changed(currentOnResult)
                var effectSlot = composer.remembered()
                // The register effect is rebuilt whenever any of those inputs changed. It carries
                // holder, registry, key, contract and the latest callback.
                if (invalid || effectSlot == empty) {
                    val effect = RegisterEffect(0.toByte())
                    effectSlot = effect
                    effect.holder = holder
                    effect.registry = registry
                    effect.key = key
                    effect.contract = contract
                    effect.callback = currentOnResult
                    composer.storeRemembered(effectSlot)
                }
                // The disposable effect is keyed on registry, key and contract, with the
                // remembered register effect as its body.
                ComposeOps.disposableEffect(registry, key, contract, effectSlot as OneArgFunction, composer)
                return launcher
            }
            // Reached only when neither the composition local nor the context chain supplied an
            // owner. If illegalState returns, the caller gets null.
            SharedOps.illegalState("No ActivityResultRegistryOwner was provided via LocalActivityResultRegistryOwner")
            return null
        }

        /**
         * Rejects negative indices with a message naming the level. Zero and every positive index
         * pass.
         */
        @JvmStatic
        fun checkIndex(level: String, index: Int) {
            if (index < 0) {
                throw IndexOutOfBoundsException("Illegal index $index, $level expects only non-negative indices")
            }
        }

        /**
         * Runs a suspend block built from producer and block inside FlowOps.scoped. Only
         * AbortSignal is caught, so it ends the run quietly while every other exception reaches
         * the caller.
         */
        @JvmStatic
        suspend fun runUntilAborted(producer: NoArgFunction, block: ComposeFunction) {
            try {
                FlowOps.scoped(SuspendBlock(producer, block, null, 2.toByte()))
            } catch (abort: AbortSignal) {
                // an abort ends the run without an error
            }
        }

        /**
         * Unlike the helpers above, this returns the element alone instead of chaining it onto an
         * existing modifier.
         */
        @JvmStatic
        fun createBlockElement(block: ComposeFunction): UiModifier {
            val element = BlockElement()
            element.block = block
            return element
        }

        /**
         * Shrinks a packed float size (width high, height low) by amount on each axis, never below
         * zero. Example: 10 by 4 shrunk by 6 gives 4 by 0.
         */
        @JvmStatic
        fun shrinkSizeBy(amount: Float, size: Long): Long {
            val width = Math.max(0.0f, java.lang.Float.intBitsToFloat(
                (size shr 32).toInt()
            ) - amount)
            val height = Math.max(0.0f, java.lang.Float.intBitsToFloat(
                (size and 0xFFFFFFFFL).toInt()
            ) - amount)
            // floatToRawIntBits keeps the exact bits. Masking the height with 0xFFFFFFFF stops its
            // sign extension from overwriting the width in the high half.
            return (java.lang.Float.floatToRawIntBits(
                width
            ).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(
                height
            ).toLong() and 0xFFFFFFFFL)
        }

        /**
         * space is written to both space and spacing. alignment is a fresh SharedOps built with 0.
         */
        @JvmStatic
        fun spacedArrangement(space: Float): SpacedArrangement {
            val alignment = SharedOps(0.toByte())
            val arrangement = SpacedArrangement()
            arrangement.space = space
            arrangement.alignment = alignment
            arrangement.spacing = space
            return arrangement
        }

        /**
         * Returns the inner value of a WrappedValue, or the argument itself otherwise. A
         * WrappedValue whose inner value is null comes back as the wrapper, because the elvis
         * falls back to value.
         */
        @JvmStatic
        fun unwrapValue(value: Any?) = (value as? WrappedValue)?.value ?: value

        @JvmStatic
        fun throwUnsupported(): Nothing {
            throw UnsupportedOperationException()
        }

        /**
         * Maps the sampler's bounds, taken from SharedHelpers.boundsOf with true, into root
         * coordinates. The top-left and bottom-right corners are converted separately, and new
         * Bounds are built from the two results. Only those two corners are mapped.
         */
        @JvmStatic
        fun transformRectToOuterBounds(sampler: Sampler): Bounds {
            val bounds = SharedHelpers.boundsOf(sampler, true)
            val topLeft = sampler.toRoot(bounds.topLeft())
            val right = bounds.right
            val bottom = bounds.bottom
            val bottomRight = sampler.toRoot((java.lang.Float.floatToRawIntBits(
                right
            ).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(
                bottom
            ).toLong() and 0xFFFFFFFFL))
            return Bounds(
                java.lang.Float.intBitsToFloat((topLeft shr 32).toInt()),
                java.lang.Float.intBitsToFloat((topLeft and 0xFFFFFFFFL).toInt()),
                java.lang.Float.intBitsToFloat((bottomRight shr 32).toInt()),
                java.lang.Float.intBitsToFloat((bottomRight and 0xFFFFFFFFL).toInt())
            )
        }

        /**
         * Clamps fraction into [0, 1], stores it at out[index], and returns 1 for a stored number
         * or 0 for NaN. A value outside the range by more than 1.05E-6 is stored as NaN instead of
         * clamped. Examples: 1.0000005 stores 1.0 and returns 1; 1.5 and -0.2 store NaN and return
         * 0; a NaN input stays NaN, since no comparison holds.
         */
        @JvmStatic
        fun clampAndStoreFraction(fraction: Float, out: FloatArray, index: Int): Int {
            var clamped = if (fraction < 0.0f) 0.0f else fraction
            if (clamped > 1.0f) clamped = 1.0f
            if (Math.abs(clamped - fraction) > 1.05E-6f) clamped = Float.NaN
            out[index] = clamped
            return if (!clamped.isNaN()) 1 else 0
        }

        /**
         * Root of the camera tab. It collects the session's connection state and lays out a
         * full-size column with a header. Inside, a scrolling column shows ConnectedContent or
         * DisconnectedContent, followed by a bottom spacer.
         */
        @JvmStatic
        fun CameraTab(changed: Int, composer: UiComposer) {
            composer.startRestart(-735199425)
            // The body runs or is skipped as one unit. A skipped body goes through skipRest, so
            // the start and end calls stay paired either way.
            if (composer.shouldRun(changed and 1, changed != 0)) {
                val connection = FlowOps.collectState(
                    ServiceLocator.from(composer.consume(PlatformLocals.context) as Context).camera.connectionState,
                    composer
                )
                val fill = SizeModifiers.fillSize
                val screenModifier = ScreenOps.withInsets(fill)
                val horizontal = NodeDefaults.defaultHorizontal
                val arrangement = columnArrangement
                val outerPolicy = ColumnPolicies.measurePolicy(arrangement, horizontal, composer, 0)
                val outerHash = composer.keyHash.hashCode()
                val outerLocals = composer.locals()
                val outerModifier = ModifierOps.materialize(composer, screenModifier)
                // A node is created on first insertion and reused on recomposition. The setters
                // then push measure policy, locals, key hash and modifier onto it, and a matching
                // end(true) closes it later.
                composer.beginNode()
                if (composer.inserting) {
                    composer.createNode()
                } else {
                    composer.reuseNode()
                }
                val policySetter = NodeDefaults.measurePolicySetter
                StateOps.applySetter(policySetter, composer, outerPolicy)
                val localsSetter = NodeDefaults.localsSetter
                StateOps.applySetter(localsSetter, composer, outerLocals)
                val hashSetter = NodeDefaults.keyHashSetter
                StateOps.applySetter(hashSetter, composer, outerHash)
                StateOps.markUpdated(composer)
                val modifierSetter = NodeDefaults.modifierSetter
                StateOps.applySetter(modifierSetter, composer, outerModifier)
                SectionViews.header(StringLookup.text(R.string.tab_camera, composer), null, false, null, composer, 0, 30)
                // The inner column fills the space and scrolls through a remembered scroll state.
                // Its padding is 0 on the first three edges and, on the last, 24 plus the current
                // bottom inset.
                val scrolled = ScrollOps.scrollable(fill, ScrollOps.rememberScroll(composer), true)
                val padded = ComposeOps.paddingEdges(
                    scrolled, 0.0f, 0.0f, 0.0f,
                    24.0f + (composer.consume(Widgets.localInsets) as InsetValues).bottom, 7
                )
                val innerPolicy = ColumnPolicies.measurePolicy(arrangement, horizontal, composer, 0)
                val innerHash = composer.keyHash.hashCode()
                val innerLocals = composer.locals()
                val innerModifier = ModifierOps.materialize(composer, padded)
                composer.beginNode()
                if (composer.inserting) {
                    composer.createNode()
                } else {
                    composer.reuseNode()
                }
                StateOps.applySetter(policySetter, composer, innerPolicy)
                StateOps.applySetter(localsSetter, composer, innerLocals)
                ComposeShortcuts.applyKeyHash(innerHash, composer, hashSetter, composer)
                StateOps.applySetter(modifierSetter, composer, innerModifier)
                // The two branches use distinct group keys, which keeps their slot contents apart
                // when the state switches between Connected and any other state.
                val state = connection.value as CameraState
                if (state is CameraConnected) {
                    composer.startGroup(1365782172)
                    ConnectedContent(state, composer, 0)
                    composer.end(false)
                } else {
                    composer.startGroup(1365783514)
                    DisconnectedContent(state, composer, 0)
                    composer.end(false)
                }
                ScreenOps.bottomSpacer(0, composer)
                // The first end(true) closes the inner column node and the second closes the outer
                // one, in reverse order of beginNode.
                composer.end(true)
                composer.end(true)
            } else {
                composer.skipRest()
            }
            // When endRestart returns a scope, RestartBlocks(7) is installed as its block so this
            // function can be rerun by itself.
            val updateScope = composer.endRestart()
            if (updateScope != null) {
                val block = RestartBlocks(7.toByte())
                updateScope.block = block
            }
        }

        /**
         * Emits a layout combining modifier and content. dirty tracks each parameter in a two-bit
         * field: bits 1–2 for modifier (4 changed, 2 unchanged) and bits 4–5 for content (32
         * changed, 16 unchanged). A field the caller already filled in is kept.
         */
        @JvmStatic
        fun ModifierLayout(modifier: UiModifier, content: OneArgFunction, composer: UiComposer, changed: Int) {
            composer.startRestart(-932836462)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composer.changed(modifier)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(content)) 32 else 16)
            }
            // Mask 0x13 keeps the low bit plus the unchanged bits of both parameters. It equals 18
            // only when both are unchanged and the low bit is clear. Example: both unchanged give
            // dirty 18, so the body may skip; a changed modifier gives 20, and 20 and 0x13 is 16,
            // so the body runs.
            if (composer.shouldRun(dirty and 1, (dirty and 0x13) != 18)) {
                LayoutOps.emit(composer, ResultContract.combine(modifier, content))
            } else {
                composer.skipRest()
            }
            val updateScope = composer.endRestart()
            if (updateScope != null) {
                // The restart block stores the caller's original changed flags as a byte, not the
                // computed dirty value.
                val block = ModifierLayoutRestart(0.toByte())
                block.modifier = modifier
                block.content = content
                block.changedFlags = changed.toByte()
                updateScope.block = block
            }
        }

        /**
         * Screen for every state other than Connected. It shows a status row with a Wi-Fi label,
         * plus failure text and hints for Failed. Unless connecting, it also shows USB, discovery
         * and manual-address sections.
         */
        @JvmStatic
        fun DisconnectedContent(state: CameraState, composer: UiComposer, changed: Int) {
            composer.startRestart(152209648)
            // The changed bit for state is always recomputed and or-ed into the caller's flags.
            val dirty = changed or (if (composer.changed(state)) 4 else 2)
            if (composer.shouldRun(dirty and 1, (dirty and 3) != 2)) {
                val context = composer.consume(PlatformLocals.context) as Context
                val container = ServiceLocator.from(context)
                // Remembered slots are read in a fixed order: scope, address factory, busy flag,
                // result holder, sync effect, text setter, connect action. A new remember has to
                // keep its place on every path.
                var scopeSlot = composer.remembered()
                val empty = ComposerConstants.empty
                if (scopeSlot == empty) {
                    scopeSlot = ComposeOps.rememberScope(composer)
                    composer.storeRemembered(scopeSlot)
                }
                val scope = scopeSlot as UiScope
                val settings = FlowOps.collectState(container.settings.state, composer)
                val wifi = FlowOps.collectState(container.network.state, composer)
                val noInputs = arrayOf<Any>()
                var addressFactory = composer.remembered()
                if (addressFactory == empty) {
                    addressFactory = InitialValueFactories(23.toByte())
                    composer.storeRemembered(addressFactory)
                }
                // The typed address lives in a saved state created by the remembered factory.
                // busyState starts false and resultState starts null.
                val addressInput = SaveableOps.rememberSaved(noInputs, addressFactory as NoArgFunction, composer) as ObservableState
                var busySlot = composer.remembered()
                if (busySlot == empty) {
                    busySlot = StateOps.mutableOf(false)
                    composer.storeRemembered(busySlot)
                }
                val busyState = busySlot as ObservableState
                var resultSlot = composer.remembered()
                if (resultSlot == empty) {
                    resultSlot = StateOps.mutableOf(null)
                    composer.storeRemembered(resultSlot)
                }
                val resultState = resultSlot as ObservableState
                val savedAddress = (settings.value as SettingsState).host
                // The sync effect body is rebuilt when the address input or the settings state
                // object changes. The launched effect itself is keyed on the saved address.
                val addressChanged = composer.changed(addressInput) or composer.changed(settings)
                var syncSlot = composer.remembered()
                if (addressChanged || syncSlot == empty) {
                    syncSlot = SyncBlock(addressInput, settings, null, 2.toByte())
                    composer.storeRemembered(syncSlot)
                }
                ComposeOps.launchedEffect(syncSlot as ComposeFunction, composer, savedAddress)
                // Three labels are possible: no network name gives wifi_none, a name that is not
                // the home network gives wifi_camera, and the home network gives wifi_home. Each
                // text is read inside its own group.
                val wifiLabel = if ((wifi.value as NetworkState).networkName == null) {
                    ComposeShortcuts.groupedText(composer, 244611410, R.string.wifi_none, composer, false)
                } else if (!(wifi.value as NetworkState).onHomeNetwork) {
                    ComposeShortcuts.groupedText(composer, 244613460, R.string.wifi_camera, composer, false)
                } else {
                    ComposeShortcuts.groupedText(composer, 244615154, R.string.wifi_home, composer, false)
                }
                // Connecting changes the title and hides the lower sections. Only Failed adds the
                // message block.
                val connecting = state is Connecting
                val title = StringLookup.text(if (connecting) R.string.status_connecting else R.string.status_not_connected, composer)
                val base = EmptyModifier.instance
                val rowModifier = SizeModifiers.fillWidth(base, 1.0f)
                val horizontalPadding = ThemeValues.horizontalPadding
                val paddedRow = ComposeOps.paddingSymmetric(rowModifier, horizontalPadding, 6.0f)
                val icon = StatusIcon(0.toByte())
                icon.state = state
                Widgets.statusRow(title, paddedRow, wifiLabel, FlowOps.composableLambda(-1378890873, icon, composer), composer, 196608)
                if (state is Failed) {
                    composer.startGroup(-1005773182)
                    val detail = state.detail
                    val reason = state.reason
                    val message: String
                    // The reason is matched by ordinal. Ordinal 0 formats the address into its
                    // message, ordinal 8 names the USB setup step, and the rest use fixed strings.
                    // An ordinal with no branch calls noBranch and returns.
                    when (reason.ordinal) {
                        0 -> {
                            composer.startGroup(244651716)
                            message = StringLookup.format(R.string.fail_unreachable, arrayOf<Any?>(state.address), composer)
                            composer.end(false)
                        }
                        1 -> message = ComposeShortcuts.groupedText(composer, 244654517, R.string.fail_refused, composer, false)
                        2 -> message = ComposeShortcuts.groupedText(composer, 244656754, R.string.fail_lost, composer, false)
                        3 -> message = ComposeShortcuts.groupedText(composer, 244659063, R.string.fail_not_canon, composer, false)
                        4 -> message = ComposeShortcuts.groupedText(composer, 244661527, R.string.fail_not_local, composer, false)
                        5 -> message = ComposeShortcuts.groupedText(composer, 244664090, R.string.fail_usb_detached, composer, false)
                        6 -> message = ComposeShortcuts.groupedText(composer, 244666680, R.string.fail_usb_denied, composer, false)
                        7 -> message = ComposeShortcuts.groupedText(composer, 244669142, R.string.fail_usb_open, composer, false)
                        8 -> {
                            composer.startGroup(244671618)
                            val step = state.step
                            val stepText: Int
                            // A null step maps to -1 and gets usb_step_unknown. Steps 0 to 7 each
                            // have their own label.
                            when (step?.ordinal ?: -1) {
                                -1 -> stepText = R.string.usb_step_unknown
                                0 -> stepText = R.string.usb_step_open_usb
                                1 -> stepText = R.string.usb_step_usb_start
                                2 -> stepText = R.string.usb_step_connect_ip
                                3 -> stepText = R.string.usb_step_open_session
                                4 -> stepText = R.string.usb_step_get_device_info
                                5 -> stepText = R.string.usb_step_remote_mode
                                6 -> stepText = R.string.usb_step_event_mode
                                7 -> stepText = R.string.usb_step_first_event_poll
                                else -> {
                                    SharedOps.noBranch()
                                    return
                                }
                            }
                            message = StringLookup.format(
                                R.string.fail_usb_setup,
                                arrayOf<Any?>(StringLookup.text(stepText, composer)),
                                composer
                            )
                            composer.end(false)
                        }
                        else -> {
                            composer.startGroup(244650517)
                            composer.end(false)
                            SharedOps.noBranch()
                            return
                        }
                    }
                    SectionViews.messageText(message, FlowOps.messageStyle(), ComposeOps.paddingSymmetric(base, horizontalPadding, 6.0f), composer, 0, 0)
                    // Hints appear when the state asks for them, never for USB_DENIED, and for
                    // USB_DETACHED only when detail is not blank. Example: USB_DETACHED with blank
                    // detail shows no hints, and the same reason with detail text shows them.
                    if (state.showHints && reason != FailReason.USB_DENIED &&
                        (!TextChecks.isBlank(detail) || reason != FailReason.USB_DETACHED)
                    ) {
                        composer.startGroup(-1004582689)
                        UsbHints(detail, composer, 0)
                        composer.end(false)
                    } else {
                        // The empty groups in the else branches give both paths a group at the
                        // same point, so later slots line up.
                        composer.startGroup(-1004533678)
                        composer.end(false)
                    }
                    composer.end(false)
                } else {
                    composer.startGroup(-1004527726)
                    composer.end(false)
                }
                // The USB, discovery and manual-address sections are composed only while the state
                // is not Connecting.
                if (!connecting) {
                    composer.startGroup(-1004351057)
                    val usbState = FlowOps.collectState(container.usb.devices, composer)
                    val usbTitle = StringLookup.text(R.string.group_usb, composer)
                    val usbFooter = StringLookup.text(R.string.usb_footer, composer)
                    val usbContent = SettingsContentLambda(1.toByte())
                    usbContent.data = usbState
                    usbContent.state = container
                    usbContent.context = context
                    SectionViews.section(usbTitle, null, usbFooter, FlowOps.composableLambda(-1933029213, usbContent, composer), composer, 3072, 2)
                    val findTitle = StringLookup.text(R.string.group_find, composer)
                    val findFooter = StringLookup.text(R.string.find_footer, composer)
                    // The discovery content receives the busy and result states, the address input
                    // and the Wi-Fi state, along with scope, context and container.
                    val findContent = ScreenContentLambda(1.toByte())
                    findContent.controller = scope
                    findContent.context = context
                    findContent.session = container
                    findContent.primaryState = busyState
                    findContent.secondaryState = resultState
                    findContent.tertiaryState = addressInput
                    findContent.extra = wifi
                    SectionViews.section(findTitle, null, findFooter, FlowOps.composableLambda(-809855910, findContent, composer), composer, 3072, 2)
                    val formModifier = ComposeOps.paddingSymmetric(base, horizontalPadding, 10.0f)
                    // The form column places its children 10 apart.
                    val formPolicy = ColumnPolicies.measurePolicy(spacedArrangement(10.0f), NodeDefaults.defaultHorizontal, composer, 6)
                    val formHash = composer.keyHash.hashCode()
                    val formLocals = composer.locals()
                    val materialized = ModifierOps.materialize(composer, formModifier)
                    composer.beginNode()
                    if (composer.inserting) {
                        composer.createNode()
                    } else {
                        composer.reuseNode()
                    }
                    StateOps.applySetter(NodeDefaults.measurePolicySetter, composer, formPolicy)
                    StateOps.applySetter(NodeDefaults.localsSetter, composer, formLocals)
                    StateOps.applySetter(NodeDefaults.keyHashSetter, composer, formHash)
                    StateOps.markUpdated(composer)
                    StateOps.applySetter(NodeDefaults.modifierSetter, composer, materialized)
                    val addressLabel = StringLookup.text(R.string.camera_address, composer)
                    val addressValue = addressInput.value as String
                    val inputChanged = composer.changed(addressInput)
                    // The text field's change handler is rebuilt only when the address state
                    // object changes, so otherwise it keeps its identity across compositions.
                    var setterSlot = composer.remembered()
                    if (inputChanged || setterSlot == empty) {
                        val setter = StateSetters(5.toByte())
                        setterSlot = setter
                        setter.state = addressInput
                        composer.storeRemembered(setterSlot)
                    }
                    Inputs.textField(
                        addressLabel, addressValue, setterSlot as OneArgFunction, null, false, 0, null,
                        "192.168.1.2", 5, composer, 805306368, 6, 504
                    )
                    // Connect is enabled only when parseAddress accepts the current text.
                    val validAddress = NetUtil.parseAddress(addressInput.value as String) != null
                    val connectLabel = StringLookup.text(R.string.connect, composer)
                    // The cable icon is built on first use and cached in UiSingletons.cableIcon,
                    // so later compositions reuse the same vector.
                    var cable = UiSingletons.cableIcon
                    if (cable == null) {
                        val builder = IconBuilder("Outlined.Cable", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val fillBrush = SolidBrush(ColorConstants.iconFill)
                        val path = VectorPathBuilder()
                        path.moveTo(20.0f, 5.0f)
                        path.verticalLineTo(4.0f)
                        path.curveToRelative(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f)
                        path.horizontalLineToRelative(-2.0f)
                        path.curveToRelative(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f)
                        path.verticalLineToRelative(1.0f)
                        path.horizontalLineToRelative(-1.0f)
                        path.verticalLineToRelative(4.0f)
                        path.curveToRelative(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f)
                        path.horizontalLineToRelative(1.0f)
                        path.verticalLineToRelative(7.0f)
                        path.curveToRelative(0.0f, 1.1f, -0.9f, 2.0f, -2.0f, 2.0f)
                        path.reflectiveCurveToRelative(-2.0f, -0.9f, -2.0f, -2.0f)
                        path.verticalLineTo(7.0f)
                        path.curveToRelative(0.0f, -2.21f, -1.79f, -4.0f, -4.0f, -4.0f)
                        path.reflectiveCurveTo(5.0f, 4.79f, 5.0f, 7.0f)
                        path.verticalLineToRelative(7.0f)
                        path.horizontalLineTo(4.0f)
                        path.curveToRelative(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f)
                        path.verticalLineToRelative(4.0f)
                        path.horizontalLineToRelative(1.0f)
                        path.verticalLineToRelative(1.0f)
                        path.curveToRelative(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f)
                        path.horizontalLineToRelative(2.0f)
                        path.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f)
                        path.verticalLineToRelative(-1.0f)
                        path.horizontalLineToRelative(1.0f)
                        path.verticalLineToRelative(-4.0f)
                        path.curveToRelative(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f)
                        path.horizontalLineTo(7.0f)
                        path.verticalLineTo(7.0f)
                        path.curveToRelative(0.0f, -1.1f, 0.9f, -2.0f, 2.0f, -2.0f)
                        path.reflectiveCurveToRelative(2.0f, 0.9f, 2.0f, 2.0f)
                        path.verticalLineToRelative(10.0f)
                        path.curveToRelative(0.0f, 2.21f, 1.79f, 4.0f, 4.0f, 4.0f)
                        path.reflectiveCurveToRelative(4.0f, -1.79f, 4.0f, -4.0f)
                        path.verticalLineToRelative(-7.0f)
                        path.horizontalLineToRelative(1.0f)
                        path.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f)
                        path.verticalLineTo(5.0f)
                        path.horizontalLineTo(20.0f)
                        path.close()
                        IconBuilder.addPath(builder, path.nodes, fillBrush)
                        cable = builder.build()
                        UiSingletons.cableIcon = cable
                    }
                    val buttonModifier = SizeModifiers.fillWidth(base, 1.0f)
                    // ConnectAction captures address state, scope, container and context, and it
                    // is rebuilt whenever any of those changes.
                    val actionChanged = composer.changedInstance(scope) or composer.changedInstance(container) or
                        composer.changedInstance(context) or composer.changed(addressInput)
                    var actionSlot = composer.remembered()
                    if (actionChanged || actionSlot == empty) {
                        val action = ConnectAction(0.toByte())
                        actionSlot = action
                        action.address = addressInput
                        action.scope = scope
                        action.container = container
                        action.context = context
                        composer.storeRemembered(actionSlot)
                    }
                    Widgets.actionButton(connectLabel, actionSlot as NoArgFunction, buttonModifier, cable, validAddress, 0L, 0L, composer, 384, 96)
                    val note = StringLookup.text(R.string.address_note, composer)
                    val noteStyle = (composer.consume(TypeLocals.typeScale) as TypeScale).smallStyle
                    val noteColor = (composer.consume(ThemeValues.localPalette) as Palette).mutedColor
                    TextViews.text(
                        note, ComposeOps.paddingWithDefaults(base, 4.0f, 0.0f, 2), noteColor, 0L, 0L, null, 0L, 0,
                        false, 0, 0, noteStyle, composer, 48, 0, 131064
                    )
                    // end(true) closes the form node. The end(false) after the how-to section
                    // closes the group opened for the not-connecting branch.
                    composer.end(true)
                    SectionViews.section(StringLookup.text(R.string.group_howto, composer), null, null, UiSingletons.howtoContent, composer, 3072, 6)
                    composer.end(false)
                } else {
                    composer.startGroup(-999981390)
                    composer.end(false)
                }
            } else {
                composer.skipRest()
            }
            val updateScope = composer.endRestart()
            if (updateScope != null) {
                // The restart block keeps state, so a rerun recomposes with the same argument.
                val block = ScreenRestart(8.toByte())
                block.state = state
                updateScope.block = block
            }
        }

        /**
         * Screen for a live connection. It shows a status row with optional battery text, then the
         * preview, capture, status and controls blocks, a link card, the interval section, the
         * settings block and the camera section, in that fixed order.
         */
        @JvmStatic
        fun ConnectedContent(state: CameraConnected, composer: UiComposer, changed: Int) {
            composer.startRestart(1190194112)
            val dirty = (if (composer.changed(state)) 4 else 2) or changed
            if (composer.shouldRun(dirty and 1, (dirty and 3) != 2)) {
                val context = composer.consume(PlatformLocals.context) as Context
                val container = ServiceLocator.from(context)
                val launcher = composer.consume(UriLocals.launcher) as UriLauncher
                // The battery level is the value stored under key 53521 in the session's property
                // map. A missing entry gives null, and a value of another type fails the Long?
                // cast.
                val level = (FlowOps.collectState(container.camera.propertyValues, composer).value as Map<*, *>)[53521] as Long?
                val percent: Int?
                if (level != null) {
                    val levelValue = level.toLong()
                    // Only levels 0, 1, 2, 4 and 5 map to a percentage (10, 50, 100, 75 and 25).
                    // Any other level, including 3, shows no battery text.
                    if (levelValue == 0L) {
                        percent = 10
                    } else if (levelValue == 1L) {
                        percent = 50
                    } else if (levelValue == 2L) {
                        percent = 100
                    } else if (levelValue == 4L) {
                        percent = 75
                    } else if (levelValue == 5L) {
                        percent = 25
                    } else {
                        percent = null
                    }
                } else {
                    percent = null
                }
                val title = StringLookup.text(R.string.status_connected, composer)
                val rowModifier = ComposeOps.paddingSymmetric(
                    SizeModifiers.fillWidth(EmptyModifier.instance, 1.0f),
                    ThemeValues.horizontalPadding,
                    6.0f
                )
                // Each branch opens its own group, so the slots for the format call exist only
                // while a percentage is known.
                val battery: String?
                if (percent == null) {
                    composer.startGroup(2118225873)
                    composer.end(false)
                    battery = null
                } else {
                    composer.startGroup(2118225874)
                    battery = StringLookup.format(R.string.battery_pct, arrayOf<Any?>(percent.toInt()), composer)
                    composer.end(false)
                }
                val icon = StatusIcon(1.toByte())
                icon.state = state
                Widgets.statusRow(title, rowModifier, battery, FlowOps.composableLambda(-1762205367, icon, composer), composer, 196608)
                CaptureViews.previewBlock(null, composer, 0, 1)
                CaptureViews.captureBlock(null, composer, 0)
                SaveableOps.statusBlock(null, composer, 0)
                SaveableOps.controlsBlock(0, composer)
                val links = CardContent(1.toByte())
                links.source = container
                links.argument = launcher
                SectionViews.section(null, null, null, FlowOps.composableLambda(139617471, links, composer), composer, 3072, 7)
                IntervalSection(0, composer)
                SettingsViews.settingsBlock(0, composer)
                val cameraTitle = StringLookup.text(R.string.group_camera, composer)
                val cameraContent = SettingsContentLambda(0.toByte())
                cameraContent.data = launcher
                cameraContent.context = context
                cameraContent.state = container.camera.connectionState
                SectionViews.section(cameraTitle, null, null, FlowOps.composableLambda(-1602983256, cameraContent, composer), composer, 3072, 6)
            } else {
                composer.skipRest()
            }
            val updateScope = composer.endRestart()
            if (updateScope != null) {
                val block = ScreenRestart(7.toByte())
                block.state = state
                updateScope.block = block
            }
        }

        /**
         * Interval capture section. It keeps the interval and count inputs in step with the saved
         * settings and remembers a result launcher for ResultContract(3). It then hands the
         * service status, both inputs and the launcher to the section content.
         */
        @JvmStatic
        fun IntervalSection(changed: Int, composer: UiComposer) {
            composer.startRestart(1044714738)
            if (composer.shouldRun(changed and 1, changed != 0)) {
                val context = composer.consume(PlatformLocals.context) as Context
                val container = ServiceLocator.from(context)
                var scopeSlot = composer.remembered()
                val empty = ComposerConstants.empty
                if (scopeSlot == empty) {
                    scopeSlot = ComposeOps.rememberScope(composer)
                    composer.storeRemembered(scopeSlot)
                }
                val scope = scopeSlot as UiScope
                val settings = FlowOps.collectState(container.settings.state, composer)
                val serviceStatus = FlowOps.collectState(IntervalService.state, composer)
                val noInputs = arrayOf<Any>()
                var intervalFactory = composer.remembered()
                if (intervalFactory == empty) {
                    intervalFactory = InitialValueFactories(21.toByte())
                    composer.storeRemembered(intervalFactory)
                }
                val intervalInput = SaveableOps.rememberSaved(noInputs, intervalFactory as NoArgFunction, composer) as ObservableState
                val noCountInputs = arrayOf<Any>()
                var countFactory = composer.remembered()
                if (countFactory == empty) {
                    countFactory = InitialValueFactories(22.toByte())
                    composer.storeRemembered(countFactory)
                }
                val countInput = SaveableOps.rememberSaved(noCountInputs, countFactory as NoArgFunction, composer) as ObservableState
                val savedInterval = (settings.value as SettingsState).intervalSec
                val savedCount = (settings.value as SettingsState).intervalShots
                // The sync effect body is rebuilt when either input state or the settings object
                // changes. The effect itself is keyed on the saved interval and count.
                val inputsChanged = composer.changed(intervalInput) or composer.changed(settings) or composer.changed(countInput)
                var syncSlot = composer.remembered()
                if (inputsChanged || syncSlot == empty) {
                    val sync = IntervalSync(intervalInput, settings, countInput, null, 1.toByte())
                    composer.storeRemembered(sync)
                    syncSlot = sync
                }
                ComposeOps.launchedEffectTwoKeys(savedInterval, savedCount, syncSlot as ComposeFunction, composer)
                val contract = ResultContract(3.toByte())
                var handlerSlot = composer.remembered()
                // The result handler is stored once, so the launcher always receives the same
                // onResult object.
                if (handlerSlot == empty) {
                    handlerSlot = ResultHandlers(2.toByte())
                    composer.storeRemembered(handlerSlot)
                }
                val launcher = rememberResultLauncher(contract, handlerSlot as OneArgFunction, composer, 48)
                val title = StringLookup.text(R.string.group_interval, composer)
                val footer = StringLookup.text(R.string.interval_footer, composer)
                val content = ScreenContentLambda(0.toByte())
                content.primaryState = serviceStatus
                content.context = context
                content.controller = scope
                content.session = container
                content.extra = launcher
                content.secondaryState = intervalInput
                content.tertiaryState = countInput
                SectionViews.section(title, null, footer, FlowOps.composableLambda(-1705316175, content, composer), composer, 3072, 2)
            } else {
                composer.skipRest()
            }
            val updateScope = composer.endRestart()
            if (updateScope != null) {
                val block = RestartBlocks(8.toByte())
                updateScope.block = block
            }
        }

        /**
         * Wraps a new Paint created with anti-aliasing, bitmap filtering and dithering already
         * enabled.
         */
        @JvmStatic
        fun createNativePaint() = PaintWrapper(Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG or Paint.DITHER_FLAG))

        /**
         * Shows a card with the failure detail when it has non-blank text, then always a second
         * card with the shared notes content.
         */
        @JvmStatic
        fun UsbHints(detail: String, composer: UiComposer, changed: Int) {
            composer.startRestart(-350210854)
            val dirty = (if (composer.changed(detail)) 4 else 2) or changed
            if (composer.shouldRun(dirty and 1, (dirty and 3) != 2)) {
                val context = composer.consume(PlatformLocals.context) as Context
                val blank = TextChecks.isBlank(detail)
                val base = EmptyModifier.instance
                if (!blank) {
                    composer.startGroup(-655852167)
                    val cardModifier = ComposeOps.paddingSymmetric(SizeModifiers.fillWidth(base, 1.0f), ThemeValues.horizontalPadding, 6.0f)
                    val content = CardContent(2.toByte())
                    content.source = context
                    content.argument = detail
                    Widgets.card(cardModifier, null, null, FlowOps.composableLambda(-1738209616, content, composer), composer, 3072, 6)
                    composer.end(false)
                } else {
                    composer.startGroup(-654822936)
                    composer.end(false)
                }
                Widgets.card(
                    ComposeOps.paddingSymmetric(SizeModifiers.fillWidth(base, 1.0f), ThemeValues.horizontalPadding, 6.0f),
                    null, null, UiSingletons.notesContent, composer, 3072, 6
                )
            } else {
                composer.skipRest()
            }
            val updateScope = composer.endRestart()
            if (updateScope != null) {
                val block = DetailRestart(2.toByte())
                block.detail = detail
                updateScope.block = block
            }
        }

        /**
         * Binary search over the first size entries of an ascending values array. It returns an
         * index holding target, or low.inv(), which equals -(insertion point) - 1. Example: [1, 3,
         * 5] with target 4 ends with low 2 and returns -3. With duplicates, any matching index may
         * come back, and size 0 returns -1.
         */
        @JvmStatic
        fun binarySearchInt(size: Int, target: Int, values: IntArray): Int {
            var low = 0
            var high = size - 1
            while (low <= high) {
                // ushr 1 halves the sum as unsigned, so the midpoint stays correct even when low +
                // high overflows past Int.MAX_VALUE.
                val mid = (low + high) ushr 1
                val midValue = values[mid]
                when {
                    midValue < target -> low = mid + 1
                    // This is reached only after midValue < target has failed, so <= here means
                    // equal.
                    midValue <= target -> return mid
                    else -> high = mid - 1
                }
            }
            return low.inv()
        }

        /**
         * The same search over a LongArray, with the parameters in a different order: values
         * first, then size, then target.
         */
        @JvmStatic
        fun binarySearchLong(values: LongArray, size: Int, target: Long): Int {
            var low = 0
            var high = size - 1
            while (low <= high) {
                val mid = (low + high) ushr 1
                val midValue = values[mid]
                when {
                    midValue < target -> low = mid + 1
                    midValue <= target -> return mid
                    else -> high = mid - 1
                }
            }
            return low.inv()
        }

        /**
         * Wraps color in a SolidBrush and delegates to addStyledModifier, so both entry points
         * build the same StyledElement.
         */
        @JvmStatic
        fun addSolidStyledModifier(modifier: UiModifier, width: Float, color: Long, shape: OutlineShape): UiModifier {
            return addStyledModifier(modifier, width, SolidBrush(color), shape)
        }
    }
}
