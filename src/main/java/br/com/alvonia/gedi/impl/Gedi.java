/*
 * Android-backed GEDI root object. The constructor wires an Activity to a PrinterManager that
 * reports back through PrinterManagerListener. The constructor starts the manager, and the printer
 * is initialised later, when onServiceConnected fires. The getters hand out the Info, Kbd, Led and
 * Prntr instances built in the constructor, so each call returns the same object.
 */
package br.com.alvonia.gedi.impl;

import android.app.Activity;
import android.content.Context;

import br.com.alvonia.gedi.CL;
import br.com.alvonia.gedi.CLOCK;
import br.com.alvonia.gedi.CRYPT;
import br.com.alvonia.gedi.GEDI;
import br.com.alvonia.gedi.INFO;
import br.com.alvonia.gedi.KBD;
import br.com.alvonia.gedi.KMS;
import br.com.alvonia.gedi.LED;
import br.com.alvonia.gedi.MSR;
import br.com.alvonia.gedi.PM;
import br.com.alvonia.gedi.PRNTR;
import br.com.alvonia.gedi.SMART;
import br.com.alvonia.gedi.SYS;
import br.com.alvonia.gedi.exceptions.GediException;
import br.com.alvonia.gedi.interfaces.IAUDIO;

public class Gedi extends GEDI implements PrinterManager.PrinterManagerListener {

    private Cl mCl;
    private Clock mClock;
    private Info mInfo;
    private Kbd mKbd;
    private Pm mPm;
    private Prntr mPrntr;
    private PrinterManager mPrinterManager;
    private Led mLed;
    private Context mContext;
    /**
     * Static, so it is shared by every Gedi instance, and each construction overwrites it with the
     * latest activity.
     */
    static Activity activityPrinter;

    /**
     * The PrinterManager is created with this object as listener and started before Prntr is built
     * around it, so Prntr receives a manager that has already been started. Only the application
     * context is stored as a field.
     */
    public Gedi(Activity activity){
        activityPrinter = activity;
        mContext = activity.getApplicationContext();
        mPrinterManager = new PrinterManager(activity, this);
        mPrinterManager.onPrinterStart();

        mCl = new Cl();
        mClock = new Clock();
        mInfo = new Info();
        mKbd = new Kbd();
        mPm = new Pm();
        mPrntr = new Prntr(mPrinterManager);
        mLed = new Led();
    }

    @Override
    public void onServiceConnected() {
        mPrinterManager.printerInit();
    }

    @Override
    public void EnterEng(String s) throws GediException {

    }

    @Override
    public String VersionGet() {
        return null;
    }

    @Override
    public IAUDIO getAUDIO() {
        return null;
    }

    @Override
    public CL getCL() {
        return null;
    }

    @Override
    public CLOCK getCLOCK() {
        return null;
    }

    @Override
    public CRYPT getCRYPT() {
        return null;
    }

    @Override
    public INFO getINFO() {
        return mInfo;
    }

    @Override
    public KBD getKBD() {
        return mKbd;
    }

    @Override
    public KMS getKMS() {
        return null;
    }

    @Override
    public LED getLED() {
        return mLed;
    }

    @Override
    public MSR getMSR() {
        return null;
    }

    @Override
    public PM getPM() {
        return null;
    }

    @Override
    public PRNTR getPRNTR() {
        return mPrntr;
    }

    @Override
    public SMART getSMART() {
        return null;
    }

    @Override
    public SYS getSYS() {
        return null;
    }

}
