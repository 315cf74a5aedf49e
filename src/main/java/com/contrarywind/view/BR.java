package com.contrarywind.view;

/**
 * Generated class for views
 */

public class BR {
    /**
     * Data binding uses field id 0 to mean every bound property.
     */
    public static final int _all = 0;
}
