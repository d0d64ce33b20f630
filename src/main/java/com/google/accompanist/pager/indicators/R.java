package com.google.accompanist.pager.indicators;

public final class R {
    private R() {
    }

    public static final class color {
        public static final int triangle_color = 2131100554;
        public static final int vector_tint_color = 2131100593;
        public static final int vector_tint_theme_color = 2131100594;

        private color() {
        }
    }

    public static final class string {
        public static final int close_drawer = 2131820828;
        public static final int close_sheet = 2131820829;
        public static final int default_error_message = 2131820917;
        public static final int default_popup_window_title = 2131820919;
        public static final int dropdown_menu = 2131820934;
        public static final int in_progress = 2131821023;
        public static final int indeterminate = 2131821026;
        public static final int navigation_menu = 2131821220;
        public static final int not_selected = 2131821237;
        public static final int off = 2131821242;
        public static final int on = 2131821246;
        public static final int selected = 2131821474;
        public static final int tab = 2131821573;
        public static final int template_percent = 2131821576;

        private string() {
        }
    }

    public static final class id {
        public static final int accessibility_custom_action_0 = 2131296299;
        public static final int accessibility_custom_action_1 = 2131296300;
        public static final int accessibility_custom_action_10 = 2131296301;
        public static final int accessibility_custom_action_11 = 2131296302;
        public static final int accessibility_custom_action_12 = 2131296303;
        public static final int accessibility_custom_action_13 = 2131296304;
        public static final int accessibility_custom_action_14 = 2131296305;
        public static final int accessibility_custom_action_15 = 2131296306;
        public static final int accessibility_custom_action_16 = 2131296307;
        public static final int accessibility_custom_action_17 = 2131296308;
        public static final int accessibility_custom_action_18 = 2131296309;
        public static final int accessibility_custom_action_19 = 2131296310;
        public static final int accessibility_custom_action_2 = 2131296311;
        public static final int accessibility_custom_action_20 = 2131296312;
        public static final int accessibility_custom_action_21 = 2131296313;
        public static final int accessibility_custom_action_22 = 2131296314;
        public static final int accessibility_custom_action_23 = 2131296315;
        public static final int accessibility_custom_action_24 = 2131296316;
        public static final int accessibility_custom_action_25 = 2131296317;
        public static final int accessibility_custom_action_26 = 2131296318;
        public static final int accessibility_custom_action_27 = 2131296319;
        public static final int accessibility_custom_action_28 = 2131296320;
        public static final int accessibility_custom_action_29 = 2131296321;
        public static final int accessibility_custom_action_3 = 2131296322;
        public static final int accessibility_custom_action_30 = 2131296323;
        public static final int accessibility_custom_action_31 = 2131296324;
        public static final int accessibility_custom_action_4 = 2131296325;
        public static final int accessibility_custom_action_5 = 2131296326;
        public static final int accessibility_custom_action_6 = 2131296327;
        public static final int accessibility_custom_action_7 = 2131296328;
        public static final int accessibility_custom_action_8 = 2131296329;
        public static final int accessibility_custom_action_9 = 2131296330;
        public static final int androidx_compose_ui_view_composition_context = 2131296416;
        public static final int compose_view_saveable_id_tag = 2131296662;
        public static final int hide_in_inspector_tag = 2131297016;
        public static final int inspection_slot_table_set = 2131297147;
        public static final int wrapped_composition_tag = 2131298436;

        private id() {
        }
    }

    public static final class style {
        public static final int DialogWindowTheme = 2131886483;

        private style() {
        }
    }
}
