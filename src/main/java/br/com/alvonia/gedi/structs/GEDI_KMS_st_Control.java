/*
 * Control record for CapturePINBlock, holding only an empty nested Callbacks interface.
 */
package br.com.alvonia.gedi.structs;

public class GEDI_KMS_st_Control {
	public interface Callbacks {
	}
}
