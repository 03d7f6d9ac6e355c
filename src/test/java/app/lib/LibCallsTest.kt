/*
 * Tests the PhotoUtils helpers that run without Android against hand-worked values. It covers QR
 * encoding compared with ZXing's own writer, index and range checks, and a key-to-scope map whose
 * entries are either one bare value or a MutableScatterSet. It also covers 64-bit packed pairs,
 * flat key/value array edits, writes into the top operation's slots, and trace filtering with
 * suppressed-exception attachment. Each test builds its own inputs, so the tests share no state.
 */
package app.lib

import androidx.collection.MutableScatterSet
import app.photo.PhotoUtils
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.qrcode.QRCodeWriter
import n0.K_2
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

/** The public calls of PhotoUtils that need no Android. */
class LibCallsTest {
    /**
     * Being a data class, Scope(1) == Scope(1) holds while the two stay distinct instances, which
     * lets scopeMap tell equality matching from identity matching.
     */
    private data class Scope(val n: Int)

    @Test
    fun qrCode() {
        val none = emptyMap<EncodeHintType, Any>()
        val m = PhotoUtils.encodeQrCode("geo proof", none)
        // 21x21 code + quiet zone 4 -> 24 px a module, 108 px padding
        assertEquals(720, m.width)
        /**
         * 21 modules of 24 px span 504 px, centred in 720: 108 + 504 - 1 = 611, so columns 108 and
         * 611 are dark edges of the top row, while 107 and 612 lie in the padding.
         */
        assertTrue(m.get(108, 108) && m.get(611, 108) && !m.get(107, 108) && !m.get(612, 108))
        val writer = QRCodeWriter()
        assertEquals(writer.encode("geo proof", BarcodeFormat.QR_CODE, 720, 720), m)
        val hints = mapOf(EncodeHintType.ERROR_CORRECTION to "H", EncodeHintType.MARGIN to 1)
        /**
         * Hints are handed on as given: error correction H with margin 1 yields exactly ZXing's
         * matrix for the same hints.
         */
        assertEquals(writer.encode("x".repeat(300), BarcodeFormat.QR_CODE, 720, 720, hints),
            PhotoUtils.encodeQrCode("x".repeat(300), hints))
        assertThrows(IllegalArgumentException::class.java) { PhotoUtils.encodeQrCode("", none) }
        assertThrows(IllegalArgumentException::class.java) {
            PhotoUtils.encodeQrCode("a", mapOf(EncodeHintType.ERROR_CORRECTION to "Z"))
        }
        assertThrows(NumberFormatException::class.java) {
            PhotoUtils.encodeQrCode("a", mapOf(EncodeHintType.MARGIN to "wide"))
        }
        assertThrows(WriterException::class.java) { PhotoUtils.encodeQrCode("a".repeat(8000), none) }
    }

    @Test
    fun indexChecks() {
        // These boundaries pass: a position index may equal the size, an element index must be
        // below it, and a range may cover the whole size.
        PhotoUtils.checkPositionIndex(3, 3)
        PhotoUtils.checkElementIndex(2, 3)
        PhotoUtils.checkRangeIndexes(0, 3, 3)
        assertThrows(IndexOutOfBoundsException::class.java) { PhotoUtils.checkPositionIndex(4, 3) }
        assertThrows(IndexOutOfBoundsException::class.java) { PhotoUtils.checkPositionIndex(-1, 3) }
        assertThrows(IndexOutOfBoundsException::class.java) { PhotoUtils.checkElementIndex(3, 3) }
        assertThrows(IndexOutOfBoundsException::class.java) { PhotoUtils.checkElementIndex(-1, 3) }
        assertThrows(IndexOutOfBoundsException::class.java) { PhotoUtils.checkRangeIndexes(5, 3, 2) }
        assertThrows(IndexOutOfBoundsException::class.java) { PhotoUtils.checkRangeIndexes(-1, 1, 2) }
        // Arguments are start, end, size; a start above the end, both inside the size, is an
        // IllegalArgumentException rather than an index error.
        assertThrows(IllegalArgumentException::class.java) { PhotoUtils.checkRangeIndexes(2, 1, 3) }
    }

    @Test
    fun scopeMap() {
        val map = PhotoUtils.createScopeMap()
        val a = Scope(1)
        val b = Scope(2)
        PhotoUtils.addScope(map, "k", a)
        // Adding the very same instance again keeps the bare value instead of making a set.
        PhotoUtils.addScope(map, "k", a)
        assertSame(a, map["k"])
        PhotoUtils.addScope(map, "k", b)
        PhotoUtils.addScope(map, "j", Scope(1))
        PhotoUtils.addScope(map, "j", Scope(1)) // equal, not identical: becomes a set
        assertTrue(map["j"] is MutableScatterSet<*>)
        PhotoUtils.addScope(map, "i", a)
        assertFalse(PhotoUtils.removeScopeFromKey(map, "k", Scope(3)))
        assertFalse(PhotoUtils.removeScopeFromKey(map, "none", a))
        assertTrue(PhotoUtils.removeScopeFromKey(map, "k", b))
        assertTrue(PhotoUtils.removeScopeFromKey(map, "i", Scope(1))) // bare value: ==
        assertFalse("i" in map)
        PhotoUtils.addScope(map, "i", Scope(1))
        PhotoUtils.removeScope(map, a) // bare values: ===, sets: equals
        // With b gone, "k" holds only a and "j" only values equal to a, so both empty out and
        // their keys are dropped.
        assertFalse("k" in map || "j" in map)
        // The re-added Scope(1) under "i" equals a but is another instance, so the identity match
        // on bare values leaves it.
        assertEquals(Scope(1), map["i"])
    }

    @Test
    fun packedValues() {
        // x goes in the high 32 bits and y in the low 32; masking y keeps a negative y from
        // spilling into x.
        val ints = { x: Int, y: Int -> (x.toLong() shl 32) or (y.toLong() and 0xffffffffL) }
        // 1f and -2f have bit patterns 0x3F800000 and 0xC0000000, so packFloats stores raw float
        // bits, first value high.
        assertEquals(0x3F800000_C0000000L, PhotoUtils.packFloats(1f, -2f))
        assertEquals(PhotoUtils.packFloats(3.5f, 1f), PhotoUtils.addIntOffset(PhotoUtils.packFloats(1.5f, 2f), ints(2, -1)))
        // 2.5 rounds to 3 and -2.5 to -2: halves round toward positive infinity.
        assertEquals(ints(3, -2), PhotoUtils.roundToIntOffset(PhotoUtils.packFloats(2.5f, -2.5f)))
        // The packed ints 3 and 4 come back as the float bits of 3f and 4f, in the same order.
        assertEquals(0x40400000_40800000L, PhotoUtils.swapPackedFloats(ints(3, 4)))
        assertEquals(PhotoUtils.packFloats(-1f, -7f), PhotoUtils.swapPackedFloats(ints(-1, -7)))
        // Three fields sit at bit offsets 0, 5 and 10; indexSegment(index, shift) reads back the
        // one at each shift.
        val index = (13 shl 10) or (22 shl 5) or 7
        assertEquals(listOf(7, 22, 13), listOf(0, 5, 10).map { PhotoUtils.indexSegment(index, it) })
    }

    @Test
    fun arraysAndSlots() {
        val array = arrayOf<Any?>("a", 1, "c", 3)
        // insertPair takes the array first, while removePair and removeOne take the index first;
        // each result differs in length from the input.
        assertArrayEquals(arrayOf<Any?>("a", 1, "b", 2, "c", 3), PhotoUtils.insertPair(array, 2, "b", 2))
        assertArrayEquals(arrayOf<Any?>("c", 3), PhotoUtils.removePair(0, array))
        assertArrayEquals(arrayOf<Any?>("a", 1, 3), PhotoUtils.removeOne(2, array))
        // the top operation (2 object args) owns slots 3 and 4 of the 5 used
        val ops = K_2(arrayOf(K_2.Op(3), K_2.Op(2)), 2, arrayOfNulls(8), 5)
        // Offset 1 counts from the top operation's first slot, 5 - 2 = 3, so "v" lands in slot 4.
        PhotoUtils.setTopValue(ops, 1, "v")
        assertEquals("v", ops.e[4])
        PhotoUtils.setTopPair(ops, 1, "q", 0, "p")
        // setTopPair writes "q" at 3 + 1 and "p" at 3 + 0, overwriting "v"; every other slot stays
        // null.
        assertArrayEquals(arrayOf<Any?>(null, null, null, "p", "q", null, null, null), ops.e)
    }

    @Test
    fun traceFrames() {
        fun trace(vararg keys: Int) = z0.a_2(keys.map { z0.b_2(it) })
        val keys = { t: z0.a_2 -> PhotoUtils.filterTraceFrames(t).map { it.a } }
        // ignored keys dropped; 100 drops the frame before it; 100 with 1000 two ahead ends the trace
        assertEquals(listOf(1, 3), keys(trace(1, 201, 2, 100, 3, 200)))
        // With 1000 two places after the 100, the trace stops at the 100, and the 1 before it is
        // kept rather than dropped.
        assertEquals(listOf(1), keys(trace(1, 100, 5, 1000, 4)))
        // 1000 directly after the 100 does not end the trace: the 100 drops the 1, and 1000 and 4
        // stay.
        assertEquals(listOf(1000, 4), keys(trace(1, 100, 1000, 4)))

        val error = RuntimeException()
        assertFalse(PhotoUtils.tryAttachTrace(error) { null })
        assertFalse(PhotoUtils.tryAttachTrace(error) { trace() })
        assertEquals(0, error.suppressed.size)
        val failure = IllegalStateException()
        // A throwing supplier returns false, but its exception is still added as suppressed, as
        // index 0 below shows.
        assertFalse(PhotoUtils.tryAttachTrace(error) { throw failure })
        assertTrue(PhotoUtils.tryAttachTrace(error) { trace(7) })
        assertSame(failure, error.suppressed[0])
        assertEquals(7, (error.suppressed[1] as z0.f_2).a.a[0].a)
        // Once a trace is on the error, another is refused; the earlier failure did not count as
        // one.
        assertFalse(PhotoUtils.tryAttachTrace(error) { trace(8) }) // already attached
        assertEquals(2, error.suppressed.size)
    }
}
