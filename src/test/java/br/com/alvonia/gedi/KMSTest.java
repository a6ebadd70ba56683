/*
 * Unit tests for the int-code methods of KMS. A subclass gives fixed answers from the typed
 * methods, and the tests check that the int-code calls turn codes into enums and copy results into
 * caller buffers. They also check the return codes 0, 2, 12200 and 10002. Other tests check the
 * text of St_SaveKey.getDescription and that each enum's valueOf(int) maps only its listed codes.
 */
package br.com.alvonia.gedi;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import br.com.alvonia.gedi.enums.GEDI_KMS_e_EncMode;
import br.com.alvonia.gedi.enums.GEDI_KMS_e_KEYPURPOSE;
import br.com.alvonia.gedi.enums.GEDI_KMS_e_KEYTYPE;
import br.com.alvonia.gedi.enums.GEDI_KMS_e_OP;
import br.com.alvonia.gedi.enums.GEDI_PRNTR_e_Status;
import br.com.alvonia.gedi.enums.GEDI_SMART_e_Type;
import br.com.alvonia.gedi.enums.GEDI_e_Ret;
import br.com.alvonia.gedi.structs.GEDI_KMS_st_Data;
import br.com.alvonia.gedi.structs.GEDI_KMS_st_SaveKey;

import org.junit.Test;

public class KMSTest {

	/** Stands for the caller's implementation of the typed methods. */
	static class TestKMS extends KMS {
		/**
		 * Holds the last record passed in, so a test can see how the int-code call filled it.
		 */
		GEDI_KMS_st_SaveKey stSaved;
		/**
		 * Set into abKSN by EncryptData; null by default, and the first EncryptData check relies
		 * on that.
		 */
		byte[] abReturnedKSN;

		@Override
		public void SavePlainKey(GEDI_KMS_st_SaveKey stKey) {
			stSaved = stKey;
		}

		@Override
		public boolean KeyPresenceTest(GEDI_KMS_e_KEYTYPE eKeyType, GEDI_KMS_e_KEYPURPOSE eKeyPurpose, int uiKeyIndex) {
			// Only index 1 counts as present, so one test can get both the present and the absent
			// return codes.
			return uiKeyIndex == 1;
		}

		@Override
		public byte[] KCVGet(GEDI_KMS_e_KEYTYPE eKeyType, GEDI_KMS_e_KEYPURPOSE eKeyPurpose, int uiKeyIndex) {
			// Four bytes, one more than the int-code KCVGet copies, as the assertion on abKCV
			// shows.
			return new byte[] {1, 2, 3, 4};
		}

		@Override
		public byte[] DUKPTKSNGet(GEDI_KMS_e_KEYTYPE eKeyType, GEDI_KMS_e_KEYPURPOSE eKeyPurpose, int uiKeyIndex) {
			// Twelve bytes, more than the ten bytes the int-code DUKPTKSNGet copies.
			return new byte[] {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12};
		}

		@Override
		public GEDI_KMS_st_Data EncryptData(GEDI_KMS_st_Data data) {
			// Swaps the first two input bytes, so the caller's buffer shows that the output came
			// from this call.
			data.abOutput = new byte[] {data.abInput[1], data.abInput[0]};
			data.abKSN = abReturnedKSN;
			return data;
		}
	}

	@Test
	public void describesKeyRecord() {
		KMS.St_SaveKey stKey = new KMS.St_SaveKey();
		stKey.eKeyType = KMS.KEYTYPE_TDES;
		stKey.eKeyPurpose = KMS.KEYPURPOSE_PIN;
		stKey.uiKeyIndex = 2;
		stKey.abKey = new byte[] {(byte) 0xAB, 0x01, 0x02, 0x03};
		// uiKeyLen 2 limits the hex to the first two of the four bytes, AB and 01.
		stKey.uiKeyLen = 2;
		// Each field ends with a semicolon, and no KSN part appears while abKSN is null.
		assertEquals("Type: TDES;Purpose: PIN;Index: 2;Key: AB01;", stKey.getDescription());

		stKey.abKSN = new byte[] {0x0F, (byte) 0xF0};
		// Codes outside the listed ones, 6 for the type and -1 for the purpose, both print Unknown
		// rather than throwing.
		stKey.eKeyType = 6;
		stKey.eKeyPurpose = -1;
		// Once abKSN is set, KSN: 0FF0 is appended with no trailing semicolon.
		assertEquals("Type: Unknown;Purpose: Unknown;Index: 2;Key: AB01;KSN: 0FF0", stKey.getDescription());
	}

	@Test
	public void intCodeApiCallsTypedMethods() {
		TestKMS kms = new TestKMS();
		byte[] abKey = {1, 2};
		// Returning 0 means success; the int codes reach the typed method as the enum constants
		// checked below.
		assertEquals(0, kms.SavePlainKey(KMS.KEYTYPE_AES, KMS.KEYPURPOSE_DATA, 7, abKey, null));
		assertSame(GEDI_KMS_e_KEYTYPE.AES, kms.stSaved.eKeyType);
		assertSame(GEDI_KMS_e_KEYPURPOSE.DATA, kms.stSaved.eKeyPurpose);
		assertEquals(7, kms.stSaved.uiKeyIndex);
		// assertSame shows that the key array is passed through by reference, not copied.
		assertSame(abKey, kms.stSaved.abKey);

		// The typed method's true for index 1 becomes 0, and false for index 3 becomes 2.
		assertEquals(0, kms.KeyPresenceTest(KMS.KEYTYPE_DES, KMS.KEYPURPOSE_PIN, 1));
		assertEquals(2, kms.KeyPresenceTest(KMS.KEYTYPE_DES, KMS.KEYPURPOSE_PIN, 3));

		byte[] abKCV = new byte[4];
		assertEquals(0, kms.KCVGet(KMS.KEYTYPE_DES, KMS.KEYPURPOSE_PIN, 1, abKCV));
		// Only the first three KCV bytes are copied, so the fourth byte of the buffer stays 0.
		assertArrayEquals(new byte[] {1, 2, 3, 0}, abKCV);
		byte[] abKSN = new byte[11];
		assertEquals(0, kms.DUKPTKSNGet(KMS.KEYTYPE_DUKPT_TDES, KMS.KEYPURPOSE_PIN, 1, abKSN));
		// Ten of the twelve KSN bytes land in the 11-byte buffer, and its last byte stays 0.
		assertArrayEquals(new byte[] {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 0}, abKSN);
		// A 2-byte buffer cannot take the three KCV bytes, and a 9-byte buffer cannot take the ten
		// KSN bytes, so both calls give 12200.
		assertEquals(12200, kms.KCVGet(KMS.KEYTYPE_DES, KMS.KEYPURPOSE_PIN, 1, new byte[2]));
		assertEquals(12200, kms.DUKPTKSNGet(KMS.KEYTYPE_DES, KMS.KEYPURPOSE_PIN, 1, new byte[9]));
	}

	@Test
	public void encryptDataCopiesOutputAndKSNOrGives12200() {
		TestKMS kms = new TestKMS();
		byte[] abOutput = new byte[3];
		// One-element array that acts as an out-parameter for the output length.
		int[] uiLen = {0};
		byte[] abKSN = {9, 9};
		assertEquals(0, kms.EncryptData(KMS.OP_DECRYPT, KMS.KEYTYPE_TDES, 1, 1, new byte[] {5, 6},
				null, null, abOutput, uiLen, abKSN));
		// The output {6, 5} fills the front of the 3-byte buffer, and the spare byte stays 0.
		assertArrayEquals(new byte[] {6, 5, 0}, abOutput);
		// Reports the two bytes written, not the buffer size of 3.
		assertEquals(2, uiLen[0]);
		// abReturnedKSN is still null, so the caller's KSN buffer keeps 9, 9.
		assertArrayEquals(new byte[] {9, 9}, abKSN);

		kms.abReturnedKSN = new byte[] {4};
		assertEquals(0, kms.EncryptData(KMS.OP_DECRYPT, KMS.KEYTYPE_TDES, 1, 1, new byte[] {5, 6},
				null, null, abOutput, uiLen, abKSN));
		// A one-byte KSN overwrites only abKSN[0], giving {4, 9}.
		assertArrayEquals(new byte[] {4, 9}, abKSN);

		uiLen[0] = 0;
		// A one-byte buffer cannot hold the two output bytes, so the call gives 12200.
		assertEquals(12200, kms.EncryptData(KMS.OP_DECRYPT, KMS.KEYTYPE_TDES, 1, 1, new byte[] {5, 6},
				null, null, new byte[1], uiLen, abKSN));
		// On that failure the length is left at the 0 set above.
		assertEquals(0, uiLen[0]);
	}

	@Test
	public void unsupportedOperationsGive10002() {
		// An anonymous subclass that overrides nothing, so every call reaches the defaults in KMS.
		KMS kms = new KMS() {};
		byte[] ab = new byte[16];
		// With no typed overrides, every int-code method below returns 10002, which is
		// GEDI_e_Ret.NOT_SUPPORTED.
		assertEquals(10002, kms.SavePlainKey(KMS.KEYTYPE_DES, KMS.KEYPURPOSE_PIN, 0, ab, null));
		assertEquals(10002, kms.KeyPresenceTest(KMS.KEYTYPE_DES, KMS.KEYPURPOSE_PIN, 0));
		assertEquals(10002, kms.KCVGet(KMS.KEYTYPE_DES, KMS.KEYPURPOSE_PIN, 0, ab));
		assertEquals(10002, kms.DUKPTKSNGet(KMS.KEYTYPE_DES, KMS.KEYPURPOSE_PIN, 0, ab));
		assertEquals(10002, kms.EncryptData(KMS.OP_ENCRYPT, KMS.KEYTYPE_DES, 0, 0, ab, null, null, ab,
				new int[1], ab));
		// CapturePIN and GetPINBlock also give 10002, whatever arguments they get.
		assertEquals(10002, kms.CapturePIN(0, 0, 0, 4, true, null, false, ab, new int[1]));
		assertEquals(10002, kms.GetPINBlock(0, 0, ab, KMS.KEYTYPE_DES, "", ab, ab));
	}

	@Test
	public void valueOfMapsListedCodesOnly() {
		// The named KMS constants resolve to the same enum constants as their codes.
		assertSame(GEDI_KMS_e_KEYTYPE.RSA, GEDI_KMS_e_KEYTYPE.valueOf(KMS.KEYTYPE_RSA));
		assertSame(GEDI_KMS_e_KEYPURPOSE.AUTH, GEDI_KMS_e_KEYPURPOSE.valueOf(KMS.KEYPURPOSE_AUTH));
		assertSame(GEDI_KMS_e_OP.DECRYPT, GEDI_KMS_e_OP.valueOf(KMS.OP_DECRYPT));
		assertSame(GEDI_KMS_e_EncMode.CBC, GEDI_KMS_e_EncMode.valueOf(1));
		assertSame(GEDI_e_Ret.NOT_SUPPORTED, GEDI_e_Ret.valueOf(10002));
		assertSame(GEDI_PRNTR_e_Status.OUT_OF_PAPER, GEDI_PRNTR_e_Status.valueOf(2));
		assertSame(GEDI_SMART_e_Type.I2C, GEDI_SMART_e_Type.valueOf(3));
		// One past the last listed code, or a negative code, gives null rather than an exception.
		assertNull(GEDI_KMS_e_KEYTYPE.valueOf(6));
		assertNull(GEDI_KMS_e_KEYPURPOSE.valueOf(5));
		assertNull(GEDI_KMS_e_OP.valueOf(2));
		assertNull(GEDI_KMS_e_EncMode.valueOf(-1));
		// GEDI_e_Ret lists only 0 and 10002, so 1 gives null.
		assertNull(GEDI_e_Ret.valueOf(1));
		assertNull(GEDI_PRNTR_e_Status.valueOf(4));
		assertNull(GEDI_SMART_e_Type.valueOf(4));
	}
}
