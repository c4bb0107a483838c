/*
 * Maps string resource names to fixed int identifiers, each a public static final field that code
 * hands to Android resource lookups such as Context.getString to fetch the text. The class has no
 * methods and holds only constants. Most are set where they are declared, and two are set in a
 * static initializer that runs when the class is first initialized.
 */
package com.google.android.material;

/**
 * Callers refer to a field by its name, so they pick up whatever value is assigned here rather
 * than a number they hard-coded themselves.
 */
public final class R$string {
    /**
     * The values serve only as lookup keys compared by equality. For example,
     * abc_action_bar_home_description is 2131820548 and the next field is one higher, but nothing
     * here relies on that adjacency.
     */
    public static final int abc_action_bar_home_description = 2131820548;
    public static final int abc_action_bar_up_description = 2131820549;
    public static final int abc_action_menu_overflow_description = 2131820550;
    public static final int abc_action_mode_done = 2131820551;
    public static final int abc_activity_chooser_view_see_all = 2131820552;
    public static final int abc_activitychooserview_choose_application = 2131820553;
    public static final int abc_capital_off = 2131820554;
    public static final int abc_capital_on = 2131820555;
    public static final int abc_menu_alt_shortcut_label = 2131820556;
    public static final int abc_menu_ctrl_shortcut_label = 2131820557;
    public static final int abc_menu_delete_shortcut_label = 2131820558;
    public static final int abc_menu_enter_shortcut_label = 2131820559;
    public static final int abc_menu_function_shortcut_label = 2131820560;
    public static final int abc_menu_meta_shortcut_label = 2131820561;
    public static final int abc_menu_shift_shortcut_label = 2131820562;
    public static final int abc_menu_space_shortcut_label = 2131820563;
    public static final int abc_menu_sym_shortcut_label = 2131820564;
    public static final int abc_prepend_shortcut_label = 2131820565;
    public static final int abc_search_hint = 2131820566;
    public static final int abc_searchview_description_clear = 2131820567;
    public static final int abc_searchview_description_query = 2131820568;
    public static final int abc_searchview_description_search = 2131820569;
    public static final int abc_searchview_description_submit = 2131820570;
    public static final int abc_searchview_description_voice = 2131820571;
    public static final int abc_shareactionprovider_share_with = 2131820572;
    public static final int abc_shareactionprovider_share_with_application = 2131820573;
    public static final int abc_toolbar_collapse_description = 2131820574;
    public static final int appbar_scrolling_view_behavior = 2131820682;
    public static final int bottom_sheet_behavior = 2131820693;
    public static final int chip_text = 2131820998;
    public static final int fab_transformation_scrim_behavior = 2131821284;
    public static final int fab_transformation_sheet_behavior = 2131821285;
    public static final int hide_bottom_view_on_scroll_behavior = 2131821559;
    public static final int icon_content_description = 2131821566;
    public static final int material_slider_range_end = 2131821706;
    public static final int material_slider_range_start = 2131821707;
    public static final int mtrl_picker_a11y_next_month = 2131821735;
    public static final int mtrl_picker_a11y_prev_month = 2131821736;
    public static final int mtrl_picker_cancel = 2131821738;
    public static final int mtrl_picker_confirm = 2131821739;
    public static final int mtrl_picker_date_header_title = 2131821741;
    public static final int mtrl_picker_range_header_title = 2131821753;
    /**
     * This field is declared blank final, so Java requires exactly one assignment before class
     * initialization ends, and the static block below supplies it. As a result it is not a
     * compile-time constant: other classes read it at run time instead of inlining it, and they
     * cannot use it as a switch case label.
     */
    public static final int mtrl_picker_range_header_unselected;
    public static final int mtrl_picker_save = 2131821755;
    public static final int mtrl_picker_text_input_date_hint = 2131821756;
    public static final int mtrl_picker_text_input_date_range_end_hint = 2131821757;
    public static final int mtrl_picker_text_input_date_range_start_hint = 2131821758;
    public static final int path_password_eye = 2131822033;
    public static final int path_password_eye_mask_strike_through = 2131822034;
    public static final int path_password_eye_mask_visible = 2131822035;
    public static final int path_password_strike_through = 2131822036;
    public static final int search_menu_title = 2131822287;
    public static final int status_bar_notification_info_overflow = 2131822342;
    /**
     * Declaration order does not follow value order. This entry, 2131820881, is lower than the
     * preceding 2131822342, which does no harm because each lookup uses only the field's own
     * value.
     */
    public static final int character_counter_content_description = 2131820881;
    public static final int character_counter_overflowed_content_description = 2131820882;
    public static final int character_counter_pattern = 2131820883;
    public static final int clear_text_end_icon_content_description = 2131820999;
    public static final int error_icon_content_description = 2131821236;
    public static final int exposed_dropdown_menu_content_description = 2131821283;
    public static final int item_view_role_description = 2131821567;
    public static final int mtrl_badge_numberless_content_description = 2131821731;
    public static final int mtrl_chip_close_icon_content_description = 2131821732;
    public static final int mtrl_exceed_max_badge_number_content_description = 2131821733;
    public static final int mtrl_exceed_max_badge_number_suffix = 2131821734;
    public static final int mtrl_picker_announce_current_selection = 2131821737;
    /**
     * This is another blank final assigned in the static block. Like
     * mtrl_picker_range_header_unselected, it cannot appear where Java demands a constant
     * expression, such as annotation values or case labels.
     */
    public static final int mtrl_picker_date_header_selected;
    public static final int mtrl_picker_date_header_unselected = 2131821742;
    public static final int mtrl_picker_day_of_week_column_header = 2131821743;
    public static final int mtrl_picker_invalid_format = 2131821744;
    public static final int mtrl_picker_invalid_format_example = 2131821745;
    public static final int mtrl_picker_invalid_format_use = 2131821746;
    public static final int mtrl_picker_invalid_range = 2131821747;
    public static final int mtrl_picker_navigate_to_year_description = 2131821748;
    public static final int mtrl_picker_out_of_range = 2131821749;
    public static final int mtrl_picker_range_header_only_end_selected = 2131821750;
    public static final int mtrl_picker_range_header_only_start_selected = 2131821751;
    public static final int mtrl_picker_range_header_selected = 2131821752;
    public static final int mtrl_picker_text_input_day_abbr = 2131821759;
    public static final int mtrl_picker_text_input_month_abbr = 2131821760;
    public static final int mtrl_picker_text_input_year_abbr = 2131821761;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131821762;
    public static final int mtrl_picker_toggle_to_day_selection = 2131821763;
    public static final int mtrl_picker_toggle_to_text_input_mode = 2131821764;
    public static final int mtrl_picker_toggle_to_year_selection = 2131821765;
    /**
     * This is the last field set inline. Its value, 2131822032, is one below path_password_eye,
     * which shows that the ids interleave across the two groups of declarations.
     */
    public static final int password_toggle_content_description = 2131822032;

    static {
        // The block runs once at class initialization, before any code can read these two fields.
        // Removing either assignment stops the class from compiling, because a blank final must be
        // definitely assigned.
        mtrl_picker_date_header_selected = 2131821740;
        // The value 2131821754 sits between mtrl_picker_range_header_title at 2131821753 and
        // mtrl_picker_save at 2131821755. It follows the same one-step spacing as its neighbours
        // that are set inline.
        mtrl_picker_range_header_unselected = 2131821754;
    }
}
