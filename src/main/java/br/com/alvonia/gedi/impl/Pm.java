/*
 * Empty concrete implementation of the abstract PM module.
 */
package br.com.alvonia.gedi.impl;

import br.com.alvonia.gedi.PM;

public class Pm extends PM {
}
