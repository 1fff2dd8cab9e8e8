/*
 * Holds action strings as public static fields that are not final, so they can be renamed at
 * runtime. Each field starts from a built-in default, and applyPrefix rewrites most of them to the
 * given prefix followed by a fixed suffix such as ".intent.action.EXIT". MainActivity.onCreate and
 * PublicServices.init both call applyPrefix with the package name plus an underscore, so code
 * should read a field when it needs it rather than keep an early copy. Five fields have no default
 * and stay null until applyPrefix has run once.
 */
package com.netease.plugin.webcontainer.util;

/**
 * Intent动作
 * 
 */
public final class IntentActions {
    /**
     * These defaults are what readers see before any applyPrefix call, for example in code that
     * runs before MainActivity.onCreate or PublicServices.init.
     */
    public static String ACTION_EXIT = "com.netease.caipiao.intent.action.EXIT";

    public static String ACTION_LOGGED_IN = "com.netease.caipiao.intent.action.LOGGED_IN";

    public static String ACTION_LOGGED_OUT = "com.netease.caipiao.intent.action.LOGGED_OUT";

    public static String ACTION_EXTERNAL_LAUNCH = "com.netease.caipiao.intent.action.EXTERNAL_LAUNCH";

    public static String ACTION_START_PROGRESS_BAR = "com.netease.caipiao.intent.action.START_PROGRESS_BAR";

    public static String ACTION_END_PROGRESS_BAR = "com.netease.caipiao.intent.action.END_PROGRESS_BAR";

    public static String ACTION_JUMP_TO_PAGE = "com.netease.caipiao.intent.action.JUMP_TO_PAGE";

    public static String ACTION_SHOW_JCZQ_SCORE_SETTING = "com.netease.caipiao.intent.action.SHOW_JCZQ_SCORE_SETTING";
    
    public static String ACTION_REFRESH_LIST = "com.netease.caipiao.intent.action.REFRESH_LIST";

    public static String ACTION_REFRESH_ACCOUNT = "com.netease.caipiao.intent.action.REFRESH_ACCOUNT";

    public static String ACTION_VIEW_NOTICE = "com.netease.caipiao.intent.action.VIEW_NOTICE";
    
    public static String ACTION_COUPON_EXCHANGE_SUCCESS = "com.netease.caipiao.intent.COUPON_EXCHANGE_SUCCESS";

    public static String ACTION_COUPON_ACTIVITY_BUY_SUCCESS = "com.netease.caipiao.intent.COUPON_ACTIVITY_BUY_SUCCESS";

    public static String ACTION_CLOSE_SPOT = "com.netease.caipiao.intent.action.CLOSE_SPOT";

    public static String ACTION_PAY_SUCCESS = "com.netease.caipiao.intent.action.PAY_SUCCESS";

    /**
     * applyPrefix never reassigns this field, nor the miss-bet and close-balance actions below, so
     * these three keep their defaults whatever prefix is applied.
     */
    public static String ACTION_CLOSE_PAYUNITED = "com.netease.caipiao.intent.action.CLOSE_PAYUNITED";

    public static String ACTION_MISS_BET = "com.netease.caipiao.intent.action.MISS_BET";

    public static String ACTION_CLOSE_BETTING = "com.netease.caipiao.intent.action.CLOSE_BETTING";
    
    public static String ACTION_CLOSE_BALANCE = "com.netease.caipiao.intent.action.CLOSE_BALANCE";

    public static String ACTION_ORDER_STATUS_CHANGED = "com.netease.caipiao.intent.action.ORDER_STATUS_CHANGED";

    /**
     * The default and the prefixed form both use exactly this spelling, so anything matching on
     * the action must use it as written.
     */
    public static String ACTION_CREATE_NICKNAME_OK = "com.netease.caipiao.intent.action.CTREATE_NICKNAME_OK";

    public static String ACTION_REFRESH_GROUP_LIST = "com.netease.caipiao.intent.action.REFRESH_GROUP_LIST";

    public static String ACTION_NEW_USER = "com.netease.caipiao.intent.action.NEW_USER";

    public static String ACTION_BOND_PHONE = "com.netease.caipiao.intent.action.BOND_PHONE";
    
    /**
     * This field and the next four, through the change-password action, are not touched by
     * applyPrefix and keep their defaults.
     */
    public static String ACTION_ORDER_DELETE_SUCCESS = "com.netease.caipiao.intent.action.ORDER_DELETE_SUCCESS";
    
    public static String ACTION_RECHARGE_ALIPAY_SUCCESS = "com.netease.caipiao.intent.action.RECHARGE_ALIPAY_SUCCESS"; 
    
    public static String ACTION_THIRD_LOGIN_SUCCESS = "com.netease.caipiao.intent.action.THIRD_LOGIN_SUCCESS";
    
    public static String ACTION_TAKE_LUCKCOUPON_SUCCESS = "com.netease.caipiao.intent.action.TAKE_LUCKCOUPON_SUCCESS";
    
    public static String ACTION_CHANGE_PASSWORD = "com.netease.caipiao.intent.action.CHANGE_PASSWORD";
    
    public static String ACTION_GET_NEW_FEEDBACK = "com.netease.caipiao.intent.action.GET_NEW_FEEDBACK";
    
    public static String ACTION_REFRESH_HALL = "com.netease.caipiao.intent.action.REFRESH_HALL";
    
    public static String ACTION_REFRESH_GROUP_BUY = "com.netease.caipiao.intent.action.REFRESH_GROUP_BUY";
    
    public static String ACTION_REFRESH_AWARD_LIST = "com.netease.caipiao.intent.action.REFRESH_AWARD_LIST";

    //刷新订单列表
    public static String ACTION_REFRESH_ORDER_LIST = "com.netease.caipiao.intent.action.REFRESH_ORDER_LIST";
    
    //刷新世界杯界面
    public static String ACTION_REFRESH_WORLD_CUP = "com.netease.caipiao.intent.action.REFRESH_WORLD_CUP";
    
    // 发现
    public static String ACTION_DISCOVER = "com.netease.caipiao.intent.action.DISCOVER";

    /**
     * Like the world-cup refresh and discover actions just above, this field keeps its default,
     * because applyPrefix does not list it.
     */
    public static String ACTION_DYNAMIC_GAMES = "com.netease.caipiao.intent.action.DYNAMIC_GAMES";

    // 非新手标志
    public static String ACTION_NOT_NEW_USER = "com.netease.caipiao.intent.action.NOT_NEW_USER";

    public static String ACTION_VALIDATE_NEW_PHONE = "com.netease.caipiao.intent.action.VALIDATE_NEW_PHONE";
    
    public static String ACTION_MATCHES_CHANGED = "com.netease.caipiao.intent.action.MATCHES_CHANGED";
    
    // 比分更新的通知
    public static String ACTION_LIVE_SCORE_CHANGED = "com.netease.caipiao.intent.action.LIVE_SCORE_CHANGED";
    
    /**
     * The live-score action above keeps its default, while this one and the other two share-result
     * actions are rewritten by applyPrefix.
     */
    public static String ACTION_WEIBO_SHARE_RESULT = "com.netease.caipiao.intent.action.WEIBO_SHARE_RESULT";
    
    public static String ACTION_WEIXIN_SHARE_RESULT = "com.netease.caipiao.intent.action.WEIXIN_SHARE_RESULT";
    
    public static String ACTION_LUCKYSQUARE_CHANGED = "com.netease.caipiao.intent.action.LUCKYSQUARE_CHANGED";
    
    public static String ACTION_YIXIN_SHARE_RESULT = "com.netease.caipiao.intent.action.YIXIN_SHARE_RESULT";
    
    public static String ACTION_INSTALL_APP = "com.netease.caipiao.intent.action.INSTALL_APP";

    /**
     * This default starts with a dot and has no ".intent" segment; after applyPrefix("x.y_") it
     * reads "x.y_.intent.action.SET_AWARD_PUSH", the same shape as the others.
     */
    public static String ACTION_SET_AWARD_PUSH = ".action.SET_AWARD_PUSH";

    // 世界杯玩法切换
    public static String ACTION_WORLDCUP_LUCK_SWITCH = "com.netease.caipiao.intent.action.WORLDCUP_LUCK_SWITCH";
    
    // 支付成功反馈
    public static String ACTION_PAY_SUCCESS_GUIDE = "com.netease.caipiao.intent.action.PAY_SUCCESS_GUIDE";

    // 活动被改变
    public static String ACTION_ACTIVITY_STATE_CHANGED;

    // 活动入口被点击
    public static String ACTION_ACTIVITY_ENTRY_CLICKED;

    // 加奖提示出现
    public static String ACTION_JIAJIANG_PROMPT_SHOW;

    // 券过期
    public static String ACTION_COUPON_OUT_OF_DATE;

    /**
     * No default: this field and the four declared just above it are null until applyPrefix
     * assigns them, so reading them earlier gives null.
     */
    public static String ACTION_GROUPBUY_SWITCH_GAMEEN;
    
    // 有新的活动来临
    public static String ACTION_HAS_NEW_ACTIVITY = "com.netease.caipiao.intent.action.HAS_NEW_ACTIVITY";
    
    // qq登录wap页面
    public static String ACTION_QQ_WAP_LOGIN="com.netease.caipiao.intent.action.QQ_WAP_LOGIN";

    /**
     * Rewrites each listed field as the prefix plus a fixed suffix. Because every suffix is a
     * literal, a second call replaces the earlier values instead of stacking prefixes. A null
     * prefix is not rejected; Java string concatenation turns it into "null", giving
     * "null.intent.action.EXIT". Fields it does not list, such as the world-cup switch,
     * new-activity and QQ wap-login actions, keep their defaults.
     */
    public static void applyPrefix(String prefix) {
        // With prefix "x.y_" this gives "x.y_.intent.action.EXIT", so the caller's trailing
        // underscore sits right before the dot.
        ACTION_EXIT = prefix + ".intent.action.EXIT";
        ACTION_LOGGED_IN = prefix + ".intent.action.LOGGED_IN";
        ACTION_LOGGED_OUT = prefix + ".intent.action.LOGGED_OUT";
        ACTION_EXTERNAL_LAUNCH = prefix + ".intent.action.EXTERNAL_LAUNCH";
        ACTION_START_PROGRESS_BAR = prefix + ".intent.action.START_PROGRESS_BAR";
        ACTION_END_PROGRESS_BAR = prefix + ".intent.action.END_PROGRESS_BAR";
        ACTION_JUMP_TO_PAGE = prefix + ".intent.action.JUMP_TO_PAGE";
        ACTION_SHOW_JCZQ_SCORE_SETTING = prefix + ".intent.action.SHOW_JCZQ_SCORE_SETTING";
        // The order of these lines does not change the result, since each one writes a different
        // field from the same prefix.
        ACTION_REFRESH_LIST = prefix + ".intent.action.REFRESH_LIST";
        ACTION_REFRESH_ACCOUNT = prefix + ".intent.action.REFRESH_ACCOUNT";
        ACTION_VIEW_NOTICE = prefix + ".intent.action.VIEW_NOTICE";
        // These two coupon actions leave out the "action" segment, both in their defaults and
        // here, giving prefix + ".intent.COUPON_EXCHANGE_SUCCESS".
        ACTION_COUPON_EXCHANGE_SUCCESS = prefix + ".intent.COUPON_EXCHANGE_SUCCESS";
        ACTION_COUPON_ACTIVITY_BUY_SUCCESS = prefix + ".intent.COUPON_ACTIVITY_BUY_SUCCESS";
        ACTION_CLOSE_SPOT = prefix + ".intent.action.CLOSE_SPOT";
        ACTION_PAY_SUCCESS = prefix + ".intent.action.PAY_SUCCESS";
        ACTION_ORDER_STATUS_CHANGED = prefix + ".intent.action.ORDER_STATUS_CHANGED";
        ACTION_CREATE_NICKNAME_OK = prefix + ".intent.action.CTREATE_NICKNAME_OK";
        ACTION_REFRESH_GROUP_LIST = prefix + ".intent.action.REFRESH_GROUP_LIST";
        ACTION_NEW_USER = prefix + ".intent.action.NEW_USER";
        ACTION_BOND_PHONE = prefix + ".intent.action.BOND_PHONE";
        ACTION_GET_NEW_FEEDBACK = prefix + ".intent.action.GET_NEW_FEEDBACK";
        ACTION_REFRESH_HALL = prefix + ".intent.action.REFRESH_HALL";
        ACTION_REFRESH_GROUP_BUY = prefix + ".intent.action.REFRESH_GROUP_BUY";
        ACTION_REFRESH_AWARD_LIST = prefix + ".intent.action.REFRESH_AWARD_LIST";
        ACTION_REFRESH_ORDER_LIST = prefix + ".intent.action.REFRESH_ORDER_LIST";
        ACTION_NOT_NEW_USER = prefix + ".intent.action.NOT_NEW_USER";
        ACTION_VALIDATE_NEW_PHONE = prefix + ".intent.action.VALIDATE_NEW_PHONE";
        ACTION_MATCHES_CHANGED = prefix + ".intent.action.MATCHES_CHANGED";
        ACTION_WEIBO_SHARE_RESULT  = prefix + ".intent.action.WEIBO_SHARE_RESULT";
        ACTION_WEIXIN_SHARE_RESULT  = prefix + ".intent.action.WEIXIN_SHARE_RESULT";
        ACTION_YIXIN_SHARE_RESULT  = prefix + ".intent.action.YIXIN_SHARE_RESULT";
        ACTION_LUCKYSQUARE_CHANGED = prefix + ".intent.action.LUCKYSQUARE_CHANGED";
        // 活动被改变
        ACTION_ACTIVITY_STATE_CHANGED = prefix + ".intent.action.ACTIVITY_STATE_CHANGED";

        // 活动入口被点击
        ACTION_ACTIVITY_ENTRY_CLICKED = prefix + ".intent.action.ACTIVITY_ENTRY_CLICKED";

        // 加奖提示出现
        ACTION_JIAJIANG_PROMPT_SHOW = prefix + ".intent.action.JIAJIANG_PROMPT_SHOW";
        
        // 券过期
        ACTION_COUPON_OUT_OF_DATE = prefix + ".intent.action.COUPON_OUT_OF_DATE";
        
        ACTION_GROUPBUY_SWITCH_GAMEEN = prefix + ".intent.action.GROUPBUY_SWITCH_GAMEEN";

        // The install-app default already has the full form; this line replaces its leading part
        // with the prefix, as for the rest.
        ACTION_INSTALL_APP = prefix + ".intent.action.INSTALL_APP";

        ACTION_SET_AWARD_PUSH = prefix + ".intent.action.SET_AWARD_PUSH";
        
        // The close-betting action is rewritten here, while the close-payunited and close-balance
        // actions declared beside it are not.
        ACTION_CLOSE_BETTING = prefix + ".intent.action.CLOSE_BETTING";
        
        ACTION_PAY_SUCCESS_GUIDE = prefix + ".intent.action.PAY_SUCCESS_GUIDE";
    }
}
