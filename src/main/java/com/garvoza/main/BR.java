/*
 * Defines the single binding-variable id, 0, that change handlers compare against.
 */
package com.garvoza.main;

public class BR {
  public static final int _all = 0;
}
