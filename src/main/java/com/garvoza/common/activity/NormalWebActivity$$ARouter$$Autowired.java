/*
 * Copies the launching Intent's extras into a NormalWebActivity's title, URL and title-source
 * fields. If an extra is absent, the field keeps the value it already had.
 */
package com.garvoza.common.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class NormalWebActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NormalWebActivity substitute = (NormalWebActivity)target;
    // When the Intent has no extras bundle, both string fields stay as they were. When the bundle
    // lacks the key, getString returns the field's current value.
    substitute.mTitle = substitute.getIntent().getExtras() == null ? substitute.mTitle : substitute.getIntent().getExtras().getString("web_title", substitute.mTitle);
    substitute.mUrl = substitute.getIntent().getExtras() == null ? substitute.mUrl : substitute.getIntent().getExtras().getString("web_url", substitute.mUrl);
    substitute.mUseWebLoadTitle = substitute.getIntent().getBooleanExtra("use_web_load_title", substitute.mUseWebLoadTitle);
  }
}
