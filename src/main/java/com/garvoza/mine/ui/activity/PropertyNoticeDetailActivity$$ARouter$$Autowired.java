/*
 * Copies intent extras into a PropertyNoticeDetailActivity's fields: web_title, web_url and id as
 * strings, and use_web_load_title as a boolean. Each field keeps its current value when the intent
 * has no extras bundle or lacks that key, because that value is passed as the default.
 */
package com.garvoza.mine.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PropertyNoticeDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PropertyNoticeDetailActivity substitute = (PropertyNoticeDetailActivity)target;
    substitute.mTitle = substitute.getIntent().getExtras() == null ? substitute.mTitle : substitute.getIntent().getExtras().getString("web_title", substitute.mTitle);
    substitute.mUrl = substitute.getIntent().getExtras() == null ? substitute.mUrl : substitute.getIntent().getExtras().getString("web_url", substitute.mUrl);
    // No null check is needed here, since getBooleanExtra returns the default when the intent has
    // no extras.
    substitute.mUseWebLoadTitle = substitute.getIntent().getBooleanExtra("use_web_load_title", substitute.mUseWebLoadTitle);
    substitute.id = substitute.getIntent().getExtras() == null ? substitute.id : substitute.getIntent().getExtras().getString("id", substitute.id);
  }
}
