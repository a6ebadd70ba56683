/*
 * Each mode carries an int code, and a static map turns a raw code back into its constant.
 */
package br.com.alvonia.gedi.enums;

import br.com.alvonia.gedi.interfaces.IEnums;

import java.util.HashMap;
import java.util.Map;

/**
 * Cipher modes 0 and 1.
 */
public enum GEDI_KMS_e_EncMode implements IEnums {
	ECB	(0),
	CBC	(1),
	;

	@Override
	public int getValue() { return RET_VALUE; }

	private static final Map<Integer, GEDI_KMS_e_EncMode> map =
			new HashMap<Integer, GEDI_KMS_e_EncMode>();

	static {
		// The map is created after the constants, so it is filled here and not in the constructor.
		for(GEDI_KMS_e_EncMode eValue : GEDI_KMS_e_EncMode.values())
			map.put(eValue.getValue(), eValue);
	}

	public static GEDI_KMS_e_EncMode valueOf(int value) {
		// An unlisted code such as -1 gives null, unlike valueOf(String), which throws.
		return map.get(value);
	}

	private final int RET_VALUE;
	GEDI_KMS_e_EncMode(int iValue) { this.RET_VALUE = iValue; }
}
