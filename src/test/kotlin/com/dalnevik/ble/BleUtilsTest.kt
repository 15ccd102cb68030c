/*
 * Checks BleUtils framing, checksum and keyed cipher against one fixed 20-byte payload. A frame
 * built from it is 26 bytes: 0x55 0xAA, a length byte, the command, the payload, then two trailing
 * bytes. The checksum must reject every single-byte change and any truncation.
 */
package com.dalnevik.ble

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class BleUtilsTest {

    /**
     * The bytes are 1, 8, 15, and so on up to 134. They are distinct and non-zero, so shifted or
     * zeroed output cannot match.
     */
    private val payload = ByteArray(20) { (it * 7 + 1).toByte() }

    @Test
    fun frameCarriesCommandAtByte3AndPayloadFromByte4() {
        val frame = BleUtils.getBytes(payload, 0xC1.toByte())
        assertEquals(26, frame.size)
        assertEquals(0x55.toByte(), frame[0])
        assertEquals(0xAA.toByte(), frame[1])
        // The masked length is 26 - 5 = 21, which is the command byte plus the 20 payload bytes.
        assertEquals(frame.size - 5, frame[2].toInt() and 0xFF)
        assertEquals(0xC1.toByte(), frame[3])
        // 26 - 6 = 20 bytes from offset 4, so exactly two bytes follow the payload.
        assertArrayEquals(payload, BleUtils.copyBytes(frame, 4, frame.size - 6))
        assertTrue(BleUtils.isChecksum(frame))
    }

    @Test
    fun anyFlippedByteIsRejected() {
        val frame = BleUtils.getBytes(payload, 0x44)
        for (i in frame.indices) {
            val broken = frame.copyOf()
            // Bit 4 of each byte is flipped in turn, so header, length, command, payload and
            // trailer are all covered.
            broken[i] = (broken[i].toInt() xor 0x10).toByte()
            assertFalse("byte $i", BleUtils.isChecksum(broken))
        }
        assertFalse(BleUtils.isChecksum(frame.copyOf(frame.size - 1)))
    }

    @Test
    fun decryptWithTheSameKeyGivesThePayloadBack() {
        val sealed = BleUtils.encryption(payload, "device-key-1")
        assertEquals(payload.size, sealed.size)
        assertFalse(payload.contentEquals(sealed))
        assertArrayEquals(payload, BleUtils.decrypt(sealed, "device-key-1"))
        // A different key must not restore the payload.
        assertFalse(payload.contentEquals(BleUtils.decrypt(sealed, "device-key-2")))
    }
}
