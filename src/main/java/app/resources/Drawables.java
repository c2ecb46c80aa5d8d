/*
 * Holds a second table of named int identifiers, this time for drawable entries, kept as public
 * static final fields with no methods. Of its 108 fields, 45 are declared blank and assigned in
 * the static initializer; the other 63 carry an inline literal. The numbers rise with the
 * declaration order. The static block fills the slots that the inline run skips among the abc_
 * entries, so the declarations and the block together form one ordered sequence. Readers reference
 * a field by name, and nothing needs to be called first.
 */
package app.resources;

/**
 * Final, with only static members. Its numbers start at 2131230746, above the highest value in
 * Dimens, so a number from one class does not repeat in the other.
 */
public final class Drawables {

    /**
     * The very first field is blank: 2131230746 comes from the static block, and
     * abc_action_bar_item_background_material after it takes 2131230747 inline. As a blank final
     * it is not a compile-time constant. Its value is read at run time after class initialization,
     * and it cannot be a switch case label or annotation argument.
     */
    public static final int abc_ab_share_pack_mtrl_alpha;
    public static final int abc_action_bar_item_background_material = 2131230747;
    /**
     * Three blank fields in a row get 2131230748 to 2131230750 below. After them,
     * abc_btn_check_to_on_mtrl_000 resumes inline at 2131230751.
     */
    public static final int abc_btn_borderless_material;
    public static final int abc_btn_check_material;
    public static final int abc_btn_check_material_anim;
    /**
     * An inline literal is a compile-time constant copied into each reading class when that class
     * is compiled, so a changed number reaches readers only after they are recompiled.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230751;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230752;
    public static final int abc_btn_colored_material;
    public static final int abc_btn_default_mtrl_shape;
    public static final int abc_btn_radio_material;
    public static final int abc_btn_radio_material_anim;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230757;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230758;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230759;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230760;
    /**
     * 2131230761 through 2131230763 come from the static block, while
     * abc_control_background_material keeps 2131230764 inline.
     */
    public static final int abc_cab_background_internal_bg;
    public static final int abc_cab_background_top_material;
    public static final int abc_cab_background_top_mtrl_alpha;
    public static final int abc_control_background_material = 2131230764;
    public static final int abc_dialog_material_background;
    public static final int abc_edit_text_material;
    public static final int abc_ic_ab_back_material = 2131230767;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230768;
    public static final int abc_ic_clear_material = 2131230769;
    /**
     * The abc_ic_ entries alternate between the two forms: 2131230770, 2131230772, 2131230773 and
     * 2131230775 to 2131230777 are assigned in the block. The rest, such as
     * abc_ic_go_search_api_material at 2131230771, are inline.
     */
    public static final int abc_ic_commit_search_api_mtrl_alpha;
    public static final int abc_ic_go_search_api_material = 2131230771;
    public static final int abc_ic_menu_copy_mtrl_am_alpha;
    public static final int abc_ic_menu_cut_mtrl_alpha;
    public static final int abc_ic_menu_overflow_material = 2131230774;
    public static final int abc_ic_menu_paste_mtrl_am_alpha;
    public static final int abc_ic_menu_selectall_mtrl_alpha;
    public static final int abc_ic_menu_share_mtrl_alpha;
    public static final int abc_ic_search_api_material = 2131230778;
    public static final int abc_ic_star_black_16dp = 2131230779;
    public static final int abc_ic_star_black_36dp = 2131230780;
    public static final int abc_ic_star_black_48dp = 2131230781;
    public static final int abc_ic_star_half_black_16dp = 2131230782;
    public static final int abc_ic_star_half_black_36dp = 2131230783;
    public static final int abc_ic_star_half_black_48dp = 2131230784;
    public static final int abc_ic_voice_search_api_material = 2131230785;
    public static final int abc_item_background_holo_dark = 2131230786;
    public static final int abc_item_background_holo_light = 2131230787;
    public static final int abc_list_divider_material = 2131230788;
    public static final int abc_list_divider_mtrl_alpha;
    public static final int abc_list_focused_holo = 2131230790;
    public static final int abc_list_longpressed_holo = 2131230791;
    public static final int abc_list_pressed_holo_dark = 2131230792;
    public static final int abc_list_pressed_holo_light = 2131230793;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230794;
    public static final int abc_list_selector_background_transition_holo_light = 2131230795;
    public static final int abc_list_selector_disabled_holo_dark = 2131230796;
    public static final int abc_list_selector_disabled_holo_light = 2131230797;
    public static final int abc_list_selector_holo_dark = 2131230798;
    public static final int abc_list_selector_holo_light = 2131230799;
    /**
     * A run of five blank fields, 2131230800 to 2131230804, lies between
     * abc_list_selector_holo_light at 2131230799 and abc_scrubber_control_off_mtrl_alpha at
     * 2131230805.
     */
    public static final int abc_menu_hardkey_panel_mtrl_mult;
    public static final int abc_popup_background_mtrl_mult;
    public static final int abc_ratingbar_indicator_material;
    public static final int abc_ratingbar_material;
    public static final int abc_ratingbar_small_material;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230805;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230806;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230807;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230808;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230809;
    /**
     * This is the longest stretch of blank fields. Apart from abc_tab_indicator_mtrl_alpha at
     * 2131230818, each field from here through abc_textfield_search_material is blank, covering
     * 2131230810 to 2131230830.
     */
    public static final int abc_seekbar_thumb_material;
    public static final int abc_seekbar_tick_mark_material;
    public static final int abc_seekbar_track_material;
    public static final int abc_spinner_mtrl_am_alpha;
    public static final int abc_spinner_textfield_background_material;
    public static final int abc_switch_thumb_material;
    public static final int abc_switch_track_mtrl_alpha;
    public static final int abc_tab_indicator_material;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230818;
    public static final int abc_text_cursor_material;
    public static final int abc_text_select_handle_left_mtrl_dark;
    public static final int abc_text_select_handle_left_mtrl_light;
    public static final int abc_text_select_handle_middle_mtrl_dark;
    public static final int abc_text_select_handle_middle_mtrl_light;
    public static final int abc_text_select_handle_right_mtrl_dark;
    public static final int abc_text_select_handle_right_mtrl_light;
    public static final int abc_textfield_activated_mtrl_alpha;
    public static final int abc_textfield_default_mtrl_alpha;
    public static final int abc_textfield_search_activated_mtrl_alpha;
    public static final int abc_textfield_search_default_mtrl_alpha;
    public static final int abc_textfield_search_material;
    /**
     * This is the last abc_ entry, after which the numbers jump from 2131230831 to 2131230849.
     * Nothing in this class fills that range, nor the single skipped value 2131230853 between
     * btn_checkbox_unchecked_to_checked_mtrl_animation and btn_radio_off_mtrl.
     */
    public static final int abc_vector_test = 2131230831;
    public static final int btn_checkbox_checked_mtrl = 2131230849;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230850;
    public static final int btn_checkbox_unchecked_mtrl = 2131230851;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230852;
    public static final int btn_radio_off_mtrl = 2131230854;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131230855;
    public static final int btn_radio_on_mtrl = 2131230856;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131230857;
    /**
     * The notification entries take the unbroken run 2131230918 to 2131230929. The two tooltip
     * frames then end the class at 2131230964 and 2131230965.
     */
    public static final int notification_action_background = 2131230918;
    public static final int notification_bg = 2131230919;
    public static final int notification_bg_low = 2131230920;
    public static final int notification_bg_low_normal = 2131230921;
    public static final int notification_bg_low_pressed = 2131230922;
    public static final int notification_bg_normal = 2131230923;
    public static final int notification_bg_normal_pressed = 2131230924;
    public static final int notification_icon_background = 2131230925;
    public static final int notification_template_icon_bg = 2131230926;
    public static final int notification_template_icon_low_bg = 2131230927;
    public static final int notification_tile_bg = 2131230928;
    public static final int notify_panel_notification_icon_bg = 2131230929;
    public static final int tooltip_frame_dark = 2131230964;
    public static final int tooltip_frame_light = 2131230965;

    static {
        // Assigns each of the 45 blank finals exactly once, in declaration order. The compiler
        // rejects the class if a blank field is left unassigned or assigned twice. The block runs
        // once, on class initialization, which reading one of these fields can trigger but reading
        // an inline constant does not.
        abc_ab_share_pack_mtrl_alpha = 2131230746;
        abc_btn_borderless_material = 2131230748;
        abc_btn_check_material = 2131230749;
        abc_btn_check_material_anim = 2131230750;
        abc_btn_colored_material = 2131230753;
        abc_btn_default_mtrl_shape = 2131230754;
        abc_btn_radio_material = 2131230755;
        abc_btn_radio_material_anim = 2131230756;
        abc_cab_background_internal_bg = 2131230761;
        abc_cab_background_top_material = 2131230762;
        abc_cab_background_top_mtrl_alpha = 2131230763;
        abc_dialog_material_background = 2131230765;
        abc_edit_text_material = 2131230766;
        abc_ic_commit_search_api_mtrl_alpha = 2131230770;
        abc_ic_menu_copy_mtrl_am_alpha = 2131230772;
        abc_ic_menu_cut_mtrl_alpha = 2131230773;
        abc_ic_menu_paste_mtrl_am_alpha = 2131230775;
        abc_ic_menu_selectall_mtrl_alpha = 2131230776;
        abc_ic_menu_share_mtrl_alpha = 2131230777;
        abc_list_divider_mtrl_alpha = 2131230789;
        abc_menu_hardkey_panel_mtrl_mult = 2131230800;
        abc_popup_background_mtrl_mult = 2131230801;
        abc_ratingbar_indicator_material = 2131230802;
        abc_ratingbar_material = 2131230803;
        abc_ratingbar_small_material = 2131230804;
        abc_seekbar_thumb_material = 2131230810;
        abc_seekbar_tick_mark_material = 2131230811;
        abc_seekbar_track_material = 2131230812;
        abc_spinner_mtrl_am_alpha = 2131230813;
        abc_spinner_textfield_background_material = 2131230814;
        abc_switch_thumb_material = 2131230815;
        abc_switch_track_mtrl_alpha = 2131230816;
        abc_tab_indicator_material = 2131230817;
        abc_text_cursor_material = 2131230819;
        abc_text_select_handle_left_mtrl_dark = 2131230820;
        abc_text_select_handle_left_mtrl_light = 2131230821;
        abc_text_select_handle_middle_mtrl_dark = 2131230822;
        abc_text_select_handle_middle_mtrl_light = 2131230823;
        abc_text_select_handle_right_mtrl_dark = 2131230824;
        abc_text_select_handle_right_mtrl_light = 2131230825;
        abc_textfield_activated_mtrl_alpha = 2131230826;
        abc_textfield_default_mtrl_alpha = 2131230827;
        abc_textfield_search_activated_mtrl_alpha = 2131230828;
        abc_textfield_search_default_mtrl_alpha = 2131230829;
        // The last assignment, 2131230830, directly precedes abc_vector_test at 2131230831 inline,
        // closing the abc_ sequence with no slot left empty.
        abc_textfield_search_material = 2131230830;
    }

}
