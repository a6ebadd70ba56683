/*
 * Empty concrete implementation of the abstract CL module.
 */
package br.com.alvonia.gedi.impl;

import br.com.alvonia.gedi.CL;

public class Cl extends CL {
}
