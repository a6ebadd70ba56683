/*
 * A mutable record naming a key slot by type, purpose and index, together with its key bytes and a
 * KSN.
 */
package br.com.alvonia.gedi.structs;

import br.com.alvonia.gedi.enums.GEDI_KMS_e_KEYPURPOSE;
import br.com.alvonia.gedi.enums.GEDI_KMS_e_KEYTYPE;

/**
 * A plain key record for KMS.SavePlainKey.
 */
public class GEDI_KMS_st_SaveKey {
	public byte bVersion;
	public GEDI_KMS_e_KEYTYPE eKeyType;
	public GEDI_KMS_e_KEYPURPOSE eKeyPurpose;
	public int uiKeyIndex;
	public byte[] abKey;
	public byte[] abKSN;

	/**
	 * Arrays are stored by reference; KMSTest checks that abKey is the very array the caller
	 * passed in, and abKSN may be null.
	 */
	public GEDI_KMS_st_SaveKey(byte bVersion, GEDI_KMS_e_KEYTYPE eKeyType, GEDI_KMS_e_KEYPURPOSE eKeyPurpose,
			int uiKeyIndex, byte[] abKey, byte[] abKSN) {
		this.bVersion = bVersion;
		this.eKeyType = eKeyType;
		this.eKeyPurpose = eKeyPurpose;
		this.uiKeyIndex = uiKeyIndex;
		this.abKey = abKey;
		this.abKSN = abKSN;
	}
}
