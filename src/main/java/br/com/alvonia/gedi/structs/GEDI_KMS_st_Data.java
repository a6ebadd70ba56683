/*
 * A mutable record that carries one cipher request in and its result back out. The constructor
 * sets every request field; abOutput and abKSN start null and are set afterwards.
 */
package br.com.alvonia.gedi.structs;

import br.com.alvonia.gedi.enums.GEDI_KMS_e_EncMode;
import br.com.alvonia.gedi.enums.GEDI_KMS_e_KEYTYPE;
import br.com.alvonia.gedi.enums.GEDI_KMS_e_OP;

/**
 * Input of KMS.EncryptData; the typed EncryptData fills abOutput, and abKSN when a KSN comes back.
 */
public class GEDI_KMS_st_Data {
	public byte bVersion;
	public GEDI_KMS_e_OP eOperation;
	public GEDI_KMS_e_KEYTYPE eKeyType;
	public int uiKeyIndex;
	public GEDI_KMS_e_EncMode eMode;
	/**
	 * Kept by reference; the EncryptData in KMSTest reads abInput[0] and abInput[1], so it needs
	 * at least two bytes.
	 */
	public byte[] abInput;
	public byte[] abInitVec;
	public byte[] abAddData;
	public byte[] abOutput;
	/**
	 * Stays null unless EncryptData sets it; KMSTest expects a null value to leave the caller's
	 * KSN buffer unchanged.
	 */
	public byte[] abKSN;

	/**
	 * Arrays are kept by reference, so later changes to them by the caller show through this
	 * record.
	 */
	public GEDI_KMS_st_Data(byte bVersion, GEDI_KMS_e_OP eOperation, GEDI_KMS_e_KEYTYPE eKeyType, int uiKeyIndex,
			GEDI_KMS_e_EncMode eMode, byte[] abInput, byte[] abInitVec, byte[] abAddData) {
		this.bVersion = bVersion;
		this.eOperation = eOperation;
		this.eKeyType = eKeyType;
		this.uiKeyIndex = uiKeyIndex;
		this.eMode = eMode;
		this.abInput = abInput;
		this.abInitVec = abInitVec;
		this.abAddData = abAddData;
	}
}
