/*
 * Stand-in for the camera's firmware, part of the Canon-style camera played on this machine: a
 * little-endian byte writer for the PTP datasets (PIMA 15740 strings and arrays), the Canon EOS
 * event records and the PTP/IP packets the stand-in camera sends.
 */
package com.raldevex.shutterctrl.stubs.camera;

import java.io.ByteArrayOutputStream;

final class LittleEndianWriter {
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();

    LittleEndianWriter u8(int value) {
        out.write(value);
        return this;
    }

    LittleEndianWriter u16(int value) {
        out.write(value);
        out.write(value >>> 8);
        return this;
    }

    LittleEndianWriter u32(long value) {
        for (int shift = 0; shift < 32; shift += 8) {
            out.write((int) (value >>> shift));
        }
        return this;
    }

    LittleEndianWriter u64(long value) {
        for (int shift = 0; shift < 64; shift += 8) {
            out.write((int) (value >>> shift));
        }
        return this;
    }

    LittleEndianWriter bytes(byte[] data) {
        return bytes(data, 0, data.length);
    }

    LittleEndianWriter bytes(byte[] data, int offset, int length) {
        out.write(data, offset, length);
        return this;
    }

    /**
     * A PTP string: u8 number of UTF-16 code units including the terminating zero, then the units
     * in UTF-16LE; the empty string is the single byte 0. PTP allows at most 255 units, so a longer
     * text is cut to 254 units and its terminator.
     */
    LittleEndianWriter ptpString(String text) {
        if (text.isEmpty()) {
            return u8(0);
        }
        String cut = text.length() > 254 ? text.substring(0, 254) : text;
        u8(cut.length() + 1);
        for (int i = 0; i < cut.length(); i++) {
            u16(cut.charAt(i));
        }
        return u16(0);
    }

    /**
     * A zero-terminated UTF-16LE name, as PTP/IP's Init packets carry the friendly name.
     */
    LittleEndianWriter utf16z(String text) {
        for (int i = 0; i < text.length(); i++) {
            u16(text.charAt(i));
        }
        return u16(0);
    }

    /**
     * A PTP array of UINT16: u32 element count, then the elements.
     */
    LittleEndianWriter u16Array(int[] values) {
        u32(values.length);
        for (int value : values) {
            u16(value);
        }
        return this;
    }

    int size() {
        return out.size();
    }

    byte[] toByteArray() {
        return out.toByteArray();
    }
}
