package com.zalrerex.cloudlive.rtclive.common.view.pop;

/**
 * How CommonPop shows one of its texts (title, content, buttons). CommonPop keeps its configs but
 * applies none yet, and nothing shows it.
 */
public class ConfigText {
}
