/*
 * Declares no code of its own; all behaviour comes from AbsWXCallbackActivity.
 */
package renlalio.read.wxapi;

import io.dcloud.feature.oauth.weixin.AbsWXCallbackActivity;

public class WXEntryActivity extends AbsWXCallbackActivity { }
