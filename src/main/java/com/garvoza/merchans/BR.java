/*
 * Binding-variable id table whose only entry, _all, is 0.
 */
package com.garvoza.merchans;

public class BR {
  public static final int _all = 0;
}
