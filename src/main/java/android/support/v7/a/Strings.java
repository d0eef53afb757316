/*
 * Holds integer identifiers for string resources as public compile-time constants that callers
 * refer to by name; like the layout constants, they are inlined wherever they are read.
 */
package android.support.v7.a;

public final class Strings {
    /**
     * Declaration order does not follow value order: the seventeen values are distinct and cover
     * every integer from 2131165231 (abc_action_mode_done) to 2131165247
     * (abc_shareactionprovider_share_with).
     */
    public static final int abc_action_bar_home_description = 2131165232;
    public static final int abc_action_bar_home_description_format = 2131165236;
    public static final int abc_action_bar_home_subtitle_description_format = 2131165237;
    public static final int abc_action_bar_up_description = 2131165233;
    public static final int abc_action_menu_overflow_description = 2131165234;
    public static final int abc_action_mode_done = 2131165231;
    public static final int abc_activity_chooser_view_see_all = 2131165245;
    public static final int abc_activitychooserview_choose_application = 2131165244;
    public static final int abc_search_hint = 2131165239;
    public static final int abc_searchview_description_clear = 2131165241;
    public static final int abc_searchview_description_query = 2131165240;
    public static final int abc_searchview_description_search = 2131165238;
    public static final int abc_searchview_description_submit = 2131165242;
    public static final int abc_searchview_description_voice = 2131165243;
    public static final int abc_shareactionprovider_share_with = 2131165247;
    public static final int abc_shareactionprovider_share_with_application = 2131165246;
    public static final int abc_toolbar_collapse_description = 2131165235;
}
