/*
 * Declares 21 int view ids, the values Android compares against view ids in lookups such as
 * findViewById on an inflated layout. They are all distinct and together fill one unbroken block,
 * but they are declared in name order rather than value order.
 */
package fm.jihua.UmengUpdate;

public final class R$id {
    /**
     * Being static final constants, these are inlined into callers at compile time, so other
     * classes see a changed value only once they are rebuilt.
     */
    public static final int ad_image = 2131558844;
    public static final int loading = 2131558848;
    public static final int progress_frame = 2131558846;
    public static final int promoter_frame = 2131558845;
    public static final int status_msg = 2131558847;
    public static final int umeng_common_icon_view = 2131558849;
    public static final int umeng_common_notification = 2131558853;
    public static final int umeng_common_notification_controller = 2131558850;
    public static final int umeng_common_progress_bar = 2131558856;
    public static final int umeng_common_progress_text = 2131558855;
    public static final int umeng_common_rich_notification_cancel = 2131558852;
    public static final int umeng_common_rich_notification_continue = 2131558851;
    public static final int umeng_common_title = 2131558854;
    public static final int umeng_update_content = 2131558860;
    public static final int umeng_update_frame = 2131558857;
    public static final int umeng_update_id_cancel = 2131558863;
    public static final int umeng_update_id_check = 2131558861;
    public static final int umeng_update_id_close = 2131558859;
    public static final int umeng_update_id_ignore = 2131558864;
    public static final int umeng_update_id_ok = 2131558862;
    public static final int umeng_update_wifi_indicator = 2131558858;
}
