/*
 * Defines a minimal dialog contract, exposing its context and dismissal, plus callbacks that
 * receive the dialog on dismiss, click or child-view build.
 */
package com.garvoza.baselib.dialog;

import android.content.Context;
import android.view.View;

public interface IDialog {

	interface OnDismissListener {

		void onDismiss(IDialog dialog);
	}

	interface OnClickListener {

		void onClick(IDialog dialog);
	}

	interface OnBuildListener {

		void onBuildChildView(IDialog dialog, View view, int layoutResId);
	}

	Context getContext();

	void dismiss();
}
