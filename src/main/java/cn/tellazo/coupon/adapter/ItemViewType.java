/*
 * Tags each list row with a kind. Delegates compare a row's tag by identity to decide whether they
 * draw it, and each constant also carries its own integer, returned by getValue.
 */
package cn.tellazo.coupon.adapter;

public enum ItemViewType {

    // 主页消息板块类型
    MainPageMessageItemView(1),

    FirstPageOnePicItemView(2),
    FirstPageFivePicItemView(3),
    GrayGapItemView(4),
    FirstPageCrazyBuyItemView(5), // 疯抢专区
    FirstPageRealTimeSaleItemView(6),


    FirstPageNewTitleItemView(7), // 标题
    FirstPageGoodsItemView(8),

    FirstPageXBannerItemView(9),
    FirstPageSubTypesItemView(10),

    // 搜索商品界面热门分类
    SearchCouponHotTypeItemView(11),

    // 搜索的 猜你喜欢
    SearchCouponGuessYouLikeItemView(12),

    // 赚钱排行
    EarnRankingItemView(13),

    // 订单
    MyOrderItemView(14),

    // 伙伴
    MyTeamItemView(15),
    FirstPageGoodsOrderSettingItemView(16),

    // 推荐精选
    RecommendWellSelectedItemView(17),
    RecommendVideoGoodsItemView(18),

    RecommendGoodsDetailTopItemView(19),
    /**
     * The numbers are not in declaration order and skip 24–27 and 29–32, so ordinal() never
     * matches a value; code that needs the number must call getValue.
     */
    CommonGoodsTwoItemView(21), // 公用的商品样式类型,两列的
    SendCircleEverydaySingleItemView(22),

    // 素材库集合
    SendCircleMaterialItemView(35),
    SendCircleEverydaySingleCommentItemView(23),

    // 学院的栏目条目
    SchoolRecommendItemView(33),

    NewGuideItemView(28),

    // 提现记录
    WithdrawItemView(34),

    RecommendRelativeGoodsTitleItemView(20),

    ;

    // 定义私有变量
    private Integer value;

    // 构造函数，枚举类型只能为私有
    private ItemViewType(Integer value) {
        this.value = value;
    }

    /**
     * Unboxes the stored Integer; every constant passes a literal, so it is never null.
     */
    public int getValue() {
        return this.value;
    }

}
