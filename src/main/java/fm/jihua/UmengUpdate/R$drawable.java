/*
 * Lists 26 int ids for drawable resources, to pass wherever Android expects a drawable resource
 * id, such as a background or image setter. Each value must match the id the app's resources give
 * that drawable, or a lookup returns another resource or throws Resources.NotFoundException.
 */
package fm.jihua.UmengUpdate;

public final class R$drawable {
    /**
     * The values rise by exactly one per field down to the last, so no two fields share an id.
     */
    public static final int tb_munion_icon = 2130837663;
    public static final int tb_munion_item_selector = 2130837664;
    public static final int umeng_common_gradient_green = 2130837665;
    public static final int umeng_common_gradient_orange = 2130837666;
    public static final int umeng_common_gradient_red = 2130837667;
    public static final int umeng_update_btn_check_off_focused_holo_light = 2130837668;
    public static final int umeng_update_btn_check_off_holo_light = 2130837669;
    public static final int umeng_update_btn_check_off_pressed_holo_light = 2130837670;
    public static final int umeng_update_btn_check_on_focused_holo_light = 2130837671;
    public static final int umeng_update_btn_check_on_holo_light = 2130837672;
    public static final int umeng_update_btn_check_on_pressed_holo_light = 2130837673;
    /**
     * As static final int constants, these values are copied by the Java compiler into any class
     * that reads them, so a changed value reaches other classes only after they are recompiled.
     */
    public static final int umeng_update_button_cancel_bg_focused = 2130837674;
    public static final int umeng_update_button_cancel_bg_normal = 2130837675;
    public static final int umeng_update_button_cancel_bg_selector = 2130837676;
    public static final int umeng_update_button_cancel_bg_tap = 2130837677;
    public static final int umeng_update_button_check_selector = 2130837678;
    public static final int umeng_update_button_close_bg_selector = 2130837679;
    public static final int umeng_update_button_ok_bg_focused = 2130837680;
    public static final int umeng_update_button_ok_bg_normal = 2130837681;
    public static final int umeng_update_button_ok_bg_selector = 2130837682;
    public static final int umeng_update_button_ok_bg_tap = 2130837683;
    public static final int umeng_update_close_bg_normal = 2130837684;
    public static final int umeng_update_close_bg_tap = 2130837685;
    public static final int umeng_update_dialog_bg = 2130837686;
    public static final int umeng_update_title_bg = 2130837687;
    public static final int umeng_update_wifi_disable = 2130837688;
}
