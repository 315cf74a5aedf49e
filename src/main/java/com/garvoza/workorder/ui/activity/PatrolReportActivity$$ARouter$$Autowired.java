/*
 * Copies launch extras into a PatrolReportActivity: inject reads the string extra "result" into
 * its mResult field, which the activity's initData later parses as JSON.
 */
package com.garvoza.workorder.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PatrolReportActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PatrolReportActivity substitute = (PatrolReportActivity)target;
    // Keeps the current mResult when the intent has no extras or the bundle has no "result" key,
    // since getString falls back to the given default.
    substitute.mResult = substitute.getIntent().getExtras() == null ? substitute.mResult : substitute.getIntent().getExtras().getString("result", substitute.mResult);
  }
}
