/*
 * Empty concrete implementation of the abstract KBD module.
 */
package br.com.alvonia.gedi.impl;

import br.com.alvonia.gedi.KBD;

public class Kbd extends KBD {
}
