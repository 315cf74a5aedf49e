/*
 * Lets the user pick one of three font scales from a radio group. initData checks the button that
 * matches the stored scale. Each change writes the new value to the app_setting preferences and to
 * the AppConfig setting in memory, then recreate rebuilds the screen so that initData reads it
 * again.
 */
package com.garvoza.property.ui.activity;

import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.garvoza.baselib.base.BaseNoModelActivity;
import com.garvoza.baselib.constant.UserConstant;
import com.garvoza.baselib.utils.SPUtils;
import com.garvoza.common.config.AppConfig;
import com.garvoza.property.R;

/**
 * 字体大小：小、标准、大，保存后所有页面按此缩放文字
 */
@Route(path = "/app/FontSizeActivity")
public class FontSizeActivity extends BaseNoModelActivity<ViewDataBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_font_size;
    }

    @Override
    protected void initView() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar returns the toolbar here because setSupportActionBar was just called
        // with it.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ((TextView) findViewById(R.id.tv_title)).setText("字体大小");
    }

    @Override
    protected void initData() {
        RadioGroup rgFontSize = findViewById(R.id.rg_font_size);
        float fontSize = AppConfig.getInstance().getAppSetting().getFontSizeSetting();
        // Any stored value other than the small or big constant selects the standard button.
        rgFontSize.check(fontSize == UserConstant.FONT_SIZE_SMALL ? R.id.rb_small
                : fontSize == UserConstant.FONT_SIZE_BIG ? R.id.rb_big : R.id.rb_middle);
        // The listener is attached after check, so the initial selection neither writes the
        // setting nor calls recreate, which would otherwise loop on every start.
        rgFontSize.setOnCheckedChangeListener((group, checkedId) -> {
            float size = checkedId == R.id.rb_small ? UserConstant.FONT_SIZE_SMALL
                    : checkedId == R.id.rb_big ? UserConstant.FONT_SIZE_BIG : UserConstant.FONT_SIZE_MIDDLE;
            SPUtils.getInstance("app_setting").getSharedPreferences().edit()
                    .putFloat(UserConstant.FONT_SIZE_SETTING, size).apply();
            // The preference stores the value persistently, and the AppConfig value is what
            // initData reads after the recreate below.
            AppConfig.getInstance().getAppSetting().setFontSizeSetting(size);
            recreate();
        });
    }
}
