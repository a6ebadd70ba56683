/*
 * Empty concrete implementation of the abstract INFO module.
 */
package br.com.alvonia.gedi.impl;

import br.com.alvonia.gedi.INFO;

public class Info extends INFO {
}
