/*
 * Shows an AppCompat dialog whose window spans the screen width minus a horizontal margin on each
 * side. The window is placed by a configurable gravity that defaults to centre. The setters only
 * store values that onCreate reads. They therefore need to be called before the dialog is first
 * shown to have any effect.
 */
package com.garvoza.baselib.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;

import com.garvoza.baselib.utils.DisplayUtil;

public class MatchWidthDialog extends AppCompatDialog {

	private int mMarginHorizontal;
	private int mGravity = Gravity.CENTER;

	public MatchWidthDialog(@NonNull Context context) {
		super(context);
	}

	public MatchWidthDialog(@NonNull Context context, int themeResId) {
		super(context, themeResId);
	}

	protected MatchWidthDialog(@NonNull Context context, boolean cancelable,
							   DialogInterface.OnCancelListener cancelListener) {
		super(context, cancelable, cancelListener);
	}

	public void setGravity(int gravity) {
		this.mGravity = gravity;
	}

	public void setMarginHorizontal(int marginHorizontal) {
		mMarginHorizontal = marginHorizontal;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		final Window window = getWindow();
		if (window != null) {
			// Clearing FLAG_TRANSLUCENT_STATUS is guarded so it runs only on Lollipop and later.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
				window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			}
			// For example, a 1080 px screen with a 48 px margin gives a 984 px window; margin 0
			// gives the full width, and height always wraps content.
			int screenWidth = DisplayUtil.getScreenWidth(getContext());
			window.setGravity(mGravity);
			// full screen width minus the horizontal margin on both sides
			window.setLayout(screenWidth - mMarginHorizontal * 2, ViewGroup.LayoutParams.WRAP_CONTENT);
		}
	}
}
