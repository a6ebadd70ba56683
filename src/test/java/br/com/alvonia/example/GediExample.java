/*
 * Brings the library up under Robolectric. It maps the printer component to a service binder,
 * builds Gedi on an Activity, and then runs the main looper so the bind completes and the init
 * message is delivered. It then uses a KMS subclass backed by a map through the int-code
 * SavePlainKey and KeyPresenceTest, and prints a St_SaveKey description. Everything goes to stdout
 * and nothing is asserted.
 */
package br.com.alvonia.example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import br.com.alvonia.gedi.KMS;
import br.com.alvonia.gedi.enums.GEDI_KMS_e_KEYPURPOSE;
import br.com.alvonia.gedi.enums.GEDI_KMS_e_KEYTYPE;
import br.com.alvonia.gedi.impl.Gedi;
import br.com.alvonia.gedi.impl.PrinterManager;
import br.com.alvonia.gedi.structs.GEDI_KMS_st_SaveKey;
import br.com.alvonia.printer.PrinterService;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * How an app starts the library, with Robolectric as the Android host and the printer service
 * stand-in bound as the terminal would. Run with: mvn test -Dtest=GediExample
 */
@RunWith(RobolectricTestRunner.class)
public class GediExample {

    /** The app's own key store: keys kept in a map. */
    static class MapKMS extends KMS {
        /**
         * The map key is type, purpose and index joined by slashes; enum toString gives the names,
         * so AES, DATA and 2 become AES/DATA/2.
         */
        final Map<String, byte[]> keys = new HashMap<>();

        @Override
        public void SavePlainKey(GEDI_KMS_st_SaveKey stKey) {
            // Only abKey is kept; saving the same slot again replaces the earlier key, and abKSN
            // is dropped.
            keys.put(stKey.eKeyType + "/" + stKey.eKeyPurpose + "/" + stKey.uiKeyIndex, stKey.abKey);
        }

        @Override
        public boolean KeyPresenceTest(GEDI_KMS_e_KEYTYPE eKeyType, GEDI_KMS_e_KEYPURPOSE eKeyPurpose, int uiKeyIndex) {
            // Must build the key exactly as SavePlainKey does, or a saved key will not be found.
            return keys.containsKey(eKeyType + "/" + eKeyPurpose + "/" + uiKeyIndex);
        }
    }

    @Test
    public void run() {
        // setup drives the Activity through create to resume, so it is ready to bind services.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PrinterService service = new PrinterService();
        // After this, binding PRINTER_SERVICE connects to this service's Messenger, so the init
        // request increments service.initCount.
        shadowOf(activity.getApplication())
                .setComponentNameAndServiceForBindService(PrinterManager.PRINTER_SERVICE, service.onBind(null));

        // Construction only queues the bind; GediTest shows initCount is still 0 at this point.
        Gedi gedi = new Gedi(activity);
        // Delivers the queued connection callback and then the init message; without this step,
        // printer initialised prints false.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("printer initialised: " + (service.initCount > 0));
        // GediTest asserts these four are non-null; they print with the default Object toString.
        System.out.println("getINFO: " + gedi.getINFO() + ", getKBD: " + gedi.getKBD()
                + ", getLED: " + gedi.getLED() + ", getPRNTR: " + gedi.getPRNTR());

        MapKMS kms = new MapKMS();
        byte[] abKey = {0x11, 0x22, 0x33, 0x44, 0x55, 0x66, 0x77, (byte) 0x88};
        // KMSTest expects the int-code SavePlainKey to return 0 after the typed call succeeds, so
        // this prints 0, 0.
        System.out.println("SavePlainKey: " + kms.SavePlainKey(KMS.KEYTYPE_TDES, KMS.KEYPURPOSE_PIN, 1, abKey, null)
                + ", " + kms.SavePlainKey(KMS.KEYTYPE_AES, KMS.KEYPURPOSE_DATA, 2, abKey, null));
        // Index 1 was saved and index 3 was not, and KMSTest maps present to 0 and absent to 2, so
        // this prints 0, 2.
        System.out.println("KeyPresenceTest of key 1, then 3: " + kms.KeyPresenceTest(KMS.KEYTYPE_TDES, KMS.KEYPURPOSE_PIN, 1)
                + ", " + kms.KeyPresenceTest(KMS.KEYTYPE_TDES, KMS.KEYPURPOSE_PIN, 3));

        // The purpose is never set and keeps its default; abKSN stays unset, so no KSN part is
        // printed.
        KMS.St_SaveKey stKey = new KMS.St_SaveKey();
        stKey.eKeyType = KMS.KEYTYPE_TDES;
        stKey.uiKeyIndex = 1;
        stKey.abKey = abKey;
        // The description hexes only the first uiKeyLen bytes, so 8 prints the whole key,
        // 1122334455667788.
        stKey.uiKeyLen = abKey.length;
        System.out.println("St_SaveKey: " + stKey.getDescription());
    }
}
