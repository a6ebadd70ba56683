/*
 * Printer module that keeps the PrinterManager it is given but declares no methods.
 */
package br.com.alvonia.gedi.impl;

import br.com.alvonia.gedi.PRNTR;

public class Prntr extends PRNTR {

    private final PrinterManager mPrinterManager;

    public Prntr(PrinterManager printerManager) {
        mPrinterManager = printerManager;
    }
}
