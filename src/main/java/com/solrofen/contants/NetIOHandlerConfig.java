/*
 * Holds the app server base address and the relative action paths that requests are sent to.
 * getAppServerPath joins host, port and a fixed "/app/" suffix, reading JVM system properties
 * first so another server can be chosen without changing the defaults. The path constants are
 * plain strings and not final. They come in three shapes: with a leading slash, starting with
 * "app/", or bare.
 */
package com.solrofen.contants;

public class NetIOHandlerConfig {
	public static final int RETURN_CODE_101 = 101;
	 /**
	  * The default host includes the http scheme, because getAppServerPath adds only the port and
	  * suffix; it is used when eldavia.server.ip is unset.
	  */
	 private static String ip = "http://203.0.113.10";
	 private static int port = 8888;
	public static String nsClientCode = "clientCode";
	public static String nsClientCodeValue = "YOUR_CLIENT_CODE";

	/**
	 * 获取 服务器基本地址
	 * 系统属性eldavia.server.ip、eldavia.server.port可指向另一台服务器（如本机）
	 * @return 全路径地址
	 */
	public static String getAppServerPath() {
		// Integer.getInteger returns the default port when the property is missing or is not a
		// valid integer. For example, -Deldavia.server.port=9000 with no ip property yields the
		// default host followed by ":9000/app/".
		return System.getProperty("eldavia.server.ip", ip)+":"+Integer.getInteger("eldavia.server.port", port)+"/app/";
	}

	/* CRS */
	public static String hotel_search = "1/hotelBooking!mnewQueryHotel.action";
	public static String HOTEL_ZH_WHERE = "crsHtlHydwAction!ajaxDict.action";

	public static String hotel_search_select = "app/appHotelBooking!newQueryHotel2.action";
	/* 版本信息 */
	public static String vsersion_check = "/versions/open/upgrade.ns";

	/*
	 * 用户
	 */
	public static String sms_get = "hotelBooking!verification.action";

	public static String sms_check = "registerAction!verifi.action";
	// 检测手机号码
	public static String reg_checkphone = "registerAction!checkPhone.action";
	// 获取短信验证码
	public static String reg_VerifyCode = "/consumer/open/getVerifyCode.ns";
	
	public static String reg = "appAct!register.action"; // 注册
	public static String user_login = "app/appRegisterAction!mLogin.action"; // 登陆
	/**
	 * Same action path as user_login, so phone login and account login reach one endpoint.
	 */
	public static String user_login_phone = "app/appRegisterAction!mLogin.action"; // 登陆
	
	public static String hotel_info = "app/appRegisterAction!mviewHotel.action";

	public static String user_change_pwd = "app/appRegisterAction!mResetPassword.action"; // 修改密码
	public static String user_getInfo = "app/appMyAccount!mMemberCenter.action"; // 获取用户信息
	// 更新用户头像
	public static String USER_UPDATE_HEAD = "myAccount!updateMemberPic.action";
	// 更新个人信息
	public static String USER_UPDATE_INFO = "/app/appMyAccount!mUpdateCustomer.action";

	// 订单
	public static String GET_CHOOSE_ROOM_NO = "/app/appRegisterAction!chooseRooms.action";
	//提交订单
	public static String ORDER_COMMIT = "/app/appHotelBooking!commit.action";
	/**
	 * order_getlist serves the member account, while the two visitor queries below look up orders
	 * by phone number or by order number.
	 */
	public static String order_getlist = "app/appMyAccount!mInitInfo.action";
	public static String order_phone = "app/appRegisterAction!visitorOrder.action";   //游客根据手机号查询订单列表
	public static String order_id = "app/appRegisterAction!visitorOrderCode.action";  //游客根据订单号查询订单信息

	public static String ORDER_ROOM_INFO = "/app/appRegisterAction!visitorOrders.action";
	//申请退款
	public static String ORDER_REFUND = "/app/appRegisterAction!memberAlipayRefund.action";
	//开锁
	public static String ORDER_OPENLOCK="/app/appHotelBooking!openLock.action";
	// 收藏
	public static String collect_list = "app/appMyAccount!mGetCollectList.action";
	public static String collect_is = "app/appMyAccount!isShow.action";
	public static String collect_del = "app/appMyAccount!deletemyCollect.action";
	public static String collect_add = "app/appMyAccount!updateCollectInfo.action";
	//评论接口
	public static String COMMENT_LIST = "/app/appRegisterAction!getChatMsgList.action";
	public static String COMMENT_SEND = "/app/appRegisterAction!saveChat.action";
	public static String COMMENT_ARGEE = "/app/appRegisterAction!updatePraise.action";
	public static String COMMENT_UPLOAD_IMG = "/app/appRegisterAction!uploadPic.action";
	public static String COMMENT_INIT = "/app/appRegisterAction!initChatMsg.action";
	public static String COMMENT_HOTEL_USER = "/app/appRegisterAction!verifyChatMsg.action";
	//支付宝支付订单
	public static String pay_flow="app/appAlipay!makeOrderInvokingAlipay.action";

	//ting接口汇总
	public static String ting_query = "appAct!hotelList.action";																//酒店列表
	/**
	 * The ting endpoints share the appAct! action prefix with reg; ting_userinfo and ting_userinf
	 * hold the same path.
	 */
	public static String ting_Login = "appAct!login.action";															    //用户登陆
	public static String ting_userinfo = "appAct!appFindVipInfo.action";   												   //会员信息查询
	public static String ting_order_query = "appAct!findGres.action";													   //预订单列表查询
	public static String ting_check_phone = "appAct!checkPhone.action";													   //检测手机号码
	public static String ting_userinf = "appAct!appFindVipInfo.action";												       //会员信息查询
}
