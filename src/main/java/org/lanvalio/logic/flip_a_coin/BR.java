/*
 * Holds integer ids for bindable names: 0 for all, 1 for presenter.
 */
package org.lanvalio.logic.flip_a_coin;

public class BR {
  public static final int _all = 0;

  public static final int presenter = 1;
}
