/*
 * Holds this module's binding variable ids; only _all, which is 0.
 */
package com.garvoza.baselib;

public class BR {
  public static final int _all = 0;
}
