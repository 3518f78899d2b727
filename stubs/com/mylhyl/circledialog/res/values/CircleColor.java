/* Stand-in for CircleDialog (not served by Maven Central): its default colours; here the content text colour. */
package com.mylhyl.circledialog.res.values;

public class CircleColor {
    /** Dark grey text. */
    public static final int CONTENT = 0xFF333333;
}
