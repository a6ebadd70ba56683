/*
 * Holds one queued printer command: a command string plus optional text, alignment, height, bitmap
 * and map. Each of the four constructors sets a different subset of these fields, and the rest
 * keep their Java defaults (null or 0).
 */
package br.com.alvonia.gedi.impl;

import android.graphics.Bitmap;

import java.util.Map;

public class PrinterList {
    /**
     * Package-private fields, so code in this package can read or change them directly as well as
     * through the getters.
     */
    String command;
    String data;
    int align;
    int height;
    Bitmap bitmap;
    Map map;

    public int getAlign() {
        return align;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public String getCommand() {
        return command;
    }

    public String getData() {
        return data;
    }

    public int getHeight() {
        return height;
    }

    public Map getMap() {
        return map;
    }

    public PrinterList(String command) {
        this.command = command;
    }

    public PrinterList(String command, Bitmap bitmap, Map map) {
        this.command = command;
        this.bitmap = bitmap;
        this.map = map;
    }

    public PrinterList(String command, String data, int align, int height) {
        this.command = command;
        this.data = data;
        this.align = align;
        this.height = height;
    }

    public PrinterList(String command, String data) {
        this.command = command;
        this.data = data;
    }
}
