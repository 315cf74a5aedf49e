/*
 * Copies two string extras from the target ReportResultActivity's launch intent into its fields:
 * "report_result" into mReportResult and "report_fail_message" into mMessage. When the intent has
 * no extras bundle, or a key is missing, the field keeps the value it already held.
 */
package com.garvoza.workorder.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ReportResultActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ReportResultActivity substitute = (ReportResultActivity)target;
    substitute.mReportResult = substitute.getIntent().getExtras() == null ? substitute.mReportResult : substitute.getIntent().getExtras().getString("report_result", substitute.mReportResult);
    substitute.mMessage = substitute.getIntent().getExtras() == null ? substitute.mMessage : substitute.getIntent().getExtras().getString("report_fail_message", substitute.mMessage);
  }
}
