package com.zalrerex.comon_ui.consts;

/**
 * Names shared by the live-class screens.
 */
public class Consts {
    /** The SharedPreferences file of the live class's flags (such as the first-run guide). */
    public static final String TF_SP_NAME = "tf_live";
}
