/*
 * Maps string names to fixed int identifiers, held as public static final int fields that other
 * code reads by name, such as StringIds.loading. Most fields take their number from a literal on
 * their own declaration, which makes them compile-time constants that callers copy into their own
 * compiled code. The rest are blank finals, each given its number once in the static block at the
 * top, which runs during class initialization, so callers read those at run time. The two kinds
 * share one number sequence, e.g. agree at 2131886115 sits between add_transit_card at 2131886114
 * and album_name_all at 2131886116.
 */
package app.res.strings;

/**
 * The class is final and declares no methods or constructor, so Java supplies a default
 * constructor and all meaning lives in the fields. A field with a literal initializer is a
 * constant variable: it may appear as a switch case label or in an annotation, and callers keep
 * the literal, so changing it needs those callers rebuilt. A blank final set in the static block
 * is not a constant variable, cannot be a case label, and reading it first triggers initialization
 * of this class.
 */
public final class StringIds{

    static {
        // add_transit_card has no initializer, so this line is its only source. Its 2131886114 is
        // one above add_recharge (2131886113), fixed inline, and one below agree (2131886115), set
        // on the next line, so block values fill slots between inline ones rather than forming a
        // separate range.
        add_transit_card = 2131886114;
        // After agree's 2131886115 the sequence goes back inline: album_name_all holds 2131886116
        // in its own declaration, then ali_pay returns here at 2131886117. Moving a field between
        // the two styles can keep its number, but it changes whether callers compile the literal
        // into their code or read the field at run time.
        agree = 2131886115;
        ali_pay = 2131886117;
        // app_name is 2131886121. No field in this class holds 2131886119 or 2131886122, the
        // values on either side of androidx_startup (2131886120) and app_name, so the sequence has
        // holes and a number one above a known identifier need not belong to any field here.
        app_name = 2131886121;
        app_running = 2131886123;
        // app_running_tip ends a short run at 2131886124; the next field in name order,
        // appbar_scrolling_view_behavior, is declared inline at 2131886135, so no field here holds
        // any of the ten values 2131886125 through 2131886134.
        app_running_tip = 2131886124;
        // balance (2131886142) lands between two inline neighbours, background_setting_title
        // (2131886141) and banner_adapter_null_error (2131886143); "bal" sorts after "bac" and
        // before "ban", matching the number order.
        balance = 2131886142;
        // bg_set_permission (2131886146) follows bg_run_reason (2131886145) and precedes birth
        // (2131886147), both inline; "bg_s" comes after "bg_r" by the letter after the underscore.
        bg_set_permission = 2131886146;
        // The four ble_ fields assigned here take 2131886148, 2131886149, 2131886151 and
        // 2131886152, skipping 2131886150, which ble_no_service holds inline. "no_service" sorts
        // before "not_conn" because '_' (0x5F) is below 't' (0x74), so the number follows name
        // order regardless of which style declares the field.
        ble_conn_failed = 2131886148;
        ble_disconntect = 2131886149;
        ble_not_conn = 2131886151;
        ble_unbound_device = 2131886152;
        // card_function_dis_enable (2131886172) and card_no (2131886173) are set here, card_number
        // (2131886174) and card_order (2131886175) are inline, and card_transaction_record returns
        // to this block at 2131886176. The card_ prefix therefore says nothing about a field's
        // style; only its declaration does.
        card_function_dis_enable = 2131886172;
        card_no = 2131886173;
        card_transaction_record = 2131886176;
        // The four check_ entries take 2131886182 through 2131886185 without a gap, bracketed by
        // the inline character_counter_pattern (2131886181) and chip_text (2131886186). check_fail
        // sorts before check_fail_tip because a name that is a prefix of another comes first.
        check_fail = 2131886182;
        check_fail_tip = 2131886183;
        check_out_failed = 2131886184;
        check_success = 2131886185;
        // Eleven clock_reminder_ values run from 2131886188 to 2131886198 in name order: custom,
        // every_day, friday, monday, once, saturday, sunday, thursday, tuesday, wednesday,
        // work_day. That is not weekday order, so arithmetic on them does not step through days:
        // clock_reminder_monday (2131886191) plus one is clock_reminder_once (2131886192), not
        // clock_reminder_tuesday (2131886196). A day-to-identifier mapping has to name each field.
        clock_reminder_custom = 2131886188;
        clock_reminder_every_day = 2131886189;
        clock_reminder_friday = 2131886190;
        clock_reminder_monday = 2131886191;
        clock_reminder_once = 2131886192;
        clock_reminder_saturday = 2131886193;
        clock_reminder_sunday = 2131886194;
        clock_reminder_thursday = 2131886195;
        clock_reminder_tuesday = 2131886196;
        clock_reminder_wednesday = 2131886197;
        clock_reminder_work_day = 2131886198;
        // common_nfc_stop_server_notice (2131886298) falls between the inline common_network_error
        // (2131886297) and common_open_on_phone (2131886299); "nf" sorts after "ne" and before
        // "op".
        common_nfc_stop_server_notice = 2131886298;
        // common_problem (2131886306) sits between common_power_saveing_mode (2131886305) and
        // common_reopen_ble (2131886307), both inline; "pr" follows "po".
        common_problem = 2131886306;
        // button_finish (2131886310) and button_unfinish (2131886311) fall between
        // common_run_bg_setting_and_feedback_title (2131886309) and common_run_bg_setting_title
        // (2131886312), both inline, since "and" sorts before "button" and "button" before
        // "title". Nothing in the class detects two fields sharing a number, so edits here must
        // keep the pair distinct.
        common_run_bg_setting_button_finish = 2131886310;
        common_run_bg_setting_button_unfinish = 2131886311;
        // community_card (2131886351) comes just after the last common_ field,
        // common_weight_bmi_under_weight (2131886350): "common" and "community" first differ at
        // the fifth letter, 'o' before 'u'. company_card (2131886352) follows because "comm" sorts
        // before "comp".
        community_card = 2131886351;
        company_card = 2131886352;
        // conn_ing, conn_off, connected, connectting and contact_customer_service take 2131886358
        // through 2131886362 in a row. conn_ing precedes connected because '_' (0x5F) is below 'e'
        // (0x65); the same byte comparison puts Playback_failed, with its capital 'P' (0x50),
        // ahead of every lowercase name.
        conn_ing = 2131886358;
        conn_off = 2131886359;
        connected = 2131886360;
        connectting = 2131886361;
        contact_customer_service = 2131886362;
        // copy_card through copy_card_user_notice_content take 2131886366 to 2131886370, after the
        // inline copy_access_card_tip (2131886365) and before copy_success (2131886371). Further
        // on, copy_success_tip (2131886372) and core_service_run (2131886374) leave 2131886373
        // held by no field here.
        copy_card = 2131886366;
        copy_card_operate = 2131886367;
        copy_card_operate_tip = 2131886368;
        copy_card_user_notice = 2131886369;
        copy_card_user_notice_content = 2131886370;
        // custom_card (2131886383) is set here while custom_card2 (2131886384) is inline; the
        // shorter name, a prefix of the longer, takes the lower number.
        custom_card = 2131886383;
        // day (2131886388) fits between the inline data_sources (2131886387) and
        // default_filedownloader_notification_content (2131886389): "day" sorts after "dat" and
        // before "def" since 'a' precedes 'e'.
        day = 2131886388;
        // The delete_ run spans 2131886393 to 2131886400. delete_door_card (2131886395) is inline,
        // yet its _content and _title variants (2131886396, 2131886397) are set here. After
        // delete_success the next field, device_delete_confirm_content, jumps to 2131886502, so
        // most numbers in between belong to no field of this class.
        delete_card_no = 2131886393;
        delete_card_record = 2131886394;
        delete_door_card_content = 2131886396;
        delete_door_card_title = 2131886397;
        delete_fail = 2131886398;
        delete_loading = 2131886399;
        delete_success = 2131886400;
        // device_setting_feedback (2131886731) lies in a sparse stretch: the nearest inline fields
        // are device_plate_count_out_range (2131886688) and device_stable_battery_setting
        // (2131886752), so no field here holds the values between them other than this one.
        device_setting_feedback = 2131886731;
        // The dialog_ fields alternate styles in one run: dialog_cancel 2131886846 and dialog_msg
        // 2131886847 here, dialog_order_payment 2131886848 and dialog_payment 2131886849 inline,
        // then dialog_submit 2131886850 and dialog_title 2131886851 here again.
        dialog_cancel = 2131886846;
        dialog_msg = 2131886847;
        dialog_submit = 2131886850;
        dialog_title = 2131886851;
        // door_card_range (2131886853), door_card_tip (2131886854) and door_card_tip3 (2131886856)
        // are set here, while door_card_tip2 (2131886855) is inline, so of the three numbered tips
        // only tip2 is a compile-time constant that may be used as a case label.
        door_card_range = 2131886853;
        door_card_tip = 2131886854;
        door_card_tip3 = 2131886856;
        // enable_card_fail, enable_card_use and enable_the_card take 2131886862 to 2131886864,
        // following the inline enable_card (2131886861) and preceding the inline enabled
        // (2131886865). enable_card_use sorts before enable_the_card because 'c' precedes 't'.
        enable_card_fail = 2131886862;
        enable_card_use = 2131886863;
        enable_the_card = 2131886864;
        // enabled_successfully (2131886866) and its _tip (2131886867) sit after enabled
        // (2131886865) and before enabling (2131886868), both inline; "enabled_" sorts before
        // "enabling" as 'e' precedes 'i'.
        enabled_successfully = 2131886866;
        enabled_successfully_tip = 2131886867;
        encryption_card_tip = 2131886869;
        // ercode_scan_failed (2131886870) precedes tips1 through tips4 (2131886871 to 2131886874)
        // because 'f' sorts before 't'. The digits sort as characters, so a future tips10 would
        // fall between tips1 and tips2 in name order, not after tips4.
        ercode_scan_failed = 2131886870;
        ercode_scan_tips1 = 2131886871;
        ercode_scan_tips2 = 2131886872;
        ercode_scan_tips3 = 2131886873;
        ercode_scan_tips4 = 2131886874;
        // expenses_record (2131886887) falls between exit_home (2131886886) and
        // exposed_dropdown_menu_content_description (2131886888), both inline: "exi" before "exp",
        // and "expe" before "expo".
        expenses_record = 2131886887;
        // fail is 2131886896 and fail_pay, inline, is 2131886897; no field in the class holds
        // 2131886892 through 2131886894.
        fail = 2131886896;
        // female (2131886902) follows fail_pay (2131886897) with 2131886898 to 2131886901 held by
        // no field here, then find_new_version (2131886903) continues inline.
        female = 2131886902;
        // get_code (2131886909) comes after gallery_all_folder (2131886907); 2131886908 is held by
        // no field in this class.
        get_code = 2131886909;
        // go_now (2131886912) follows the inline gionee_title (2131886911); "go" sorts after "gi"
        // as 'o' follows 'i'.
        go_now = 2131886912;
        // height (2131886922) leaves 2131886919 through 2131886921 unused by this class before it,
        // and the inline hide_bottom_view_on_scroll_behavior (2131886923) follows.
        height = 2131886922;
        // home_card (2131886937) is followed in name order by an inline field at 2131887217, so
        // the 279 values from 2131886938 to 2131887216 belong to no field here; code must not
        // assume identifiers in this class are dense.
        home_card = 2131886937;
        // i_know (2131887220) falls between two inline fields at 2131887219 and 2131887221
        // (icon_content_description); "i_" sorts before "ic" because '_' is below 'c'.
        i_know = 2131887220;
        // input_conten (2131887224) and input_remark_name (2131887225) are set here and input_tips
        // (2131887226) is inline; "conten", "remark", "tips" sort by their first letters. The name
        // must be used exactly as spelled.
        input_conten = 2131887224;
        input_remark_name = 2131887225;
        // invoice_notes (2131887230), its _tip, invoice_service_fee_invoice,
        // invoice_submit_success and its _tip are set here, while invoice_submit (2131887233) and
        // invoice_title (2131887236) are inline, so the run 2131887230 to 2131887236 mixes both
        // styles.
        invoice_notes = 2131887230;
        invoice_notes_tip = 2131887231;
        invoice_service_fee_invoice = 2131887232;
        invoice_submit_success = 2131887234;
        invoice_submit_success_tip = 2131887235;
        // loading (2131887250) follows little_tips (2131887249); after it, the next field,
        // log_paste, is 2131887322, so the 71 values between belong to no field here.
        loading = 2131887250;
        // male (2131887410) comes after log_paste (2131887322) and just before
        // material_clock_display_divider (2131887411); "mal" sorts before "mat".
        male = 2131887410;
        // money_unit (2131887605) sits one above the inline mon (2131887604), which is a prefix of
        // it; month (2131887606) follows because "mone" sorts before "mont".
        money_unit = 2131887605;
        month = 2131887606;
        move_in_now = 2131887607;
        // my_card, my_door_card and my_fat_main_user take 2131887648 to 2131887650, after the
        // inline my_body_score (2131887647); "my_b" < "my_c" < "my_d" < "my_f".
        my_card = 2131887648;
        my_door_card = 2131887649;
        my_fat_main_user = 2131887650;
        // my_fat_weight_add_success (2131887653) follows the inline my_fat_weight (2131887652),
        // which is a prefix of every my_fat_weight_ name and so takes the lowest number of that
        // family.
        my_fat_weight_add_success = 2131887653;
        my_fat_weight_add_user_title = 2131887654;
        my_fat_weight_connect_tip = 2131887655;
        my_fat_weight_content_select = 2131887656;
        my_fat_weight_delete_success = 2131887657;
        my_fat_weight_dialog_msg = 2131887658;
        my_fat_weight_edit_user_title = 2131887659;
        // In the history_ run, bmi (2131887661), fat (2131887663), tips, title and weight (to
        // 2131887666) are set here, while history_delete (2131887662) is inline between bmi and
        // fat.
        my_fat_weight_history_bmi = 2131887661;
        my_fat_weight_history_fat = 2131887663;
        my_fat_weight_history_tips = 2131887664;
        my_fat_weight_history_title = 2131887665;
        my_fat_weight_history_weight = 2131887666;
        my_fat_weight_no_bind_tip = 2131887667;
        // record_clear (2131887669) and record_save_success (2131887672) are set here;
        // record_empty (2131887670) and record_save (2131887671), inline, lie between them.
        my_fat_weight_record_clear = 2131887669;
        my_fat_weight_record_save_success = 2131887672;
        // The report_ names run from 2131887673 in byte order: body_age (2131887674) before
        // body_age_desc (2131887675) before body_fat (2131887676), because a shorter prefix sorts
        // first and 'a' precedes 'f'.
        my_fat_weight_report_bmi = 2131887673;
        my_fat_weight_report_body_age = 2131887674;
        my_fat_weight_report_body_age_desc = 2131887675;
        my_fat_weight_report_body_fat = 2131887676;
        my_fat_weight_report_bones = 2131887677;
        my_fat_weight_report_bones_desc = 2131887678;
        my_fat_weight_report_fat_free_weight = 2131887679;
        my_fat_weight_report_fat_free_weight_desc = 2131887680;
        my_fat_weight_report_metabolism = 2131887681;
        my_fat_weight_report_metabolism_desc = 2131887682;
        my_fat_weight_report_muscle = 2131887683;
        my_fat_weight_report_muscle_desc = 2131887684;
        // report_protein (2131887685) and report_skeletal_muscle (2131887688) are set here around
        // the inline report_score (2131887686) and report_shape (2131887687).
        my_fat_weight_report_protein = 2131887685;
        my_fat_weight_report_skeletal_muscle = 2131887688;
        // The standard_ labels take 2131887689 to 2131887706 in name order: fat, fine, high,
        // higher, lower, normal, over_weight, regular, shape1 to shape9, thin. Comparing these
        // numbers therefore does not rank levels: lower (2131887693) is above higher (2131887692).
        my_fat_weight_report_standard_fat = 2131887689;
        my_fat_weight_report_standard_fine = 2131887690;
        my_fat_weight_report_standard_high = 2131887691;
        my_fat_weight_report_standard_higher = 2131887692;
        my_fat_weight_report_standard_lower = 2131887693;
        my_fat_weight_report_standard_normal = 2131887694;
        my_fat_weight_report_standard_over_weight = 2131887695;
        my_fat_weight_report_standard_regular = 2131887696;
        // shape1 through shape9 are 2131887697 to 2131887705, one apart in digit order; with
        // single digits, name order and numeric order agree, so shapeN equals shape1 plus N minus
        // one for N from 1 to 9.
        my_fat_weight_report_standard_shape1 = 2131887697;
        my_fat_weight_report_standard_shape2 = 2131887698;
        my_fat_weight_report_standard_shape3 = 2131887699;
        my_fat_weight_report_standard_shape4 = 2131887700;
        my_fat_weight_report_standard_shape5 = 2131887701;
        my_fat_weight_report_standard_shape6 = 2131887702;
        my_fat_weight_report_standard_shape7 = 2131887703;
        my_fat_weight_report_standard_shape8 = 2131887704;
        my_fat_weight_report_standard_shape9 = 2131887705;
        my_fat_weight_report_standard_thin = 2131887706;
        // subcutaneous_fat (2131887707) and report_title (2131887709) are set here, with
        // report_tips (2131887708) inline between them; "tips" sorts before "title" as 'p'
        // precedes 't'.
        my_fat_weight_report_subcutaneous_fat = 2131887707;
        my_fat_weight_report_title = 2131887709;
        my_fat_weight_report_visceral_fat = 2131887710;
        my_fat_weight_report_water = 2131887711;
        my_fat_weight_report_water_desc = 2131887712;
        my_fat_weight_report_weight = 2131887713;
        // role_change (2131887714) and role_manager_title (2131887717) are set here;
        // role_manager_tips (2131887715) and role_manager_tips1 (2131887716) are inline between
        // them, and role_master (2131887718) with role_master_tag (2131887719) follow inline.
        my_fat_weight_role_change = 2131887714;
        my_fat_weight_role_manager_title = 2131887717;
        // save_success, test_completed, test_tip and testing take 2131887720 to 2131887723;
        // test_tip precedes testing because '_' sorts below 'i'.
        my_fat_weight_save_success = 2131887720;
        my_fat_weight_test_completed = 2131887721;
        my_fat_weight_test_tip = 2131887722;
        my_fat_weight_testing = 2131887723;
        // unit_change_title (2131887728) follows the inline unit (2131887726) and unit_change_tips
        // (2131887727); "tips" sorts before "title".
        my_fat_weight_unit_change_title = 2131887728;
        // unkonw_dailog_title (2131887730) and unkonw_title (2131887731) come after the inline
        // my_fat_weight_unknow_tip (2131887729) because "unkn" sorts before "unko". Lookups must
        // use each spelling exactly as declared.
        my_fat_weight_unkonw_dailog_title = 2131887730;
        my_fat_weight_unkonw_title = 2131887731;
        // user_save_empty_tip (2131887733) follows the inline user_birth (2131887732), and the
        // inline my_nickname (2131887734) comes next, since "my_n" sorts between "my_f" and
        // "my_w".
        my_fat_weight_user_save_empty_tip = 2131887733;
        // my_weight_more_device_info (2131887735) opens the my_weight_ names; device_setting
        // through weight_save (2131887736 to 2131887739) are inline, then target (2131887740) and
        // the two upload entries return to this block.
        my_weight_more_device_info = 2131887735;
        my_weight_target = 2131887740;
        my_weight_target_upload_success = 2131887741;
        my_weight_upload_success = 2131887742;
        // need_to_know (2131887750) and its _tip (2131887751) follow the inline
        // need_ignore_battery_advance (2131887749); "need_t" sorts after "need_i".
        need_to_know = 2131887750;
        need_to_know_tip = 2131887751;
        // network_error (2131887772) follows net_un_available (2131887771) because "net_" sorts
        // before "netw", '_' being below 'w'.
        network_error = 2131887772;
        // nfc_read_data_error, nickname_not_null, no_cplc_tip and notify_permission_tips take
        // 2131887774, 2131887775, 2131887777 and 2131887780; the gaps at 2131887776, 2131887778
        // and 2131887779 are inline fields.
        nfc_read_data_error = 2131887774;
        nickname_not_null = 2131887775;
        no_cplc_tip = 2131887777;
        notify_permission_tips = 2131887780;
        // open_card_city, open_card_fail, open_now, open_time and opened take 2131887783,
        // 2131887784, 2131887786, 2131887787 and 2131887788, around the inline open_location
        // (2131887785).
        open_card_city = 2131887783;
        open_card_fail = 2131887784;
        open_now = 2131887786;
        open_time = 2131887787;
        opened = 2131887788;
        // opening_tip1 to opening_tip3 are 2131887790 to 2131887792, after the inline opening
        // (2131887789), the prefix of all three.
        opening_tip1 = 2131887790;
        opening_tip2 = 2131887791;
        opening_tip3 = 2131887792;
        operation_failed = 2131887793;
        // order_details, order_manage and order_no take 2131887796 to 2131887798, after the inline
        // order_cancel (2131887795); order_number (2131887799) follows inline.
        order_details = 2131887796;
        order_manage = 2131887797;
        order_no = 2131887798;
        // order_status0 to order_status9 run 2131887800 to 2131887809, one apart, and with single
        // digits the name and number orders agree, so order_status0 plus n equals order_statusn
        // for n from 0 to 9 while these lines stay as written. None of them can be a switch case
        // label.
        order_status0 = 2131887800;
        order_status1 = 2131887801;
        order_status2 = 2131887802;
        order_status3 = 2131887803;
        order_status4 = 2131887804;
        order_status5 = 2131887805;
        order_status6 = 2131887806;
        order_status7 = 2131887807;
        order_status8 = 2131887808;
        order_status9 = 2131887809;
        // order_time (2131887810) precedes order_type0 because "ti" sorts before "ty".
        order_time = 2131887810;
        // order_type0 to order_type3 are 2131887811 to 2131887814; the inline ordinary_door_card
        // (2131887815) follows since "orde" sorts before "ordi".
        order_type0 = 2131887811;
        order_type1 = 2131887812;
        order_type2 = 2131887813;
        order_type3 = 2131887814;
        // ota_update_dialog_content0, content1 and title take 2131887816 to 2131887818; "content"
        // precedes "title" by first letter.
        ota_update_dialog_content0 = 2131887816;
        ota_update_dialog_content1 = 2131887817;
        ota_update_dialog_title = 2131887818;
        // pay_channel (2131887827) and pay_time (2131887828) are set here, pay_type (2131887829)
        // is inline, and payment_amount (2131887830) is set here because "pay_" sorts before
        // "paym".
        pay_channel = 2131887827;
        pay_time = 2131887828;
        payment_amount = 2131887830;
        // The three pls_input_correct_ fields take 2131887848 to 2131887850 in the order img_code,
        // phone, sms_code, following please_input_nickname (2131887847), because "ple" sorts
        // before "pls".
        pls_input_correct_img_code = 2131887848;
        pls_input_correct_phone = 2131887849;
        pls_input_correct_sms_code = 2131887850;
        // privacy_policy (2131887852) sits between the inline privacy_content_tip (2131887851) and
        // privacy_settings_tip (2131887853); processing follows at 2131887854, and 2131887855 is
        // held by no field here.
        privacy_policy = 2131887852;
        processing = 2131887854;
        // read_data_complete (2131887935) and reading_data (2131887936) follow pwd_tip3
        // (2131887934); read_ precedes reading because '_' sorts below 'i'.
        read_data_complete = 2131887935;
        reading_data = 2131887936;
        // The recharge_ run spans 2131887938 to 2131887947: fail, record, success, type1, type2
        // and recharging are set here, while amount, now, reminder and reminder1 are inline
        // between them.
        recharge_fail = 2131887939;
        recharge_record = 2131887941;
        recharge_success = 2131887944;
        recharge_type1 = 2131887945;
        recharge_type2 = 2131887946;
        recharging = 2131887947;
        record_weight = 2131887948;
        // refresh_token_fail (2131887949) and refund (2131887950) are set here, with
        // refund_balance (2131887951) inline right after refund, its prefix.
        refresh_token_fail = 2131887949;
        refund = 2131887950;
        // remove_card (2131887953) precedes the inline remove_card_tip (2131887954) and
        // remove_card_tip2 (2131887955).
        remove_card = 2131887953;
        // save (2131887965) lies between the inline sat (2131887964) and save_succ (2131887966).
        save = 2131887965;
        // scan_qrcode_tip (2131887968) follows the inline scan_qrcode (2131887967); the next
        // field, search_menu_title, is 2131887978, so 2131887969 to 2131887977 belong to no field
        // here.
        scan_qrcode_tip = 2131887968;
        // select_gender (2131887981) and setting (2131887983) surround the inline service_charge
        // (2131887982); "serv" sorts before "sett".
        select_gender = 2131887981;
        setting = 2131887983;
        // share_download, share_facebook and share_instagram take 2131887987 to 2131887989, four
        // inline share_ fields take 2131887990 to 2131887993, one more is set here at 2131887994,
        // and the last share_ field (2131887995) is inline again.
        share_download = 2131887987;
        share_facebook = 2131887988;
        share_instagram = 2131887989;
        share_twitter = 2131887994;
        // sleep_dead (2131887996), sleep_lightly (2131887998) and sleep_wake (2131887999) are set
        // here; sleep_dur (2131887997) is inline between dead and lightly.
        sleep_dead = 2131887996;
        sleep_lightly = 2131887998;
        sleep_wake = 2131887999;
        // sport_not_support_google (2131888080) follows sms_code (2131888000), so no field here
        // holds 2131888001 to 2131888079; the inline sport_state_ fields then resume at
        // 2131888115.
        sport_not_support_google = 2131888080;
        // start_check, start_checking, start_checking_tip and start_copy take 2131888302 to
        // 2131888305, after the inline standard (2131888301);
        // status_bar_notification_info_overflow (2131888307) is inline after them.
        start_check = 2131888302;
        start_checking = 2131888303;
        start_checking_tip = 2131888304;
        start_copy = 2131888305;
        // step (2131888308) and still_having_an_unstable_connection (2131888309) follow
        // status_bar_notification_info_overflow (2131888307); "step" sorts after "stat" and before
        // "stil".
        step = 2131888308;
        still_having_an_unstable_connection = 2131888309;
        // success_use (2131888313) follows the inline success_pay (2131888312), and the inline
        // successfully_ fields run 2131888314 to 2131888317 before suggestion_feedback.
        success_use = 2131888313;
        // suggestion_feedback (2131888318) comes before the inline sun (2131888319); "sug" sorts
        // before "sun".
        suggestion_feedback = 2131888318;
        // target_weight2 (2131888321) follows the inline take_photo (2131888320) since "tak" sorts
        // before "tar".
        target_weight2 = 2131888321;
        // timeout_exception (2131888323), times (2131888324) and tip_content1 to tip_content5
        // (2131888325 to 2131888329) form one unbroken run; the inline tips (2131888330) follows.
        timeout_exception = 2131888323;
        times = 2131888324;
        tip_content1 = 2131888325;
        tip_content2 = 2131888326;
        tip_content3 = 2131888327;
        tip_content4 = 2131888328;
        tip_content5 = 2131888329;
        // to_authorize, to_authorize_tip, to_open and to_pay take 2131888332 to 2131888335; the
        // inline to_setting (2131888336) follows.
        to_authorize = 2131888332;
        to_authorize_tip = 2131888333;
        to_open = 2131888334;
        to_pay = 2131888335;
        // traffic_card (2131888337) precedes the inline traffic_card_tip (2131888338) and
        // traffic_card_tip2 (2131888339); no field holds 2131888340 before tue at 2131888341.
        traffic_card = 2131888337;
        // unit_card (2131888358) is one above unKnow_device (2131888357), which sorts first
        // because 'K' (0x4B) is below 'i' (0x69).
        unit_card = 2131888358;
        // unkonw_host_exception (2131888360) and unnamed (2131888361) follow the inline unit_set
        // (2131888359); "unk" precedes "unn".
        unkonw_host_exception = 2131888360;
        unnamed = 2131888361;
        // watch_item14 (2131888379), the nine watch_menu_ fields (2131888380 to 2131888388) and
        // watch_msg_notify03 (2131888389) form one run; "item" sorts before "menu", and "menu"
        // before "msg".
        watch_item14 = 2131888379;
        watch_menu_aliPay = 2131888380;
        watch_menu_breath = 2131888381;
        watch_menu_daily_status = 2131888382;
        watch_menu_heart = 2131888383;
        watch_menu_nfc = 2131888384;
        watch_menu_pressure = 2131888385;
        watch_menu_sleep = 2131888386;
        watch_menu_spo2 = 2131888387;
        watch_menu_weather = 2131888388;
        watch_msg_notify03 = 2131888389;
        // wx_pay (2131888393) follows the inline weight (2131888392).
        wx_pay = 2131888393;
        // year (2131888402) is the last assignment; its neighbours 2131888401 and 2131888403 are
        // both inline, years_old taking the higher value because year is its prefix.
        year = 2131888402;
	}

    /**
     * At 2131886080 this is the lowest value in the class; its capital 'P' sorts ahead of every
     * lowercase first letter, so it comes before the abc_ run starting at 2131886081.
     */
    public final static int Playback_failed = 2131886080;

    public final static int abc_action_bar_home_description = 2131886081;

    public final static int abc_action_bar_up_description = 2131886082;

    public final static int abc_action_menu_overflow_description = 2131886083;

    public final static int abc_action_mode_done = 2131886084;

    public final static int abc_activity_chooser_view_see_all = 2131886085;

    public final static int abc_activitychooserview_choose_application = 2131886086;

    public final static int abc_capital_off = 2131886087;

    public final static int abc_capital_on = 2131886088;

    public final static int abc_menu_alt_shortcut_label = 2131886089;

    public final static int abc_menu_ctrl_shortcut_label = 2131886090;

    public final static int abc_menu_delete_shortcut_label = 2131886091;

    public final static int abc_menu_enter_shortcut_label = 2131886092;

    public final static int abc_menu_function_shortcut_label = 2131886093;

    public final static int abc_menu_meta_shortcut_label = 2131886094;

    public final static int abc_menu_shift_shortcut_label = 2131886095;

    public final static int abc_menu_space_shortcut_label = 2131886096;

    public final static int abc_menu_sym_shortcut_label = 2131886097;

    public final static int abc_prepend_shortcut_label = 2131886098;

    public final static int abc_search_hint = 2131886099;

    public final static int abc_searchview_description_clear = 2131886100;

    public final static int abc_searchview_description_query = 2131886101;

    public final static int abc_searchview_description_search = 2131886102;

    public final static int abc_searchview_description_submit = 2131886103;

    public final static int abc_searchview_description_voice = 2131886104;

    public final static int abc_shareactionprovider_share_with = 2131886105;

    public final static int abc_shareactionprovider_share_with_application = 2131886106;

    public final static int abc_toolbar_collapse_description = 2131886107;

    public final static int access_card = 2131886108;

    public final static int add_access_card = 2131886109;

    public final static int add_access_card_tip = 2131886110;

    public final static int add_card = 2131886111;

    public final static int add_door_card = 2131886112;

    public final static int add_recharge = 2131886113;

    /**
     * Declared without a value; the static block gives it 2131886114. Because it is not a constant
     * variable, callers read it from this class at run time, triggering its initialization on
     * first access.
     */
    public final static int add_transit_card;

    public final static int agree;

    public final static int album_name_all = 2131886116;

    public final static int ali_pay;

    public final static int ali_pay_name = 2131886118;

    public final static int androidx_startup = 2131886120;

    public final static int app_name;

    public final static int app_running;

    public final static int app_running_tip;

    public final static int appbar_scrolling_view_behavior = 2131886135;

    public final static int auth_failed = 2131886136;

    public final static int avatar_set = 2131886137;

    public final static int background_process_content1 = 2131886138;

    public final static int background_process_remark = 2131886139;

    public final static int background_process_title1 = 2131886140;

    public final static int background_setting_title = 2131886141;

    public final static int balance;

    public final static int banner_adapter_null_error = 2131886143;

    public final static int bg_run_question = 2131886144;

    public final static int bg_run_reason = 2131886145;

    public final static int bg_set_permission;

    public final static int birth = 2131886147;

    public final static int ble_conn_failed;

    public final static int ble_disconntect;

    public final static int ble_no_service = 2131886150;

    public final static int ble_not_conn;

    public final static int ble_unbound_device;

    public final static int bottom_sheet_behavior = 2131886153;

    public final static int bottomsheet_action_expand_halfway = 2131886154;

    public final static int brvah_load_complete = 2131886155;

    public final static int brvah_load_end = 2131886156;

    public final static int brvah_load_failed = 2131886157;

    public final static int brvah_loading = 2131886158;

    public final static int button_apply = 2131886160;

    public final static int button_apply_default = 2131886161;

    public final static int button_back = 2131886162;

    public final static int button_ok = 2131886163;

    public final static int button_original = 2131886164;

    public final static int button_preview = 2131886165;

    public final static int button_sure = 2131886166;

    public final static int button_sure_default = 2131886167;

    public final static int card_balance = 2131886168;

    public final static int card_code = 2131886169;

    public final static int card_code_validity_period = 2131886170;

    public final static int card_complete = 2131886171;

    public final static int card_function_dis_enable;

    public final static int card_no;

    public final static int card_number = 2131886174;

    public final static int card_order = 2131886175;

    public final static int card_transaction_record;

    public final static int card_validity_period = 2131886177;

    public final static int change_ble_name = 2131886178;

    public final static int character_counter_content_description = 2131886179;

    public final static int character_counter_overflowed_content_description = 2131886180;

    public final static int character_counter_pattern = 2131886181;

    public final static int check_fail;

    public final static int check_fail_tip;

    public final static int check_out_failed;

    public final static int check_success;

    public final static int chip_text = 2131886186;

    public final static int clear_text_end_icon_content_description = 2131886187;

    /**
     * From here down to clock_reminder_work_day, each of these fields gets its value in the static
     * block, so none can appear as a case label; a switch over these identifiers would need
     * if-else comparisons instead.
     */
    public final static int clock_reminder_custom;

    public final static int clock_reminder_every_day;

    public final static int clock_reminder_friday;

    public final static int clock_reminder_monday;

    public final static int clock_reminder_once;

    public final static int clock_reminder_saturday;

    public final static int clock_reminder_sunday;

    public final static int clock_reminder_thursday;

    public final static int clock_reminder_tuesday;

    public final static int clock_reminder_wednesday;

    public final static int clock_reminder_work_day;

    public final static int com_facebook_device_auth_instructions = 2131886199;

    public final static int com_facebook_image_download_unknown_error = 2131886200;

    public final static int com_facebook_internet_permission_error_message = 2131886201;

    public final static int com_facebook_internet_permission_error_title = 2131886202;

    public final static int com_facebook_like_button_liked = 2131886203;

    public final static int com_facebook_like_button_not_liked = 2131886204;

    public final static int com_facebook_loading = 2131886205;

    public final static int com_facebook_loginview_cancel_action = 2131886206;

    public final static int com_facebook_loginview_log_in_button = 2131886207;

    public final static int com_facebook_loginview_log_in_button_continue = 2131886208;

    public final static int com_facebook_loginview_log_in_button_long = 2131886209;

    public final static int com_facebook_loginview_log_out_action = 2131886210;

    public final static int com_facebook_loginview_log_out_button = 2131886211;

    public final static int com_facebook_loginview_logged_in_as = 2131886212;

    public final static int com_facebook_loginview_logged_in_using_facebook = 2131886213;

    public final static int com_facebook_send_button_text = 2131886214;

    public final static int com_facebook_share_button_text = 2131886215;

    public final static int com_facebook_smart_device_instructions = 2131886216;

    public final static int com_facebook_smart_device_instructions_or = 2131886217;

    public final static int com_facebook_smart_login_confirmation_cancel = 2131886218;

    public final static int com_facebook_smart_login_confirmation_continue_as = 2131886219;

    public final static int com_facebook_smart_login_confirmation_title = 2131886220;

    public final static int com_facebook_tooltip_default = 2131886221;

    public final static int come_and_exercise_with_me = 2131886222;

    public final static int common_add_device = 2131886223;

    public final static int common_advertisement_to_web_detail = 2131886224;

    public final static int common_app_new_version = 2131886225;

    public final static int common_app_update_later = 2131886226;

    public final static int common_app_update_now = 2131886227;

    public final static int common_app_version_latest = 2131886228;

    public final static int common_background_fine_location_content = 2131886229;

    public final static int common_background_location_content = 2131886230;

    public final static int common_background_location_content_1 = 2131886231;

    public final static int common_background_location_title = 2131886232;

    public final static int common_bg_permission_setting_tip = 2131886233;

    public final static int common_ble_dfu_tips = 2131886234;

    public final static int common_ble_location_content = 2131886235;

    public final static int common_ble_location_title = 2131886236;

    public final static int common_ble_not_connect = 2131886237;

    public final static int common_ble_state_error = 2131886238;

    public final static int common_bluetooth_off_content = 2131886239;

    public final static int common_bluetooth_permission_content = 2131886240;

    public final static int common_bluetooth_permission_title = 2131886241;

    public final static int common_calendar_friday = 2131886242;

    public final static int common_calendar_monday = 2131886243;

    public final static int common_calendar_saturday = 2131886244;

    public final static int common_calendar_sunday = 2131886245;

    public final static int common_calendar_thursday = 2131886246;

    public final static int common_calendar_tuesday = 2131886247;

    public final static int common_calendar_wednesday = 2131886248;

    public final static int common_camera = 2131886249;

    public final static int common_camera_permission_content = 2131886250;

    public final static int common_camera_permission_title = 2131886251;

    public final static int common_cancel = 2131886252;

    public final static int common_celsius = 2131886253;

    public final static int common_completed_setting = 2131886254;

    public final static int common_confirm = 2131886255;

    public final static int common_date_minute = 2131886256;

    public final static int common_device_bluetooth_connecting = 2131886257;

    public final static int common_device_bluetooth_retry = 2131886258;

    public final static int common_device_bound_dialog_button = 2131886259;

    public final static int common_device_bound_dialog_content = 2131886260;

    public final static int common_device_cannot_connect = 2131886261;

    public final static int common_device_click_help = 2131886262;

    public final static int common_device_err_tips = 2131886263;

    public final static int common_distance = 2131886264;

    public final static int common_fahrenheit = 2131886265;

    public final static int common_feedback = 2131886266;

    public final static int common_feedback_history = 2131886267;

    public final static int common_file_larger = 2131886268;

    public final static int common_get_permission_title = 2131886269;

    public final static int common_google_play_services_enable_button = 2131886270;

    public final static int common_google_play_services_enable_text = 2131886271;

    public final static int common_google_play_services_enable_title = 2131886272;

    public final static int common_google_play_services_install_button = 2131886273;

    public final static int common_google_play_services_install_text = 2131886274;

    public final static int common_google_play_services_install_title = 2131886275;

    public final static int common_google_play_services_notification_channel_name = 2131886276;

    public final static int common_google_play_services_notification_ticker = 2131886277;

    public final static int common_google_play_services_unknown_issue = 2131886278;

    public final static int common_google_play_services_unsupported_text = 2131886279;

    public final static int common_google_play_services_update_button = 2131886280;

    public final static int common_google_play_services_update_text = 2131886281;

    public final static int common_google_play_services_update_title = 2131886282;

    public final static int common_google_play_services_updating_text = 2131886283;

    public final static int common_google_play_services_wear_update_text = 2131886284;

    public final static int common_goto_open = 2131886285;

    public final static int common_goto_setting = 2131886286;

    public final static int common_gps_permission_content = 2131886287;

    public final static int common_gps_permission_title = 2131886288;

    public final static int common_height_unit_foot = 2131886289;

    public final static int common_height_unit_inch = 2131886290;

    public final static int common_help = 2131886291;

    public final static int common_home = 2131886292;

    public final static int common_know = 2131886293;

    public final static int common_loading = 2131886294;

    public final static int common_mine = 2131886295;

    public final static int common_need_eighteen_age = 2131886296;

    public final static int common_network_error = 2131886297;

    public final static int common_nfc_stop_server_notice;

    public final static int common_open_on_phone = 2131886299;

    public final static int common_percent_value = 2131886300;

    public final static int common_permission_activity_recognition = 2131886301;

    public final static int common_phone_permission_content = 2131886302;

    public final static int common_photo = 2131886303;

    public final static int common_picture_save_error = 2131886304;

    public final static int common_power_saveing_mode = 2131886305;

    public final static int common_problem;

    public final static int common_reopen_ble = 2131886307;

    public final static int common_retry = 2131886308;

    public final static int common_run_bg_setting_and_feedback_title = 2131886309;

    public final static int common_run_bg_setting_button_finish;

    public final static int common_run_bg_setting_button_unfinish;

    public final static int common_run_bg_setting_title = 2131886312;

    public final static int common_scan_and_scan = 2131886313;

    public final static int common_scan_location_content = 2131886314;

    public final static int common_sdcard_permission_content = 2131886315;

    public final static int common_sdcard_permission_title = 2131886316;

    public final static int common_signin_button_text = 2131886318;

    public final static int common_signin_button_text_long = 2131886319;

    public final static int common_sport = 2131886320;

    public final static int common_temperature_show = 2131886321;

    public final static int common_temperature_unit = 2131886322;

    public final static int common_time = 2131886323;

    public final static int common_to_setting = 2131886324;

    public final static int common_unable_locate = 2131886325;

    public final static int common_unit_centigrade = 2131886326;

    public final static int common_unit_cm = 2131886327;

    public final static int common_unit_fahrenheit = 2131886328;

    public final static int common_unit_hour = 2131886329;

    public final static int common_unit_inch = 2131886330;

    public final static int common_unit_kcal = 2131886331;

    public final static int common_unit_kg = 2131886332;

    public final static int common_unit_km = 2131886333;

    public final static int common_unit_mile = 2131886334;

    public final static int common_unit_minute = 2131886335;

    public final static int common_unit_num = 2131886336;

    public final static int common_unit_pound = 2131886337;

    public final static int common_unit_second = 2131886338;

    public final static int common_unit_temp_centigrade = 2131886339;

    public final static int common_unit_temp_centigrade_ar = 2131886340;

    public final static int common_unit_temp_fahrenheit = 2131886341;

    public final static int common_unit_temp_fahrenheit_ar = 2131886342;

    public final static int common_update_success = 2131886343;

    public final static int common_upload_video_tips = 2131886344;

    public final static int common_weather_location_content = 2131886345;

    public final static int common_weight_bmi_fat = 2131886346;

    public final static int common_weight_bmi_normal_weight = 2131886347;

    public final static int common_weight_bmi_obesity = 2131886348;

    public final static int common_weight_bmi_over_weight = 2131886349;

    public final static int common_weight_bmi_under_weight = 2131886350;

    public final static int community_card;

    public final static int company_card;

    public final static int complete_dialog_msg = 2131886353;

    public final static int complete_dialog_title = 2131886354;

    public final static int complete_left_button_text = 2131886355;

    public final static int complete_right_button_text = 2131886356;

    public final static int confirm = 2131886357;

    public final static int conn_ing;

    public final static int conn_off;

    public final static int connected;

    public final static int connectting;

    public final static int contact_customer_service;

    public final static int coolpad_msg = 2131886363;

    public final static int copy_access_card = 2131886364;

    public final static int copy_access_card_tip = 2131886365;

    public final static int copy_card;

    public final static int copy_card_operate;

    public final static int copy_card_operate_tip;

    public final static int copy_card_user_notice;

    public final static int copy_card_user_notice_content;

    public final static int copy_success = 2131886371;

    public final static int copy_success_tip = 2131886372;

    public final static int core_service_run = 2131886374;

    public final static int crop_image_activity_no_permissions = 2131886375;

    public final static int crop_image_activity_title = 2131886376;

    public final static int crop_image_menu_crop = 2131886377;

    public final static int crop_image_menu_flip = 2131886378;

    public final static int crop_image_menu_flip_horizontally = 2131886379;

    public final static int crop_image_menu_flip_vertically = 2131886380;

    public final static int crop_image_menu_rotate_left = 2131886381;

    public final static int crop_image_menu_rotate_right = 2131886382;

    public final static int custom_card;

    public final static int custom_card2 = 2131886384;

    public final static int cv_app_name = 2131886386;

    public final static int data_sources = 2131886387;

    public final static int day;

    public final static int default_filedownloader_notification_content = 2131886389;

    public final static int default_filedownloader_notification_title = 2131886390;

    public final static int delete_card = 2131886392;

    public final static int delete_card_no;

    public final static int delete_card_record;

    public final static int delete_door_card = 2131886395;

    public final static int delete_door_card_content;

    public final static int delete_door_card_title;

    public final static int delete_fail;

    public final static int delete_loading;

    public final static int delete_success;

    public final static int device_delete_confirm_content = 2131886502;

    public final static int device_image_bg_count_out_range = 2131886590;

    public final static int device_not_connect = 2131886634;

    public final static int device_plate_count_out_range = 2131886688;

    public final static int device_setting_feedback;

    public final static int device_stable_battery_setting = 2131886752;

    public final static int device_stable_call_setting = 2131886753;

    public final static int device_stable_setting = 2131886755;

    public final static int device_stable_setting_new = 2131886756;

    public final static int device_stable_setting_tip = 2131886757;

    public final static int device_stable_weather_setting = 2131886758;

    public final static int device_updating_language_dialog_msg = 2131886796;

    public final static int device_updating_language_update = 2131886799;

    public final static int dialog_cancel;

    public final static int dialog_msg;

    /**
     * Inline at 2131886848, unlike its neighbours dialog_msg and dialog_submit, so this one is a
     * constant that callers compile in.
     */
    public final static int dialog_order_payment = 2131886848;

    public final static int dialog_payment = 2131886849;

    public final static int dialog_submit;

    public final static int dialog_title;

    public final static int diy_plate_tip = 2131886852;

    public final static int door_card_range;

    public final static int door_card_tip;

    public final static int door_card_tip2 = 2131886855;

    public final static int door_card_tip3;

    public final static int doze_msg = 2131886857;

    public final static int edit_nickname = 2131886858;

    public final static int empty_text = 2131886859;

    public final static int empty_tip1 = 2131886860;

    public final static int enable_card = 2131886861;

    public final static int enable_card_fail;

    public final static int enable_card_use;

    public final static int enable_the_card;

    public final static int enabled = 2131886865;

    public final static int enabled_successfully;

    public final static int enabled_successfully_tip;

    public final static int enabling = 2131886868;

    public final static int encryption_card_tip;

    public final static int ercode_scan_failed;

    public final static int ercode_scan_tips1;

    public final static int ercode_scan_tips2;

    public final static int ercode_scan_tips3;

    public final static int ercode_scan_tips4;

    public final static int error_file_type = 2131886875;

    public final static int error_icon_content_description = 2131886876;

    public final static int error_no_video_activity = 2131886877;

    public final static int error_over_count = 2131886878;

    public final static int error_over_count_default = 2131886879;

    public final static int error_over_original_count = 2131886880;

    public final static int error_over_original_size = 2131886881;

    public final static int error_over_quality = 2131886882;

    public final static int error_type_conflict = 2131886883;

    public final static int error_under_quality = 2131886884;

    public final static int exit_app = 2131886885;

    public final static int exit_home = 2131886886;

    public final static int expenses_record;

    public final static int exposed_dropdown_menu_content_description = 2131886888;

    public final static int fab_transformation_scrim_behavior = 2131886889;

    public final static int fab_transformation_sheet_behavior = 2131886890;

    public final static int facebook = 2131886891;

    public final static int facebook_not_install = 2131886895;

    public final static int fail;

    public final static int fail_pay = 2131886897;

    public final static int female;

    public final static int find_new_version = 2131886903;

    public final static int fragmentation_stack_help = 2131886904;

    public final static int fragmentation_stack_view = 2131886905;

    public final static int fri = 2131886906;

    public final static int gallery_all_folder = 2131886907;

    public final static int get_code;

    public final static int gionee_msg = 2131886910;

    public final static int gionee_title = 2131886911;

    public final static int go_now;

    public final static int goal_empty_data = 2131886913;

    public final static int haylou_key = 2131886918;

    public final static int height;

    public final static int hide_bottom_view_on_scroll_behavior = 2131886923;

    public final static int home_card;

    public final static int huawei_god_msg = 2131887217;

    public final static int huawei_god_title = 2131887218;

    public final static int huawei_msg = 2131887219;

    public final static int i_know;

    public final static int icon_content_description = 2131887221;

    public final static int ignore = 2131887222;

    public final static int indicator_color_error = 2131887223;

    public final static int input_conten;

    public final static int input_remark_name;

    public final static int input_tips = 2131887226;

    public final static int invoice_content = 2131887227;

    public final static int invoice_description = 2131887228;

    public final static int invoice_email = 2131887229;

    public final static int invoice_notes;

    public final static int invoice_notes_tip;

    public final static int invoice_service_fee_invoice;

    public final static int invoice_submit = 2131887233;

    public final static int invoice_submit_success;

    public final static int invoice_submit_success_tip;

    public final static int invoice_title = 2131887236;

    public final static int item_view_role_description = 2131887237;

    public final static int kilometre = 2131887238;

    public final static int laterality = 2131887240;

    public final static int lenovo_god_msg = 2131887241;

    public final static int lenovo_god_title = 2131887242;

    public final static int lenovo_msg = 2131887243;

    public final static int letv_msg = 2131887244;

    public final static int letv_title = 2131887245;

    public final static int lib_name = 2131887246;

    public final static int limited_time_offer = 2131887248;

    public final static int little_tips = 2131887249;

    public final static int loading;

    public final static int log_paste = 2131887322;

    public final static int male;

    public final static int material_clock_display_divider = 2131887411;

    public final static int material_clock_toggle_content_description = 2131887412;

    public final static int material_hour_selection = 2131887413;

    public final static int material_hour_suffix = 2131887414;

    public final static int material_minute_selection = 2131887415;

    public final static int material_minute_suffix = 2131887416;

    public final static int material_motion_easing_accelerated = 2131887417;

    public final static int material_motion_easing_decelerated = 2131887418;

    public final static int material_motion_easing_emphasized = 2131887419;

    public final static int material_motion_easing_linear = 2131887420;

    public final static int material_motion_easing_standard = 2131887421;

    public final static int material_slider_range_end = 2131887422;

    public final static int material_slider_range_start = 2131887423;

    public final static int material_timepicker_am = 2131887424;

    public final static int material_timepicker_clock_mode_description = 2131887425;

    public final static int material_timepicker_hour = 2131887426;

    public final static int material_timepicker_minute = 2131887427;

    public final static int material_timepicker_pm = 2131887428;

    public final static int material_timepicker_select_time = 2131887429;

    public final static int material_timepicker_text_input_mode_description = 2131887430;

    public final static int meizu_god_msg = 2131887431;

    public final static int meizu_god_title = 2131887432;

    public final static int meizu_msg = 2131887433;

    public final static int messenger_send_button_text = 2131887434;

    public final static int mi = 2131887435;

    /**
     * mon holds 2131887604, one below money_unit, which is assigned in the static block; the
     * inline field takes the lower number because it is a prefix of the other name.
     */
    public final static int mon = 2131887604;

    public final static int money_unit;

    public final static int month;

    public final static int move_in_now;

    public final static int moving_in = 2131887608;

    public final static int moving_in_tip1 = 2131887609;

    public final static int moving_in_tip2 = 2131887610;

    public final static int mtrl_badge_numberless_content_description = 2131887611;

    public final static int mtrl_chip_close_icon_content_description = 2131887612;

    public final static int mtrl_exceed_max_badge_number_content_description = 2131887613;

    public final static int mtrl_exceed_max_badge_number_suffix = 2131887614;

    public final static int mtrl_picker_a11y_next_month = 2131887615;

    public final static int mtrl_picker_a11y_prev_month = 2131887616;

    public final static int mtrl_picker_announce_current_selection = 2131887617;

    public final static int mtrl_picker_cancel = 2131887618;

    public final static int mtrl_picker_confirm = 2131887619;

    public final static int mtrl_picker_date_header_selected = 2131887620;

    public final static int mtrl_picker_date_header_title = 2131887621;

    public final static int mtrl_picker_date_header_unselected = 2131887622;

    public final static int mtrl_picker_day_of_week_column_header = 2131887623;

    public final static int mtrl_picker_invalid_format = 2131887624;

    public final static int mtrl_picker_invalid_format_example = 2131887625;

    public final static int mtrl_picker_invalid_format_use = 2131887626;

    public final static int mtrl_picker_invalid_range = 2131887627;

    public final static int mtrl_picker_navigate_to_year_description = 2131887628;

    public final static int mtrl_picker_out_of_range = 2131887629;

    public final static int mtrl_picker_range_header_only_end_selected = 2131887630;

    public final static int mtrl_picker_range_header_only_start_selected = 2131887631;

    public final static int mtrl_picker_range_header_selected = 2131887632;

    public final static int mtrl_picker_range_header_title = 2131887633;

    public final static int mtrl_picker_range_header_unselected = 2131887634;

    public final static int mtrl_picker_save = 2131887635;

    public final static int mtrl_picker_text_input_date_hint = 2131887636;

    public final static int mtrl_picker_text_input_date_range_end_hint = 2131887637;

    public final static int mtrl_picker_text_input_date_range_start_hint = 2131887638;

    public final static int mtrl_picker_text_input_day_abbr = 2131887639;

    public final static int mtrl_picker_text_input_month_abbr = 2131887640;

    public final static int mtrl_picker_text_input_year_abbr = 2131887641;

    public final static int mtrl_picker_toggle_to_calendar_input_mode = 2131887642;

    public final static int mtrl_picker_toggle_to_day_selection = 2131887643;

    public final static int mtrl_picker_toggle_to_text_input_mode = 2131887644;

    public final static int mtrl_picker_toggle_to_year_selection = 2131887645;

    public final static int my_body_score = 2131887647;

    public final static int my_card;

    public final static int my_door_card;

    public final static int my_fat_main_user;

    public final static int my_fat_rate = 2131887651;

    public final static int my_fat_weight = 2131887652;

    public final static int my_fat_weight_add_success;

    public final static int my_fat_weight_add_user_title;

    public final static int my_fat_weight_connect_tip;

    public final static int my_fat_weight_content_select;

    public final static int my_fat_weight_delete_success;

    public final static int my_fat_weight_dialog_msg;

    public final static int my_fat_weight_edit_user_title;

    public final static int my_fat_weight_height_unit = 2131887660;

    public final static int my_fat_weight_history_bmi;

    public final static int my_fat_weight_history_delete = 2131887662;

    public final static int my_fat_weight_history_fat;

    public final static int my_fat_weight_history_tips;

    public final static int my_fat_weight_history_title;

    public final static int my_fat_weight_history_weight;

    public final static int my_fat_weight_no_bind_tip;

    public final static int my_fat_weight_not_save = 2131887668;

    public final static int my_fat_weight_record_clear;

    public final static int my_fat_weight_record_empty = 2131887670;

    public final static int my_fat_weight_record_save = 2131887671;

    public final static int my_fat_weight_record_save_success;

    public final static int my_fat_weight_report_bmi;

    public final static int my_fat_weight_report_body_age;

    public final static int my_fat_weight_report_body_age_desc;

    public final static int my_fat_weight_report_body_fat;

    public final static int my_fat_weight_report_bones;

    public final static int my_fat_weight_report_bones_desc;

    public final static int my_fat_weight_report_fat_free_weight;

    public final static int my_fat_weight_report_fat_free_weight_desc;

    public final static int my_fat_weight_report_metabolism;

    public final static int my_fat_weight_report_metabolism_desc;

    public final static int my_fat_weight_report_muscle;

    public final static int my_fat_weight_report_muscle_desc;

    public final static int my_fat_weight_report_protein;

    public final static int my_fat_weight_report_score = 2131887686;

    public final static int my_fat_weight_report_shape = 2131887687;

    public final static int my_fat_weight_report_skeletal_muscle;

    public final static int my_fat_weight_report_standard_fat;

    public final static int my_fat_weight_report_standard_fine;

    public final static int my_fat_weight_report_standard_high;

    public final static int my_fat_weight_report_standard_higher;

    public final static int my_fat_weight_report_standard_lower;

    public final static int my_fat_weight_report_standard_normal;

    public final static int my_fat_weight_report_standard_over_weight;

    public final static int my_fat_weight_report_standard_regular;

    public final static int my_fat_weight_report_standard_shape1;

    public final static int my_fat_weight_report_standard_shape2;

    public final static int my_fat_weight_report_standard_shape3;

    public final static int my_fat_weight_report_standard_shape4;

    public final static int my_fat_weight_report_standard_shape5;

    public final static int my_fat_weight_report_standard_shape6;

    public final static int my_fat_weight_report_standard_shape7;

    public final static int my_fat_weight_report_standard_shape8;

    public final static int my_fat_weight_report_standard_shape9;

    public final static int my_fat_weight_report_standard_thin;

    public final static int my_fat_weight_report_subcutaneous_fat;

    public final static int my_fat_weight_report_tips = 2131887708;

    public final static int my_fat_weight_report_title;

    public final static int my_fat_weight_report_visceral_fat;

    public final static int my_fat_weight_report_water;

    public final static int my_fat_weight_report_water_desc;

    public final static int my_fat_weight_report_weight;

    public final static int my_fat_weight_role_change;

    public final static int my_fat_weight_role_manager_tips = 2131887715;

    public final static int my_fat_weight_role_manager_tips1 = 2131887716;

    public final static int my_fat_weight_role_manager_title;

    public final static int my_fat_weight_role_master = 2131887718;

    public final static int my_fat_weight_role_master_tag = 2131887719;

    public final static int my_fat_weight_save_success;

    public final static int my_fat_weight_test_completed;

    public final static int my_fat_weight_test_tip;

    public final static int my_fat_weight_testing;

    public final static int my_fat_weight_to_save = 2131887724;

    public final static int my_fat_weight_unbind = 2131887725;

    public final static int my_fat_weight_unit = 2131887726;

    public final static int my_fat_weight_unit_change_tips = 2131887727;

    public final static int my_fat_weight_unit_change_title;

    public final static int my_fat_weight_unknow_tip = 2131887729;

    public final static int my_fat_weight_unkonw_dailog_title;

    public final static int my_fat_weight_unkonw_title;

    public final static int my_fat_weight_user_birth = 2131887732;

    public final static int my_fat_weight_user_save_empty_tip;

    public final static int my_nickname = 2131887734;

    public final static int my_weight_more_device_info;

    public final static int my_weight_more_device_setting = 2131887736;

    public final static int my_weight_more_unit_manager = 2131887737;

    public final static int my_weight_more_user_manager = 2131887738;

    public final static int my_weight_more_weight_save = 2131887739;

    public final static int my_weight_target;

    public final static int my_weight_target_upload_success;

    public final static int my_weight_upload_success;

    public final static int nav_app_bar_navigate_up_description = 2131887743;

    public final static int nav_app_bar_open_drawer_description = 2131887744;

    public final static int need_allow_auto_open = 2131887745;

    public final static int need_allow_keep_run_in_background = 2131887746;

    public final static int need_allow_run_in_background = 2131887747;

    public final static int need_allow_self_open = 2131887748;

    public final static int need_ignore_battery_advance = 2131887749;

    public final static int need_to_know;

    public final static int need_to_know_tip;

    public final static int net_email_bind = 2131887752;

    public final static int net_error = 2131887753;

    public final static int net_error_base_header_param_missing = 2131887754;

    public final static int net_error_db_error = 2131887755;

    public final static int net_error_error = 2131887756;

    public final static int net_error_failed = 2131887757;

    public final static int net_error_illegal_request = 2131887758;

    public final static int net_error_mail_config_error = 2131887759;

    public final static int net_error_not_found = 2131887760;

    public final static int net_error_old_password_was_entered_incorrectly = 2131887761;

    public final static int net_error_param_error = 2131887762;

    public final static int net_error_param_missing = 2131887763;

    public final static int net_error_permission_error = 2131887764;

    public final static int net_error_server_error = 2131887765;

    public final static int net_error_server_exist = 2131887766;

    public final static int net_error_sms_config_error = 2131887767;

    public final static int net_error_timeout = 2131887768;

    public final static int net_error_verification_code_error = 2131887769;

    public final static int net_error_verification_code_invalid = 2131887770;

    public final static int net_un_available = 2131887771;

    public final static int network_error;

    public final static int next_step = 2131887773;

    public final static int nfc_read_data_error;

    public final static int nickname_not_null;

    public final static int no_characteristic = 2131887776;

    public final static int no_cplc_tip;

    public final static int not_enabled = 2131887778;

    public final static int note_card_name = 2131887779;

    public final static int notify_permission_tips;

    public final static int online_plate_tip = 2131887781;

    public final static int open = 2131887782;

    public final static int open_card_city;

    public final static int open_card_fail;

    public final static int open_location = 2131887785;

    public final static int open_now;

    public final static int open_time;

    public final static int opened;

    public final static int opening = 2131887789;

    public final static int opening_tip1;

    public final static int opening_tip2;

    public final static int opening_tip3;

    public final static int operation_failed;

    public final static int oppo_old_msg = 2131887794;

    public final static int order_cancel = 2131887795;

    public final static int order_details;

    public final static int order_manage;

    public final static int order_no;

    public final static int order_number = 2131887799;

    /**
     * Blank, like order_status1 to order_status9; the static block gives them consecutive values
     * starting at 2131887800.
     */
    public final static int order_status0;

    public final static int order_status1;

    public final static int order_status2;

    public final static int order_status3;

    public final static int order_status4;

    public final static int order_status5;

    public final static int order_status6;

    public final static int order_status7;

    public final static int order_status8;

    public final static int order_status9;

    public final static int order_time;

    public final static int order_type0;

    public final static int order_type1;

    public final static int order_type2;

    public final static int order_type3;

    public final static int ordinary_door_card = 2131887815;

    public final static int ota_update_dialog_content0;

    public final static int ota_update_dialog_content1;

    public final static int ota_update_dialog_title;

    public final static int other = 2131887819;

    public final static int overweight = 2131887820;

    public final static int partial_light = 2131887821;

    public final static int password_toggle_content_description = 2131887822;

    public final static int path_password_eye = 2131887823;

    public final static int path_password_eye_mask_strike_through = 2131887824;

    public final static int path_password_eye_mask_visible = 2131887825;

    public final static int path_password_strike_through = 2131887826;

    public final static int pay_channel;

    public final static int pay_time;

    public final static int pay_type = 2131887829;

    public final static int payment_amount;

    public final static int personal = 2131887831;

    public final static int personal_name = 2131887832;

    public final static int personalised_recommendations_tip = 2131887833;

    public final static int phone = 2131887834;

    public final static int phone_model = 2131887835;

    public final static int phone_verification_tip = 2131887836;

    public final static int photo_grid_capture = 2131887837;

    public final static int pick_image_intent_chooser_title = 2131887838;

    public final static int pickerview_cancel = 2131887839;

    public final static int pickerview_day = 2131887840;

    public final static int pickerview_hours = 2131887841;

    public final static int pickerview_minutes = 2131887842;

    public final static int pickerview_month = 2131887843;

    public final static int pickerview_seconds = 2131887844;

    public final static int pickerview_submit = 2131887845;

    public final static int pickerview_year = 2131887846;

    public final static int please_input_nickname = 2131887847;

    public final static int pls_input_correct_img_code;

    public final static int pls_input_correct_phone;

    public final static int pls_input_correct_sms_code;

    public final static int privacy_content_tip = 2131887851;

    public final static int privacy_policy;

    public final static int privacy_settings_tip = 2131887853;

    public final static int processing;

    public final static int ps_all_audio = 2131887856;

    public final static int ps_audio = 2131887857;

    public final static int ps_audio_empty = 2131887858;

    public final static int ps_audio_error = 2131887859;

    public final static int ps_camera = 2131887860;

    public final static int ps_camera_roll = 2131887861;

    public final static int ps_camera_roll_num = 2131887862;

    public final static int ps_cancel = 2131887863;

    public final static int ps_choose_limit_seconds = 2131887864;

    public final static int ps_choose_max_seconds = 2131887865;

    public final static int ps_choose_min_seconds = 2131887866;

    public final static int ps_completed = 2131887867;

    public final static int ps_confirm = 2131887868;

    public final static int ps_current_month = 2131887869;

    public final static int ps_current_week = 2131887870;

    public final static int ps_data_exception = 2131887871;

    public final static int ps_data_null = 2131887872;

    public final static int ps_default_original_image = 2131887873;

    public final static int ps_done = 2131887874;

    public final static int ps_done_front_num = 2131887875;

    public final static int ps_editor = 2131887876;

    public final static int ps_empty = 2131887877;

    public final static int ps_empty_audio_title = 2131887878;

    public final static int ps_empty_title = 2131887879;

    public final static int ps_error = 2131887880;

    public final static int ps_gif_tag = 2131887881;

    public final static int ps_go_setting = 2131887882;

    public final static int ps_jurisdiction = 2131887883;

    public final static int ps_know = 2131887884;

    public final static int ps_long_chart = 2131887885;

    public final static int ps_message_audio_max_num = 2131887886;

    public final static int ps_message_max_num = 2131887887;

    public final static int ps_message_video_max_num = 2131887888;

    public final static int ps_min_audio_num = 2131887889;

    public final static int ps_min_img_num = 2131887890;

    public final static int ps_min_video_num = 2131887891;

    public final static int ps_not_crop_data = 2131887892;

    public final static int ps_original_image = 2131887893;

    public final static int ps_pause_audio = 2131887894;

    public final static int ps_photograph = 2131887895;

    public final static int ps_play_audio = 2131887896;

    public final static int ps_please = 2131887897;

    public final static int ps_please_select = 2131887898;

    public final static int ps_preview = 2131887899;

    public final static int ps_preview_image_num = 2131887900;

    public final static int ps_preview_num = 2131887901;

    public final static int ps_prompt = 2131887902;

    public final static int ps_prompt_audio_content = 2131887903;

    public final static int ps_prompt_image_content = 2131887904;

    public final static int ps_prompt_video_content = 2131887905;

    public final static int ps_quit_audio = 2131887906;

    public final static int ps_record_video = 2131887907;

    public final static int ps_rule = 2131887908;

    public final static int ps_save_audio_error = 2131887909;

    public final static int ps_save_image_error = 2131887910;

    public final static int ps_save_success = 2131887911;

    public final static int ps_save_video_error = 2131887912;

    public final static int ps_select = 2131887913;

    public final static int ps_select_audio_max_second = 2131887914;

    public final static int ps_select_audio_min_second = 2131887915;

    public final static int ps_select_max_size = 2131887916;

    public final static int ps_select_min_size = 2131887917;

    public final static int ps_select_no_support = 2131887918;

    public final static int ps_select_video_max_second = 2131887919;

    public final static int ps_select_video_min_second = 2131887920;

    public final static int ps_send = 2131887921;

    public final static int ps_send_num = 2131887922;

    public final static int ps_stop_audio = 2131887923;

    public final static int ps_take_picture = 2131887924;

    public final static int ps_tape = 2131887925;

    public final static int ps_use_camera = 2131887926;

    public final static int ps_use_sound = 2131887927;

    public final static int ps_video_error = 2131887928;

    public final static int ps_video_toast = 2131887929;

    public final static int ps_warning = 2131887930;

    public final static int ps_webp_tag = 2131887931;

    public final static int pwd_tip1 = 2131887932;

    public final static int pwd_tip2 = 2131887933;

    public final static int pwd_tip3 = 2131887934;

    public final static int read_data_complete;

    public final static int reading_data;

    public final static int real_payment = 2131887937;

    public final static int recharge_amount = 2131887938;

    public final static int recharge_fail;

    public final static int recharge_now = 2131887940;

    public final static int recharge_record;

    public final static int recharge_reminder = 2131887942;

    public final static int recharge_reminder1 = 2131887943;

    public final static int recharge_success;

    public final static int recharge_type1;

    public final static int recharge_type2;

    public final static int recharging;

    public final static int record_weight;

    public final static int refresh_token_fail;

    public final static int refund;

    public final static int refund_balance = 2131887951;

    public final static int refund_balance_tip = 2131887952;

    public final static int remove_card;

    public final static int remove_card_tip = 2131887954;

    public final static int remove_card_tip2 = 2131887955;

    public final static int removing_card = 2131887956;

    public final static int removing_card_tip1 = 2131887957;

    public final static int removing_card_tip2 = 2131887958;

    public final static int repeate_time = 2131887959;

    public final static int samsung_L_msg = 2131887962;

    public final static int samsung_m = 2131887963;

    public final static int sat = 2131887964;

    public final static int save;

    public final static int save_succ = 2131887966;

    public final static int scan_qrcode = 2131887967;

    public final static int scan_qrcode_tip;

    public final static int search_menu_title = 2131887978;

    public final static int selct_from_album = 2131887979;

    public final static int select_age = 2131887980;

    public final static int select_gender;

    public final static int service_charge = 2131887982;

    public final static int setting;

    public final static int shaped_door_card = 2131887986;

    public final static int share_download;

    public final static int share_facebook;

    public final static int share_instagram;

    public final static int share_microblog = 2131887990;

    public final static int share_moments = 2131887991;

    public final static int share_qq = 2131887992;

    public final static int share_qq_zone = 2131887993;

    public final static int share_twitter;

    public final static int share_wechat = 2131887995;

    public final static int sleep_dead;

    public final static int sleep_dur = 2131887997;

    public final static int sleep_lightly;

    public final static int sleep_wake;

    public final static int sms_code = 2131888000;

    public final static int sport_not_support_google;

    public final static int sport_state_ble_disconnect = 2131888115;

    public final static int sport_state_sync_data = 2131888116;

    public final static int sport_state_wait_bind = 2131888117;

    public final static int srl_component_falsify = 2131888299;

    public final static int srl_content_empty = 2131888300;

    public final static int standard = 2131888301;

    public final static int start_check;

    public final static int start_checking;

    public final static int start_checking_tip;

    public final static int start_copy;

    public final static int status_bar_notification_info_overflow = 2131888307;

    public final static int step;

    public final static int still_having_an_unstable_connection;

    public final static int string_count = 2131888310;

    public final static int success = 2131888311;

    public final static int success_pay = 2131888312;

    public final static int success_use;

    public final static int successfully_move_in = 2131888314;

    public final static int successfully_move_in_tip = 2131888315;

    public final static int successfully_removed = 2131888316;

    public final static int successfully_removed_tip = 2131888317;

    public final static int suggestion_feedback;

    public final static int sun = 2131888319;

    public final static int take_photo = 2131888320;

    public final static int target_weight2;

    public final static int thu = 2131888322;

    public final static int timeout_exception;

    public final static int times;

    public final static int tip_content1;

    public final static int tip_content2;

    public final static int tip_content3;

    public final static int tip_content4;

    public final static int tip_content5;

    public final static int tips = 2131888330;

    public final static int title_share = 2131888331;

    public final static int to_authorize;

    public final static int to_authorize_tip;

    public final static int to_open;

    public final static int to_pay;

    public final static int to_setting = 2131888336;

    public final static int traffic_card;

    public final static int traffic_card_tip = 2131888338;

    public final static int traffic_card_tip2 = 2131888339;

    public final static int tue = 2131888341;

    public final static int tw__login_btn_txt = 2131888342;

    public final static int twitter = 2131888343;

    public final static int twitter_not_install = 2131888344;

    public final static int type_door_card = 2131888345;

    public final static int type_door_card_tip = 2131888346;

    public final static int ucrop_crop = 2131888347;

    public final static int ucrop_error_input_data_is_absent = 2131888348;

    public final static int ucrop_gif_tag = 2131888349;

    public final static int ucrop_label_edit_photo = 2131888350;

    public final static int ucrop_label_original = 2131888351;

    public final static int ucrop_menu_crop = 2131888352;

    public final static int ucrop_mutate_exception_hint = 2131888353;

    public final static int ucrop_not_crop = 2131888354;

    public final static int ucrop_rotate = 2131888355;

    public final static int ucrop_scale = 2131888356;

    /**
     * unKnow_device, at 2131888357, precedes unit_card because uppercase 'K' sorts below lowercase
     * 'i'.
     */
    public final static int unKnow_device = 2131888357;

    public final static int unit_card;

    public final static int unit_set = 2131888359;

    public final static int unkonw_host_exception;

    public final static int unnamed;

    public final static int update = 2131888362;

    public final static int updating_language_ble_tip = 2131888363;

    public final static int updating_language_dialog_msg = 2131888364;

    public final static int updating_language_fail = 2131888365;

    public final static int updating_language_going = 2131888366;

    public final static int updating_language_net_error = 2131888367;

    public final static int updating_language_no_update = 2131888368;

    public final static int updating_language_tip = 2131888369;

    public final static int updating_language_update = 2131888370;

    public final static int vista_share_title = 2131888371;

    public final static int vivo_god_msg = 2131888372;

    public final static int wait_tip2 = 2131888373;

    public final static int wait_tip3 = 2131888374;

    public final static int watch_add_device = 2131888375;

    public final static int watch_complete = 2131888376;

    public final static int watch_door_card_function = 2131888377;

    public final static int watch_door_card_function_tip = 2131888378;

    public final static int watch_item14;

    public final static int watch_menu_aliPay;

    public final static int watch_menu_breath;

    public final static int watch_menu_daily_status;

    public final static int watch_menu_heart;

    public final static int watch_menu_nfc;

    public final static int watch_menu_pressure;

    public final static int watch_menu_sleep;

    public final static int watch_menu_spo2;

    public final static int watch_menu_weather;

    public final static int watch_msg_notify03;

    public final static int wed = 2131888390;

    public final static int week = 2131888391;

    public final static int weight = 2131888392;

    public final static int wx_pay;

    public final static int xiaomi_god_msg = 2131888394;

    public final static int xiaomi_god_title = 2131888395;

    public final static int xpopup_cancel = 2131888396;

    public final static int xpopup_image_not_exist = 2131888397;

    public final static int xpopup_ok = 2131888398;

    public final static int xpopup_save = 2131888399;

    public final static int xpopup_saved_fail = 2131888400;

    public final static int xpopup_saved_to_gallery = 2131888401;

    /**
     * Set last in the static block, to 2131888402.
     */
    public final static int year;

    /**
     * years_old, at 2131888403, is the highest value in the class and the last field; year sorts
     * just before it as its prefix.
     */
    public final static int years_old = 2131888403;

}
