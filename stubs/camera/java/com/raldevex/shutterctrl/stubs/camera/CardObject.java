/*
 * Stand-in for the camera's memory card, part of the Canon-style camera played on this machine: one
 * object on the card (a file or a folder), with the object handle the camera gave it, its PTP format
 * code, its folder's handle (0 at the card's root), its folder and name, its bytes, its thumbnail (a
 * small JPEG, or null) and its capture date (PTP DateTime string, YYYYMMDDThhmmss).
 */
package com.raldevex.shutterctrl.stubs.camera;

public final class CardObject {
    public final int handle;
    public final int format;
    public final int parent;
    public final String folder;
    public final String name;
    public final byte[] bytes;
    public final byte[] thumb;
    public final String date;

    public CardObject(int handle, int format, int parent, String folder, String name, byte[] bytes, byte[] thumb, String date) {
        this.handle = handle;
        this.format = format;
        this.parent = parent;
        this.folder = folder;
        this.name = name;
        this.bytes = bytes;
        this.thumb = thumb;
        this.date = date;
    }
}
