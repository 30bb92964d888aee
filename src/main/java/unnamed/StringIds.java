/*
 * Named int constants held as static but non-final fields, so any code may reassign them. Names
 * run in alphabetical order and the values rise strictly down the list. Within each shared prefix
 * the values are consecutive, while gaps appear between some groups.
 */
package unnamed;

public abstract class StringIds {
	/**
	 * The names before the detail_ group are ungrouped, and app_name and back differ by two, so
	 * values are not consecutive here.
	 */
	public static int app_name = 2131820572;
	public static int back = 2131820574;
	public static int cancel = 2131820593;
	public static int close = 2131820598;
	/**
	 * Five detail_ fields with consecutive values.
	 */
	public static int detail_bets_title = 2131820601;
	public static int detail_button_1 = 2131820602;
	public static int detail_button_2 = 2131820603;
	public static int detail_profit_label = 2131820604;
	public static int detail_team_logo = 2131820605;
	/**
	 * Twenty-five dialog_ fields with consecutive values, grouped further by the word after
	 * dialog_: bet stack, copy address, min, night mode, setting, site link, site selector, subs,
	 * update and wallet.
	 */
	public static int dialog_bet_stack_digits_error = 2131820606;
	public static int dialog_bet_stack_title = 2131820607;
	public static int dialog_copy_address = 2131820608;
	public static int dialog_min_title = 2131820609;
	public static int dialog_night_mode_auto = 2131820610;
	public static int dialog_night_mode_light = 2131820611;
	public static int dialog_night_mode_night = 2131820612;
	public static int dialog_night_mode_title = 2131820613;
	public static int dialog_setting_beep = 2131820614;
	public static int dialog_setting_screen = 2131820615;
	public static int dialog_setting_title = 2131820616;
	public static int dialog_setting_vibrate = 2131820617;
	public static int dialog_site_link_hint = 2131820618;
	public static int dialog_site_link_site1 = 2131820619;
	public static int dialog_site_link_site2 = 2131820620;
	public static int dialog_site_link_site2_check = 2131820621;
	public static int dialog_site_link_title = 2131820622;
	public static int dialog_site_selector_site1 = 2131820623;
	public static int dialog_site_selector_site2 = 2131820624;
	public static int dialog_site_selector_title = 2131820625;
	public static int dialog_subs_heading = 2131820626;
	public static int dialog_subs_title = 2131820627;
	public static int dialog_update_title = 2131820628;
	public static int dialog_wallet_heading = 2131820629;
	public static int dialog_wallet_title = 2131820630;
	/**
	 * done and download are consecutive, but error_view_help_buy_subs skips ahead by three.
	 */
	public static int done = 2131820631;
	public static int download = 2131820632;
	public static int error_view_help_buy_subs = 2131820635;
	public static int error_view_no_subs = 2131820636;
	/**
	 * Thirteen login_ fields; login_again follows error_view_no_subs after a gap of ten.
	 */
	public static int login_again = 2131820646;
	public static int login_button = 2131820647;
	public static int login_create_account = 2131820648;
	public static int login_logo_description = 2131820649;
	public static int login_password = 2131820650;
	public static int login_password_required = 2131820651;
	public static int login_register_button = 2131820652;
	public static int login_successful = 2131820653;
	public static int login_title = 2131820654;
	public static int login_username = 2131820655;
	public static int login_username_required = 2131820656;
	public static int login_welcome_subtitle = 2131820657;
	public static int login_welcome_title = 2131820658;
	/**
	 * Three menu_ fields, well above login_welcome_title, with a jump of forty-seven.
	 */
	public static int menu_help = 2131820705;
	public static int menu_refresh = 2131820706;
	public static int menu_stake = 2131820707;
	/**
	 * Three network_ fields with consecutive values, and no follows them directly.
	 */
	public static int network_error_site1 = 2131820784;
	public static int network_error_site2 = 2131820785;
	public static int network_general_error = 2131820786;
	public static int no = 2131820787;
	/**
	 * Fourteen profile_ fields with consecutive values, and register_email continues the run with
	 * the next value.
	 */
	public static int profile_app_title = 2131820793;
	public static int profile_balance_title = 2131820794;
	public static int profile_btn_add_balance = 2131820795;
	public static int profile_btn_add_buy = 2131820796;
	public static int profile_preferences_title = 2131820797;
	public static int profile_setting = 2131820798;
	public static int profile_setting_bet_stack = 2131820799;
	public static int profile_setting_choose_site = 2131820800;
	public static int profile_setting_choose_site_link = 2131820801;
	public static int profile_setting_display_mode = 2131820802;
	public static int profile_setting_min_bet = 2131820803;
	public static int profile_setting_support = 2131820804;
	public static int profile_subscription_none = 2131820805;
	public static int profile_subscription_title = 2131820806;
	/**
	 * Eleven register_ fields; together with the profile_ fields they form one unbroken run of
	 * twenty-five values.
	 */
	public static int register_email = 2131820807;
	public static int register_empty_field = 2131820808;
	public static int register_invite_username = 2131820809;
	public static int register_lastname = 2131820810;
	public static int register_login_action = 2131820811;
	public static int register_name = 2131820812;
	public static int register_password = 2131820813;
	public static int register_repeat_password = 2131820814;
	public static int register_repeat_password_error = 2131820815;
	public static int register_successful = 2131820816;
	public static int register_title = 2131820817;
	/**
	 * Seven sport_ fields, one per sport, with consecutive values.
	 */
	public static int sport_basketball = 2131820824;
	public static int sport_football = 2131820825;
	public static int sport_handball = 2131820826;
	public static int sport_ice_hockey = 2131820827;
	public static int sport_table_tennis = 2131820828;
	public static int sport_tennis = 2131820829;
	public static int sport_volleyball = 2131820830;
	public static int submit = 2131820832;
	/**
	 * Five title_ fields; from submit through yes the values form one unbroken run.
	 */
	public static int title_live = 2131820833;
	public static int title_login = 2131820834;
	public static int title_pre_match = 2131820835;
	public static int title_profile = 2131820836;
	public static int title_register = 2131820837;
	public static int try_again = 2131820838;
	public static int yes = 2131820839;
}
