/*
 * The encrypt and decrypt operations as int codes, with a static map for turning a raw code back
 * into its constant.
 */
package br.com.alvonia.gedi.enums;

import br.com.alvonia.gedi.interfaces.IEnums;

import java.util.HashMap;
import java.util.Map;

/**
 * Operations 0 and 1, the codes of KMS.OP_*.
 */
public enum GEDI_KMS_e_OP implements IEnums {
	ENCRYPT	(0),
	DECRYPT	(1),
	;

	@Override
	public int getValue() { return RET_VALUE; }

	private static final Map<Integer, GEDI_KMS_e_OP> map =
			new HashMap<Integer, GEDI_KMS_e_OP>();

	static {
		// Every constant is registered by its code at class load.
		for(GEDI_KMS_e_OP eValue : GEDI_KMS_e_OP.values())
			map.put(eValue.getValue(), eValue);
	}

	public static GEDI_KMS_e_OP valueOf(int value) {
		// Only 0 and 1 map to a constant, so 2 gives null.
		return map.get(value);
	}

	private final int RET_VALUE;
	GEDI_KMS_e_OP(int iValue) { this.RET_VALUE = iValue; }
}
