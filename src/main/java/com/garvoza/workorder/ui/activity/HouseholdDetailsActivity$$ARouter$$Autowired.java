/*
 * Copies the household record from the launching intent into HouseholdDetailsActivity.mBean. The
 * extra key must match the name in the field's @Autowired annotation.
 */
package com.garvoza.workorder.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.garvoza.workorder.bean.HouseholdInfo;

public class HouseholdDetailsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    HouseholdDetailsActivity substitute = (HouseholdDetailsActivity)target;
    // If no extra with this key is present, getParcelableExtra returns null, and the activity's
    // initView dereferences mBean directly.
    substitute.mBean = substitute.getIntent().getParcelableExtra("household_info_bean");
  }
}
