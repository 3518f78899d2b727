/* Stand-in for the vendor live SDK (not served by any registry): which of the room's modules are on. */
package com.zalrerex.sdk.module;

import java.util.Set;

public class ModuleConfigHelper {
    public static final String KEY_MOD_TEXT_LIVE_QA = "mod_text_live_qa";
    public static final String KEY_MOD_ZHUBO_ACTION_LIVE_CUP = "mod_zhubo_action_live_cup";
    public static final String KEY_MOD_SCORE_VISIBLE = "mod_score_visible";

    private final Set<String> enabled;

    public ModuleConfigHelper(Set<String> enabled) {
        this.enabled = enabled;
    }

    public boolean getModuleEnable(String key) {
        return enabled.contains(key);
    }
}
