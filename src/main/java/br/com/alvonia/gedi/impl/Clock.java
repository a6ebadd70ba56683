/*
 * Empty concrete implementation of the abstract CLOCK module.
 */
package br.com.alvonia.gedi.impl;

import br.com.alvonia.gedi.CLOCK;

public class Clock extends CLOCK {
}
