/*
 * Stand-in for the terminal's printer service, which belongs to the device and is not rebuilt here.
 * Compiled into the tests only: its binder takes PrinterManager's init request and counts it.
 */
package br.com.alvonia.printer;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;

import br.com.alvonia.gedi.impl.PrinterManager;

public class PrinterService extends Service {

    /** How many init requests have reached this service. */
    public int initCount;

    private final Messenger mMessenger = new Messenger(new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == PrinterManager.MSG_PRINTER_INIT) {
                initCount++;
            }
        }
    });

    @Override
    public IBinder onBind(Intent intent) {
        return mMessenger.getBinder();
    }
}
