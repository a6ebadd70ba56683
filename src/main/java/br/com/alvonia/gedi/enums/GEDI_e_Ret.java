/*
 * Result codes as constants, with a code-to-constant map that GediException uses to turn its raw
 * error number into a constant.
 */
package br.com.alvonia.gedi.enums;

import br.com.alvonia.gedi.interfaces.IEnums;

import java.util.HashMap;
import java.util.Map;

/**
 * Return codes: 0 for success, 10002 for an operation that is not supported.
 */
public enum GEDI_e_Ret implements IEnums {
	OK	(0),
	NOT_SUPPORTED	(10002),
	;

	@Override
	public int getValue() { return RET_VALUE; }

	private static final Map<Integer, GEDI_e_Ret> map =
			new HashMap<Integer, GEDI_e_Ret>();

	static {
		// Codes must stay distinct for the map to keep one constant each.
		for(GEDI_e_Ret eValue : GEDI_e_Ret.values())
			map.put(eValue.getValue(), eValue);
	}

	public static GEDI_e_Ret valueOf(int value) {
		// Only 0 and 10002 are listed, so any other code, such as 1, gives null.
		return map.get(value);
	}

	private final int RET_VALUE;
	GEDI_e_Ret(int iValue) { this.RET_VALUE = iValue; }
}
