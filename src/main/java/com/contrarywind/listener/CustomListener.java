/*
 * Callback receiving the View of a custom layout to set up.
 */
package com.contrarywind.listener;

import android.view.View;

/**
 * 自定义布局的监听
 */

public interface CustomListener {

   void  customLayout(View v);

}
