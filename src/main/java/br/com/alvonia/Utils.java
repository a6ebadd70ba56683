/*
 * Turns bytes into an upper-case hex string, for the whole array or for only its first len bytes.
 */
package br.com.alvonia;

public class Utils {
	public static String byteArrayToHexString(byte[] abData) {
		return byteArrayToHexString(abData, abData.length);
	}

	/**
	 * Two upper-case hex digits a byte, no separators; only the first len bytes are read.
	 */
	public static String byteArrayToHexString(byte[] abData, int len) {
		StringBuilder hex = new StringBuilder();
		// A len greater than the array length throws ArrayIndexOutOfBoundsException, and a len of
		// zero or less gives an empty string.
		for (int i = 0; i < len; i++)
			hex.append(String.format("%02X", abData[i]));
		return hex.toString();
	}
}
