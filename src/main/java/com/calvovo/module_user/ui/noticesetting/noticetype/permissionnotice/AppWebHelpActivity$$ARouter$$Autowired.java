/*
 * Copies the "url", "title" and "app_stability_type" intent extras into the url, titles and type
 * fields of AppWebHelpActivity when ARouter injects that activity.
 */
package com.calvovo.module_user.ui.noticesetting.noticetype.permissionnotice;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AppWebHelpActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AppWebHelpActivity substitute = (AppWebHelpActivity)target;
    // Each field keeps its current value when the intent has no extras bundle or lacks the key.
    // Since the fields have no initializer, a missing extra leaves the field null.
    substitute.url = substitute.getIntent().getExtras() == null ? substitute.url : substitute.getIntent().getExtras().getString("url", substitute.url);
    substitute.titles = substitute.getIntent().getExtras() == null ? substitute.titles : substitute.getIntent().getExtras().getString("title", substitute.titles);
    substitute.type = substitute.getIntent().getExtras() == null ? substitute.type : substitute.getIntent().getExtras().getString("app_stability_type", substitute.type);
  }
}
