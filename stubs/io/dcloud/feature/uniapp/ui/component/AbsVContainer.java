// Stand-in for the uni-app host SDK: a parent component; the page of the stand-in host has none.
package io.dcloud.feature.uniapp.ui.component;

public class AbsVContainer {
}
