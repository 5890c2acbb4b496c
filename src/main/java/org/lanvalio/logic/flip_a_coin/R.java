package org.lanvalio.logic.flip_a_coin;

public final class R {
    private R() {
    }

    public static final class string {
        public static int app_name = 2131689500;
        public static int coin_head = 2131689512;
        public static int flip = 2131689518;
        public static int head = 2131689519;
        public static int select_next_coin = 2131689632;
        public static int select_previous_coin = 2131689633;
        public static int tail = 2131689637;

        private string() {
        }
    }

    public static final class layout {
        public static int activity_main = 2131427356;
        public static int cell = 2131427357;

        private layout() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 2131558400;
        public static int ic_launcher_round = 2131558401;

        private mipmap() {
        }
    }

    public static final class drawable {
        public static int app_icon = 2131165311;
        public static int app_icon_background = 2131165312;
        public static int app_icon_coin = 2131165313;
        public static int banking_head = 2131165316;
        public static int banking_tail = 2131165317;
        public static int btn_default_material = 2131165322;
        public static int btn_default_mtrl_shape = 2131165323;
        public static int cent_head = 2131165328;
        public static int cent_tail = 2131165329;
        public static int coin_one_gold = 2131165330;
        public static int coin_one_silver = 2131165331;
        public static int gold_coin = 2131165337;
        public static int ic_launcher_background = 2131165342;
        public static int ic_launcher_foreground = 2131165343;
        public static int middle_east_coin_head = 2131165373;
        public static int middle_east_coin_tail = 2131165374;
        public static int non_cicle_coin_head = 2131165413;
        public static int non_cicle_coin_tail = 2131165414;
        public static int penny_head = 2131165427;
        public static int penny_tail = 2131165428;
        public static int silver_coin = 2131165429;

        private drawable() {
        }
    }

    public static final class dimen {
        public static int fab_margin = 2131099792;

        private dimen() {
        }
    }

    public static final class style {
        public static int Base_Theme_FlipACoinApplication = 2131755097;
        public static int Theme_FlipACoinApplication = 2131755560;

        private style() {
        }
    }

    public static final class id {
        public static int coin = 2131230840;
        public static int coinLabel = 2131230841;
        public static int coin_carrousel = 2131230842;
        public static int coin_container = 2131230843;
        public static int coin_image = 2131230844;
        public static int flipAction = 2131230919;

        private id() {
        }
    }

    public static final class color {
        public static int black = 2131034145;
        public static int white = 2131034881;

        private color() {
        }
    }
}
