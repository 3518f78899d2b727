/* Stand-in for CircleDialog (not served by Maven Central): its default sizes; here the content text size. */
package com.mylhyl.circledialog.res.values;

public class CircleDimen {
    public static final int CONTENT_TEXT_SIZE = 14;
}
