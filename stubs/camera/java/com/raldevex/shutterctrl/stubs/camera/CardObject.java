/*
 * Stand-in for the camera's memory card, part of the Canon-style camera played on this machine: one
 * file on the card, with the object handle the camera gave it, its folder and name, its bytes and
 * its capture date (PTP DateTime string, YYYYMMDDThhmmss).
 */
package com.raldevex.shutterctrl.stubs.camera;

public final class CardObject {
    public final int handle;
    public final String folder;
    public final String name;
    public final byte[] bytes;
    public final String date;

    public CardObject(int handle, String folder, String name, byte[] bytes, String date) {
        this.handle = handle;
        this.folder = folder;
        this.name = name;
        this.bytes = bytes;
        this.date = date;
    }
}
