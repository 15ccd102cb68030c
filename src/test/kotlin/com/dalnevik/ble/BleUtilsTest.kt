package com.dalnevik.ble

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class BleUtilsTest {

    private val payload = ByteArray(20) { (it * 7 + 1).toByte() }

    @Test
    fun frameCarriesCommandAtByte3AndPayloadFromByte4() {
        val frame = BleUtils.getBytes(payload, 0xC1.toByte())
        assertEquals(26, frame.size)
        assertEquals(0x55.toByte(), frame[0])
        assertEquals(0xAA.toByte(), frame[1])
        assertEquals(frame.size - 5, frame[2].toInt() and 0xFF)
        assertEquals(0xC1.toByte(), frame[3])
        assertArrayEquals(payload, BleUtils.copyBytes(frame, 4, frame.size - 6))
        assertTrue(BleUtils.isChecksum(frame))
    }

    @Test
    fun anyFlippedByteIsRejected() {
        val frame = BleUtils.getBytes(payload, 0x44)
        for (i in frame.indices) {
            val broken = frame.copyOf()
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
        assertFalse(payload.contentEquals(BleUtils.decrypt(sealed, "device-key-2")))
    }

    @Test
    fun lockFrameRoundTripsLikeUtilsAndDeviceBlePopup() {
        val body = byteArrayOf(2, 4) + BleUtils.intToBytes(1_700_000_000)
        val frame = BleUtils.getBytes(BleUtils.encryption(body, "k"), 68.toByte())
        assertTrue(BleUtils.isChecksum(frame))
        assertEquals(68.toByte(), frame[3])
        assertArrayEquals(body, BleUtils.decrypt(BleUtils.copyBytes(frame, 4, frame.size - 6), "k"))
    }

    @Test
    fun numbersAndHex() {
        assertArrayEquals(byteArrayOf(0x12, 0x34, 0x56, 0x78), BleUtils.intToBytes(0x12345678))
        assertArrayEquals(byteArrayOf(0x01, 0x02), BleUtils.shortToBytes(258))
        val name = "Dalnevik 机械".toByteArray()
        assertEquals("00FF10", BleUtils.bytesToHex(byteArrayOf(0, -1, 16)))
        assertArrayEquals(name, BleUtils.hexToString(BleUtils.bytesToHex(name)))
    }

    @Test
    fun nameFilterMatchesPrefix() {
        assertTrue(BleUtils.isNameFilter("ST12345", arrayOf("ST")))
        assertFalse(BleUtils.isNameFilter("AB12345", arrayOf("ST")))
    }
}
