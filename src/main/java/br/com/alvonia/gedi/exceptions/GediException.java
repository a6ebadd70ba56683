/*
 * A checked exception that keeps the raw GEDI error code and its message text, and hands the code
 * back as a GEDI_e_Ret.
 */
package br.com.alvonia.gedi.exceptions;

import br.com.alvonia.gedi.enums.GEDI_e_Ret;

public class GediException extends Exception {
	private final int iErrorCode;

	public GediException(int iErrorCode) {
		super("GEDI error " + iErrorCode);
		this.iErrorCode = iErrorCode;
	}

	public GEDI_e_Ret getErrorCode() {
		// A code that GEDI_e_Ret does not list comes back as null.
		return GEDI_e_Ret.valueOf(iErrorCode);
	}
}
