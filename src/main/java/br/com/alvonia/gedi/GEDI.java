/*
 * Abstract root of the terminal API: an implementation supplies one object for each module, as
 * abstract module types or IAUDIO, and a version string. EnterEng is the only member that can fail
 * with GediException.
 */
package br.com.alvonia.gedi;

import br.com.alvonia.gedi.exceptions.GediException;
import br.com.alvonia.gedi.interfaces.IAUDIO;

/**
 * The terminal as a whole: its version and a getter for each of its modules.
 */
public abstract class GEDI {
	/**
	 * Callers must handle GediException here; the other getters declare no checked failure.
	 */
	public abstract void EnterEng(String s) throws GediException;

	public abstract String VersionGet();

	public abstract IAUDIO getAUDIO();

	public abstract CL getCL();

	public abstract CLOCK getCLOCK();

	public abstract CRYPT getCRYPT();

	public abstract INFO getINFO();

	public abstract KBD getKBD();

	public abstract KMS getKMS();

	public abstract LED getLED();

	public abstract MSR getMSR();

	public abstract PM getPM();

	public abstract PRNTR getPRNTR();

	public abstract SMART getSMART();

	public abstract SYS getSYS();
}
