package org.lanvalio.logic.flip_a_coin.model;

/**
 * The literal representation of the state of the coin
 */
public enum CoinEnumeration {
	/**
	 * HEAD must keep ordinal 0 or 1, because coin() compares it with nextInt(2).
	 */
	HEAD,
	TAIL
}
