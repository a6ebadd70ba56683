/*
 * Empty concrete implementation of the abstract LED module.
 */
package br.com.alvonia.gedi.impl;

import br.com.alvonia.gedi.LED;

public class Led extends LED {
}
