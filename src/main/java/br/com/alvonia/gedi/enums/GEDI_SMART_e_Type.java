/*
 * Smart-card type codes, each constant with an int code. valueOf(int) looks the code up in a map
 * filled once at class initialisation, and it returns null for any code not listed.
 */
package br.com.alvonia.gedi.enums;

import br.com.alvonia.gedi.interfaces.IEnums;

import java.util.HashMap;
import java.util.Map;

public enum GEDI_SMART_e_Type implements IEnums {
	T0	    (0),
	T1	    (1),
	MEM     (2),
	I2C     (3),
	;

	@Override
	public int getValue() { return RET_VALUE; }

	private static final Map<Integer, GEDI_SMART_e_Type> map =
			new HashMap<Integer, GEDI_SMART_e_Type>();

	static {
		for(GEDI_SMART_e_Type eValue : GEDI_SMART_e_Type.values())
			map.put(eValue.getValue(), eValue);
	}

	public static GEDI_SMART_e_Type valueOf(int value) {
		return map.get(value);
	}

	private final int RET_VALUE;
	GEDI_SMART_e_Type(int iValue) { this.RET_VALUE = iValue; }
}
