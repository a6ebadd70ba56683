/*
 * Checks under Robolectric that building Gedi on an Activity binds the printer component, and that
 * the init message arrives exactly once, only after the main looper runs. It also checks that the
 * module getters return objects.
 */
package br.com.alvonia.gedi.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import br.com.alvonia.printer.PrinterService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GediTest {

    @Test
    public void startInitialisesPrinterOnceServiceConnects() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PrinterService service = new PrinterService();
        // After this, binding PRINTER_SERVICE connects to this service's Messenger binder.
        shadowOf(RuntimeEnvironment.getApplication())
                .setComponentNameAndServiceForBindService(PrinterManager.PRINTER_SERVICE, service.onBind(null));

        Gedi gedi = new Gedi(activity);
        // Still 0 here, because the connection callback and the message wait on the main looper
        // and do not run during construction.
        assertEquals(0, service.initCount);
        shadowOf(Looper.getMainLooper()).idle();
        // One idle delivers both the connection and the init message, and exactly one init is
        // counted.
        assertEquals(1, service.initCount);

        assertNotNull(gedi.getINFO());
        assertNotNull(gedi.getKBD());
        assertNotNull(gedi.getLED());
        assertNotNull(gedi.getPRNTR());
    }
}
