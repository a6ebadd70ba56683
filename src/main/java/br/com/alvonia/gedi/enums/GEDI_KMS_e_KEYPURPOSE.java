/*
 * Each purpose carries an int code, and a static lookup map turns raw codes from callers back into
 * enum constants.
 */
package br.com.alvonia.gedi.enums;

import br.com.alvonia.gedi.interfaces.IEnums;

import java.util.HashMap;
import java.util.Map;

/**
 * Key purposes 0 to 4, the codes of KMS.KEYPURPOSE_*.
 */
public enum GEDI_KMS_e_KEYPURPOSE implements IEnums {
	PIN	(0),
	DATA	(1),
	KEK	(2),
	SRED	(3),
	AUTH	(4),
	;

	@Override
	public int getValue() { return RET_VALUE; }

	private static final Map<Integer, GEDI_KMS_e_KEYPURPOSE> map =
			new HashMap<Integer, GEDI_KMS_e_KEYPURPOSE>();

	static {
		// Runs once at class load; codes must stay unique, or a later constant would silently
		// replace an earlier one in the map.
		for(GEDI_KMS_e_KEYPURPOSE eValue : GEDI_KMS_e_KEYPURPOSE.values())
			map.put(eValue.getValue(), eValue);
	}

	public static GEDI_KMS_e_KEYPURPOSE valueOf(int value) {
		// Returns null for any code outside 0 to 4, for example 5.
		return map.get(value);
	}

	private final int RET_VALUE;
	GEDI_KMS_e_KEYPURPOSE(int iValue) { this.RET_VALUE = iValue; }
}
