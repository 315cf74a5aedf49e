/*
 * Stand-in for uCrop (com.yalantis.ucrop). uCrop 2.2.0 is served on Maven Central, but it is built
 * on the pre-AndroidX support library (appcompat-v7 24), whose resources clash with AndroidX in
 * aapt, so it cannot be used here. Only the members this app calls; own code. The "crop" copies
 * the source picture to the output Uri unchanged.
 */
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The crop screen. Without the real cropping view it copies the source to the output at once and
 * returns RESULT_OK with the output Uri (RESULT_CANCELED if the copy fails); the options and the
 * aspect ratio are not applied.
 */
public class UCropActivity extends Activity {
    /**
     * The library also defines ROTATE and ALL for these gesture constants; only NONE and SCALE
     * exist here.
     */
    public static final int NONE = 0;
    public static final int SCALE = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri input = getIntent().getParcelableExtra(UCrop.EXTRA_INPUT_URI);
        Uri output = getIntent().getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        if (input == null || output == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        try (InputStream in = getContentResolver().openInputStream(input);
             OutputStream out = getContentResolver().openOutputStream(output)) {
            if (in == null || out == null) {
                throw new IOException("cannot open " + (in == null ? input : output));
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            setResult(RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, output));
        } catch (IOException | SecurityException e) {
            Log.e("UCropActivity", "crop failed", e);
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
