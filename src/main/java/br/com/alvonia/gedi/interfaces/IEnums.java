/*
 * Lets each enum expose its constant's int code through getValue.
 */
package br.com.alvonia.gedi.interfaces;

public interface IEnums {
	int getValue();
}
