/*
 * Shows a fixed acknowledgements dialog when clicked. Nothing is loaded or stored.
 */
package com.bridetia.appstore;

final class ThanksClickListener implements ActionListener
{
	
	private GuanyActivity activity;
	
	ThanksClickListener(GuanyActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onAction()
	{
		activity.showMessageDialog("特别致谢", "Tidewell应用商店开发和运营过程中，得到了以下粉丝的热心帮助。衷心感谢你们的大力支持！\n" + "\n" + "图标设计：PixelHeron (bilibili uid：100000001)\n" + "\n" + "服务器支持：所有付款支持我的用户们");
	}
	
}
