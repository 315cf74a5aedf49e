/*
 * Holds the one binding id, _all as 0, which InnerBrLookup names.
 */
package com.garvoza.common;

public class BR {
  public static final int _all = 0;
}
