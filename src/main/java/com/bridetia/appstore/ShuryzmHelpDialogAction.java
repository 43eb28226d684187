/*
 * Action callback that hides codeInputLayout and opens a message dialog explaining why a code must
 * be entered before a download.
 */
package com.bridetia.appstore;

final class ShuryzmHelpDialogAction implements ActionListener {
  private ShuryzmActivity activity;

  ShuryzmHelpDialogAction(ShuryzmActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onAction() {
    this.activity.codeInputLayout.setVisible(false);
    this.activity.showMessageDialog("为什么需要输入验证码？", "应用安装包都存在我们自己的服务器上，服务器每个月的流量包是有限的，超出配额流量费用高达1元/GB，我们是承担不起这笔费用的。所以流量一但超出，APP就没办法再使用了。为了防止有同学疯狂请求下载、反复下载、连点器刷量等，我们加入了此验证码，只需输入4位数就可以正常下载应用了。");
  }
}
