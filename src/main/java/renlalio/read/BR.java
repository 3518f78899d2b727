/*
 * Data-binding IDs; index zero, _all, stands for every bindable property.
 */
package renlalio.read;

public class BR {
    public static final int _all = 0;
}
