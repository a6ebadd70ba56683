/*
 * Empty abstract base for the module that GEDI.getKBD returns.
 */
package br.com.alvonia.gedi;

public abstract class KBD {
}
