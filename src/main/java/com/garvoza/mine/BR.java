/*
 * Holds the binding-variable id table; it has one entry, _all, with id 0.
 */
package com.garvoza.mine;

public class BR {
  public static final int _all = 0;
}
