/*
 * Empty interface for the audio module that GEDI.getAUDIO returns.
 */
package br.com.alvonia.gedi.interfaces;

public interface IAUDIO {
}
