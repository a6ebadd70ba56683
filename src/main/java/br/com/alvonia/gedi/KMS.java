/*
 * Adapts an int-code key-management API onto the enum- and struct-based IKMS methods. Each
 * structured IKMS method here throws a GediException carrying NOT_SUPPORTED, so a subclass
 * supplies the real behaviour by overriding it. Each int overload converts its int codes with the
 * enums' valueOf(int), calls the structured method through normal virtual dispatch, copies any
 * results into caller-supplied arrays, and turns a GediException into its numeric error code.
 * St_SaveKey is a separate plain holder for key parameters that can render itself as a readable
 * description.
 */
package br.com.alvonia.gedi;

import br.com.alvonia.Utils;
import br.com.alvonia.gedi.enums.GEDI_KMS_e_EncMode;
import br.com.alvonia.gedi.enums.GEDI_KMS_e_KEYPURPOSE;
import br.com.alvonia.gedi.enums.GEDI_KMS_e_KEYTYPE;
import br.com.alvonia.gedi.enums.GEDI_KMS_e_OP;
import br.com.alvonia.gedi.enums.GEDI_e_Ret;
import br.com.alvonia.gedi.exceptions.GediException;
import br.com.alvonia.gedi.interfaces.IKMS;
import br.com.alvonia.gedi.structs.GEDI_KMS_st_CapturePINBlockInfo;
import br.com.alvonia.gedi.structs.GEDI_KMS_st_Control;
import br.com.alvonia.gedi.structs.GEDI_KMS_st_Data;
import br.com.alvonia.gedi.structs.GEDI_KMS_st_PINBlock;
import br.com.alvonia.gedi.structs.GEDI_KMS_st_SaveKey;

import java.util.List;

public abstract class KMS implements IKMS {
	/**
	 * Int key-type codes matched by St_SaveKey.getKeyType; for example eKeyType 3 yields
	 * "DUKPT_TDES".
	 */
	public static final int KEYTYPE_DES = 0;
	public static final int KEYTYPE_TDES = 1;
	public static final int KEYTYPE_DUKPT_DES = 2;
	public static final int KEYTYPE_DUKPT_TDES = 3;
	public static final int KEYTYPE_AES = 4;
	public static final int KEYTYPE_RSA = 5;

	public static final int KEYPURPOSE_PIN = 0;
	public static final int KEYPURPOSE_DATA = 1;
	public static final int KEYPURPOSE_KEK = 2;
	public static final int KEYPURPOSE_SRED = 3;
	public static final int KEYPURPOSE_AUTH = 4;

	public static final int OP_ENCRYPT = 0;
	public static final int OP_DECRYPT = 1;
	
	/**
	 * Public mutable holder with no validation; uiKeyLen, not abKey.length, limits how much of the
	 * key getDescription prints.
	 */
	public static class St_SaveKey {
		public byte bVersion;
		public int eKeyType;
		public int eKeyPurpose;
	    public int uiKeyIndex;
	    public byte[] abKey;
	    public int uiKeyLen;
	    public byte[] abKSN;

		/**
		 * Any code outside 0..5 falls to "Unknown" rather than failing, so a description can
		 * always be built.
		 */
		String getKeyType() {
	    	switch (this.eKeyType) {
	    		case KEYTYPE_DES:
	    			return "DES";
	    		case KEYTYPE_TDES:
	    			return "TDES";
	    		case KEYTYPE_DUKPT_DES:
	    			return "DUKPT_DES";
	    		case KEYTYPE_DUKPT_TDES:
	    			return "DUKPT_TDES";
	    		case KEYTYPE_AES:
	    			return "AES";
	    		case KEYTYPE_RSA:
	    			return "RSA";
	    		default:
	    			return "Unknown";
	    	}
		}

		String getKeyPurpose() {
	    	switch (this.eKeyPurpose) {
	    		case KEYPURPOSE_PIN:
	    			return "PIN";
	    		case KEYPURPOSE_DATA:
	    			return "DATA";
	    		case KEYPURPOSE_KEK:
	    			return "KEK";
	    		case KEYPURPOSE_SRED:
	    			return "SRED";
	    		case KEYPURPOSE_AUTH:
	    			return "AUTH";
	    		default:
	    			return "Unknown";
	    	}
		}
		
		/**
		 * Builds semicolon-separated pairs, e.g. type 1, purpose 0, index 5 gives "Type:
		 * TDES;Purpose: PIN;Index: 5;Key: …;". The key is rendered by Utils.byteArrayToHexString
		 * up to uiKeyLen. The KSN pair is added only when abKSN is non-null, and it has no
		 * trailing ';'.
		 */
		public String getDescription() {
			StringBuffer desc = new StringBuffer("Type: ");
			desc.append(getKeyType()).append(";");

			desc.append("Purpose: ").append(getKeyPurpose()).append(";");

			desc.append("Index: ").append(uiKeyIndex).append(";");

			desc.append("Key: ").append(Utils.byteArrayToHexString(abKey, uiKeyLen)).append(";");

			if(abKSN != null) {
				desc.append("KSN: ").append(Utils.byteArrayToHexString(abKSN));
			}
			
			return desc.toString();
		}
	}

	/**
	 * Default implementations of the structured methods signal NOT_SUPPORTED; the int wrappers
	 * below reach a subclass override through these calls.
	 */
	@Override
	public void SavePlainKey(GEDI_KMS_st_SaveKey stKey) throws GediException {
		throw new GediException(GEDI_e_Ret.NOT_SUPPORTED.getValue());
	}
	/**
	 * Wraps the arguments in a GEDI_KMS_st_SaveKey with version byte 0 and returns the OK code
	 * when the structured call returns normally.
	 */
	public int SavePlainKey(int uiKeyType, int uiKeyPurpose, int uiKeyIndex, byte[] abKey,
							byte[] abKSN) {
		try {
			SavePlainKey(new GEDI_KMS_st_SaveKey(
        		(byte)0, GEDI_KMS_e_KEYTYPE.valueOf(uiKeyType),
				GEDI_KMS_e_KEYPURPOSE.valueOf(uiKeyPurpose),
	        	uiKeyIndex, abKey, abKSN)
			);
		} catch (GediException e) {
			// Only GediException is converted to a code; any other exception reaches the caller.
			return e.getErrorCode().getValue();
		}

		return GEDI_e_Ret.OK.getValue();
	}

	@Override
	public boolean KeyPresenceTest(GEDI_KMS_e_KEYTYPE eKeyType, GEDI_KMS_e_KEYPURPOSE eKeyPurpose,
			int uiKeyIndex) throws GediException {
		throw new GediException(GEDI_e_Ret.NOT_SUPPORTED.getValue());
	}
	/**
	 * Result is 0 for a present key, 2 for an absent one, or the GediException's error code.
	 */
	public int KeyPresenceTest(int uiKeyType, int uiKeyPurpose, int uiKeyIndex) {
		boolean blFound;
		try {
			blFound = KeyPresenceTest(GEDI_KMS_e_KEYTYPE.valueOf(uiKeyType),
					GEDI_KMS_e_KEYPURPOSE.valueOf(uiKeyPurpose), uiKeyIndex);
			// 2 means the key is not present
			return blFound ? 0 : 2;
		} catch (GediException err) {
			err.printStackTrace();
			return err.getErrorCode().getValue();
		}
	}

	@Override
	public byte[] KCVGet(GEDI_KMS_e_KEYTYPE eKeyType, GEDI_KMS_e_KEYPURPOSE eKeyPurpose, int uiKeyIndex) throws GediException {
		throw new GediException(GEDI_e_Ret.NOT_SUPPORTED.getValue());
	}
	/**
	 * Package-private. The caller supplies abKCV, which receives exactly the first 3 bytes of the
	 * returned check value, so both arrays must hold at least 3 bytes.
	 */
	int KCVGet(int uiKeyType, int uiKeyPurpose, int uiKeyIndex, byte[] abKCV) {
		try {
			byte[] fullKCV = KCVGet(GEDI_KMS_e_KEYTYPE.valueOf(uiKeyType),
					GEDI_KMS_e_KEYPURPOSE.valueOf(uiKeyPurpose), uiKeyIndex);
			System.arraycopy(fullKCV, 0, abKCV, 0, 3);
		} catch (GediException err) {
			return err.getErrorCode().getValue();
		} catch (Exception err) {
			// Any non-Gedi failure, such as arraycopy on a too-short or null array, is reported as
			// 12200.
			return 12200;
		}

		return GEDI_e_Ret.OK.getValue();
	}

	@Override
	public byte[] DUKPTKSNGet(GEDI_KMS_e_KEYTYPE eKeyType, GEDI_KMS_e_KEYPURPOSE eKeyPurpose, int uiKeyIndex) throws GediException {
		throw new GediException(GEDI_e_Ret.NOT_SUPPORTED.getValue());
	}
	/**
	 * Same pattern as KCVGet, but copies exactly 10 bytes of the KSN into the caller's abKSN.
	 */
	int DUKPTKSNGet(int uiKeyType, int uiKeyPurpose, int uiKeyIndex, byte[] abKSN) {
		try {
			byte[] fullKSN = DUKPTKSNGet(GEDI_KMS_e_KEYTYPE.valueOf(uiKeyType),
					GEDI_KMS_e_KEYPURPOSE.valueOf(uiKeyPurpose), uiKeyIndex);
			System.arraycopy(fullKSN, 0, abKSN, 0, 10);
		} catch (GediException err) {
			return err.getErrorCode().getValue();
		} catch (Exception err) {
			return 12200;
		}

		return GEDI_e_Ret.OK.getValue();
	}

	@Override
	public GEDI_KMS_st_Data EncryptData(GEDI_KMS_st_Data data) throws GediException {
		throw new GediException(GEDI_e_Ret.NOT_SUPPORTED.getValue());
	}
    /**
     * Builds a GEDI_KMS_st_Data with version 0 and returns results through out-parameters.
     * abOutputBuffer must hold the whole output, and uiOutputBufferLen[0] receives its length,
     * e.g. 16 for a 16-byte result.
     */
    public int EncryptData(int uiOperation, int uiKeyType, int uiKeyIndex,
                            int uiMode, byte[] abInput, byte[] abInitVec,
                            byte[] abAddData, byte[] abOutputBuffer,
                            int[] uiOutputBufferLen, byte[] abKSN) {
        try {
            GEDI_KMS_st_Data stData = new GEDI_KMS_st_Data(
                (byte)0, GEDI_KMS_e_OP.valueOf(uiOperation), GEDI_KMS_e_KEYTYPE.valueOf(uiKeyType),
                uiKeyIndex, GEDI_KMS_e_EncMode.valueOf(uiMode), abInput, abInitVec,
                abAddData
            );

            GEDI_KMS_st_Data stReturn = EncryptData(stData);
            System.arraycopy(stReturn.abOutput, 0, abOutputBuffer, 0, stReturn.abOutput.length);
            uiOutputBufferLen[0] = stReturn.abOutput.length;
            // The KSN is copied only when the structured call returns one. In that case abKSN must
            // be at least as long as the returned KSN.
            if(stReturn.abKSN != null) {
                System.arraycopy(stReturn.abKSN, 0, abKSN, 0, stReturn.abKSN.length);
            }
        } catch (GediException e) {
            e.printStackTrace();
            return e.getErrorCode().getValue();
        } catch (Exception e1) {
            return 12200;
        }

        return GEDI_e_Ret.OK.getValue();
    }

	@Override
	public GEDI_KMS_st_CapturePINBlockInfo CapturePINBlock(GEDI_KMS_st_Control stCtrl, boolean blNoCancelBeepTone,
                                                    GEDI_KMS_st_Data stInput, List<GEDI_KMS_st_PINBlock> stPINBlock) throws GediException {
		throw new GediException(GEDI_e_Ret.NOT_SUPPORTED.getValue());
	}
	/**
	 * Returns the NOT_SUPPORTED code directly without calling any structured method.
	 */
	public int CapturePIN(int timeout, int x, int y, int maxLen, boolean allowCancel, GEDI_KMS_st_Control.Callbacks callbacks,
			boolean noBeepTone, byte[] pin, int[] len){
		return GEDI_e_Ret.NOT_SUPPORTED.getValue();
    }

	@Override
	public void Reset() throws GediException {
		throw new GediException(GEDI_e_Ret.NOT_SUPPORTED.getValue());
	}

	/**
	 * Like CapturePIN, this returns NOT_SUPPORTED directly, without calling any structured method.
	 */
	public int GetPINBlock(int format, int keyIndex, byte[] pan, int keyType, String captureKeyArgs, byte[] pin, byte[] abKSN ) {
		return GEDI_e_Ret.NOT_SUPPORTED.getValue();
	}
}
