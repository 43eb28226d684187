/*
 * Builds a fixed-width, black, scrollable screen that shows a user agreement, with a back link and
 * a clock in its header row. createComponent constructs the whole view tree and stores the widgets
 * it needs in fields. initViews and initData then dereference those fields, so createComponent
 * must run before either of them. initViews sets the header padding, shows the current time, sets
 * the timer interval and focuses the scroll area. initData attaches a tick handler to the timer
 * and click handlers to the link and the button, each handler receiving this activity.
 */
package com.bridetia.appstore;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;

public class YonghxyActivity extends BaseUiActivity {

    /**
     * Each of these fields is assigned only inside createComponent; until it has run they are
     * null.
     */
    private LinearBox headerLayout;
    private LinearBox contentLayout;
    private LinearBox privacyLayout;
    private ScrollBox privacyCard;
    private TextBlock userAgreementLink;
    /**
     * Public, unlike the other fields, so code outside this class can reach the clock label.
     */
    public TextBlock clockView;
    private ImageItem privacyIcon;
    private TextBlock wristAgreementText;
    private ButtonView backPolicyButton;
    private TextBlock agreementBodyText;

    // 时钟定时刷新
    private TickTimer timer = new TickTimer();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final void initViews() {
        super.initViews();

        // Reads the stored safe-area inset, falling back to 0 when the preference is absent, so by
        // default the header gets no padding.
        int padding = AppUtils.getIntPref("屏幕安全区域", 0);
        headerLayout.setPadding(padding);

        // Replaces the placeholder text set in createComponent with the current time formatted by
        // the pattern HH:mm.
        clockView.setText(AppUtils.formatCurrentDate("HH:mm"));
        clockView.setVisible(true);

        // The interval is set here, but the listener that reacts to each tick is only attached in
        // initData.
        timer.setInterval(1000);

        // 焦点
        privacyCard.focus();
    }

    @Override
    public final void initData() {
        // 注册时钟定时器
        timer.tickListener = new UserClockTickHandler(this);
        // 点击事件
        userAgreementLink.clickListener = new UserCloseAction(this);
        // 点击事件
        backPolicyButton.clickListener = new UserDismissAction(this);
    }

    @Override
    public final ViewItem createComponent() {
        // Root container with a fixed width of 175 and full height.
        PageLayout layout1 = new PageLayout(this);
        {
            layout1.setFillColor("#000000");
            // 规格
            layout1.setWidth(175);
            // Sizes of -1 and -2 equal Android's MATCH_PARENT and WRAP_CONTENT constants, which is
            // how they are used throughout this tree.
            layout1.setHeight(-1);
        }

        LinearBox linear2 = new LinearBox(this);
        layout1.addChild(linear2);
        headerLayout = linear2;
        {
            // ID
            linear2.getLinearLayout().setId(1);
            // 垂直布局
            linear2.setOrientation(LinearLayout.VERTICAL);
            // 规格
            linear2.setWidth(-1);
            linear2.setHeight(-1);
        }

        // The header row lays the back link and the clock side by side, above the scroll area.
        LinearBox linear3 = new LinearBox(this);
        linear2.addChild(linear3);
        contentLayout = linear3;
        {
            // ID
            linear3.getLinearLayout().setId(2);
            // 水平布局
            linear3.setOrientation(LinearLayout.HORIZONTAL);
            // 规格
            linear3.setWidth(-1);
            linear3.setHeight(-2);
        }

        TextBlock backText = new TextBlock(this);
        linear3.addChild(backText);
        userAgreementLink = backText;
        {
            // ID
            backText.getTextView().setId(3);
            backText.setText("← 用户协议");
            backText.setPadding(5);
            backText.setTypeface("Fonts/Regular.ttf");
            backText.setTextSize(18);
            backText.setTextColor("#006DFF");
            backText.setWidth(-2);
            backText.setHeight(-2);
            // A TextView is not clickable by default, so this is needed for the link to receive
            // the click listener set in initData.
            backText.setClickable(true);
        }

        TextBlock textView4 = new TextBlock(this);
        linear3.addChild(textView4);
        clockView = textView4;
        {
            // ID
            textView4.getTextView().setId(5);
            textView4.setText("08:16");
            textView4.setPadding(7);
            textView4.setMarginRight(7);
            textView4.setTextSize(18);
            textView4.setTextColor("#FFFFFF");
            // 规格
            textView4.setWidth(-1);
            // Filling the row's width leaves the clock all the space after the back link, and the
            // right gravity pushes the time to the far edge. Filling the row's height, which the
            // back link sets, lets vertical centering line the two texts up.
            textView4.setHeight(-1);
            textView4.setViewGravity(Gravity.CENTER_VERTICAL|Gravity.RIGHT);
            textView4.setMaxLines(1);
            // Together with one max line, this keeps a time that is too long on a single line, cut
            // with an ellipsis instead of wrapping.
            textView4.setEllipsizeEnd();
        }

        // Added after the header row in a vertical box with full height, so it takes the space
        // below the header.
        ScrollBox scroll1 = new ScrollBox(this);
        linear2.addChild(scroll1);
        privacyCard = scroll1;
        {
            // ID
            scroll1.getScrollView().setId(4);
            // 规格
            scroll1.setWidth(-1);
            scroll1.setHeight(-1);
        }

        // A scroll view may host only one direct child, so the icon, title, button and body text
        // all go inside this vertical box.
        LinearBox linear4 = new LinearBox(this);
        scroll1.addChild(linear4);
        privacyLayout = linear4;
        {
            // ID
            linear4.getLinearLayout().setId(5);
            linear4.setMarginRight(5);
            // 垂直布局
            linear4.setOrientation(LinearLayout.VERTICAL);
            // 规格
            linear4.setWidth(-1);
            linear4.setMarginLeft(5);
            linear4.setHeight(-1);
        }

        ImageItem imageView5 = new ImageItem(this);
        linear4.addChild(imageView5);
        privacyIcon = imageView5;
        {
            // ID
            imageView5.getImageView().setId(7);
            // 外边距
            imageView5.setMarginTop(14);
            imageView5.setLayoutGravity(Gravity.CENTER_HORIZONTAL);
            // 规格
            imageView5.setWidth(60);
            imageView5.setHeight(60);
            // The image is loaded from an asset path relative to the app's assets.
            imageView5.loadImage("Privacy/ic_privacy.png");
        }

        TextBlock titleText = new TextBlock(this);
        linear4.addChild(titleText);
        wristAgreementText = titleText;
        {
            // ID
            titleText.getTextView().setId(8);
            titleText.setText("抬腕用户协议");
            titleText.setTextSize(19);
            titleText.setTextColor("#FFFFFF");
            titleText.setLayoutGravity(Gravity.CENTER_HORIZONTAL);
            titleText.setMarginTop(5);
            titleText.setMarginBottom(7);
            titleText.setWidth(-2);
            titleText.setHeight(-2);
        }

        ButtonView button2 = new ButtonView(this);
        linear4.addChild(button2);
        backPolicyButton = button2;
        {
            // ID
            button2.getButton().setId(9);
            button2.setMarginBottom(14);
            button2.setText("回到隐私政策");
            // Only plain clicks are meant to act on this button.
            button2.setLongClickable(false);
            button2.setLayoutGravity(Gravity.CENTER);
            button2.setWidth(-2);
            button2.setHeight(-2);
        }

        TextBlock textView5 = new TextBlock(this);
        linear4.addChild(textView5);
        agreementBodyText = textView5;
        {
            // ID
            textView5.getTextView().setId(6);
            // The bottom margin leaves blank space after the last paragraph when scrolled to the
            // end.
            textView5.setMarginBottom(40);
            textView5.setText("你还可以在其它设备上访问此地址来继续阅读：https://examplesoft.example/?p=18\n\n为使用本软件及服务，您应当阅读并遵守《本软件许可协议》（以下简称（本协议）。请您务必审慎阅读，从分理解各条款内容，特别是免除或者限制责任的条款，以及开通或使用某项服务的单独协议，并选择接受或不接受。限制，免责条款可能以加粗形式提示您注意。\n\n除非您已阅读并接受本协议所有条款，否则您无权下载，安装或使用本软件及相关服务。您的下载，安装，登录等使用行为即视为您已阅读并同意上述协议的约束。 如果您未满18周岁，请在法定监护人的陪同下阅读本协议及其他上述协议，并特别注意未成年人使用条款。\n\n一.协议的范围\n本协议是您与本软件之间关于您下载，安装，使用，复制本软件，以及使用本软件相关服务所订立的协议。\n\n二.关于本服务\n本服务内容是指本软件客户端软件提供包括但不限于IOS及Android、WearOS、watchOS、macOS等多个版本，您必须选择与所安装设备相匹配的软件版本。\n\n三.软件的获取\n您可以直接从本软件授权的第三方获取。\n如果您从未经本软件授权的第三方获取本软件或与本软件名称相同的安装程序，本软件无法保证该软件能够正常使用，并对因此给您造成的损失不予负责。下载安装程序后，您需要按照该程序提示的步骤正确安装。\n为提供更加优质，安全的服务，在本软件安装时本软件可能推荐您安装其他软件，您可以选择安装或不安装。\n如果您不再需要使用本软件或者需要安装新版本软件，可以自行卸载。\n\n四.软件的更新\n为了改善用户体验，完善服务内容，本软件将不断努力开发新的服务，并为您不时提供软件更新(这些更新可能会采取软件替换，修改，功能强化，版本升级等形式)。\n为了保证本软件及服务的安全性和功能的一致性，本软件有权不向您特别通知而对软件进行更新，或者对软件的部分功能效果进行改变或限制。\n本软件新版本发布后，旧版本的软件可能无法使用，本软件不保证旧版本软件继续可用及相应的服务，请您随时核对并下载最新版本。\n\n五.用户个人信息保护\n保护用户个人信息是本软件的一项基本原则，本软件将会采取合理的措施保护用户的信息。除法律法规规定的情形外，未经用户许可本软件不会向第三方公开，透漏用户个人信息。\n未经您的同意，本软件不会向本软件以外的任何公司，组织和个人披露您的个人信息，但法律法规另有规定的除外。\n本软件非常重视对未成年人个人信息的保护。若您是18周岁以下的未成年人，在使用本软件的服务前，应事先取得您家长或法定监护人的书面同意。\n关于个人信息保护的详细内容，可进一步浏览本软件的隐私政策和Examplesoft隐私政策。\n\n六.主权力义务条款 本软件特别提醒您应妥善保管您的账号，当您使用完毕后，应安全退出。\n用户注意事项：您的理解并同意，为了向您提供有效的服务，您在此许可本软件利用您移动通讯终端设备的处理器和宽带等资源。本软件使用过程中可能产生的数据流量的费用，您需自行向运营商了解相关资费信息。\n\n七.用户行为规范\n您在使用本服务时需遵守法律法规，社会主义制度，国家利益，公民合法权利，社会公共秩序，道德风尚及信息真实性等“七条底线“要求。\n\n八.软件使用规范\n除非法律允许或本软件的书面许可，您使用本软件过程中不得删除本软件及其副本上关于知识产权的信息，不得对本软件进行反向工程等或以其他方式尝试发现本软件的源代码。\n\n九.对自己行为负责\n您充分了解并同意，您必须为自己注册账号下的一切行为负责。\n\n十.其他\n您使用本软件即视为您已阅读并同意接受本软件协议的约束。本软件有权在必要时修改本协议条款。如果您不接受修改后的条款，应当停止使用本软件。");
            // 规格
            textView5.setWidth(-1);
            // Wrap-content height lets the text grow past the screen so the surrounding scroll
            // view can scroll through the whole agreement.
            textView5.setHeight(-2);
            textView5.setTextSize(16);
            textView5.setTextColor("#FFFFFF");
            // Turns the address in the first sentence into a tappable link; it is applied after
            // setText so it covers the final text.
            textView5.linkifyUrls();
        }
        // The root is returned; the fields already point into this same tree.
        return layout1;
    }
}
