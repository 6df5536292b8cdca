/*
 * Readers for PTP datasets: little-endian buffers, PTP strings and the Canon EOS GetEvent
 * (0x9116) record list.
 */
package unnamed

import java.nio.ByteBuffer
import java.nio.ByteOrder

fun ptpBuffer(data: ByteArray): ByteBuffer = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN)

/**
 * A PTP string: an unsigned count of UTF-16LE code units that includes the terminating zero, then
 * the units. A count of 0 is the empty string. Reading past the end throws
 * BufferUnderflowException.
 */
fun readPtpString(buffer: ByteBuffer): String {
    val count = buffer.get().toInt() and 0xFF
    val builder = StringBuilder(count)
    var ended = false
    for (i in 0 until count) {
        val unit = buffer.getShort().toInt().toChar()
        if (unit == '\u0000') ended = true
        if (!ended) builder.append(unit)
    }
    return builder.toString()
}

/**
 * What one GetEvent answer reported: objects that appeared, property values that changed and
 * property option lists that changed.
 */
class CanonEvents(
    val addedHandles: List<Int>,
    val propertyValues: Map<Int, Long>,
    val propertyOptions: Map<Int, List<Long>>,
)

/**
 * Parses EOS event records, each "u32 size, u32 type, payload", until a record of type 0 or size 8
 * or the end of the data. Values are unsigned 32-bit. Records of other types are skipped, and a
 * record whose size does not fit the data ends the parse.
 */
fun parseCanonEvents(data: ByteArray): CanonEvents {
    val buffer = ptpBuffer(data)
    val added = ArrayList<Int>()
    val values = LinkedHashMap<Int, Long>()
    val options = LinkedHashMap<Int, List<Long>>()
    while (buffer.remaining() >= 8) {
        val start = buffer.position()
        val size = buffer.int.toLong() and 0xFFFFFFFFL
        val type = buffer.int
        if (type == 0 || size <= 8L || size > (buffer.limit() - start).toLong()) break
        val end = start + size.toInt()
        when (type) {
            // PropValueChanged: property code, value
            0xC189 -> if (end - buffer.position() >= 8) {
                val property = buffer.int
                values[property] = buffer.int.toLong() and 0xFFFFFFFFL
            }
            // AvailListChanged: property code, data type, count, values
            0xC18A -> if (end - buffer.position() >= 12) {
                val property = buffer.int
                buffer.int
                val count = buffer.int.toLong() and 0xFFFFFFFFL
                val fitting = minOf(count, ((end - buffer.position()) / 4).toLong()).toInt()
                options[property] = List(fitting) { buffer.int.toLong() and 0xFFFFFFFFL }
            }
            // ObjectAddedEx: the handle comes first
            0xC181 -> if (end - buffer.position() >= 4) {
                added.add(buffer.int)
            }
        }
        buffer.position(end)
    }
    return CanonEvents(added, values, options)
}
