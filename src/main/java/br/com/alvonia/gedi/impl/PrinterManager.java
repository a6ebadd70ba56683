/*
 * Binds one Android service by explicit component and sends it a one-way init Message through a
 * Messenger wrapped around the binder the service returns. onPrinterStart must come first. The
 * connection callback then stores the binder and notifies the listener, and from that point
 * printerInit can be used. A disconnect clears the binder again, so printerInit needs a live
 * connection.
 */
package br.com.alvonia.gedi.impl;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

/**
 * Binds the terminal's printer service and talks to it through a Messenger over its binder.
 */
public class PrinterManager {

    /**
     * Tests register a binder under this same component name, so a change here must also reach
     * them.
     */
    public static final ComponentName PRINTER_SERVICE =
            new ComponentName("br.com.alvonia.printer", "br.com.alvonia.printer.PrinterService");
    /** Message code that asks the printer service to initialise the printer. */
    public static final int MSG_PRINTER_INIT = 1;

    public interface PrinterManagerListener {
        void onServiceConnected();
    }

    private final Activity mActivity;
    private final PrinterManagerListener mListener;
    /**
     * Binder from the latest connection; null before the first connect and after a disconnect.
     */
    private IBinder mService;

    private final ServiceConnection mConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            mService = service;
            // The binder is stored before the listener runs, so the listener may call printerInit
            // at once.
            mListener.onServiceConnected();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // The listener is not told about disconnects; only the binder is cleared.
            mService = null;
        }
    };

    public PrinterManager(Activity activity, PrinterManagerListener listener) {
        mActivity = activity;
        mListener = listener;
    }

    public void onPrinterStart() {
        // Under BIND_AUTO_CREATE the service is created if needed, and the callbacks arrive later
        // on the main thread, not during this call.
        mActivity.bindService(new Intent().setComponent(PRINTER_SERVICE), mConnection, Context.BIND_AUTO_CREATE);
    }

    public void printerInit() {
        try {
            // Message.obtain reuses a pooled Message with only what set; no replyTo or payload is
            // attached, so no answer comes back.
            new Messenger(mService).send(Message.obtain(null, MSG_PRINTER_INIT));
        } catch (RemoteException e) {
            // The exception is printed and not rethrown, so the caller cannot tell a failed send
            // from a delivered one.
            e.printStackTrace();
        }
    }
}
