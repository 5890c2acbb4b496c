/*
 * Declares an empty public class with no members of its own.
 */
package org.lanvalio.logic.flip_a_coin;

public class DataBindingTriggerClass {
}
