/*
 * Each key type carries an int code, and a static map converts raw codes back to constants so that
 * int-based callers can reach the typed API.
 */
package br.com.alvonia.gedi.enums;

import br.com.alvonia.gedi.interfaces.IEnums;

import java.util.HashMap;
import java.util.Map;

/**
 * Key types 0 to 5, the codes of KMS.KEYTYPE_*.
 */
public enum GEDI_KMS_e_KEYTYPE implements IEnums {
	DES	(0),
	TDES	(1),
	DUKPT_DES	(2),
	DUKPT_TDES	(3),
	AES	(4),
	RSA	(5),
	;

	@Override
	public int getValue() { return RET_VALUE; }

	private static final Map<Integer, GEDI_KMS_e_KEYTYPE> map =
			new HashMap<Integer, GEDI_KMS_e_KEYTYPE>();

	static {
		// Filled here because the map does not exist yet while the constant constructors run.
		for(GEDI_KMS_e_KEYTYPE eValue : GEDI_KMS_e_KEYTYPE.values())
			map.put(eValue.getValue(), eValue);
	}

	public static GEDI_KMS_e_KEYTYPE valueOf(int value) {
		// A code outside 0 to 5, such as 6, gives null rather than an exception.
		return map.get(value);
	}

	private final int RET_VALUE;
	GEDI_KMS_e_KEYTYPE(int iValue) { this.RET_VALUE = iValue; }
}
