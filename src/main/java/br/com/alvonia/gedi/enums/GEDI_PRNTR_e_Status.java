/*
 * Printer status codes, each enum constant carrying an int code. A static map keyed by code,
 * filled from values() when the class initialises, backs valueOf(int). A code with no constant
 * returns null from HashMap.get.
 */
package br.com.alvonia.gedi.enums;

import br.com.alvonia.gedi.interfaces.IEnums;

import java.util.HashMap;
import java.util.Map;

public enum GEDI_PRNTR_e_Status implements IEnums {
	OK				(0x00),
	OVERHEAT		(0x01),
	OUT_OF_PAPER	(0x02),
	UNKNOWN_ERROR	(0x03),
	;

	@Override
	public int getValue() { return RET_VALUE; }

	/**
	 * Must be declared before the static block: static initialisers run in textual order after the
	 * constants, and the map has to exist before the loop fills it.
	 */
	private static final Map<Integer, GEDI_PRNTR_e_Status> map =
			new HashMap<Integer, GEDI_PRNTR_e_Status>();

	static {
		for(GEDI_PRNTR_e_Status gediPrntrEStatus : GEDI_PRNTR_e_Status.values())
			map.put(gediPrntrEStatus.getValue(), gediPrntrEStatus);
	}

	public static GEDI_PRNTR_e_Status valueOf(int value) {
		return map.get(value);
	}

	private final int RET_VALUE;

	GEDI_PRNTR_e_Status(int iValue) { this.RET_VALUE = iValue; }
}
