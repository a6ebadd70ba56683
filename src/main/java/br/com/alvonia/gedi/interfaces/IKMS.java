/*
 * A typed key-management contract: callers pass enum key types and purposes or struct records, and
 * every failure arrives as GediException. A key is addressed by its type, purpose and index.
 * SavePlainKey writes that key, and KeyPresenceTest, KCVGet and DUKPTKSNGet read it back.
 * EncryptData takes one request record and returns a record that holds the result. CapturePINBlock
 * also takes a list of PIN block records.
 */
package br.com.alvonia.gedi.interfaces;

import br.com.alvonia.gedi.enums.GEDI_KMS_e_KEYPURPOSE;
import br.com.alvonia.gedi.enums.GEDI_KMS_e_KEYTYPE;
import br.com.alvonia.gedi.exceptions.GediException;
import br.com.alvonia.gedi.structs.GEDI_KMS_st_CapturePINBlockInfo;
import br.com.alvonia.gedi.structs.GEDI_KMS_st_Control;
import br.com.alvonia.gedi.structs.GEDI_KMS_st_Data;
import br.com.alvonia.gedi.structs.GEDI_KMS_st_PINBlock;
import br.com.alvonia.gedi.structs.GEDI_KMS_st_SaveKey;

import java.util.List;

public interface IKMS {
	void SavePlainKey(GEDI_KMS_st_SaveKey stKey) throws GediException;

	/**
	 * Gives a boolean rather than failing, so a missing key is not signalled through
	 * GediException.
	 */
	boolean KeyPresenceTest(GEDI_KMS_e_KEYTYPE eKeyType, GEDI_KMS_e_KEYPURPOSE eKeyPurpose,
			int uiKeyIndex) throws GediException;

	byte[] KCVGet(GEDI_KMS_e_KEYTYPE eKeyType, GEDI_KMS_e_KEYPURPOSE eKeyPurpose, int uiKeyIndex) throws GediException;

	byte[] DUKPTKSNGet(GEDI_KMS_e_KEYTYPE eKeyType, GEDI_KMS_e_KEYPURPOSE eKeyPurpose, int uiKeyIndex) throws GediException;

	/**
	 * The implementation in KMSTest writes the results into the object it receives and returns
	 * that same object.
	 */
	GEDI_KMS_st_Data EncryptData(GEDI_KMS_st_Data data) throws GediException;

	GEDI_KMS_st_CapturePINBlockInfo CapturePINBlock(GEDI_KMS_st_Control stCtrl, boolean blNoCancelBeepTone,
			GEDI_KMS_st_Data stInput, List<GEDI_KMS_st_PINBlock> stPINBlock) throws GediException;

	void Reset() throws GediException;
}
