/*
 * Holds binding variable ids. The only id is _all, 0, which DataBinderMapperImpl turns back into
 * its name.
 */
package com.garvoza.property;

public class BR {
  public static final int _all = 0;
}
