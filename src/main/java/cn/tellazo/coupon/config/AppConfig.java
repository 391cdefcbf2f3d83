/*
 * Holds app-wide constants: the version, local image paths, request codes and server endpoint
 * URLs, each endpoint built by appending a path to baseUrl. Static fields initialise top to
 * bottom, so imageDir is set before the paths built from it and baseUrl before every endpoint.
 * baseUrl is read once, when the class initialises, from the coupon.baseUrl system property, with
 * a built-in default host. The property therefore has to be set before AppConfig is first used;
 * setting it later does not change any constant here.
 */
package cn.tellazo.coupon.config;

import cn.tellazo.coupon.base.util.ClipboardUtils;

/**
 * Used only through static members; every value is fixed when the class loads.
 */
public class AppConfig {
    //App版本
    public static String appVersion = "1.1.4";
    //图片目录
    public static String imageDir = ClipboardUtils.getRootDir() + "/image/";
    //我的二维码图片路径
    public final static String myCodePicPath = imageDir + "myCodePic.png";
    //商品图生成路径
    public final static String shareGoodsPicPath = imageDir + "myShareGoodsPic.png";

    //logFileName
    public final static String logFileName = "AppLog.txt";

    // 推广id
    public final static String promotionPid = "YOUR_PID";
    /**
     * Four fixed request codes, each different, so results coming back to a screen can be told
     * apart.
     */
    public final static int requestCodeA = 20010;
    public final static int requestCodeB = 11250;
    public final static int requestCodeC = 33250;
    public final static int requestCodeD = 2555;
    // 基础路径
    public final static String baseUrl = getBaseUrl();

    // 注册
    public final static String registerUrl = baseUrl + "/api/login/reg";
    //绑定手机号
    public final static String bindPhoneUrl = baseUrl + "/api/login/bing_phone";
    // 登录
    public final static String loginIndexUrl = baseUrl + "/api/login/index";
    // 发送短信
    public final static String smsSendUrl = baseUrl + "/api/login/sms_send";
    // 设置密码
    public final static String resetPwdUrl = baseUrl + "/api/login/reset_pwd";
    // 验证邀请码是否可用
    public final static String checkIvCodeOrPhoneUrl = baseUrl + "/api/login/check_ivcode_or_phone";
    // 手机注册校验
    public final static String checkPhoneUrl = baseUrl + "/api/login/check_phone";
    //验证验证码
    public final static String checkSmsCodeUrl = baseUrl + "/api/login/check_sms_code";

    // 首页接口
    public final static String homeUrl = baseUrl + "/api/index/index";

    //活动接口
    public final static String activityGoodsUrl = baseUrl + "/api/index/activity_goods";

    //首页分类接口
    public final static String cateUrl = baseUrl + "/api/index/cate";

    //首页分类商品接口
    public final static String cateGoodsUrl = baseUrl + "/api/index/cate_goods";

    // 限时抢购
    public final static String allTimeBuyUrl = baseUrl + "/api/recom/all_time_buy";

    // 限时抢购商品
    public final static String timeBuyGoodsUrl = baseUrl +"/api/recom/time_buy_goods";

    // 官方推荐
    public final static String officialBuyUrl = baseUrl+"/api/recom/official_buy";

    //官方推荐详情
    public final static String officialBuyDetailUrl = baseUrl + "/api/recom/official_buy_detail";

    //视频推荐分类
    public final static String videoBuyCateUrl = baseUrl + "/api/recom/video_buy_cate";

    //视频推荐商品
    public final static String videoBuyGoodsUrl = baseUrl + "/api/recom/video_buy_goods";


    // 搜索页面
    public final static String goodsSearchUrl = baseUrl + "/api/goods/goods_search";

    // 热搜接口
    public final static String hotGoodsUrl = baseUrl + "/api/index/hot_goods";

    // 获取商品详情
    public final static String goodsDetailUrl = baseUrl + "/api/goods/goodsDetail";

    // 商品链接转换
    public final static String goodsUrlConvertUrl = baseUrl + "/api/goods/goods_url_convert";

    // 添加收藏夹
    public final static String favoriteUrl = baseUrl + "/api/goods/favorite";

    // 用户权限
    public final static String userPowerUrl = baseUrl + "/api/user/user_power";

    // 搜索历史与热门
    public final static String searchHistoryUrl = baseUrl + "/api/goods/search_history";

    // 热搜分类
    public final static String hotGoodsCateUrl = baseUrl + "/api/user/hot_goods_cate";

    //分享页面的商品详情
    public final static String goodsShareUrl = baseUrl + "/api/goods/goods_share";

    //分期购买信息
    public final static String fqGoodsUrl = baseUrl + "/api/thirld_tk/fq_goods";

    // 商学院接口
    public final static String businessSchoolUrl = baseUrl + "/api/rich/business_school";

    // 商学院课程列表接口
    public final static String businessSchoolListUrl = baseUrl + "/api/rich/business_school_list";

    // 新人课程接口
    public final static String newUserCourseUrl = baseUrl + "/api/rich/new_user_course";

    //提现记录
    public final static String cashRecordUrl = baseUrl + "/api/cash/record";

    //分享App
    public final static String shareUrl = baseUrl + "/api/user/share";

    //修改邀请昵称
    public final static String childRemarkSaveUrl = baseUrl + "/api/user/child_remark_save";

    // 个人首页数据
    public final static String userIndexUrl = baseUrl + "/api/user/index";

    // 订单接口
    public final static String orderIndexUrl = baseUrl + "/api/order/index";

    // 我的信息
    public final static String myUrl = baseUrl + "/api/user/my";

    // 常见问题
    public final static String oftenProblemUrl = baseUrl + "/api/user/often_problem";

    // 多级团队，获取Tab数据
    public final static String teamCateUrl = baseUrl + "/api/user/team_cate";

    // 多级团队
    public final static String teamListUrl = baseUrl + "/api/user/team_list";

    //我的收藏
    public final static String myGoodsFavoriteUrl = baseUrl + "/api/user/my_goods_favorite";

    //收入明细
    public final static String incomeDetailUrl = baseUrl + "/api/user/income_detaiL";

    //设置/修改 提现账户信息
    public final static String accountSaveUrl = baseUrl + "/api/cash/acount_save";

    //设置/修改 支付密码
    public final static String setPayPwdUrl = baseUrl + "/api/user/set_paypwd";

    //提现首页
    public final static String cashIndexUrl = baseUrl + "/api/cash/index";

    //提交提现申请
    public final static String cashSaveUrl = baseUrl + "/api/cash/save";

    //检查支付密码
    public final static String checkPayPwdUrl = baseUrl + "/api/cash/check_pay_pwd";

    /**
     * Built from baseUrl like the rest; the path sits under /api/user.
     */
    public final static String comfieldUrl = baseUrl + "/api/user/comfield";

    //个人分享二维码
    public final static String userQrUrl = baseUrl + "/api/user/user_qr.html";

    /**
     * Another /api/user path, joined to baseUrl when the class loads.
     */
    public final static String viewSaveUrl = baseUrl + "/api/user/view_save";

    // 登出
    public final static String logoutUrl = baseUrl + "/api/login/loggot";

    //消息首页
    public final static String messageIndexUrl = baseUrl + "/api/message/index";

    //收益排行榜
    public final static String incomeRankUrl = baseUrl + "/api/user/income_rank";

    //查看直属会员信息
    public final static String teamUserDetailUrl = baseUrl + "/api/user/team_user_detail";

    //获取七牛云Token
    public final static String qiniuTokenUrl = baseUrl + "/api/common/getQiniuToken";

    //高富帅首页
    public final static String richIndexUrl = baseUrl + "/api/rich/index?";

    //验证提现账号
    public final static String accountCheckUrl = baseUrl + "/api/cash/acount_check";

    //上传用户信息
    public final static String userInfoSaveUrl = baseUrl + "/api/user/userinfo_save";

    //更新推送devicesToken
    public final static String updateDeviceTokenUrl = baseUrl + "/api/message/update_device_token";

    //收益分享
    public final static String incomeShareUrl = baseUrl + "/api/user/income_share";

    /**
     * Lives under /api/common, next to qiniuTokenUrl.
     */
    public final static String appFunctionIoUrl = baseUrl + "/api/common/app_function_io";

    /**
     * Not final, so it can be reassigned at runtime. Its value and the final image paths are fixed
     * from imageDir when the class loads, so later changes to imageDir do not reach them.
     */
    public static String tempImagePath = imageDir+"temp.jpg";

    /**
     * Reads the system property on every call, but baseUrl keeps the value from class loading. A
     * later change to the property affects only direct calls to this method, never the endpoint
     * constants.
     */
    public static String getBaseUrl() {
        // With the property unset, the default host is used, and registerUrl becomes that host
        // followed by /api/login/reg.
        return System.getProperty("coupon.baseUrl", "https://www.shop-service.example");
    }

}
